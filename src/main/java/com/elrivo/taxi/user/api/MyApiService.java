/*
 * Declares the HTTP endpoints the taxi rider client calls, as a Retrofit interface that the
 * Retrofit library turns into a working implementation at runtime. The endpoints cover login and
 * accounts, ride orders, driver location, payment, coupons, addresses, cards and app settings.
 * Each method describes one request: its verb, its path, and how each argument is encoded. Each
 * method returns an RxJava 1 Observable that emits the response body, converted into the named
 * bean by whatever converter the Retrofit instance is built with. With the usual Retrofit RxJava
 * adapter, a request is sent only on subscription, and subscribing again sends it again.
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

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Every path starts with "/", so Retrofit resolves it against the host root of the base URL and
 * drops any path segments the base URL has.
 */
public interface MyApiService {

    @FormUrlEncoded
    @POST("/common/login")
    Observable<LoginBean> login(@Field("username") String username, @Field("password") String password, @Field("device_id") String device_id);

    /**
     * sms_type and send_type are passed through exactly as given, and nothing here limits their
     * values. Both sms_code endpoints below take a code that the user received after this call.
     */
    @FormUrlEncoded
    @POST("/common/login/get_sms_code")
    Observable<BaseBean> getCode(@Field("username") String username, @Field("sms_type") String sms_type, @Field("send_type") String send_type);

    @FormUrlEncoded
    @POST("/common/login/chk_sms_code")
    Observable<BaseBean> checkCode(@Field("username") String username, @Field("sms_code") String sms_code, @Field("sms_type") String sms_type);

    /**
     * Sends all eight profile fields in one form. Any that are null are omitted, so the server
     * sees only the fields the caller actually supplied.
     */
    @FormUrlEncoded
    @POST("/common/register")
    Observable<RegisterBean> getRegister(@Field("username") String username, @Field("password") String password, @Field("phone_code") String phone_code, @Field("realname") String realname, @Field("sex") String sex, @Field("nickname") String nickname, @Field("email") String email, @Field("citycode") String citycode);

    /**
     * A plain GET with no parameters, so the response depends only on the path and on whatever
     * headers the client adds.
     */
    @GET("/user/user/common/user_helper")
    Observable<UserHelperBean> user_helper();

    /**
     * Both password and password2 are sent as given. Whether they match is not checked by this
     * declaration, so the caller or the server must do that.
     */
    @FormUrlEncoded
    @POST("/common/login/reset_pwd")
    Observable<BaseBean> changePassword(@Field("user_id") String user_id, @Field("old_password") String old_password, @Field("password") String password, @Field("password2") String password2);

    @FormUrlEncoded
    @POST("/common/login/forget_pwd")
    Observable<BaseBean> updatePassword(@Field("username") String username, @Field("password") String password, @Field("sms_code") String sms_code);

    @FormUrlEncoded
    @POST("/common/login/logout")
    Observable<BaseBean> logout(@Field("user_id") String user_id);

    /**
     * Int paging fields are written as decimal text. For example, page 2 with page_count 10
     * becomes "page=2&page_count=10" in the body.
     */
    @FormUrlEncoded
    @POST("/user/user/wallet/coupons")
    Observable<MyCouponBean> getCouponList(@Field("user_id") String user_id, @Field("channel") String channel, @Field("species") String species, @Field("page") int page, @Field("page_count") int page_count);

    @FormUrlEncoded
    @POST("/user/user/wallet/get_coupon_history")
    Observable<CouponHistory> getCouponHistory(@Field("page") int page, @Field("page_count") int page_count);

    /**
     * Coordinates, duration and distance are Strings, so the caller's own number formatting
     * decides the precision the server receives.
     */
    @FormUrlEncoded
    @POST("/user/express/orders/cos_estimate")
    Observable<CosEstimateBean> getCos_estimate(@Field("car_type") String car_type, @Field("des_longitude") String des_longitude, @Field("des_latitude") String des_latitude, @Field("dep_longitude") String dep_longitude, @Field("dep_latitude") String dep_latitude, @Field("duration") String duration, @Field("distance") String distance);

    /**
     * Takes the same fields as the estimate plus the user, addresses, region and tip. The booked
     * variant below adds only book_time.
     */
    @FormUrlEncoded
    @POST("/user/express/orders/add")
    Observable<AddOrderBean> addOrder(@Field("user_id") String user_id, @Field("car_type") String car_type, @Field("destination") String destination, @Field("des_longitude") String des_longitude, @Field("des_latitude") String des_latitude, @Field("departure") String departure, @Field("dep_longitude") String dep_longitude, @Field("dep_latitude") String dep_latitude, @Field("duration") String duration, @Field("distance") String distance, @Field("region") String region, @Field("driver_tips") String driver_tips);

    /**
     * Identical to addOrder except for the extra book_time field and the AddBookOrderBean response
     * type.
     */
    @FormUrlEncoded
    @POST("/user/express/orders/add_book")
    Observable<AddBookOrderBean> addOrderBook(@Field("user_id") String user_id, @Field("car_type") String car_type, @Field("destination") String destination, @Field("des_longitude") String des_longitude, @Field("des_latitude") String des_latitude, @Field("departure") String departure, @Field("dep_longitude") String dep_longitude, @Field("dep_latitude") String dep_latitude, @Field("duration") String duration, @Field("distance") String distance, @Field("region") String region, @Field("driver_tips") String driver_tips, @Field("book_time") String book_time);

    @FormUrlEncoded
    @POST("/user/express/orders/current_order")
    Observable<CurrentOrderBean> currentOrder(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("/user/express/orders/order_track")
    Observable<OrderTrackBean> orderTrack(@Field("order_id") String order_id);

    @FormUrlEncoded
    @POST("/user/user/myorder/cancel")
    Observable<BaseBean> cancelOrder(@Field("user_id") String user_id, @Field("order_id") String order_id);

    @FormUrlEncoded
    @POST("/user/express/orders/driver_tips")
    Observable<BaseBean> addTips(@Field("order_id") String order_id, @Field("driver_tips") String driver_tips);

    @FormUrlEncoded
    @POST("/user/express/orders/start_now")
    Observable<BaseBean> startNow(@Field("order_id") String order_id);

    @POST("/user/user/account/my_income")
    Observable<IncomeBean> my_income(@Query("page") int page);


    /**
     * ids is one String; if several orders are deleted at once, the caller must join the ids into
     * it.
     */
    @FormUrlEncoded
    @POST("/user/user/myorder/order_del")
    Observable<BaseBean> deleteOrder(@Field("ids") String ids);

    @FormUrlEncoded
    @POST("/user/user/myorder")
    Observable<OrderListBean> getOrderList(@Field("user_id") String user_id, @Field("order_type") String order_type, @Field("page") int page, @Field("page_count") int page_count);

    @FormUrlEncoded
    @POST("/user/user/address/get_common_address")
    Observable<CommonAddressBean> getMyAddress(@Field("user_id") String user_id, @Field("page") int page, @Field("page_count") int page_count);

    @FormUrlEncoded
    @POST("/user/user/address/add_common_address")
    Observable<BaseBean> addMyAddress(@Field("user_id") String user_id, @Field("address") String address, @Field("name") String name, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("type") String type);

    @FormUrlEncoded
    @POST("/user/user/address/edit_common_address")
    Observable<BaseBean> editMyAddress(@Field("address_id") String address_id, @Field("user_id") String user_id, @Field("address") String address, @Field("name") String name, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("type") String type);

    /**
     * Unlike paySubmit below, this call takes no order_id and is keyed by order_type, pay_type and
     * wx_mp_id instead.
     */
    @FormUrlEncoded
    @POST("/user/pay/proxy")
    Observable<PayBean> proxyPay(@Field("order_type") String order_type, @Field("pay_type") String pay_type, @Field("wx_mp_id") String wx_mp_id);

    @FormUrlEncoded
    @POST("/user/pay/submit")
    Observable<PayBean> paySubmit(@Field("order_id") String order_id, @Field("pay_type") String pay_type, @Field("pay_coupon") String pay_coupon);

    @FormUrlEncoded
    @POST("/user/pay/get_choose")
    Observable<GetChooseBean> getChoose(@Field("user_id") String user_id, @Field("order_id") String order_id);

    /**
     * Looks up the driver's position by order_id alone; getDriverWalkingPosition below also sends
     * a type field.
     */
    @FormUrlEncoded
    @POST("/user/express/orders/get_location")
    Observable<DriverPositionBean> getDriverPosition(@Field("order_id") String order_id);

    @FormUrlEncoded
    @POST("/user/user/myorder/order_detail")
    Observable<OrderDetailsBean> orderDetails(@Field("id") String id, @Field("order_type") String order_type);

    @FormUrlEncoded
    @POST("/user/express/orders/walking_location")
    Observable<DriverWalkingPositionBean> getDriverWalkingPosition(@Field("order_id") String order_id, @Field("type") String type);

    @FormUrlEncoded
    @POST("/user/system/get_driver_near_position")
    Observable<NearDriverPositionBean> getNearDriverPosition(@Field("longitude") String longitude, @Field("latitude") String latitude, @Field("order_type") String order_type);

    @FormUrlEncoded
    @POST("/user/user/myorder/assessment")
    Observable<BaseBean> evaluate(@Field("user_id") String user_id, @Field("order_id") String order_id, @Field("star") String star, @Field("content") String content, @Field("labels") String[] labels, @Field("is_private") String is_private);

    @FormUrlEncoded
    @POST("/user/user/account/message")
    Observable<MessageBean> getMessage(@Field("user_id") String user_id, @Field("page") int page, @Field("page_count") int page_count);

    /**
     * A POST with no arguments, so it carries no user_id, unlike most calls above. Anything that
     * identifies the user for this request is not set in this interface.
     */
    @POST("/user/user/account/my_information")
    Observable<UserInfoBean> getUserInfo();

    /**
     * The trailing 1 and 2 are fixed path segments. These are two separate endpoints that share
     * the same response type, not one endpoint with a parameter.
     */
    @GET("/user/user/account/share_proxy/1")
    Observable<ShareProxyBean> share_proxy1();


    @GET("/user/user/account/share_proxy/2")
    Observable<ShareProxyBean> share_proxy2();


    @GET("/user/user/account/share")
    Observable<ShareBean> share();


    /**
     * type and plat_form are sent as given, so the caller decides which platform and kind of
     * update it asks about.
     */
    @FormUrlEncoded
    @POST("/user/system/app_update")
    Observable<AppUpDataEntity> update(@Field("type") String type, @Field("plat_form") String plat_form);

    @GET("/common/system/get_advertisement")
    Observable<AdvertisementBean> getAdvertisement();

    /**
     * Sent as a POST with no arguments, while the advertisement call above is a GET; the verb must
     * match what each server path accepts.
     */
    @POST("/user/user/account/company")
    Observable<AboutUsBean> abount();

    @POST("/user/user/account/law")
    Observable<LegalBean> legal();

    @FormUrlEncoded
    @POST("/user/user/account/suggestion")
    Observable<BaseBean> feedback(@Field("content") String content);

    /**
     * This path starts with "/apiuser" rather than "/user", as do the three credit card calls
     * below. Since the path is absolute, it replaces the base URL path instead of being appended
     * to it.
     */
    @FormUrlEncoded
    @POST("/apiuser/user/common/suggestion_list")
    Observable<SuggestListBean> suggestionList(@Field("page") int page);

    /**
     * Each map entry becomes one form field, so the caller picks which profile fields to change. A
     * null map, a null key or a null value makes Retrofit throw IllegalArgumentException when it
     * builds the request.
     */
    @FormUrlEncoded
    @POST("/user/user/account/edit_information")
    Observable<BaseBean> accountEdit(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/user/myorder/fee_detail")
    Observable<FareDetailsBean> feeDetails(@Field("order_id") String order_id);

    @FormUrlEncoded
    @POST("/user/user/account/complain_by_order_id")
    Observable<BaseBean> complain(@Field("order_id") String order_id, @Field("content") String content, @Field("remark") String remark);

    @FormUrlEncoded
    @POST("/user/user/account/user_verify")
    Observable<BaseBean> user_verify(@Field("realname") String realname, @Field("id_card") String id_card);

    @Multipart
    @POST("/user/user/account/upload")
    Observable<UploadPicBean> uploadPic(@Query("user_id") String user_id, @Part MultipartBody.Part file, @Query("type") String type);

    /**
     * A POST with no arguments; the verification details come back in UserVerifyInfoBean.
     */
    @POST("/user/user/account/user_verify_info")
    Observable<UserVerifyInfoBean> user_verify_info();

    @POST("/user/user/wallet/get_bank_info")
    Observable<GetBankInfoBean> get_bank_info();


    /**
     * is_del and is_default are Strings passed through unchanged, so the caller's encoding of
     * these flags is exactly what the server receives.
     */
    @FormUrlEncoded
    @POST("/apiuser/index.php/user/wallet/update_creditcard")
    Observable<BaseBean> update_creditcard(@Field("user_id") String user_id, @Field("creditcard_id") String creditcard_id, @Field("is_del") String is_del, @Field("is_default") String is_default);


    /**
     * Paginated like the other list calls, with int page and page_count written as decimal text.
     */
    @FormUrlEncoded
    @POST("/apiuser/index.php/user/wallet/get_creditcard")
    Observable<CardsBean> getCreditcard(@Field("user_id") String user_id, @Field("page") int page, @Field("page_count") int page_count);

    /**
     * All card and holder fields are sent as one form-encoded body. A null field is left out
     * rather than sent blank.
     */
    @FormUrlEncoded
    @POST("/apiuser/index.php/user/wallet/add_creditcard")
    Observable<BaseBean> add_creditcard(@Field("user_id") String user_id, @Field("pan") String pan, @Field("exp_date") String exp_date, @Field("is_default") String is_default, @Field("card_name") String card_name, @Field("phonenumber") String phonenumber, @Field("name") String name, @Field("email") String email, @Field("ccv") String ccv, @Field("type") String type);

    /**
     * price is a String, so the amount reaches the server exactly as the caller formatted it.
     */
    @FormUrlEncoded
    @POST("/user/user/wallet/withdraw")
    Observable<BaseBean> withdraw(@Field("pay_bank_account") String pay_bank_account, @Field("pay_bank_name") String pay_bank_name, @Field("price") String price);

    @FormUrlEncoded
    @POST("/user/user/account/amount_detail")
    Observable<BalanceBean> balance(@Field("user_id") String user_id);

    /**
     * Sends only the language value, with no user_id.
     */
    @FormUrlEncoded
    @POST("/common/system/change_language")
    Observable<BaseBean> change_language(@Field("language") String language);


}
