// Stand-in for the missing E4A runtime: the image box (图片框) component.
package com.e4a.runtime.components.impl.android.n4;

import com.e4a.runtime.components.VisibleComponent;

public interface u56feu7247u6846 extends VisibleComponent {
    void 背景颜色(int color);

    /** 1 stretches the image over the box; any other mode shows it centred at its own size. */
    void 显示方式(int mode);

    /** The name of an image file in the app's assets. */
    void 图像(String image);

    /** Event: the box was tapped. */
    void 被单击();
}
