/*
 * Tests the app's main window under Robolectric: the timed splash that leads to the SDK login, the
 * draggable refresh button that reloads the game page after a pause, and the double back press
 * that ends the app. Time moves only through App.pass, which idles the main looper for that many
 * milliseconds, so timers fire exactly at the asserted boundaries.
 */
package com.pelvito.kzmsgm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android.ViewComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sdk.yuxuan.activity.SDKActivity;

@RunWith(RobolectricTestRunner.class)
public class MainWindowTest {
    @Test
    public void splashCoversWindowForThreeSecondsThenSdkLoginOpens() {
        // The activity is built directly, not with App.start, which would already pass the 3 s
        // splash.
        mainActivity activity = Robolectric.buildActivity(mainActivity.class).setup().get();
        ImageView splash = (ImageView) ((ViewComponent) App.window().图片框1).getView();
        assertEquals(View.VISIBLE, splash.getVisibility());
        assertNotNull(splash.getDrawable());
        // At 2900 ms the splash still shows and no activity has been requested; the next 100 ms
        // reach exactly 3000.
        App.pass(2900);
        assertEquals(View.VISIBLE, splash.getVisibility());
        assertNull(shadowOf(activity).peekNextStartedActivity());

        App.pass(100);
        assertEquals(View.GONE, splash.getVisibility());
        SDKActivity login = App.screen(activity);
        assertNotNull(login.findViewById(R.id.loginAccountText));
        assertNotNull(login.findViewById(R.id.loginPasswordText));
        // the timer ran once: no second initialisation opens another login screen
        App.pass(6000);
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void refreshButtonDragsWithFingerAndTapsReloadGamePage() throws Exception {
        App.loggedIn("tapper");
        MainWindow window = App.window();
        View button = ((ViewComponent) window.按钮1).getView();
        WebView browser = (WebView) ((ViewComponent) window.浏览框1).getView();
        String game = App.page();
        int left = window.按钮1.左边();
        int top = window.按钮1.顶边();

        // A finger moving 3 and 2 pixels from where it went down leaves the button in place; the
        // later move of -40, +10 shifts it by that offset.
        touch(button, MotionEvent.ACTION_DOWN, 200, 300);
        touch(button, MotionEvent.ACTION_MOVE, 203, 302);
        assertEquals(left, window.按钮1.左边());
        touch(button, MotionEvent.ACTION_MOVE, 160, 310);
        touch(button, MotionEvent.ACTION_UP, 160, 310);
        assertEquals(left - 40, window.按钮1.左边());
        assertEquals(top + 10, window.按钮1.顶边());

        // Loading a blank page and waiting shows that nothing reloads the game on its own before
        // the taps.
        browser.loadUrl("about:blank");
        App.pass(500);
        assertEquals("about:blank", App.page());
        // Two taps 100 ms apart give one reload, 200 ms after the second tap: at 199 ms the page
        // is still blank, at 200 it is the game, and the following 500 ms bring no second load.
        tap(button);
        App.pass(100);
        tap(button);
        App.pass(199);
        assertEquals("about:blank", App.page());
        App.pass(1);
        assertEquals(game, App.page());
        browser.loadUrl("about:blank");
        App.pass(500);
        assertEquals("about:blank", App.page());

        // A single tap reloads after 200 ms; a tap straight after that reload, with no time
        // passed, brings no reload within 500 ms.
        tap(button);
        App.pass(200);
        assertEquals(game, App.page());
        browser.loadUrl("about:blank");
        tap(button);
        App.pass(500);
        assertEquals("about:blank", App.page());
    }

    @Test
    public void backKeyPromptsFirstAndEndsOnSecondPressWithinTwoSeconds() throws Exception {
        mainActivity activity = App.start();
        back(activity);
        assertEquals("再按一次退出程序", App.toast());
        assertFalse(activity.isFinishing());

        // At 2001 ms the first press has expired, so this press only prompts again; the next one,
        // 1999 ms later, ends the activity.
        App.pass(2001);
        back(activity);
        assertFalse(activity.isFinishing());
        App.pass(1999);
        back(activity);
        assertTrue(activity.isFinishing());
    }

    private static void back(mainActivity activity) {
        // Sends down and then up, as a real key press does; mainActivity gives the down event to
        // the window's 按下某键 first.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static void tap(View button) {
        // Down and up at one point with no move in between, unlike the drag above.
        touch(button, MotionEvent.ACTION_DOWN, 100, 100);
        touch(button, MotionEvent.ACTION_UP, 100, 100);
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are 0 and there is no meta state; the positions are view
        // coordinates.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }
}
