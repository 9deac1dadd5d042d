/*
 * Routes the settings rows to their screens and runs sign-out. configViews gives five views one
 * shared listener, this activity's onClick, which switches on the view id. Four of the rows just
 * start another activity. The logout button shows the dialog and asks LogoutPresenter to sign out
 * the cached user, and the answer lands in showLogoutResult, which clears local state, posts two
 * events and closes this screen.
 */
package com.elrivo.taxi.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.base.BaseActivity;
import com.elrivo.taxi.user.bean.base.BaseBean;
import com.elrivo.taxi.user.bean.support.CurrentOrderEvent;
import com.elrivo.taxi.user.bean.support.SignOutEvent;
import com.elrivo.taxi.user.component.AppComponent;
import com.elrivo.taxi.user.component.DaggerSettingsComponent;
import com.elrivo.taxi.user.manager.CacheManager;
import com.elrivo.taxi.user.ui.contract.LogoutContract;
import com.elrivo.taxi.user.ui.presenter.LogoutPresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Entries to common addresses, feedback, about and legal, and signing out.
 */
public class SettingsActivity extends BaseActivity implements LogoutContract.View, View.OnClickListener {
    @Inject
    LogoutPresenter logoutPresenter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initToolBar() {
        setTitleBack();
        setCenterTitle("设置");
    }

    @Override
    protected void initDatas() {
        logoutPresenter.attachView(this);
    }

    @Override
    protected void configViews() {
        // Every id listed here needs a matching case in onClick. An id with no case would be
        // skipped silently by the switch.
        for (int id : new int[]{R.id.tv_common_address, R.id.tv_feedback, R.id.tv_about, R.id.tv_law, R.id.btn_logout}) {
            // findViewById returns null for an id missing from activity_settings, and
            // setOnClickListener would then throw, so each id must exist in that layout.
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerSettingsComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_common_address:
                CommonAddressActivity.startActivity(this);
                break;
            case R.id.tv_feedback:
                FeedBackActivity.startActivity(this);
                break;
            case R.id.tv_about:
                AboutActivity.startActivity(this);
                break;
            case R.id.tv_law:
                LawActivity.startActivity(this);
                break;
            case R.id.btn_logout:
                showDialog();
                // The cached user id is read here, while it still exists, because showLogoutResult
                // is what clears it.
                logoutPresenter.getLogoutResult(CacheManager.getInstance().getUserId());
                break;
        }
    }

    /**
     * Signs out locally whatever the server answers.
     */
    @Override
    public void showLogoutResult(BaseBean bean) {
        dissmissDialog();
        // The cache is cleared before the events are posted, so any subscriber that reads it on
        // receipt already finds the user gone.
        CacheManager.getInstance().clearUserInfo();
        EventBus.getDefault().post(new SignOutEvent());
        EventBus.getDefault().post(new CurrentOrderEvent());
        // Finishing only after both posts means onDestroy, and with it the presenter's detach,
        // comes after sign-out has been broadcast.
        finish();
    }

    @Override
    public void showError() {
        // A failed request only closes the dialog. The user stays signed in, because local
        // clearing happens only in showLogoutResult.
        dissmissDialog();
    }

    @Override
    public void complete() {
        dissmissDialog();
    }

    @Override
    protected void onDestroy() {
        logoutPresenter.detachView();
        super.onDestroy();
    }
}
