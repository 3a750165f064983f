/*
 * Turns its argument into a result according to the type fixed at construction, with invoke
 * switching on that value. Types 1, 2, 3 and the default load a placeholder drawable from the
 * context and convert it, returning null when the context yields no drawable. Type 4 enables
 * edge-to-edge on the context's activity and wraps that activity in a DisposableAction. Type 5
 * wraps the context itself. Each branch casts its argument and calls getClass on it only as a
 * check, so a null or wrongly typed argument throws before any work is done.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.BrowserActivity;
import net.daum.android.daum.core.ui.model.browser.BrowserRequest;

public final class ActionDispatcher8 implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 1 to 5 takes the default branch.
     */
    public final int type;

    public final Context context;

    public ActionDispatcher8(final Context context, final int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final Object invoke(final Object o) {
        final int type = this.type;
        final ImageRenderer defaultRenderer = MiscUtils5.defaultRenderer;
        final Context context = this.context;
        switch (type) {
            case 1:
                ((ScopeReceiver)o).getClass();
                // Only type 1 uses the recommend-keywords image; types 2, 3 and the default all
                // load the no-image placeholder.
                final Drawable drawable = context.getDrawable(R.drawable.img_recommend_keywords_default);
                if (drawable == null) {
                    return null;
                }
                return DrawableConverter.convert(drawable);
            case 2:
                ((ScopeReceiver)o).getClass();
                final RenderStyle style2 = defaultRenderer.style;
                final Drawable drawable2 = context.getDrawable(R.drawable.img_noimage_default);
                if (drawable2 == null) {
                    return null;
                }
                return DrawableConverter.convert(drawable2);
            case 3:
                ((ScopeReceiver)o).getClass();
                final RenderStyle style3 = defaultRenderer.style;
                final Drawable drawable3 = context.getDrawable(R.drawable.img_noimage_default);
                if (drawable3 == null) {
                    return null;
                }
                return DrawableConverter.convert(drawable3);
            case 4:
                final Content2 content = (Content2)o;
                final DarkModeDetector darkModeDetector = DarkModeDetector.INSTANCE;
                content.getClass();
                final Activity activity = ShareHelper.findActivity(context);
                // Stays null when the context does not lead to a ComponentActivity; that null is
                // still passed to the DisposableAction below.
                final Object componentActivity = (activity instanceof ComponentActivity) ? activity : null;
                if (componentActivity != null) {
                    // Both system bar styles are built from identical arguments, sharing the same
                    // dark mode detector.
                    EdgeToEdge.enable((ComponentActivity)componentActivity, new SystemBarStyle(0, 0, 2, darkModeDetector), new SystemBarStyle(0, 0, 2, darkModeDetector));
                }
                return new DisposableAction(componentActivity, 12);
            case 5:
                ((Content2)o).getClass();
                // Type 5 needs no activity lookup and wraps the context as given.
                return new DisposableAction(context, 16);
            default:
                ((ScopeReceiver)o).getClass();
                final RenderStyle style4 = defaultRenderer.style;
                final Drawable drawable4 = context.getDrawable(R.drawable.img_noimage_default);
                if (drawable4 == null) {
                    return null;
                }
                return DrawableConverter.convert(drawable4);
        }
    }
}
