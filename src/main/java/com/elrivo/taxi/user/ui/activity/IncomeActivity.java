/*
 * Shows an agent's income list and the counts of two agent levels. configViews shows one dialog
 * and starts the income request and the first proxy request; the second proxy request is chained
 * from the first proxy reply, so the two counts arrive in order. Only the income reply, showError
 * and complete dismiss the dialog.
 */
package com.elrivo.taxi.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.base.BaseActivity;
import com.elrivo.taxi.user.bean.IncomeBean;
import com.elrivo.taxi.user.bean.ShareProxyBean;
import com.elrivo.taxi.user.component.AppComponent;
import com.elrivo.taxi.user.component.DaggerAccountComponent;
import com.elrivo.taxi.user.ui.contract.MyInComeContract;
import com.elrivo.taxi.user.ui.contract.ShareProxyContract;
import com.elrivo.taxi.user.ui.easyadapter.MyIncomeAdapter;
import com.elrivo.taxi.user.ui.presenter.MyIncomePresenter;
import com.elrivo.taxi.user.ui.presenter.ProxyPresenter;

import javax.inject.Inject;

/**
 * 我的收入: an agent's income and the counts of its two agent levels.
 */
public class IncomeActivity extends BaseActivity implements MyInComeContract.View, ShareProxyContract.View {
    @Inject
    MyIncomePresenter myIncomePresenter;
    @Inject
    ProxyPresenter proxyPresenter;
    /**
     * Created in configViews and handed to setList before any request is sent.
     */
    private MyIncomeAdapter adapter;
    private TextView tvLevel1;
    private TextView tvLevel2;
    /**
     * Both proxy requests answer through showProxyResult: level 1 first, then level 2.
     */
    private int proxyLevel = 1;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, IncomeActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income;
    }

    @Override
    protected void initToolBar() {
        setTitleBack();
        setCenterTitle("我的收入");
    }

    @Override
    protected void initDatas() {
        myIncomePresenter.attachView(this);
        proxyPresenter.attachView(this);
    }

    @Override
    protected void configViews() {
        tvLevel1 = (TextView) findViewById(R.id.tv_level1);
        tvLevel2 = (TextView) findViewById(R.id.tv_level2);
        adapter = new MyIncomeAdapter(this);
        setList(adapter);
        showDialog();
        myIncomePresenter.getIncome(1);
        proxyPresenter.proxy1();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerAccountComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void showIncomeResult(IncomeBean bean) {
        dissmissDialog();
        // A non-zero code or missing data hands null to showRows instead of a list.
        showRows(adapter, bean.code == 0 && bean.getData() != null ? bean.getData().getLists() : null);
    }

    @Override
    public void showProxyResult(ShareProxyBean bean) {
        // A failed or empty proxy reply leaves that level's text unchanged but still advances the
        // counter.
        if (bean.code == 0 && bean.getData() != null && bean.getData().getCount() != null) {
            (proxyLevel == 1 ? tvLevel1 : tvLevel2).setText(bean.getData().getCount());
        }
        // Post-increment trace: the first reply compares 1, fills tvLevel1, calls proxy2 and
        // leaves 2; the second compares 2, fills tvLevel2, stops and leaves 3; any later reply
        // writes tvLevel2 again without a new request.
        if (proxyLevel++ == 1) {
            proxyPresenter.proxy2();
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
        myIncomePresenter.detachView();
        proxyPresenter.detachView();
        super.onDestroy();
    }
}
