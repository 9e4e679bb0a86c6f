// Stand-in for the missing E4A runtime: the form base; components sit at absolute positions on it.
package com.e4a.runtime.components.impl.android;

import android.app.ActionBar;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.ScrollView;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.u7a97u53e3;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.parameters.BooleanReferenceParameter;
import com.e4a.runtime.variants.IntegerVariant;

public class u7a97u53e3Impl implements u7a97u53e3 {
    private final AbsoluteLayout layout = new AbsoluteLayout(mainActivity.getContext());
    private boolean scrollable;

    /** The form's view, inside a ScrollView when 可否滚动 allowed it. */
    public View getView() {
        if (!scrollable) {
            return layout;
        }
        ScrollView scroll = new ScrollView(layout.getContext());
        scroll.addView(layout);
        return scroll;
    }

    @Override
    public void addView(View view) {
        layout.addView(view, new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.WRAP_CONTENT,
                AbsoluteLayout.LayoutParams.WRAP_CONTENT, 0, 0));
    }

    @Override
    public void 标题(String title) {
        mainActivity.getContext().setTitle(title);
    }

    @Override
    public void 背景颜色(int color) {
        layout.setBackgroundColor(color);
    }

    /** The stand-in lays every form out by absolute positions, whatever the layout asked for. */
    @Override
    public void 布局(IntegerVariant layoutType) {
    }

    /** Mode 1 shows the window without its title bar. */
    @Override
    public void 显示方式(int mode) {
        ActionBar bar = mainActivity.getContext().getActionBar();
        if (bar != null && mode == 1) {
            bar.hide();
        } else if (bar != null) {
            bar.show();
        }
    }

    @Override
    public void 可否滚动(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public void 创建完毕() {
        EventDispatcher.dispatchEvent(this, "创建完毕");
    }

    @Override
    public void 按下某键(int keyCode, BooleanReferenceParameter consumed) {
        EventDispatcher.dispatchEvent(this, "按下某键", keyCode, consumed);
    }
}
