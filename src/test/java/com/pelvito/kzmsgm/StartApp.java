/*
 * Prints the app's screens instead of checking them: it starts the SDK server and the app under
 * Robolectric, then prints the view tree of the window at start, of the window after the 3 s
 * splash, and of the SDK screen the app asked for. Each line gives a view's class, resource name
 * if any, text, image or page details, and position and size, indented by depth.
 */
package com.pelvito.kzmsgm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.e4a.runtime.android.mainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sdk.yuxuan.server.SdkServer;

/** The README's start command (not a test): runs the app in Robolectric and prints what each screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Unlike App.start, this stops no earlier server and passes no time, so the first print
        // shows the window before the splash ends.
        App.server = SdkServer.start();
        mainActivity window = Robolectric.buildActivity(mainActivity.class).setup().get();
        show("The window at start", window);
        App.pass(3000);
        show("The window 3 s later", window);
        Activity login = App.screen(window);
        show("The SDK's screen that the app asked for", login);
    }

    private static void show(String title, Activity activity) {
        System.out.println("== " + title + ": " + activity.getClass().getSimpleName());
        show(activity.findViewById(android.R.id.content), "  ");
    }

    private static void show(View view, String indent) {
        // An invisible view is skipped together with all its children, so the splash, gone after 3
        // s, drops out of the second print.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = indent + view.getClass().getSimpleName()
                + (view.getId() > 0 ? " " + view.getResources().getResourceEntryName(view.getId()) : "");
        // Buttons and edit fields are TextViews too, so they print their text and hint.
        if (view instanceof TextView) {
            line += " text=\"" + ((TextView) view).getText() + "\" hint=\"" + ((TextView) view).getHint() + "\"";
        } else if (view instanceof ImageView) {
            line += ((ImageView) view).getDrawable() != null ? " showing its image" : " empty";
        } else if (view instanceof WebView) {
            line += " page=" + shadowOf((WebView) view).getLastLoadedUrl();
            // These are layout parameters, where -1 means match_parent and -2 wrap_content.
            line += " size=" + view.getLayoutParams().width + "x" + view.getLayoutParams().height;
        }
        // Position and size come from the last layout pass.
        System.out.println(line + " at " + view.getLeft() + "," + view.getTop() + " " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                show(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
