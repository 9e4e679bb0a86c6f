package sdk.yuxuan.utils;

import android.content.Context;

public class Utils {
	/** Letters and digits, 1 to 12 of them. */
	public static boolean usernameFilter(String username) {
		// matches needs the whole string to fit, so 13 characters fail, as do letters outside A-Z
		// and a-z.
		return username.matches("[A-Za-z0-9]{1,12}");
	}

	/** Letters and digits, 1 to 20 of them. */
	public static boolean passwordFilter(String password) {
		return password.matches("[A-Za-z0-9]{1,20}");
	}

	/** The app's resource of that type and name, as the SDK finds its layouts and views. */
	public static int id(Context context, String type, String name) {
		// Gives 0 when the app's package has no resource of that type and name.
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
