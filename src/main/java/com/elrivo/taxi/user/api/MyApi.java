/*
 * Wraps the passenger taxi server's HTTP API in one object whose methods return RxJava
 * Observables. The constructor builds a Retrofit client over a caller-supplied OkHttpClient and
 * has Retrofit implement MyApiService, with Gson turning JSON responses into the bean classes.
 * Every public method after getInstance passes its arguments on to one service method. Only
 * uploadPic changes its input first, wrapping a File as a multipart part. getInstance keeps a
 * single shared object, so the OkHttpClient and base URL given at first use serve every later
 * caller.
 */
package com.elrivo.taxi.user.api;

import com.elrivo.taxi.user.bean.AboutUsBean;
import com.elrivo.taxi.user.bean.AddBookOrderBean;
import com.elrivo.taxi.user.bean.AddOrderBean;
import com.elrivo.taxi.user.bean.AdvertisementBean;
import com.elrivo.taxi.user.bean.AppUpDataEntity;
import com.elrivo.taxi.user.bean.BalanceBean;
import com.elrivo.taxi.user.bean.CardsBean;
import com.elrivo.taxi.user.bean.CommonAddressBean;
import com.elrivo.taxi.user.bean.CosEstimateBean;
import com.elrivo.taxi.user.bean.CouponHistory;
import com.elrivo.taxi.user.bean.CurrentOrderBean;
import com.elrivo.taxi.user.bean.DriverPositionBean;
import com.elrivo.taxi.user.bean.DriverWalkingPositionBean;
import com.elrivo.taxi.user.bean.FareDetailsBean;
import com.elrivo.taxi.user.bean.GetBankInfoBean;
import com.elrivo.taxi.user.bean.GetChooseBean;
import com.elrivo.taxi.user.bean.IncomeBean;
import com.elrivo.taxi.user.bean.LegalBean;
import com.elrivo.taxi.user.bean.LoginBean;
import com.elrivo.taxi.user.bean.MessageBean;
import com.elrivo.taxi.user.bean.MyCouponBean;
import com.elrivo.taxi.user.bean.NearDriverPositionBean;
import com.elrivo.taxi.user.bean.OrderDetailsBean;
import com.elrivo.taxi.user.bean.OrderListBean;
import com.elrivo.taxi.user.bean.OrderTrackBean;
import com.elrivo.taxi.user.bean.PayBean;
import com.elrivo.taxi.user.bean.RegisterBean;
import com.elrivo.taxi.user.bean.ShareBean;
import com.elrivo.taxi.user.bean.ShareProxyBean;
import com.elrivo.taxi.user.bean.SuggestListBean;
import com.elrivo.taxi.user.bean.UploadPicBean;
import com.elrivo.taxi.user.bean.UserHelperBean;
import com.elrivo.taxi.user.bean.UserInfoBean;
import com.elrivo.taxi.user.bean.UserVerifyInfoBean;
import com.elrivo.taxi.user.bean.base.BaseBean;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

public class MyApi {

    /**
     * Stays null until getInstance first runs, because calling the constructor directly does not
     * store the new object here.
     */
    public static MyApi instance;
    /**
     * Retrofit's generated implementation of MyApiService, assigned once in the constructor; every
     * public call goes through it.
     */
    private MyApiService service;

    public MyApi(OkHttpClient okHttpClient) {
        // The base URL is read once, here, so changing api.url after construction does not affect
        // this object. Retrofit rejects a base URL whose path does not end in '/'. The built-in
        // address has no path, so it passes. A value like host/v1 would make construction throw.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
        // Retrofit builds the implementation from the interface's annotations, so each method here
        // must match a declared service method's parameter order exactly.
        service = retrofit.create(MyApiService.class);
    }

    /** The server's address: the setting api.url, else the code's own address. */
    public static String baseUrl() {
        // Looked up on each call, but only the constructor's call decides where requests go.
        return System.getProperty("api.url", "https://api.example");
    }

    public static MyApi getInstance(OkHttpClient okHttpClient) {
        // Only the first call's okHttpClient is used. Later calls return the existing object and
        // ignore their argument, so interceptors or timeouts set on a later client never apply.
        if (instance == null) {
            instance = new MyApi(okHttpClient);
        }
        return instance;
    }

    //============ 注册、登录相关 ============//

    //注册
    public Observable<RegisterBean> getRegister(String username, String password, String phone_code,
                                                String realname, String sex, String nickname, String email, String cityCode) {
        // All eight values are Strings passed by position. Swapping two of them still compiles but
        // sends each value under the other's field.
        return service.getRegister(username, password, phone_code, realname, sex, nickname, email, cityCode);
    }

    //获取短信
    public Observable<BaseBean> getCode(String username, String sms_type, String send_type) {
        return service.getCode(username, sms_type, send_type);
    }

    //验证短信
    public Observable<BaseBean> checkCode(String username, String sms_code, String sms_type) {
        return service.checkCode(username, sms_code, sms_type);
    }

    //登录
    public Observable<LoginBean> login(String username, String password, String device_id) {
        return service.login(username, password, device_id);
    }

    //通过短信验证码重置密码
    public Observable<BaseBean> updatePassword(String username, String password, String sms_code) {
        return service.updatePassword(username, password, sms_code);
    }

    //获取个人信息
    public Observable<UserInfoBean> getUserInfo() {
        // Unlike getMessage or balance, this sends no user id; the server must identify the user
        // some other way.
        return service.getUserInfo();
    }

    //修改密码（需原密码）
    public Observable<BaseBean> changePassword(String user_id, String old_password, String password, String password2) {
        // Both new-password copies are forwarded unchanged. Nothing here checks that they match.
        return service.changePassword(user_id, old_password, password, password2);
    }

    //意见反馈列表
    public Observable<SuggestListBean> suggestList(int page) {
        // Named suggestList here but suggestionList on the service. Like my_income, this passes no
        // page size.
        return service.suggestionList(page);
    }

    //意见反馈
    public Observable<BaseBean> feedback(String content) {
        return service.feedback(content);
    }

    //法律声明
    public Observable<LegalBean> legal() {
        return service.legal();
    }

    //站内信/消息
    public Observable<MessageBean> getMessage(String user_id, int page, int page_count) {
        // page and page_count go out unchecked, so zero or negative values reach the server as
        // given.
        return service.getMessage(user_id, page, page_count);
    }

    //优惠券
    public Observable<MyCouponBean> getCouponList(String user_id, String channel, String species, int page, int page_count) {
        return service.getCouponList(user_id, channel, species, page, page_count);
    }

    //优惠券历史
    public Observable<CouponHistory> getCouponHistory(int page, int page_count) {
        // Takes no user id, unlike getCouponList.
        return service.getCouponHistory(page, page_count);
    }

    // 订单列表
    public Observable<OrderListBean> getOrderList(String user_id, String order_type, int page, int page_count) {
        return service.getOrderList(user_id, order_type, page, page_count);
    }

    public Observable<BaseBean> deleteOrder(String ids) {
        // ids is sent as one string; this method neither joins nor splits several ids.
        return service.deleteOrder(ids);
    }

    //注销登录
    public Observable<BaseBean> logout(String user_id) {
        return service.logout(user_id);
    }

    //编辑登录用户的信息
    public Observable<BaseBean> accountEdit(Map<String, String> map) {
        // The map is forwarded as given. Null or empty maps are not filtered here.
        return service.accountEdit(map);
    }

    //分享
    public Observable<ShareBean> share() {
        return service.share();
    }

    //当前订单
    public Observable<CurrentOrderBean> currentOrder(String user_id) {
        return service.currentOrder(user_id);
    }

    //坐车下单的预估信息
    public Observable<CosEstimateBean> cosEstimate(String car_type, String des_longitude, String des_latitude, String dep_longitude, String dep_latitude, String duration, String distance) {
        // Calls getCos_estimate on the service. Destination comes before departure, and longitude
        // before latitude in each pair, the same order addOrder uses.
        return service.getCos_estimate(car_type, des_longitude, des_latitude, dep_longitude, dep_latitude, duration, distance);
    }

    //即时下单
    public Observable<AddOrderBean> addOrder(String user_id, String car_type, String destination, String des_longitude, String des_latitude, String departure, String dep_longitude, String dep_latitude, String duration, String distance, String region, String driver_tips) {
        // Argument list is shared with addOrderBook, which only appends book_time. Keep the two in
        // step when editing either.
        return service.addOrder(user_id, car_type, destination, des_longitude, des_latitude, departure, dep_longitude, dep_latitude, duration, distance, region, driver_tips);
    }

    //预约下单
    public Observable<AddBookOrderBean> addOrderBook(String user_id, String car_type, String destination, String des_longitude, String des_latitude, String departure, String dep_longitude, String dep_latitude, String duration, String distance, String region, String driver_tips, String book_time) {
        return service.addOrderBook(user_id, car_type, destination, des_longitude, des_latitude, departure, dep_longitude, dep_latitude, duration, distance, region, driver_tips, book_time);
    }

    //人工帮助
    public Observable<UserHelperBean> user_helper() {
        return service.user_helper();
    }

    //订单详情
    public Observable<OrderDetailsBean> orderDetails(String id, String order_type) {
        return service.orderDetails(id, order_type);
    }

    //账单详情
    public Observable<FareDetailsBean> fareDetails(String order_id) {
        // The service method is named feeDetails, not fareDetails.
        return service.feeDetails(order_id);
    }

    //投诉
    public Observable<BaseBean> complain(String order_id, String content, String remark) {
        return service.complain(order_id, content, remark);
    }

    //添加信用卡
    public Observable<BaseBean> add_creditcard(String user_id, String pan, String exp_date, String is_default, String card_name, String phonenumber, String name, String email, String ccv, String type) {
        // Every card field is passed through as a plain String with no formatting or checks.
        return service.add_creditcard(user_id, pan, exp_date, is_default, card_name, phonenumber, name, email, ccv, type);
    }

    //编辑信用卡
    public Observable<BaseBean> update_creditcard(String user_id, String creditcard_id, String is_del, String is_default) {
        return service.update_creditcard(user_id, creditcard_id, is_del, is_default);
    }

    //修改语言
    public Observable<BaseBean> change_language(String language) {
        return service.change_language(language);
    }

    //订单小费
    public Observable<BaseBean> addTips(String order_id, String driver_tips) {
        return service.addTips(order_id, driver_tips);
    }

    //取消订单
    public Observable<BaseBean> cancelOrder(String user_id, String order_id) {
        return service.cancelOrder(user_id, order_id);
    }

    //获取信用卡列表
    public Observable<CardsBean> getCreditcard(String user_id, int page, int page_count) {
        return service.getCreditcard(user_id, page, page_count);
    }

    //添加常用地址
    public Observable<BaseBean> addCommonAddress(String user_id, String address, String name, String longitude, String latitude, String type) {
        // Forwards to addMyAddress. editCommonAddress sends the same fields with the record id
        // first.
        return service.addMyAddress(user_id, address, name, longitude, latitude, type);
    }

    public Observable<BaseBean> editCommonAddress(String id, String user_id, String address, String name, String longitude, String latitude, String type) {
        return service.editMyAddress(id, user_id, address, name, longitude, latitude, type);
    }

    //获取常用地址列表
    public Observable<CommonAddressBean> getCommonAddress(String user_id, int page, int page_count) {
        // Reads through getMyAddress, the list that addCommonAddress and editCommonAddress write
        // to.
        return service.getMyAddress(user_id, page, page_count);
    }

    //广告
    public Observable<AdvertisementBean> getAdvertisement() {
        return service.getAdvertisement();
    }

    //支付提交
    public Observable<PayBean> paySubmit(String order_id, String pay_type, String couponId) {
        // couponId is forwarded even when null or empty; whether a coupon applies is decided
        // server-side.
        return service.paySubmit(order_id, pay_type, couponId);
    }

    //获取评价标签列表
    public Observable<GetChooseBean> getChoose(String user_id, String order_id) {
        return service.getChoose(user_id, order_id);
    }

    //订单评价
    public Observable<BaseBean> evaluate(String user_id, String order_id, String star, String content, String[] labels, String is_private) {
        // The labels array is handed to the service as one argument. The service's declaration
        // decides how it is encoded.
        return service.evaluate(user_id, order_id, star, content, labels, is_private);
    }

    //查看附近的车位置
    public Observable<NearDriverPositionBean> getNearDriverPosition(String longitude, String latitude, String order_type) {
        // Coordinates are Strings, so any number formatting, such as the decimal separator, is the
        // caller's choice.
        return service.getNearDriverPosition(longitude, latitude, order_type);
    }

    //乘客订单轨迹
    public Observable<OrderTrackBean> orderTrack(String order_id) {
        return service.orderTrack(order_id);
    }

    //查看司机位置
    public Observable<DriverPositionBean> getDriverPosition(String order_id) {
        return service.getDriverPosition(order_id);
    }

    //司机行驶轨迹
    public Observable<DriverWalkingPositionBean> getDriverWalkingPosition(String order_id, String type) {
        // type is passed through untouched; its meaning is set by the server.
        return service.getDriverWalkingPosition(order_id, type);
    }

    //立即开始预约单
    public Observable<BaseBean> startNow(String order_id) {
        return service.startNow(order_id);
    }

    //实名认证
    public Observable<BaseBean> user_verify(String realname, String id_card) {
        return service.user_verify(realname, id_card);
    }

    //上传图片（type 1 为头像）
    public Observable<UploadPicBean> uploadPic(String user_id, File file, String type) {
        return service.uploadPic(user_id, MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file)), type);
    }

    //实名认证信息
    public Observable<UserVerifyInfoBean> user_verify_info() {
        return service.user_verify_info();
    }

    //查看账户余额
    public Observable<BalanceBean> balance(String user_id) {
        // Returns the account balance bean for user_id as the server reports it; nothing is
        // computed here.
        return service.balance(user_id);
    }

    //分享代理
    public Observable<ShareProxyBean> share_proxy1() {
        // Two separate service endpoints, share_proxy1 and share_proxy2, both parse into
        // ShareProxyBean.
        return service.share_proxy1();
    }

    //分享代理
    public Observable<ShareProxyBean> share_proxy2() {
        return service.share_proxy2();
    }

    //代理支付
    public Observable<PayBean> proxyPay(String order_type, String pay_type, String wx_mp_id) {
        // All three values are forwarded unchanged. The response parses into the same PayBean used
        // by paySubmit.
        return service.proxyPay(order_type, pay_type, wx_mp_id);
    }

    //获取收入列表
    public Observable<IncomeBean> my_income(int page) {
        // Sends only the page number, like suggestList.
        return service.my_income(page);
    }

    //关于我们
    public Observable<AboutUsBean> abount() {
        // The method name abount matches the service method as it stands.
        return service.abount();
    }

    public Observable<AppUpDataEntity> update() {
        // Always sends the fixed pair "1", "1"; callers cannot vary these two values.
        return service.update("1", "1");
    }

    //获取银行信息
    public Observable<GetBankInfoBean> get_bank_info() {
        // Takes no arguments; the result parses into GetBankInfoBean.
        return service.get_bank_info();
    }

    //提现
    public Observable<BaseBean> withdraw(String pay_bank_account, String pay_bank_name, String price) {
        // price stays a String; it is not parsed or range-checked before sending.
        return service.withdraw(pay_bank_account, pay_bank_name, price);
    }

}
