/*
 * Fills the six map-screen view fields from the layout and clears them again on unbind.
 * ButterKnife calls bind from BaseActivity.onCreate's ButterKnife.bind(this), and unbind from
 * onDestroy.
 */
package com.elrivo.taxi.user.base;

import android.view.View;

import butterknife.ButterKnife;

import com.elrivo.taxi.user.R;

/**
 * Binds the toolbar views BaseMapActivity keeps; MainActivity$$ViewBinder extends it.
 */
public class BaseMapActivity$$ViewBinder<T extends BaseMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an id is missing and names the field in its message. So every
    // one of these six ids must exist in the layout of each BaseMapActivity subclass.
    view = finder.findRequiredView(source, R.id.btn_userinfo, "field 'btn_userinfo'");
    target.btn_userinfo = finder.castView(view, R.id.btn_userinfo, "field 'btn_userinfo'");
    view = finder.findRequiredView(source, R.id.ll_city, "field 'll_city'");
    target.ll_city = finder.castView(view, R.id.ll_city, "field 'll_city'");
    view = finder.findRequiredView(source, R.id.iv_position, "field 'ivPosition'");
    target.ivPosition = finder.castView(view, R.id.iv_position, "field 'ivPosition'");
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rl_back'");
    target.rl_back = finder.castView(view, R.id.rl_back, "field 'rl_back'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'iv_more'");
    target.iv_more = finder.castView(view, R.id.iv_more, "field 'iv_more'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tv_city'");
    target.tv_city = finder.castView(view, R.id.tv_city, "field 'tv_city'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the references to the destroyed views, so any use after onDestroy
    // sees null.
    target.btn_userinfo = null;
    target.ll_city = null;
    target.ivPosition = null;
    target.rl_back = null;
    target.iv_more = null;
    target.tv_city = null;
  }
}
