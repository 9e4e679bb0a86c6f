// Stand-in for the missing E4A runtime: the window (窗口) that a form is.
package com.e4a.runtime.components;

import com.e4a.runtime.parameters.BooleanReferenceParameter;
import com.e4a.runtime.variants.IntegerVariant;

public interface u7a97u53e3 extends ComponentContainer, Component {
    void 标题(String title);

    void 背景颜色(int color);

    void 布局(IntegerVariant layout);

    void 显示方式(int mode);

    void 可否滚动(boolean scrollable);

    /** Event: a key went down; setting the parameter true consumes the key. */
    void 按下某键(int keyCode, BooleanReferenceParameter consumed);
}
