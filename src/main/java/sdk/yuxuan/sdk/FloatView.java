/*
 * Inflates float_layout by name and adds it, wrap-content sized, on top of the activity's content;
 * the context has to be an Activity or the cast fails.
 */
package sdk.yuxuan.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import sdk.yuxuan.utils.Utils;

/** The SDK's float icon, shown over the game window's content. */
public class FloatView {
	public FloatView(Context context) {
		((Activity) context).addContentView(
				LayoutInflater.from(context).inflate(Utils.id(context, "layout", "float_layout"), null),
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}
}
