/*
 * Fetches share text through SharePresenter and passes it on to other apps. configViews finds the
 * two text views, wires the share button, and opens the dialog around one share request.
 * showShareResult fills the views when the code is 0 and data is present. The button reads
 * whatever the views hold at press time, so pressing it before a result arrives sends the layout's
 * initial text.
 */
package com.elrivo.taxi.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.base.BaseActivity;
import com.elrivo.taxi.user.bean.ShareBean;
import com.elrivo.taxi.user.component.AppComponent;
import com.elrivo.taxi.user.component.DaggerMainComponent;
import com.elrivo.taxi.user.ui.contract.ShareContract;
import com.elrivo.taxi.user.ui.presenter.SharePresenter;

import javax.inject.Inject;

/**
 * 分享: shows the share text and link and sends them through the system chooser.
 */
public class ShareActivity extends BaseActivity implements ShareContract.View {
    @Inject
    SharePresenter sharePresenter;
    /**
     * Kept as fields because the button's listener reads them long after configViews returns.
     */
    private TextView tvContent;
    private TextView tvUrl;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ShareActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initToolBar() {
        setTitleBack();
        setCenterTitle("分享");
    }

    @Override
    protected void initDatas() {
        sharePresenter.attachView(this);
    }

    @Override
    protected void configViews() {
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvUrl = (TextView) findViewById(R.id.tv_url);
        findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // Joins the two views with a newline, so content "A" and url "B" become the text
                // "A\nB".
                intent.putExtra(Intent.EXTRA_TEXT, tvContent.getText() + "\n" + tvUrl.getText());
                // Wrapping the intent in a chooser shows the system picker every time, instead of
                // letting a default app take it.
                startActivity(Intent.createChooser(intent, "分享到"));
            }
        });
        showDialog();
        sharePresenter.share();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void showShareResult(ShareBean bean) {
        dissmissDialog();
        // A nonzero code or missing data leaves both views exactly as they were.
        if (bean.code == 0 && bean.getData() != null) {
            tvContent.setText(bean.getData().getContent());
            tvUrl.setText(bean.getData().getUrl());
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
        sharePresenter.detachView();
        super.onDestroy();
    }
}
