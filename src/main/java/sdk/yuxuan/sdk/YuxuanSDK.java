/*
 * Holds the SDK's shared state: channel and game ids read from the APK's META-INF entries, the
 * device id and model, the current user id, and saved credentials in private SharedPreferences.
 * Init must run first. It builds the instance and hands it to the caller's callback synchronously.
 * login and pay construct Login and Pay with this instance, which read the ids from it and store
 * the account in it after success.
 */
package sdk.yuxuan.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.yuxuan.activity.ISDKActivity;
import sdk.yuxuan.utils.Encode;
import sdk.yuxuan.utils.Http;

public class YuxuanSDK {
	/**
	 * Set by Init, and each call replaces it with a fresh instance.
	 */
	static YuxuanSDK instance;
    public static String KEY="YOUR_SDK_KEY";
	String qid;
	String gameId;
	String user_id;
	String Device_Id;
	String Android;
	
	private Activity context;
	private SharedPreferences sp;

	public static void Init(Activity activity,ISDKInit sdkInit){
		instance=new YuxuanSDK(activity);
		instance.init(sdkInit);
	}
	
	private YuxuanSDK(Activity activity){
		context=activity;
		// Encode is initialised with the key before any request string is encoded.
		Encode.init(KEY);
		
		TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		  Device_Id = telephonyManager.getDeviceId();
		  Android=Build.MODEL;
		try {
			// META_INF returns null when no entry matches, so trim throws. The catch then leaves
			// qid null and skips reading gameId as well, and both appear as null in request
			// strings.
			qid = META_INF(activity,"pelvito_channelid").trim();
			gameId = META_INF(activity,"pelvito_gameid").trim();
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("--------------qid:"+qid+" gameId:"+gameId+" Device_Id:"+Device_Id+" Android:"+Android);
		sp=activity.getSharedPreferences("yuxuanSDK",Context.MODE_PRIVATE);
	}
	
	private void init( ISDKInit sdkInit) {
		sdkInit.onInit(instance);
	}

	private FloatView floatView;
	void showFloatIcon(){
		// Created once per instance, so later logins reuse the existing icon.
		if(floatView==null){
			floatView=new FloatView(context);
		}
	}
	
	public void login(ISDKLogin onLogin){
		new Login(context,this,onLogin);
	}
	
	public void pay(int sum,int server_id,String role_id,String role_name,String goods_id,ISDKPay sdkpay){
		new Pay(context,this,sum,server_id,role_id,role_name,goods_id,sdkpay);
	}
	
	public void intoGame(){
		
	}
	
	/**
	 * Reports a new role. The server message is toasted whatever the status, and nothing is
	 * returned to the caller.
	 */
	public void createPlayer(String role_id,String role_name,int server_id){
		Loading loading = new Loading(context, "正在创建角色。。。");
		String p="qu_id="+qid+
				"&game_id="+gameId+
				"&role_id="+role_id+
				"&role_name="+role_name+
				"&username="+username()+
				"&server_id="+server_id+
				"&user_id="+user_id;
		String data=Encode.Encode(p, KEY);
		loading.http("http://sdk.gameservice.example/SDK/Create", "data=" + Encode.URLEncode(data),
				new Http.IHttp() {
			@Override
			public void onHttp(String result) {
				System.out.println(result);
				try {
					JSONObject json = new JSONObject(result);
					String msg = json.getString("msg");
					ISDKActivity.Toast(context,msg);
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}
	
	public void close(){
		
	}
	void username(String username){
		SharedPreferences.Editor spEd=sp.edit();
		spEd.putString("username",username);
		// commit writes before returning, so the value can be read straight after onLogin stores
		// it.
		spEd.commit();
	}
	void password(String password){
		SharedPreferences.Editor spEd=sp.edit();
		spEd.putString("password",password);
		spEd.commit();
	}
	String username(){
		// Returns an empty string, never null, when nothing is stored, and Login.onCreate relies
		// on this.
		return sp.getString("username","");
	}
	String password(){
		return sp.getString("password","");
	}
	public void user_id(String user_id){
		this.user_id=user_id;
	}
	
	
	
	// Reads the first APK entry under META-INF/ whose name starts with fileName.
	public static String META_INF(Context context, String fileName) {
		ApplicationInfo appinfo = context.getApplicationInfo();
		String sourceDir = appinfo.sourceDir;
		ZipFile zf = null;
		try {
			zf = new ZipFile(sourceDir);
			Enumeration<? extends ZipEntry> entries = zf.entries();
			while (entries.hasMoreElements()) {
				ZipEntry ze = entries.nextElement();
				String name = ze.getName();
				// Matching is by prefix, so the fileName pelvito_gameid also matches
				// META-INF/pelvito_gameid.txt. Only the first match in the zip's entry order is
				// read.
				if (name.startsWith("META-INF/" + fileName)) {
					// The whole entry is read into a buffer of its recorded uncompressed size and
					// then decoded as UTF-8.
					long size = ze.getSize();
					byte[] bb = new byte[(int) size];
					InputStream is = zf.getInputStream(ze);
					new DataInputStream(is).readFully(bb);
					return new String(bb, "UTF-8");
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (zf != null) {
					zf.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Reached when no entry matches or reading fails.
		return null;
	}
	
	public static interface ISDKInit{
		public void onInit(YuxuanSDK sdk);
		
	}
	
	public static interface ISDKLogin{
		public void onSDK(String user_id,String username);
		
	}
	public static interface ISDKPay{
		public void onPay(int code);
	}
	
	/**
	 * Describes only the channel and game ids.
	 */
	@Override
	public String toString() {
		return "渠道ID:"+qid+" 游戏ID:"+gameId;
	}
	
}
