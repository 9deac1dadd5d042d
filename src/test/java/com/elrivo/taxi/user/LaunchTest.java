/*
 * Robolectric tests of the app's entry screens: the intro pager and its hand-off to the home
 * screen, the home screen's first location, map markers, dialog and side drawer, and a titled
 * sub-screen that closes on its back control. Each test builds its activities fresh through
 * Robolectric and uses the AppTest helpers waitFor and texts to wait for and read what the screens
 * show.
 */
package com.elrivo.taxi.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.elrivo.taxi.user.ui.MainActivity;
import com.elrivo.taxi.user.ui.activity.BaseModelActivity;
import com.elrivo.taxi.user.ui.activity.WelcomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class LaunchTest extends AppTest {

    @Test
    public void firstLaunchShowsIntroThenLaterLaunchesGoStraightToMain() {
        // The first setup in a test must show the intro. The pager holds three pages, and the
        // button is only checked for visibility once the last page (index 2) is current.
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        ViewPager pager = (ViewPager) welcome.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        View button = welcome.findViewById(R.id.button);
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        // A second launch in the same test must start the home screen directly, which depends on
        // the first launch's button click having run.
        WelcomeActivity again = Robolectric.setupActivity(WelcomeActivity.class);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeLocatesTheUserShowsCarsAndOpensRegisterAndDrawer() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        final MainActivity main = controller.get();
        final TextView departure = (TextView) main.findViewById(R.id.tv_depature);
        // The departure text fills in asynchronously from the located position, so the test waits
        // for it before reading the city label.
        waitFor(() -> departure.getText().toString().contains("天安门"));
        assertEquals("北京市", ((TextView) main.findViewById(R.id.tv_city)).getText().toString());
        final MapView map = (MapView) main.findViewById(R.id.map);
        waitFor(() -> map.getMap().getMapScreenMarkers().size() > 0);

        main.findViewById(R.id.iv_right).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.et_phone) != null);
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.index_drawerlayout);
        main.findViewById(R.id.btn_userinfo).performClick();
        // The drawer animation is driven by hand on the paused main looper: 60 frames of 16 ms,
        // about one second. computeScroll runs each frame so the drawer's scroller advances until
        // the drawer is fully open.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        controller.destroy();
    }

    @Test
    public void baseModelScreenShowsTitleAndGoesBack() {
        WelcomeActivity from = Robolectric.setupActivity(WelcomeActivity.class);
        BaseModelActivity.startActivity(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The started intent is passed into a newly built activity so that its extras reach the
        // screen, as a real start would deliver them.
        BaseModelActivity screen = Robolectric.buildActivity(BaseModelActivity.class, intent).setup().get();
        assertTrue(texts(screen).contains("您在哪儿上车"));
        screen.findViewById(R.id.rl_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
