/*
 * Turns each animation frame's value into a 0–255 alpha for two of the host's members, then
 * invalidates a third.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AlphaAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final gk3 host;

    public AlphaAnimationListener(gk3 gk3Var) {
        this.host = gk3Var;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        // Truncates toward zero, so a value of 0.5 gives 127 rather than 128.
        int i = (int) (((Float) it.getAnimatedValue()).floatValue() * 255);
        gk3 owner = this.host;
        owner.c.setAlpha(i);
        owner.d.setAlpha(i);
        owner.s.invalidate();
    }
}
