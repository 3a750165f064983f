/*
 * Shows the page's JavaScript alert, confirm, beforeunload and prompt requests as native dialogs,
 * and opens a system chooser for file inputs. Each dialog handler first walks the WebView's
 * context wrappers to find its Activity and returns false when there is none. When the Activity is
 * finishing or destroyed it cancels the JS result instead. Otherwise it builds a
 * ThemedDialogBuilder dialog whose buttons and cancel listener complete the JsResult, each with
 * its own variant number. A file chooser request stores a MultiLambda2 wrapping the callback in
 * fileCallback and hands a chooser intent to the injected IntentLauncher.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.daum.R;

public abstract class DialogChromeClient extends WebChromeClient {
   /**
    * Replaced on every file chooser request; it wraps the latest WebView callback together with
    * this client.
    */
   public MultiLambda2 fileCallback;
   public final IntentLauncher chooserLauncher;

   /**
    * getClass() on a null launcher throws here, so the failure shows at construction rather than
    * at the first file chooser request.
    */
   public DialogChromeClient(IntentLauncher launcher) {
      super();
      launcher.getClass();
      this.chooserLauncher = launcher;
   }

   @Override
   public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
      // A null view or result returns false at once, and no dialog is built.
      if (view != null && result != null) {
         Context context = view.getContext();
         context.getClass();

         Object found;
         // Unwraps ContextWrapper layers until an Activity turns up. A layer that is not a
         // ContextWrapper ends the search with null: for example, an Application whose base
         // context is not a wrapper yields no Activity.
         while (true) {
            found = null;
            if (!(context instanceof ContextWrapper)) {
               break;
            }

            if (context instanceof Activity) {
               found = context;
               break;
            }

            context = ((ContextWrapper)context).getBaseContext();
         }

         Activity activity = (Activity)found;
         if (activity == null) {
            return false;
         } else if (!activity.isFinishing() && !activity.isDestroyed()) {
            ThemedDialogBuilder builder = new ThemedDialogBuilder(activity, 0);
            builder.params.message = message;
            builder.params.cancelable = true;
            // The button listener and the cancel listener share the same JsResult. The number
            // given with each picks its action: alert uses 6 for the button and 2 for cancel.
            DialogBuilder dialog = builder.positiveButton(17039370, new JsDialogClickListener(result, 6));
            dialog.params.cancelListener = new JsDialogCancelListener(result, 2);
            QuirkHelpers.clearContentPanelMinHeight(dialog.show());
            // In multi-window mode the soft keyboard is hidden from the WebView's window, but only
            // when the input method service exists and is active.
            if (activity.isInMultiWindowMode()) {
               InputMethodManager manager = null;
               Object systemService = view.getContext().getSystemService("input_method");
               if (systemService instanceof InputMethodManager) {
                  manager = (InputMethodManager)systemService;
               }

               if (manager != null && manager.isActive()) {
                  manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
               }
            }

            // Returning true tells the WebView that the dialog now completes the JsResult.
            return true;
         } else {
            result.cancel();
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
      if (view != null && result != null) {
         Context context = view.getContext();
         context.getClass();

         Object found;
         while (true) {
            found = null;
            if (!(context instanceof ContextWrapper)) {
               break;
            }

            if (context instanceof Activity) {
               found = context;
               break;
            }

            context = ((ContextWrapper)context).getBaseContext();
         }

         Activity activity = (Activity)found;
         if (activity == null) {
            return false;
         } else if (!activity.isFinishing() && !activity.isDestroyed()) {
            ThemedDialogBuilder builder = new ThemedDialogBuilder(activity, 0);
            // Unlike alert, this dialog has a title and two buttons, using listener variants 4 and
            // 5 and cancel variant 1.
            builder.setTitleResource(R.string.daum_login_sdk_js_before_unload_title);
            builder.params.message = message;
            builder.params.cancelable = true;
            DialogBuilder dialog = builder.positiveButton(17039370, new JsDialogClickListener(result, 4));
            dialog = dialog.negativeButton(17039360, new JsDialogClickListener(result, 5));
            dialog.params.cancelListener = new JsDialogCancelListener(result, 1);
            QuirkHelpers.clearContentPanelMinHeight(dialog.show());
            if (activity.isInMultiWindowMode()) {
               InputMethodManager manager = null;
               Object systemService = view.getContext().getSystemService("input_method");
               if (systemService instanceof InputMethodManager) {
                  manager = (InputMethodManager)systemService;
               }

               if (manager != null && manager.isActive()) {
                  manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
               }
            }

            return true;
         } else {
            result.cancel();
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
      if (view != null && result != null) {
         Context context = view.getContext();
         context.getClass();

         Object found;
         while (true) {
            found = null;
            if (!(context instanceof ContextWrapper)) {
               break;
            }

            if (context instanceof Activity) {
               found = context;
               break;
            }

            context = ((ContextWrapper)context).getBaseContext();
         }

         Activity activity = (Activity)found;
         if (activity == null) {
            return false;
         } else if (!activity.isFinishing() && !activity.isDestroyed()) {
            ThemedDialogBuilder builder = new ThemedDialogBuilder(activity, 0);
            builder.params.message = message;
            builder.params.cancelable = true;
            // Confirm uses button variants 7 and 3 and cancel variant 0, which differ from the
            // alert and beforeunload numbers.
            DialogBuilder dialog = builder.positiveButton(17039370, new JsDialogClickListener(result, 7));
            dialog = dialog.negativeButton(17039360, new JsDialogClickListener(result, 3));
            dialog.params.cancelListener = new JsDialogCancelListener(result, 0);
            QuirkHelpers.clearContentPanelMinHeight(dialog.show());
            if (activity.isInMultiWindowMode()) {
               InputMethodManager manager = null;
               Object systemService = view.getContext().getSystemService("input_method");
               if (systemService instanceof InputMethodManager) {
                  manager = (InputMethodManager)systemService;
               }

               if (manager != null && manager.isActive()) {
                  manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
               }
            }

            return true;
         } else {
            result.cancel();
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
      if (view != null && result != null) {
         Context context = view.getContext();
         context.getClass();

         Object found;
         while (true) {
            found = null;
            if (!(context instanceof ContextWrapper)) {
               break;
            }

            if (context instanceof Activity) {
               found = context;
               break;
            }

            context = ((ContextWrapper)context).getBaseContext();
         }

         Activity activity = (Activity)found;
         if (activity == null) {
            return false;
         } else if (!activity.isFinishing() && !activity.isDestroyed()) {
            // Inflated with no parent; the root view is later cast to LinearLayout and used as the
            // dialog's custom view.
            View content = activity.getLayoutInflater().inflate(R.layout.daum_login_sdk_js_prompt_view, null, false);
            // missingId tracks which lookup is running, so the error below names the first view
            // that was not found: description when the EditText is absent, message when only the
            // TextView is.
            int missingId = R.id.description;
            EditText input = (EditText)PostUtils.findViewByIdRecursive(R.id.description, content);
            if (input != null) {
               missingId = R.id.message;
               TextView messageView = (TextView)PostUtils.findViewByIdRecursive(R.id.message, content);
               if (messageView != null) {
                  Object generator = AppFeatureHub.queryInfoGenerator;
                  LinearLayout layout = (LinearLayout)content;
                  // hub carries the layout and the EditText to the positive-button handler
                  // together with the prompt result.
                  AppFeatureHub hub = new AppFeatureHub();
                  hub.primary = layout;
                  hub.secondary = input;
                  messageView.setText(message);
                  input.setText(defaultValue);
                  DialogBuilder dialog = new ThemedDialogBuilder(activity, 0).setCustomView(layout)
                        .positiveButton(17039370, new DialogClickLambda(2, result, hub))
                        .negativeButton(17039360, new DialogClickListener(result, 7));
                  DialogCancelHandler cancelHandler = new DialogCancelHandler(result, 3);
                  DialogParams params = dialog.params;
                  params.cancelListener = cancelHandler;
                  params.cancelable = true;
                  QuirkHelpers.clearContentPanelMinHeight(dialog.show());
                  if (activity.isInMultiWindowMode()) {
                     InputMethodManager manager = null;
                     Object systemService = view.getContext().getSystemService("input_method");
                     if (systemService instanceof InputMethodManager) {
                        manager = (InputMethodManager)systemService;
                     }

                     if (manager != null && manager.isActive()) {
                        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                     }
                  }

                  return true;
               }
            }

            // Reached only when a required view is missing; the message includes the view's full
            // resource name.
            Resources resources = content.getResources();
            String resourceName = resources.getResourceName(missingId);
            MultiModeHandler.throwNullPointer("Missing required view with ID: ".concat(resourceName));
            return false;
         } else {
            result.cancel();
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final boolean onShowFileChooser(WebView view, ValueCallback callback, WebChromeClient.FileChooserParams params) {
      // Stored before the chooser intent is built and launched.
      this.fileCallback = new MultiLambda2(11, callback, this);
      Intent chooser = new Intent("android.intent.action.CHOOSER");
      Intent content;
      // params.createIntent() is preferred; a GET_CONTENT intent for openable items is built only
      // when params or the intent it creates is null.
      if (params == null || (content = params.createIntent()) == null) {
         content = new Intent("android.intent.action.GET_CONTENT");
         content.addCategory("android.intent.category.OPENABLE");
         String[] acceptTypes;
         String type;
         if (params != null && (acceptTypes = params.getAcceptTypes()) != null && acceptTypes.length != 0) {
            String[] types = params.getAcceptTypes();
            if (types != null) {
               type = types[0];
            } else {
               type = null;
            }
         } else {
            type = "*/*";
         }

         content.setType(type);
         // Mode 1 asks for multiple selection through the ALLOW_MULTIPLE extra.
         if (params != null && params.getMode() == 1) {
            content.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
         }
      }

      // The content intent travels inside the chooser as its EXTRA_INTENT, and returning true
      // claims the callback.
      chooser.putExtra("android.intent.extra.INTENT", content);
      this.chooserLauncher.launch(chooser);
      return true;
   }
}
