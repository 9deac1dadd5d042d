/*
 * Lets the user set a home and a company address by searching with AMap input tips. configViews
 * loads the saved rows, and showAddressListResult keeps at most one row per type in homeRow and
 * companyRow. Tapping a row records its type and opens the search panel, typing fetches tips
 * asynchronously, and picking a tip either adds or edits the address for that type. A successful
 * add or edit caches the picked address, posts AddCommonAddressEvent and reloads the list.
 */
package com.elrivo.taxi.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.base.BaseActivity;
import com.elrivo.taxi.user.bean.CommonAddressBean;
import com.elrivo.taxi.user.bean.MapEntity;
import com.elrivo.taxi.user.bean.base.BaseBean;
import com.elrivo.taxi.user.bean.support.AddCommonAddressEvent;
import com.elrivo.taxi.user.component.AppComponent;
import com.elrivo.taxi.user.component.DaggerSettingsComponent;
import com.elrivo.taxi.user.manager.CacheManager;
import com.elrivo.taxi.user.ui.contract.CommonAddressContract;
import com.elrivo.taxi.user.ui.easyadapter.AddressListAdapter;
import com.elrivo.taxi.user.ui.presenter.CommonAddressPresenter;
import com.elrivo.taxi.user.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The home (type "2") and company (type "3") addresses: a row opens a search box, a pick adds or
 * edits that address.
 */
public class CommonAddressActivity extends BaseActivity implements CommonAddressContract.View,
        Inputtips.InputtipsListener, View.OnClickListener {
    /**
     * These type strings are both sent to the server and matched against each row's getType().
     */
    static final String TYPE_HOME = "2";
    static final String TYPE_COMPANY = "3";
    @Inject
    CommonAddressPresenter commonAddressPresenter;
    private CommonAddressBean.DataBean.RowsBean homeRow;
    private CommonAddressBean.DataBean.RowsBean companyRow;
    /**
     * Set by onClick and read later by pick and addAddressResult, so it must still hold the tapped
     * row's type when the server answers.
     */
    private String type;
    /**
     * Kept only so addAddressResult can cache the same entity that was sent.
     */
    private MapEntity picked;
    /**
     * Replaced, not cleared, on every tip reply; the click listener indexes into whatever list is
     * current, matching the adapter built from it.
     */
    private List<MapEntity> tips = new ArrayList<>();
    private View llSearch;
    private EditText etSearch;
    private ListView lvSearch;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, CommonAddressActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_address;
    }

    @Override
    protected void initToolBar() {
        setTitleBack();
        setCenterTitle("常用地址");
    }

    @Override
    protected void initDatas() {
        commonAddressPresenter.attachView(this);
    }

    @Override
    protected void configViews() {
        llSearch = findViewById(R.id.ll_search);
        etSearch = (EditText) findViewById(R.id.et_search);
        lvSearch = (ListView) findViewById(R.id.lv_search);
        findViewById(R.id.rl_home).setOnClickListener(this);
        findViewById(R.id.rl_company).setOnClickListener(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String key = s.toString().trim();
                // An empty or blank query clears the list directly without a request; the code
                // value passed is not read by onGetInputtips.
                if (key.length() == 0) {
                    onGetInputtips(new ArrayList<Tip>(), 1000);
                } else {
                    Inputtips inputtips = new Inputtips(mContext, new InputtipsQuery(key, ""));
                    inputtips.setInputtipsListener(CommonAddressActivity.this);
                    // Each text change with a non-blank key starts a new asynchronous request, and
                    // every reply rebuilds the list.
                    inputtips.requestInputtipsAsyn();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        lvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(tips.get(position));
            }
        });
        loadAddress();
    }

    private void loadAddress() {
        showDialog();
        commonAddressPresenter.getAddressList(CacheManager.getInstance().getUserId(), 1, 5);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerSettingsComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void onClick(View v) {
        // Only rl_home and rl_company have this listener, so anything not rl_home means company.
        type = v.getId() == R.id.rl_home ? TYPE_HOME : TYPE_COMPANY;
        // Clearing the box fires onTextChanged with an empty key, which empties the previous tip
        // list.
        etSearch.setText("");
        visible(llSearch);
    }

    @Override
    public void onGetInputtips(List<Tip> list, int code) {
        tips = new ArrayList<>();
        for (Tip tip : list) {
            // Tips without a point are dropped because an address needs coordinates; of five tips
            // with two lacking a point, three rows appear.
            if (tip.getPoint() != null) {
                tips.add(new MapEntity(tip.getName(), tip.getDistrict() + tip.getAddress(),
                        tip.getPoint().getLatitude(), tip.getPoint().getLongitude(), ""));
            }
        }
        lvSearch.setAdapter(new AddressListAdapter(this, tips));
    }

    private void pick(MapEntity e) {
        picked = e;
        gone(llSearch);
        showDialog();
        String user = CacheManager.getInstance().getUserId();
        // An existing row of the chosen type is edited by its id; without one a new address is
        // added.
        CommonAddressBean.DataBean.RowsBean row = TYPE_HOME.equals(type) ? homeRow : companyRow;
        if (row == null) {
            // Coordinates go as strings, longitude before latitude, each built by concatenation
            // with an empty string.
            commonAddressPresenter.addAddress(user, e.address, e.name, e.lng + "", e.lat + "", type);
        } else {
            commonAddressPresenter.editAddress(row.getId(), user, e.address, e.name, e.lng + "", e.lat + "", type);
        }
    }

    @Override
    public void showAddressListResult(CommonAddressBean bean) {
        dissmissDialog();
        // Both rows are reset first so a failed reply or an address no longer returned shows an
        // empty text rather than stale data.
        homeRow = null;
        companyRow = null;
        if (bean.code == 0) {
            // If the server sends two rows of one type, the later one wins.
            for (CommonAddressBean.DataBean.RowsBean row : bean.getData().getRows()) {
                if (TYPE_HOME.equals(row.getType())) {
                    homeRow = row;
                } else if (TYPE_COMPANY.equals(row.getType())) {
                    companyRow = row;
                }
            }
        }
        showRow(R.id.tv_home, homeRow);
        showRow(R.id.tv_company, companyRow);
    }

    private void showRow(int id, CommonAddressBean.DataBean.RowsBean row) {
        ((TextView) findViewById(id)).setText(row == null ? "" : row.getName() + "\n" + row.getAddress());
    }

    @Override
    public void addAddressResult(BaseBean bean) {
        dissmissDialog();
        ToastUtils.showSingleToast(bean.msg);
        if (bean.code == 0) {
            // MainActivity reads its shortcuts from the cache when both are there.
            if (TYPE_HOME.equals(type)) {
                CacheManager.getInstance().saveHomeAddress(picked);
            } else {
                CacheManager.getInstance().saveCompanyAddress(picked);
            }
            EventBus.getDefault().post(new AddCommonAddressEvent());
            loadAddress();
        }
    }

    @Override
    public void editAddressResult(BaseBean bean) {
        // Edits share the add handling: same toast, cache update, event and reload.
        addAddressResult(bean);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open search panel first and leaves the screen only when the panel is
        // hidden.
        if (llSearch.getVisibility() == View.VISIBLE) {
            gone(llSearch);
        } else {
            super.onBackPressed();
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
        commonAddressPresenter.detachView();
        super.onDestroy();
    }
}
