package sdk.yuxuan.activity;

import android.content.Context;
import android.content.Intent;

/**
 * A screen of the SDK. Creating one starts an SDKActivity that shows it; onCreate runs once that
 * activity exists, with the activity in the field activity.
 */
public abstract class ISDKActivity {
	/**
	 * Passes the screen from its constructor to SDKActivity.onCreate. Only the latest screen is
	 * held, so an activity started for one screen shows whichever screen was created last.
	 */
	static ISDKActivity starting;
	/**
	 * Null until that activity's onCreate runs.
	 */
	protected SDKActivity activity;

	public ISDKActivity(Context context) {
		starting = this;
		context.startActivity(new Intent(context, SDKActivity.class));
	}

	protected abstract void onCreate();

	/** The back key: true when the screen handled it, false for Android's default (closing it). */
	public boolean onBackKey() {
		return false;
	}

	public void toast(String text) {
		Toast(activity, text);
	}

	public static void Toast(Context context, String text) {
		android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show();
	}
}
