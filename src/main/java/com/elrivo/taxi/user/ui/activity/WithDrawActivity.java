/*
 * Withdrawal screen. startActivity passes the available amount as a string extra, and configViews
 * shows it and asks the presenter for saved bank details, which showBankInfo uses to prefill the
 * account name and number. Tapping the total link copies the full amount into the amount field.
 * The submit button runs withDraw, which checks the three fields and sends them to the presenter.
 * showWithDrawResult toasts the server message and, on code 0, posts a WalletRefreshEvent and
 * closes. A loading dialog covers each request until a callback dismisses it.
 */
package com.elrivo.taxi.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.base.BaseActivity;
import com.elrivo.taxi.user.bean.GetBankInfoBean;
import com.elrivo.taxi.user.bean.base.BaseBean;
import com.elrivo.taxi.user.bean.support.WalletRefreshEvent;
import com.elrivo.taxi.user.component.AppComponent;
import com.elrivo.taxi.user.component.DaggerMainComponent;
import com.elrivo.taxi.user.ui.contract.WithDrawContract;
import com.elrivo.taxi.user.ui.presenter.WithDrawPresenter;
import com.elrivo.taxi.user.utils.ToastUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class WithDrawActivity extends BaseActivity implements WithDrawContract.View{

    public static String TAG = "WithDrawActivity";
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_number)
    EditText etNumber;
    @Bind(R.id.et_amount)
    EditText etAmount;
    @Bind(R.id.tv_this_withdraw)
    TextView tvThisWithdraw;

    @Inject
    WithDrawPresenter presenter;
    private String amount;

    public static void startActivity(Context context,String amount) {
        Intent intent = new Intent(context,WithDrawActivity.class);
        intent.putExtra("amount",amount);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initToolBar() {
        setTitleBack();
        setCenterTitle("提现");
    }

    @Override
    protected void initDatas() {
        presenter.attachView(this);
    }

    @Override
    protected void configViews() {
        // A missing extra gives null here, which the concatenation below prints as the text null.
        amount = getIntent().getStringExtra("amount");
        tvThisWithdraw.setText("本次可提现"+amount+"元");
        // The loading dialog is dismissed by showBankInfo, showError or complete.
        showDialog();
        presenter.getBankInfo();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @OnClick({R.id.post_btn, R.id.tv_total_withdraw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.post_btn:
                withDraw();
                break;
            case R.id.tv_total_withdraw:
                etAmount.setText(amount);
                break;
        }
    }

    @Override
    public void showBankInfo(GetBankInfoBean result) {
        dissmissDialog();
        // Fields are prefilled only on code 0; other codes leave them unchanged. Each value check
        // skips both a null and the literal text null, so neither is shown in the field.
        if (result.code == 0) {
            String pay_bank_name = result.getData().getPay_bank_name();
            if (pay_bank_name != null && !pay_bank_name.equals("null")) {
                etName.setText(pay_bank_name);
            }
            String pay_bank_account = result.getData().getPay_bank_account();
            if (pay_bank_account != null && !pay_bank_account.equals("null")) {
                etNumber.setText(pay_bank_account);
            }

        }

    }

    /**
     * 提现
     */
    private void withDraw() {
        // Checks run in the order name, number, amount and stop at the first empty field with a
        // toast and no request. The presenter then receives number before name.
        if (getEditTextString(etName).equals("")) {
            ToastUtils.showSingleToast("请输入正确的银行开户名");
        } else if (getEditTextString(etNumber).equals("")) {
            ToastUtils.showSingleToast("请输入正确银行卡号");
        } else if (getEditTextString(etAmount).equals("")) {
            ToastUtils.showSingleToast("请输入提现金额");
        } else {
            showDialog();
            presenter.withDraw(getEditTextString(etNumber), getEditTextString(etName), getEditTextString(etAmount));
        }
    }

    @Override
    public void showWithDrawResult(BaseBean result) {
        dissmissDialog();
        ToastUtils.showSingleToast(result.msg);
        // The message is toasted whatever the code. Only code 0 notifies wallet listeners and
        // leaves the screen, so on failure the user stays on the form and can retry.
        if (result.code == 0) {
            EventBus.getDefault().post(new WalletRefreshEvent());
            finish();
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
}
