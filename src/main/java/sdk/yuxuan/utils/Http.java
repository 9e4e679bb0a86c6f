/*
 * Sends form data in a blocking POST and reads the whole answer as UTF-8 text. Loading calls post
 * on a worker thread and hands the result to IHttp on the main thread.
 */
package sdk.yuxuan.utils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

public class Http {
	public static interface IHttp {
		public void onHttp(String result);
	}

	/** Posts the form parameters and returns the answer; "" when there is none. */
	public static String post(String url, String params) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.getOutputStream();
			out.write(params.getBytes(StandardCharsets.UTF_8));
			out.close();
			// The \A delimiter matches only at the start of input, so next() returns the whole
			// body as one token; an empty body makes hasNext false and the result "".
			Scanner in = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
			String result = in.hasNext() ? in.next() : "";
			in.close();
			return result;
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}
}
