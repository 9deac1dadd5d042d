/*
 * Robolectric tests of the screens reached from the home screen and its settings: messages, trip
 * list and details, complaints, rating, failure handling once the server stops, sign-out, common
 * addresses, feedback, about and legal text. trip() prepares a finished, paid order through the
 * server and API before any screen opens. open() and next() then build activities, next() from the
 * intent the previous screen just started. Every controller built is kept in opened and destroyed
 * after the test.
 */
package com.elrivo.taxi.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elrivo.taxi.user.bean.CommonAddressBean;
import com.elrivo.taxi.user.bean.support.CurrentOrderEvent;
import com.elrivo.taxi.user.manager.CacheManager;
import com.elrivo.taxi.user.ui.MainActivity;
import com.elrivo.taxi.user.ui.activity.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class TripsSettingsTest extends AppTest {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void destroy() {
        for (ActivityController<?> c : opened) c.destroy();
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Opens the screen that from has just started, which must be cls. */
    private <T extends Activity> T next(Activity from, Class<T> cls) {
        // Takes the intent from the shadow's queue of started activities, so each started intent
        // is read once.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return open(cls, i);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Signs in, then rides from 天安门广场 to 北京站 for 25 and pays it from the balance. */
    private static String trip(String phone) {
        // Drives the order through accept, start, arrive and end at 25, then credits exactly 25 so
        // that paying from the balance leaves nothing.
        String user = signIn(phone);
        api().addOrder(user, "1", "北京站", "116.4270", "39.9029", "天安门广场", "116.3976", "39.9055", "10", "3", "010", "")
                .toBlocking().first();
        server.accept(phone);
        server.startRide(phone);
        server.arrive(phone);
        String id = server.end(phone, 25) + "";
        server.credit(phone, 25);
        // A response code of 0 must come back before any screen opens, so every screen sees the
        // trip as completed and paid.
        assertEquals(0, api().paySubmit(id, "6", "").toBlocking().first().code);
        return id;
    }

    @Test
    public void messagesOpenFromTheToolbar() {
        signIn("13450000001");
        server.message("13450000001", "春节期间车费八折");
        MainActivity main = open(MainActivity.class, null);
        click(main, R.id.iv_right);
        MessageActivity messages = next(main, MessageActivity.class);
        waitFor(() -> texts(messages).contains("春节期间车费八折"));
    }

    @Test
    public void tripsListOpensDetailsAndLongPressDeletes() {
        String id = trip("13450000002");
        MainActivity main = open(MainActivity.class, null);
        click(main, R.id.tv_travel);
        MyTravelActivity trips = next(main, MyTravelActivity.class);
        RecyclerView rv = (RecyclerView) trips.findViewById(R.id.recyclerview);
        // The single row is the trip that trip() made.
        waitFor(() -> rv.getChildCount() == 1);
        String t = texts(trips);
        assertTrue(t, t.contains("已完成") && t.contains("天安门广场") && t.contains("北京站"));
        rv.getChildAt(0).performClick();
        Intent details = shadowOf(trips).getNextStartedActivity();
        assertEquals(TravelDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(id, details.getStringExtra("order_id"));
        // The long press deletes the order without any further step, so the list empties and the
        // empty view appears.
        rv.getChildAt(0).performLongClick();
        waitFor(() -> trips.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rv.getChildCount());
    }

    @Test
    public void tripDetailsOfferComplaintAndRatingShownAtHome() {
        String id = trip("13450000003");
        MainActivity main = open(MainActivity.class, null);
        TravelDetailsActivity.startActivity(main, id);
        TravelDetailsActivity details = next(main, TravelDetailsActivity.class);
        // The details show the amount with two decimals, while the home rating panel shows one
        // (25.0).
        waitFor(() -> texts(details).contains("金额：25.00元"));
        String t = texts(details);
        assertTrue(t, t.contains("已完成") && t.contains("起点：天安门广场") && t.contains("终点：北京站") && t.contains("司机："));
        click(details, R.id.btn_complain);
        Intent complain = shadowOf(details).getNextStartedActivity();
        assertEquals(ComplainActivity.class.getName(), complain.getComponent().getClassName());
        assertEquals(id, complain.getStringExtra("order_id"));
        // btn_evaluate finishes the details screen and brings up the rating panel on the home
        // screen.
        click(details, R.id.btn_evaluate);
        assertTrue(details.isFinishing());
        waitFor(() -> main.findViewById(R.id.rl_evaluate).getVisibility() == View.VISIBLE);
        assertEquals("25.0", text(main, R.id.tv_evaluate_amount));
        click(main, R.id.btn_evaluate);
        toast("评价成功");
        TravelDetailsActivity.startActivity(main, id);
        TravelDetailsActivity rated = next(main, TravelDetailsActivity.class);
        // Once rated, the details show the rated state and hide the rate button.
        waitFor(() -> texts(rated).contains("已评价"));
        assertEquals(View.GONE, rated.findViewById(R.id.btn_evaluate).getVisibility());
    }

    @Test
    public void failedComplaintDeleteRatingAndOrderReadCloseTheirLoading() throws Exception {
        String id = trip("13450000010");
        MainActivity main = open(MainActivity.class, null);
        click(main, R.id.tv_travel);
        MyTravelActivity trips = next(main, MyTravelActivity.class);
        RecyclerView rv = (RecyclerView) trips.findViewById(R.id.recyclerview);
        waitFor(() -> rv.getChildCount() == 1);
        TravelDetailsActivity.startActivity(main, id);
        TravelDetailsActivity details = next(main, TravelDetailsActivity.class);
        waitFor(() -> texts(details).contains("金额：25.00元"));
        click(details, R.id.btn_evaluate);
        waitFor(() -> main.findViewById(R.id.rl_evaluate).getVisibility() == View.VISIBLE);
        ComplainActivity c = open(ComplainActivity.class, new Intent().putExtra("order_id", id));
        // The server stops only after every screen has loaded, so each later request fails. Each
        // presenter must then log onError and close its loading dialog.
        server.stop();
        click(c, R.id.service_layout);
        click(c, R.id.post_btn);
        // The latest dialog is taken right after the click, so it is that request's loading
        // dialog.
        failed("ComplainPresenter", ShadowDialog.getLatestDialog());
        assertFalse(c.isFinishing());
        rv.getChildAt(0).performLongClick();
        failed("DeleteOrderPresenter", ShadowDialog.getLatestDialog());
        // The row stays because the delete failed.
        assertEquals(1, rv.getChildCount());
        click(main, R.id.btn_evaluate);
        failed("EvaluatePresenter", ShadowDialog.getLatestDialog());
        // Posting CurrentOrderEvent makes the current order be requested again, and that request
        // fails too.
        EventBus.getDefault().post(new CurrentOrderEvent());
        failed("CurrentOrderPresenter", ShadowDialog.getLatestDialog());
    }

    /** Waits for the request of the presenter logging under tag to fail; its loading must be closed. */
    private static void failed(String tag, Dialog loading) {
        // Tags are presenter class names, and any log message starting with onError counts as the
        // failure.
        waitFor(() -> ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.startsWith("onError")));
        assertFalse(loading.isShowing());
    }

    @Test
    public void complaintRefusedWhenEmptyThenSent() {
        String id = trip("13450000004");
        ComplainActivity c = open(ComplainActivity.class, new Intent().putExtra("order_id", id));
        // With no reason selected and no note, the complaint is refused with a toast and the
        // screen stays open.
        click(c, R.id.post_btn);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(c.isFinishing());
        click(c, R.id.service_layout);
        click(c, R.id.post_btn);
        waitFor(c::isFinishing);
        assertEquals("投诉已提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void complaintTextIsReasonsInScreenOrderThenTrimmedNote() {
        String id = trip("13450000005");
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        // System.out is swapped for a buffer because the complaint text is checked from what the
        // app prints. It is restored in finally even if a wait fails.
        System.setOut(new PrintStream(seen, true));
        String miss, road;
        try {
            ComplainActivity c = open(ComplainActivity.class, new Intent().putExtra("order_id", id));
            miss = text(c, R.id.tv_miss);
            road = text(c, R.id.tv_road);
            // Clicking road, service, miss, then service again turns service on and off, leaving
            // road and miss selected.
            for (int r : new int[]{R.id.road_layout, R.id.service_layout, R.id.miss_layout, R.id.service_layout}) click(c, r);
            ((EditText) c.findViewById(R.id.mark_edit)).setText("  迟到了  ");
            click(c, R.id.post_btn);
            waitFor(c::isFinishing);
            ComplainActivity only = open(ComplainActivity.class, new Intent().putExtra("order_id", id));
            click(only, R.id.road_layout);
            click(only, R.id.post_btn);
            waitFor(only::isFinishing);
        } finally {
            System.setOut(out);
        }
        // Reasons are joined with commas in screen order (miss before road, not click order),
        // followed by the note with its spaces trimmed.
        assertTrue(seen.toString(), seen.toString().contains(": " + miss + "," + road + ",迟到了\n"));
        // With no note, the text is the single reason followed by a trailing comma and nothing
        // after it.
        assertTrue(seen.toString(), seen.toString().contains(": " + road + ",\n"));
    }

    @Test
    public void settingsOpenEntriesAndSignOut() {
        signIn("13450000006");
        MainActivity main = open(MainActivity.class, null);
        TextView name = (TextView) main.findViewById(R.id.ll_header).findViewById(R.id.tv_name);
        // The drawer header shows the user name once loaded. Sign-out resets it below.
        waitFor(() -> name.getText().toString().equals("user"));
        click(main, R.id.tv_settings);
        SettingsActivity s = next(main, SettingsActivity.class);
        // rows and screens pair by index: each row must start the screen at the same position.
        int[] rows = {R.id.tv_common_address, R.id.tv_feedback, R.id.tv_about, R.id.tv_law};
        Class<?>[] screens = {CommonAddressActivity.class, FeedBackActivity.class, AboutActivity.class, LawActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(s, rows[i]);
            assertEquals(screens[i].getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        }
        click(s, R.id.btn_logout);
        waitFor(s::isFinishing);
        assertFalse(CacheManager.getInstance().isLogin());
        assertEquals("未登录", name.getText().toString());
        // After sign-out the server also refuses the user-info call with 401.
        assertEquals(401, api().getUserInfo().toBlocking().first().code);
    }

    private static void pick(Activity screen, int row, String place) {
        click(screen, row);
        ((EditText) screen.findViewById(R.id.et_search)).setText(place);
        ListView lv = (ListView) screen.findViewById(R.id.lv_search);
        // Waits for the search list to hold exactly one result, then picks it.
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1);
        lv.performItemClick(null, 0, 0);
    }

    @Test
    public void commonAddressAddedThenEditedAndHomeShortcutFollows() {
        String user = signIn("13450000007");
        MainActivity main = open(MainActivity.class, null);
        click(main, R.id.tv_settings);
        SettingsActivity s = next(main, SettingsActivity.class);
        click(s, R.id.tv_common_address);
        CommonAddressActivity ca = next(s, CommonAddressActivity.class);
        // Home is set twice. The second pick must replace the first, and the home shortcut follows
        // each one.
        for (String place : new String[]{"北京站", "北京大学"}) {
            pick(ca, R.id.rl_home, place);
            // tv_home shows the name, a line break, then further text.
            waitFor(() -> text(ca, R.id.tv_home).startsWith(place + "\n"));
            waitFor(() -> text(main, R.id.tv_common_home).equals(place));
        }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // After two saves there is still one address row, so the second save edited the first
        // rather than adding one.
        assertEquals(1, api().getCommonAddress(user, 1, 5).toBlocking().first().getData().getRows().size());
    }

    @Test
    public void homeIsType2AndCompanyType3() {
        String user = signIn("13450000008");
        MainActivity main = open(MainActivity.class, null);
        CommonAddressActivity ca = open(CommonAddressActivity.class, null);
        pick(ca, R.id.rl_company, "北京大学");
        waitFor(() -> text(ca, R.id.tv_company).startsWith("北京大学\n"));
        pick(ca, R.id.rl_home, "北京站");
        waitFor(() -> text(ca, R.id.tv_home).startsWith("北京站\n"));
        assertTrue(text(ca, R.id.tv_company).startsWith("北京大学\n"));
        for (CommonAddressBean.DataBean.RowsBean row : api().getCommonAddress(user, 1, 5).toBlocking().first().getData().getRows()) {
            // Each row is checked by name: type "2" for the home place and "3" for the company.
            assertEquals(row.getName().equals("北京站") ? "2" : "3", row.getType());
        }
        waitFor(() -> text(main, R.id.tv_common_home).equals("北京站") && text(main, R.id.tv_common_company).equals("北京大学"));
    }

    @Test
    public void feedbackAboutAndLegal() {
        signIn("13450000009");
        SettingsActivity s = open(SettingsActivity.class, null);
        click(s, R.id.tv_feedback);
        FeedBackActivity f = next(s, FeedBackActivity.class);
        // Empty feedback is refused with a toast.
        click(f, R.id.btn_submit);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) f.findViewById(R.id.et_content)).setText("司机很礼貌");
        click(f, R.id.btn_submit);
        waitFor(f::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        click(s, R.id.tv_about);
        AboutActivity a = next(s, AboutActivity.class);
        waitFor(() -> texts(a).contains("400-800-1234"));
        assertTrue(texts(a).contains("版本: v1.0.0"));
        click(a, R.id.about_us_layout_rl);
        // Tapping the about row checks for a newer version, and the toast says there is none.
        toast("暂无新版本");
        click(s, R.id.tv_law);
        LawActivity law = next(s, LawActivity.class);
        waitFor(() -> texts(law).contains("本平台为乘客与司机提供出行信息服务"));
    }
}
