/*
 * Lets the user edit a profile. The form is filled from a UserInfoBean passed in the intent, and
 * on submit the fields go to AccountEditPresenter as a key-value map. A new avatar comes from the
 * camera or the gallery and is sent through UploadPicPresenter. Dagger injects both presenters,
 * initDatas attaches this activity as their view, and each of the four presenter callbacks closes
 * the progress dialog opened before a request. The avatar flow runs through a permission check, a
 * photo source sheet, the activity result, compression and upload, and the fields uri and
 * isFromGallery carry state between these steps.
 */
package com.elrivo.taxi.user.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.base.BaseActivity;
import com.elrivo.taxi.user.bean.UploadPicBean;
import com.elrivo.taxi.user.bean.UserInfoBean;
import com.elrivo.taxi.user.bean.base.BaseBean;
import com.elrivo.taxi.user.bean.support.UserInfoEvent;
import com.elrivo.taxi.user.component.AppComponent;
import com.elrivo.taxi.user.component.DaggerAccountComponent;
import com.elrivo.taxi.user.manager.CacheManager;
import com.elrivo.taxi.user.ui.contract.AccountEditContract;
import com.elrivo.taxi.user.ui.contract.UploadPicContract;
import com.elrivo.taxi.user.ui.presenter.AccountEditPresenter;
import com.elrivo.taxi.user.ui.presenter.UploadPicPresenter;
import com.elrivo.taxi.user.utils.ImageCompress;
import com.elrivo.taxi.user.utils.PhotoUtil;
import com.elrivo.taxi.user.utils.ToastUtils;
import com.elrivo.taxi.user.utils.UnitUtil;
import com.elrivo.taxi.user.widget.ActionSheetDialog;
import com.elrivo.taxi.user.widget.dialog.SelectAgeDialog;
import com.elrivo.taxi.user.widget.dialog.SelectSexDialog;
import com.bumptech.glide.Glide;
import com.yuyh.easyadapter.glide.GlideCircleTransform;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * des :编辑账户
 * Screen for editing the user's profile. It pre-fills the form from a UserInfoBean, submits
 * the changed fields, and uploads a new avatar taken with the camera or picked from the
 * gallery.
 */
public class AccountEditActivity extends BaseActivity implements UploadPicContract.View,AccountEditContract.View {
    static public String TAG = "AccountEditActivity";

    /**
     * parent serves as the anchor view for the sex and age popups shown at the bottom of the
     * screen.
     */
    @Bind(R.id.parent)
    LinearLayout parent;
    @Bind(R.id.iv_head)
    ImageView ivHead;    //头像
    @Bind(R.id.et_nickname)
    EditText etNickname;    //昵称
    /**
     * tvSex and tvAge use their tag as a flag: a non-null tag means a value was loaded or chosen,
     * and submit only sends that field in that case.
     */
    @Bind(R.id.tv_sex)
    TextView tvSex;    //性别
    @Bind(R.id.tv_age)
    TextView tvAge;    //年龄
    @Bind(R.id.tv_industry)
    TextView tvIndustry; //行业
    @Bind(R.id.et_company)
    EditText etCompany;       //公司
    @Bind(R.id.et_profession)
    EditText etProfession; //职业
    @Bind(R.id.et_sign)
    EditText etSign;   //签名


    @Inject
    AccountEditPresenter accountEditPresenter;
    @Inject
    UploadPicPresenter uploadPicPresenter;  //上传图片P


    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_account;
    }

    /**
     * The right-hand toolbar text acts as the complete action, because its clicks reach onClick
     * with id tv_right, which calls submit.
     */
    @Override
    protected void initToolBar() {
        setTitleBack();
        setCenterTitle("");
        setRightText(getResources().getString(R.string.common_compelete));
        tv_right.setTextColor(getResources().getColor(R.color.common_text_yellow));
    }

    /**
     * The bean is stored under the key "data", which configViews reads back and dereferences
     * without a null check, so callers must pass a bean whose data is set.
     */
    public static void startActivity(Context mContext, UserInfoBean rs) {
        Intent intent = new Intent(mContext, AccountEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", rs);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * The presenter fields must already be injected by setupActivityComponent, or attachView would
     * be called on null.
     */
    @Override
    protected void initDatas() {
        uploadPicPresenter.attachView(this);
        accountEditPresenter.attachView(this);
    }

    @Override
    protected void configViews() {
        UserInfoBean data = (UserInfoBean) getIntent().getExtras().getSerializable("data");
        // The stored avatar path gets "http:" prepended. The placeholder shows until the image
        // loads, and the circle transform crops it round.
        Glide.with(mContext).load("http:" + data.getData().getAvatar()).placeholder(R.drawable.account_avatar)
                .transform(new GlideCircleTransform(mContext)).into(ivHead);
        // Concatenating with "" turns a null value into the text "null", so this comparison acts
        // as a null check. A nickname equal to the prompt text is also skipped, so the field stays
        // empty.
        if (!("" + data.getData().getNickname()).equals("null") && !data.getData().getNickname().equals("请设置昵称")) {
            etNickname.setText(data.getData().getNickname());
        }

        if (!("" + data.getData().getSex()).equals("null")) {
            tvSex.setText(data.getData().getSex() == 1 ? "男" : "女");
            // Putting the loaded sex in the tag marks it as set, so submit sends it even if the
            // sex dialog is never opened.
            tvSex.setTag(data.getData().getSex());
        }

        if (!("" + data.getData().getAge()).equals("null")) {
            tvAge.setText(data.getData().getAge());
            tvAge.setTag(data.getData().getAge());
        }

        if (!("" + data.getData().getSignature()).equals("null") && !data.getData().getSignature().equals("请输入签名")) {
            etSign.setText(data.getData().getSignature());
        }

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the account component on top of the app-wide component and fills the @Inject
        // presenter fields.
        DaggerAccountComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @OnClick({R.id.ll_edit_avater, R.id.ll_sex, R.id.ll_age, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_edit_avater:
                fileName = "head";
                // The prompt runs when any of the three permissions is missing. Only with all
                // three granted does the photo picker open directly.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                    // When one of the three needs a rationale (it was denied before), a toast says
                    // so before the request is made again. The answer arrives in
                    // onRequestPermissionsResult under REQUEST_CODE_ASK_PERMISSIONS.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                        Toast.makeText(this, "Some Permission is Denied", Toast.LENGTH_SHORT)
                                .show();
                    }
                    // REQUEST_CODE_ASK_PERMISSIONS is an
                    // app-defined int constant. The callback method gets the
                    // result of the request.
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                            REQUEST_CODE_ASK_PERMISSIONS);
                } else {
                    showSelectPhoto();
                }

                break;
            case R.id.ll_sex:
                showChooseSexDialog();
                break;
            case R.id.ll_age:
                showChooseAgeDialog();

                break;
            case R.id.tv_right:
                submit();
                break;
        }
    }

    /**
     * With an empty nickname and neither sex nor age set, the screen just closes; a filled
     * signature alone does not change that. Otherwise both a nickname and a signature are
     * required, and a missing one shows a toast and sends nothing. Example: nickname "abc", sex
     * text 男, no age tag and signature "hi" produce the map nickname=abc, sex=1, signature=hi.
     */
    private void submit() {

        if (getEditTextString(etNickname).equals("")
                && tvSex.getTag() == null
                && tvAge.getTag() == null
                ) {
            finish();
        } else {
            Map<String,String> map = new HashMap<>();
            if (getEditTextString(etNickname).equals("")) {
                ToastUtils.showSingleToast("请输入昵称");
            } else {
                map.put("nickname", getEditTextString(etNickname));

                if (tvSex.getTag() != null) {
                    // Any text other than 男 is sent as "0", which matches the 1 / 0 coding that
                    // configViews reads.
                    map.put("sex", tvSex.getText().toString().equals("男") ? "1" : "0");
                }

                if (tvAge.getTag() != null) {
                    map.put("age", tvAge.getText().toString());
                }

                if (getEditTextString(etSign).equals("")) {
                    ToastUtils.showSingleToast("请输入签名");
                } else {
                    map.put("signature", getEditTextString(etSign));
                    // The progress dialog opened here is closed in showEditResult, showError and
                    // complete.
                    showDialog();
                    accountEditPresenter.getEdit(map);
                }
            }

        }
    }

    /**
     * The picked string becomes both the visible text and the tag, so submit treats the sex as
     * chosen.
     */
    private void showChooseSexDialog() {
        SelectSexDialog selectSexDialog = new SelectSexDialog(this);
        selectSexDialog.setOnChooseSexListener(new SelectSexDialog.OnChooseSexListener() {
            @Override
            public void chooseSex(String sex) {
                tvSex.setText(sex);
                tvSex.setTag(sex);
            }
        });
        selectSexDialog.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Uses the same pattern as the sex dialog: text and tag both get the chosen age, and submit
     * sends the text unchanged.
     */
    private void showChooseAgeDialog() {
        SelectAgeDialog selectAgeDialog = new SelectAgeDialog(this);
        selectAgeDialog.setOnChooseAgeListener(new SelectAgeDialog.OnChooseAgeListener() {
            @Override
            public void chooseAge(String age) {
                tvAge.setText(age);
                tvAge.setTag(age);
            }
        });
        selectAgeDialog.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }


    ///修改头像返回码
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 123;
    /**
     * uri holds either the camera target set in showSelectPhoto or the gallery result read in
     * onActivityResult, and it keeps its last value between picks.
     */
    Uri uri = null;
    /**
     * Records which sheet item was tapped, so that onActivityResult knows whether to take the
     * image address from the returned intent.
     */
    private boolean isFromGallery = true;
    private Bitmap head;
    private String fileName;

    private void showSelectPhoto() {
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // For the camera, the output Uri is fixed under a random name
                                // before capture starts and is kept for onActivityResult.
                                isFromGallery = false;
                                uri = PhotoUtil.photoGraph(AccountEditActivity.this, UnitUtil.randName());
                            }
                        })
                .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                isFromGallery = true;
                                PhotoUtil.getPhotoFromGallery(AccountEditActivity.this);
                            }
                        }).show();
    }

    /**
     * A code of 0 counts as success: a UserInfoEvent is posted on the default EventBus and the
     * screen closes. Any other code only shows the returned message.
     */
    @Override
    public void showEditResult(BaseBean rs) {
        dissmissDialog();
        ToastUtils.showSingleToast(rs.msg);
        if (rs.code == 0) {
            EventBus.getDefault().post(new UserInfoEvent());
            finish();
        }
    }

    /**
     * Unlike the edit result, a successful upload posts the event but leaves the screen open.
     */
    @Override
    public void showUploadPicResult(UploadPicBean rs) {
        dissmissDialog();
        ToastUtils.showSingleToast(rs.msg);
        if (rs.code == 0){
            EventBus.getDefault().post(new UserInfoEvent());
        }
    }

    /**
     * Every RESULT_OK result lands here whatever its requestCode, which covers both the camera and
     * gallery paths. A gallery pick takes its Uri from the returned intent, while a camera shot
     * reuses the Uri chosen before capture.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null && isFromGallery) {//从相册选择时取返回的图片地址
                uri = data.getData();
            }
            if (uri == null) {
                ToastUtils.showSingleToast("您没有SD卡，无法拍照！");
            } else {
                Uri mUri = uri;
                // When PhotoUtil.isKitKat() holds, the Uri is resolved to a file path and rebuilt
                // as a file Uri before compression reads it.
                if (PhotoUtil.isKitKat()) {
                    String fromPath = PhotoUtil.getPath(this, uri);
                    mUri = Uri.fromFile(new File(fromPath));
                }


                // A null file from ImageCompress stops the upload and shows a retry toast instead.
                File file = ImageCompress.scale(mUri);
                if (file != null){
                    showDialog();
                    // Sends the cached user id, the compressed file and the fixed argument "1".
                    // The preview then loads the original uri, not the compressed file.
                    uploadPicPresenter.uploadPic(CacheManager.getInstance().getUserId(),file,"1");
                    Glide.with(mContext).load(uri).transform(new GlideCircleTransform(mContext)).into(ivHead);
                }else {
                    ToastUtils.showSingleToast("获取图片失败，请重试");
                }

            }


        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:

                // Each permission starts as granted and is then overwritten by the returned
                // results, so a permission missing from the result arrays keeps its granted
                // default. Example: results of granted, denied and granted for write, read and
                // camera leave read denied, so the toast shows instead of the sheet.
                Map<String, Integer> perms = new HashMap<String, Integer>();
                // Initialize the map with all permissions
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                // Fill with actual results from user
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);
                // Check for permissions
                if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    // All Permissions Granted
                    showSelectPhoto();

                }
                else {
                    Toast.makeText(this, "Some Permission is Denied", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            // Other request codes are passed to the base class unchanged.
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Failure and completion both only close the progress dialog, and neither shows a message.
     */
    @Override
    public void showError() {
        dissmissDialog();
    }

    @Override
    public void complete() {
        dissmissDialog();
    }
}
