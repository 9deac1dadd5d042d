/*
 * Two independent requests run from this screen: the form submit through UserVerifyPresenter and
 * the photo upload through UploadPicPresenter, both attached in initDatas and detached in
 * onDestroy. Each request is preceded by showDialog, and its result callback, showError or
 * complete dismisses it. Tapping the card image checks three permissions, then opens a
 * camera-or-gallery sheet whose choice is kept in isFromGallery and uri until onActivityResult
 * reads them back. A successful verification posts a UserInfoEvent, opens AuthResultActivity and
 * finishes this screen.
 */
package com.elrivo.taxi.user.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.base.BaseActivity;
import com.elrivo.taxi.user.bean.UploadPicBean;
import com.elrivo.taxi.user.bean.UserVerifyInfoBean;
import com.elrivo.taxi.user.bean.base.BaseBean;
import com.elrivo.taxi.user.bean.support.UserInfoEvent;
import com.elrivo.taxi.user.component.AppComponent;
import com.elrivo.taxi.user.component.DaggerAccountComponent;
import com.elrivo.taxi.user.manager.CacheManager;
import com.elrivo.taxi.user.ui.contract.UploadPicContract;
import com.elrivo.taxi.user.ui.contract.UserVerifyContract;
import com.elrivo.taxi.user.ui.presenter.UploadPicPresenter;
import com.elrivo.taxi.user.ui.presenter.UserVerifyPresenter;
import com.elrivo.taxi.user.utils.ImageCompress;
import com.elrivo.taxi.user.utils.PhotoUtil;
import com.elrivo.taxi.user.utils.ToastUtils;
import com.elrivo.taxi.user.utils.UnitUtil;
import com.elrivo.taxi.user.widget.ActionSheetDialog;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 实名认证: sends the real name and ID number, and uploads an ID photo picked from the camera or
 * the gallery.
 */
public class AuthActivity extends BaseActivity implements UserVerifyContract.View, UploadPicContract.View, View.OnClickListener {
    /**
     * The request code only has to tell this screen's permission answer apart from others in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 123;
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    @Inject
    UserVerifyPresenter userVerifyPresenter;
    @Inject
    UploadPicPresenter uploadPicPresenter;
    private EditText etName;
    private EditText etCard;
    private ImageView ivCard;
    /**
     * Set by the camera path before the capture starts, or replaced from the result Intent on the
     * gallery path; onActivityResult uses it for both the upload and the preview.
     */
    private Uri uri;
    /**
     * Tells onActivityResult whether to take the picture's Uri from the returned Intent or keep
     * the one created for the camera.
     */
    private boolean isFromGallery;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, AuthActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth;
    }

    @Override
    protected void initToolBar() {
        setTitleBack();
        setCenterTitle(getResources().getString(R.string.auth));
    }

    @Override
    protected void initDatas() {
        userVerifyPresenter.attachView(this);
        uploadPicPresenter.attachView(this);
    }

    @Override
    protected void configViews() {
        etName = (EditText) findViewById(R.id.et_name);
        etCard = (EditText) findViewById(R.id.et_card);
        ivCard = (ImageView) findViewById(R.id.iv_card);
        ivCard.setOnClickListener(this);
        findViewById(R.id.post_btn).setOnClickListener(this);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerAccountComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_card) {
            // As for the avatar: the permissions are asked when any of them is missing.
            for (String permission : PERMISSIONS) {
                if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_CODE_ASK_PERMISSIONS);
                    return;
                }
            }
            showSelectPhoto();
        } else if (getEditTextString(etName).equals("")) {
            ToastUtils.showSingleToast("请输入真实姓名");
        } else if (getEditTextString(etCard).equals("")) {
            ToastUtils.showSingleToast("请输入身份证号");
        } else {
            // The dialog stays up until showUserVerify, showError or complete dismisses it.
            showDialog();
            userVerifyPresenter.userVerify(getEditTextString(etName), getEditTextString(etCard));
        }
    }

    private void showSelectPhoto() {
        new ActionSheetDialog(this).builder()
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                isFromGallery = false;
                                // The output Uri is stored now because the capture result arrives
                                // later in onActivityResult, which reads it from this field.
                                uri = PhotoUtil.photoGraph(AuthActivity.this, UnitUtil.randName());
                            }
                        })
                .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                isFromGallery = true;
                                PhotoUtil.getPhotoFromGallery(AuthActivity.this);
                            }
                        }).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Answers to other request codes go to the superclass untouched.
        if (requestCode != REQUEST_CODE_ASK_PERMISSIONS) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // One denied permission is enough to stop with a toast; the picker opens only after the
        // loop finds no denial.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showSingleToast("Some Permission is Denied");
                return;
            }
        }
        showSelectPhoto();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture leaves uri and the image view as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        // On the camera path the Uri stored by showSelectPhoto is kept even if data is non-null.
        if (data != null && isFromGallery) {
            uri = data.getData();
        }
        if (uri == null) {
            ToastUtils.showSingleToast("您没有SD卡，无法拍照！");
            return;
        }
        // Before KitKat no path lookup is done; when the lookup yields a path, the image is read
        // through a file Uri built from it, otherwise the picked Uri is used directly.
        String path = PhotoUtil.isKitKat() ? PhotoUtil.getPath(this, uri) : null;
        File file = ImageCompress.scale(path == null ? uri : Uri.fromFile(new File(path)));
        if (file == null) {
            ToastUtils.showSingleToast("获取图片失败，请重试");
        } else {
            showDialog();
            // Type 2 is the ID photo; 1 is the avatar.
            uploadPicPresenter.uploadPic(CacheManager.getInstance().getUserId(), file, "2");
            // The preview is loaded from the Uri as picked, not from the compressed file that is
            // uploaded.
            Glide.with(mContext).load(uri).into(ivCard);
        }
    }

    @Override
    public void showUploadPicResult(UploadPicBean bean) {
        dissmissDialog();
        ToastUtils.showSingleToast(bean.msg);
    }

    @Override
    public void showUserVerify(BaseBean bean) {
        dissmissDialog();
        ToastUtils.showSingleToast(bean.msg);
        // Only code 0 counts as success; any other code just shows the server message and leaves
        // the form for another try.
        if (bean.code == 0) {
            EventBus.getDefault().post(new UserInfoEvent());
            AuthResultActivity.startActivity(this);
            finish();
        }
    }

    @Override
    public void showUserVerifyInfo(UserVerifyInfoBean bean) {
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
        // Both presenters are detached here, the counterpart of attachView in initDatas.
        userVerifyPresenter.detachView();
        uploadPicPresenter.detachView();
        super.onDestroy();
    }
}
