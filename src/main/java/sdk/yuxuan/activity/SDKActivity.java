/*
 * Hosts one ISDKActivity screen. It picks up the screen constructed last, links itself into it and
 * runs its onCreate. It looks up layouts and views by resource name, and lets the screen see the
 * back key first.
 */
package sdk.yuxuan.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import sdk.yuxuan.utils.Utils;

/** The activity that shows the ISDKActivity screen that started it, with layouts and views found by name. */
public class SDKActivity extends Activity {
	private ISDKActivity screen;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		screen = ISDKActivity.starting;
		// This is set before the screen's onCreate runs, because that method works through this
		// field.
		screen.activity = this;
		screen.onCreate();
	}

	public void setLayout(String layoutName) {
		setContentView(Utils.id(this, "layout", layoutName));
	}

	public View findViewByName(String idName) {
		return findViewById(Utils.id(this, "id", idName));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is offered to the screen; returning true there consumes it.
		if (keyCode == KeyEvent.KEYCODE_BACK && screen.onBackKey()) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
