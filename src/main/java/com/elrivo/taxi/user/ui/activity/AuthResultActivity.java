/*
 * Shows the user's identity-verification status. Setup shows a progress dialog and asks the
 * injected UserVerifyPresenter for verification info. The presenter answers through
 * showUserVerifyInfo, showError or complete, and each of these dismisses the dialog. A successful
 * answer picks an icon and message from is_verify, reveals the name and a masked ID number, and on
 * failure shows a button leading back to AuthActivity.
 */
package com.elrivo.taxi.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.base.BaseActivity;
import com.elrivo.taxi.user.bean.UserVerifyInfoBean;
import com.elrivo.taxi.user.bean.base.BaseBean;
import com.elrivo.taxi.user.component.AppComponent;
import com.elrivo.taxi.user.component.DaggerAccountComponent;
import com.elrivo.taxi.user.ui.contract.UserVerifyContract;
import com.elrivo.taxi.user.ui.presenter.UserVerifyPresenter;

import javax.inject.Inject;

public class AuthResultActivity extends BaseActivity implements UserVerifyContract.View{


    public static String TAG = "AuthResultActivity";
    @Bind(R.id.iv_logo)
    ImageView ivLogo;
    @Bind(R.id.tv_verify)
    TextView tvVerify;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_card)
    TextView tvCard;
    @Bind(R.id.rl_verify)
    RelativeLayout rlVerify;
    @Bind(R.id.post_btn)
    Button btn;


    @Inject
    UserVerifyPresenter userVerifyPresenter;



    public static void startActivity(Context context){
        Intent intent = new Intent(context,AuthResultActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_result;
    }

    @Override
    protected void initToolBar() {
        setTitleBack();
        setCenterTitle(getResources().getString(R.string.auth));
    }

    @Override
    protected void initDatas() {
        // Registers this activity as the presenter's view so results come back to the show methods
        // below.
        userVerifyPresenter.attachView(this);

    }

    @Override
    protected void configViews() {

        showDialog();

        userVerifyPresenter.userVerifyInfo();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the account component on top of the app component and fills userVerifyPresenter,
        // which stays null until this runs.
        DaggerAccountComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void showUserVerify(BaseBean baseBean) {

    }

    @Override
    public void showUserVerifyInfo(UserVerifyInfoBean baseBean) {

        dissmissDialog();

        // Only code 0 updates the screen; any other code leaves the views as they are.
        if(baseBean.code == 0){
            // is_verify arrives as a string and is parsed to choose a state: 1 verified, 2 under
            // review, 4 failed; other values keep the current icon and text but still reveal the
            // details.
            switch (Integer.parseInt(baseBean.getData().getIs_verify())){
                case 1:
                    ivLogo.setImageResource(R.drawable.icon_approve_circle);
                    tvVerify.setText("实名认证成功");
                    break;
                case 2:
                    ivLogo.setImageResource(R.drawable.auth_ing);
                    tvVerify.setText("正在审核");
                    tvVerify.setTextColor(getResources().getColor(R.color.common_text_yellow));
                    break;
                case 4:
                    ivLogo.setImageResource(R.drawable.icon_notpass_circle);
                    tvVerify.setText("以下信息认证失败");
                    btn.setVisibility(View.VISIBLE);
                    break;
            }

            rlVerify.setVisibility(View.VISIBLE);

            //名字，身份证设置
            tvName.setText(baseBean.getData().getRealname());
            String card = baseBean.getData().getId_card();
            if(card.length()>=18){
                // For an 18-character number the first 3 and last 3 characters stay and 12
                // asterisks replace the middle, giving 18 characters again; shorter numbers leave
                // tvCard untouched.
                tvCard.setText(card.substring(0,3)+"************"+card.substring(card.length()-3,card.length()));
            }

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


    @OnClick(R.id.post_btn)
    public void onClick() {
        // Finishing after starting AuthActivity removes this result screen from the back stack.
        AuthActivity.startActivity(this);
        finish();
    }
}
