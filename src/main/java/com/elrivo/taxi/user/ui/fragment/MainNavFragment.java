/*
 * Drives the drawer header (nickname and avatar) and its entries to trips, wallet, sharing, the
 * agent screen and settings. Both presenters are injected in onCreate and attached in
 * onCreateView, which also registers on the bus and runs one refresh. A UserInfoEvent repeats that
 * refresh, which fetches user info and agent status only when CacheManager reports a login.
 * Responses update the header and isProxy, and SignOutEvent resets them to the signed-out look.
 * onDestroyView undoes the registration and attachment, so each new view repeats the pair.
 */
package com.elrivo.taxi.user.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.app.MyApplication;
import com.elrivo.taxi.user.bean.ShareProxyBean;
import com.elrivo.taxi.user.bean.UserInfoBean;
import com.elrivo.taxi.user.bean.support.NoLoginEvent;
import com.elrivo.taxi.user.bean.support.SignOutEvent;
import com.elrivo.taxi.user.bean.support.UserInfoEvent;
import com.elrivo.taxi.user.component.DaggerMainComponent;
import com.elrivo.taxi.user.manager.CacheManager;
import com.elrivo.taxi.user.ui.activity.AccountActivity;
import com.elrivo.taxi.user.ui.activity.IncomeActivity;
import com.elrivo.taxi.user.ui.activity.MyTravelActivity;
import com.elrivo.taxi.user.ui.activity.SettingsActivity;
import com.elrivo.taxi.user.ui.activity.ShareActivity;
import com.elrivo.taxi.user.ui.activity.WalletActivity;
import com.elrivo.taxi.user.ui.activity.WantAgentActivity;
import com.elrivo.taxi.user.ui.contract.ShareProxyContract;
import com.elrivo.taxi.user.ui.contract.UserInfoContract;
import com.elrivo.taxi.user.ui.presenter.ProxyPresenter;
import com.elrivo.taxi.user.ui.presenter.UserInfoPresenter;
import com.yuyh.easyadapter.glide.GlideCircleTransform;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The drawer of MainActivity: the user's header and the entries. Signed out, every entry,
 * settings included, asks to sign in.
 */
public class MainNavFragment extends Fragment implements UserInfoContract.View, ShareProxyContract.View, View.OnClickListener {
    @Inject
    UserInfoPresenter userInfoPresenter;
    @Inject
    ProxyPresenter proxyPresenter;
    private ImageView ivHead;
    private TextView tvName;
    private TextView tvAgent;
    /**
     * Decides where the agent entry leads. It stays false until a proxy response with is_proxy "1"
     * arrives and is reset on sign-out.
     */
    private boolean isProxy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done in onCreate because onCreateView already needs both presenters.
        DaggerMainComponent.builder().appComponent(MyApplication.getInstance().getAppComponent()).build().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_nav, container, false);
        ivHead = (ImageView) view.findViewById(R.id.iv_head);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvAgent = (TextView) view.findViewById(R.id.tv_agent);
        // All six views share this listener, and onClick tells them apart by id.
        for (int id : new int[]{R.id.ll_header, R.id.tv_travel, R.id.tv_wallet, R.id.tv_share, R.id.tv_agent, R.id.tv_settings}) {
            view.findViewById(id).setOnClickListener(this);
        }
        userInfoPresenter.attachView(this);
        proxyPresenter.attachView(this);
        EventBus.getDefault().register(this);
        // Called directly with null to fill the header when the view is built; the event argument
        // is never read.
        userInfoEvent(null);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userInfoEvent(UserInfoEvent event) {
        if (CacheManager.getInstance().isLogin()) {
            userInfoPresenter.getUserInfo();
            // The two requests go out together and answer independently in showUserInfo and
            // showProxyResult, so either can land first.
            proxyPresenter.proxy1();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void signOutEvent(SignOutEvent event) {
        // The flag is reset along with the labels, so the agent entry cannot open the income
        // screen for the next user before a fresh proxy response.
        isProxy = false;
        tvAgent.setText("我要代理");
        tvName.setText("未登录");
        ivHead.setImageResource(R.drawable.account_avatar);
    }

    @Override
    public void onClick(View v) {
        // The login state is read at click time rather than cached, so a sign-in or sign-out takes
        // effect on the next tap.
        if (!CacheManager.getInstance().isLogin()) {
            EventBus.getDefault().post(new NoLoginEvent());
        } else if (v.getId() == R.id.tv_settings) {
            SettingsActivity.startActivity(getActivity());
        } else if (v.getId() == R.id.ll_header) {
            AccountActivity.startActivity(getActivity());
        } else if (v.getId() == R.id.tv_travel) {
            MyTravelActivity.startActivity(getActivity());
        } else if (v.getId() == R.id.tv_wallet) {
            WalletActivity.startActivity(getActivity());
        } else if (v.getId() == R.id.tv_share) {
            ShareActivity.startActivity(getActivity());
        } else if (isProxy) {
            IncomeActivity.startActivity(getActivity());
        } else {
            WantAgentActivity.startActivity(getActivity());
        }
    }

    @Override
    public void showUserInfo(UserInfoBean bean) {
        // Login is checked again because a response can arrive after signOutEvent has reset the
        // header; without this check the old user would reappear.
        if (bean.code == 0 && CacheManager.getInstance().isLogin()) {
            tvName.setText(bean.getData().getNickname());
            // The response's avatar value gets an "http:" prefix and is cropped to a circle, with
            // the default avatar as placeholder. The load is bound to this fragment through
            // Glide.with(this).
            Glide.with(this).load("http:" + bean.getData().getAvatar()).placeholder(R.drawable.account_avatar)
                    .transform(new GlideCircleTransform(getActivity())).into(ivHead);
        }
    }

    /**
     * is_proxy "1" marks an agent, whose entry opens the income screen.
     */
    @Override
    public void showProxyResult(ShareProxyBean bean) {
        // The same late-response guard applies here. Null data leaves both the flag and the label
        // unchanged.
        if (bean.code == 0 && bean.getData() != null && CacheManager.getInstance().isLogin()) {
            isProxy = "1".equals(bean.getData().getIs_proxy());
            tvAgent.setText(isProxy ? "我的收入" : "我要代理");
        }
    }

    /**
     * Errors and completion change nothing here, because this view shows no dialog.
     */
    @Override
    public void showError() {
    }

    @Override
    public void complete() {
    }

    @Override
    public void onDestroyView() {
        // Pairs with onCreateView: after unregistering and detaching here, a recreated view can
        // register and attach again without duplicates.
        EventBus.getDefault().unregister(this);
        userInfoPresenter.detachView();
        proxyPresenter.detachView();
        super.onDestroyView();
    }
}
