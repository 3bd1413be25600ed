/*
 * Listens to one item's move animation. Cancel clears the translation on each axis that moved. End
 * detaches the listener, tells the item animator the move finished, drops the holder from its
 * pending moves and lets it finish if nothing else runs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewSlideAnimatorListener extends AnimatorListenerAdapter {
    public final ItemMoveAnimator itemAnimator;
    public final ItemHolder holder;
    public final int deltaX;
    public final View view;
    public final int deltaY;
    public final ViewPropertyAnimator animation;

    public ViewSlideAnimatorListener(ItemMoveAnimator itemAnimator, ItemHolder holder, int deltaX, View view, int deltaY, ViewPropertyAnimator animation) {
        super();
        this.itemAnimator = itemAnimator;
        this.holder = holder;
        this.deltaX = deltaX;
        this.view = view;
        this.deltaY = deltaY;
        this.animation = animation;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        int deltaX = this.deltaX;
        View view = this.view;
        // Axes with a zero delta were never offset, so they are left as they are.
        if (deltaX != 0) {
            view.setTranslationX(0.0f);
        }
        if (this.deltaY != 0) {
            view.setTranslationY(0.0f);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // The listener is cleared first because a view's ViewPropertyAnimator is shared, and a
        // later animation on the same view would otherwise notify this object again.
        this.animation.setListener(null);
        ItemMoveAnimator itemAnimator = this.itemAnimator;
        ItemHolder holder = this.holder;
        itemAnimator.finishMove(holder);
        itemAnimator.moveHolders.remove(holder);
        itemAnimator.finishIfIdle();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        this.itemAnimator.getClass();
    }
}
