/*
 * Wraps a LazyViewModel binding for a list item: the binding's root FrameLayout goes to the
 * superclass, and ActionRunner.applyClipping is applied to its ConstraintLayout container once, at
 * construction.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class BindingViewHolder extends androidx.recyclerview.widget.q {
    public final LazyViewModel binding;

    public BindingViewHolder(LazyViewModel binding) {
        super((FrameLayout) binding.root);
        this.binding = binding;
        ActionRunner.applyClipping((ConstraintLayout) binding.container);
    }
}
