/*
 * A minimal screen: it inflates activity_main and shows a back arrow with the departure title.
 * Data loading, view setup and injection are left empty.
 */
package com.elrivo.taxi.user.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.base.BaseActivity;
import com.elrivo.taxi.user.component.AppComponent;

public class BaseModelActivity extends BaseActivity{
    public static String TAG = "BaseModelActivity";

    /**
     * Launches the screen from any Context without extras.
     */
    public static void startActivity(Context context){
        Intent intent = new Intent(context,BaseModelActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initToolBar() {

        setTitleBack();
        setCenterTitle(getResources().getString(R.string.main_departure));

    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void configViews() {


    }

    /**
     * Nothing is injected here, so the screen holds no presenter.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
