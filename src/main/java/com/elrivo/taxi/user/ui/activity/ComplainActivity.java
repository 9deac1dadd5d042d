/*
 * Shows a screen where the rider files a complaint about an order. The three category rows toggle
 * on and off, and the post button joins the labels of the selected rows with a free-text remark
 * and hands them to the injected ComplainPresenter. Each row's selection lives as a Boolean tag on
 * its TextView, which configViews seeds with false before any click can read it. A progress dialog
 * opens before the request and closes on whichever of showComplainResult, showError or complete
 * the presenter calls, and a result with code 0 closes the screen.
 */
package com.elrivo.taxi.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.base.BaseActivity;
import com.elrivo.taxi.user.bean.base.BaseBean;
import com.elrivo.taxi.user.component.AppComponent;
import com.elrivo.taxi.user.component.DaggerSettingsComponent;
import com.elrivo.taxi.user.ui.contract.ComplainContract;
import com.elrivo.taxi.user.ui.presenter.ComplainPresenter;
import com.elrivo.taxi.user.utils.ToastUtils;

import javax.inject.Inject;

public class ComplainActivity extends BaseActivity implements ComplainContract.View {
    public static String TAG = ComplainActivity.class.getSimpleName();

    @Bind(R.id.miss_cb)
    ImageView iv_miss;

    @Bind(R.id.service_cb)
    ImageView iv_service;

    @Bind(R.id.road_cb)
    ImageView iv_road;

    @Bind(R.id.tv_miss)
    TextView tv_miss;

    @Bind(R.id.tv_service)
    TextView tv_service;

    @Bind(R.id.tv_road)
    TextView tv_road;

    @Bind(R.id.miss_layout)
    RelativeLayout miss_layout;

    @Bind(R.id.service_layout)
    RelativeLayout service_layout;

    @Bind(R.id.road_layout)
    RelativeLayout road_layout;

    @Bind(R.id.mark_edit)
    EditText et_mark_edit;

    @Inject
    ComplainPresenter complainPresenter;

    /**
     * Stores the order id as the "order_id" extra, which onClicked reads back when posting; if the
     * extra is absent, getStringExtra hands the presenter null.
     */
    public static void startActivity(Context context,String order_id) {
        Intent intent = new Intent(context, ComplainActivity.class);
        intent.putExtra("order_id", order_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complain;
    }

    @Override
    protected void initToolBar() {
        setTitleBack();
        setCenterTitle(getResources().getString(R.string.menu_complaim));

    }

    @Override
    protected void initDatas() {
        complainPresenter.attachView(this);
    }

    @Override
    protected void configViews() {
        // Must run before any click, because selectComplainLayout and getComplainLayout unbox the
        // tag, and a view without one would throw.
        initComplainLayout(tv_miss,tv_service,tv_road);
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
    public void showComplainResult(BaseBean bean) {
        dissmissDialog();
        ToastUtils.showSingleToast(bean.msg);
        // Any other code keeps the screen open with the chosen rows and remark in place.
        if (bean.code == 0) {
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

    @OnClick({R.id.post_btn, R.id.miss_layout, R.id.service_layout, R.id.road_layout})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.post_btn:
                // For example, rows labelled A and C selected with remark "  late " give
                // "A,C,late"; every selected label is followed by a comma.
                String com_content = getComplainLayout(tv_miss,tv_service,tv_road) + et_mark_edit.getText().toString().trim();
                // Blank only when no row is selected and the remark is blank, and in that case
                // nothing is sent and no dialog opens.
                if (com_content.trim().equals("")){
                    ToastUtils.showSingleToast(getResources().getString(R.string.remind_empty));
                    return;
                }
                showDialog();
                // The remark is sent twice: trimmed inside the combined content, and untrimmed as
                // its own argument.
                complainPresenter.complain(getIntent().getStringExtra("order_id"),com_content,et_mark_edit.getText().toString());
                break;
            case R.id.miss_layout:
                selectComplainLayout(iv_miss,tv_miss);
                break;
            case R.id.service_layout:
                selectComplainLayout(iv_service,tv_service);
                break;
            case R.id.road_layout:
                selectComplainLayout(iv_road,tv_road);
                break;
        }
    }

    private void initComplainLayout(View...views){
        for (View view : views) {
            view.setTag(false);
        }
    }

    /**
     * The state is kept on the TextView's tag, while the ImageView's background is what shows it.
     */
    private void selectComplainLayout(ImageView iv,TextView tv){
        if (!(boolean)tv.getTag()) {
            iv.setBackgroundResource(R.drawable.btn_selected_rect);
            tv.setTag(true);
        }else {
            iv.setBackgroundResource(R.drawable.complain_select_false);
            tv.setTag(false);
        }
    }

    private String getComplainLayout(View...view){
        StringBuffer sb = new StringBuffer();
        for (View v : view) {
            if ((boolean)v.getTag()) {
                TextView tv = (TextView)v;
                sb.append(tv.getText().toString() + ",");
            }
        }
        return sb.toString();
    }
}
