package com.elrivo.taxi.user.manager;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrivo.taxi.user.R;

import java.util.List;

/**
 * Draws five stars into a layout, the first count of them lit.
 */
public class StarManager {
    public static final int MAX = 5;

    public interface OnStarChangeListener {
        void onStarChange(int count);
    }

    /**
     * When clickable, tapping the n-th star redraws n lit stars, clears texts (the labels chosen
     * for the former count) and tells listener.
     */
    public void addStar(final Context context, final LinearLayout layout, int count, final List<String> texts,
                        final OnStarChangeListener listener, final boolean clickable) {
        layout.removeAllViews();
        for (int i = 1; i <= MAX; i++) {
            ImageView star = new ImageView(context);
            star.setImageResource(i <= count ? R.drawable.icon_star_on : R.drawable.icon_star_off);
            star.setPadding(2, 0, 2, 0);
            if (clickable) {
                final int n = i;
                star.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        texts.clear();
                        addStar(context, layout, n, texts, listener, true);
                        if (listener != null) {
                            listener.onStarChange(n);
                        }
                    }
                });
            }
            layout.addView(star);
        }
    }
}
