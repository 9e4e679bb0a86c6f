// Stand-in for the missing E4A runtime: what every component of a form has.
package com.e4a.runtime.components;

public interface Component {
    /** Called once the form has built all its components. */
    void 创建完毕();
}
