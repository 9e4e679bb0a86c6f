/*
 * XOR-masks a text's UTF-8 bytes with a key repeated over their length, then Base64-encodes them.
 * URLEncode then makes the result fit as a form value.
 */
package sdk.yuxuan.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** The SDK's request encoding: the text's UTF-8 bytes XOR the key's bytes, in Base64. */
public class Encode {
	private static byte[] key;

	public static void init(String key) {
		Encode.key = key.getBytes(StandardCharsets.UTF_8);
	}

	public static String Encode(String text, String key) {
		init(key);
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		for (int i = 0; i < bytes.length; i++) {
			// The key index wraps around: with a 2-byte key "ab", text bytes 0, 1, 2 use a, b, a.
			bytes[i] ^= Encode.key[i % Encode.key.length];
		}
		// NO_WRAP keeps the Base64 on one line, with no line breaks inside the value.
		return Base64.encodeToString(bytes, Base64.NO_WRAP);
	}

	public static String URLEncode(String text) {
		try {
			return URLEncoder.encode(text, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
