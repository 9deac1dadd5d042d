/*
 * Robolectric tests of paying for a finished ride from the home screen's pay panel: the coupon
 * cap, balance against external methods, the coupon picker, rating, and the resulting balance and
 * coupon history. toPay drives one order to its end at a fixed fare, and the tests then read and
 * tap the panel through the field c. Extra screens opened through screen() are kept in screens and
 * destroyed after each test. Each test destroys c itself before reopening.
 */
package com.elrivo.taxi.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.elrivo.taxi.user.bean.support.AddTipsEvent;
import com.elrivo.taxi.user.ui.MainActivity;
import com.elrivo.taxi.user.ui.activity.MyCouponActivity;
import com.elrivo.taxi.user.ui.activity.MyCouponHistoryActivity;
import com.elrivo.taxi.user.ui.activity.WalletActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class PayTest extends AppTest {
    ActivityController<MainActivity> c;
    final List<ActivityController<?>> screens = new ArrayList<>();

    String text(int id) {
        return ((TextView) c.get().findViewById(id)).getText().toString();
    }

    boolean shown(int id) {
        // Checks only the view's own visibility, unlike isShown, which also checks its ancestors.
        return c.get().findViewById(id).getVisibility() == View.VISIBLE;
    }

    void click(int id) {
        c.get().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void open() {
        // Each call builds a new MainActivity without destroying the previous one, so the tests
        // destroy c before calling open again.
        c = Robolectric.buildActivity(MainActivity.class).setup();
    }

    <T extends Activity> T screen(Class<T> cls, Intent intent) {
        ActivityController<T> s = Robolectric.buildActivity(cls, intent).setup();
        screens.add(s);
        return s.get();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> s : screens) {
            s.destroy();
        }
    }

    /** Signed in with a 30 coupon: orders to the second place listed, adds 5 tips; the driver ends the ride at 10. */
    MainActivity toPay(String phone) {
        open();
        waitFor(() -> text(R.id.tv_depature).contains("天安门"));
        click(R.id.ll_destination);
        ListView places = (ListView) c.get().findViewById(R.id.lv);
        waitFor(() -> places.getCount() > 1);
        // Picks the second listed place by position, whatever its name.
        places.performItemClick(null, 1, 1);
        waitFor(() -> text(R.id.tv_estimate_coupon).length() > 0);
        // the fare over the route's 1.5 km and 2.9 min, 8 + 2 * 1.5 + 0.5 * 2.9, all covered by the coupon
        assertEquals("12.45", text(R.id.tv_estimate_coupon));
        assertEquals("0.00", text(R.id.tv_estimate));
        click(R.id.btn_main);
        waitFor(() -> shown(R.id.btn_cancel));
        // The tip is added by posting the event directly rather than going through the tip sheet.
        EventBus.getDefault().post(new AddTipsEvent(0, "5元"));
        toast("已加小费5.00元");
        // each step waits for the screen, as the driver's steps come apart in time
        server.accept(phone);
        waitFor(() -> text(R.id.tv_toolbar_title).equals("等待接驾"));
        server.startRide(phone);
        waitFor(() -> text(R.id.tv_toolbar_title).equals("行程中"));
        server.end(phone, 10);
        // The amount due is the fare of 10 plus the 5 tip, so 15.00.
        waitFor(() -> shown(R.id.rl_pay) && text(R.id.tv_amount).equals("15.00"));
        return c.get();
    }

    @Test
    public void payPanelPaysByBalanceAndRates() {
        String phone = "13230000001";
        signIn(phone);
        server.credit(phone, 4);
        server.coupon(phone, 30);
        toPay(phone);
        // the coupon is capped at the fare without tips; 4 does not cover the 5 left, so Alipay is chosen
        assertEquals("10.00元>", text(R.id.tv_coupon));
        assertEquals("[￥4.00]", text(R.id.tv_wallet));
        assertEquals("当前余额不足", text(R.id.tv_balance));
        assertEquals("支付宝支付5.00元", text(R.id.post_btn));
        // No app is installed for rl_alipay, so choosing it only shows a toast, and post_btn then
        // refuses to continue until the payment is done.
        click(R.id.rl_alipay);
        toast("支付宝未安装!");
        click(R.id.post_btn);
        toast("请完成支付");
        assertTrue(shown(R.id.rl_pay));
        c.destroy();

        // One more credit brings the balance to 4 + 1 = 5, exactly the amount left. The new home
        // screen then picks the balance.
        server.credit(phone, 1);
        open();
        waitFor(() -> text(R.id.tv_wallet).equals("[￥5.00]"));
        assertEquals("余额支付5.00元", text(R.id.post_btn));
        click(R.id.post_btn);
        waitFor(() -> shown(R.id.ll_pay_complete) && shown(R.id.rl_evaluate));
        // The rating panel shows the full 15, printed with one decimal.
        assertEquals("15.0", text(R.id.tv_evaluate_amount));
        ((ViewGroup) c.get().findViewById(R.id.ll_evaluate_star)).getChildAt(3).performClick();
        ((ViewGroup) c.get().findViewById(R.id.gl_evaluate_label)).getChildAt(0).performClick();
        click(R.id.btn_evaluate);
        toast("评价成功");
        assertTrue(shown(R.id.btn_userinfo) && !shown(R.id.rl_evaluate));
        c.destroy();
        // the 5 left was taken from the balance
        TextView balance = (TextView) screen(WalletActivity.class, null).findViewById(R.id.tv_balance);
        // 5 - 5 leaves 0.00.
        waitFor(() -> balance.getText().toString().equals("0.00"));
    }

    @Test
    public void couponChosenFromListIsPaidAndShowsInHistory() {
        String phone = "13230000002";
        signIn(phone);
        server.credit(phone, 100);
        server.coupon(phone, 30);
        // toPay expects the 12.45 fare to be fully covered, so the 30 coupon is applied first and
        // the 2 coupon is chosen later from the list.
        server.coupon(phone, 2);
        MainActivity main = toPay(phone);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registering a package with this name makes the rl_wechat option usable, and the click
        // selects it.
        shadowOf(main.getPackageManager()).installPackage(weChat);
        click(R.id.rl_wechat);
        click(R.id.rl_coupon);
        Intent coupons = shadowOf(main).getNextStartedActivity();
        MyCouponActivity list = screen(MyCouponActivity.class, coupons);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerview);
        waitFor(() -> rows.getChildCount() == 2);
        assertTrue(texts(list).contains("立减30.00元\n30.00\n快车"));
        // Row 1 is the 2 coupon. Picking it finishes the list screen and hands the choice back to
        // the pay panel.
        rows.getChildAt(1).performClick();
        assertTrue(list.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        // the chosen coupon replaces the first, and the method stays WeChat, whose stand-in fails
        assertEquals("2.00元>", text(R.id.tv_coupon));
        // With the 2 coupon, 15 - 2 = 13 is due.
        assertEquals("微信支付13.00元", text(R.id.post_btn));
        click(R.id.post_btn);
        toast("发起请求失败");
        // After the failed request, switching to rl_balance, which has 100, completes the payment.
        click(R.id.rl_balance);
        click(R.id.post_btn);
        waitFor(() -> shown(R.id.ll_pay_complete));
        c.destroy();

        MyCouponActivity again = screen(MyCouponActivity.class, coupons);
        // The spent 2 coupon leaves the list and appears in the history screen opened from
        // tv_right.
        waitFor(() -> texts(again).contains("立减30.00元") && !texts(again).contains("立减2.00元"));
        again.findViewById(R.id.tv_right).performClick();
        Intent history = shadowOf(again).getNextStartedActivity();
        MyCouponHistoryActivity spent = screen(MyCouponHistoryActivity.class, history);
        waitFor(() -> texts(spent).contains("立减2.00元"));
    }
}
