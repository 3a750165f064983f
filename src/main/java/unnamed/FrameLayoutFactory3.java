/*
 * Function reference to FrameLayout's Context constructor. The shared arity-1 INSTANCE casts its
 * single argument to Context in invoke and returns a new FrameLayout, so it can be passed wherever
 * a Function1 view factory is expected.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class FrameLayoutFactory3 extends FunctionReference implements Function1 {
    public static final FrameLayoutFactory3 INSTANCE = new FrameLayoutFactory3(1, FrameLayout.class, "<init>", "<init>(Landroid/content/Context;)V", 0);

    public FrameLayoutFactory3(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1) {
        Context context = (Context) p1;
        return new FrameLayout(context);
    }
}
