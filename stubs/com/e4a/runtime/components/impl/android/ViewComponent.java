// Stand-in for the missing E4A runtime: a component shown as an Android view at an absolute position.
package com.e4a.runtime.components.impl.android;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AbsoluteLayout;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.VisibleComponent;
import com.e4a.runtime.components.impl.ComponentImpl;

import java.io.IOException;

public abstract class ViewComponent extends ComponentImpl implements VisibleComponent {
    protected final View view;

    protected ViewComponent(ComponentContainer container, View view) {
        super(container);
        this.view = view;
        container.addView(view);
    }

    public View getView() {
        return view;
    }

    private AbsoluteLayout.LayoutParams params() {
        return (AbsoluteLayout.LayoutParams) view.getLayoutParams();
    }

    @Override
    public int 左边() {
        return params().x;
    }

    @Override
    public void 左边(int left) {
        params().x = left;
        view.requestLayout();
    }

    @Override
    public int 顶边() {
        return params().y;
    }

    @Override
    public void 顶边(int top) {
        params().y = top;
        view.requestLayout();
    }

    @Override
    public void 宽度(int width) {
        params().width = width;
        view.requestLayout();
    }

    @Override
    public void 高度(int height) {
        params().height = height;
        view.requestLayout();
    }

    @Override
    public void 可视(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The image of that name in the app's assets; none for an empty name. */
    protected static Drawable loadImage(String name) {
        if (name.isEmpty()) {
            return null;
        }
        try {
            return Drawable.createFromStream(mainActivity.getContext().getAssets().open(name), name);
        } catch (IOException e) {
            throw new IllegalArgumentException(name, e);
        }
    }
}
