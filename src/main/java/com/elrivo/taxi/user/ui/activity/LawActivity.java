/*
 * Shows the legal terms text loaded through LegalPresenter. The presenter is attached in
 * initDatas, the request is sent with a dialog in configViews, and showLegalResult, showError or
 * complete dismisses the dialog; onDestroy detaches the presenter.
 */
package com.elrivo.taxi.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.base.BaseActivity;
import com.elrivo.taxi.user.bean.LegalBean;
import com.elrivo.taxi.user.component.AppComponent;
import com.elrivo.taxi.user.component.DaggerSettingsComponent;
import com.elrivo.taxi.user.ui.contract.LegalContract;
import com.elrivo.taxi.user.ui.presenter.LegalPresenter;

import javax.inject.Inject;

/**
 * The legal terms.
 */
public class LawActivity extends BaseActivity implements LegalContract.View {
    @Inject
    LegalPresenter legalPresenter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, LawActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_law;
    }

    @Override
    protected void initToolBar() {
        setTitleBack();
        setCenterTitle("法律条款");
    }

    @Override
    protected void initDatas() {
        legalPresenter.attachView(this);
    }

    @Override
    protected void configViews() {
        // The request starts once the views are set up, since the result writes into tv_content.
        showDialog();
        legalPresenter.getLegalResult();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerSettingsComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void showLegalResult(LegalBean bean) {
        dissmissDialog();
        // Only code 0 fills tv_content; any other code leaves the text view as laid out, with no
        // message to the user.
        if (bean.code == 0) {
            ((TextView) findViewById(R.id.tv_content)).setText(bean.getData().getContent());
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
        // Detached before super.onDestroy, mirroring the attachView in initDatas.
        legalPresenter.detachView();
        super.onDestroy();
    }
}
