/*
 * Shows a screen where the user types feedback and submits it through the injected
 * FeedbackPresenter. configViews sets the submit click handler, which refuses blank input with a
 * toast and otherwise opens a progress dialog and sends the text. The dialog closes on whichever
 * of showFeedbackResult, showError or complete the presenter calls, and a result with code 0
 * closes the screen.
 */
package com.elrivo.taxi.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;

import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.base.BaseActivity;
import com.elrivo.taxi.user.bean.base.BaseBean;
import com.elrivo.taxi.user.component.AppComponent;
import com.elrivo.taxi.user.component.DaggerSettingsComponent;
import com.elrivo.taxi.user.ui.contract.FeedbackContract;
import com.elrivo.taxi.user.ui.presenter.FeedbackPresenter;
import com.elrivo.taxi.user.utils.ToastUtils;

import javax.inject.Inject;

public class FeedBackActivity extends BaseActivity implements FeedbackContract.View {

    public static String TAG = "FeedbackActivity";
    @Bind(R.id.et_content)
    EditText contentEdit;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Inject
    FeedbackPresenter mPresenter;

    /**
     * Opens the screen with no extras, since feedback is not tied to an order id.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initToolBar() {
        setTitleBack();
        setCenterTitle(getResources().getString(R.string.settings_help_feedback));
    }

    @Override
    protected void initDatas() {
        // Gives the presenter this activity to report back to through showFeedbackResult,
        // showError and complete.
        mPresenter.attachView(this);
    }

    @Override
    protected void configViews() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejected input never opens the dialog, so this path needs no dismiss.
                if (getEditTextString(contentEdit).equals("")) {
                    ToastUtils.showSingleToast(getResources().getString(R.string.remind_empty));
                } else {
                    showDialog();
                    mPresenter.feedback(getEditTextString(contentEdit));
                }
            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerSettingsComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }


    @Override
    public void showFeedbackResult(BaseBean bean) {
        dissmissDialog();
        ToastUtils.showSingleToast(bean.msg);
        // Any other code leaves the screen open with the typed text in place.
        if (bean.code == 0)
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
}
