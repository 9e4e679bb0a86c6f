// Stand-in for the missing E4A runtime: the button (按钮) component.
package com.e4a.runtime.components.impl.android.n1;

import com.e4a.runtime.components.VisibleComponent;

public interface u6309u94ae extends VisibleComponent {
    void 标题(String text);

    void 字体颜色(int color);

    void 粗体(boolean bold);

    void 斜体(boolean italic);

    /** 1 to 9: the text's place in a 3 x 3 grid, row by row from the top left. */
    void 对齐方式(int alignment);

    void 字体大小(float size);

    /** Image names are files in the app's assets; an empty name is none. */
    void 图片(String image);

    void 按下图片(String image);

    void 弹起图片(String image);

    void 可用(boolean enabled);

    /** 0 (clear) to 255 (opaque). */
    void 透明度(int alpha);
}
