// Stand-in for the missing E4A runtime: position, size and visibility of a component on a form.
package com.e4a.runtime.components;

public interface VisibleComponent extends Component {
    int 左边();

    void 左边(int left);

    int 顶边();

    void 顶边(int top);

    void 宽度(int width);

    void 高度(int height);

    void 可视(boolean visible);
}
