/*
 * Looks up six AccountActivity views and stores each in its field: the avatar image and five text
 * views. It sends clicks on rl_auth and tv_right to the same onClick method, which tells them
 * apart by view id. Each listener debounces repeated taps. unbind clears the six fields but leaves
 * both listeners on their views.
 */
package com.elrivo.taxi.user.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrivo.taxi.user.R;

public class AccountActivity$$ViewBinder<T extends AccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing, and castView fails if the view's type does not
    // match the field. Both errors name the field from the quoted text.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_other_info, "field 'tvOtherInfo'");
    target.tvOtherInfo = finder.castView(view, R.id.tv_other_info, "field 'tvOtherInfo'");
    view = finder.findRequiredView(source, R.id.tv_sign, "field 'tvSign'");
    target.tvSign = finder.castView(view, R.id.tv_sign, "field 'tvSign'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, R.id.tv_mobile, "field 'tvMobile'");
    view = finder.findRequiredView(source, R.id.tv_verify, "field 'tvVerify'");
    target.tvVerify = finder.castView(view, R.id.tv_verify, "field 'tvVerify'");
    view = finder.findRequiredView(source, R.id.rl_auth, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is a separate listener object, but it calls the same onClick as rl_auth.
    view = finder.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The click listeners are not removed here, only the view references.
   */
  @Override public void unbind(T target) {
    target.ivHead = null;
    target.tvName = null;
    target.tvOtherInfo = null;
    target.tvSign = null;
    target.tvMobile = null;
    target.tvVerify = null;
  }
}
