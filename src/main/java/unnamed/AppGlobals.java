/*
 * Static helpers around shared app state and views. The first returns the DaumApplication held in
 * a static field, which must be assigned before it is called. The others swap a null
 * RegionCodeApiModel for a new one, resolve the Android View behind an attached Modifier node, and
 * switch a root view between visible and gone.
 */
package unnamed;

import android.app.Application;
import android.view.View;

import net.daum.android.daum.DaumApplication;

public abstract class AppGlobals {
    public static DaumApplication daumApplication;

    public static final Application getDaumApplication() {
        DaumApplication daumApplication2 = daumApplication;
        if (daumApplication2 != null) {
            return daumApplication2;
        }
        // Reached only while daumApplication is still unassigned; the call reports the missing
        // "context" value.
        UiComposablesKt.throwUninitializedProperty("context");
        throw null;
    }

    public static final RegionCodeApiModel orDefault(RegionCodeApiModel regionCodeApiModel) {
        return regionCodeApiModel == null ? new RegionCodeApiModel() : regionCodeApiModel;
    }

    public static final View requireView(ModifierNode modifierNode) {
        if (!((LayoutNode) modifierNode).node.isAttached) {
            Checks3.checkState("Cannot get View because the Modifier node is not currently attached.");
        }
        return (View) NodeViews.resolveView(LayoutUtils.getNodeCoordinator(modifierNode));
    }

    public static final void setVisible(HasRootView hasRootView, boolean z) {
        View root = hasRootView.getRoot();
        root.getClass();
        // 0 is View.VISIBLE and 8 is View.GONE, so false also removes the view from layout instead
        // of only hiding it.
        root.setVisibility(z ? 0 : 8);
    }
}
