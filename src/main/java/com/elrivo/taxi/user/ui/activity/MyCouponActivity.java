/*
 * Lists the user's usable coupons and hands back the one the user picks. configViews wires the
 * adapter's item click and sends one request to the coupon presenter, whose answer arrives in
 * showCouponResult. Tapping a row posts a SelectCouponEvent with that coupon's amount and id on
 * the default EventBus, then finishes, so the screen that asked learns the pick only through that
 * event and not through a result intent. The toolbar's right text opens MyCouponHistoryActivity.
 */
package com.elrivo.taxi.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.base.BaseActivity;
import com.elrivo.taxi.user.bean.MyCouponBean;
import com.elrivo.taxi.user.bean.support.SelectCouponEvent;
import com.elrivo.taxi.user.component.AppComponent;
import com.elrivo.taxi.user.component.DaggerAccountComponent;
import com.elrivo.taxi.user.manager.CacheManager;
import com.elrivo.taxi.user.ui.contract.CouponListContract;
import com.elrivo.taxi.user.ui.easyadapter.MyCouponAdapter;
import com.elrivo.taxi.user.ui.presenter.CouponPresenter;
import com.elrivo.taxi.user.widget.recycleview.adapter.RecyclerArrayAdapter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The user's coupons; a tap chooses one for the pay panel and closes.
 */
public class MyCouponActivity extends BaseActivity implements CouponListContract.View {
    /**
     * Written directly by MyCouponActivity_MembersInjector, which is why it is package-private.
     */
    @Inject
    CouponPresenter couponPresenter;
    private MyCouponAdapter adapter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MyCouponActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected void initToolBar() {
        setTitleBack();
        setCenterTitle("优惠券");
        setRightText("历史");
        // tv_right and mContext are inherited from BaseActivity.
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyCouponHistoryActivity.startActivity(mContext);
            }
        });
    }

    @Override
    protected void initDatas() {
        couponPresenter.attachView(this);
    }

    @Override
    protected void configViews() {
        adapter = new MyCouponAdapter(this);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The row is looked up by position when the tap happens, so the event carries
                // whichever coupon is shown at that position at that moment.
                MyCouponBean.DataBean.RowsBean coupon = adapter.getItem(position);
                EventBus.getDefault().post(new SelectCouponEvent(coupon.getAmount(), coupon.getId()));
                // Finishing right after the post returns the user to the previous screen on the
                // back stack.
                finish();
            }
        });
        setList(adapter);
        showDialog();
        // Asks for the current user's coupons with the fixed arguments "1", "1", 1 and 50. The
        // dialog opened just above is closed by whichever callback the presenter calls.
        couponPresenter.getCouponResult(CacheManager.getInstance().getUserId(), "1", "1", 1, 50);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerAccountComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void showCouponResult(MyCouponBean bean) {
        dissmissDialog();
        // Both a nonzero code and a zero code with no data pass null, so showRows receives rows
        // only from a successful answer that carries data.
        showRows(adapter, bean.code == 0 && bean.getData() != null ? bean.getData().getRows() : null);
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
        couponPresenter.detachView();
        super.onDestroy();
    }
}
