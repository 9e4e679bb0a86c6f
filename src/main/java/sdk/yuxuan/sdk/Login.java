/*
 * Drives the account screens inside an SDK activity. On creation it either tries a silent login
 * with the credentials saved in YuxuanSDK or shows the login form, from which the user can switch
 * to registration and back. Auto-login, manual login and registration each build a query string,
 * encode it with YuxuanSDK.KEY, post it through a Loading dialog and parse the JSON reply. A
 * status of 100 with an info object leads to onLogin, which saves the returned account, fires the
 * caller's callback and closes the activity.
 */
package sdk.yuxuan.sdk;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.yuxuan.activity.ISDKActivity;
import sdk.yuxuan.utils.Encode;
import sdk.yuxuan.utils.Http;
import sdk.yuxuan.utils.Utils;

public class Login extends ISDKActivity {
	private YuxuanSDK sdk;
	/**
	 * Caller's callback, invoked from onLogin after each successful login or registration.
	 */
	private YuxuanSDK.ISDKLogin onLogin;

	public Login(Context context,final YuxuanSDK sdk, YuxuanSDK.ISDKLogin onLogin) {
		super(context);
		this.sdk=sdk;
		this.onLogin=onLogin;
	}
	/**
	 * Shows the auto-login screen with the saved username and submits the saved password at once.
	 * The switch-account button lets the user abandon it and replaces the layout with the login
	 * form.
	 */
	private void autoLogin(String username,String password){
		activity.setLayout("auto_login_layout");
		TextView textView1=(TextView)activity.findViewByName("textView1");
		textView1.setText(username);
		// Fields are joined as they are, and only the encoded result is URL-encoded below, so the
		// server receives a single data parameter.
		String p="username="+username+"&password="+password+"&q_id="+sdk.qid+"&game_id="+sdk.gameId;
		String data=Encode.Encode(p,YuxuanSDK.KEY);
		Loading loading=new Loading(activity, "自动登录中。。。");
		loading.setButtonEvent("切换账号",new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				login();
			}});
		loading.http("http://sdk.gameservice.example/Sdk/Login","data="+Encode.URLEncode(data),new Http.IHttp(){
			@Override
			public void onHttp(String result) {
				try {
		            JSONObject json = new JSONObject(result);
		            
		            int status =json.getInt("status");
		            if (status == 100) {
		            	JSONObject data=json.getJSONObject("info");
		            	String user_id = data.getString("user_id"); 
		            	String user_name = data.getString("user_name");
		            	String user_password = data.getString("user_password"); 
		            	String q_id = data.getString("q_id"); 
		            	String game_id = data.getString("game_id"); 
		            	onLogin(user_id,user_name,user_password,q_id,game_id);
		            }else{
		            	// Unlike the manual form, a rejected auto-login falls back to the login
		            	// form, so the user can type new credentials instead of staying on the
		            	// loading screen.
		            	String msg=json.getString("msg");
		            	toast(msg);
		            	login();
		            }
		        } catch (JSONException e) {
		            e.printStackTrace();
		            // A malformed reply also falls back to the manual form.
		            login();
		        }
				
			}},2);
	}
	/**
	 * Each call sets the layout again and looks the views up anew, so it can be re-entered from
	 * auto-login, from registration or after a failed auto-login.
	 */
	private void login() {
		activity.setLayout("login_layout");
		final EditText txt_account=(EditText)activity.findViewByName("loginAccountText");
		final EditText txt_password=(EditText)activity.findViewByName("loginPasswordText");
		
		TextView btn_login=(TextView)activity.findViewByName("loginLoginBtn");
		TextView btn_register=(TextView)activity.findViewByName("loginRegisterBtn");
		btn_login.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				String username=txt_account.getText().toString();
				String password=txt_password.getText().toString();
				// The account is checked before the password, so if both are empty only the
				// account message appears. Whitespace-only input passes these checks.
				if(username.equals("")){
					toast("账号不能为空");
				}else{
					if(password.equals("")){
						toast("密码不能为空");
					}else{
						String p="username="+username+"&password="+password+"&q_id="+sdk.qid+"&game_id="+sdk.gameId;
						String data=Encode.Encode(p,YuxuanSDK.KEY);
						Loading loading=new Loading(activity, "登录中。。。");
						loading.http("http://sdk.gameservice.example/Sdk/Login","data="+Encode.URLEncode(data),new Http.IHttp(){
							@Override
							public void onHttp(String result) {
								try {
						            JSONObject json = new JSONObject(result);
						            
						            int status =json.getInt("status");
						            if (status == 100) {
						            	JSONObject data=json.getJSONObject("info");
						            	String user_id = data.getString("user_id"); 
						            	String user_name = data.getString("user_name");
						            	String user_password = data.getString("user_password"); 
						            	String q_id = data.getString("q_id"); 
						            	String game_id = data.getString("game_id"); 
						            	onLogin(user_id,user_name,user_password,q_id,game_id);
						            }else{
						            	// A failed manual login only toasts the server message and
						            	// leaves the form in place for another try.
						            	String msg=json.getString("msg");
						            	toast(msg);
						            }
						        } catch (JSONException e) {
						            // Unparseable replies are only logged, and the form stays as
						            // it is.
						            e.printStackTrace();
						        }
								
							}});
					}
				}
				
			}});
		btn_register.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				register();
			}});
		
	}
	
	
	/**
	 * The registration form's close button returns to the login form. Its register button runs
	 * four checks in order and stops at the first one that fails.
	 */
	private void register(){
		activity.setLayout("register_layout");
		
		final EditText txt_account=(EditText)activity.findViewByName("registerUsernameText");
		final EditText txt_password=(EditText)activity.findViewByName("registerPasswordText");
		
		TextView btn_close=(TextView)activity.findViewByName("registerLoginBtn");
		TextView btn_register=(TextView)activity.findViewByName("registerRegisterBtn");
		btn_close.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				login();
			}});
		
		btn_register.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				String AccName=txt_account.getText().toString();
				String AccPass=txt_password.getText().toString();
				if(AccName.equals("")){
					toast("账号不能为空");
				}else{
					if(AccPass.equals("")){
						toast("密码不能为空");
					}else{
						// The format rules live in the Utils filters. The toast text describes
						// them as letters and digits, at most 12 characters for names and 20 for
						// passwords.
						if(!Utils.usernameFilter(AccName)){
							toast("用户名由字母和数字组成,长度最多12个字符");
						}else{
							if(!Utils.passwordFilter(AccPass)){
								toast("密码由字母和数字组成,长度最多20字符");
							}else{
								register(AccName,AccPass);
							}
						}
					}
				}
			}});
	}
	
	/**
	 * Sends the same request shape as login plus the device id and model captured when YuxuanSDK
	 * was built. A success is handled as a login, so the new account is saved and the activity
	 * closes.
	 */
	private void register(String username,String password){
		String p="username="+username+"&password="+password+"&q_id="+sdk.qid+"&game_id="+sdk.gameId+"&Device_Id="+sdk.Device_Id+"&Android="+sdk.Android;
		String data=Encode.Encode(p,YuxuanSDK.KEY);
		String _url="http://sdk.gameservice.example/Sdk/Reg";
		Loading loading=new Loading(activity, "注册中。。。");
		loading.http( _url,"data="+Encode.URLEncode(data),new Http.IHttp(){
			@Override
			public void onHttp(String result) {
				try {
					JSONObject json = new JSONObject(result);
		            int status =json.getInt("status");
		            if (status == 100) {
		            	JSONObject data=json.getJSONObject("info");
		            	String user_id = data.getString("user_id"); 
		            	String user_name = data.getString("user_name");
		            	String user_password = data.getString("user_password"); 
		            	String q_id = data.getString("q_id"); 
		            	String game_id = data.getString("game_id"); 
		            	
		            	onLogin(user_id,user_name,user_password,q_id,game_id);
		            }else{
		            	String msg=json.getString("msg");
		            	toast(msg);
		            }
		        } catch (JSONException e) {
		            e.printStackTrace();
		        }
				
			}});
	}
	
	
	
	/**
	 * Shared success path. It stores the account so the next onCreate can auto-login, shows the
	 * floating icon, notifies the caller and closes the activity. The password saved is the one
	 * the server returns, and autoLogin later sends that one.
	 */
	private void onLogin(String user_id,String user_name,String user_password,String q_id,String game_id){
		sdk.user_id(user_id);
		sdk.username(user_name);
		sdk.password(user_password);
		sdk.showFloatIcon();
		onLogin.onSDK(user_id,user_name);
		toast(user_name+"登录成功！");
		activity.finish();
	}

	/**
	 * Both saved values must be non-empty. YuxuanSDK returns an empty string when nothing is
	 * stored, so a first run goes to the login form.
	 */
	@Override
	public void onCreate() {
		String username=sdk.username();
		String password=sdk.password();
		if(!username.equals("")&&!password.equals("")){
			autoLogin(username,password);
		}else{
			login();
		}
	}
	
}
