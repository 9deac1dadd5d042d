/*
 * Static helpers shared by screens: turning server code 401 into a TimeOutEvent, rounding the
 * first path of a driving route to kilometres and minutes, and putting an order status label into
 * a TextView.
 */
package com.elrivo.taxi.user.manager;

import android.content.Context;
import android.widget.TextView;

import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.bean.support.TimeOutEvent;

import org.greenrobot.eventbus.EventBus;

public class AppManager {

    /**
     * The server's answer code for a missing or expired login.
     */
    public static final int TIME_OUT_CODE = 401;

    /**
     * Only code 401 posts; any other code does nothing. The TimeOutEvent, with type 1, goes to
     * EventBus's default instance.
     */
    public static void timeOut(int code) {
        if (code == TIME_OUT_CODE) {
            EventBus.getDefault().post(new TimeOutEvent(1));
        }
    }

    /**
     * Kilometres of the first path, to one decimal.
     */
    public static float calculateDistance(DriveRouteResult result) {
        DrivePath path = result.getPaths().get(0);
        // Example: 2345 / 100 = 23.45, rounded to 23, then / 10 gives 2.3; an empty path list
        // makes get(0) throw IndexOutOfBoundsException.
        return Math.round(path.getDistance() / 100f) / 10f;
    }

    /**
     * Minutes of the first path, to one decimal.
     */
    public static float calculateDuration(DriveRouteResult result) {
        DrivePath path = result.getPaths().get(0);
        // Divides by 60 overall: 754 / 6 = 125.67, rounded to 126, then / 10 gives 12.6.
        return Math.round(path.getDuration() / 6f) / 10f;
    }

    public static void setStatusText(Context context, String status, TextView textView) {
        int id;
        // String.valueOf turns a null status into "null", which reaches default instead of
        // throwing in the switch; default blanks the text for any unlisted code.
        switch (String.valueOf(status)) {
            case "1":
                id = R.string.order_status_waiting;
                break;
            case "2":
            case "4":
                id = R.string.order_status_accepted;
                break;
            case "3":
                id = R.string.order_status_riding;
                break;
            case "11":
                id = R.string.order_status_arrived;
                break;
            case "5":
            case "9":
                id = R.string.order_status_to_pay;
                break;
            case "6":
                id = R.string.order_status_finished;
                break;
            case "7":
                id = R.string.order_status_rated;
                break;
            case "8":
                id = R.string.order_status_cancelled;
                break;
            default:
                textView.setText("");
                return;
        }
        textView.setText(context.getString(id));
    }
}
