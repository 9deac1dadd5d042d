/*
 * Connects an AuthResultActivity to its layout. bind looks up six views by id, casts each into the
 * matching field of the target and wires the post_btn click to target.onClick. unbind clears those
 * same fields again. The Finder decides where views are searched, so source is whatever that
 * finder expects.
 */
package com.elrivo.taxi.user.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrivo.taxi.user.R;

public class AuthResultActivity$$ViewBinder<T extends AuthResultActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
        target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
        view = finder.findRequiredView(source, R.id.tv_verify, "field 'tvVerify'");
        target.tvVerify = finder.castView(view, R.id.tv_verify, "field 'tvVerify'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_card, "field 'tvCard'");
        target.tvCard = finder.castView(view, R.id.tv_card, "field 'tvCard'");
        view = finder.findRequiredView(source, R.id.rl_verify, "field 'rlVerify'");
        target.rlVerify = finder.castView(view, R.id.rl_verify, "field 'rlVerify'");
        // The description names both the field and the handler, so a missing post_btn view
        // produces an error mentioning each.
        view = finder.findRequiredView(source, R.id.post_btn, "field 'btn' and method 'onClick'");
        target.btn = finder.castView(view, R.id.post_btn, "field 'btn'");
        // The debouncing listener ignores clicks that arrive in quick succession, so onClick,
        // which opens another screen and finishes this one, runs once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    /**
     * Dropping the references lets the views be released once the activity is done with them.
     */
    @Override public void unbind(T target) {
        target.ivLogo = null;
        target.tvVerify = null;
        target.tvName = null;
        target.tvCard = null;
        target.rlVerify = null;
        target.btn = null;
    }
}
