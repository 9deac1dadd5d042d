package com.elrivo.taxi.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.app.MyApplication;
import com.elrivo.taxi.user.bean.LoginBean;
import com.elrivo.taxi.user.manager.CacheManager;

/** Gives each test a fresh backend stand-in, points the app at it, and a fresh event bus. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static Server server;

    @Before
    public void startBackend() throws Exception {
        if (server != null) {
            server.stop();
        }
        server = Server.start();
        System.setProperty("api.url", server.url());
        MyApi.instance = null;
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * Registers the phone at the backend with the code its gateway sent, signs in through the
     * app's own client (which keeps the session cookie) and keeps the user as the login dialog does.
     */
    public static String signIn(String phone) {
        MyApi api = api();
        api.getCode(phone, "1", "1").toBlocking().first();
        api.getRegister(phone, "secret1", server.lastSms(phone), "user", "1", "user", null, "010").toBlocking().first();
        LoginBean login = api.login(phone, "secret1", "test").toBlocking().first();
        CacheManager.getInstance().saveUserInfo(login.getData().getUser_id(), phone, "", "", "user");
        return login.getData().getUser_id();
    }

    /** The app's own API client, with the signed-in user's session. */
    public static MyApi api() {
        return MyApplication.getInstance().getAppComponent().getApi();
    }

    /** Waits until the latest toast shows text. */
    public static void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Runs the main looper until the condition holds, for at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    /**
     * Answers the permission request that the screen has just made, as the system's dialog does,
     * with result for each permission; returns the request's code.
     */
    public static int answer(Activity activity, int result) {
        Intent ask = forResult(activity);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        String[] names = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        Arrays.fill(results, result);
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getLastRequestedPermission().requestCode;
    }

    /** The intent started for a result, taken off the plain started queue too, which next() reads. */
    public static Intent forResult(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(intent, shadowOf(activity).getNextStartedActivity());
        return intent;
    }

    /** Every text that a visible TextView of the screen shows, one per line. */
    public static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
