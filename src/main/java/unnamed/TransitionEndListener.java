/*
 * Animator listener that, when the animation ends, pushes 1.0f into animation.a through e and then
 * hands the animation and the stored view to yq4.f.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class TransitionEndListener extends AnimatorListenerAdapter {
    public final dr4 animation;
    public final View view;

    public TransitionEndListener(dr4 animation, View view) {
        super();
        this.animation = animation;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        dr4 animation = this.animation;
        // e(1.0f) runs before yq4.f, so f sees the updated value.
        animation.a.e(1.0f);
        yq4.f(animation, this.view);
    }
}
