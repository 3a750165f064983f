/*
 * Handles a button press on a JavaScript dialog by settling its JsResult according to kind, so one
 * class serves several buttons. Kinds 0 to 2 pass the result, dialog and button to static helpers.
 * Kinds 3 and 5 cancel the result, and 4, 6 and every other value confirm it.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.tnkfactory.ad.rwd.AdWebView$init$2;

public final class JsDialogClickListener implements DialogInterface.OnClickListener {
   public final int kind;
   public final JsResult result;

   public JsDialogClickListener(JsResult jsResult, int i) {
      this.kind = i;
      this.result = jsResult;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int kind = this.kind;
      JsResult jsResult = this.result;
      switch (kind) {
         case 0:
            AdWebView$init$2.b(jsResult, dialog, which);
            break;
         case 1:
            AdWebView$init$2.c(jsResult, dialog, which);
            break;
         case 2:
            AdWebView$init$2.a(jsResult, dialog, which);
            break;
         case 3:
            jsResult.cancel();
            break;
         case 4:
         case 6:
            jsResult.confirm();
            break;
         case 5:
            jsResult.cancel();
            break;
         default:
            jsResult.confirm();
      }
   }
}
