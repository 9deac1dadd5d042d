/*
 * End-to-end Robolectric tests of the home screen's ride flow against AppTest's server and api().
 * They cover city choice, address search, common-address shortcuts, fare estimate, ordering now or
 * booked, tips, cancelling, the driver's approach, the ride, and restoring a current order on
 * start. Each test signs in or not, then open() builds MainActivity. The private helpers tap,
 * type, pick, sheet and title drive and read the screen, most of them idling the main looper or
 * waiting through waitFor. The controller field holds the single live MainActivity, which open()
 * replaces and the @After method destroys.
 */
package com.elrivo.taxi.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Tip;
import com.elrivo.taxi.user.bean.CurrentOrderBean;
import com.elrivo.taxi.user.bean.MapEntity;
import com.elrivo.taxi.user.ui.MainActivity;
import com.elrivo.taxi.user.ui.activity.CommonAddressActivity;
import com.elrivo.taxi.user.ui.activity.ComplainActivity;
import com.tools.UsualTools;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home screen: city, address search, shortcuts, estimate, order, waiting and the ride. */
public class OrderRideTest extends AppTest {
    /**
     * Holds the one MainActivity in use. Because open() destroys any previous one first, reopening
     * within a test acts as a fresh start for the same account.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity m;

    @After
    public void close() {
        // Every test calls open(), so controller is set by the time this runs.
        controller.destroy();
    }

    private void open() {
        if (controller != null) {
            controller.destroy();
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        m = controller.get();
        // The screen is ready once either of two things happens: the departure shows the located
        // place, or a restored order has put a title in the toolbar.
        waitFor(() -> text(R.id.tv_depature).contains("天安门") || text(R.id.tv_toolbar_title).length() > 0);
    }

    private String text(int id) {
        return ((TextView) m.findViewById(id)).getText().toString();
    }

    private boolean shown(int id) {
        // isShown needs the view and all its ancestors to be visible, which is stricter than
        // checking getVisibility alone.
        return m.findViewById(id).isShown();
    }

    /** Taps a view the user sees, then lets the looper run (ButterKnife ignores a second tap until it has). */
    private void tap(int id) {
        // Asserting visibility first keeps the test from clicking controls a user could not reach.
        assertTrue(shown(id));
        m.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String s) {
        ((EditText) m.findViewById(id)).setText(s);
    }

    /** Waits for the list to hold the place, then picks it. */
    private void pick(int list, String place) {
        ListView lv = (ListView) m.findViewById(list);
        // The list fills from an asynchronous search, so both its visibility and a matching row
        // are awaited. The index is looked up again after the wait because the rows may have
        // changed.
        waitFor(() -> lv.isShown() && index(lv, place) >= 0);
        shadowOf(lv).performItemClick(index(lv, place));
    }

    private static int index(ListView lv, String place) {
        // Matches by substring, so a row with a longer name still counts. Returns -1 when the
        // adapter is missing or holds no match, which keeps waitFor polling.
        for (int i = 0; lv.getAdapter() != null && i < lv.getAdapter().getCount(); i++) {
            Object item = lv.getAdapter().getItem(i);
            // MapEntity rows are matched on their name field, and any other item on its
            // toString().
            if ((item instanceof MapEntity ? ((MapEntity) item).name : item).toString().contains(place)) {
                return i;
            }
        }
        return -1;
    }

    private void destination(String place) {
        tap(R.id.ll_destination);
        pick(R.id.lv, place);
    }

    private void estimated() {
        // While the fare request runs, the estimate field shows a placeholder. A shown field that
        // still holds that placeholder therefore counts as pending.
        waitFor(() -> shown(R.id.tv_estimate) && !text(R.id.tv_estimate).equals("预估中…"));
    }

    /** Taps the item of the bottom sheet shown last. */
    private void sheet(String item) {
        // The sheet is the application's latest popup window. The cast below requires every direct
        // child of its content view to be a TextView, one per option.
        assertTrue(shadowOf(m.getApplication()).getLatestPopupWindow().isShowing());
        ViewGroup sheet = (ViewGroup) shadowOf(m.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < sheet.getChildCount(); i++) {
            // Every child whose text equals the item is clicked, not only the first.
            if (((TextView) sheet.getChildAt(i)).getText().toString().equals(item)) {
                sheet.getChildAt(i).performClick();
            }
        }
        // Idling lets the click's effects post before the caller continues, such as a follow-up
        // sheet opened from this one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void title(String title) {
        waitFor(() -> text(R.id.tv_toolbar_title).equals(title));
    }

    /** The driver's position is polled every 10 s, so its results may take two waits. */
    private static void poll(BooleanSupplier condition) {
        try {
            // A first timeout throws AssertionError, which is caught once. A second failure
            // propagates and fails the test.
            waitFor(condition);
        } catch (AssertionError e) {
            waitFor(condition);
        }
    }

    private List<Marker> markers() {
        // Lists the markers on the map screen. Once two are present, the tests read index 1 as the
        // driver.
        return ((MapView) m.findViewById(R.id.map)).getMap().getMapScreenMarkers();
    }

    /** An input tip as the map SDK gives it: no POI id and no point stand for a keyword. */
    private static Tip tip(String poiId, LatLonPoint point, String name) throws Exception {
        // These PoiItem and Tip constructors are not public, so they are reached by reflection and
        // made accessible. The remaining constructor arguments get fixed values.
        Constructor<PoiItem> item = PoiItem.class.getDeclaredConstructor(String.class, LatLonPoint.class,
                String.class, String.class, String.class, String.class, String.class);
        Constructor<Tip> tip = Tip.class.getDeclaredConstructor(PoiItem.class);
        item.setAccessible(true);
        tip.setAccessible(true);
        return tip.newInstance(item.newInstance(poiId, point, name, "", "", "北京市", "010"));
    }

    @Test
    public void locatedCityThenFilterAndPickAnother() {
        signIn("13120000001");
        open();
        assertEquals("北京市", text(R.id.tv_city));
        tap(R.id.tv_city);
        type(R.id.et_city_content, "杭");
        // Filtering by one character must leave a single city in the list.
        assertEquals(1, ((ListView) m.findViewById(R.id.lv_city)).getCount());
        tap(R.id.tv_cancel);
        // Cancel closes the city selector without changing the city.
        assertFalse(shown(R.id.rl_layout_city_select));
        tap(R.id.tv_city);
        type(R.id.et_city_content, "州");
        pick(R.id.lv_city, "杭州市");
        assertEquals("杭州市", text(R.id.tv_city));
        assertFalse(shown(R.id.rl_layout_city_select));
        tap(R.id.ll_destination);
        // The address picker's city label follows the city just chosen.
        assertEquals("杭州市", text(R.id.tv_address_city));
        pick(R.id.lv, "西湖");
        assertEquals("西湖", text(R.id.tv_destination));
    }

    @Test
    public void searchByTipsAndListAndDragTheMap() throws Exception {
        // Before sign-in, tapping the departure shows a dialog instead of the picker. The test
        // dismisses it and signs in while the same screen stays open.
        open();
        tap(R.id.ll_depature);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_cancel).performClick();
        signIn("13120000002");
        tap(R.id.ll_depature);
        ListView lv = (ListView) m.findViewById(R.id.lv);
        // With an empty query the list shows eight places. Typing narrows it to one, and clearing
        // the text brings back all eight.
        waitFor(() -> lv.isShown() && lv.getCount() == 8);
        type(R.id.et_content, "王府");
        waitFor(() -> lv.getCount() == 1);
        type(R.id.et_content, "");
        waitFor(() -> lv.getCount() == 8);
        // The query is typed again so the list is in its one-row search state when the tips are
        // delivered.
        type(R.id.et_content, "王府");
        waitFor(() -> lv.getCount() == 1);
        // Tips with a point-less POI and a keyword-only tip land; the list is tapped before the
        // keyword's search answers.
        m.onGetInputtips(Arrays.asList(tip("B0001", null, "王府井地铁站"),
                tip("B0002", new LatLonPoint(39.9029, 116.4270), "北京站"), tip("", null, "王府")), 1000);
        // After the tap, the departure must hold the list's place and the picker must be closed.
        shadowOf(lv).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("王府井步行街", text(R.id.tv_depature));
        assertFalse(shown(R.id.ll_layout_select_address));

        ((MapView) m.findViewById(R.id.map)).getMap().moveCamera(CameraUpdateFactory.newLatLng(new LatLng(39.903, 116.427)));
        waitFor(() -> text(R.id.tv_depature).endsWith("北京站"));
        destination("国家体育场");
        assertEquals("国家体育场", text(R.id.tv_destination));
    }

    @Test
    public void homeFromTheAccountAndUnsetCompanyOpensAddresses() {
        String user = signIn("13120000003");
        // Type "2" is the home address, as homeIsType2AndCompanyType3 checks.
        api().addCommonAddress(user, "颐和园路5号", "颐和园路5号北京大学", "116.3055", "39.9928", "2").toBlocking().first();
        open();
        tap(R.id.ll_destination);
        // The 10-character name is shown as its first 8 characters followed by three dots.
        waitFor(() -> text(R.id.tv_common_home).equals("颐和园路5号北京..."));
        assertEquals("未设置", text(R.id.tv_common_company));
        // With no company address set, tapping the company shortcut shows a toast and starts the
        // common-address screen instead of filling the destination.
        tap(R.id.ll_common_company);
        assertEquals("请先设置地址", ShadowToast.getTextOfLatestToast());
        assertEquals(CommonAddressActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        tap(R.id.ll_common_home);
        // The home shortcut fills the destination with the full name and then starts an estimate.
        assertEquals("颐和园路5号北京大学", text(R.id.tv_destination));
        estimated();
    }

    @Test
    public void estimateWithCouponThenBackToIdle() {
        String phone = "13120000004";
        signIn(phone);
        server.coupon(phone, 5);
        open();
        destination("三里屯");
        estimated();
        assertEquals("确认呼叫", text(R.id.tv_toolbar_title));
        // tv_estimate shows the fare after the coupon, as in PayTest, where a fully covered fare
        // shows 0.00. So the fare before the coupon here is 20.70 + 5.00 = 25.70.
        assertEquals("20.70", text(R.id.tv_estimate));
        assertEquals("5.00", text(R.id.tv_estimate_coupon));
        // Back from the estimate returns the screen to idle: an empty title, the destination
        // placeholder, no estimate panel, and the city row showing again.
        tap(R.id.rl_back);
        assertEquals("", text(R.id.tv_toolbar_title));
        assertEquals("您要去哪儿", text(R.id.tv_destination));
        assertFalse(shown(R.id.ll_estimate));
        assertTrue(shown(R.id.ll_city));
    }

    @Test
    public void orderNowThenBooked() {
        String user = signIn("13120000005");
        open();
        destination("三里屯");
        estimated();
        tap(R.id.btn_main);
        title("呼叫中…");
        assertEquals("下单成功，正在为您寻找司机", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(R.id.wave_button));
        assertTrue(shown(R.id.btn_cancel));
        assertFalse(shown(R.id.ll_address));
        // Cancelling while calling returns the screen to idle and hides the wave.
        tap(R.id.btn_cancel);
        title("");
        assertFalse(shown(R.id.wave_button));

        destination("北京站");
        estimated();
        tap(R.id.rb_book);
        // rb_book opens a sheet of departure times. The third row's label is kept to compare with
        // the booked order's departure time on the server.
        ViewGroup times = (ViewGroup) shadowOf(m.getApplication()).getLatestPopupWindow().getContentView();
        String time = ((TextView) times.getChildAt(2)).getText().toString();
        sheet(time);
        tap(R.id.btn_main);
        title("呼叫中…");
        assertEquals("下单成功，正在为您寻找司机", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(R.id.btn_cancel));
        // The user's first listed order must carry a timestamp that, formatted as month-day
        // hour:minute, equals the picked row's label.
        String booked = api().getOrderList(user, "1", 1, 10).toBlocking().first().getData().getRows().get(0).getDeparture_time();
        assertEquals(time, UsualTools.TimestampToDate(booked, "MM-dd HH:mm"));
    }

    @Test
    public void tipsCancelDriverCardRideAndCall() {
        String phone = "13120000006";
        String user = signIn(phone);
        open();
        destination("三里屯");
        estimated();
        tap(R.id.btn_main);
        title("呼叫中…");
        tap(R.id.iv_more);
        // The tip sheet opens from the "more" sheet, so sheet is called twice in a row. The toast
        // shows the amount with two decimals.
        sheet("加小费");
        sheet("10元");
        toast("已加小费10.00元");
        tap(R.id.iv_more);
        sheet("取消订单");
        title("");

        destination("三里屯");
        estimated();
        tap(R.id.btn_main);
        title("呼叫中…");
        // server.accept returns the order id, which the complaint intent is checked against later.
        int order = server.accept(phone);
        title("等待接驾");
        assertEquals("司机已接单，正在赶来", text(R.id.tv_remind));
        CurrentOrderBean.DataBean driver = api().currentOrder(user).toBlocking().first().getData();
        assertEquals(driver.getRealname(), text(R.id.tv_name));
        assertEquals(driver.getCar_model(), text(R.id.tv_describe));
        assertEquals(driver.getNumber(), text(R.id.tv_number));
        assertEquals(driver.getLevel_star() + "", text(R.id.tv_star));
        assertEquals(5, ((ViewGroup) m.findViewById(R.id.star_layout)).getChildCount());
        assertEquals(driver.getCount_finish() + "单", text(R.id.tv_order_num));
        // Two markers mean the driver's marker has been added beside the user's. tv_over_time is
        // null-checked because it may not be in the view tree before then.
        poll(() -> markers().size() == 2 && m.findViewById(R.id.tv_over_time) != null);
        assertEquals(39.9055, markers().get(1).getPosition().latitude, 1e-9);
        assertTrue(Float.parseFloat(text(R.id.tv_over_distance)) > 0);
        assertTrue(Float.parseFloat(text(R.id.tv_over_time)) > 0);
        tap(R.id.iv_more);
        sheet("投诉");
        Intent complain = shadowOf(m).getNextStartedActivity();
        assertEquals(ComplainActivity.class.getName(), complain.getComponent().getClassName());
        assertEquals(order + "", complain.getStringExtra("order_id"));

        tap(R.id.iv_call);
        // Both permission answers must concern request code 10001. The first is denied; once a
        // rationale is flagged, the second is granted and the call intent follows.
        assertEquals(10001, answer(m, PackageManager.PERMISSION_DENIED));
        shadowOf(m.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, true);
        tap(R.id.iv_call);
        assertEquals(10001, answer(m, PackageManager.PERMISSION_GRANTED));
        Intent call = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // ACTION_CALL dials the driver's number directly from a tel: URI, which needs the granted
        // CALL_PHONE permission.
        assertEquals("tel:" + driver.getTel(), call.getDataString());

        server.startRide(phone);
        title("行程中");
        View card = m.findViewById(R.id.ll_driver_msg);
        // During the ride the driver card sits at the top of its parent and is shorter than the
        // parent. After arrival its top moves down again, as checked further on.
        waitFor(() -> card.getTop() == 0 && card.getBottom() < ((View) card.getParent()).getHeight());
        // During the ride the driver's marker is at 39.9355, the latitude used for this
        // destination in addOrder below. While waiting it was at 39.9055, the departure's
        // latitude.
        poll(() -> markers().size() == 2 && markers().get(1).getPosition().latitude == 39.9355
                && m.findViewById(R.id.tv_current_money) != null && text(R.id.tv_current_money).length() > 0);
        // The running fare must be at least 8, the base amount in PayTest's fare formula.
        assertTrue(Float.parseFloat(text(R.id.tv_current_money)) >= 8);

        server.arrive(phone);
        title("行程结束");
        assertEquals("已到达目的地，请支付车费", text(R.id.tv_remind));
        waitFor(() -> card.getTop() > 0);
        server.end(phone);
    }

    @Test
    public void estimateStartsOnlyFromIdleWithBothPoints() {
        signIn("13120000007");
        open();
        tap(R.id.ll_depature);
        pick(R.id.lv, "北京站");
        shadowOf(Looper.getMainLooper()).idle();
        // A departure alone must not start an estimate: the title stays empty and the estimate
        // panel stays hidden.
        assertEquals("", text(R.id.tv_toolbar_title));
        assertFalse(shown(R.id.ll_estimate));
        destination("三里屯");
        // Right after the destination is picked, the estimate shows its pending placeholder.
        assertEquals("预估中…", text(R.id.tv_estimate));
        estimated();
        String fare = text(R.id.tv_estimate);
        destination("北京大学");
        assertEquals("北京大学", text(R.id.tv_destination));
        // Changing the destination after an estimate keeps the old fare, because an estimate only
        // starts from idle.
        assertEquals(fare, text(R.id.tv_estimate));
    }

    @Test
    public void refusalsWhileGeocodeOrEstimatePending() {
        signIn("13120000008");
        open();
        ((MapView) m.findViewById(R.id.map)).getMap().moveCamera(CameraUpdateFactory.newLatLng(new LatLng(39.903, 116.427)));
        // Tasks run one at a time, at most 50, until the departure shows the locating placeholder.
        // That way the next tap lands while the lookup is still pending.
        for (int i = 0; i < 50 && !text(R.id.tv_depature).equals("定位中…"); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // performClick without idling, so the refusal toast is read before anything else runs.
        m.findViewById(R.id.ll_destination).performClick();
        assertEquals("正在定位，请稍候", ShadowToast.getTextOfLatestToast());
        assertFalse(shown(R.id.ll_layout_select_address));
        waitFor(() -> text(R.id.tv_depature).endsWith("北京站"));

        destination("三里屯");
        // Clicked before the estimate finishes, so the order is refused with a toast and the title
        // is only set once the estimate lands.
        m.findViewById(R.id.btn_main).performClick();
        assertEquals("请等待预估完成", ShadowToast.getTextOfLatestToast());
        estimated();
        assertEquals("确认呼叫", text(R.id.tv_toolbar_title));
    }

    @Test
    public void currentOrderStatusesOnStart() {
        String phone = "13120000009";
        String user = signIn(phone);
        // The order is placed directly through the API before the screen opens. Each open() then
        // restores the screen from the order's current status on the server.
        api().addOrder(user, "1", "三里屯太古里", "116.4545", "39.9355", "天安门广场", "116.3976", "39.9055", "6", "5", "010", "").toBlocking().first();
        open();
        title("呼叫中…");
        assertTrue(shown(R.id.btn_cancel));
        server.accept(phone);
        open();
        title("等待接驾");
        assertTrue(shown(R.id.rl_remind));
        server.startRide(phone);
        open();
        title("行程中");
        assertFalse(shown(R.id.rl_remind));
        server.arrive(phone);
        open();
        title("行程结束");
        assertTrue(shown(R.id.ll_driver_msg));
        server.end(phone);
        open();
        // Once the order is ended, opening the home screen shows the pay panel.
        waitFor(() -> shown(R.id.rl_pay));
    }
}
