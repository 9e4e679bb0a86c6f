// Stand-in for the missing E4A runtime: the button component on an Android Button.
package com.e4a.runtime.components.impl.android.n1;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.widget.Button;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.ViewComponent;

public class u6309u94aeImpl extends ViewComponent implements u6309u94ae {
    private static final int[] COLUMNS = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};
    private static final int[] ROWS = {Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM};
    private final Button button;
    private boolean bold;
    private boolean italic;
    private Drawable image;
    private Drawable pressedImage;
    private Drawable releasedImage;

    public u6309u94aeImpl(ComponentContainer container) {
        super(container, new Button(mainActivity.getContext()));
        button = (Button) view;
    }

    @Override
    public void 标题(String text) {
        button.setText(text);
    }

    @Override
    public void 字体颜色(int color) {
        button.setTextColor(color);
    }

    @Override
    public void 粗体(boolean bold) {
        this.bold = bold;
        button.setTypeface(null, (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0));
    }

    @Override
    public void 斜体(boolean italic) {
        this.italic = italic;
        粗体(bold);
    }

    @Override
    public void 对齐方式(int alignment) {
        button.setGravity(COLUMNS[(alignment - 1) % 3] | ROWS[(alignment - 1) / 3]);
    }

    @Override
    public void 字体大小(float size) {
        button.setTextSize(size);
    }

    @Override
    public void 图片(String image) {
        this.image = loadImage(image);
        showImages();
    }

    @Override
    public void 按下图片(String image) {
        pressedImage = loadImage(image);
        showImages();
    }

    @Override
    public void 弹起图片(String image) {
        releasedImage = loadImage(image);
        showImages();
    }

    private void showImages() {
        StateListDrawable states = new StateListDrawable();
        if (pressedImage != null) {
            states.addState(new int[] {android.R.attr.state_pressed}, pressedImage);
        }
        Drawable released = releasedImage != null ? releasedImage : image;
        if (released != null) {
            states.addState(new int[0], released);
        }
        button.setBackground(states);
    }

    @Override
    public void 可用(boolean enabled) {
        button.setEnabled(enabled);
    }

    @Override
    public void 透明度(int alpha) {
        button.setAlpha(alpha / 255f);
    }
}
