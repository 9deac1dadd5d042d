/*
 * Looks up AboutActivity's version and phone TextViews and sends clicks on about_us_layout_rl to
 * its onClick. On unbind, it clears the two view fields.
 */
package com.elrivo.taxi.user.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrivo.taxi.user.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.about_us_version, "field 'aboutUsVersion'");
    target.aboutUsVersion = finder.castView(view, R.id.about_us_version, "field 'aboutUsVersion'");
    view = finder.findRequiredView(source, R.id.about_us_tellnum, "field 'aboutUsTellnum'");
    target.aboutUsTellnum = finder.castView(view, R.id.about_us_tellnum, "field 'aboutUsTellnum'");
    view = finder.findRequiredView(source, R.id.about_us_layout_rl, "method 'onClick'");
    // The debouncing listener drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the two fields are cleared; the click listener stays on the view.
   */
  @Override public void unbind(T target) {
    target.aboutUsVersion = null;
    target.aboutUsTellnum = null;
  }
}
