/*
 * Shows the user's balance and a list of balance records, and opens WithDrawActivity with the last
 * known balance. load sends two requests at once, user info for the amount and the balance list
 * for the records, and runs again whenever a WalletRefreshEvent arrives on the main thread. The
 * EventBus registration in configViews is undone in onDestroy along with detaching both
 * presenters.
 */
package com.elrivo.taxi.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.base.BaseActivity;
import com.elrivo.taxi.user.bean.BalanceBean;
import com.elrivo.taxi.user.bean.UserInfoBean;
import com.elrivo.taxi.user.bean.support.WalletRefreshEvent;
import com.elrivo.taxi.user.component.AppComponent;
import com.elrivo.taxi.user.component.DaggerMainComponent;
import com.elrivo.taxi.user.manager.CacheManager;
import com.elrivo.taxi.user.ui.contract.BalanceContract;
import com.elrivo.taxi.user.ui.contract.UserInfoContract;
import com.elrivo.taxi.user.ui.easyadapter.AmountDetailsAdapter;
import com.elrivo.taxi.user.ui.presenter.BalancePresenter;
import com.elrivo.taxi.user.ui.presenter.UserInfoPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 余额: the balance, its records, and withdrawal of it.
 */
public class BalanceActivity extends BaseActivity implements BalanceContract.View, UserInfoContract.View {
    @Inject
    BalancePresenter balancePresenter;
    @Inject
    UserInfoPresenter userInfoPresenter;
    private TextView tvBalance;
    /**
     * Starts as "0", so a withdraw tap before user info arrives passes "0"; afterwards it holds
     * the latest amount accepted by showUserInfo.
     */
    private String balance = "0";
    /**
     * Refilled in place rather than replaced, so the list given to the adapter in configViews
     * stays the one that changes.
     */
    private final List<BalanceBean.DataBean> records = new ArrayList<>();
    private AmountDetailsAdapter adapter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, BalanceActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance;
    }

    @Override
    protected void initToolBar() {
        setTitleBack();
        setCenterTitle("余额");
    }

    @Override
    protected void initDatas() {
        balancePresenter.attachView(this);
        userInfoPresenter.attachView(this);
    }

    @Override
    protected void configViews() {
        tvBalance = (TextView) findViewById(R.id.tv_balance);
        ListView lv = (ListView) findViewById(R.id.lv_records);
        adapter = new AmountDetailsAdapter(this, records);
        lv.setAdapter(adapter);
        lv.setEmptyView(findViewById(R.id.tv_empty));
        findViewById(R.id.btn_withdraw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WithDrawActivity.startActivity(mContext, balance);
            }
        });
        EventBus.getDefault().register(this);
        load();
    }

    private void load() {
        // One dialog covers both requests; whichever reply comes first dismisses it.
        showDialog();
        userInfoPresenter.getUserInfo();
        balancePresenter.balance(CacheManager.getInstance().getUserId());
    }

    /**
     * Each WalletRefreshEvent repeats both requests and shows the dialog again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void walletRefreshEvent(WalletRefreshEvent event) {
        load();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void showUserInfo(UserInfoBean bean) {
        dissmissDialog();
        // A failed reply or a null amount keeps the previous balance and text, e.g. "0" on the
        // first load.
        if (bean.code == 0 && bean.getData().getUser_amount() != null) {
            balance = bean.getData().getUser_amount();
            tvBalance.setText(balance);
        }
    }

    @Override
    public void showBalance(BalanceBean bean) {
        dissmissDialog();
        if (bean.code == 0) {
            // On code 0 the old records are cleared even when data is null, which leaves an empty
            // list and shows tv_empty; a non-zero code keeps the old rows.
            records.clear();
            if (bean.getData() != null) {
                records.addAll(bean.getData());
            }
            adapter.notifyDataSetChanged();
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
        EventBus.getDefault().unregister(this);
        balancePresenter.detachView();
        userInfoPresenter.detachView();
        super.onDestroy();
    }
}
