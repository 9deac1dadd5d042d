/*
 * Lists the user's past coupons, reusing the layout of MyCouponActivity but with no item click and
 * no history button. configViews opens the dialog and makes one request. showCouponHistoryResult,
 * showError and complete each close that dialog.
 */
package com.elrivo.taxi.user.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.base.BaseActivity;
import com.elrivo.taxi.user.bean.CouponHistory;
import com.elrivo.taxi.user.component.AppComponent;
import com.elrivo.taxi.user.component.DaggerAccountComponent;
import com.elrivo.taxi.user.ui.contract.CouponHistoryContract;
import com.elrivo.taxi.user.ui.easyadapter.MyCouponHistoryAdapter;
import com.elrivo.taxi.user.ui.presenter.CouponHistoryPresenter;

import javax.inject.Inject;

/**
 * The user's used and expired coupons.
 */
public class MyCouponHistoryActivity extends BaseActivity implements CouponHistoryContract.View {
    @Inject
    CouponHistoryPresenter couponHistoryPresenter;
    private MyCouponHistoryAdapter adapter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MyCouponHistoryActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected void initToolBar() {
        setTitleBack();
        setCenterTitle("历史优惠券");
    }

    @Override
    protected void initDatas() {
        couponHistoryPresenter.attachView(this);
    }

    @Override
    protected void configViews() {
        adapter = new MyCouponHistoryAdapter(this);
        setList(adapter);
        showDialog();
        // Unlike the coupon list, this request carries no user id, only the fixed arguments 1 and
        // 50.
        couponHistoryPresenter.getCouponHistoryResult(1, 50);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerAccountComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void showCouponHistoryResult(CouponHistory bean) {
        dissmissDialog();
        // getData is handed straight to showRows as the row list, and any nonzero code passes null
        // instead.
        showRows(adapter, bean.code == 0 ? bean.getData() : null);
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
        couponHistoryPresenter.detachView();
        super.onDestroy();
    }
}
