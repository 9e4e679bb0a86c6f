package com.pelvito.kzmsgm;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android.ViewComponent;

import java.io.IOException;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sdk.yuxuan.activity.SDKActivity;
import sdk.yuxuan.server.SdkServer;
import sdk.yuxuan.utils.Encode;
import sdk.yuxuan.utils.Http;
import sdk.yuxuan.sdk.YuxuanSDK;

/** Drives the app as Android and a player would, against a new SDK server stand-in. */
public final class App {
    /**
     * Kept so the next start can stop it first. StartApp sets it too.
     */
    public static SdkServer server;

    private App() {
    }

    /** Starts the SDK server stand-in, then the app as Android does, and lets the 3 s splash pass. */
    public static mainActivity start() throws IOException {
        if (server != null) {
            server.stop();
        }
        server = SdkServer.start();
        mainActivity activity = Robolectric.buildActivity(mainActivity.class).setup().get();
        // 3000 ms of looper time, the splash's length as MainWindowTest checks it.
        pass(3000);
        return activity;
    }

    public static MainWindow window() {
        return (MainWindow) MainWindow.主窗口;
    }

    public static void pass(long ms) {
        // Runs main-looper tasks due within that time. 0 runs only those due now, and worker
        // threads are not waited for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Creates the activity that the app asked for last, as Android would. */
    public static SDKActivity screen(Activity from) {
        // Robolectric records the intent without creating the activity, so it is built here from
        // that intent.
        return Robolectric.buildActivity(SDKActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Runs the main thread until the SDK's loading dialog closes on the server's answer. */
    public static void answer() throws InterruptedException {
        Dialog loading = ShadowDialog.getLatestDialog();
        // Up to 500 rounds of 10 ms, about 5 s, give the worker thread time to post the answer.
        // Each round then runs the main looper.
        for (int i = 0; i < 500 && loading.isShowing(); i++) {
            Thread.sleep(10);
            pass(0);
        }
        // Fails when no answer came in that time.
        assertFalse(loading.isShowing());
    }

    /** Whether the loading dialog is still up a moment later, its request unanswered. */
    public static boolean stillLoading() throws InterruptedException {
        // 100 ms of real time lets a request that has already run reach its answer. A dialog still
        // up means its request was not run.
        Thread.sleep(100);
        pass(0);
        return ShadowDialog.getLatestDialog().isShowing();
    }

    public static void enter(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The address that the window's browser loaded last. */
    public static String page() {
        return shadowOf((WebView) ((ViewComponent) window().浏览框1).getView()).getLastLoadedUrl();
    }

    /** Registers the account on the SDK server, as the SDK's register screen would. */
    public static void register(String username, String password) {
        // Encoded with the SDK's key, then URL-encoded, since Base64 may hold + / and =.
        String data = Encode.Encode("username=" + username + "&password=" + password, YuxuanSDK.KEY);
        Http.post("http://sdk.gameservice.example/Sdk/Reg", "data=" + Encode.URLEncode(data));
    }

    /** Starts the app and logs in with a new account through the SDK's login screen. */
    public static mainActivity loggedIn(String username) throws Exception {
        mainActivity activity = start();
        // Registered before the login screen exists so the account is on the server when login
        // posts.
        register(username, "pw1");
        SDKActivity login = screen(activity);
        enter(login, R.id.loginAccountText, username);
        enter(login, R.id.loginPasswordText, "pw1");
        click(login, R.id.loginLoginBtn);
        // Returns once the login answer closed the dialog.
        answer();
        return activity;
    }
}
