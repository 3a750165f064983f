/*
 * Watches the translate animation of one RecyclerView holder's view. On cancel it snaps the view
 * back on the axes that were moving. On end it hands the holder back to the item animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemTranslateAnimatorListener extends AnimatorListenerAdapter {
    public final ItemAnimatorImpl itemAnimator;
    public final RecyclerView.ViewHolder holder;
    public final int deltaX;
    public final View view;
    public final int deltaY;
    public final ViewPropertyAnimator animation;

    public ItemTranslateAnimatorListener(ItemAnimatorImpl itemAnimator, RecyclerView.ViewHolder viewHolder, int i, View view, int i2, ViewPropertyAnimator viewPropertyAnimator) {
        super();
        this.itemAnimator = itemAnimator;
        this.holder = viewHolder;
        this.deltaX = i;
        this.view = view;
        this.deltaY = i2;
        this.animation = viewPropertyAnimator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Only axes with a non-zero delta were animated, so only those translations are reset to
        // 0.
        if (this.deltaX != 0) {
            this.view.setTranslationX(0.0f);
        }
        if (this.deltaY != 0) {
            this.view.setTranslationY(0.0f);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The listener is cleared first because a view reuses its ViewPropertyAnimator, and a
        // later animation on the same view would otherwise run this end handling again.
        this.animation.setListener(null);
        this.itemAnimator.performItemUpdate(this.holder);
        // The holder is removed from dispatchCustomPop after its update and before pop runs.
        this.itemAnimator.dispatchCustomPop.remove(this.holder);
        this.itemAnimator.pop();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Nothing to do when the move starts.
    }
}
