/*
 * Checks two of the runtime's components on a small form: the message handler's delayed messages
 * with queue clearing, and the multi-touch component's per-finger reports. Each test sets up
 * mainActivity under Robolectric, then builds a new Form whose constructor registers the events.
 * The handlers append each event as a line to events, so assertions compare that list. App.pass
 * moves the main looper's clock.
 */
package com.e4a.runtime.components.impl.android;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android.messaging.oku5904u7406u7a0bu5e8f;
import com.e4a.runtime.components.impl.android.messaging.oku5904u7406u7a0bu5e8fImpl;
import com.e4a.runtime.components.impl.android.n1.u6309u94ae;
import com.e4a.runtime.components.impl.android.n1.u6309u94aeImpl;
import com.e4a.runtime.components.impl.android.touch.OKu591au70b9u89e6u63a7u7c7b;
import com.e4a.runtime.components.impl.android.touch.OKu591au70b9u89e6u63a7u7c7bImpl;
import com.e4a.runtime.events.EventDispatcher;
import com.pelvito.kzmsgm.App;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {
    /** A small form that holds the two components in fields and handles their events, as a form of the app would. */
    public static class Form extends u7a97u53e3Impl {
        /**
         * Each component is built with the form as its owner; the field names reappear as the
         * names registered below and as the prefixes of the handler methods.
         */
        public oku5904u7406u7a0bu5e8f ok处理程序1 = new oku5904u7406u7a0bu5e8fImpl(this);
        public OKu591au70b9u89e6u63a7u7c7b OK多点触控类1 = new OKu591au70b9u89e6u63a7u7c7bImpl(this);
        public u6309u94ae 按钮1 = new u6309u94aeImpl(this);
        /**
         * Every handler appends one line here, in the order the events arrive.
         */
        public final List<String> events = new ArrayList<String>();

        public Form() {
            // Registers, by component name and event name, each event that a handler below takes;
            // 按钮1 gets none, since the test only uses its view.
            for (String event : new String[] {"收到处理消息", "收到处理消息2"}) {
                EventDispatcher.registerEvent(this, "ok处理程序1", event);
            }
            for (String event : new String[] {"被按下", "被移动", "被弹起"}) {
                EventDispatcher.registerEvent(this, "OK多点触控类1", event);
            }
        }

        /**
         * Each handler is named after the component, then $, then the event.
         */
        public void ok处理程序1$收到处理消息(int code) {
            events.add("消息 " + code);
        }

        public void ok处理程序1$收到处理消息2(int code, String text) {
            events.add("消息2 " + code + " " + text);
        }

        /**
         * x and y hold one entry per finger, and count matches their length in every asserted
         * case.
         */
        public void OK多点触控类1$被按下(int count, int[] x, int[] y) {
            events.add("按下 " + count + Arrays.toString(x) + Arrays.toString(y));
        }

        public void OK多点触控类1$被移动(int count, int[] x, int[] y) {
            events.add("移动 " + count + Arrays.toString(x) + Arrays.toString(y));
        }

        public void OK多点触控类1$被弹起(int count, int[] x, int[] y) {
            events.add("弹起 " + count + Arrays.toString(x) + Arrays.toString(y));
        }
    }

    private Form form;

    @Before
    public void startApp() {
        // mainActivity comes first: its onCreate stores the static context and builds the
        // package's MainWindow before the form's components are made.
        Robolectric.buildActivity(mainActivity.class).setup();
        form = new Form();
    }

    @Test
    public void messagesArriveAfterTheirDelayAndClearingSparesTheSecondKind() {
        // Per the assertions, code 2 given 50 is delivered by 99 ms, while the second kind given
        // 100 arrives only at 100 ms.
        form.ok处理程序1.启动处理(1, 100);
        form.ok处理程序1.启动处理(2, 50);
        form.ok处理程序1.启动处理2(1, 100, "文本");
        // Clearing queue 1 drops the first-kind code-1 message, but not the second-kind message
        // with the same code.
        form.ok处理程序1.清空指定队列(1);
        // At 99 ms only the message given 50 has fired; the one further ms lets the second-kind
        // message follow.
        App.pass(99);
        assertEquals(Arrays.asList("消息 2"), form.events);
        App.pass(1);
        assertEquals(Arrays.asList("消息 2", "消息2 1 文本"), form.events);
    }

    @Test
    public void touchReportsEveryFingerInViewCoordinates() {
        // Attaches the touch component to the button's view, so touches dispatched to that view
        // reach the form's handlers.
        form.OK多点触控类1.添加触摸接口((ViewComponent) form.按钮1);
        View view = ((ViewComponent) form.按钮1).getView();
        // ACTION_POINTER_INDEX_SHIFT is 8, so this is 256: the bits that put pointer index 1 into
        // an action.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 20));
        // A second finger going down reports both fingers with count 2, not just the new one.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | second, 10, 20, 30, 40));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 11, 21, 31, 41));
        // Lifting the second finger still reports it, with count 2 and both positions; the final
        // lift reports the one finger left.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP | second, 11, 21, 31, 41));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 11, 21));
        assertEquals(Arrays.asList("按下 1[10][20]", "按下 2[10, 30][20, 40]", "移动 2[11, 31][21, 41]",
                "弹起 2[11, 31][21, 41]", "弹起 1[11][21]"), form.events);
    }

    /** An event for fingers at these view coordinates; the screen lies 50, 60 further on, as from a parent. */
    private static MotionEvent event(int action, int... xy) {
        // Coordinates come as x, y pairs, so 4 numbers make 2 fingers; each pointer id is simply
        // its index.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            // After offsetLocation, a finger given as 10, 20 reads 10, 20 through getX/getY, while
            // its raw screen position stays 60, 80; a handler reporting raw values would fail the
            // assertions.
            coords[i].x = xy[2 * i] + 50;
            coords[i].y = xy[2 * i + 1] + 60;
        }
        // The two 1 arguments are the x and y precision; the times, meta state, buttons, device,
        // edges, source and flags are all 0.
        MotionEvent event = MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        event.offsetLocation(-50, -60);
        return event;
    }
}
