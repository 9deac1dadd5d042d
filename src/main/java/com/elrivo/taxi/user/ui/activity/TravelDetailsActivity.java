/*
 * Shows one order's details and offers a complaint and a rating. The order id arrives as the
 * "order_id" extra and is read in initDatas. configViews wires both buttons to onClick and
 * requests the details with ORDER_TYPE. showOrderDetailsResult fills the text views and shows the
 * rating button only when the status equals STATUS_FINISHED. The rating itself is not done here:
 * onClick posts an EvaluateEvent and returns to MainActivity.
 */
package com.elrivo.taxi.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.base.BaseActivity;
import com.elrivo.taxi.user.bean.OrderDetailsBean;
import com.elrivo.taxi.user.bean.support.EvaluateEvent;
import com.elrivo.taxi.user.component.AppComponent;
import com.elrivo.taxi.user.component.DaggerMainComponent;
import com.elrivo.taxi.user.manager.AppManager;
import com.elrivo.taxi.user.ui.MainActivity;
import com.elrivo.taxi.user.ui.contract.OrderDetailsContract;
import com.elrivo.taxi.user.ui.presenter.OrderDetailsPresenter;
import com.tools.UsualTools;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * One trip's details, with a complaint and, for a finished trip not yet rated, the rating.
 */
public class TravelDetailsActivity extends BaseActivity implements OrderDetailsContract.View, View.OnClickListener {
    /** The app's only order type, as MainActivity asks for order details. */
    static final String ORDER_TYPE = "1";
    /** Paid and not yet rated. */
    static final String STATUS_FINISHED = "6";
    @Inject
    OrderDetailsPresenter orderDetailsPresenter;
    /**
     * Null if the starting intent had no "order_id" extra. In that case it is passed on as is, to
     * the request and to both actions.
     */
    private String orderId;

    public static void startActivity(Context context, String orderId) {
        Intent intent = new Intent(context, TravelDetailsActivity.class);
        // This key must match the one read in initDatas.
        intent.putExtra("order_id", orderId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_travel_details;
    }

    @Override
    protected void initToolBar() {
        setTitleBack();
        setCenterTitle("行程详情");
    }

    @Override
    protected void initDatas() {
        orderId = getIntent().getStringExtra("order_id");
        orderDetailsPresenter.attachView(this);
    }

    @Override
    protected void configViews() {
        findViewById(R.id.btn_complain).setOnClickListener(this);
        findViewById(R.id.btn_evaluate).setOnClickListener(this);
        showDialog();
        orderDetailsPresenter.getOrderDetails(orderId, ORDER_TYPE);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void onClick(View v) {
        // Anything other than btn_complain falls to the else branch, and that can only be
        // btn_evaluate, since these are the only two views given this listener.
        if (v.getId() == R.id.btn_complain) {
            ComplainActivity.startActivity(this, orderId);
        } else {
            // Posted before MainActivity is started, carrying the same order id and type that were
            // used for the details request.
            EventBus.getDefault().post(new EvaluateEvent(orderId, ORDER_TYPE));
            // Back to the home screen, which shows its rating panel for this order.
            startActivity(new Intent(this, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            // CLEAR_TOP closes the activities above an existing MainActivity in the task, this one
            // included. The explicit finish also covers the case where no such instance exists and
            // a new one is created.
            finish();
        }
    }

    @Override
    public void showOrderDetailsResult(OrderDetailsBean bean) {
        dissmissDialog();
        // A nonzero code leaves every view as the layout set it, including the rating button's
        // visibility.
        if (bean.code != 0) {
            return;
        }
        OrderDetailsBean.DataBean.OrderBean order = bean.getData().getOrder();
        AppManager.setStatusText(this, order.getStatus(), (TextView) findViewById(R.id.tv_status));
        setText(R.id.tv_time, UsualTools.TimestampToDate(order.getDeparture_time(), "yyyy-MM-dd HH:mm"));
        setText(R.id.tv_departure, "起点：" + order.getDeparture());
        setText(R.id.tv_destination, "终点：" + order.getDestination());
        // The amount is concatenated as is, so an amount of 12.5 shows as "金额：12.5元".
        setText(R.id.tv_amount, "金额：" + order.getOrder_amount() + "元");
        // Without a nickname the driver line keeps its layout text. With nickname N, car model M
        // and number P, it reads "司机：N  M P".
        if (!TextUtils.isEmpty(order.getNickname())) {
            setText(R.id.tv_driver, "司机：" + order.getNickname() + "  " + order.getCar_model() + " " + order.getNumber());
        }
        // The constant is on the left of equals, so a null status hides the button instead of
        // throwing.
        findViewById(R.id.btn_evaluate).setVisibility(STATUS_FINISHED.equals(order.getStatus()) ? View.VISIBLE : View.GONE);
    }

    /**
     * The cast is unchecked, so each id passed in must name a TextView in activity_travel_details.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    public void showError() {
        dissmissDialog();
    }

    @Override
    public void complete() {
        dissmissDialog();
    }

    @Override
    protected void onDestroy() {
        // Paired with the attachView call in initDatas.
        orderDetailsPresenter.detachView();
        super.onDestroy();
    }
}
