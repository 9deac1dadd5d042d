/*
 * Lists the user's trips and lets each one be opened or deleted, using two presenters that both
 * treat this activity as their view. A tap opens TravelDetailsActivity with the row's id. A long
 * press shows the dialog and asks DeleteOrderPresenter to delete that row's order, and a
 * successful delete reloads the whole list through loadOrders. Both presenters are attached in
 * initDatas and detached in onDestroy. The shared showError and complete callbacks only close the
 * dialog, whichever presenter calls them.
 */
package com.elrivo.taxi.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.base.BaseActivity;
import com.elrivo.taxi.user.bean.OrderListBean;
import com.elrivo.taxi.user.bean.base.BaseBean;
import com.elrivo.taxi.user.component.AppComponent;
import com.elrivo.taxi.user.component.DaggerMainComponent;
import com.elrivo.taxi.user.manager.CacheManager;
import com.elrivo.taxi.user.ui.contract.DeleteOrderContract;
import com.elrivo.taxi.user.ui.contract.MyTravelContract;
import com.elrivo.taxi.user.ui.easyadapter.MyTravelAdapter;
import com.elrivo.taxi.user.ui.presenter.DeleteOrderPresenter;
import com.elrivo.taxi.user.ui.presenter.MyTravelPresenter;
import com.elrivo.taxi.user.utils.ToastUtils;
import com.elrivo.taxi.user.widget.recycleview.adapter.BaseViewHolder;
import com.elrivo.taxi.user.widget.recycleview.adapter.RecyclerArrayAdapter;

import javax.inject.Inject;

/**
 * The user's trips: a tap opens the details, a long press deletes the trip.
 */
public class MyTravelActivity extends BaseActivity implements MyTravelContract.View, DeleteOrderContract.View {
    @Inject
    MyTravelPresenter myTravelPresenter;
    @Inject
    DeleteOrderPresenter deleteOrderPresenter;
    /**
     * Also read inside the click listener, which is why it is a field and not a local.
     */
    private MyTravelAdapter adapter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MyTravelActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_travel;
    }

    @Override
    protected void initToolBar() {
        setTitleBack();
        setCenterTitle("我的行程");
    }

    @Override
    protected void initDatas() {
        myTravelPresenter.attachView(this);
        deleteOrderPresenter.attachView(this);
    }

    @Override
    protected void configViews() {
        // The OnItemClickListener used below reports only taps, so long presses are hooked here,
        // on each holder as it is created.
        adapter = new MyTravelAdapter(this) {
            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                final BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showDialog();
                        // The position is read when the press happens, not when the holder is
                        // made, because a holder is reused for different rows as the list scrolls.
                        deleteOrderPresenter.deleteOrder(getItem(holder.getAdapterPosition()).getId());
                        // Returning true consumes the long press, so the same touch is not also
                        // delivered as a click that would open the details.
                        return true;
                    }
                });
                return holder;
            }
        };
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                TravelDetailsActivity.startActivity(mContext, adapter.getItem(position).getId());
            }
        });
        setList(adapter);
        loadOrders();
    }

    /**
     * Used both for the first load and for the reload after a delete, so both show the dialog and
     * send the same request. That request carries the current user's id,
     * TravelDetailsActivity.ORDER_TYPE and the fixed arguments 1 and 50.
     */
    private void loadOrders() {
        showDialog();
        myTravelPresenter.getOrderList(CacheManager.getInstance().getUserId(), TravelDetailsActivity.ORDER_TYPE, 1, 50);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void showOrderList(OrderListBean bean) {
        dissmissDialog();
        // A nonzero code passes null to showRows instead of rows.
        showRows(adapter, bean.code == 0 ? bean.getData().getRows() : null);
    }

    @Override
    public void showDeleteResult(BaseBean bean) {
        dissmissDialog();
        // The server's message is shown whether or not the delete succeeded. Only code 0 triggers
        // the reload, and the reload opens the dialog again.
        ToastUtils.showSingleToast(bean.msg);
        if (bean.code == 0) {
            loadOrders();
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
        myTravelPresenter.detachView();
        // Both presenters are detached, matching the two attachView calls in initDatas.
        deleteOrderPresenter.detachView();
        super.onDestroy();
    }
}
