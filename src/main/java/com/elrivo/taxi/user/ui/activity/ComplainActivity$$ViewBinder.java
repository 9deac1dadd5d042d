/*
 * Wires the complaint screen's views into a ComplainActivity. bind looks up each view by resource
 * id inside source, casts it to the type of the target field and stores it. It also sends clicks
 * on the three category rows and the submit button to the single onClicked handler, which branches
 * on the clicked view's id. unbind clears the ten view fields again but does not remove the click
 * listeners.
 */
package com.elrivo.taxi.user.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrivo.taxi.user.R;

public class ComplainActivity$$ViewBinder<T extends ComplainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when source has no view with this id, and
    // castView fails with it when the view is not of the field's type, so a layout mismatch shows
    // up here rather than later as a null field.
    view = finder.findRequiredView(source, R.id.miss_cb, "field 'iv_miss'");
    target.iv_miss = finder.castView(view, R.id.miss_cb, "field 'iv_miss'");
    view = finder.findRequiredView(source, R.id.service_cb, "field 'iv_service'");
    target.iv_service = finder.castView(view, R.id.service_cb, "field 'iv_service'");
    view = finder.findRequiredView(source, R.id.road_cb, "field 'iv_road'");
    target.iv_road = finder.castView(view, R.id.road_cb, "field 'iv_road'");
    view = finder.findRequiredView(source, R.id.tv_miss, "field 'tv_miss'");
    target.tv_miss = finder.castView(view, R.id.tv_miss, "field 'tv_miss'");
    view = finder.findRequiredView(source, R.id.tv_service, "field 'tv_service'");
    target.tv_service = finder.castView(view, R.id.tv_service, "field 'tv_service'");
    view = finder.findRequiredView(source, R.id.tv_road, "field 'tv_road'");
    target.tv_road = finder.castView(view, R.id.tv_road, "field 'tv_road'");
    // This view both fills a field and gets the click listener, so the description names both.
    view = finder.findRequiredView(source, R.id.miss_layout, "field 'miss_layout' and method 'onClicked'");
    target.miss_layout = finder.castView(view, R.id.miss_layout, "field 'miss_layout'");
    // DebouncingOnClickListener drops a click that comes too soon after another, so a fast double
    // tap reaches onClicked once; each listener passes the clicked view so onClicked can tell the
    // rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.service_layout, "field 'service_layout' and method 'onClicked'");
    target.service_layout = finder.castView(view, R.id.service_layout, "field 'service_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.road_layout, "field 'road_layout' and method 'onClicked'");
    target.road_layout = finder.castView(view, R.id.road_layout, "field 'road_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mark_edit, "field 'et_mark_edit'");
    target.et_mark_edit = finder.castView(view, R.id.mark_edit, "field 'et_mark_edit'");
    // The submit button is bound only for its click and has no field, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.post_btn, "method 'onClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on their views and still reference
   * target.
   */
  @Override public void unbind(T target) {
    target.iv_miss = null;
    target.iv_service = null;
    target.iv_road = null;
    target.tv_miss = null;
    target.tv_service = null;
    target.tv_road = null;
    target.miss_layout = null;
    target.service_layout = null;
    target.road_layout = null;
    target.et_mark_edit = null;
  }
}
