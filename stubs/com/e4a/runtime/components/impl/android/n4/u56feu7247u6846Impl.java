// Stand-in for the missing E4A runtime: the image box component on an Android ImageView.
package com.e4a.runtime.components.impl.android.n4;

import android.view.View;
import android.widget.ImageView;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.ViewComponent;
import com.e4a.runtime.events.EventDispatcher;

public class u56feu7247u6846Impl extends ViewComponent implements u56feu7247u6846 {
    private final ImageView image;

    public u56feu7247u6846Impl(ComponentContainer container) {
        super(container, new ImageView(mainActivity.getContext()));
        image = (ImageView) view;
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                被单击();
            }
        });
    }

    @Override
    public void 背景颜色(int color) {
        image.setBackgroundColor(color);
    }

    @Override
    public void 显示方式(int mode) {
        image.setScaleType(mode == 1 ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER);
    }

    @Override
    public void 图像(String name) {
        image.setImageDrawable(loadImage(name));
    }

    @Override
    public void 被单击() {
        EventDispatcher.dispatchEvent(this, "被单击");
    }
}
