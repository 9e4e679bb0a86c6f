/*
 * Drives the SDK end to end against the fresh server that App.start brings up: the login and
 * register screens with their input checks, saved-account auto-login and its cancelling, payment
 * status on leaving the order page, and role creation. A loading dialog closes only once
 * App.answer lets the worker thread's answer reach the main looper. The auto-login and pay-status
 * requests first wait 2 s and 10 s of looper time.
 */
package sdk.yuxuan.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.e4a.runtime.android.mainActivity;
import com.pelvito.kzmsgm.App;
import com.pelvito.kzmsgm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import sdk.yuxuan.activity.SDKActivity;
import sdk.yuxuan.utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class SdkTest {
    /**
     * Every successful login here expects this prefix followed by 10001&srvid=1.
     */
    private static final String GAME = "https://cdn3.gamehost.example/game/kzms2/index.html?userId=";

    @Test
    public void loginSavesAccountShowsFloatIconAndOpensGamePage() throws Exception {
        mainActivity window = App.start();
        App.register("alice", "pw1");
        SDKActivity login = App.screen(window);
        // An empty account, then an empty password, each end in a toast; since no dialog exists
        // yet, these checks run before any request.
        App.click(login, R.id.loginLoginBtn);
        assertEquals("账号不能为空", App.toast());
        App.enter(login, R.id.loginAccountText, "alice");
        App.click(login, R.id.loginLoginBtn);
        assertEquals("密码不能为空", App.toast());
        assertNull(ShadowDialog.getLatestDialog());

        // The wrong password is sent and refused: the toast comes only after the answer, and the
        // login screen stays open.
        App.enter(login, R.id.loginPasswordText, "wrong");
        App.click(login, R.id.loginLoginBtn);
        App.answer();
        assertEquals("账号或密码错误", App.toast());
        assertFalse(login.isFinishing());

        // The right password closes the screen and loads the game page in the window, which gains
        // an imageView. The SDK then holds the name and password.
        App.enter(login, R.id.loginPasswordText, "pw1");
        App.click(login, R.id.loginLoginBtn);
        App.answer();
        assertEquals("alice登录成功！", App.toast());
        assertTrue(login.isFinishing());
        assertEquals(GAME + "10001&srvid=1", App.page());
        assertNotNull(window.findViewById(R.id.imageView));
        assertEquals("alice", YuxuanSDK.instance.username());
        assertEquals("pw1", YuxuanSDK.instance.password());
    }

    @Test
    public void registerChecksNameAndPasswordThenLogsIn() throws Exception {
        SDKActivity screen = App.screen(App.start());
        // After registerLoginBtn the login field is found again; the register button then opens
        // the register form once more.
        App.click(screen, R.id.loginRegisterBtn);
        App.click(screen, R.id.registerLoginBtn);
        assertNotNull(screen.findViewById(R.id.loginAccountText));
        App.click(screen, R.id.loginRegisterBtn);

        // bob_1 fails usernameFilter on the underscore and pw 1 fails passwordFilter on the space;
        // neither opens a dialog.
        App.enter(screen, R.id.registerUsernameText, "bob_1");
        App.enter(screen, R.id.registerPasswordText, "pw1");
        App.click(screen, R.id.registerRegisterBtn);
        assertEquals("用户名由字母和数字组成,长度最多12个字符", App.toast());
        App.enter(screen, R.id.registerUsernameText, "bob");
        App.enter(screen, R.id.registerPasswordText, "pw 1");
        App.click(screen, R.id.registerRegisterBtn);
        assertEquals("密码由字母和数字组成,长度最多20字符", App.toast());
        assertNull(ShadowDialog.getLatestDialog());

        // A valid pair registers and logs in with no further step, ending on the game page.
        App.enter(screen, R.id.registerPasswordText, "pw1");
        App.click(screen, R.id.registerRegisterBtn);
        App.answer();
        assertEquals("bob登录成功！", App.toast());
        assertEquals(GAME + "10001&srvid=1", App.page());
    }

    @Test
    public void userNameAndPasswordRules() {
        // 12 characters pass and 13 fail, as 20 and 21 do for passwords; anything outside A-Z, a-z
        // and 0-9 fails.
        assertTrue(Utils.usernameFilter("abcdefABC123"));
        assertFalse(Utils.usernameFilter("abcdefABC1234"));
        assertFalse(Utils.usernameFilter("名字"));
        assertTrue(Utils.passwordFilter("abcdefghij0123456789"));
        assertFalse(Utils.passwordFilter("abcdefghij0123456789x"));
        assertFalse(Utils.passwordFilter("pw-1"));
    }

    @Test
    public void savedAccountLogsInAutomaticallyAfterTwoSeconds() throws Exception {
        // The account is saved before start, so the SDK finds it as it starts; registering comes
        // after App.start, which replaces the server.
        save("carol", "pw1");
        mainActivity window = App.start();
        App.register("carol", "pw1");
        SDKActivity screen = App.screen(window);
        // While the request waits, the screen shows the saved name and the loading dialog offers
        // the switch button.
        assertEquals("carol", ((TextView) screen.findViewById(R.id.textView1)).getText().toString());
        assertEquals("自动登录中。。。", text(R.id.textView));
        assertEquals("切换账号", text(R.id.button));
        // stillLoading sleeps 100 ms of real time but adds no looper time, so at 1900 ms the
        // request is still delayed; 100 ms more reach 2 s and it goes out.
        App.pass(1900);
        assertTrue(App.stillLoading());

        App.pass(100);
        App.answer();
        assertEquals("carol登录成功！", App.toast());
        assertEquals(GAME + "10001&srvid=1", App.page());
    }

    @Test
    public void switchingAccountCancelsAutoLoginAndRefusalFallsBackToLogin() throws Exception {
        save("carol", "wrong");
        SDKActivity screen = App.screen(App.start());
        // The dialog's button cancels the pending request and shows the login form; 5000 ms later
        // no toast has come, so the cancelled request reported nothing.
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(screen.findViewById(R.id.loginAccountText));
        App.pass(5000);
        assertNull(App.toast());

        // The saved account is still there, so auto-login runs again; after its 2 s the refused
        // answer toasts and the login form appears.
        screen = App.screen(App.start());
        App.pass(2000);
        App.answer();
        assertEquals("账号或密码错误", App.toast());
        assertNotNull(screen.findViewById(R.id.loginAccountText));
    }

    @Test
    public void payLoadsOrderPageAndBackReportsOrderStatus() throws Exception {
        mainActivity window = App.start();
        // -1 marks that onPay has not run.
        final int[] status = {-1};
        YuxuanSDK.ISDKPay onPay = new YuxuanSDK.ISDKPay() {
            @Override
            public void onPay(int code) {
                status[0] = code;
            }
        };
        // Opens the pay screen; its first request, answered through App.answer, loads the order
        // page.
        YuxuanSDK.instance.pay(6, 1, "r1", "hero", "g1", onPay);
        SDKActivity pay = App.screen(window);
        App.answer();
        // backBtn starts a status request that waits 10 s of looper time, so at 9900 ms it is
        // still pending.
        App.click(pay, R.id.backBtn);
        App.pass(9900);
        assertTrue(App.stillLoading());
        App.pass(100);
        App.answer();
        // The unpaid order toasts, reports 0 to onPay and closes the screen.
        assertEquals("订单未支付", App.toast());
        assertEquals(0, status[0]);
        assertTrue(pay.isFinishing());

        YuxuanSDK.instance.pay(6, 1, "r1", "hero", "g1", onPay);
        pay = App.screen(window);
        App.answer();
        // Reads the order id from the sdkorder parameter of the loaded page and marks it paid on
        // the server before leaving.
        String payUrl = shadowOf((WebView) pay.findViewById(R.id.webView1)).getLastLoadedUrl();
        App.server.markPaid(Uri.parse(payUrl).getQueryParameter("sdkorder"));
        // Only the back key's down event is sent; it goes through SDKActivity.onKeyDown and the
        // screen's onBackKey. After 10 s the paid order reports 100.
        pay.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        App.pass(10000);
        App.answer();
        assertEquals("支付成功", App.toast());
        assertEquals(100, status[0]);
        assertTrue(pay.isFinishing());
    }

    @Test
    public void createRoleToastsServerMessage() throws Exception {
        App.start();
        // The role goes to the server, and the toast shows the message from its answer.
        YuxuanSDK.instance.createPlayer("r1", "hero", 1);
        App.answer();
        assertEquals("角色hero创建成功", App.toast());
    }

    private static void save(String username, String password) {
        // Mode 0 is MODE_PRIVATE, and commit writes synchronously, so the values exist before the
        // SDK reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("yuxuanSDK", 0).edit()
                .putString("username", username).putString("password", password).commit();
    }

    private static String text(int id) {
        // In these tests the newest dialog is the loading dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        return ((TextView) loading.findViewById(id)).getText().toString();
    }
}
