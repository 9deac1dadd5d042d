/*
 * Looks up the views of the MainActivity layout by resource id, stores them in the activity's
 * fields, and attaches click listeners that forward to the activity's handler methods. bind first
 * lets the BaseMapActivity binder fill that class's fields. It then uses the ButterKnife Finder to
 * locate each view in source and cast it to its field's type. For clickable views it sets a
 * DebouncingOnClickListener that calls one of seven handlers: onClick, onAddressOnClick,
 * onPayClick, onMoreCarClick, onMoreTypeClick, onCityClick or onEvaluateClick. unbind, after the
 * base unbind, nulls each field that bind assigns, so bind must run before the activity reads
 * these fields.
 */
package com.elrivo.taxi.user.ui;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.base.BaseMapActivity$$ViewBinder;

/**
 * The type parameter lets a subclass of MainActivity reuse this binder unchanged. Extending the
 * base binder is what gets the fields declared in BaseMapActivity bound as well.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> extends BaseMapActivity$$ViewBinder<T> {
  /**
   * source is the object views are searched in, and finder hides how that search is done. Every
   * lookup here uses findRequiredView, so a layout that lacks any one of these ids makes bind fail
   * at that point. Fields after that point are then left unassigned. The quoted description names
   * the field or method that needed the view, for the failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs the base binding before any MainActivity field is touched. Removing it would leave the
    // base class's view fields null while this class's fields are set.
    super.bind(finder, target, source);

    // One local is reused for every lookup. Each setOnClickListener must therefore come right
    // after the lookup of its own view, before the next assignment overwrites it.
    View view;
    // castView converts the found View to the declared type of the field, here the DrawerLayout
    // field mDrawerLayout. If the layout puts a different widget class under index_drawerlayout,
    // the cast fails and names this field.
    view = finder.findRequiredView(source, R.id.index_drawerlayout, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.index_drawerlayout, "field 'mDrawerLayout'");
    view = finder.findRequiredView(source, R.id.activity_main, "field 'parent'");
    target.parent = finder.castView(view, R.id.activity_main, "field 'parent'");
    view = finder.findRequiredView(source, R.id.rl_journey, "field 'rlJourney'");
    target.rlJourney = finder.castView(view, R.id.rl_journey, "field 'rlJourney'");
    view = finder.findRequiredView(source, R.id.rg_journey, "field 'rg_journey'");
    target.rg_journey = finder.castView(view, R.id.rg_journey, "field 'rg_journey'");
    view = finder.findRequiredView(source, R.id.rb_now, "field 'rbNow'");
    target.rbNow = finder.castView(view, R.id.rb_now, "field 'rbNow'");
    view = finder.findRequiredView(source, R.id.rb_book, "field 'rbBook'");
    target.rbBook = finder.castView(view, R.id.rb_book, "field 'rbBook'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    view = finder.findRequiredView(source, R.id.ll_address_select, "field 'llAddressSelect'");
    target.llAddressSelect = finder.castView(view, R.id.ll_address_select, "field 'llAddressSelect'");
    view = finder.findRequiredView(source, R.id.ll_estimate, "field 'llEstimate'");
    target.llEstimate = finder.castView(view, R.id.ll_estimate, "field 'llEstimate'");
    view = finder.findRequiredView(source, R.id.tv_estimate, "field 'tvEstimate'");
    target.tvEstimate = finder.castView(view, R.id.tv_estimate, "field 'tvEstimate'");
    view = finder.findRequiredView(source, R.id.tv_estimate_coupon, "field 'tvEstimateCoupon'");
    target.tvEstimateCoupon = finder.castView(view, R.id.tv_estimate_coupon, "field 'tvEstimateCoupon'");
    view = finder.findRequiredView(source, R.id.tv_depature, "field 'tv_depature'");
    target.tv_depature = finder.castView(view, R.id.tv_depature, "field 'tv_depature'");
    view = finder.findRequiredView(source, R.id.tv_destination, "field 'tv_destination'");
    target.tv_destination = finder.castView(view, R.id.tv_destination, "field 'tv_destination'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
    view = finder.findRequiredView(source, R.id.tv_star, "field 'tvStar'");
    target.tvStar = finder.castView(view, R.id.tv_star, "field 'tvStar'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.star_layout, "field 'starLayout'");
    target.starLayout = finder.castView(view, R.id.star_layout, "field 'starLayout'");
    view = finder.findRequiredView(source, R.id.ll_driver_msg, "field 'llDriverMsg'");
    target.llDriverMsg = finder.castView(view, R.id.ll_driver_msg, "field 'llDriverMsg'");
    view = finder.findRequiredView(source, R.id.rl_driver_msg, "field 'rlDriverMsg'");
    target.rlDriverMsg = finder.castView(view, R.id.rl_driver_msg, "field 'rlDriverMsg'");
    // The description names both the field and the method because this one view serves as btn_main
    // and as an onClick source. The castView call only concerns the field, so its text names just
    // the field.
    view = finder.findRequiredView(source, R.id.btn_main, "field 'btn_main' and method 'onClick'");
    target.btn_main = finder.castView(view, R.id.btn_main, "field 'btn_main'");
    // A DebouncingOnClickListener passes a click to doClick only when no earlier debounced click
    // is still pending. A rapid double tap therefore reaches the handler once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // The clicked view is handed through so onClick can tell its sources apart by id. Eight
          // views share this handler: btn_main, btn_cancel, btn_local, ll_depature,
          // ll_destination, iv_more, rl_back and iv_call.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_local, "field 'btnLocal' and method 'onClick'");
    target.btnLocal = finder.castView(view, R.id.btn_local, "field 'btnLocal'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // From here the payment, evaluation and car-type containers are bound as plain fields with no
    // listener. Their visibility or content must be handled by the activity itself.
    view = finder.findRequiredView(source, R.id.rl_pay, "field 'rlPay'");
    target.rlPay = finder.castView(view, R.id.rl_pay, "field 'rlPay'");
    view = finder.findRequiredView(source, R.id.ll_pay_complete, "field 'llPayComplete'");
    target.llPayComplete = finder.castView(view, R.id.ll_pay_complete, "field 'llPayComplete'");
    view = finder.findRequiredView(source, R.id.rl_evaluate, "field 'rlEvaluate'");
    target.rlEvaluate = finder.castView(view, R.id.rl_evaluate, "field 'rlEvaluate'");
    view = finder.findRequiredView(source, R.id.ll_layout_car_type, "field 'layoutCarType'");
    target.layoutCarType = finder.castView(view, R.id.ll_layout_car_type, "field 'layoutCarType'");
    view = finder.findRequiredView(source, R.id.rg_car_type, "field 'rgCarType'");
    target.rgCarType = finder.castView(view, R.id.rg_car_type, "field 'rgCarType'");
    view = finder.findRequiredView(source, R.id.rb_kc, "field 'rbKc'");
    target.rbKc = finder.castView(view, R.id.rb_kc, "field 'rbKc'");
    view = finder.findRequiredView(source, R.id.rb_zc, "field 'rbZc'");
    target.rbZc = finder.castView(view, R.id.rb_zc, "field 'rbZc'");
    view = finder.findRequiredView(source, R.id.rb_pc, "field 'rbPc'");
    target.rbPc = finder.castView(view, R.id.rb_pc, "field 'rbPc'");
    view = finder.findRequiredView(source, R.id.ll_more_car_type, "field 'layoutMoreCarType'");
    target.layoutMoreCarType = finder.castView(view, R.id.ll_more_car_type, "field 'layoutMoreCarType'");
    view = finder.findRequiredView(source, R.id.rl_remind, "field 'rlRemind'");
    target.rlRemind = finder.castView(view, R.id.rl_remind, "field 'rlRemind'");
    view = finder.findRequiredView(source, R.id.tv_remind, "field 'tvRemind'");
    target.tvRemind = finder.castView(view, R.id.tv_remind, "field 'tvRemind'");
    view = finder.findRequiredView(source, R.id.ll_main_notify, "field 'llMainNotify'");
    target.llMainNotify = finder.castView(view, R.id.ll_main_notify, "field 'llMainNotify'");
    // Field names do not always follow the ids. etSearch comes from et_content and lvSearch from
    // the generic id lv, so renaming a layout id means changing both the R.id constant and the
    // description here.
    view = finder.findRequiredView(source, R.id.et_content, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_content, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.lv, "field 'lvSearch'");
    target.lvSearch = finder.castView(view, R.id.lv, "field 'lvSearch'");
    view = finder.findRequiredView(source, R.id.ll_layout_select_address, "field 'layoutSelectAddress'");
    target.layoutSelectAddress = finder.castView(view, R.id.ll_layout_select_address, "field 'layoutSelectAddress'");
    view = finder.findRequiredView(source, R.id.rl_layout_city_select, "field 'layoutSelectCity'");
    target.layoutSelectCity = finder.castView(view, R.id.rl_layout_city_select, "field 'layoutSelectCity'");
    view = finder.findRequiredView(source, R.id.et_city_content, "field 'etCityContent'");
    target.etCityContent = finder.castView(view, R.id.et_city_content, "field 'etCityContent'");
    // tvAddressCity is both a stored field and a click source for onAddressOnClick. The activity
    // can update its text while taps on it go to the address handler.
    view = finder.findRequiredView(source, R.id.tv_address_city, "field 'tvAddressCity' and method 'onAddressOnClick'");
    target.tvAddressCity = finder.castView(view, R.id.tv_address_city, "field 'tvAddressCity'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onAddressOnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_common_home, "field 'tvCommonHome'");
    target.tvCommonHome = finder.castView(view, R.id.tv_common_home, "field 'tvCommonHome'");
    view = finder.findRequiredView(source, R.id.tv_common_company, "field 'tvCommonCompany'");
    target.tvCommonCompany = finder.castView(view, R.id.tv_common_company, "field 'tvCommonCompany'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon'");
    target.tvCoupon = finder.castView(view, R.id.tv_coupon, "field 'tvCoupon'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
    view = finder.findRequiredView(source, R.id.tv_wallet, "field 'tvWallet'");
    target.tvWallet = finder.castView(view, R.id.tv_wallet, "field 'tvWallet'");
    // The three payment choices are kept as fields so the activity can read or change their state.
    // The rows that contain them are click sources bound further down.
    view = finder.findRequiredView(source, R.id.cb_alipay, "field 'cbAlipay'");
    target.cbAlipay = finder.castView(view, R.id.cb_alipay, "field 'cbAlipay'");
    view = finder.findRequiredView(source, R.id.cb_wechat, "field 'cbWechat'");
    target.cbWechat = finder.castView(view, R.id.cb_wechat, "field 'cbWechat'");
    view = finder.findRequiredView(source, R.id.cb_balance, "field 'cbBalance'");
    target.cbBalance = finder.castView(view, R.id.cb_balance, "field 'cbBalance'");
    // rlBalance, like tvAddressCity, is both a field and a click source, here for onPayClick.
    view = finder.findRequiredView(source, R.id.rl_balance, "field 'rlBalance' and method 'onPayClick'");
    target.rlBalance = finder.castView(view, R.id.rl_balance, "field 'rlBalance'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onPayClick(p0);
        }
      });
    // The id post_btn feeds the field paySubmit. Clicks on it also go to onPayClick, so that
    // handler must tell a submit apart from a choice of payment method by the view's id.
    view = finder.findRequiredView(source, R.id.post_btn, "field 'paySubmit' and method 'onPayClick'");
    target.paySubmit = finder.castView(view, R.id.post_btn, "field 'paySubmit'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onPayClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_evaluate_amount, "field 'tvEvaluateAmount'");
    target.tvEvaluateAmount = finder.castView(view, R.id.tv_evaluate_amount, "field 'tvEvaluateAmount'");
    view = finder.findRequiredView(source, R.id.tv_evaluate_coupon, "field 'tvEvaluateCoupon'");
    target.tvEvaluateCoupon = finder.castView(view, R.id.tv_evaluate_coupon, "field 'tvEvaluateCoupon'");
    // This is a method-only binding: no field keeps the view, and only the listener refers to it.
    // The lookup is still required, so a missing iv_more_car_delete fails bind like a missing
    // field would.
    view = finder.findRequiredView(source, R.id.iv_more_car_delete, "method 'onMoreCarClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onMoreCarClick(p0);
        }
      });
    // Both the delete icon and the more-car-type icon go to onMoreCarClick. That handler receives
    // the view and must branch on its id to know which one was tapped.
    view = finder.findRequiredView(source, R.id.iv_more_car_type, "method 'onMoreCarClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onMoreCarClick(p0);
        }
      });
    // ll_car_kc, ll_car_zc and ll_car_pc all go to onMoreTypeClick. These rows are separate views
    // from the radio buttons rbKc, rbZc and rbPc bound above, which are fields only.
    view = finder.findRequiredView(source, R.id.ll_car_kc, "method 'onMoreTypeClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onMoreTypeClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_car_zc, "method 'onMoreTypeClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onMoreTypeClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_car_pc, "method 'onMoreTypeClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onMoreTypeClick(p0);
        }
      });
    // The departure and destination rows are click sources for onClick. The text views inside
    // them, tv_depature and tv_destination, are stored as fields above.
    view = finder.findRequiredView(source, R.id.ll_depature, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_destination, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_more, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_call, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // onAddressOnClick gets five sources in all: ll_cancel, tv_city, ll_common_home,
    // ll_common_company and tv_address_city. Adding another address action means adding a binding
    // here and a branch for its id in that handler.
    view = finder.findRequiredView(source, R.id.ll_cancel, "method 'onAddressOnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onAddressOnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_city, "method 'onAddressOnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onAddressOnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_common_home, "method 'onAddressOnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onAddressOnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_common_company, "method 'onAddressOnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onAddressOnClick(p0);
        }
      });
    // tv_cancel is the only view bound to onCityClick. It is a different id from ll_cancel, which
    // goes to onAddressOnClick.
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onCityClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCityClick(p0);
        }
      });
    // onPayClick gets six sources: rl_balance, post_btn, rl_alipay, rl_wechat, tv_pay_details and
    // rl_coupon.
    view = finder.findRequiredView(source, R.id.rl_alipay, "method 'onPayClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onPayClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_wechat, "method 'onPayClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onPayClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_pay_details, "method 'onPayClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onPayClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_coupon, "method 'onPayClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onPayClick(p0);
        }
      });
    // btn_evaluate is the only view bound to onEvaluateClick. It is bound last, so all fields are
    // already set by the time this binding runs.
    view = finder.findRequiredView(source, R.id.btn_evaluate, "method 'onEvaluateClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onEvaluateClick(p0);
        }
      });
  }

  /**
   * Runs the base unbind first, then clears this class's fields. After this, activity code that
   * reads any of them gets null.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // The nulling follows the same order as the assignments in bind, and each field set there has
    // one line here. A field added to bind needs a matching line here, or the activity keeps
    // holding that view after unbind. Click listeners are not removed here, and each anonymous
    // listener still refers to target.
    target.mDrawerLayout = null;
    target.parent = null;
    target.rlJourney = null;
    target.rg_journey = null;
    target.rbNow = null;
    target.rbBook = null;
    target.llAddress = null;
    target.llAddressSelect = null;
    target.llEstimate = null;
    target.tvEstimate = null;
    target.tvEstimateCoupon = null;
    target.tv_depature = null;
    target.tv_destination = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvDescribe = null;
    target.tvStar = null;
    target.tvOrderNum = null;
    target.starLayout = null;
    target.llDriverMsg = null;
    target.rlDriverMsg = null;
    target.btn_main = null;
    target.btnCancel = null;
    target.btnLocal = null;
    target.rlPay = null;
    target.llPayComplete = null;
    target.rlEvaluate = null;
    target.layoutCarType = null;
    target.rgCarType = null;
    target.rbKc = null;
    target.rbZc = null;
    target.rbPc = null;
    target.layoutMoreCarType = null;
    target.rlRemind = null;
    target.tvRemind = null;
    target.llMainNotify = null;
    target.etSearch = null;
    target.lvSearch = null;
    target.layoutSelectAddress = null;
    target.layoutSelectCity = null;
    target.etCityContent = null;
    target.tvAddressCity = null;
    target.tvCommonHome = null;
    target.tvCommonCompany = null;
    target.tvAmount = null;
    target.tvCoupon = null;
    target.tvBalance = null;
    target.tvWallet = null;
    target.cbAlipay = null;
    target.cbWechat = null;
    target.cbBalance = null;
    target.rlBalance = null;
    target.paySubmit = null;
    target.tvEvaluateAmount = null;
    // This is the last field cleared. Views bound only for their click listener, such as
    // btn_evaluate, have no field and need no line here.
    target.tvEvaluateCoupon = null;
  }
}
