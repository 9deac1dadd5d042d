/*
 * Pays the agent fee with Alipay or WeChat. A button click records the pay type and asks
 * ProxyPayPresenter for an order. showProxyPayResult then either runs the Alipay task on a worker
 * thread and maps its status back on the UI thread, or hands the WeChat fields to MWeChatPay.
 * Success, whether from an Alipay status or from a PaySuccessEvent on the bus, shows a toast,
 * posts UserInfoEvent and finishes. The static instance, the bus registration and the presenter
 * are set up at start and released in onDestroy.
 */
package com.elrivo.taxi.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.base.BaseActivity;
import com.elrivo.taxi.user.bean.PayBean;
import com.elrivo.taxi.user.bean.support.PaySuccessEvent;
import com.elrivo.taxi.user.bean.support.UserInfoEvent;
import com.elrivo.taxi.user.component.AppComponent;
import com.elrivo.taxi.user.component.DaggerMainComponent;
import com.elrivo.taxi.user.ui.contract.ProxyPayContract;
import com.elrivo.taxi.user.ui.presenter.ProxyPayPresenter;
import com.elrivo.taxi.user.utils.ToastUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pay.MWeChatPay;
import util.alipay.PayResult;

/**
 * 我要代理: pays the agent fee by Alipay or WeChat. While it lives, instance is set, so
 * MainActivity leaves PaySuccessEvent to this screen.
 */
public class WantAgentActivity extends BaseActivity implements ProxyPayContract.View, View.OnClickListener {
    /**
     * Static, so it points at a live screen only between initDatas and onDestroy, and other code
     * can test it for null.
     */
    public static WantAgentActivity instance;
    @Inject
    ProxyPayPresenter proxyPayPresenter;
    private MWeChatPay mWeChatPay;
    /**
     * Kept from the click so showProxyPayResult knows whether to read the Alipay string or the
     * WeChat fields from the response.
     */
    private int payType;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, WantAgentActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_want_agent;
    }

    @Override
    protected void initToolBar() {
        setTitleBack();
        setCenterTitle("我要代理");
    }

    @Override
    protected void initDatas() {
        instance = this;
        proxyPayPresenter.attachView(this);
    }

    @Override
    protected void configViews() {
        mWeChatPay = new MWeChatPay(this, "YOUR_WECHAT_APP_ID");
        findViewById(R.id.btn_alipay).setOnClickListener(this);
        findViewById(R.id.btn_wechat).setOnClickListener(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    /**
     * Pay type 1 is Alipay and 2 WeChat, as in MainActivity's pay panel.
     */
    @Override
    public void onClick(View v) {
        // Any view other than btn_alipay counts as WeChat; only the two pay buttons are wired to
        // this listener in configViews.
        payType = v.getId() == R.id.btn_alipay ? 1 : 2;
        showDialog();
        proxyPayPresenter.pay("1", payType + "", "");
    }

    @Override
    public void showProxyPayResult(PayBean bean) {
        dissmissDialog();
        // A non-zero code shows the server message and starts no payment, whatever the pay type.
        if (bean.code != 0) {
            ToastUtils.showSingleToast(bean.msg);
        } else if (payType == 1) {
            final String orderInfo = bean.getData().getAlipay();
            // PayTask.pay blocks until the payment app returns, so it runs on a worker thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final String result = new PayTask(WantAgentActivity.this).pay(orderInfo, true);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Posted back to the UI thread because showAlipayResult shows toasts
                            // and may finish the activity.
                            showAlipayResult(new PayResult(result).getResultStatus());
                        }
                    });
                }
            }).start();
        } else {
            PayBean.WxpayBean wx = bean.getData().getWxpay();
            // A missing WeChat payload and a false return from MWeChatPay.pay both end in the same
            // request-failed toast.
            if (wx == null || !mWeChatPay.pay(wx.getAppid(), wx.getPartnerid(), wx.getPrepayid(), wx.getNoncestr(),
                    wx.getTimestamp(), wx.getPackageX(), wx.getSign())) {
                ToastUtils.showSingleToast("发起请求失败");
            }
        }
    }

    private void showAlipayResult(String resultStatus) {
        // Status "9000" reuses the success handler with a null event. "8000" only reports that the
        // result is being confirmed and keeps the screen open. Any other status, including null,
        // reports failure, because TextUtils.equals accepts null.
        if (TextUtils.equals(resultStatus, "9000")) {
            paySuccessEvent(null);
        } else if (TextUtils.equals(resultStatus, "8000")) {
            ToastUtils.showSingleToast("支付结果确认中");
        } else {
            ToastUtils.showSingleToast("支付失败");
        }
    }

    /**
     * The fee is paid: the drawer reloads the agent status and this screen closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccessEvent(PaySuccessEvent event) {
        ToastUtils.showSingleToast("支付成功");
        EventBus.getDefault().post(new UserInfoEvent());
        finish();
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
        // Cleared first, so the static reference does not outlive the screen while it is torn
        // down.
        instance = null;
        EventBus.getDefault().unregister(this);
        proxyPayPresenter.detachView();
        super.onDestroy();
    }
}
