/*
 * Function reference to the MultiRoleHolder constructor that takes a View, shared through a single
 * INSTANCE.
 */
package unnamed;

import android.view.View;

public final class ViewConstructorRef extends CallableReferenceWrapper implements Function1 {
    public static final ViewConstructorRef INSTANCE = new ViewConstructorRef(1, MultiRoleHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    public ViewConstructorRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a View fails here with a ClassCastException; a new holder is
        // created on every call.
        View view = (View) obj;
        return new MultiRoleHolder(view);
    }
}
