/*
 * Drives the home screen's sign-up, sign-in and password-reset dialogs and its push handling
 * against the backend server that AppTest starts before each test. Each test opens MainActivity
 * through open. It then acts on whichever dialog shows last through in, type and click, and waits
 * on toasts, the drawer's name and the server's socket map. close destroys the activity
 * afterwards.
 */
package com.elrivo.taxi.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.Server;

import com.elrivo.taxi.user.manager.CacheManager;
import com.elrivo.taxi.user.ui.MainActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The sign-up, sign-in and reset dialogs of the home screen, pushes and expired logins. */
public class AccountTest extends AppTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /**
     * A non-null phone is registered and signed in with password secret1, and then its cached user
     * is cleared, so the screen opens signed out for an account that exists.
     */
    private void open(String registered) {
        if (registered != null) {
            signIn(registered);
            CacheManager.getInstance().clearUserInfo();
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    @After
    public void close() {
        controller.destroy();
    }

    /** The view of the dialog on top once it holds id. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T in(int id) {
        // Re-queries the latest dialog on every call, so a dialog replaced by another is followed,
        // and runs the main looper until the view appears.
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return (T) ShadowDialog.getLatestDialog().findViewById(id);
    }

    private static void type(int id, String text) {
        ((EditText) in(id)).setText(text);
    }

    private static void click(int id) {
        // A disabled button would ignore the click without notice, so the test fails here first.
        assertTrue(in(id).isEnabled());
        in(id).performClick();
    }

    /** Clears the code boxes, then types one digit into each. */
    private static void code(ViewGroup boxes, String code) {
        // Indices 0 to 3 clear the four boxes and 4 to 7 type code's characters 0 to 3 into them;
        // for example, 1234 puts 1, 2, 3, 4 in order. code needs at least four characters.
        for (int i = 0; i < 8; i++) {
            ((EditText) boxes.getChildAt(i % 4)).setText(i < 4 ? "" : code.substring(i - 4, i - 3));
        }
    }

    private void askCode(String phone) {
        // The dialog reached depends on the number: the tests below expect code boxes for a new
        // phone and the password login for a registered one.
        main.findViewById(R.id.iv_right).performClick();
        type(R.id.et_phone, phone);
        click(R.id.tv_register);
    }

    private static boolean online() {
        try {
            // Reads Server's private sockets map by reflection; the tests take a key for the
            // cached user id as the app being connected for pushes.
            Field sockets = Server.class.getDeclaredField("sockets");
            sockets.setAccessible(true);
            synchronized (server) {
                return ((Map<?, ?>) sockets.get(server)).containsKey(Integer.valueOf(CacheManager.getInstance().getUserId()));
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void signUpBySmsCode() {
        open(null);
        askCode("13010000001");
        TextView resend = in(R.id.tv_code);
        // The resend button counts down from 60 seconds and stays disabled meanwhile.
        assertEquals("60秒后重新获取", resend.getText().toString());
        assertFalse(resend.isEnabled());
        code(in(R.id.passwordInputView), server.lastSms("13010000001"));
        type(R.id.et_password, "pass01");
        click(R.id.tv_submit);
        toast("登录成功");
        TextView name = (TextView) main.findViewById(R.id.fragment_nav).findViewById(R.id.tv_name);
        // Sign-up is done once the drawer shows the name user and the account is in the socket
        // map.
        waitFor(() -> "user".equals(name.getText().toString()) && online());
    }

    @Test
    public void signInWithPasswordAfterTheCodeIsRefused() {
        open("13010000002");
        askCode("13010000002");
        // For a registered number the phone is kept and login stays disabled until a password is
        // typed.
        assertEquals("13010000002", ((EditText) in(R.id.et_phone)).getText().toString());
        assertFalse(in(R.id.tv_login).isEnabled());
        type(R.id.et_password, "wrong1");
        click(R.id.tv_login);
        // The failed login leaves the user signed out, and the test asks again before typing the
        // right password.
        toast("账号或密码错误");
        assertFalse(CacheManager.getInstance().isLogin());
        askCode("13010000002");
        type(R.id.et_password, "secret1");
        click(R.id.tv_login);
        toast("登录成功");
        assertTrue(CacheManager.getInstance().isLogin());
    }

    @Test
    public void resetThePasswordBySmsCode() {
        open("13010000003");
        askCode("13010000003");
        click(R.id.tv_forgot_pwd);
        TextView resend = in(R.id.tv_code);
        // Advances the looper past the 60 s countdown so the resend button is enabled for click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        click(R.id.tv_code);
        // Resending is done once the latest dialog holds a different tv_code view than before; the
        // code is then read from the newest SMS.
        waitFor(() -> in(R.id.tv_code) != resend);
        code(in(R.id.passwordInputView), server.lastSms("13010000003"));
        type(R.id.et_password, "newpw1");
        click(R.id.tv_submit);
        toast("登录成功");
        assertTrue(CacheManager.getInstance().isLogin());
    }

    @Test
    public void pushesResetTheScreenRereadTheOrderAndSignOutOnce() {
        // signIn keeps the user cached, so the screen below opens signed in, with the waiting
        // order showing its cancel button.
        String id = signIn("13010000004");
        api().addOrder(id, "1", "故宫", "116.397", "39.918",
                "天安门", "116.3975", "39.9087", "10", "3000", "010", "").toBlocking().first();
        open(null);
        View cancel = main.findViewById(R.id.btn_cancel), driver = main.findViewById(R.id.ll_driver_msg);
        waitFor(() -> cancel.isShown() && online());
        // A system notice shows as a toast and resets the screen, hiding the order's cancel
        // button.
        server.notice("今晚系统维护");
        toast("今晚系统维护");
        assertFalse(cancel.isShown());
        server.accept("13010000004");
        waitFor(driver::isShown);
        server.cancel("13010000004");
        waitFor(() -> !driver.isShown());

        // A sign-in elsewhere signs out, resets the drawer name and shows the register dialog.
        server.elsewhere("13010000004");
        toast("您的账号已在其他设备登录");
        assertFalse(CacheManager.getInstance().isLogin());
        TextView name = (TextView) main.findViewById(R.id.fragment_nav).findViewById(R.id.tv_name);
        assertEquals("未登录", name.getText().toString());
        Dialog register = ShadowDialog.getLatestDialog();
        assertTrue(register.findViewById(R.id.tv_register) != null);
        int toasts = ShadowToast.shownToastCount();
        // A later message with code 100 must neither toast nor open another dialog, so the
        // sign-out happens only once.
        main.newMessageCallBack("{\"code\":100}");
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertSame(register, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aRequestAfterSignInElsewhereSignsOutWithTheTimeoutToast() {
        signIn("13010000005");
        // The sign-in elsewhere happens before the screen opens, so the screen's first request is
        // refused and signs out with the expired toast.
        server.elsewhere("13010000005");
        open(null);
        toast("登录已过期，请重新登录");
        assertFalse(CacheManager.getInstance().isLogin());
        in(R.id.tv_register);
    }

    @Test
    public void buttonsFollowTheirFieldsAndAWrongCodeIsRefused() {
        open(null);
        main.findViewById(R.id.iv_right).performClick();
        assertFalse(in(R.id.tv_register).isEnabled());
        type(R.id.et_phone, "13010000006");
        assertTrue(in(R.id.tv_register).isEnabled());
        type(R.id.et_phone, "");
        assertFalse(in(R.id.tv_register).isEnabled());
        askCode("13010000006");
        ViewGroup boxes = in(R.id.passwordInputView);
        String right = server.lastSms("13010000006");
        // Chooses a wrong code that differs from the sent one.
        code(boxes, right.equals("0000") ? "1111" : "0000");
        toast("验证码错误");
        assertTrue(boxes.isShown());
        code(boxes, right);
        // Submit needs the code and a password, and it is disabled again once the password is
        // cleared.
        assertFalse(in(R.id.tv_submit).isEnabled());
        type(R.id.et_password, "pass01");
        assertTrue(in(R.id.tv_submit).isEnabled());
        type(R.id.et_password, "");
        assertFalse(in(R.id.tv_submit).isEnabled());
    }
}
