/*
 * Shows the installed version name and a contact phone number, and lets the user check for an app
 * update. Dagger injects the presenter, initDatas attaches this view, and configViews shows a
 * progress dialog and requests the about data. Replies arrive through showAbout, showUpdate,
 * showError or complete, and each of these dismisses the dialog. A tap on the update row asks the
 * presenter for update data. handUpDataApp then compares versions and, depending on the status,
 * opens a dialog that can lead to a download through UpdateManager.
 */
package com.elrivo.taxi.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.base.BaseActivity;
import com.elrivo.taxi.user.bean.AboutUsBean;
import com.elrivo.taxi.user.bean.AppUpDataEntity;
import com.elrivo.taxi.user.component.AppComponent;
import com.elrivo.taxi.user.component.DaggerSettingsComponent;
import com.elrivo.taxi.user.ui.contract.AboutContract;
import com.elrivo.taxi.user.ui.presenter.AboutPresenter;
import com.elrivo.taxi.user.utils.DeviceUtils;
import com.elrivo.taxi.user.utils.LogUtils;
import com.elrivo.taxi.user.utils.TextUtil;
import com.elrivo.taxi.user.utils.ToastUtils;
import com.elrivo.taxi.user.utils.UpdateManager;
import com.elrivo.taxi.user.widget.dialog.CustomDialogUtils;

import javax.inject.Inject;

/**
 * 功能：关于我们
 */
public class AboutActivity extends BaseActivity implements AboutContract.View {
    public static String TAG = AboutActivity.class.getSimpleName();
    @Inject
    AboutPresenter aboutPresenter;
    @Bind(R.id.about_us_version)
    TextView aboutUsVersion;
    @Bind(R.id.about_us_tellnum)
    TextView aboutUsTellnum;
    /**
     * Taken from the last update reply and read later by the dialog and the download step.
     */
    private String mVer;
    private String mContent;
    private String mUrl;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initToolBar() {
        setTitleBack();
        setCenterTitle(getResources().getString(R.string.settings_about_we));
    }

    @Override
    protected void initDatas() {
        // configViews calls the presenter, so the view is attached here first.
        aboutPresenter.attachView(this);
    }

    @Override
    protected void configViews() {
        try {
            // If the package lookup fails, the stack trace is printed and the label keeps its
            // layout text.
            aboutUsVersion.setText("版本: v" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The dialog opens before the request, and every result callback dismisses it.
        showDialog();
        aboutPresenter.getAbout();
    }

    /**
     * Setup injector for {@link AboutActivity}
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerSettingsComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void showAbout(AboutUsBean bean) {
        dissmissDialog();
        // Only code 0 fills the phone number; any other code leaves the text as it was, with no
        // message.
        if (bean.code == 0) {
            aboutUsTellnum.setText(bean.getData().getTel());
        }
    }

    @Override
    public void showUpdate(AppUpDataEntity bean) {
        dissmissDialog();
        // On a nonzero code the server's msg is shown as a toast and no version check runs.
        if (bean.code == 0) {
            handUpDataApp(bean);
            LogUtils.i("检测更新", bean);
        } else {
            ToastUtils.showSingleToast(bean.msg);
        }
    }

    @OnClick({R.id.about_us_layout_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.about_us_layout_rl:
                // The progress dialog stays up until showUpdate, showError or complete dismisses
                // it.
                showDialog();
                aboutPresenter.update();
                break;
        }
    }

    /**
     * Strips one leading character whenever the version contains "V", so "V1.3.0" becomes "1.3.0"
     * before the comparison.
     */
    private void handUpDataApp(AppUpDataEntity appUpDataEntity) {
        AppUpDataEntity.DataBean data = appUpDataEntity.getData();

        mVer = data.getVer();
        if (mVer.contains("V")) {
            mVer = mVer.substring(1, mVer.length());
        }
        mContent = data.getContent();

        String verName = DeviceUtils.getVersionName(this);
        // An update is offered only when the local version name is known, the server version is
        // non-empty and compareVersion(server, local) returns exactly 1. Any other result shows
        // the no-new-version toast.
        boolean isUpData = verName != null && !TextUtil.isEmpty(mVer) && DeviceUtils.compareVersion(mVer, verName) == 1;
        if (!isUpData) {
            Toast.makeText(this,"暂无新版本",Toast.LENGTH_SHORT).show();
            return;
        }

        // Status "1" and "2" both open the dialog, passing the parsed number. "9" shows a toast,
        // and any other value does nothing.
        String status = data.getStatus();
        mUrl = data.getUrl();
        switch (status) {
            case "1":
                adviseUpDataApp(Integer.parseInt(status));
                break;
            case "2":
                adviseUpDataApp(Integer.parseInt(status));
                break;
            case "9":
                Toast.makeText(this,"此版本禁止更新",Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * 建议更新
     */
    private void adviseUpDataApp(final int status) {

        View inflate = View.inflate(this, R.layout.dialog_update, null);
        TextView tv_version = (TextView) inflate.findViewById(R.id.tv_version);
        TextView tv_content = (TextView) inflate.findViewById(R.id.tv_update_content);

        tv_version.setText("邀车打车已更新到" + mVer + "版本");
        tv_content.setText(mContent);

        Button bt_app = (Button) inflate.findViewById(R.id.bt_up_app);

        // Closes the dialog, then starts the download with the same status it was opened with.
        bt_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialogUtils.hideDialog();
                upDataApp(status);
            }
        });

        if (status == 2) {  // 强制更新 取消隐藏
            inflate.findViewById(R.id.bt_cancle).setVisibility(View.GONE);

        } else {

            inflate.findViewById(R.id.bt_cancle).setVisibility(View.VISIBLE);
        }

        Button bt_cancle = (Button) inflate.findViewById(R.id.bt_cancle);
        bt_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialogUtils.hideDialog();
            }
        });

        CustomDialogUtils.showCustomViewDialog(this, inflate, 2, 1.0F, 2, 1.0F, false);
    }

    private void upDataApp(int status) {
        // Uses mUrl from the most recent update reply.
        UpdateManager um = new UpdateManager(this, mUrl, status);
        um.showDownloadDialog();
    }

    @Override
    public void showError() {
        // Failure only closes the progress dialog; no message is shown here.
        dissmissDialog();
    }

    @Override
    public void complete() {
        dissmissDialog();
    }
}
