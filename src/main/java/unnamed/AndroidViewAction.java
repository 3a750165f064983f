/*
 * A no-argument action on a v2i view whose effect is picked by kind: a layout node call, a
 * hierarchy state save, or one of the release, reset and update blocks. Only kind 2 returns
 * something other than aih.a, namely the SparseArray filled by saveHierarchyState.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

public final class AndroidViewAction extends uta implements p97 {

    public final int kind;
    public final v2i view;

    public AndroidViewAction(v2i view, int i) {
        super(0);
        this.kind = i;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        aih unit = aih.a;
        v2i view = this.view;

        // Kinds 0 to 4 have their own cases; any other value falls to default and runs the update
        // block.
        switch (i) {
            case 0:
                view.getLayoutNode().A();
                return unit;
            case 1:
                if (view.e0) {
                    // Acts only while the view is attached to a window and its getView() child is
                    // still parented by it.
                    if (view.isAttachedToWindow() && view.getView().getParent() == view) {
                        hw.h(view).a(view, j7.o0, view.getUpdate());
                    }
                }
                return unit;
            case 2:
                SparseArray<Parcelable> container = new SparseArray<>();
                view.z0.saveHierarchyState(container);
                return container;
            case 3:
                View view2 = view.z0;
                view.getReleaseBlock().invoke(view2);
                v2i.l(view);
                return unit;
            case 4:
                View view3 = view.z0;
                view.getResetBlock().invoke(view3);
                return unit;
            default:
                View view4 = view.z0;
                view.getUpdateBlock().invoke(view4);
                return unit;
        }
    }
}
