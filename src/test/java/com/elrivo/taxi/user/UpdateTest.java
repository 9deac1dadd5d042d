/*
 * Drives the app's update check end to end against the test server. A published version with
 * status 2 must bring up an update dialog with no cancel button that cannot be dismissed, and its
 * update button must download the package and start an install intent. On the About screen, status
 * 1 gives a cancellable offer, status 9 a refusal toast, and a version no newer than the installed
 * one a "no new version" toast. A second test pins how DeviceUtils.compareVersion orders version
 * strings.
 */
package com.elrivo.taxi.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elrivo.taxi.user.ui.MainActivity;
import com.elrivo.taxi.user.ui.activity.AboutActivity;
import com.elrivo.taxi.user.utils.DeviceUtils;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class UpdateTest extends AppTest {

    /**
     * Waits for a dialog other than before that holds the update button, so a dialog left over
     * from an earlier step is not taken for the new offer; null accepts the first such dialog.
     */
    static Dialog offer(Dialog before) {
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.bt_up_app) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void newerVersionIsForcedOfferedOrRefusedAndDownloadsThenInstalls() {
        server.publish("1.0.10", 2, "修复问题");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        Dialog forced = offer(null);
        assertEquals("邀车打车已更新到1.0.10版本", ((TextView) forced.findViewById(R.id.tv_version)).getText().toString());
        assertEquals(View.GONE, forced.findViewById(R.id.bt_cancle).getVisibility());
        assertFalse(shadowOf(forced).isCancelable());
        forced.findViewById(R.id.bt_up_app).performClick();
        waitFor(() -> shadowOf(c.get()).peekNextStartedActivity() != null);
        Intent install = shadowOf(c.get()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installed file must be exactly as long as the 64 KiB package the server publishes,
        // so a cut-off download fails here.
        assertEquals(64 * 1024, new File(install.getData().getPath()).length());
        assertEquals("正在下载 100%", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        c.destroy();

        server.publish("1.1", 1, "");
        ActivityController<AboutActivity> a = Robolectric.buildActivity(AboutActivity.class).setup();
        AboutActivity about = a.get();
        about.findViewById(R.id.about_us_layout_rl).performClick();
        // Passing the forced dialog makes the wait skip it and return only the offer opened from
        // the About screen.
        Dialog offered = offer(forced);
        offered.findViewById(R.id.bt_cancle).performClick();
        assertFalse(offered.isShowing());
        server.publish("1.1", 9, "");
        about.findViewById(R.id.about_us_layout_rl).performClick();
        toast("此版本禁止更新");
        // as the installed 1.0.0, so later screens get no offer
        server.publish("1.0", 1, "");
        about.findViewById(R.id.about_us_layout_rl).performClick();
        toast("暂无新版本");
        a.destroy();
    }

    @Test
    public void versionsCompareByNumberedParts() {
        // Parts compare as numbers: 10 beats 9, although "1.10" sorts before "1.9" as text. A
        // missing part counts as zero, and a leading V still lets 1.2 rank below 1.10.1.
        assertEquals(1, DeviceUtils.compareVersion("1.10", "1.9"));
        assertEquals(0, DeviceUtils.compareVersion("1.0", "1"));
        assertEquals(-1, DeviceUtils.compareVersion("V1.2", "1.10.1"));
    }
}
