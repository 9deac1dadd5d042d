/*
 * Shows the user's profile: nickname, signature, masked phone number, round avatar and
 * verification state. configViews registers with EventBus and asks UserInfoPresenter for the data.
 * showUserInfo fills the views and keeps the reply for the edit button. Any UserInfoEvent on the
 * bus reloads the profile. The verification state is stored as a tag on tvVerify, and onClick
 * reads it to choose between AuthActivity and AuthResultActivity.
 */
package com.elrivo.taxi.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.base.BaseActivity;
import com.elrivo.taxi.user.bean.UserInfoBean;
import com.elrivo.taxi.user.bean.support.UserInfoEvent;
import com.elrivo.taxi.user.component.AppComponent;
import com.elrivo.taxi.user.component.DaggerMainComponent;
import com.elrivo.taxi.user.ui.contract.UserInfoContract;
import com.elrivo.taxi.user.ui.presenter.UserInfoPresenter;
import com.bumptech.glide.Glide;
import com.yuyh.easyadapter.glide.GlideCircleTransform;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountActivity extends BaseActivity implements UserInfoContract.View {
    public static String TAG = AccountActivity.class.getSimpleName();
    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_other_info)
    TextView tvOtherInfo;
    @Bind(R.id.tv_sign)
    TextView tvSign;
    @Bind(R.id.tv_mobile)
    TextView tvMobile;
    @Bind(R.id.tv_verify)
    TextView tvVerify;
    @Inject
    UserInfoPresenter mPresenter;
    /**
     * Last successful reply; it stays null until the first one with code 0, and until then the
     * edit tap does nothing.
     */
    private UserInfoBean bean;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AccountActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    protected void initToolBar() {
        setTitleBack();
        setCenterTitle("");
        setRightText(getResources().getString(R.string.common_edit));
        tv_right.setTextColor(getResources().getColor(R.color.common_text_yellow));
    }

    @Override
    protected void initDatas() {
        mPresenter.attachView(this);
    }

    @Override
    protected void configViews() {
        // This registration is paired with the unregister in onDestroy. The bus keeps a reference
        // to this activity until then.
        EventBus.getDefault().register(this);
        getUserInfoTask();
    }

    public void getUserInfoTask() {
        showDialog();
        mPresenter.getUserInfo();
    }
    /**
     * Delivered on the main thread so the views can be updated. Each event triggers a full reload,
     * progress dialog included.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUserInfoEvent(UserInfoEvent event) {
        getUserInfoTask();
    }
    /**
     * Dagger依赖注入
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.rl_auth, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_auth:

                // The tag is null until a reply with is_verify 0, 1, 2 or 4 arrives, so early taps
                // are ignored. Tag 0 opens AuthActivity, tags 1, 2 and 4 open AuthResultActivity,
                // and any other value does nothing.
                if (tvVerify.getTag() != null) {
                    switch ((int) tvVerify.getTag()) {
                        case 0:
                            AuthActivity.startActivity(this);
                            break;
                        case 1:
                            AuthResultActivity.startActivity(this);
                            break;
                        case 2:
                            AuthResultActivity.startActivity(this);
                            break;
                        case 4:
                            AuthResultActivity.startActivity(this);
                            break;
                    }
                }
                break;
            case R.id.tv_right://编辑
                // The edit screen receives the whole stored reply; with no reply yet, the tap is
                // ignored.
                if (bean != null) {
                    AccountEditActivity.startActivity(this, bean);
                }
                break;

        }
    }

    @Override
    public void showUserInfo(UserInfoBean bean) {
        dissmissDialog();
        // Replies with any code other than 0 leave all views and the stored bean unchanged.
        if (bean.code == 0) {
            this.bean = bean;
            tvName.setText(bean.getData().getNickname());
            String tel = bean.getData().getTel();
            // Concatenating with "" turns a null signature into "null", which is then skipped. A
            // signature that is literally "null" is skipped too.
            if (!("" + bean.getData().getSignature()).equals("null")) {
                tvSign.setText(bean.getData().getSignature());
            }
            // Keeps the first three and last four characters: "13812345678" shows as
            // "138****5678". Numbers shorter than 11 characters leave the text unchanged.
            if (tel.length() >= 11) {
                tvMobile.setText(tel.substring(0, 3) + "****" + tel.substring(tel.length() - 4, tel.length()));
            }
            // The server's avatar value gets "http:" prepended. The default avatar shows until the
            // image loads, and the image is cropped to a circle.
            Glide.with(mContext).load("http:" + bean.getData().getAvatar()).placeholder(R.drawable.account_avatar)
                    .transform(new GlideCircleTransform(mContext)).into(ivHead);

            // is_verify must be numeric text, since parseInt throws otherwise. Values other than
            // 0, 1, 2 and 4 leave both the label and the tag as they were.
            switch (Integer.parseInt(bean.getData().getIs_verify())) {
                case 0:
                    tvVerify.setText("未认证");
                    tvVerify.setTag(0);
                    break;
                case 1:
                    tvVerify.setText("已认证");
                    tvVerify.setTag(1);
                    break;
                case 2:
                    tvVerify.setText("认证中");
                    tvVerify.setTag(2);
                    break;
                case 4:
                    tvVerify.setText("认证失败");
                    tvVerify.setTag(4);
                    break;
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


}
