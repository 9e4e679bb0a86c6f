/*
 * Runs one payment inside an SDK activity. On creation it generates a random order id, asks the
 * server to create the order and loads the returned payment page into a WebView. Leaving, through
 * the back key or the back button, asks the server for that order's status. The status code is
 * then reported to the caller's ISDKPay and the activity is closed.
 */
package sdk.yuxuan.sdk;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.yuxuan.activity.ISDKActivity;
import sdk.yuxuan.utils.Encode;
import sdk.yuxuan.utils.Http;

public class Pay extends ISDKActivity {
	private YuxuanSDK sdk;
	private int sum;
	private int server_id;
	private String role_id;
	private String role_name;
	private String goods_id;
	private YuxuanSDK.ISDKPay iSDKPay;
	/**
	 * Random UUID set in onCreate that ties the create-order request to the later status query.
	 */
	private String sdkorder;
	public Pay(Context context, YuxuanSDK yuxuanSDK, int sum,
			int server_id, String role_id, String role_name, String goods_id, YuxuanSDK.ISDKPay iSDKPay) {
		super(context);
		this.sdk=yuxuanSDK;
		this.sum=sum;
		this.server_id=server_id;
		this.role_id=role_id;
		this.role_name=role_name;
		this.goods_id=goods_id;
		this.iSDKPay=iSDKPay;
	}
	/**
	 * Returns true right after starting the status query. The activity closes only once a
	 * parseable reply arrives, so after a malformed reply it stays open and the caller is not
	 * notified.
	 */
	@Override
	public boolean onBackKey(){
		Loading loading = new Loading(activity, "获取订单状态。。。");
		String p="sdkorder="+sdkorder;
		String data = Encode.Encode(p, YuxuanSDK.KEY);
		loading.http("http://sdk.gameservice.example/Sdk/Sdkzfyz", "data=" + Encode.URLEncode(data),
				new Http.IHttp() {

					@Override
					public void onHttp(String result) {
						try {
							System.out.println(result);
							JSONObject json = new JSONObject(result);
							int code = json.getInt("status");
							String msg = json.getString("msg");
							toast(msg);
							// The raw server status is passed on, not only 100, so the caller must
							// interpret the code itself.
							iSDKPay.onPay(code);
							activity.finish();
						} catch (JSONException e) {
							e.printStackTrace();
						}

					}
				},10);

		return true;
	}
	@Override
	protected void onCreate() {
		activity.setLayout("pay_layout");
		// Generated before any request is built, so the create request and the status query carry
		// the same id.
		sdkorder=UUID.randomUUID().toString();
		
		activity.findViewByName("backBtn").setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				onBackKey();
			}});
		final String p="username="+sdk.username()+
				"&user_id="+sdk.user_id+
				"&q_id="+sdk.qid+
				"&game_id="+sdk.gameId+
				"&gold="+sum+
				"&goods_id="+goods_id+
				"&role_id="+role_id+
				"&role_name="+role_name+
				"&server_id="+server_id+
				"&sdkorder="+sdkorder;
		String data=Encode.Encode(p, YuxuanSDK.KEY);
		Loading loading = new Loading(activity, "生成订单中。。。");
		loading.http("http://sdk.gameservice.example/Sdk/Pay", "data=" + Encode.URLEncode(data),
				new Http.IHttp() {

					@Override
					public void onHttp(String result) {
						try {
							System.out.println(result);
							JSONObject json = new JSONObject(result);
							
							int status = json.getInt("status");
							if (status == 100) {
								JSONObject info = json.getJSONObject("info");
								String pay_url = info.getString("pay_url");
								WebView webview=(WebView) activity.findViewByName("webView1");
								// Enabled before loadUrl so it already applies to the first page
								// load.
								webview.getSettings().setJavaScriptEnabled(true);
								webview.loadUrl(pay_url);
							}else{
								// On any other status only the message is shown and the WebView
								// stays empty. Backing out still runs the status query.
								String msg = json.getString("msg");
								toast(msg);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}

					}
				});
	}

}
