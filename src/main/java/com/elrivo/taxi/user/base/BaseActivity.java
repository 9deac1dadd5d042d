/*
 * Gives screens one setup sequence plus helpers for the shared toolbar, a loading dialog and a
 * list with an empty-state view. onCreate sets the layout and looks up the toolbar's right-hand
 * views. It then binds fields, injects dependencies from the application component and calls the
 * hooks initToolBar, initDatas and configViews, in that order. onDestroy dismisses the dialog and
 * unbinds.
 */
package com.elrivo.taxi.user.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.app.MyApplication;
import com.elrivo.taxi.user.component.AppComponent;
import com.elrivo.taxi.user.widget.recycleview.adapter.RecyclerArrayAdapter;

import java.util.Collection;

/**
 * Base of the screens after the welcome pages: its layout holds the shared toolbar
 * (layout/common_toolbar), whose views the helpers below show and fill.
 */
public abstract class BaseActivity extends Activity {
    protected Context mContext;
    protected TextView tv_right;
    protected ImageView iv_right;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout must be set before any findViewById or binding below, or those lookups find
        // nothing.
        setContentView(getLayoutId());
        // These views are looked up by id rather than bound. setRightText and setRightLogo need
        // the layout to contain tv_right and iv_right, because findViewById returns null
        // otherwise.
        tv_right = (TextView) findViewById(R.id.tv_right);
        iv_right = (ImageView) findViewById(R.id.iv_right);
        ButterKnife.bind(this);
        // Injection runs after binding and before the three hooks, so initToolBar, initDatas and
        // configViews can use both injected members and bound views.
        setupActivityComponent(MyApplication.getInstance().getAppComponent());
        initToolBar();
        initDatas();
        configViews();
    }

    protected abstract int getLayoutId();

    protected abstract void setupActivityComponent(AppComponent appComponent);

    protected abstract void initToolBar();

    protected abstract void initDatas();

    protected abstract void configViews();

    /**
     * Shows the toolbar's back button, which closes the screen.
     */
    protected void setTitleBack() {
        View back = findViewById(R.id.rl_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void setCenterTitle(String title) {
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(title);
    }

    protected void setRightText(String text) {
        tv_right.setText(text);
        tv_right.setVisibility(View.VISIBLE);
    }

    protected void setLeftLogo(View.OnClickListener listener) {
        View logo = findViewById(R.id.btn_userinfo);
        logo.setVisibility(View.VISIBLE);
        logo.setOnClickListener(listener);
    }

    protected void setRightLogo(View.OnClickListener listener) {
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setOnClickListener(listener);
    }

    protected void setRightMore() {
        findViewById(R.id.iv_more).setVisibility(View.VISIBLE);
    }

    public void showDialog() {
        // Skips showing while the screen is finishing, because its window may be going away.
        if (isFinishing()) {
            return;
        }
        // The dialog is created lazily on the first call and reused; later calls only show it
        // again.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中…");
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    public void dissmissDialog() {
        // Does nothing when no dialog was ever created or it is already hidden, so any teardown
        // path can call it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    protected String getEditTextString(EditText editText) {
        return editText.getText().toString().trim();
    }

    protected void visible(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    protected void gone(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Shows adapter in the screen's list, R.id.recyclerview.
     */
    protected void setList(RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = (RecyclerView) findViewById(R.id.recyclerview);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }

    /**
     * Replaces the list's rows with rows (none when null); R.id.tv_empty shows while it is empty.
     */
    protected <T> void showRows(RecyclerArrayAdapter<T> adapter, Collection<? extends T> rows) {
        // Clears first, so repeated calls replace the rows rather than append. The empty view is
        // then set from the adapter's count after the add: zero rows makes tv_empty visible, and
        // three rows hides it.
        adapter.clear();
        adapter.addAll(rows);
        findViewById(R.id.tv_empty).setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is destroyed, so no showing dialog outlives
        // its window.
        dissmissDialog();
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
