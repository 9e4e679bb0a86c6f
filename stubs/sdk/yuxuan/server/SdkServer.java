// Stand-in for the game SDK's sign-in and billing server (http://sdk.gameservice.example/), which
// can't be had here: accounts and orders live in memory, on 127.0.0.1 at a free port. start() points
// the JVM's http.proxyHost/http.proxyPort at it, so the app's own URLs reach it unchanged.
package sdk.yuxuan.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.yuxuan.sdk.YuxuanSDK;

public class SdkServer implements HttpHandler {
	private final HttpServer server;
	/** user name -> {user_id, password} */
	private final Map<String, String[]> accounts = new HashMap<String, String[]>();
	/** sdkorder -> paid */
	private final Map<String, Boolean> orders = new HashMap<String, Boolean>();

	private SdkServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this);
		server.start();
	}

	public static SdkServer start() throws IOException {
		SdkServer sdkServer = new SdkServer();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(sdkServer.server.getAddress().getPort()));
		return sdkServer;
	}

	public void stop() {
		server.stop(0);
	}

	/** The billing side: the order has been paid. */
	public synchronized void markPaid(String sdkorder) {
		orders.put(sdkorder, true);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		byte[] answer;
		try {
			answer = answer(exchange.getRequestURI().getPath(), decode(body)).toString().getBytes(StandardCharsets.UTF_8);
		} catch (JSONException e) {
			throw new IOException(e);
		}
		exchange.sendResponseHeaders(200, answer.length);
		OutputStream out = exchange.getResponseBody();
		out.write(answer);
		out.close();
	}

	/** The request's parameters: "data=" holds them URL-encoded, in Base64, XOR the SDK's key. */
	private static Map<String, String> decode(String body) {
		byte[] bytes = Base64.getDecoder().decode(URLDecoder.decode(body.substring("data=".length()), StandardCharsets.UTF_8));
		byte[] key = YuxuanSDK.KEY.getBytes(StandardCharsets.UTF_8);
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] ^= key[i % key.length];
		}
		Map<String, String> params = new HashMap<String, String>();
		for (String pair : new String(bytes, StandardCharsets.UTF_8).split("&")) {
			int eq = pair.indexOf('=');
			params.put(pair.substring(0, eq), pair.substring(eq + 1));
		}
		return params;
	}

	private synchronized JSONObject answer(String path, Map<String, String> p) throws JSONException {
		String username = p.get("username");
		if (path.equals("/Sdk/Reg")) {
			if (accounts.containsKey(username)) {
				return refusal("用户名已存在");
			}
			accounts.put(username, new String[] {String.valueOf(10000 + accounts.size() + 1), p.get("password")});
			return account(username, p);
		}
		if (path.equals("/Sdk/Login")) {
			String[] account = accounts.get(username);
			if (account == null || !account[1].equals(p.get("password"))) {
				return refusal("账号或密码错误");
			}
			return account(username, p);
		}
		if (path.equals("/Sdk/Pay")) {
			orders.put(p.get("sdkorder"), false);
			String payUrl = "http://sdk.gameservice.example/Sdk/PayPage?sdkorder=" + p.get("sdkorder") + "&gold=" + p.get("gold");
			return new JSONObject().put("status", 100).put("info", new JSONObject().put("pay_url", payUrl));
		}
		if (path.equals("/Sdk/Sdkzfyz")) {
			return Boolean.TRUE.equals(orders.get(p.get("sdkorder")))
					? new JSONObject().put("status", 100).put("msg", "支付成功") : refusal("订单未支付");
		}
		if (path.equals("/SDK/Create")) {
			return new JSONObject().put("status", 100).put("msg", "角色" + p.get("role_name") + "创建成功");
		}
		return refusal("未知请求 " + path);
	}

	private JSONObject account(String username, Map<String, String> p) throws JSONException {
		String[] account = accounts.get(username);
		return new JSONObject().put("status", 100).put("info", new JSONObject().put("user_id", account[0])
				.put("user_name", username).put("user_password", account[1])
				.put("q_id", p.get("q_id")).put("game_id", p.get("game_id")));
	}

	private static JSONObject refusal(String msg) throws JSONException {
		return new JSONObject().put("status", 0).put("msg", msg);
	}
}
