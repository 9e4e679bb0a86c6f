// Stand-in for the missing E4A runtime: screen facts (系统相关类) of the running activity.
package com.e4a.runtime;

import android.content.res.Resources;

import com.e4a.runtime.android.mainActivity;

public final class u7cfbu7edfu76f8u5173u7c7b {
    private u7cfbu7edfu76f8u5173u7c7b() {
    }

    private static Resources resources() {
        return mainActivity.getContext().getResources();
    }

    /** Pixels of that many density-independent pixels (dp). */
    public static int 取绝对像素(int dp) {
        return Math.round(dp * resources().getDisplayMetrics().density);
    }

    public static int 取屏幕宽度() {
        return resources().getDisplayMetrics().widthPixels;
    }

    public static int 取屏幕高度() {
        return resources().getDisplayMetrics().heightPixels;
    }

    public static int 取状态栏高度() {
        int id = resources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : resources().getDimensionPixelSize(id);
    }
}
