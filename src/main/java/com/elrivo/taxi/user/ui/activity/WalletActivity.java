/*
 * Shows the user's wallet balance and opens the balance records screen. configViews wires the
 * records entry, registers on the default EventBus and loads the balance at once, and each
 * WalletRefreshEvent loads it again. A load shows the progress dialog and asks UserInfoPresenter
 * for the user info. showUserInfo, showError and complete each close the dialog. onDestroy
 * unregisters from the bus and detaches the presenter before the base teardown runs.
 */
package com.elrivo.taxi.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.base.BaseActivity;
import com.elrivo.taxi.user.bean.UserInfoBean;
import com.elrivo.taxi.user.bean.support.WalletRefreshEvent;
import com.elrivo.taxi.user.component.AppComponent;
import com.elrivo.taxi.user.component.DaggerMainComponent;
import com.elrivo.taxi.user.ui.contract.UserInfoContract;
import com.elrivo.taxi.user.ui.presenter.UserInfoPresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的钱包: the balance and an entry to its records.
 */
public class WalletActivity extends BaseActivity implements UserInfoContract.View {
    /**
     * Set by injection in setupActivityComponent and attached to this view in initDatas, before
     * configViews makes the first request.
     */
    @Inject
    UserInfoPresenter userInfoPresenter;
    private TextView tvBalance;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, WalletActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initToolBar() {
        setTitleBack();
        setCenterTitle("我的钱包");
    }

    @Override
    protected void initDatas() {
        userInfoPresenter.attachView(this);
    }

    @Override
    protected void configViews() {
        tvBalance = (TextView) findViewById(R.id.tv_balance);
        findViewById(R.id.tv_balance_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BalanceActivity.startActivity(mContext);
            }
        });
        // Registered here and unregistered in onDestroy, so refresh events reach the screen only
        // while it exists.
        EventBus.getDefault().register(this);
        loadBalance();
    }

    /**
     * Used both by the first load and by every refresh event, so each request shows the dialog and
     * one of the view callbacks closes it.
     */
    private void loadBalance() {
        showDialog();
        userInfoPresenter.getUserInfo();
    }

    /**
     * Delivered on the main thread because loadBalance shows a dialog and the response updates the
     * balance text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void walletRefreshEvent(WalletRefreshEvent event) {
        loadBalance();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void showUserInfo(UserInfoBean bean) {
        dissmissDialog();
        // The text is replaced only when code is 0 and the amount is non-null; in any other case
        // the previous balance stays on screen.
        if (bean.code == 0 && bean.getData().getUser_amount() != null) {
            tvBalance.setText(bean.getData().getUser_amount());
        }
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
        // Unregistering before detaching keeps a late refresh event from calling the presenter
        // after its view is gone.
        EventBus.getDefault().unregister(this);
        userInfoPresenter.detachView();
        super.onDestroy();
    }
}
