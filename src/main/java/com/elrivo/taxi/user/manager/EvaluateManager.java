/*
 * number starts at StarManager.MAX, so an untouched panel reports five stars and no labels. texts
 * is the live list that getEvaluateText returns, and StarManager also holds it. A star tap makes
 * StarManager empty texts before calling back here.
 */
package com.elrivo.taxi.user.manager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivo.taxi.user.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rating panel (rl_evaluate): the stars and the labels of R.array.evaluate_labels, each
 * toggled by a tap. Changing the stars clears the chosen labels.
 */
public class EvaluateManager {
    private final Activity activity;
    private final List<String> texts = new ArrayList<>();
    private int number = StarManager.MAX;

    public EvaluateManager(Activity activity) {
        this.activity = activity;
    }

    public void initEvaluate() {
        final ViewGroup labels = (ViewGroup) activity.findViewById(R.id.gl_evaluate_label);
        new StarManager().addStar(activity, (LinearLayout) activity.findViewById(R.id.ll_evaluate_star), number, texts,
                new StarManager.OnStarChangeListener() {
                    @Override
                    public void onStarChange(int count) {
                        number = count;
                        // Un-highlights every label view to match texts, which StarManager has
                        // already cleared.
                        for (int i = 0; i < labels.getChildCount(); i++) {
                            mark((TextView) labels.getChildAt(i), false);
                        }
                    }
                }, true);
        // Clearing first keeps a repeat initEvaluate from stacking duplicate labels; addStar
        // likewise empties the star row before drawing.
        labels.removeAllViews();
        for (String label : activity.getResources().getStringArray(R.array.evaluate_labels)) {
            final TextView tv = new TextView(activity);
            tv.setText(label);
            tv.setPadding(16, 8, 16, 8);
            mark(tv, false);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view's selected flag, set only through mark, is the toggle state; remove
                    // drops one matching string, so equal label texts share entries.
                    boolean on = !tv.isSelected();
                    mark(tv, on);
                    if (on) {
                        texts.add(tv.getText().toString());
                    } else {
                        texts.remove(tv.getText().toString());
                    }
                }
            });
            labels.addView(tv);
        }
    }

    private void mark(TextView tv, boolean on) {
        tv.setSelected(on);
        // mark keeps the selected flag, text colour and background in step; the selected
        // background is the common_text_yellow resource.
        tv.setTextColor(on ? 0xFFFFFFFF : 0xFF666666);
        tv.setBackgroundColor(on ? activity.getResources().getColor(R.color.common_text_yellow) : 0xFFEEEEEE);
    }

    public int getEvaluateNumber() {
        return number;
    }

    public List<String> getEvaluateText() {
        return texts;
    }
}
