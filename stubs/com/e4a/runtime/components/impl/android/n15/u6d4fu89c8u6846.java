// Stand-in for the missing E4A runtime: the browser (浏览框) component.
package com.e4a.runtime.components.impl.android.n15;

import com.e4a.runtime.components.VisibleComponent;

public interface u6d4fu89c8u6846 extends VisibleComponent {
    /** Loads the address in the browser. */
    void 跳转(String url);
}
