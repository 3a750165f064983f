/*
 * Click handler for the certificate-warning dialogs, whose action depends on the type code it was
 * built with. Code 1 passes the user's choice to handleChoice, and code 2 opens a page-information
 * dialog. Codes 0 and 3, and any other code, show the warning again through showWarning with the
 * same web view, handler, error and callbacks. The page-information dialog builds new listeners of
 * this class, code 3 for OK and code 4 for the view-certificate button, so both of its buttons
 * lead back to the warning.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.TextView;

import net.daum.android.daum.R;

public final class SslErrorDialogListener implements DialogInterface.OnClickListener {
    public final int type;
    public final SslWarningDialogs dialogs;
    public final WebView webView;
    public final SslErrorHandler handler;
    public final SslError error;
    public final DispatchingLambda4 dispatchingLambda;
    public final DispatchLambda5 dispatchLambda;

    /**
     * The handler, the error and both callbacks are carried unchanged into every listener this one
     * creates, so a warning shown later acts on the same request.
     */
    public SslErrorDialogListener(SslWarningDialogs sslWarningDialogs, WebView webView, SslErrorHandler sslErrorHandler, SslError sslError, DispatchingLambda4 dispatchingLambda4, DispatchLambda5 dispatchLambda5, int type) {
        this.type = type;
        this.dialogs = sslWarningDialogs;
        this.webView = webView;
        this.handler = sslErrorHandler;
        this.error = sslError;
        this.dispatchingLambda = dispatchingLambda4;
        this.dispatchLambda = dispatchLambda5;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DispatchingLambda4 dispatchingLambda4;
        DispatchLambda5 dispatchLambda5;
        SslWarningDialogs sslWarningDialogs;
        WebView webView;
        SslError sslError;
        // The clicked button index, which, is ignored; the behaviour comes only from type.
        switch (this.type) {
            case 0:
                sslWarningDialogs = this.dialogs;
                webView = this.webView;
                sslError = this.error;
                dispatchingLambda4 = this.dispatchingLambda;
                dispatchLambda5 = this.dispatchLambda;
                break;
            case 1:
                this.dialogs.handleChoice(this.webView, this.handler, this.error, this.dispatchingLambda, this.dispatchLambda);
                return;
            case 2:
                SslWarningDialogs warningDialogs = this.dialogs;
                WebView pageView = this.webView;
                warningDialogs.getClass();
                // The dialog is shown only while the web view has a parent and a context;
                // otherwise the click does nothing.
                if (pageView.getParent() != null) {
                    Context context = pageView.getContext();
                    if (context != null) {
                        String title = pageView.getTitle();
                        String url = pageView.getUrl();
                        View content = LayoutInflater.from(context).inflate(R.layout.page_info, null);
                        ((TextView) content.findViewById(android.R.id.text1)).setText(title);
                        TextView urlView = (TextView) content.findViewById(android.R.id.text2);
                        // The URL from the error is preferred, and the page's current URL is used
                        // only when the error has none.
                        String errorUrl = this.error.getUrl();
                        if (errorUrl == null) {
                            errorUrl = url;
                        }
                        urlView.setText(errorUrl);
                        DialogBuilder builder = new DialogBuilder(context, 0).setView(content);
                        builder.setTitle(R.string.page_info);
                        builder.params.iconId = android.R.drawable.ic_dialog_info;
                        DispatchingLambda4 callback = this.dispatchingLambda;
                        DispatchLambda5 callback2 = this.dispatchLambda;
                        // OK gets code 3, which falls through to showWarning and so returns the
                        // user to the warning.
                        DialogBuilder dialogBuilder = builder.setPositiveButton(android.R.string.ok, new SslErrorDialogListener(warningDialogs, pageView, this.handler, this.error, callback, callback2, 3));
                        // Code 4 reaches the default branch, which also calls showWarning.
                        SslErrorDialogListener certificateListener = new SslErrorDialogListener(warningDialogs, pageView, this.handler, this.error, callback, callback2, 4);
                        DialogParams params = dialogBuilder.params;
                        params.extraButtonText = params.context.getText(R.string.view_certificate);
                        params.extraButtonListener = certificateListener;
                        // The dialog is marked not cancelable, which leaves its two buttons as the
                        // ways out.
                        dialogBuilder.params.cancelable = false;
                        UiHelper.show(dialogBuilder);
                    }
                }
                return;
            case 3:
                sslWarningDialogs = this.dialogs;
                webView = this.webView;
                sslError = this.error;
                dispatchingLambda4 = this.dispatchingLambda;
                dispatchLambda5 = this.dispatchLambda;
                break;
            default:
                sslWarningDialogs = this.dialogs;
                webView = this.webView;
                sslError = this.error;
                dispatchingLambda4 = this.dispatchingLambda;
                dispatchLambda5 = this.dispatchLambda;
                break;
        }
        // Shared exit for code 0, code 3 and any other code, all of which pass the stored values
        // unchanged.
        sslWarningDialogs.showWarning(webView, this.handler, sslError, dispatchingLambda4, dispatchLambda5);
    }
}
