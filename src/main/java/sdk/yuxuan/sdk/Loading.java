package sdk.yuxuan.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import sdk.yuxuan.utils.Http;
import sdk.yuxuan.utils.Utils;

/** A loading dialog that stays up while one request to the SDK's server is on its way. */
public class Loading {
	private final Dialog dialog;
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Only the last request posted. The button can unpost it only before it has run.
	 */
	private Runnable request;
	/**
	 * Set by the button. It is read on the main thread, so an answer that arrives after cancelling
	 * is dropped.
	 */
	private boolean cancelled;

	public Loading(Activity activity, String text) {
		dialog = new Dialog(activity);
		dialog.setContentView(Utils.id(activity, "layout", "loading_layout"));
		// Back and outside touches cannot close it. Only an answer or the button does.
		dialog.setCancelable(false);
		((TextView) dialog.findViewById(Utils.id(activity, "id", "textView"))).setText(text);
		dialog.show();
	}

	/** Shows a button that cancels the request, closes the dialog and runs the listener. */
	public void setButtonEvent(String text, final View.OnClickListener listener) {
		TextView button = (TextView) dialog.findViewById(Utils.id(dialog.getContext(), "id", "button"));
		button.setText(text);
		button.setVisibility(View.VISIBLE);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Set first because removeCallbacks cannot stop a request whose thread has already
				// started.
				cancelled = true;
				handler.removeCallbacks(request);
				dialog.dismiss();
				listener.onClick(v);
			}
		});
	}

	public void http(String url, String params, Http.IHttp iHttp) {
		http(url, params, iHttp, 0);
	}

	/** Waits that many seconds, posts on a worker thread, then closes the dialog and hands on the answer. */
	public void http(final String url, final String params, final Http.IHttp iHttp, int seconds) {
		request = new Runnable() {
			@Override
			public void run() {
				new Thread(new Runnable() {
					@Override
					public void run() {
						// This runs off the main thread. A failed post gives an empty answer here,
						// not an exception.
						final String result = Http.post(url, params);
						// The dialog and the callback must be handled on the main thread.
						handler.post(new Runnable() {
							@Override
							public void run() {
								if (!cancelled) {
									dialog.dismiss();
									iHttp.onHttp(result);
								}
							}
						});
					}
				}).start();
			}
		};
		// 1000L keeps the product a long. For example, 2 seconds gives a 2000 ms delay, and 0
		// still waits for the looper's next turn.
		handler.postDelayed(request, seconds * 1000L);
	}
}
