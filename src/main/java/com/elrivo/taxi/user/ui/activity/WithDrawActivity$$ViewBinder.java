/*
 * Binds WithDrawActivity's views. bind looks up each required id in source and casts the views
 * into the four target fields. It also routes clicks on tv_total_withdraw and post_btn to the
 * activity's single onClick, which tells them apart by view id. unbind clears only the four
 * fields; the click listeners stay on their views.
 */
package com.elrivo.taxi.user.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrivo.taxi.user.R;

public class WithDrawActivity$$ViewBinder<T extends WithDrawActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when an id is missing, so the layout must
    // contain all six ids.
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_number, "field 'etNumber'");
    target.etNumber = finder.castView(view, R.id.et_number, "field 'etNumber'");
    view = finder.findRequiredView(source, R.id.et_amount, "field 'etAmount'");
    target.etAmount = finder.castView(view, R.id.et_amount, "field 'etAmount'");
    view = finder.findRequiredView(source, R.id.tv_this_withdraw, "field 'tvThisWithdraw'");
    target.tvThisWithdraw = finder.castView(view, R.id.tv_this_withdraw, "field 'tvThisWithdraw'");
    view = finder.findRequiredView(source, R.id.tv_total_withdraw, "method 'onClick'");
    // DebouncingOnClickListener drops rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.post_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.etName = null;
    target.etNumber = null;
    target.etAmount = null;
    target.tvThisWithdraw = null;
  }
}
