/*
 * Runs the rider's main map screen for the whole trip: picking departure and destination, getting
 * a fare estimate, placing an immediate or booked order, following the driver and the running
 * trip, paying and rating. One int, currentStatus, set from the server's current-order answer in
 * showCurrentOrderResult, decides which panels show, what the 10-second timer polls, how a
 * driving-route result is drawn and which marker info window appears. Actions go to injected
 * presenters whose answers come back to the show...Result callbacks here; placing or cancelling an
 * order then re-reads the current order, so the screen is redrawn from server state. Socket
 * pushes, EventBus events and the Alipay and WeChat callbacks feed the same paths, and the login,
 * registration, code check and update prompts run as chained dialogs.
 */
package com.elrivo.taxi.user.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RouteSearch;
import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.app.MyApplication;
import com.elrivo.taxi.user.base.BaseMapActivity;
import com.elrivo.taxi.user.bean.AboutUsBean;
import com.elrivo.taxi.user.bean.AddBookOrderBean;
import com.elrivo.taxi.user.bean.AddOrderBean;
import com.elrivo.taxi.user.bean.AppUpDataEntity;
import com.elrivo.taxi.user.bean.CommonAddressBean;
import com.elrivo.taxi.user.bean.CosEstimateBean;
import com.elrivo.taxi.user.bean.CurrentOrderBean;
import com.elrivo.taxi.user.bean.DriverPositionBean;
import com.elrivo.taxi.user.bean.DriverWalkingPositionBean;
import com.elrivo.taxi.user.bean.GetChooseBean;
import com.elrivo.taxi.user.bean.LoginBean;
import com.elrivo.taxi.user.bean.MapEntity;
import com.elrivo.taxi.user.bean.NearDriverPositionBean;
import com.elrivo.taxi.user.bean.OrderDetailsBean;
import com.elrivo.taxi.user.bean.OrderTrackBean;
import com.elrivo.taxi.user.bean.PayBean;
import com.elrivo.taxi.user.bean.RegisterBean;
import com.elrivo.taxi.user.bean.base.BaseBean;
import com.elrivo.taxi.user.bean.support.AddCommonAddressEvent;
import com.elrivo.taxi.user.bean.support.AddTipsEvent;
import com.elrivo.taxi.user.bean.support.CancelOrderEvent;
import com.elrivo.taxi.user.bean.support.CurrentOrderEvent;
import com.elrivo.taxi.user.bean.support.EvaluateEvent;
import com.elrivo.taxi.user.bean.support.NoLoginEvent;
import com.elrivo.taxi.user.bean.support.PaySuccessEvent;
import com.elrivo.taxi.user.bean.support.SelectCouponEvent;
import com.elrivo.taxi.user.bean.support.SignOutEvent;
import com.elrivo.taxi.user.bean.support.TimeOutEvent;
import com.elrivo.taxi.user.bean.support.UserInfoEvent;
import com.elrivo.taxi.user.common.OnInputPwdTextWatchListener;
import com.elrivo.taxi.user.common.OnLoginTextWatchListener;
import com.elrivo.taxi.user.common.OnRegisterTextWatchListener;
import com.elrivo.taxi.user.common.OnSocketCallBack;
import com.elrivo.taxi.user.component.AppComponent;
import com.elrivo.taxi.user.component.DaggerMainComponent;
import com.elrivo.taxi.user.manager.AppManager;
import com.elrivo.taxi.user.manager.CacheManager;
import com.elrivo.taxi.user.manager.CityManager;
import com.elrivo.taxi.user.manager.EvaluateManager;
import com.elrivo.taxi.user.manager.SocketManager;
import com.elrivo.taxi.user.manager.StarManager;
import com.elrivo.taxi.user.ui.activity.CommonAddressActivity;
import com.elrivo.taxi.user.ui.activity.MessageActivity;
import com.elrivo.taxi.user.ui.activity.MyCouponActivity;
import com.elrivo.taxi.user.ui.activity.WantAgentActivity;
import com.elrivo.taxi.user.ui.contract.AboutContract;
import com.elrivo.taxi.user.ui.contract.CommonAddressContract;
import com.elrivo.taxi.user.ui.contract.CurrentOrderContract;
import com.elrivo.taxi.user.ui.contract.EvaluateContract;
import com.elrivo.taxi.user.ui.contract.GetCodeContract;
import com.elrivo.taxi.user.ui.contract.MainContract;
import com.elrivo.taxi.user.ui.contract.OrderDetailsContract;
import com.elrivo.taxi.user.ui.contract.PayContract;
import com.elrivo.taxi.user.ui.contract.RegisterContract;
import com.elrivo.taxi.user.ui.contract.SignInContract;
import com.elrivo.taxi.user.ui.contract.UpdatePasswordContract;
import com.elrivo.taxi.user.ui.easyadapter.AddressListAdapter;
import com.elrivo.taxi.user.ui.presenter.AboutPresenter;
import com.elrivo.taxi.user.ui.presenter.CommonAddressPresenter;
import com.elrivo.taxi.user.ui.presenter.CurrentOrderPresenter;
import com.elrivo.taxi.user.ui.presenter.EvaluatePresenter;
import com.elrivo.taxi.user.ui.presenter.GetCodePresenter;
import com.elrivo.taxi.user.ui.presenter.MainPresenter;
import com.elrivo.taxi.user.ui.presenter.OrderDetailsPresenter;
import com.elrivo.taxi.user.ui.presenter.PayPresenter;
import com.elrivo.taxi.user.ui.presenter.RegisterPresenter;
import com.elrivo.taxi.user.ui.presenter.SignInPresenter;
import com.elrivo.taxi.user.ui.presenter.UpdatePasswordPresenter;
import com.elrivo.taxi.user.utils.AccessoryCar;
import com.elrivo.taxi.user.utils.Countdown;
import com.elrivo.taxi.user.utils.DeviceUtils;
import com.elrivo.taxi.user.utils.DialogUtils;
import com.elrivo.taxi.user.utils.DriverCar;
import com.elrivo.taxi.user.utils.LogUtils;
import com.elrivo.taxi.user.utils.TextUtil;
import com.elrivo.taxi.user.utils.ToastUtils;
import com.elrivo.taxi.user.utils.UpdateManager;
import com.elrivo.taxi.user.widget.VerificationCodeInput;
import com.elrivo.taxi.user.widget.WaveButton;
import com.elrivo.taxi.user.widget.dialog.AddTipsDialog;
import com.elrivo.taxi.user.widget.dialog.CustomDialogUtils;
import com.elrivo.taxi.user.widget.dialog.MainMenuDialog;
import com.elrivo.taxi.user.widget.dialog.SelectTimeDialog;
import com.bumptech.glide.Glide;
import com.tools.SystemTools;
import com.tools.UsualTools;
import com.yuyh.easyadapter.glide.GlideCircleTransform;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pay.MALiPay;
import pay.MWeChatPay;

import util.alipay.PayResult;

/**
 * Implements every presenter contract View plus the socket, city and Alipay callbacks, so this one
 * instance is the target of all the asynchronous answers the screen needs; the callbacks share its
 * fields rather than passing state to each other.
 */
public class MainActivity extends BaseMapActivity implements View.OnClickListener, CityManager.OnSelectCityListener,
        RegisterContract.View, GetCodeContract.View, SignInContract.View, CurrentOrderContract.View,
        MainContract.View, OnSocketCallBack, UpdatePasswordContract.View, CommonAddressContract.View,
        PayContract.View, MALiPay.PayCallback, OrderDetailsContract.View, EvaluateContract.View, Inputtips.InputtipsListener, AboutContract.View {

    public static final String TAG = "MainActivity";

    /**
     * Opened by the toolbar's left logo; several event handlers close it first so a dialog or new
     * screen state is not hidden behind the drawer.
     */
    @Bind(R.id.index_drawerlayout)
    DrawerLayout mDrawerLayout;

    //取消
    @Bind(R.id.btn_cancel)
    Button btnCancel;

    /**
     * Root layout used as the anchor when the time and tips popups are shown at the bottom of the
     * screen.
     */
    @Bind(R.id.activity_main)
    RelativeLayout parent;

    //叫车的详情
    @Bind(R.id.rl_driver_msg)
    RelativeLayout rlDriverMsg;
    /**
     * Its text is set per screen: the wait-for-driver reminder in receiveOrder and the trip-over
     * reminder in journeyArrival.
     */
    @Bind(R.id.tv_remind)
    TextView tvRemind;

    /**
     * Row with the now/book radio buttons; it is shown only on the confirm screen
     * (cosEstimateStatus) and hidden by the order screens and resetStatus.
     */
    @Bind(R.id.rl_journey)
    RelativeLayout rlJourney;

    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_describe)
    TextView tvDescribe;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_star)
    TextView tvStar;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;

    @Bind(R.id.ll_driver_msg)
    LinearLayout llDriverMsg;

    /**
     * Besides showing the departure name, this label's text is sent as the departure name in
     * addOrder and, while it reads posting_in, blocks opening the destination search.
     */
    @Bind(R.id.tv_depature)
    TextView tv_depature;
    /**
     * Its text is sent as the destination name when an order is placed, and while it reads
     * posting_in the departure search cannot be opened.
     */
    @Bind(R.id.tv_destination)
    TextView tv_destination;

    @Bind(R.id.star_layout)
    LinearLayout starLayout;
    //预约和立即的button
    @Bind(R.id.rb_now)
    RadioButton rbNow;
    /**
     * Checking this button opens the time popup through JourneyRadioGroupCheckListener; the chosen
     * time is read from that popup when the order is placed.
     */
    @Bind(R.id.rb_book)
    RadioButton rbBook;

    @Bind(R.id.rg_journey)
    RadioGroup rg_journey;

    /**
     * The three update fields are filled by handUpDataApp and read later by the dialog built in
     * adviseUpDataApp and by upDataApp.
     */
    private String mContent;
    private String mVer;
    private String mUrl;

    //--------------------------

    /**
     * 区域选择框的控件
     */
    @Bind(R.id.et_city_content)
    EditText etCityContent;
    @Bind(R.id.rl_layout_city_select)
    RelativeLayout layoutSelectCity;
    /**
     * Created in initSelectCityLayout; it is fed every location fix from onLocationChangedResult
     * and reports a chosen city back through onSelectCity.
     */
    private CityManager cityManager;

    /**
     * 主按钮
     */
    @Bind(R.id.btn_main)
    Button btn_main;

    /*----------------------------------------------------*/

    /**
     * more type select car type button
     */
    @Bind(R.id.ll_more_car_type)
    LinearLayout layoutMoreCarType;

    /**
     * Besides the car-type choice on screen, this group is handed to AccessoryCar and DriverCar
     * when driver markers are drawn.
     */
    @Bind(R.id.rg_car_type)
    RadioGroup rgCarType;

    @Bind(R.id.rb_zc)
    RadioButton rbZc;
    @Bind(R.id.rb_kc)
    RadioButton rbKc;
    @Bind(R.id.rb_pc)
    RadioButton rbPc;

    /**
     * 定位button 与 layout切换
     */
    @Bind(R.id.btn_local)
    Button btnLocal;

    /**
     * Address search panel: startSearch slides it in, and a picked result or the cancel button
     * hides it again.
     */
    @Bind(R.id.ll_layout_select_address)
    LinearLayout layoutSelectAddress;

    @Bind(R.id.ll_layout_car_type)
    LinearLayout layoutCarType;

    //选择地址的Lv
    @Bind(R.id.lv)
    ListView lvSearch;
    //EditText 输入框
    @Bind(R.id.et_content)
    EditText etSearch;
    //城市名字
    @Bind(R.id.tv_address_city)
    TextView tvAddressCity;

    /**
     * Estimate panel; shown only on the confirm screen (status -1).
     */
    @Bind(R.id.ll_estimate)
    LinearLayout llEstimate;
    @Bind(R.id.ll_address)
    LinearLayout llAddress;
    @Bind(R.id.ll_main_notify)
    LinearLayout llMainNotify;
    /**
     * Holds the estimate_dot placeholder from cosEstimateStatus until showCosEstimateResult writes
     * a cost; the request button compares against this placeholder to refuse ordering before the
     * estimate arrives.
     */
    @Bind(R.id.tv_estimate)
    TextView tvEstimate;
    @Bind(R.id.tv_estimate_coupon)
    TextView tvEstimateCoupon;

    //常用地址
    @Bind(R.id.ll_address_select)
    LinearLayout llAddressSelect;
    /**
     * Shows the saved home name, cut to 8 characters plus an ellipsis when longer, from
     * initCommonAddress or showAddressListResult.
     */
    @Bind(R.id.tv_common_home)
    TextView tvCommonHome;
    @Bind(R.id.tv_common_company)
    TextView tvCommonCompany;

    /**
     * selectStartAddress or selectEndAddress
     */
    private boolean isDeparture = true;
    /**
     * Set when an address is picked from a list, so that the camera move and reverse geocode that
     * follow keep the picked name and point; onRegeocodeSearchedResult clears it again.
     */
    private boolean isSearch = false;
    /**
     * Last keyword sent to input tips; onGetInputtips falls back to a POI search with it when a
     * tip carries only a keyword.
     */
    private String key_words;

    /**
     * current UserOrder Status
     * -1 确认呼叫状态
     * 0  主窗口状态
     * 1  等待接单状态
     * 2、4 已接单状态
     * 3  行程开始
     * 5、9 待支付状态
     * 11 行程结束
     */
    private int currentStatus = 0;
    /**
     * Server order id as a string, set from the current-order answer or from order details;
     * cancel, tips, polling, pay and rating all use it, and resetStatus does not clear it.
     */
    private String currentOrder;

    /**
     * All presenters below are filled by setupActivityComponent and get this activity attached in
     * initDatas, which is why their results arrive at the show... methods here.
     */
    @Inject
    RegisterPresenter registerPresenter;
    @Inject
    GetCodePresenter getCodePresenter;
    @Inject
    SignInPresenter signInPresenter;
    @Inject
    CurrentOrderPresenter currentOrderPresenter;
    @Inject
    MainPresenter mainPresenter;
    @Inject
    UpdatePasswordPresenter updatePasswordPresenter;
    @Inject
    CommonAddressPresenter commonAddressPresenter;
    @Inject
    PayPresenter payPresenter;
    @Inject
    OrderDetailsPresenter orderDetailsPresenter;
    @Inject
    EvaluatePresenter evaluatePresenter;
    @Inject
    AboutPresenter aboutPresenter;

    /**
     * Attached with this activity as its OnSocketCallBack in initDatas, so pushes reach
     * newMessageCallBack; initSocket is called at start, on each timer tick and after sign-in, and
     * close in onDestroy.
     */
    @Inject
    SocketManager socketManager;
    private StarManager starManager = new StarManager();

    /**
     * 起点、终点坐标
     */
    private double mStartLat, mStartLng;
    /**
     * Zero in any of the four start/end values means that point is not chosen yet;
     * setSelectAddress waits until all four are non-zero before moving to the confirm screen.
     */
    private double mEndLat, mEndLng;
    /**
     * Points of the server's order, copied in showCurrentOrderResult; after ordering, routes and
     * markers use these instead of mStart/mEnd, which resetStatus wipes.
     */
    private double orderStartLat, orderStartLng;
    private double orderEndLat, orderEndLng;

    /**
     * 路径规划得到的时间与距离
     */
    private float time;
    /**
     * Minutes and distance from the last route planned while on the idle or confirm screen; both
     * go as strings into the estimate and into the order request.
     */
    private float distance;

    /**
     * Driver phone number from the current order, with the literal "null" turned into an empty
     * string; used by the call button and the permission callback.
     */
    private String tel;

    /*********************定时刷新位置********************************/
    private Handler handler = new Handler() {
        // Runs on the main thread although the trigger comes from the Timer thread, so the
        // presenter calls and map work below stay on the UI thread.
        @Override
        public void handleMessage(Message msg) {
            LogUtils.i(TAG, "5秒执行Timer-->status-->" + currentStatus);
            // Each tick polls according to currentStatus: nearby drivers on the idle and waiting
            // screens, the driver's position while coming (2) or after arrival (11), and fare
            // track plus position during the trip (3); other statuses poll nothing.
            if (msg.what == 1) {
                switch (currentStatus) {
                    case 0:
                    case 1:
                        mainPresenter.getNearDriverPosition(MyApplication.startLng + "", MyApplication.startLat + "", "1");
                        break;
                    case 2:
                        mainPresenter.getDriverWalkingPosition(currentOrder, "1");
                        break;
                    case 3:
                        mainPresenter.getOrderTrack(currentOrder);
                        mainPresenter.getDriverWalkingPosition(currentOrder, "1");
                        break;
                    case 11:
                        mainPresenter.getDriverWalkingPosition(currentOrder, "1");
                        break;
                }
                // Called on every tick whatever the status, so a dropped socket is set up again
                // within one timer period.
                getSocketManager().initSocket();
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Created once in startTimer and cancelled in onDestroy.
     */
    private TimerTask task1;
    private Timer timer1;

    /*********************初始化infoWindow********************************/

    View infoWindow_1, infoWindow_2;
    /**
     * Views inside the two inflated info windows; route, track and trip-end results write into
     * them so the marker bubble shows current figures.
     */
    TextView tvOverDistance, tvOverTime, tvOverDistance2, tvOverTime2, tvCurrentMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initToolBar() {
        // Left logo opens the drawer; right logo opens messages for a logged-in user and otherwise
        // starts the register dialog.
        setLeftLogo(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.openDrawer(Gravity.LEFT);
            }
        });
        setRightLogo(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CacheManager.getInstance().isLogin()) {
                    MessageActivity.startActivity(MainActivity.this);
                } else {
                    showRegisterDialog();
                }
            }
        });
    }

    @Override
    protected void initDatas() {
        // Attaches this activity to each presenter and the socket manager; their later callbacks
        // depend on this having run.
        registerPresenter.attachView(this);
        getCodePresenter.attachView(this);
        signInPresenter.attachView(this);
        currentOrderPresenter.attachView(this);
        mainPresenter.attachView(this);
        updatePasswordPresenter.attachView(this);
        getSocketManager().attach(this, this);
        commonAddressPresenter.attachView(this);
        payPresenter.attachView(this);
        orderDetailsPresenter.attachView(this);
        evaluatePresenter.attachView(this);
        aboutPresenter.attachView(this);
    }

    @Override
    protected void configViews() {
        // Registered before the socket, order and timer work starts so that events posted in reply
        // to them reach this activity; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        /**
         * 车型选择 及 出行方式 监听
         */
        rgCarType.setOnCheckedChangeListener(new CarTypeRadioGroupCheckListener());
        rg_journey.setOnCheckedChangeListener(new JourneyRadioGroupCheckListener());
        getSocketManager().initSocket();
        initSelectCityLayout();
        // The first current-order read decides the starting screen: a running order restores its
        // status view, no login or no order leaves the idle screen.
        currentOrderTask();
        // The timer posts its first message after 1 ms, but the handler runs on the main thread,
        // which is busy in this method, so that tick is handled only after configViews returns and
        // the info windows exist.
        startTimer();
        initInfoWindowLayout();
        setEvaluate();
        // Asks for version data; the answer goes to showUpdate.
        aboutPresenter.update();
    }

    private void initInfoWindowLayout() {
        // Both bubbles are inflated without a parent once and then reused; getInfoWindow hands the
        // same view back each time the map asks.
        infoWindow_1 = LayoutInflater.from(this).inflate(R.layout.infowindow_1, null);
        tvOverDistance = (TextView) infoWindow_1.findViewById(R.id.tv_over_distance);
        tvOverTime = (TextView) infoWindow_1.findViewById(R.id.tv_over_time);

        infoWindow_2 = LayoutInflater.from(this).inflate(R.layout.infowindow_2, null);
        tvOverDistance2 = (TextView) infoWindow_2.findViewById(R.id.tv_over_distance);
        tvOverTime2 = (TextView) infoWindow_2.findViewById(R.id.tv_over_time);
        tvCurrentMoney = (TextView) infoWindow_2.findViewById(R.id.tv_current_money);
    }

    /*********************Marker 气泡********************************/

    @Override
    public View getInfoWindow(Marker marker) {
        // Status 2 gets the bubble with distance and time to pickup; 3 and 4 get the bubble that
        // also holds the running fare; other statuses use the default.
        if (currentStatus == 2) {
            return infoWindow_1;
        } else if (currentStatus == 3 || currentStatus == 4) {
            return infoWindow_2;
        } else {
            return super.getInfoWindow(marker);
        }
    }

    /*********************更多车型********************************/

    @OnClick({R.id.iv_more_car_type, R.id.iv_more_car_delete})
    public void onMoreCarClick(View view) {
        // Opens or closes the extra car-type panel; picking a car there goes through
        // onMoreTypeClick.
        switch (view.getId()) {
            case R.id.iv_more_car_type:
                visible(layoutMoreCarType);
                break;
            case R.id.iv_more_car_delete:
                gone(layoutMoreCarType);
                break;
        }
    }

    /**
     * 收到关闭事件时结束页面
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void _finish(String event) {
        // Subscribed to every String posted on the bus, so only the exact text MainActivity closes
        // the screen and any other string is ignored.
        if (event.equals("MainActivity")) {
            finish();
        }
    }

    /*********************用户登陆******************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void noLoginEvent(NoLoginEvent event) {
        // Drawer is closed first so the register dialog shows over the map.
        mDrawerLayout.closeDrawer(Gravity.LEFT);
        showRegisterDialog();
    }

    /**
     * 加小费
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addTipsEvent(AddTipsEvent event) {
        // Type 0 sends the tip only while waiting for a driver (status 1) and is ignored
        // otherwise; any other type opens the tips popup.
        if (event.type == 0) {
            if (currentStatus == 1) {
                // Drops the last character before sending, e.g. "12X" is sent as "12"; the string
                // must have at least one character or substring throws.
                addTipsTask(event.tips.substring(0, event.tips.length() - 1));
            }
        } else {
            showAddTipsDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelOrderEvent(CancelOrderEvent event) {
        // Same server cancel as the cancel button; the answer arrives at showCancelOrderResult.
        cancelOrderTask();
        LogUtils.i("oklog", "取消订单");

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void timeOutEvent(TimeOutEvent event) {
        // Type 0 and 1 pick different toasts, and any other type shows none, but every type then
        // logs the user out locally.
        switch (event.type) {
            case 0:
                ToastUtils.showSingleToast(getResources().getString(R.string.logout));
                break;
            case 1:
                ToastUtils.showSingleToast(getResources().getString(R.string.timeout));
                break;
        }
        mDrawerLayout.closeDrawer(Gravity.LEFT);
        // User data is cleared before the events go out, so the CurrentOrderEvent handled by this
        // activity finds no login and currentOrderTask resets the screen, provided isLogin now
        // reports false.
        CacheManager.getInstance().clearUserInfo();
        EventBus.getDefault().post(new SignOutEvent());
        EventBus.getDefault().post(new CurrentOrderEvent());
        showRegisterDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void currentOrderEvent(CurrentOrderEvent result) {
        // Re-reads the current order so the screen follows whatever changed elsewhere.
        mDrawerLayout.closeDrawer(Gravity.LEFT);
        currentOrderTask();
    }

    /*************************网络请求****************************/

    private void cancelOrderTask() {
        // The progress dialog opened here is closed by showCancelOrderResult, showError or
        // complete.
        showDialog();
        mainPresenter.cancelOrder(CacheManager.getInstance().getUserId(), currentOrder);
    }

    private void currentOrderTask() {
        // Logged out means no server call: the screen is reset straight away.
        if (CacheManager.getInstance().isLogin()) {
            showDialog();
            currentOrderPresenter.currentOrder(CacheManager.getInstance().getUserId());
        } else {
            resetStatus();
        }
    }

    /**
     * Only the toast from showAddTipsResult follows; no order refresh is made.
     */
    private void addTipsTask(String driver_tips) {
        showDialog();
        mainPresenter.addTips(currentOrder, driver_tips);
    }
    /*************************更多车型****************************/

    @OnClick({R.id.ll_car_kc, R.id.ll_car_zc, R.id.ll_car_pc})
    public void onMoreTypeClick(View view) {
        // Checking the matching radio button keeps rgCarType in step with the panel choice, then
        // the panel is hidden.
        switch (view.getId()) {
            case R.id.ll_car_kc:
                rbKc.setChecked(true);
                break;
            case R.id.ll_car_zc:
                rbZc.setChecked(true);
                break;
            case R.id.ll_car_pc:
                rbPc.setChecked(true);
                break;

        }
        gone(layoutMoreCarType);
    }

    /*****************************************************/

    @OnClick({R.id.ll_depature, R.id.ll_destination, R.id.btn_main, R.id.btn_local, R.id.btn_cancel, R.id.rl_back, R.id.iv_more, R.id.iv_call})
    public void onClick(View view) {
        // Dispatches toolbar-less screen buttons; the request button is the only one that creates
        // an order.
        switch (view.getId()) {
            case R.id.btn_cancel:
                cancelOrderTask();
                break;
            case R.id.iv_call:
                // Request code 10001 must match onRequestPermissionsResult, which places the call
                // once granted. When a rationale is due (it was denied before), a toast says so before
                // the request is made again.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                        ToastUtils.showSingleToast("Some Permission is Denied");
                    }
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                            10001);
                    return;
                }
                // tel may be empty when the order carried no number.
                DialogUtils.takePhone(this, tel);
                break;
            case R.id.rl_back:
                // Back only resets local screen state to idle; no order is cancelled on the
                // server.
                resetStatus();
                break;
            case R.id.iv_more:
                // Does nothing until one of the order screens has built mainMenuDialog.
                showMenuDialog(iv_more);
                break;
            case R.id.ll_depature:
                // Each address field needs a login; its search is refused while the other field's
                // label still reads posting_in, which means a reverse geocode is still pending.
                if (CacheManager.getInstance().isLogin()) {
                    if (tv_destination.getText().toString().equals(getResources().getString(R.string.posting_in))) {
                        ToastUtils.showSingleToast(getResources().getString(R.string.posting_in_wait));
                    } else {
                        isDeparture = true;
                        startSearch();
                    }
                } else {
                    showRegisterDialog();
                }
                break;
            case R.id.ll_destination:
                if (CacheManager.getInstance().isLogin()) {
                    if (tv_depature.getText().toString().equals(getResources().getString(R.string.posting_in))) {
                        ToastUtils.showSingleToast(getResources().getString(R.string.posting_in_wait));
                    } else {
                        isDeparture = false;
                        startSearch();
                    }
                } else {
                    showRegisterDialog();
                }
                break;
            case R.id.btn_main:
                // Refuses to order while tvEstimate still shows the estimate_dot placeholder, i.e.
                // before showCosEstimateResult has written a cost.
                if (tvEstimate.getText().toString().equals(getResources().getString(R.string.estimate_dot))) {
                    ToastUtils.showSingleToast(getResources().getString(R.string.main_please_wait_estimate));
                } else {
                    // Acts only while the button reads main_request_car, which resetStatus sets.
                    if (btn_main.getText().toString().equals(getResources().getString(R.string.main_request_car))) {
                        showDialog();
                        // Now orders and booked orders send the same fields: names from the two
                        // labels, the picked points as lng/lat strings, route time and distance,
                        // and cityCode; both answers lead to currentOrderTask.
                        if (rbNow.isChecked()) {
                            mainPresenter.addOrder(CacheManager.getInstance().getUserId(),
                                    "1", tv_destination.getText().toString(), mEndLng + "", mEndLat + "",
                                    tv_depature.getText().toString(), mStartLng + "", mStartLat + "", time + "", distance + "", cityCode, "");
                        } else {
                            // The booked branch reads selectTimeDialog.bookTime; the popup exists
                            // because checking rb_book created it through
                            // JourneyRadioGroupCheckListener.
                            mainPresenter.addOrderBook(CacheManager.getInstance().getUserId(),
                                    "1", tv_destination.getText().toString(), mEndLng + "", mEndLat + "",
                                    tv_depature.getText().toString(), mStartLng + "", mStartLat + "", time + "", distance + "", cityCode, "", selectTimeDialog.bookTime);
                        }
                    }
                }
                break;
            case R.id.btn_local:
                // Moves the map back to the last location fix.
                updateToNewLocation(mLocation);
                break;
        }
    }

    /**
     * Pushes are JSON with an int code; codes not listed below are ignored, and text that is not
     * JSON or lacks code is only printed.
     */
    @Override
    public void newMessageCallBack(String message) {
        LogUtils.i("oklog", "收到socket推送消息-->" + message);
        try {
            JSONObject object = new JSONObject(message);
            switch (object.getInt("code")) {
                case 100:
                    if (CacheManager.getInstance().isLogin()) {
                        // Code 100 runs the same local logout as a timeout event with type 0, but
                        // only when a user is logged in.
                        timeOutEvent(new TimeOutEvent(0));
                    }
                    break;
                case 103:
                case 105:
                case 106:
                case 110:
                case 157:
                case 1002:
                    // All these codes lead to a fresh current-order read, so the screen follows
                    // the server's order state.
                    currentOrderTask();
                    break;
                case 2000:
                    // Code 2000 shows the server's msg text and drops back to the idle screen.
                    ToastUtils.showSingleToast(object.getString("msg"));
                    resetStatus();
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showCurrentOrderResult(CurrentOrderBean bean) {
        // On code 0 the map is cleared and redrawn by the status screens and the next poll; the
        // order's points and id replace the stored ones first.
        dissmissDialog();
        if (bean.code == 0) {
            if (aMap != null) {
                aMap.clear();
            }
            orderStartLat = bean.getData().getDep_latitude();
            orderStartLng = bean.getData().getDep_longitude();
            orderEndLat = bean.getData().getDes_latitude();
            orderEndLng = bean.getData().getDes_longitude();
            // Status must be numeric or parseInt throws; a status outside the cases below only
            // updates the fields and leaves the visible screen unchanged.
            currentStatus = Integer.parseInt(bean.getData().getStatus());
            currentOrder = bean.getData().getId() + "";
            LogUtils.i(TAG, "当前订单状态=" + currentStatus);
            // Example: status "3" sets currentStatus 3 and opens journeyStart, after which timer
            // ticks fetch both the fare track and the driver position.
            switch (currentStatus) {
                case 1:
                    addOrderSuccess();
                    break;
                case 2:
                case 4:
                    receiveOrder(bean);
                    break;
                case 3:
                    journeyStart(bean);
                    break;
                case 5:
                case 9:
                    payStatus(bean);
                    break;
                case 11:
                    journeyArrival(bean);
                    break;
            }
        } else {
            // No current order: reset only when an order was shown. The idle and confirm (-1)
            // screens have none, so a refresh, or a late answer to a read made before the user
            // picked a destination, leaves them as they are.
            if (currentStatus > 0) {
                resetStatus();
            }
        }
    }

    private void cosEstimateStatus() {
        // Status -1 makes the timer poll nothing, makes camera moves and reverse geocodes be
        // ignored, and lets the route result request an estimate.
        currentStatus = -1;
        setCenterTitle("确认呼叫");
        gone(btn_userinfo, llAddressSelect, ll_city, ivPosition, llMainNotify, btnLocal);
        visible(rl_back, llEstimate, btn_main, rlJourney);
        // Placeholder that the request button checks; it stays until the estimate answer replaces
        // it.
        tvEstimate.setText(getResources().getString(R.string.estimate_dot));

        // Start and end markers are drawn from the picked points, then the camera fits both.
        MarkerOptions options = new MarkerOptions();
        options.position(new LatLng(mStartLat, mStartLng));
        options.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_start));
        aMap.addMarker(options);

        MarkerOptions options3 = new MarkerOptions();
        options3.position(new LatLng(mEndLat, mEndLng));
        options3.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_end));
        aMap.addMarker(options3);
        zoomToSpan(mStartLat, mStartLng, mEndLat, mEndLng);
    }

    /**
     * Returns to the idle screen: status 0, departure editing, chosen points cleared and the
     * panels of the ordering flow hidden.
     */
    private void resetStatus() {
        LogUtils.i(TAG, "initStatus");
        if (aMap != null) {
            aMap.clear();
        }
        currentStatus = 0;
        setCenterTitle("");
        isDeparture = true;
        // Zeroing both points makes setSelectAddress wait for a fresh pair before it opens the
        // confirm screen again.
        mStartLat = 0;
        mStartLng = 0;
        mEndLat = 0;
        mEndLng = 0;
        LogUtils.i(TAG, "resetStatus=" + mEndLat + mEndLat);
        visible(llAddress, iv_right, btn_userinfo, llAddressSelect, ll_city, ivPosition, llMainNotify, btnLocal);
        gone(rl_back, llEstimate, btn_main, btnCancel, llDriverMsg, rlRemind, rlPay, llPayComplete, iv_more, rlEvaluate, rlJourney);
        tv_depature.setText(getResources().getString(R.string.main_departure));
        tv_destination.setText(getResources().getString(R.string.main_destinaton));
        btn_main.setText(getResources().getString(R.string.main_request_car));
        // Overwrites the departure label set just above with the last located address, and the
        // start point with the located point, so the idle screen starts from the current location.
        tv_depature.setText(MyApplication.LOCATION_ADDRESS);
        mStartLat = MyApplication.startLat;
        mStartLng = MyApplication.startLng;
        // Moves the camera to the last fix; the request button label is reset above so a new order
        // can be placed.
        updateToNewLocation(mLocation);
        // The ripple from the waiting screen is stopped here, since reset can come from any
        // status.
        stopAddOrderAnimation();
    }

    /**
     * Waiting-for-driver screen (status 1): only the cancel button and the ripple stay, and the
     * menu is built with mode 1.
     */
    private void addOrderSuccess() {
        setRightMore();
        setCenterTitle(getResources().getString(R.string.main_requesting));
        mainMenuDialog = new MainMenuDialog(this, 1, currentOrder);
        gone(btn_main, rl_back, llAddress, iv_right, btnLocal, btn_userinfo, llEstimate, ll_city, layoutCarType, rlJourney, llMainNotify);
        visible(btnCancel);
        updateToNewLocation(mLocation);
        // The ripple plays until a later screen or resetStatus stops it.
        startAddOrderAnimation();
    }

    private WaveButton waveButton;

    /**
     * Looks the view up on each start and keeps it until stopAddOrderAnimation.
     */
    private void startAddOrderAnimation() {
        waveButton = (WaveButton) findViewById(R.id.wave_button);
        waveButton.setVisibility(View.VISIBLE);
        waveButton.startAnimation();
    }

    /**
     * Clearing the reference makes a second stop do nothing, which lets every status screen call
     * it safely.
     */
    private void stopAddOrderAnimation() {
        if (waveButton != null) {
            waveButton.setVisibility(View.GONE);
            waveButton.stopAnimation();
            waveButton = null;
        }
    }

    /**
     * Driver-accepted screen for statuses 2 and 4: driver panel and reminder are shown; the timer
     * then polls the driver's position and routes it to the pickup point.
     */
    private void receiveOrder(CurrentOrderBean bean) {
        setRightMore();
        setCenterTitle(getResources().getString(R.string.main_wait_receive));
        mainMenuDialog = new MainMenuDialog(this, 2, currentOrder);
        gone(btn_main, llAddress, iv_right, btnLocal, btn_userinfo, llEstimate, ll_city, layoutCarType, rlJourney, btnCancel, ivPosition, llMainNotify);
        visible(rl_back, llDriverMsg, rlRemind);
        tvRemind.setText(getResources().getString(R.string.main_wait_receive_remind));
        // Fills the driver panel from the order data.
        setDriverMessage(bean);
        stopAddOrderAnimation();
    }

    /**
     * Trip-running screen (status 3): the driver panel is moved to the top of the screen by
     * swapping its top and bottom rules.
     */
    private void journeyStart(CurrentOrderBean bean) {
        setRightMore();
        setCenterTitle(getResources().getString(R.string.main_start_journey));
        mainMenuDialog = new MainMenuDialog(this, 2, currentOrder);

        gone(btn_main, llAddress, iv_right, btnLocal, btn_userinfo, llEstimate, ll_city, layoutCarType, rlJourney, btnCancel, ivPosition, rlRemind, llMainNotify);
        visible(rl_back, llDriverMsg);
        // The panel's rules are changed in place and set back, so the same view changes position
        // between screens.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llDriverMsg.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, R.id.activity_main);// 司机信息置顶
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
        llDriverMsg.setLayoutParams(params);
        setDriverMessage(bean);
        stopAddOrderAnimation();
    }

    /**
     * Trip-end screen (status 11), also the base of the pay and pay-complete screens; the driver
     * panel goes back to the bottom.
     */
    private void journeyArrival(CurrentOrderBean bean) {
        setRightMore();
        setCenterTitle(getResources().getString(R.string.main_end_journey));
        mainMenuDialog = new MainMenuDialog(this, 2, currentOrder);
        gone(btn_main, llAddress, iv_right, btnLocal, btn_userinfo, llEstimate, ll_city, layoutCarType, rlJourney, btnCancel, ivPosition, llMainNotify);
        visible(rl_back, llDriverMsg, rlRemind);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llDriverMsg.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, R.id.activity_main);// 司机信息置底
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);

        llDriverMsg.setLayoutParams(params);

        tvRemind.setText(getResources().getString(R.string.main_over_remind));
        setDriverMessage(bean);
        // Shows the order amount in the running-fare bubble.
        tvCurrentMoney.setText(bean.getData().getOrder_amount());
    }

    /**
     * 支付
     *
     * @param bean
     */
    private void payStatus(CurrentOrderBean bean) {
        // Pay screen (statuses 5 and 9): trip-end view plus the pay panel; initPay then asks which
        // methods and coupons apply.
        journeyArrival(bean);
        showToTopView(rlPay);
        gone(rlRemind, iv_more);
        // The close icon only slides the panel away; the order stays in pay status.
        findViewById(R.id.iv_pay_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideToBottomView(rlPay);
            }
        });
        initPay();
    }

    /**
     * 支付完成
     *
     * @param bean
     */
    private void payComplete(CurrentOrderBean bean) {
        // With a bean the trip-end view is drawn from it; with null, which is how
        // showOrderDetailsResult calls it, the view is built from the stored order details.
        if (bean != null) {
            journeyArrival(bean);
        } else {
            if (orderDetailsBean != null) {
                // Amount comes from the order details and coupon is set to 0, so setEvaluate below
                // shows the full amount with no coupon.
                amount = Float.parseFloat(orderDetailsBean.getData().getOrder().getOrder_amount());
                coupon = 0;
                // The order id from the details replaces currentOrder, so rating goes to the order
                // whose details were loaded, also when it came from an EvaluateEvent.
                currentOrder = orderDetailsBean.getData().getOrder().getId();
                CurrentOrderBean currentOrderBean = new CurrentOrderBean();
                CurrentOrderBean.DataBean dataBean = new CurrentOrderBean.DataBean();
                dataBean.setTel(orderDetailsBean.getData().getOrder().getTel());
                dataBean.setAvatar(orderDetailsBean.getData().getOrder().getAvatar());
                dataBean.setRealname(orderDetailsBean.getData().getOrder().getNickname());
                dataBean.setNumber(orderDetailsBean.getData().getOrder().getNumber());
                dataBean.setCar_model(orderDetailsBean.getData().getOrder().getCar_model());
                // level_star arrives as a string here and must parse as a double.
                dataBean.setLevel_star(Double.parseDouble(orderDetailsBean.getData().getOrder().getLevel_star()));
                dataBean.setCount_finish(orderDetailsBean.getData().getOrder().getCount_finish());
                dataBean.setOrder_amount(orderDetailsBean.getData().getOrder().getOrder_amount());
                currentOrderBean.setData(dataBean);
                // A CurrentOrderBean is assembled from the details only to reuse journeyArrival
                // and setDriverMessage, and the rating panel is opened straight away.
                journeyArrival(currentOrderBean);
                showToTopView(rlEvaluate);
            }
        }
        // Pay-complete row replaces the pay panel and reminder; its evaluate link reopens the
        // rating panel.
        visible(llPayComplete);
        gone(rlRemind, iv_more, rlPay);
        findViewById(R.id.tv_evaluate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToTopView(rlEvaluate);
            }
        });
        findViewById(R.id.iv_evaluate_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideToBottomView(rlEvaluate);
            }
        });
        // Driver panel is pinned to the bottom again for this screen.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llDriverMsg.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, R.id.activity_main);// 司机信息置底
        llDriverMsg.setLayoutParams(params);
        // Rebuilt so the rating panel shows the amount and coupon just set.
        setEvaluate();
        stopAddOrderAnimation();
    }

    /**
     * A null bean leaves the panel as it was.
     */
    private void setDriverMessage(CurrentOrderBean bean) {
        if (bean != null) {
            // The literal string "null" from the server is turned into an empty number.
            tel = bean.getData().getTel().equals("null") ? "" : bean.getData().getTel();
            // The avatar value is prefixed with "http:", so the server gives a scheme-less
            // address; a circle transform and a default head are used.
            Glide.with(mContext)
                    .load("http:" + bean.getData().getAvatar())
                    .placeholder(R.drawable.user_head_def)
                    .transform(new GlideCircleTransform(mContext)).into(ivHead);
            tvName.setText(bean.getData().getRealname());
            tvDescribe.setText(bean.getData().getCar_model());
            tvNumber.setText(bean.getData().getNumber());
            // Star icons use the integer part of the rating while the label shows the full value,
            // e.g. 4.8 draws 4 stars next to "4.8".
            starManager.addStar(this, (LinearLayout) findViewById(R.id.star_layout), (int) bean.getData().getLevel_star(), new ArrayList<String>(), null, false);
            tvStar.setText(bean.getData().getLevel_star() + "");
            tvOrderNum.setText(bean.getData().getCount_finish() + getResources().getString(R.string.travel_dan));
        }
    }

    @Override
    public void showCosEstimateResult(CosEstimateBean bean) {
        dissmissDialog();
        if (bean.code == 0) {
            tvEstimate.setText(bean.getData().getTotal_amount().getTotal_cost() + "");
            tvEstimateCoupon.setText(bean.getData().getTotal_amount().getCoupon_amount());
        } else {
            ToastUtils.showSingleToast(bean.msg);
        }
    }

    @Override
    public void showAddOrderResult(AddOrderBean bean) {
        dissmissDialog();
        ToastUtils.showSingleToast(bean.msg);
        if (bean.code == 0) {
            currentOrderTask();
        }
    }

    @Override
    public void showAddOrderBookResult(AddBookOrderBean bean) {
        dissmissDialog();
        ToastUtils.showSingleToast(bean.msg);
        if (bean.code == 0) {
            currentOrderTask();
        }
    }

    @Override
    public void showAddTipsResult(BaseBean bean) {
        dissmissDialog();
        ToastUtils.showSingleToast(bean.msg);
    }


    @Override
    public void showCancelOrderResult(BaseBean bean) {
        dissmissDialog();
        ToastUtils.showSingleToast(bean.msg);
        if (bean.code == 0) {
            currentOrderTask();
        }
    }

    @Override
    public void showNearDriverPosResult(NearDriverPositionBean bean) {
        if (bean.code == 0 && aMap != null) {
            aMap.clear();
            for (int i = 0; i < bean.getData().size(); i++) {
                AccessoryCar car = new AccessoryCar(this, aMap, rgCarType);
                car.showMark(bean.getData().get(i).getLine());
            }
        }
    }

    @Override
    public void showOrderTrackResult(OrderTrackBean bean) {
        if (bean.code == 0) {
            tvCurrentMoney.setText(bean.getData().getTotal_amount());
            tvOverDistance2.setText(bean.getData().getTotal_distance());
        }
    }

    @Override
    public void showDriverPosition(DriverPositionBean bean) {
    }

    @Override
    public void showDriverWalkingPosition(DriverWalkingPositionBean bean) {
        if (bean.code == 0 && aMap != null) {
            aMap.clear();
            if (bean.getData().size() >= 2) {
                DriverCar car = new DriverCar(this, aMap, rgCarType);
                car.showMark(bean.getData());
                car.getMarker().showInfoWindow();
                // The first point is taken as the driver's current position; status 11 only
                // recentres the camera, because startRoute plans a route for 2 and 3 only.
                switch (currentStatus) {
                    case 2:
                        startRoute(bean.getData().get(0).getLatitude(), bean.getData().get(0).getLongitude());
                        break;
                    case 3:
                    case 11:
                        startRoute(bean.getData().get(0).getLatitude(), bean.getData().get(0).getLongitude());
                        break;
                }
            }
        }
    }

    @Override
    public void showStartNow(BaseBean bean) {
    }

    /**
     * The null check keeps a single timer: one tick at 1 ms and then every 10000 ms, each only
     * posting message 1 to the main-thread handler.
     */
    private void startTimer() {
        if (timer1 == null) {
            timer1 = new Timer();
            task1 = new TimerTask() {
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            };
            timer1.schedule(task1, 1, 10000);
        }
    }

    /**
     * Status 2 plans from driver to pickup, status 3 from driver to destination; the camera is
     * centred on the driver in every case.
     */
    private void startRoute(double lat, double lng) {
        switch (currentStatus) {
            case 2:
                getDistance(new LatLonPoint(lat, lng), new LatLonPoint(orderStartLat, orderStartLng));
                break;
            case 3:
                getDistance(new LatLonPoint(lat, lng), new LatLonPoint(orderEndLat, orderEndLng));
                break;
        }
        CameraUpdate center = CameraUpdateFactory.newLatLng(new LatLng(lat, lng));
        aMap.moveCamera(center);
    }

    /**
     * Shows the name in the field being edited, and once all four coordinates are non-zero on the
     * idle screen switches to confirm and plans the route; setLatLng must have run first.
     */
    private void setSelectAddress(String address) {
        if (isDeparture) {
            tv_depature.setText(address);
        } else {
            tv_destination.setText(address);
        }
        if (mStartLat != 0 && mStartLng != 0 && mEndLat != 0 && mEndLng != 0) {
            // The status check keeps repeated picks during confirm (-1) or an order from
            // re-entering the confirm screen.
            if (currentStatus == 0) {
                cosEstimateStatus();
                getDistance(new LatLonPoint(mStartLat, mStartLng), new LatLonPoint(mEndLat, mEndLng));
            }
        }
    }

    /**
     * Stores the point into start or end by isDeparture; callers must set isDeparture before
     * calling.
     */
    private void setLatLng(double lat, double lng) {
        LogUtils.i(TAG, "setLatLng=" + lat + "," + lng + ",isDeparture=" + isDeparture);
        if (isDeparture) {
            mStartLat = lat;
            mStartLng = lng;
        } else {
            mEndLat = lat;
            mEndLng = lng;
        }

    }

    /**
     * 开始搜索路径规划方案
     */
    private void getDistance(LatLonPoint startPoint, LatLonPoint endPoint) {
        LogUtils.i(TAG, "getDistance");
        // Drive mode 0 with no waypoints or avoid areas; the answer arrives asynchronously in
        // onDriveRouteSearchedResult, which reads currentStatus at that time.
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                startPoint, endPoint);
        // fromAndTo包含路径规划的起点和终点，第二个参数为驾车模式（0为默认），其余为途经点、避让区域和避让道路
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null,
                null, "");
        mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
    }

    /**
     * The three popups are created on first use and reused after that.
     */
    private AddTipsDialog addTipsDialog;
    private MainMenuDialog mainMenuDialog;
    private SelectTimeDialog selectTimeDialog;

    /**
     * The same popup is shown again on each book selection, so bookTime keeps the last choice.
     */
    private void showSelectTimeDialog() {
        if (selectTimeDialog == null) {
            selectTimeDialog = new SelectTimeDialog(this);
            selectTimeDialog.showAtLocation(parent, Gravity.BOTTOM, 0, 0);// 显示菜单项
        } else {
            selectTimeDialog.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    private void showAddTipsDialog() {
        if (addTipsDialog == null) {
            addTipsDialog = new AddTipsDialog(this);
            addTipsDialog.showAtLocation(parent, Gravity.BOTTOM, 0, 0);// 显示菜单项
        } else {
            addTipsDialog.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }


    /**
     * Anchored to the given view; a null menu means no order screen has been shown yet.
     */
    private void showMenuDialog(View parent) {
        if (mainMenuDialog != null) {
            mainMenuDialog.show(parent);
        }
    }

    /*********************区域选择********************************/
    /**
     * 初始化选择城市
     */
    private void initSelectCityLayout() {
        // The listener is set after startSelectCity, so the first city result goes through
        // onSelectCity only if it arrives after this call returns.
        cityManager = new CityManager(this);
        cityManager.startSelectCity();

        cityManager.setOnSelectCityListener(this);
    }

    @Override
    protected void onCameraChangedResult() {
        // Camera moves are ignored while confirming (-1). isDeparture is forced true, so a drag
        // always edits the departure. The posting_in text stays until the reverse geocode answers.
        if (currentStatus != -1) {
            isDeparture = true;
            LogUtils.i(TAG, "onCameraChanged,isSearch=" + isSearch);
            if (!isSearch) {
                if (isDeparture) {
                    tv_depature.setText(getResources().getString(R.string.posting_in));
                } else {
                    tv_destination.setText(getResources().getString(R.string.posting_in));
                }
            }
        }
    }

    @Override
    protected void onLocationChangedResult(AMapLocation amapLocation) {
        // Every location fix goes to the city manager, which can in turn report a city through
        // onSelectCity.
        cityManager.onLocationChanged(amapLocation);
    }

    @Override
    protected void onRegeocodeSearchedResult(RegeocodeResult regeocodeResult) {
        LogUtils.i("dali", "onRegeocodeSearched=" + regeocodeResult.getRegeocodeAddress().getFormatAddress());
        if (currentStatus == 0) {
            startPositionAnim(ivPosition);
            if (!isSearch) {
                // The point that was geocoded becomes the departure, which is then named; a list
                // pick sets isSearch, so its own name and point are kept.
                setLatLng(regeocodeResult.getRegeocodeQuery().getPoint().getLatitude(),
                        regeocodeResult.getRegeocodeQuery().getPoint().getLongitude());
                setSelectAddress(regeocodeResult.getRegeocodeAddress().getFormatAddress());
            }
            // Cleared after every idle-screen answer, so the next map drag is geocoded as usual.
            isSearch = false;
        }
    }

    @Override
    protected void onDriveRouteSearchedResult(DriveRouteResult driveRouteResult) {
        // Uses the first path only. The polyline is built for
        // every status but drawn only while the driver is coming or the trip is running.
        DrivePath drivePath = driveRouteResult.getPaths().get(0);
        List<DriveStep> steps = drivePath.getSteps();
        List<LatLng> mLatLngsOfPath = new ArrayList<>();
        for (DriveStep step : steps) {
            List<LatLonPoint> latLonPoints = step.getPolyline();
            for (LatLonPoint latLonPoint : latLonPoints) {
                mLatLngsOfPath.add(convertToLatLng(latLonPoint));
            }
        }
        PolylineOptions polylineOptions = new PolylineOptions()
                .addAll(mLatLngsOfPath)
                .useGradient(true)
                .width(25)
                .color(getResources().getColor(R.color.common_text_yellow));
        // The same route result serves three screens; statuses not listed, such as 1, 4 and 11,
        // draw nothing.
        switch (currentStatus) {
            case -1:
            case 0:
                // Idle and confirm keep time and distance for the order; the estimate is asked
                // only for a logged-in user while the address panel is visible.
                time = AppManager.calculateDuration(driveRouteResult);
                distance = AppManager.calculateDistance(driveRouteResult);
                if (CacheManager.getInstance().isLogin() && llAddress.getVisibility() == View.VISIBLE) {
                    showDialog();
                    mainPresenter.cosEstimate("1", mEndLng + "", mEndLat + "", mStartLng + "", mStartLat + "", time + "", distance + "");
                }
                break;
            case 2:
                // Driver coming: the route, the pickup marker and distance and time to pickup in
                // the first bubble.
                aMap.addPolyline(polylineOptions);
                MarkerOptions options = new MarkerOptions();
                options.position(new LatLng(orderStartLat, orderStartLng));
                options.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_start));
                aMap.addMarker(options);
                tvOverDistance.setText(AppManager.calculateDistance(driveRouteResult) + "");
                tvOverTime.setText(AppManager.calculateDuration(driveRouteResult) + "");
                break;
            case 3:
                // Trip running: the route and the destination marker; the second bubble is written
                // from this route.
                aMap.addPolyline(polylineOptions);
                MarkerOptions options3 = new MarkerOptions();
                options3.position(new LatLng(orderEndLat, orderEndLng));
                options3.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_end));
                aMap.addMarker(options3);
                tvOverDistance2.setText(0 + "");
                tvOverTime2.setText(AppManager.calculateDistance(driveRouteResult) + "");
                break;
        }
    }

    /**
     * Posted when common addresses change, so the home and company buttons are refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCommonAddressEvent(AddCommonAddressEvent event) {
        initCommonAddress();
    }

    /**
     * Flags and rows behind the home and company buttons; they are filled from the cache or from
     * the address list answer.
     */
    private boolean hasHome = false;
    private boolean hasCompany = false;
    private CommonAddressBean.DataBean.RowsBean homeData;
    private CommonAddressBean.DataBean.RowsBean companyData;

    /**
     * Cache is used only when both home and company are cached; otherwise page 1 with 5 rows is
     * fetched and showAddressListResult fills both.
     */
    private void initCommonAddress() {
        LogUtils.i(TAG, "");
        if (CacheManager.getInstance().isHomeAddress() && CacheManager.getInstance().isCompanyAddress()) {
            hasHome = true;
            MapEntity homeAddress = CacheManager.getInstance().getHomeAddress();
            homeData = new CommonAddressBean.DataBean.RowsBean();
            homeData.setLatitude(homeAddress.lat + "");
            homeData.setLongitude(homeAddress.lng + "");
            homeData.setAddress(homeAddress.address);
            homeData.setName(homeAddress.name);
            if (!homeAddress.name.equals("")) {
                // Names over 8 characters are cut, e.g. "ABCDEFGHIJ" shows "ABCDEFGH..."; an empty
                // name leaves the label as it was.
                if (homeAddress.name.length() > 8) {
                    tvCommonHome.setText(homeAddress.name.substring(0, 8) + "...");
                } else {
                    tvCommonHome.setText(homeAddress.name);
                }
            }
            hasCompany = true;
            MapEntity companyAddress = CacheManager.getInstance().getCompanyAddress();
            companyData = new CommonAddressBean.DataBean.RowsBean();
            companyData.setLatitude(companyAddress.lat + "");
            companyData.setLongitude(companyAddress.lng + "");
            companyData.setAddress(companyAddress.address);
            companyData.setName(companyAddress.name);
            if (!companyAddress.name.equals("")) {
                if (companyAddress.name.length() > 8) {
                    tvCommonCompany.setText(companyAddress.name.substring(0, 8) + "...");
                } else {
                    tvCommonCompany.setText(companyAddress.name);
                }
            }
        } else {
            commonAddressPresenter.getAddressList(CacheManager.getInstance().getUserId(), 1, 5);
        }
    }

    @Override
    public void addAddressResult(BaseBean bean) {
    }

    @Override
    public void editAddressResult(BaseBean bean) {
    }

    @Override
    public void showAddressListResult(CommonAddressBean bean) {
        if (bean.code == 0) {
            for (int i = 0; i < bean.getData().getRows().size(); i++) {
                String addressType = bean.getData().getRows().get(i).getType();
                if (addressType.equals("2")) {
                    hasHome = true;
                    homeData = bean.getData().getRows().get(i);
                    MapEntity entity = new MapEntity();
                    entity.lat = Double.parseDouble(bean.getData().getRows().get(i).getLatitude());
                    entity.lng = Double.parseDouble(bean.getData().getRows().get(i).getLongitude());
                    entity.address = bean.getData().getRows().get(i).getAddress();
                    entity.name = bean.getData().getRows().get(i).getName();
                    // Saving here lets the next initCommonAddress use the cache instead of the
                    // server once both exist.
                    CacheManager.getInstance().saveHomeAddress(entity);
                    if (!entity.name.equals("")) {
                        if (entity.name.length() > 8) {
                            tvCommonHome.setText(entity.name.substring(0, 8) + "...");
                        } else {
                            tvCommonHome.setText(entity.name);
                        }
                    }
                } else if (addressType.equals("3")) {
                    hasCompany = true;
                    companyData = bean.getData().getRows().get(i);
                    MapEntity entity = new MapEntity();
                    entity.lat = Double.parseDouble(bean.getData().getRows().get(i).getLatitude());
                    entity.lng = Double.parseDouble(bean.getData().getRows().get(i).getLongitude());
                    entity.address = bean.getData().getRows().get(i).getAddress();
                    entity.name = bean.getData().getRows().get(i).getName();
                    CacheManager.getInstance().saveCompanyAddress(entity);
                    if (!entity.name.equals("")) {
                        if (entity.name.length() > 8) {
                            tvCommonCompany.setText(entity.name.substring(0, 8) + "...");
                        } else {
                            tvCommonCompany.setText(entity.name);
                        }
                    }
                }
            }
        } else {
            // On failure only the flags are cleared, so the buttons send the user to set an
            // address.
            hasHome = false;
            hasCompany = false;
        }
    }

    /**
     * Opens the address search panel for the field chosen by isDeparture and lists places in the
     * city right away.
     */
    private void startSearch() {
        initCommonAddress();
        String hint = isDeparture ? getResources().getString(R.string.main_departure) : getResources().getString(R.string.main_destinaton);
        etSearch.setText("");
        etSearch.setHint(hint);
        tvAddressCity.setText(city);
        showToTopView(layoutSelectAddress);
        layoutCarType.setVisibility(View.GONE);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final String keyword = etSearch.getText().toString().trim();
                // An empty keyword lists POIs for the city name; any other text asks for input
                // tips.
                if (keyword.length() == 0) {
                    if (isDeparture) {
                        search(city);
                    } else {
                        search(city);
                    }
                } else {
                    doSearchTipWithKeyWord(keyword);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Position indexes mapEntities, which is whichever list was filled last, by POI search or
        // by input tips.
        lvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectAddressEvent(mapEntities.get(position));
            }
        });
        if (isDeparture) {
            search(city);
        } else {
            search(city);
        }
    }

    /**
     * Used for both list picks and the home and company buttons; the field to fill is read back
     * from the entity's hint, not from the current isDeparture.
     */
    public void selectAddressEvent(MapEntity result) {
        isSearch = true;
        // Example: an entity built with the main_destinaton hint sets isDeparture false, so the
        // point goes to mEnd and the name to the destination label.
        isDeparture = result.hint.equals(getResources().getString(R.string.main_departure));
        setLatLng(result.lat, result.lng);
        setSelectAddress(result.name);
        if (isDeparture) {
            // For a departure the map moves to the pick; isSearch stays set so the geocode after
            // that move keeps the picked name.
            updateToNewLocation(new LatLng(result.lat, result.lng));
        } else {
            // For a destination the map does not move, so isSearch is cleared here, and departure
            // editing is restored for later map drags.
            isSearch = false;
            isDeparture = true;
        }
        layoutSelectAddress.setVisibility(View.GONE);
        lvSearch.setVisibility(View.INVISIBLE);
    }

    /**
     * POI关键字搜索
     *
     * @param newText
     */
    private void search(String newText) {
        String ctgr = "";
        if (newText.trim().equals("")) {
            ctgr = "";
        }
        // POI keyword query in the current city: page 1, 15 results, limited to that city.
        PoiSearch.Query query = new PoiSearch.Query(newText, ctgr, city);
        //keyWord表示搜索字符串，第二个参数表示POI搜索类型，第三个参数表示搜索城市
        query.setPageNum(1);//设置查询页码
        query.setPageSize(15);//设置每页返回多少条数据
        query.setCityLimit(true);//仅在当前城市内搜索

        PoiSearch poiSearch = new PoiSearch(this, query);
        //构造 PoiSearch 对象，并设置监听
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                LogUtils.i(TAG, "搜索是否成功=" + rCode);
                // Only rCode 1000 with at least one POI replaces the list; other answers leave the
                // previous list on screen.
                if (rCode == 1000) {
                    if (!poiResult.getPois().isEmpty()) {
                        mapEntities = new ArrayList<>();
                        for (int i = 0; i < poiResult.getPois().size(); i++) {
                            PoiItem poiItem = poiResult.getPois().get(i);
                            String name = poiItem.getTitle();
                            // Each entity takes its hint from isDeparture at answer time, and
                            // selectAddressEvent later reads the field from that hint.
                            String address = poiItem.getCityName() + poiItem.getSnippet();
                            double lat = poiItem.getLatLonPoint().getLatitude();
                            double lng = poiItem.getLatLonPoint().getLongitude();
                            MapEntity entity = new MapEntity(name, address, lat, lng,
                                    isDeparture ? getResources().getString(R.string.main_departure) : getResources().getString(R.string.main_destinaton));
                            mapEntities.add(entity);
                        }
                        lvSearch.setVisibility(View.VISIBLE);
                        lvSearch.setAdapter(new AddressListAdapter(MainActivity.this, mapEntities));
                    }
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int rCode) {

            }
        });
        poiSearch.searchPOIAsyn();//异步搜索
    }

    /**
     * Backing list for the result ListView; replaced as a whole by each successful search.
     */
    private ArrayList<MapEntity> mapEntities;

    @Override
    public void onGetInputtips(List<Tip> list, int code) {
        ArrayList<MapEntity> entities = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Tip tip = list.get(i);
            // A tip with neither a POI id nor a point stands for a keyword only. The whole list is
            // dropped and a POI search runs with the last keyword instead. A tip with a POI id but
            // no point has no place to go to and is left out.
            if (tip.getPoiID().equals("") && tip.getPoint() == null) {
                search(key_words);
                return;
            }
            if (tip.getPoint() == null) {
                continue;
            }
            String name = tip.getName();
            String address = tip.getDistrict() + tip.getAddress();
            double lat = tip.getPoint().getLatitude();
            double lng = tip.getPoint().getLongitude();
            MapEntity entity = new MapEntity(name, address, lat, lng,
                    isDeparture ? getResources().getString(R.string.main_departure) : getResources().getString(R.string.main_destinaton));
            entities.add(entity);
        }
        // The list may come out empty when every tip lacked a point; it still replaces the old
        // list.
        mapEntities = entities;
        lvSearch.setVisibility(View.VISIBLE);
        lvSearch.setAdapter(new AddressListAdapter(this, mapEntities));
    }

    /**
     * 输入提示搜索
     */
    private void doSearchTipWithKeyWord(String key) {
        // Kept for the keyword-only fallback in onGetInputtips.
        key_words = key;
        InputtipsQuery inputquery = new InputtipsQuery(key, city);
        // Tips are limited to the current city, matching the POI search.
        inputquery.setCityLimit(true);
        Inputtips inputTips = new Inputtips(MainActivity.this, inputquery);
        inputTips.setInputtipsListener(this);
        inputTips.requestInputtipsAsyn();
    }

    @OnClick({R.id.tv_city, R.id.tv_address_city, R.id.ll_cancel, R.id.ll_common_home, R.id.ll_common_company})
    public void onAddressOnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
            case R.id.tv_address_city:
                layoutCarType.setVisibility(View.GONE);
                layoutSelectCity.setVisibility(View.VISIBLE);
                etCityContent.setText("");
                break;
            case R.id.ll_cancel:
                hideToBottomView(layoutSelectAddress);
                lvSearch.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_common_home:
                // A saved address with a name is used as a pick for the current field; no address,
                // or one with an empty name, opens the common address screen instead.
                if (hasHome) {
                    if (!homeData.getName().equals("")) {
                        MapEntity resultEntity = new MapEntity();
                        resultEntity.address = homeData.getAddress();
                        resultEntity.name = homeData.getName();
                        resultEntity.lat = Double.parseDouble(homeData.getLatitude());
                        resultEntity.lng = Double.parseDouble(homeData.getLongitude());
                        resultEntity.hint = isDeparture ? getResources().getString(R.string.main_departure) : getResources().getString(R.string.main_destinaton);
                        selectAddressEvent(resultEntity);
                    } else {
                        ToastUtils.showSingleToast(getResources().getString(R.string.common_set_address));
                        CommonAddressActivity.startActivity(this);
                    }
                } else {
                    ToastUtils.showSingleToast(getResources().getString(R.string.common_set_address));
                    CommonAddressActivity.startActivity(this);
                }
                break;
            case R.id.ll_common_company:
                if (hasCompany) {
                    if (!companyData.getName().equals("")) {
                        MapEntity resultEntity = new MapEntity();
                        resultEntity.address = companyData.getAddress();
                        resultEntity.name = companyData.getName();
                        resultEntity.lat = Double.parseDouble(companyData.getLatitude());
                        resultEntity.lng = Double.parseDouble(companyData.getLongitude());
                        resultEntity.hint = isDeparture ? getResources().getString(R.string.main_departure) : getResources().getString(R.string.main_destinaton);
                        selectAddressEvent(resultEntity);
                    } else {
                        ToastUtils.showSingleToast(getResources().getString(R.string.common_set_address));
                        CommonAddressActivity.startActivity(this);
                    }
                } else {
                    ToastUtils.showSingleToast(getResources().getString(R.string.common_set_address));
                    CommonAddressActivity.startActivity(this);
                }
                break;
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection component and fills the @Inject fields; must run before initDatas
        // attaches the presenters.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        getSocketManager().close();
        if (timer1 != null) {
            timer1.cancel();
        }
    }

    /**
     * set current city
     *
     * @param city
     */
    private void setCurrentCity(String city) {
        // Updates the city label, the city field used by every search and the search panel label,
        // then lists places in the new city.
        tv_city.setText(city);
        this.city = city;
        tvAddressCity.setText(city);
        layoutSelectCity.setVisibility(View.GONE);
        layoutCarType.setVisibility(View.GONE);
        etSearch.setText("");
        search(city);
    }

    /**
     * city select layout control
     *
     * @param view
     */
    @OnClick({R.id.tv_cancel})
    public void onCityClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                layoutSelectCity.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onSelectCity(String city) {
        setCurrentCity(city);
    }

    /*************************************************************************************************************************/
    /**
     * 登陆相关
     */
    private int type = 1;

    /**
     * Login dialog: login signs in with the phone's id; forgot-password sets type 2, which steers
     * the later code check and password step to a password change.
     */
    private void showLoginDialog(final String phone) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_login, null);
        CustomDialogUtils.showCustomViewDialog(this, view, false);
        final EditText etPhone = (EditText) view.findViewById(R.id.et_phone);
        final EditText etPwd = (EditText) view.findViewById(R.id.et_password);
        TextView tvForgotPwd = (TextView) view.findViewById(R.id.tv_forgot_pwd);
        TextView tvLogin = (TextView) view.findViewById(R.id.tv_login);
        ImageView ivCancel = (ImageView) view.findViewById(R.id.iv_cancel);
        // Same watcher type on both fields, given both fields and the login button.
        etPhone.addTextChangedListener(new OnLoginTextWatchListener(etPhone, etPwd, tvLogin));
        etPwd.addTextChangedListener(new OnLoginTextWatchListener(etPhone, etPwd, tvLogin));
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the request; a failed sign-in only shows the server
                // message.
                CustomDialogUtils.hideDialog();
                showDialog();
                signInPresenter.getSignInResult(getEditTextString(etPhone), getEditTextString(etPwd), SystemTools.getPhoneId());
            }
        });
        tvForgotPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialogUtils.hideDialog();
                showDialog();
                // type 2 makes showSendCodeDialog check the code with "2" and showInputPwdDialog
                // call updatePassword.
                type = 2;
                getCodePresenter.getCodeResult(getEditTextString(etPhone), "2", "1");
            }
        });
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialogUtils.hideDialog();
            }
        });
        // Set last, after the watchers exist, so they see the prefilled phone.
        etPhone.setText(phone);
    }

    /**
     * 注册的弹窗dialog
     */
    private void showRegisterDialog() {
        // Register dialog: asking for a code sets type 1; showCodeResult then opens either the
        // code dialog or the login dialog.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_register, null);
        CustomDialogUtils.showCustomViewDialog(this, view, false);
        final EditText etPhone = (EditText) view.findViewById(R.id.et_phone);
        TextView tvRegister = (TextView) view.findViewById(R.id.tv_register);
        ImageView ivCancel = (ImageView) view.findViewById(R.id.iv_cancel);
        etPhone.addTextChangedListener(new OnRegisterTextWatchListener(etPhone, tvRegister));
        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialogUtils.hideDialog();
                showDialog();
                type = 1;
                getCodePresenter.getCodeResult(getEditTextString(etPhone), "1", "1");
            }
        });
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialogUtils.hideDialog();
            }
        });
    }

    /**
     * Code dialog: a 60-second countdown on the resend label, the code checked with the current
     * type, and back returning to the register dialog.
     */
    private void showSendCodeDialog(final String phone) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_input_code, null);
        CustomDialogUtils.showCustomViewDialog(this, view, false);
        TextView tvTo = (TextView) view.findViewById(R.id.tv_to);
        TextView tvCode = (TextView) view.findViewById(R.id.tv_code);
        ImageView ivCancel = (ImageView) view.findViewById(R.id.iv_cancel);
        ImageView ivBack = (ImageView) view.findViewById(R.id.iv_back);
        tvTo.setText(getResources().getString(R.string.register_code_to) + phone);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialogUtils.hideDialog();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomDialogUtils.hideDialog();
                showRegisterDialog();
            }
        });
        Countdown countdown = new Countdown(this, 60, tvCode);
        countdown.setCountDown();
        VerificationCodeInput verificationCodeInput = (VerificationCodeInput) view.findViewById(R.id.passwordInputView);
        // Fires when all code digits are entered; the check answer comes to showCheckCodeResult
        // with the phone and code.
        verificationCodeInput.setOnCompleteListener(new VerificationCodeInput.Listener() {
            @Override
            public void onComplete(String content) {
                showDialog();
                switch (type) {
                    case 1:
                        getCodePresenter.checkCode(phone, content, "1");
                        break;
                    case 2:
                        getCodePresenter.checkCode(phone, content, "2");
                        break;
                }
            }
        });
        // Resend uses the current type, so a password-reset code is resent as such.
        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
                getCodePresenter.getCodeResult(phone, type + "", "1");
            }
        });
    }

    /**
     * Stored at password submit so that a successful register or password change can sign in
     * without asking again.
     */
    private String username;
    private String password;

    /**
     * Last step of both flows: the phone and checked code go with the new password to register
     * (type 1) or to the password change (type 2).
     */
    private void showInputPwdDialog(final String phone, final String code) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_input_pwd, null);
        CustomDialogUtils.showCustomViewDialog(this, view, true);
        TextView tvSubmit = (TextView) view.findViewById(R.id.tv_submit);
        final EditText etPassword = (EditText) view.findViewById(R.id.et_password);
        etPassword.addTextChangedListener(new OnInputPwdTextWatchListener(etPassword, tvSubmit));
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialogUtils.hideDialog();
                showDialog();
                username = phone;
                password = getEditTextString(etPassword);
                switch (type) {
                    case 1:
                        // Registration sends cityCode as the last value.
                        registerPresenter.getRegisterResult(phone, getEditTextString(etPassword), code, "user", "1", "user", null, cityCode);
                        break;
                    case 2:
                        updatePasswordPresenter.updatePassword(phone, getEditTextString(etPassword), code);
                        break;
                }
            }
        });
    }

    /*************************************************************************************************************************/
    /**
     * callBack
     */
    @Override
    public void showCodeResult(BaseBean bean, String phone) {
        dissmissDialog();
        // Code 0 opens the code dialog; any other code, for register or reset, opens the login
        // dialog with the phone filled in.
        if (bean.code == 0) {
            CustomDialogUtils.hideDialog();
            showSendCodeDialog(phone);
            ToastUtils.showSingleToast(bean.msg);
        } else {
            CustomDialogUtils.hideDialog();
            showLoginDialog(phone);
        }
    }

    @Override
    public void showCheckCodeResult(BaseBean bean, String phone, String sms_code) {
        // A correct code leads to the password dialog; a wrong code keeps the code dialog open
        // with the server message.
        dissmissDialog();
        if (bean.code == 0) {
            CustomDialogUtils.hideDialog();
            showInputPwdDialog(phone, sms_code);
        } else {
            ToastUtils.showSingleToast(bean.msg);
        }
    }

    @Override
    public void showUpdatePasswordResult(BaseBean bean) {
        dissmissDialog();
        if (bean.code == 0) {
            CustomDialogUtils.hideDialog();
            // Signs in with the stored phone and new password; the answer arrives at
            // showSignInResult.
            signInPresenter.getSignInResult(username, password, SystemTools.getPhoneId());
        } else {
            ToastUtils.showSingleToast(bean.msg);
        }
    }

    @Override
    public void showRegisterResult(RegisterBean bean) {
        dissmissDialog();
        if (bean.code == 0) {
            // Success signs in at once with the stored pair; failure closes the dialogs.
            signInPresenter.getSignInResult(username, password, SystemTools.getPhoneId());
        } else {
            dissmissDialog();
            CustomDialogUtils.hideDialog();
        }
    }

    @Override
    public void showSignInResult(LoginBean bean) {
        dissmissDialog();
        ToastUtils.showSingleToast(bean.msg);
        if (bean.code == 0) {
            CustomDialogUtils.hideDialog();
            // Caches the user, tells other screens by UserInfoEvent, restores any running order
            // and reconnects the socket for that user.
            CacheManager.getInstance().saveUserInfo(bean.getData().getUser_id() + "",
                    bean.getData().getUsername(), bean.getData().getRealname(), "", bean.getData().getNickname());
            EventBus.getDefault().post(new UserInfoEvent());
            currentOrderTask();
            getSocketManager().initSocket();
        }
    }

    /**
     * Every socket call here goes through this accessor to the injected manager.
     */
    private SocketManager getSocketManager() {
        return socketManager;
    }


    @Override
    public void showError() {
        dissmissDialog();
    }

    @Override
    public void complete() {
        dissmissDialog();
    }

    /*************************************************************************************************************************/

    /**
     * 车型选择事件
     */
    private class CarTypeRadioGroupCheckListener implements RadioGroup.OnCheckedChangeListener {
        /**
         * None of the choices changes state here; the checked button is read elsewhere through
         * rgCarType.
         */
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            switch (i) {
                case R.id.rb_zc:
                    break;
                case R.id.rb_kc:
                    break;
                case R.id.rb_pc:
                    break;
            }
        }
    }

    /**
     * 出行方式选择事件
     */
    private class JourneyRadioGroupCheckListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            switch (i) {
                case R.id.rb_now:
                    break;
                case R.id.rb_book:
                    showSelectTimeDialog();
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 10001:
                // Code 10001 matches the call button's request; a grant places the call with the
                // stored number, a denial shows a toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    DialogUtils.takePhone(this, tel);
                } else {
                    Toast.makeText(this, "Some Permission is Denied", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // Other request codes go to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * 支付相关
     */


    private void initPay() {
        // A new pay helper is made for each pay screen; the methods and coupons then arrive at
        // showChooseResult.
        mWeChatPay = new MWeChatPay(this, "YOUR_WECHAT_APP_ID");
        showDialog();
        payPresenter.getChoose(CacheManager.getInstance().getUserId(), currentOrder);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccessEvent(PaySuccessEvent event) {
        if (WantAgentActivity.instance == null) {
            orderDetailsTask(currentOrder, "1");
        }
    }

    private MWeChatPay mWeChatPay;

    /**
     * Passes the server's signed WeChat order fields unchanged to MWeChatPay; only a refused start
     * is reported here.
     */
    private void weChatPay(PayBean.WxpayBean wxpay) {
        // 微信App ID
        String appid = wxpay.getAppid();
        String partnerid = wxpay.getPartnerid();
        String packageValue = wxpay.getPackageX();
        String noncestr = wxpay.getNoncestr();
        String prepayid = wxpay.getPrepayid();
        String timestamp = wxpay.getTimestamp();
        String sign = wxpay.getSign();
        boolean isRequest = mWeChatPay.pay(appid, partnerid, prepayid, noncestr, timestamp, packageValue, sign);
        if (!isRequest) {
            ToastUtils.showSingleToast("发起请求失败");
        }
    }

    @Override
    public void onPaySuccess() {
        UsualTools.showShortToast(MainActivity.this, "支付成功");
    }


    @Override
    public void onPayWaiting() {
        ToastUtils.showSingleToast("等待确认");
    }

    @Override
    public void onPayFail(String s) {
        ToastUtils.showSingleToast("支付失败" + s);
    }

    @Override
    public void showPayResult(PayBean bean) {
        dissmissDialog();
        ToastUtils.showSingleToast(bean.msg);

        if (bean.code == 0) {
            // When the coupon already covers the fare (endMoney zero or less), no
            // third-party payment starts. The order details are fetched straight away, which leads
            // to payComplete.
            if (endMoney <= 0) {
                orderDetailsTask(currentOrder, "1");
            } else {
                switch (payType) {
                    case 1:
                        final String alipayString = bean.getData().getAlipay();
                        // PayTask.pay blocks until the Alipay flow ends, so it runs on a new
                        // thread and hands its result string to mHandler as message 1.
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(MainActivity.this);
                                String result = alipay.pay(alipayString, true);

                                Message msg = new Message();
                                msg.what = 1;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };

                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                        break;
                    case 2:
                        weChatPay(bean.getData().getWxpay());
                        break;
                    case 6:
                        orderDetailsTask(currentOrder, "1");
                        break;
                }
            }
        }
    }

    /**
     * Amount left after the coupon, computed by getEndMoney and the pay option clicks;
     * showPayResult reads it to skip third-party pay when it is zero or less.
     */
    private float endMoney = 0;
    /**
     * Last choose answer; getEndMoney and selectCouponEvent read it, and the coupon event writes
     * into its first coupon.
     */
    private GetChooseBean getChooseBean;
    /**
     * Order amount, coupon value and balance are parsed from the choose answer; payComplete sets
     * amount from the details and coupon to 0.
     */
    private float amount = 0;
    private float balance = 0;
    private float coupon = 0;
    /**
     * 1 is Alipay, 2 WeChat and 6 balance, as the button labels in getEndMoney show; the value is
     * sent with the pay request.
     */
    private int payType = 1;

    @Override
    public void showChooseResult(GetChooseBean bean) {
        dissmissDialog();
        if (bean.code == 0) {
            getChooseBean = bean;
            getEndMoney();
        }
    }

    @Override
    public void showOrderDetailsResult(OrderDetailsBean bean) {
        dissmissDialog();
        if (bean.code == 0) {
            orderDetailsBean = bean;
            payComplete(null);
        } else {
            orderDetailsBean = null;
        }
    }

    /**
     * Computes the figures from getChooseBean and picks a default method: balance when it covers
     * the rest, Alipay when it does not, then writes the method and amount on the submit button.
     */
    private void getEndMoney() {
        if (getChooseBean != null) {
            if (getChooseBean.getData().getUser_amount() != null && !getChooseBean.getData().getUser_amount().equals("null")) {
                tvWallet.setText("[￥" + getChooseBean.getData().getUser_amount() + "]");
                tvAmount.setText(getChooseBean.getData().getOrder_amount());
                amount = Float.parseFloat(getChooseBean.getData().getOrder_amount());
                if (!getChooseBean.getData().getCoupon().isEmpty()) {
                    // The first coupon is capped at pure_fee: coupon 40 with pure_fee 25 gives 25,
                    // coupon 10 gives 10; the tag keeps the coupon id sent with the pay request.
                    if (Float.parseFloat(getChooseBean.getData().getCoupon().get(0).getAmount()) >
                            Float.parseFloat(getChooseBean.getData().getPure_fee())) {
                        tvCoupon.setText(getChooseBean.getData().getPure_fee() + "元>");
                        tvCoupon.setTag(getChooseBean.getData().getCoupon().get(0).getId());
                        coupon = Float.parseFloat(getChooseBean.getData().getPure_fee());
                    } else {
                        tvCoupon.setText(getChooseBean.getData().getCoupon().get(0).getAmount() + "元>");
                        tvCoupon.setTag(getChooseBean.getData().getCoupon().get(0).getId());
                        coupon = Float.parseFloat(getChooseBean.getData().getCoupon().get(0).getAmount());
                    }
                } else {
                    tvCoupon.setText("0元>");
                    tvCoupon.setTag(null);
                    coupon = 0f;
                }
                balance = Float.parseFloat(getChooseBean.getData().getUser_amount());
                // Example: amount 30, coupon 10, balance 50 gives 20 from balance and method 6;
                // with balance 5 it shows the low-balance text and defaults to Alipay.
                if (coupon <= amount) {
                    if (balance >= (amount - coupon)) {
                        DecimalFormat myformat = new DecimalFormat("0.00");
                        String str = myformat.format(amount - coupon);
                        tvBalance.setText("-" + str + "元");
                        tvBalance.setTextColor(getResources().getColor(R.color.common_text_yellow));
                        tvBalance.setTextSize(16);
                        // balance is set to the part actually taken, 20 in the example above.
                        balance = amount - coupon;
                        resetPayType();
                        payType = 6;
                        cbBalance.setImageResource(R.drawable.btn_selected_circle);
                        cbBalance.setVisibility(View.VISIBLE);
                        rlBalance.setClickable(true);
                    } else {
                        // The first text is replaced on the next line by the low-balance text; the
                        // balance row is made unclickable.
                        tvBalance.setText("-" + getChooseBean.getData().getUser_amount() + "元");
                        balance = Float.parseFloat(getChooseBean.getData().getUser_amount());
                        tvBalance.setText("当前余额不足");
                        tvBalance.setTextColor(getResources().getColor(R.color.hint_text_color));
                        tvBalance.setTextSize(13);
                        resetPayType();
                        payType = 1;
                        cbAlipay.setImageResource(R.drawable.btn_selected_circle);
                        cbBalance.setVisibility(View.GONE);
                        rlBalance.setClickable(false);
                    }
                } else {
                    // Coupon above the amount, e.g. amount 20 and coupon 25: nothing is taken from
                    // the balance and method 6 is chosen.
                    tvBalance.setText("-0元");
                    tvBalance.setTextColor(getResources().getColor(R.color.common_text_yellow));
                    tvBalance.setTextSize(16);
                    balance = 0;
                    resetPayType();
                    payType = 6;
                    cbBalance.setImageResource(R.drawable.btn_selected_circle);
                    cbBalance.setVisibility(View.VISIBLE);
                    rlBalance.setClickable(true);
                }
            } else {
                // A missing or "null" user_amount leaves payType and the check marks as they were.
                // Only the balance label and the balance are reset.
                tvBalance.setText("-0元");
                tvBalance.setTextColor(getResources().getColor(R.color.common_text_yellow));
                tvBalance.setTextSize(16);
                balance = 0;
            }
        }
        // All three methods give the same endMoney, amount minus coupon; only the label differs.
        String payTypeString = "";
        switch (payType) {
            case 1:
                endMoney = amount - coupon;
                payTypeString = "支付宝支付";
                break;
            case 2:
                endMoney = amount - coupon;
                payTypeString = "微信支付";
                break;
            case 6:
                endMoney = amount - coupon;
                payTypeString = "余额支付";
                break;
        }
        // A negative rest, e.g. 20 - 25 = -5, shows as 0, otherwise two decimals such as 20.00.
        if (endMoney < 0) {
            paySubmit.setText(payTypeString + "0元");
        } else {
            DecimalFormat myformat = new DecimalFormat("0.00");
            String str = myformat.format(endMoney);
            paySubmit.setText(payTypeString + str + "元");
        }
    }

    /*************************************************************************************************************************/
    @Bind(R.id.rl_pay)
    RelativeLayout rlPay;
    /**
     * Made unclickable by getEndMoney when the balance cannot cover the rest.
     */
    @Bind(R.id.rl_balance)
    RelativeLayout rlBalance;
    @Bind(R.id.rl_remind)
    RelativeLayout rlRemind;

    @Bind(R.id.tv_balance)
    TextView tvBalance;

    /**
     * The three check icons show the chosen method; resetPayType clears all of them before one is
     * set.
     */
    @Bind(R.id.cb_alipay)
    ImageView cbAlipay;
    @Bind(R.id.cb_wechat)
    ImageView cbWechat;
    @Bind(R.id.cb_balance)
    ImageView cbBalance;
    /**
     * Label shows the method and amount; a click sends the pay request.
     */
    @Bind(R.id.post_btn)
    Button paySubmit;

    @Bind(R.id.ll_pay_complete)
    LinearLayout llPayComplete;

    @Bind(R.id.tv_wallet)
    TextView tvWallet;
    @Bind(R.id.tv_amount)
    TextView tvAmount;
    @Bind(R.id.tv_coupon)
    TextView tvCoupon;

    @OnClick({R.id.rl_balance, R.id.rl_alipay, R.id.rl_wechat, R.id.tv_pay_details, R.id.rl_coupon, R.id.post_btn})
    public void onPayClick(View view) {
        switch (view.getId()) {
            case R.id.post_btn:
                showDialog();
                // The coupon id comes from the tag set in getEndMoney; a null tag sends no coupon.
                payPresenter.pay(currentOrder, payType + "", tvCoupon.getTag() == null ? null : tvCoupon.getTag() + "");
                break;
            case R.id.rl_balance:
                getEndMoney();
                payType = 6;
                resetPayType();
                cbBalance.setImageResource(R.drawable.btn_selected_circle);
                endMoney = amount - coupon;
                if (endMoney < 0) {
                    paySubmit.setText("余额支付" + 0 + "元");
                } else {
                    DecimalFormat myformat = new DecimalFormat("0.00");
                    String str = myformat.format(endMoney);
                    paySubmit.setText("余额支付" + str + "元");
                }
                break;
            case R.id.rl_coupon:
                // Remembers the method, because getEndMoney in selectCouponEvent picks a default
                // again and this value is restored afterwards.
                currentPayType = payType;
                MyCouponActivity.startActivity(this);
                break;
            case R.id.rl_alipay:
                // Alipay and WeChat are chosen only when their app package is installed; otherwise
                // the current choice stays.
                if (!isAppInstalled(this, "com.eg.android.AlipayGphone")) {
                    ToastUtils.showSingleToast("支付宝未安装!");
                } else {
                    getEndMoney();
                    payType = 1;
                    resetPayType();
                    cbAlipay.setImageResource(R.drawable.btn_selected_circle);
                    endMoney = amount - coupon;
                    if (endMoney < 0) {
                        paySubmit.setText("支付宝支付" + 0 + "元");
                    } else {
                        DecimalFormat myformat = new DecimalFormat("0.00");
                        String str = myformat.format(endMoney);
                        paySubmit.setText("支付宝支付" + str + "元");
                    }
                }
                break;
            case R.id.rl_wechat:
                if (!isAppInstalled(this, "com.tencent.mm")) {
                    ToastUtils.showSingleToast("请安装最新版微信客户端!");
                } else {
                    getEndMoney();
                    payType = 2;
                    resetPayType();
                    cbWechat.setImageResource(R.drawable.btn_selected_circle);
                    endMoney = amount - coupon;
                    if (endMoney < 0) {
                        paySubmit.setText("微信支付" + 0 + "元");
                    } else {
                        DecimalFormat myformat = new DecimalFormat("0.00");
                        String str = myformat.format(endMoney);
                        paySubmit.setText("微信支付" + str + "元");
                    }
                }
                break;
        }
    }

    /**
     * Method saved before the coupon screen opens; selectCouponEvent puts it back.
     */
    private int currentPayType = 1;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectCouponEvent(SelectCouponEvent event) {
        getChooseBean.getData().getCoupon().get(0).setAmount(event.amount);
        getChooseBean.getData().getCoupon().get(0).setId(event.couponId + "");
        getEndMoney();
        // Restores the method saved on the coupon click and marks its icon; the rest is recomputed
        // the same way as in getEndMoney.
        payType = currentPayType;
        String payTypeString = "";
        resetPayType();
        switch (currentPayType) {
            case 1:
                endMoney = amount - coupon;
                payTypeString = "支付宝支付";
                cbAlipay.setImageResource(R.drawable.btn_selected_circle);
                break;
            case 2:
                endMoney = amount - coupon;
                payTypeString = "微信支付";
                cbWechat.setImageResource(R.drawable.btn_selected_circle);
                break;
            case 6:
                endMoney = amount - coupon;
                payTypeString = "余额支付";
                cbBalance.setImageResource(R.drawable.btn_selected_circle);
                break;
        }
        if (endMoney < 0) {
            paySubmit.setText(payTypeString + 0 + "元");
        } else {
            DecimalFormat myformat = new DecimalFormat("0.00");
            String str = myformat.format(endMoney);
            paySubmit.setText(payTypeString + str + "元");
        }
    }

    /**
     * Sets all three icons to unselected; callers then mark one.
     */
    private void resetPayType() {
        cbAlipay.setImageResource(R.drawable.btn_unselected_circle);
        cbWechat.setImageResource(R.drawable.btn_unselected_circle);
        cbBalance.setImageResource(R.drawable.btn_unselected_circle);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Only 9000 fetches the order details, which leads to payComplete; 8000
                        // only toasts, and other results do nothing.
                        orderDetailsTask(currentOrder, "1");
                        Toast.makeText(MainActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(MainActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * getPackageInfo throws NameNotFoundException for a missing package, which is turned into
     * false.
     */
    public boolean isAppInstalled(Context context, String packagename) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /**************************************************************/

    @Bind(R.id.rl_evaluate)
    RelativeLayout rlEvaluate;
    /**
     * Rebuilt by each setEvaluate; evaluteSubmit reads the chosen labels and star count from it.
     */
    private EvaluateManager evaluateManager;

    @OnClick({R.id.btn_evaluate})
    public void onEvaluateClick(View view) {
        switch (view.getId()) {
            case R.id.btn_evaluate:
                evaluteSubmit();
                break;
        }
    }

    @Bind(R.id.tv_evaluate_amount)
    TextView tvEvaluateAmount;
    @Bind(R.id.tv_evaluate_coupon)
    TextView tvEvaluateCoupon;

    /**
     * Set by a successful details answer and read by payComplete(null).
     */
    private OrderDetailsBean orderDetailsBean;

    /**
     * Copies the chosen labels into an array and sends them with the star count for currentOrder;
     * the answer goes to showEvaluateResult.
     */
    private void evaluteSubmit() {
        List<String> evaluateText = evaluateManager.getEvaluateText();
        String[] labels = new String[evaluateText.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = evaluateText.get(i);
        }
        showDialog();
        evaluatePresenter.evaluate(CacheManager.getInstance().getUserId(), currentOrder, evaluateManager.getEvaluateNumber() + "",
                "", labels, "0");
    }

    /**
     * Writes the amount and coupon into the rating panel; called at start, when both are still 0,
     * and from payComplete.
     */
    private void setEvaluate() {
        tvEvaluateAmount.setText(amount + "");
        tvEvaluateCoupon.setText("-" + coupon + "元");
        evaluateManager = new EvaluateManager(this);
        evaluateManager.initEvaluate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void evaluateEvent(EvaluateEvent event) {
        mDrawerLayout.closeDrawer(Gravity.LEFT);
        orderDetailsTask(event.order_id, event.order_type);
    }

    /**
     * Answer goes to showOrderDetailsResult, which keeps the bean for payComplete.
     */
    private void orderDetailsTask(String order_id, String order_type) {
        showDialog();
        orderDetailsPresenter.getOrderDetails(order_id, order_type);
    }

    @Override
    public void showEvaluateResult(BaseBean bean) {
        dissmissDialog();
        ToastUtils.showSingleToast(bean.msg);
        if (bean.code == 0) {
            resetStatus();
        }
    }


    /****************更新***********************/
    @Override
    public void showAbout(AboutUsBean bean) {
    }

    @Override
    public void showUpdate(AppUpDataEntity bean) {
        if (bean.code == 0) {
            handUpDataApp(bean);
        }
    }

    /**
     * Offers an update only when the server version is non-empty, the installed name is known and
     * compareVersion(server, installed) returns 1.
     */
    private void handUpDataApp(AppUpDataEntity appUpDataEntity) {
        AppUpDataEntity.DataBean data = appUpDataEntity.getData();
        mVer = data.getVer();
        // Drops the first character when the version holds a V, e.g. "V2.1.0" becomes "2.1.0".
        if (mVer.contains("V")) {
            mVer = mVer.substring(1, mVer.length());
        }
        mContent = data.getContent();
        String versionName = DeviceUtils.getVersionName(this);
        boolean canNotUpdata = versionName == null || TextUtil.isEmpty(mVer) || DeviceUtils.compareVersion(mVer, versionName) != 1;
        if (!canNotUpdata) {
            String status = data.getStatus();
            mUrl = data.getUrl();
            // Status "1" and "2" show the update dialog, "9" shows a toast, any other value does
            // nothing.
            switch (status) {
                case "1":
                    adviseUpDataApp(Integer.parseInt(status));
                    break;
                case "2":
                    adviseUpDataApp(Integer.parseInt(status));
                    break;
                case "9":
                    Toast.makeText(this, "此版本禁止更新", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    /**
     * Builds the update dialog from mVer and mContent; its update button closes the dialog and
     * hands mUrl and the status to UpdateManager.
     */
    private void adviseUpDataApp(final int status) {
        View inflate = View.inflate(this, R.layout.dialog_update, null);
        TextView tv_version = (TextView) inflate.findViewById(R.id.tv_version);
        TextView tv_content = (TextView) inflate.findViewById(R.id.tv_update_content);
        tv_version.setText("邀车打车已更新到" + mVer + "版本");
        tv_content.setText(mContent);
        Button bt_app = (Button) inflate.findViewById(R.id.bt_up_app);
        bt_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialogUtils.hideDialog();
                upDataApp(status);
            }
        });

        // Status 2 hides the cancel button, so the dialog offers only the update button.
        if (status == 2) {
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
        CustomDialogUtils.showCustomViewDialog(this, inflate, 2, 1f, 2, 1f, false);
    }

    /**
     * The status passed from the dialog goes along to UpdateManager, which shows the download
     * dialog for mUrl.
     */
    private void upDataApp(int status) {
        UpdateManager manager = new UpdateManager(this, mUrl, status);
        manager.showDownloadDialog();
    }

}
