/*
 * startAnimation runs an endless 2.4-second linear animator. Its value, stored in phase, triggers
 * a redraw on every frame. onDraw paints WAVES circles, each offset by a third of the cycle,
 * growing from the centre to half the shorter side and fading as they grow. stopAnimation cancels
 * the animator, and detaching from the window calls it.
 */
package com.elrivo.taxi.user.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Waves spreading from the centre while an order waits for a driver.
 */
public class WaveButton extends View {
    private static final int WAVES = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float phase;

    public WaveButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFF5A623);
    }

    public void startAnimation() {
        // Cancels any running animator first, so repeated calls never leave two animators
        // invalidating the view.
        stopAnimation();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2400);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no animator, the view draws nothing.
        if (animator == null) {
            return;
        }
        float max = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < WAVES; i++) {
            // For example, at phase 0.8, wave 1 has p = (0.8 + 1/3) % 1 ≈ 0.13: a small circle at
            // alpha (int)(160 × 0.87) ≈ 138. Wave 0 has p = 0.8: a radius of 0.8 × max at alpha
            // 32.
            float p = (phase + (float) i / WAVES) % 1f;
            paint.setAlpha((int) (160 * (1 - p)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * p, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }
}
