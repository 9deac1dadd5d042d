/*
 * Walks MainActivity's drawer and the wallet, balance, withdraw, account, verification, share,
 * agent and income screens. Each runs against AppTest's backend server with a user signed in
 * through signIn. Robolectric starts no activity by itself, so next reads the intent an activity
 * started, checks its class and sets up that activity with it through open. open keeps every
 * controller, newest first, for close to destroy after the test. tap clicks and runs the main
 * looper so the click's work is done before the next check.
 */
package com.elrivo.taxi.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.bean.BalanceBean;
import com.elrivo.taxi.user.bean.UserInfoBean;
import com.elrivo.taxi.user.bean.support.PaySuccessEvent;
import com.elrivo.taxi.user.bean.support.SignOutEvent;
import com.elrivo.taxi.user.bean.support.UserInfoEvent;
import com.elrivo.taxi.user.bean.support.WalletRefreshEvent;
import com.elrivo.taxi.user.ui.MainActivity;
import com.elrivo.taxi.user.ui.activity.*;
import com.elrivo.taxi.user.ui.easyadapter.AmountDetailsAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DrawerTest extends AppTest {
    /**
     * Newest first, so index 0 is the activity opened last.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void close() {
        for (ActivityController<?> c : opened) c.destroy();
    }

    @Test
    public void drawerShowsUserAndOpensEntries() {
        MainActivity m = open(MainActivity.class, null);
        View nav = m.findViewById(R.id.fragment_nav);
        tap(nav.findViewById(R.id.tv_wallet));
        // While signed out, the wallet entry shows the login dialog instead of opening the wallet.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.et_phone));
        String phone = "13340000001";
        signIn(phone);
        server.agent(phone);
        EventBus.getDefault().post(new UserInfoEvent());
        // After server.agent and this event, the drawer rereads the user, and the agent label
        // reads 我的收入 instead of 我要代理.
        waitFor(() -> text(nav, R.id.tv_name).equals("user") && text(nav, R.id.tv_agent).equals("我的收入"));
        int[] ids = {R.id.ll_header, R.id.tv_travel, R.id.tv_wallet, R.id.tv_share, R.id.tv_settings};
        Class<?>[] to = {AccountActivity.class, MyTravelActivity.class, WalletActivity.class, ShareActivity.class,
                SettingsActivity.class};
        for (int i = 0; i < ids.length; i++) {
            tap(nav.findViewById(ids[i]));
            // Each entry starts its activity from MainActivity; getNextStartedActivity consumes
            // the intent, so the next tap reads its own.
            assertEquals(to[i].getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        }
        next(tap(nav.findViewById(R.id.tv_agent)), IncomeActivity.class);
        EventBus.getDefault().post(new SignOutEvent());
        // SignOutEvent puts back the signed-out name and the agent offer.
        assertEquals("未登录我要代理", text(nav, R.id.tv_name) + text(nav, R.id.tv_agent));
    }

    @Test
    public void walletShowsBalanceAndReloads() {
        String phone = "13340000002";
        signIn(phone);
        // The balance is the sum of credits: 50 shows as 50.00, and 30 more shows as 80.00 after
        // WalletRefreshEvent.
        server.credit(phone, 50);
        MainActivity m = open(MainActivity.class, null);
        Activity w = next(tap(m.findViewById(R.id.fragment_nav).findViewById(R.id.tv_wallet)), WalletActivity.class);
        waitFor(() -> text(w, R.id.tv_balance).equals("50.00"));
        server.credit(phone, 30);
        EventBus.getDefault().post(new WalletRefreshEvent());
        waitFor(() -> text(w, R.id.tv_balance).equals("80.00"));
        next(tap(w.findViewById(R.id.tv_balance_details)), BalanceActivity.class);
    }

    @Test
    public void balanceShowsRecordsAndOpensWithdraw() {
        String phone = "13340000003";
        signIn(phone);
        server.credit(phone, 50);
        Activity b = next(tap(open(WalletActivity.class, null).findViewById(R.id.tv_balance_details)), BalanceActivity.class);
        // texts joins visible texts top to bottom, so this checks the balance, the withdraw button
        // and one income row of +50.00.
        waitFor(() -> texts(b).contains("50.00\n提现\n收入\n+50.00"));
        Activity d = next(tap(b.findViewById(R.id.btn_withdraw)), WithDrawActivity.class);
        assertEquals("本次可提现50.00元", text(d, R.id.tv_this_withdraw));
    }

    @Test
    public void withdrawChecksFieldsSendsAndRefreshes() {
        String phone = "13340000004";
        signIn(phone);
        server.credit(phone, 50);
        Activity b = open(BalanceActivity.class, null);
        waitFor(() -> text(b, R.id.tv_balance).equals("50.00"));
        Activity d = next(tap(b.findViewById(R.id.btn_withdraw)), WithDrawActivity.class);
        String[] toasts = {"请输入正确的银行开户名", "请输入正确银行卡号", "请输入提现金额"};
        int[] fields = {R.id.et_name, R.id.et_number, R.id.et_amount};
        // Each submit reports the first empty field in the order name, card number, amount, and
        // the loop then fills that field. The third pass puts the card number into the amount,
        // which tv_total_withdraw below replaces.
        for (int i = 0; i < 3; i++) {
            tap(d.findViewById(R.id.post_btn));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            type(d, fields[i], i == 0 ? "王五" : "6222020000001");
        }
        tap(d.findViewById(R.id.tv_total_withdraw));
        // The total button fills in the whole balance, 50.00.
        assertEquals("50.00", text(d, R.id.et_amount));
        type(d, R.id.et_amount, "20");
        tap(d.findViewById(R.id.post_btn));
        waitFor(d::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // Withdrawing 20 from 50 leaves 30.00 and adds a payment row of -20.00 above the earlier
        // income.
        waitFor(() -> texts(b).contains("30.00\n提现\n支出\n-20.00\n收入\n+50.00"));
        Activity again = next(tap(b.findViewById(R.id.btn_withdraw)), WithDrawActivity.class);
        // A new withdraw screen is prefilled with the last name and card number.
        waitFor(() -> text(again, R.id.et_name).equals("王五") && text(again, R.id.et_number).equals("6222020000001"));
    }

    @Test
    public void accountEditsProfileAvatarAndVerifies() throws Exception {
        signIn("13340000005");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity a = open(AccountActivity.class, null);
        // The phone shows with its middle four digits masked, and the account starts unverified.
        waitFor(() -> texts(a).contains("user\n手机号\n133****0005\n实名认证\n未认证"));
        Activity e = next(tap(a.findViewById(R.id.tv_right)), AccountEditActivity.class);
        tap(e.findViewById(R.id.ll_edit_avater));
        // Without the camera the permissions are asked, and asked again once denied.
        assertEquals(123, answer(e, PackageManager.PERMISSION_DENIED));
        assertEquals("Some Permission is Denied", ShadowToast.getTextOfLatestToast());
        // With the rationale flag set for the camera, a second tap asks again, and this time every
        // permission is granted.
        shadowOf(e.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        tap(e.findViewById(R.id.ll_edit_avater));
        assertEquals(123, answer(e, PackageManager.PERMISSION_GRANTED));
        pick(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照");
        Intent camera = forResult(e);
        // The app reads the photo from the file it named in EXTRA_OUTPUT, so a PNG is written
        // there before the result comes back.
        image(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(e).receiveResult(camera, Activity.RESULT_OK, null);
        toast("上传成功");
        type(e, R.id.et_nickname, "小王");
        tap(e.findViewById(R.id.ll_sex));
        // Sex and age are picked from bottom popups, found through the latest PopupWindow's
        // content.
        pick(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "女");
        tap(e.findViewById(R.id.ll_age));
        pick(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "80后");
        type(e, R.id.et_sign, "你好");
        tap(e.findViewById(R.id.tv_right));
        waitFor(e::isFinishing);
        waitFor(() -> texts(a).contains("小王\n你好"));
        UserInfoBean.DataBean me = info();
        // The label 女 is stored as sex 0; the age is stored as its label.
        assertEquals("0 80后", me.getSex() + " " + me.getAge());
        assertTrue(me.getAvatar().endsWith(".jpg"));

        Activity v = next(tap(a.findViewById(R.id.rl_auth)), AuthActivity.class);
        tap(v.findViewById(R.id.iv_card));
        assertEquals(123, answer(v, PackageManager.PERMISSION_GRANTED));
        pick(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        File photo = image(new File(v.getCacheDir(), "id.png"));
        Intent gallery = forResult(v);
        // A gallery pick returns the file's Uri as the result data.
        shadowOf(v).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        toast("上传成功");
        type(v, R.id.et_name, "张三");
        type(v, R.id.et_card, "11010519491231002X");
        Activity r = next(tap(v.findViewById(R.id.post_btn)), AuthResultActivity.class);
        // An 18-character ID is shown with its first and last three characters and twelve stars
        // between them.
        waitFor(() -> texts(r).contains("实名认证成功\n张三\n110************02X"));
        // The verified state reaches the account screen, whose verification entry then opens the
        // result screen instead of the form.
        waitFor(() -> text(a, R.id.tv_verify).equals("已认证"));
        next(tap(a.findViewById(R.id.rl_auth)), AuthResultActivity.class);
    }

    @Test
    public void shareShowsTextAndSendsItThroughChooser() {
        signIn("13340000006");
        Activity s = open(ShareActivity.class, null);
        waitFor(() -> text(s, R.id.tv_content).equals("邀车打车，一键叫车，安全便捷。"));
        Intent chooser = shadowOf(tap(s.findViewById(R.id.btn_share))).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // One assert checks both actions: a chooser wrapping ACTION_SEND.
        assertEquals(Intent.ACTION_CHOOSER + Intent.ACTION_SEND, chooser.getAction() + send.getAction());
        // The shared text is the content line, a newline, then the URL.
        assertEquals(text(s, R.id.tv_content) + "\n" + text(s, R.id.tv_url), send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(text(s, R.id.tv_url).startsWith("http://"));
    }

    @Test
    public void wantAgentPaysUnpaidAndClosesOnPaySuccess() {
        signIn("13340000007");
        MainActivity m = open(MainActivity.class, null);
        Activity w = next(tap(m.findViewById(R.id.fragment_nav).findViewById(R.id.tv_agent)), WantAgentActivity.class);
        // WantAgentActivity keeps its live instance in a static field, which is cleared on
        // destroy.
        assertEquals(w, WantAgentActivity.instance);
        tap(w.findViewById(R.id.btn_alipay));
        // Each pay button ends here in its own failure toast.
        toast("支付失败");
        tap(w.findViewById(R.id.btn_wechat));
        toast("发起请求失败");
        EventBus.getDefault().post(new PaySuccessEvent());
        assertTrue(w.isFinishing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // Removing the controller from opened keeps close from destroying it a second time.
        opened.remove(0).destroy();
        assertEquals(null, WantAgentActivity.instance);
    }

    @Test
    public void incomeListsEarningsAndBothLevels() {
        String agent = "13340000008", friend = "13340000009", friend2 = "13340000010";
        signIn(agent);
        signIn(friend2);
        String uid = signIn(friend);
        // Builds the chain agent, friend, friend2, so agent has one first-level member and one
        // second-level member.
        server.agent(agent, friend);
        server.agent(friend, friend2);
        MyApi api = api();
        api.addOrder(uid, "1", "西单", "116.37", "39.91", "天安门", "116.39", "39.9", "10", "3", "010", "").toBlocking().first();
        server.accept(friend);
        server.startRide(friend);
        int order = server.end(friend, 20);
        server.credit(friend, 20);
        // friend's ride is accepted, started and ended at 20, friend is credited 20, and the order
        // is paid, which gives agent the earning checked below.
        api.paySubmit(order + "", "6", "").toBlocking().first();
        // Signs in as agent again so the income screen uses agent's session.
        signIn(agent);
        Activity i = open(IncomeActivity.class, null);
        // Expects one member at each level and the payer user with 2.00 earned.
        waitFor(() -> texts(i).contains("一级代理：\n1\n二级代理：\n1\nuser\n2.00"));
    }

    /** What the sex and age tags make accountEdit send, and its required fields. */
    @Test
    public void editSendsSexFromItsLabelAndAgeOnlyWhenChosen() {
        signIn("13340000011");
        Activity a = open(AccountActivity.class, null);
        waitFor(() -> texts(a).contains("未认证"));
        Activity e = next(tap(a.findViewById(R.id.tv_right)), AccountEditActivity.class);
        // The sex label starts as 男 before any pick.
        assertEquals("男", text(e, R.id.tv_sex));
        type(e, R.id.et_nickname, "");
        tap(e.findViewById(R.id.tv_right));
        // Nickname and signature are required and are checked in that order.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        type(e, R.id.et_nickname, "老李");
        tap(e.findViewById(R.id.tv_right));
        assertEquals("请输入签名", ShadowToast.getTextOfLatestToast());
        type(e, R.id.et_sign, "hi");
        tap(e.findViewById(R.id.tv_right));
        waitFor(e::isFinishing);
        UserInfoBean.DataBean me = info();
        // Untouched, sex is sent as 1 from its label 男 and age is not sent, so age reads back
        // null.
        assertEquals("老李 1 null", me.getNickname() + " " + me.getSex() + " " + me.getAge());
    }

    /** The ID number is masked when 18 long and hidden when shorter; a rejection offers resubmitting. */
    @Test
    public void rejectedVerificationMasksOrHidesTheIdAndResubmits() {
        signIn("13340000012");
        Activity v = open(AuthActivity.class, null);
        tap(v.findViewById(R.id.post_btn));
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        type(v, R.id.et_name, "李四");
        tap(v.findViewById(R.id.post_btn));
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        type(v, R.id.et_card, "110105194912310021");
        Activity r = next(tap(v.findViewById(R.id.post_btn)), AuthResultActivity.class);
        // This ID is rejected, and the result screen offers resubmitting through post_btn.
        waitFor(() -> texts(r).contains("以下信息认证失败\n李四\n110************021\n重新认证"));
        Activity v2 = next(tap(r.findViewById(R.id.post_btn)), AuthActivity.class);
        type(v2, R.id.et_name, "李四");
        type(v2, R.id.et_card, "123456");
        Activity r2 = next(tap(v2.findViewById(R.id.post_btn)), AuthResultActivity.class);
        waitFor(() -> texts(r2).contains("以下信息认证失败\n李四\n"));
        // A 6-character ID is neither masked nor shown.
        assertTrue(!texts(r2).contains("123456"));
    }

    /** Records of type 1 are income with a plus, type 2 payments with a minus, a missing amount zero. */
    @Test
    public void balanceRecordsSignIncomeAndPayment() {
        // Gson's lenient reading accepts the unquoted names and single quotes; the rows cover each
        // sign, a missing amount, the string null and an unknown type.
        List<BalanceBean.DataBean> rows = new Gson().fromJson("[{record_type:1,pay_amount:'5.00'},{record_type:2,"
                + "pay_amount:'3.00'},{record_type:1},{record_type:2,pay_amount:'null'},{record_type:3,pay_amount:9}]",
                new TypeToken<List<BalanceBean.DataBean>>() { }.getType());
        AmountDetailsAdapter adapter = new AmountDetailsAdapter(RuntimeEnvironment.getApplication(), rows);
        String shown = "";
        for (int i = 0; i < rows.size(); i++) {
            View row = adapter.getView(i, null, null);
            shown += text(row, R.id.tv_title) + text(row, R.id.tv_money) + ",";
        }
        // Type 1 reads 收入 with a plus and type 2 reads 支出 with a minus. A missing or null amount
        // shows 0, and type 3 leaves both texts empty.
        assertEquals("收入+5.00,支出-3.00,收入+0,支出-0,,", shown);
    }

    private UserInfoBean.DataBean info() {
        // Reads the user back through the app's client, so it uses the session of the last signIn.
        return api().getUserInfo().toBlocking().first().getData();
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(0, c);
        return c.get();
    }

    private <T extends Activity> T next(Activity from, Class<T> cls) {
        // Waits until from has started an activity, then consumes that intent.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return open(cls, i);
    }

    private static Activity tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The view's context must be an Activity for this cast.
        return (Activity) v.getContext();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static String text(Object in, int id) {
        // in may be an Activity or a View; a missing id or a view that is not a TextView throws.
        View v = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    /**
     * Depth-first search for the first TextView whose text is exactly s; it clicks that view and
     * returns performClick's result, or false if nothing matched.
     */
    private static boolean pick(View v, String s) {
        if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) return v.performClick();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (pick(((ViewGroup) v).getChildAt(i), s)) return true;
        }
        return false;
    }

    private static File image(File f) throws Exception {
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Writes a 40 by 30 PNG to f, overwriting it, and returns f so callers can use it
            // inline.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }
}
