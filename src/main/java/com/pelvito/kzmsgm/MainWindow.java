/*
 * Hosts a full-screen browser that loads the game page for the account the SDK component logs in.
 * $define builds every component, sizes it from screen dimensions and registers its events, then
 * fires the creation events. The creation handler starts a 3000 ms clock. The clock's single tick
 * hides the splash picture and initialises the SDK, which leads to login and then to navigation. A
 * draggable button reloads the page on a tap. The back key needs a confirming second press before
 * the program ends.
 */
package com.pelvito.kzmsgm;

import android.graphics.Color;
import android.view.KeyEvent;
import com.e4a.runtime.Objects;
import com.e4a.runtime.annotations.SimpleDataElement;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.components.impl.android.touch.OKu591au70b9u89e6u63a7u7c7b;
import com.e4a.runtime.components.impl.android.touch.OKu591au70b9u89e6u63a7u7c7bImpl;
import com.e4a.runtime.components.impl.android.ViewComponent;
import com.e4a.runtime.components.impl.android.n1.u6309u94ae;
import com.e4a.runtime.components.impl.android.n1.u6309u94aeImpl;
import com.e4a.runtime.components.impl.android.n12.u65f6u949f;
import com.e4a.runtime.components.impl.android.n12.u65f6u949fImpl;
import com.e4a.runtime.components.impl.android.n15.u6d4fu89c8u6846;
import com.e4a.runtime.components.impl.android.n15.u6d4fu89c8u6846Impl;
import com.e4a.runtime.components.impl.android.n4.u56feu7247u6846;
import com.e4a.runtime.components.impl.android.n4.u56feu7247u6846Impl;
import com.e4a.runtime.components.impl.android.messaging.oku5904u7406u7a0bu5e8f;
import com.e4a.runtime.components.impl.android.messaging.oku5904u7406u7a0bu5e8fImpl;
import com.e4a.runtime.components.impl.android.gamesdk.oku96e8u8f69u6e38u620fSDK;
import com.e4a.runtime.components.impl.android.gamesdk.oku96e8u8f69u6e38u620fSDKImpl;
import com.e4a.runtime.components.impl.android.u7a97u53e3Impl;
import com.e4a.runtime.components.u7a97u53e3;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.parameters.BooleanReferenceParameter;
import com.e4a.runtime.u5e94u7528u64cdu4f5c;
import com.e4a.runtime.u65f6u95f4u64cdu4f5c;
import com.e4a.runtime.u7b97u672fu8fd0u7b97;
import com.e4a.runtime.u7cfbu7edfu76f8u5173u7c7b;
import com.e4a.runtime.variants.ByteVariant;
import com.e4a.runtime.variants.DoubleVariant;
import com.e4a.runtime.variants.IntegerVariant;

@SimpleObject
public class MainWindow extends u7a97u53e3Impl {
    @SimpleDataElement
    public u56feu7247u6846 图片框1;

    @SimpleDataElement
    public String 参数 = "";

    @SimpleDataElement
    public String 分区 = "";

    @SimpleDataElement
    public String 参数内容 = "";

    @SimpleDataElement
    public String 时间内容 = "";

    @SimpleDataElement
    public String 游戏参数 = "";

    @SimpleDataElement
    public static u7a97u53e3 主窗口;
    @SimpleDataElement
    public u65f6u949f 时钟1;
    @SimpleDataElement
    public oku96e8u8f69u6e38u620fSDK ok雨轩游戏SDK1;
    @SimpleDataElement
    public u6309u94ae 按钮1;
    @SimpleDataElement
    public String[] 参数组;
    @SimpleDataElement
    public u6d4fu89c8u6846 浏览框1;
    @SimpleDataElement
    public OKu591au70b9u89e6u63a7u7c7b OK多点触控类1;

    /**
     * Button position captured at finger-down; a drag adds the finger offset to it.
     */
    @SimpleDataElement
    public int 初始x;

    @SimpleDataElement
    public int 初始y;
    @SimpleDataElement
    public oku5904u7406u7a0bu5e8f ok处理程序1;

    /**
     * Finger position at finger-down, used as the origin for drag offsets.
     */
    @SimpleDataElement
    public int 首次按下x;

    @SimpleDataElement
    public int 首次按下y;

    /**
     * Counts taps for the whole window lifetime and is never reset, so it caps how many reloads a
     * user can trigger.
     */
    @SimpleDataElement
    public int 单击次数;

    /**
     * Set true on each press and cleared once movement crosses the threshold; the release handler
     * treats only a still-true value as a tap.
     */
    @SimpleDataElement
    public boolean 是否为单击;

    /**
     * Time of the last back press that showed the exit hint; it starts at 0.
     */
    @SimpleDataElement
    public long 启动时间;

    public void 图片框1$被单击() {
    }

    /**
     * $define must run inside the constructor because it assigns every component and fires the
     * creation events that start the startup chain.
     */
    public MainWindow() {
        Objects.initializeProperties(this);
        $define();
    }

    public void 时钟1$周期事件() {
        // Setting the period to 0 first makes this a one-shot tick, so the splash is hidden and
        // the SDK is initialised only once.
        时钟1.时钟周期(0);
        图片框1.可视(false);
        ok雨轩游戏SDK1.初始化();
    }

    public void 主窗口$创建完毕() {
        // This overrides the fractional size from $define with a fixed 45-unit square.
        按钮1.宽度(u7cfbu7edfu76f8u5173u7c7b.取绝对像素(45));
        按钮1.高度(u7cfbu7edfu76f8u5173u7c7b.取绝对像素(45));
        // The browser height is reset to exactly the usable height, replacing the 1.001 factor
        // applied in $define.
        浏览框1.高度(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度() - u7cfbu7edfu76f8u5173u7c7b.取状态栏高度());
        // Touch events come from the button, so the press, move and release handlers below all
        // describe dragging or tapping it.
        OK多点触控类1.添加触摸接口2((ViewComponent) 按钮1);
        时钟1.时钟周期(3000);
    }

    public void ok雨轩游戏SDK1$初始化完毕() {
        ok雨轩游戏SDK1.登录();
    }

    public void 主窗口$按下某键(int keyCode, BooleanReferenceParameter parameter) {
        boolean 屏蔽 = parameter.get();
        switch (keyCode) {
            // back key: a second press within 2 seconds exits
            case KeyEvent.KEYCODE_BACK:

                // The window is measured from the press that showed the hint, because 启动时间 is only
                // updated in that branch. The test is strictly greater, so a press exactly 2000 ms
                // later still exits.
                if (u65f6u95f4u64cdu4f5c.取启动时间() - 启动时间 > 2000) {
                    u5e94u7528u64cdu4f5c.弹出提示("再按一次退出程序");
                    启动时间 = u65f6u95f4u64cdu4f5c.取启动时间();
                } else {
                    u5e94u7528u64cdu4f5c.结束程序();
                }
                屏蔽 = true;

        }
        // The back key is blocked, so Android does not close the window itself; any other key is
        // written back exactly as it was read.
        parameter.set(屏蔽);
    }

    public void ok雨轩游戏SDK1$登录完毕(String userId, String userName) {
        CommonModule.全局账号 = userId;

        // The address is built once from the user id and cached, so every later reload reuses it
        // without logging in again.
        CommonModule.进入游戏地址 = "https://cdn3.gamehost.example/game/kzms2/index.html?userId=" + CommonModule.全局账号
                + "&srvid=1";

        浏览框1.跳转(CommonModule.进入游戏地址);
    }

    public void OK多点触控类1$被按下2(int 横坐标, int 纵坐标) {
        是否为单击 = true;
        首次按下x = 横坐标;
        首次按下y = 纵坐标;
        初始x = 按钮1.左边();
        初始y = 按钮1.顶边();
    }

    public void OK多点触控类1$被移动2(int 横坐标, int 纵坐标) {
        int offsetX = 横坐标 - 首次按下x;
        int offsetY = 纵坐标 - 首次按下y;

        // once the finger has moved past the threshold, the touch becomes a drag
        if (是否为单击 && (u7b97u672fu8fd0u7b97.取绝对值(IntegerVariant.getIntegerVariant(offsetX))
                .cmp(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取绝对像素(5))) >= 0
                || u7b97u672fu8fd0u7b97.取绝对值(IntegerVariant.getIntegerVariant(offsetY))
                .cmp(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取绝对像素(5))) >= 0)) {
            是否为单击 = false;
        }

        if (!是否为单击) {
            // Moving relative to the press-time position rather than the last move event keeps the
            // button under the finger without accumulated drift.
            int newX = 初始x + offsetX;
            int newY = 初始y + offsetY;
            按钮1.左边(newX);
            按钮1.顶边(newY);
        }
    }

    public void OK多点触控类1$被弹起2(int 横坐标, int 纵坐标) {
        if (是否为单击) {
            // The counter is incremented before the check, so taps 1 to 3 schedule a reload and
            // the fourth and later taps do nothing.
            单击次数++;

            // reload the game page shortly after a tap, at most three times
            if (单击次数 < 4) {
                // Queue 0 is cleared before message 0 is posted with a 200 ms delay, so a tap made
                // while a reload is pending does not add a second one.
                ok处理程序1.清空指定队列(0);
                ok处理程序1.启动处理(0, 200);
            }
        }
    }

    public void ok处理程序1$收到处理消息(int what) {
        // The cached address is empty until login completes, so a reload requested before login
        // passes an empty string.
        浏览框1.跳转(CommonModule.进入游戏地址);
    }

    public void $define() {
        // The static 主窗口 must be assigned first because every component below is constructed with
        // it as its parent.
        主窗口 = this;

        主窗口.标题("E4A");
        主窗口.背景颜色(Color.WHITE);
        主窗口.布局(IntegerVariant.getIntegerVariant(4));
        主窗口.显示方式(1);
        主窗口.可否滚动(false);

        ok雨轩游戏SDK1 = new oku96e8u8f69u6e38u620fSDKImpl(主窗口);
        Objects.initializeProperties(ok雨轩游戏SDK1);

        浏览框1 = new u6d4fu89c8u6846Impl(主窗口);
        Objects.initializeProperties(浏览框1);
        // Positions and sizes are fractions of the screen width or of the usable height (screen
        // height minus status bar). For example, with a width of 1080, the button's left edge is
        // 0.85 × 1080, about 918.
        浏览框1.左边((int) u7b97u672fu8fd0u7b97.取整(ByteVariant.getByteVariant((byte) 0)
                .mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
        浏览框1.顶边((int) u7b97u672fu8fd0u7b97.取整(ByteVariant.getByteVariant((byte) 0)
                .mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度()
                - u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
        浏览框1.宽度((int) u7b97u672fu8fd0u7b97.取整(ByteVariant.getByteVariant((byte) 1)
                .mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
        // With a usable height of 1860, the browser gets 1.001 × 1860, about 1861. The creation
        // handler later trims this to exactly 1860.
        浏览框1.高度((int) u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(1.001)
                .mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度()
                - u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
        浏览框1.可视(true);

        按钮1 = new u6309u94aeImpl(主窗口);
        Objects.initializeProperties(按钮1);
        按钮1.左边((int) u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.85)
                .mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
        按钮1.顶边((int) u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.785)
                .mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度()
                - u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
        按钮1.宽度((int) u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.083)
                .mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
        按钮1.高度((int) u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.052)
                .mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度()
                - u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
        按钮1.标题("");
        按钮1.字体颜色(Color.BLACK);
        按钮1.粗体(false);
        按钮1.斜体(false);
        按钮1.对齐方式(7);
        按钮1.字体大小(9.0f);
        按钮1.图片("refresh.png");
        按钮1.按下图片("");
        按钮1.弹起图片("");
        按钮1.可用(true);
        按钮1.透明度(255);
        按钮1.可视(true);

        OK多点触控类1 = new OKu591au70b9u89e6u63a7u7c7bImpl(主窗口);
        Objects.initializeProperties(OK多点触控类1);

        ok处理程序1 = new oku5904u7406u7a0bu5e8fImpl(主窗口);
        Objects.initializeProperties(ok处理程序1);
        图片框1 = new u56feu7247u6846Impl(主窗口);
        Objects.initializeProperties(图片框1);
        图片框1.左边((int) u7b97u672fu8fd0u7b97.取整(ByteVariant.getByteVariant((byte) 0)
                .mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
        图片框1.顶边((int) u7b97u672fu8fd0u7b97.取整(ByteVariant.getByteVariant((byte) 0)
                .mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度()
                - u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
        图片框1.宽度((int) u7b97u672fu8fd0u7b97.取整(ByteVariant.getByteVariant((byte) 1)
                .mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
        // The splash picture covers about 94% of the usable height until the clock tick hides it.
        图片框1.高度((int) u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.939)
                .mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度()
                - u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
        图片框1.背景颜色(-16742145);
        图片框1.显示方式(1);
        图片框1.图像("3733.jpg");
        图片框1.可视(true);

        时钟1 = new u65f6u949fImpl(主窗口);
        Objects.initializeProperties(时钟1);
        // The clock stays stopped here; the creation handler sets the 3000 ms period that starts
        // the startup sequence.
        时钟1.时钟周期(0);

        EventDispatcher.registerEvent(this, "ok雨轩游戏SDK1", "初始化完毕");
        EventDispatcher.registerEvent(this, "ok雨轩游戏SDK1", "登录完毕");
        EventDispatcher.registerEvent(this, "时钟1", "周期事件");
        EventDispatcher.registerEvent(this, "OK多点触控类1", "被弹起2");
        EventDispatcher.registerEvent(this, "OK多点触控类1", "被移动2");
        EventDispatcher.registerEvent(this, "OK多点触控类1", "被按下2");
        EventDispatcher.registerEvent(this, "图片框1", "被单击");
        EventDispatcher.registerEvent(this, "ok处理程序1", "收到处理消息");
        EventDispatcher.registerEvent(this, "主窗口", "按下某键");
        EventDispatcher.registerEvent(this, "主窗口", "创建完毕");
        // This call comes after every component is assigned and every event is registered, because
        // the creation handler uses the button, browser, touch component and clock.
        主窗口.创建完毕();
        ok雨轩游戏SDK1.创建完毕();
        浏览框1.创建完毕();
        按钮1.创建完毕();
        OK多点触控类1.创建完毕();
        ok处理程序1.创建完毕();
        图片框1.创建完毕();
        时钟1.创建完毕();
    }


}
