// Stand-in for the SVGA animation library's view: an ImageView that plays an SVGADrawable `loops` times
// (0 or Integer.MAX_VALUE: endlessly) from startAnimation().
package com.opensource.svgaplayer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    private int loops;
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void startAnimation() {
        if (!(getDrawable() instanceof SVGADrawable)) return;
        SVGADrawable drawable = (SVGADrawable) getDrawable();
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        animator.setRepeatCount(loops <= 0 || loops == Integer.MAX_VALUE ? ValueAnimator.INFINITE : loops - 1);
        animator.addUpdateListener(a -> drawable.setFrame((Float) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }
}
