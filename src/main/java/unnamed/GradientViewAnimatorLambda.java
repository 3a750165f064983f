/*
 * One-argument callback that receives an Animator and acts according to caseIndex. Case 0
 * schedules GradientViewAction case 1 after 3300 ms; any other value shrinks the view and then
 * runs GradientViewAction case 2.
 */
package unnamed;

import android.animation.Animator;

public final class GradientViewAnimatorLambda extends uta implements s97 {

    public final GradientView owner;
    public final int caseIndex;

    public GradientViewAnimatorLambda(final GradientView owner, final int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object o) {
        final int caseIndex = this.caseIndex;
        final aih instance = aih.a;

        switch(caseIndex) {
            default: {
                ((Animator)o).getClass();
                // Scales animatedView to 80% over 100 ms before the end action runs.
                this.owner.animatedView.animate().scaleX(0.8f).scaleY(0.8f).setDuration(100L).withEndAction(new GradientViewAction(this.owner, 2)).start();
                return instance;
            }
            case 0:
                ((Animator)o).getClass();
                this.owner.delayHandler.postDelayed(new GradientViewAction(this.owner, 1), 3300L);
                return instance;
        }
    }
}
