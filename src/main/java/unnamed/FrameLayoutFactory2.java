/*
 * Shared function reference that turns a Context into a new FrameLayout; its constructor arguments
 * record arity 1, the target class and that constructor's JVM signature.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class FrameLayoutFactory2 extends CallableReferenceWrapper implements Function1 {

    public static final FrameLayoutFactory2 INSTANCE = new FrameLayoutFactory2(1, FrameLayout.class, "<init>", "<init>(Landroid/content/Context;)V", 0);

    public FrameLayoutFactory2(int i, Class<?> cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        // A null context fails here with NullPointerException before any view is built.
        context.getClass();
        return new FrameLayout(context);
    }

}
