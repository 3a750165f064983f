/*
 * Attaches a click listener to one view when its lifecycle holder is created and removes it when
 * the holder is destroyed, with an integer kind choosing the listener. Kinds 0 and 1 cast the view
 * to ImageButton or ImageView and the host to BrowserActivity, and wrap both in a
 * BrowserButtonClickListener tagged with the same kind. Every other kind treats the host as a
 * ClickAction.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import net.daum.android.daum.browser.BrowserActivity;

public final class ClickListenerBinder2 implements LifecycleWatcher {

    /**
     * Read by both onCreate and onDestroy, so the casts in the two switches must stay in step for
     * each kind.
     */
    public final int kind;
    public final Object host;
    public final View target;

    public ClickListenerBinder2(final int kind, final View target, final Object host) {

        this.kind = kind;

        this.target = target;
        this.host = host;
    }

    @Override
    public final void onCreate(final LifecycleHolder2 lifecycleOwner) {

        // A host or view of the wrong type for the kind fails with ClassCastException here, at
        // creation time.
        switch (kind){
            case 0:{
                View v = target;
                ImageButton buttonIncognito = (ImageButton) v;
                buttonIncognito.setOnClickListener(new BrowserButtonClickListener(
                        0, buttonIncognito, (BrowserActivity) host));
                break;
            }

            case 1:{
                View v = target;
                ImageView disableIncognito = (ImageView) v;
                disableIncognito.setOnClickListener(new BrowserButtonClickListener(
                        1, disableIncognito, (BrowserActivity) host));
                break;
            }
            default: {
                ClickAction function0 =  (ClickAction) host;
                View v = target;
                // Kind 2 or any other unlisted value wraps the ClickAction in an
                // ActionClickListener that is always tagged 0.
                v.setOnClickListener(new ActionClickListener(0, function0));
            }

        }

    }



    @Override
    public final void onDestroy(final LifecycleHolder2 lifecycleOwner) {

        // Setting a null listener drops the listener object, so the view no longer holds a
        // reference to the host after destroy.
        switch (kind){
            case 1: {
                ((ImageView) target).setOnClickListener((View.OnClickListener)null);
                break;
            }
            case 0: {
                ((ImageButton) target).setOnClickListener((View.OnClickListener)null);
                break;
            }
            default: {
                target.setOnClickListener((View.OnClickListener)null);
            }
        }

    }

}
