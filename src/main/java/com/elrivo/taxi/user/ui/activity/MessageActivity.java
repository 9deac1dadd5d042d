/*
 * Lists the signed-in user's messages. The injected presenter is attached in initDatas, and
 * configViews builds the adapter, opens the progress dialog and sends one request. The presenter
 * answers through showMessage, showError or complete, and each of them closes the dialog again.
 */
package com.elrivo.taxi.user.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.base.BaseActivity;
import com.elrivo.taxi.user.bean.MessageBean;
import com.elrivo.taxi.user.component.AppComponent;
import com.elrivo.taxi.user.component.DaggerMainComponent;
import com.elrivo.taxi.user.manager.CacheManager;
import com.elrivo.taxi.user.ui.contract.MessageContract;
import com.elrivo.taxi.user.ui.easyadapter.MessageAdapter;
import com.elrivo.taxi.user.ui.presenter.MessagePresenter;

import javax.inject.Inject;

/**
 * The signed-in user's messages.
 */
public class MessageActivity extends BaseActivity implements MessageContract.View {
    /**
     * Package-private so that MessageActivity_MembersInjector can write it directly. It must be
     * set before initDatas attaches this view.
     */
    @Inject
    MessagePresenter messagePresenter;
    private MessageAdapter adapter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MessageActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initToolBar() {
        setTitleBack();
        setCenterTitle("消息");
    }

    @Override
    protected void initDatas() {
        messagePresenter.attachView(this);
    }

    @Override
    protected void configViews() {
        adapter = new MessageAdapter(this);
        setList(adapter);
        showDialog();
        // Asks for the current user's messages with the fixed arguments 1 and 50. This is the only
        // request this class sends, so the list is never extended past that first answer.
        messagePresenter.getMessage(CacheManager.getInstance().getUserId(), 1, 50);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void showMessage(MessageBean bean) {
        dissmissDialog();
        // Any nonzero code passes null to showRows in place of the rows.
        showRows(adapter, bean.code == 0 ? bean.getData().getRows() : null);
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
        // Paired with the attachView call in initDatas, and done before the base class's teardown.
        messagePresenter.detachView();
        super.onDestroy();
    }
}
