/*
 * Sets an OnTouchListener on a component's view and forwards touches as runtime events. Mode one
 * copies every pointer's view-relative position and consumes the event. Mode two reads the raw
 * screen position and lets the view keep handling it. Each call replaces the view's previous touch
 * listener, so the latest call wins.
 */
package com.e4a.runtime.components.impl.android.touch;

import android.view.MotionEvent;
import android.view.View;

import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.ComponentImpl;
import com.e4a.runtime.components.impl.android.ViewComponent;
import com.e4a.runtime.events.EventDispatcher;

public class OKu591au70b9u89e6u63a7u7c7bImpl extends ComponentImpl implements OKu591au70b9u89e6u63a7u7c7b {

    public OKu591au70b9u89e6u63a7u7c7bImpl(ComponentContainer container) {
        super(container);
    }

    @Override
    public void 添加触摸接口(ViewComponent 视图触摸) {
        View view = 视图触摸.getView();

        //给视图添加监听
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int count = event.getPointerCount();

                // x[i] and y[i] belong to pointer index i, and the int cast truncates, so 12.7
                // becomes 12.
                int[] x = new int[count];
                int[] y = new int[count];

                for (int i =0;i<count;i++){
                    x[i] = (int) event.getX(i);
                    y[i] = (int) event.getY(i);
                }

                // Masking strips the pointer-index bits, so a second finger's POINTER_DOWN still
                // matches its case instead of falling through every case.
                switch (event.getAction()&MotionEvent.ACTION_MASK){
                    // 第一次手指触摸屏幕
                    case MotionEvent.ACTION_DOWN:
                        被按下(count,x,y);
                        break;
                    // 第二个及以后尽数手指触摸屏幕
                    case MotionEvent.ACTION_POINTER_DOWN:
                        被按下(count,x,y);
                        break;
                    // 处理滑动
                    case MotionEvent.ACTION_MOVE:
                        被移动(count,x,y);
                        break;
                    // 最后一个手指离开屏幕
                    case MotionEvent.ACTION_UP:
                        被弹起(count,x,y);
                        break;
                    // 第2个及以后的手指离开屏幕
                    case MotionEvent.ACTION_POINTER_UP:
                        // The count and arrays still include the finger that is lifting, so two
                        // fingers down with one lifting gives a count of 2.
                        被弹起(count,x,y);
                        break;
                }

                // Returning true claims the gesture, so later MOVE and UP events keep arriving
                // here.
                return true;
            }
        });
    }

    @Override
    public void 添加触摸接口2(ViewComponent 视图触摸) {
        View view = 视图触摸.getView();

        //给视图添加监听
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                // The action is compared unmasked, so secondary-finger actions and CANCEL match no
                // case and raise nothing.
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        被按下2(x,y);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        被移动2(x,y);
                        break;
                    case MotionEvent.ACTION_UP:
                        被弹起2(x,y);
                        break;
                }

                // Returning false lets the view's own handling run, and later events arrive only
                // if the view consumes the DOWN.
                return false;
            }
        });
    }

    @Override
    public void 被按下2(int x, int y) {
        EventDispatcher.dispatchEvent(this, "被按下2", x,y);
    }

    @Override
    public void 被移动2(int x, int y) {
        EventDispatcher.dispatchEvent(this, "被移动2", x,y);
    }

    @Override
    public void 被弹起2(int x, int y) {
        EventDispatcher.dispatchEvent(this, "被弹起2", x,y);
    }

    @Override
    public void 被按下(int count, int[] x, int[] y) {
        EventDispatcher.dispatchEvent(this, "被按下", count,x,y);
    }

    @Override
    public void 被移动(int count, int[] x, int[] y) {
        EventDispatcher.dispatchEvent(this, "被移动", count,x,y);
    }

    @Override
    public void 被弹起(int count, int[] x, int[] y) {
        EventDispatcher.dispatchEvent(this, "被弹起", count,x,y);
    }
}
