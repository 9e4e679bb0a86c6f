// Stand-in for the missing E4A runtime: the launcher activity that shows the app's MainWindow.
package com.e4a.runtime.android;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.e4a.runtime.components.impl.android.u7a97u53e3Impl;
import com.e4a.runtime.parameters.BooleanReferenceParameter;

public class mainActivity extends Activity {
    private static mainActivity context;
    private u7a97u53e3Impl window;

    public static mainActivity getContext() {
        return context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        try {
            window = (u7a97u53e3Impl) Class.forName(getPackageName() + ".MainWindow").getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        setContentView(window.getView());
    }

    /** The window's 按下某键 sees every key first; a key that it does not consume gets Android's default. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        BooleanReferenceParameter consumed = new BooleanReferenceParameter(false);
        window.按下某键(keyCode, consumed);
        return consumed.get() || super.onKeyDown(keyCode, event);
    }
}
