/*
 * Click listener for a dialog. It captures the dialog texts, two route strings and a callback, and
 * on a click passes them all to an action handler. The handler comes from a provider reached
 * through the application context's Hilt entry point. The button index is ignored, so every button
 * makes the same call.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

public final class ConfirmClickListener implements DialogInterface.OnClickListener
{
    public final Context context;
    public final String title;
    public final String body;
    public final String confirmText;
    public final String cancelText;
    public final String source;
    public final String target;
    public final LambdaDispatcher3 callback;
    public ConfirmClickListener(final Context context, final String title, final String body, final String confirmText, final String cancelText, final String source, final String target, final LambdaDispatcher3 callback) {
        this.context = context;
        this.title = title;
        this.body = body;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.source = source;
        this.target = target;
        this.callback = callback;
    }
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final Context context = this.context;
        // The application context is used only to look up the entry point; the handler still
        // receives the listener's own context.
        final Context applicationContext = context.getApplicationContext();
        // Acts as a null check: a null application context throws NullPointerException here,
        // before the entry-point lookup.
        applicationContext.getClass();
        ((DialogActionHandler)((ServiceGraph)(ConfirmEntryPoint)LocationPermissionScreen.getHiltEntryPoint(applicationContext, ConfirmEntryPoint.class)).actionHandlerProvider.get()).handle(context, this.title, this.body, this.confirmText, this.cancelText, this.source, this.target, this.callback);
    }
}
