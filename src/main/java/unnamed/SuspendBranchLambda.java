/*
 * Runs one of thirty small suspend bodies, chosen by the branch index, for login, app-config,
 * editor, ads, video, history and home-tab code. A caller first builds a template instance that
 * holds the captured value, plus a pending value for branches that capture two things. invoke asks
 * create for a fresh instance bound to the coroutine argument and completion, then runs
 * invokeSuspend on it once. For single-capture branches, create puts the argument into
 * pendingValue; two-capture branches (7, 8, 10–14, 16–24, 26) ignore the argument and carry the
 * template's own pendingValue forward. invokeSuspend rethrows a failed incoming result, casts both
 * fields to the branch's types and performs that branch's side effects, returning the unit value
 * in most branches.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.tellador.flux.player.view.VideoState;
import com.kakao.adfit.AdFitSdk;
import com.kakao.tiara.data.Usage;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.DaumActivity;
import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.features.community.editor.EditorUiState;
import net.daum.android.daum.features.community.editor.EditorViewModel;
import net.daum.mf.login.model.DaumLoginMailCreationResult;
import net.daum.mf.login.ui.DaumLoginBridgeActivity;
import net.daum.mf.login.ui.DaumLoginInfoActivity;
import net.daum.mf.login.ui.DaumLoginMailCreationActivity;
import net.daum.mf.login.ui.widget.DaumLoginLimitedSizeFrameLayout;

/**
 * Passes 2 to the base constructor, which matches the two parameters of invoke: the value bound
 * for this run and the completion continuation.
 */
public final class SuspendBranchLambda extends SuspendLambdaBase implements SuspendFunction2 {
   // Selects which of the merged suspend lambdas this instance runs
   public final int branch;
   /**
    * Per-run input. Single-capture branches get it from create as the coroutine argument; branch 3
    * gets only the name string taken from a NameHolder. Two-capture branches get it from the
    * four-argument constructor and keep it unchanged in every instance made from the template.
    */
   public Object pendingValue;
   /**
    * Fixed for the life of the instance. Each branch casts it to its own expected type, so a
    * branch index paired with the wrong kind of value fails with ClassCastException in create or
    * invokeSuspend.
    */
   public final Object capturedValue;

   /**
    * Used for branches whose only captured state is one value; pendingValue stays null until
    * create assigns it.
    */
   public SuspendBranchLambda(Object captured, Continuation completion, int branch) {
      super(2, completion);
      this.branch = branch;
      this.capturedValue = captured;

   }

   /**
    * Used for branches that capture two values; both are set here, and create copies them into
    * each new instance.
    */
   public SuspendBranchLambda(Object pending, Object captured, Continuation completion, int branch) {
      super(2, completion);
      this.branch = branch;
      this.pendingValue = pending;
      this.capturedValue = captured;

   }

   @Override
   public final Continuation create(Object pendingVal, Continuation completion) {
      Object captured = this.capturedValue;
      switch (this.branch) {
         case 0: {
            SuspendBranchLambda created = new SuspendBranchLambda((RetryResult)captured, completion, 0);
            created.pendingValue = pendingVal;
            return created;
         }
         case 1: {
            SuspendBranchLambda created = new SuspendBranchLambda((DaumActivity)captured, completion, 1);
            created.pendingValue = pendingVal;
            return created;
         }
         case 2: {
            SuspendBranchLambda created = new SuspendBranchLambda((DaumApplication)captured, completion, 2);
            created.pendingValue = pendingVal;
            return created;
         }
         case 3: {
            SuspendBranchLambda created = new SuspendBranchLambda((DaumApplication)captured, completion, 3);
            // Stores the unwrapped name rather than the holder, because invokeSuspend case 3 casts
            // pendingValue to String.
            created.pendingValue = ((NameHolder)pendingVal).name;
            return created;
         }
         case 4: {
            SuspendBranchLambda created = new SuspendBranchLambda((DaumLoginBridgeActivity)captured, completion, 4);
            created.pendingValue = pendingVal;
            return created;
         }
         case 5: {
            SuspendBranchLambda created = new SuspendBranchLambda((DaumLoginInfoActivity)captured, completion, 5);
            created.pendingValue = pendingVal;
            return created;
         }
         case 6: {
            SuspendBranchLambda created = new SuspendBranchLambda((DaumLoginMailCreationActivity)captured, completion, 6);
            created.pendingValue = pendingVal;
            return created;
         }
         case 7:
            // From here on, the two-capture branches accept pendingVal but drop it; the new
            // instance takes this template's pendingValue and capturedValue instead.
            return new SuspendBranchLambda((DaumLoginWebViewClient)this.pendingValue, (WebResourceRequest)captured, completion, 7);
         case 8:
            return new SuspendBranchLambda((DelegatingWebViewClient)this.pendingValue, (WebResourceRequest)captured, completion, 8);
         case 9: {
            SuspendBranchLambda created = new SuspendBranchLambda((List)captured, completion, 9);
            created.pendingValue = pendingVal;
            return created;
         }
         case 10:
            return new SuspendBranchLambda((StringCallback)this.pendingValue, (String)captured, completion, 10);
         case 11:
            return new SuspendBranchLambda((MutableValueState)this.pendingValue, (MutableValueState)captured, completion, 11);
         case 12:
            return new SuspendBranchLambda((MediaInput)this.pendingValue, (EditorViewModel)captured, completion, 12);
         case 13:
            return new SuspendBranchLambda((EditorViewModel)this.pendingValue, (String)captured, completion, 13);
         case 14:
            return new SuspendBranchLambda((AdsController)this.pendingValue, (String)captured, completion, 14);
         case 15: {
            SuspendBranchLambda created = new SuspendBranchLambda((ServiceHub)captured, completion, 15);
            created.pendingValue = pendingVal;
            return created;
         }
         case 16:
            return new SuspendBranchLambda((CreativeImageView)this.pendingValue, (Drawable)captured, completion, 16);
         case 17:
            return new SuspendBranchLambda((ActionPresenter)this.pendingValue, (ActionEvent)captured, completion, 17);
         case 18:
            return new SuspendBranchLambda((ActionPresenter)this.pendingValue, (CommandEvent)captured, completion, 18);
         case 19:
            return new SuspendBranchLambda((VideoState)this.pendingValue, (Boolean)captured, completion, 19);
         case 20:
            return new SuspendBranchLambda((TypedHolder2)this.pendingValue, (FeedMeta)captured, completion, 20);
         case 21:
            return new SuspendBranchLambda((LambdaDispatcher5)this.pendingValue, (GifInfo)captured, completion, 21);
         case 22:
            return new SuspendBranchLambda((LambdaDispatcher5)this.pendingValue, (Uri)captured, completion, 22);
         case 23:
            return new SuspendBranchLambda((LambdaDispatcher5)this.pendingValue, (ConversionException)captured, completion, 23);
         case 24:
            return new SuspendBranchLambda((LambdaDispatcher5)this.pendingValue, (Exception)captured, completion, 24);
         case 25: {
            SuspendBranchLambda created = new SuspendBranchLambda((HistoryFragment)captured, completion, 25);
            created.pendingValue = pendingVal;
            return created;
         }
         case 26:
            return new SuspendBranchLambda((VideoState)this.pendingValue, (Callback)captured, completion, 26);
         case 27: {
            SuspendBranchLambda created = new SuspendBranchLambda((HomeFragment)captured, completion, 27);
            created.pendingValue = pendingVal;
            return created;
         }
         case 28: {
            SuspendBranchLambda created = new SuspendBranchLambda((DashboardViewModel)captured, completion, 28);
            created.pendingValue = pendingVal;
            return created;
         }
         default: {
            // Covers branch 29 and any unmatched index. Because the new instance is tagged 29, it
            // also reaches the default case of invokeSuspend and must capture a
            // TrendTabsViewModel.
            SuspendBranchLambda created = new SuspendBranchLambda((TrendTabsViewModel)captured, completion, 29);
            created.pendingValue = pendingVal;
            return created;
         }
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Continuation completion = (Continuation)p2;
      UnitValue unit = UnitValue.INSTANCE;
      switch (this.branch) {
         // Branches 0 and 12 return what invokeSuspend produces, a Boolean and a MediaPayload
         // respectively. Every other branch discards that value and returns the unit value.
         case 0:
            return ((SuspendBranchLambda)this.create(p1, completion)).invokeSuspend(unit);
         case 1:
            ((SuspendBranchLambda)this.create(p1, completion)).invokeSuspend(unit);
            return unit;
         case 2:
            ((SuspendBranchLambda)this.create(p1, completion)).invokeSuspend(unit);
            return unit;
         case 3: {
            // Builds the branch-3 instance inline instead of through create, with the same
            // NameHolder unwrapping, so both paths produce the same state.
            String name = ((NameHolder)p1).name;
            SuspendBranchLambda created = new SuspendBranchLambda((DaumApplication)this.capturedValue, completion, 3);
            created.pendingValue = name;
            created.invokeSuspend(unit);
            return unit;
         }
         case 4:
            ((SuspendBranchLambda)this.create(p1, completion)).invokeSuspend(unit);
            return unit;
         case 5:
            ((SuspendBranchLambda)this.create(p1, completion)).invokeSuspend(unit);
            return unit;
         case 6:
            ((SuspendBranchLambda)this.create(p1, completion)).invokeSuspend(unit);
            return unit;
         case 7:
            ((SuspendBranchLambda)this.create(p1, completion)).invokeSuspend(unit);
            return unit;
         case 8:
            ((SuspendBranchLambda)this.create(p1, completion)).invokeSuspend(unit);
            return unit;
         case 9:
            ((SuspendBranchLambda)this.create(p1, completion)).invokeSuspend(unit);
            return unit;
         case 10:
            ((SuspendBranchLambda)this.create(p1, completion)).invokeSuspend(unit);
            return unit;
         case 11:
            ((SuspendBranchLambda)this.create(p1, completion)).invokeSuspend(unit);
            return unit;
         case 12:
            return ((SuspendBranchLambda)this.create(p1, completion)).invokeSuspend(unit);
         case 13:
            ((SuspendBranchLambda)this.create(p1, completion)).invokeSuspend(unit);
            return unit;
         case 14:
            ((SuspendBranchLambda)this.create(p1, completion)).invokeSuspend(unit);
            return unit;
         case 15:
            ((SuspendBranchLambda)this.create(p1, completion)).invokeSuspend(unit);
            return unit;
         case 16:
            ((SuspendBranchLambda)this.create(p1, completion)).invokeSuspend(unit);
            return unit;
         case 17:
            ((SuspendBranchLambda)this.create(p1, completion)).invokeSuspend(unit);
            return unit;
         case 18:
            ((SuspendBranchLambda)this.create(p1, completion)).invokeSuspend(unit);
            return unit;
         case 19:
            ((SuspendBranchLambda)this.create(p1, completion)).invokeSuspend(unit);
            return unit;
         case 20:
            ((SuspendBranchLambda)this.create(p1, completion)).invokeSuspend(unit);
            return unit;
         case 21:
            ((SuspendBranchLambda)this.create(p1, completion)).invokeSuspend(unit);
            return unit;
         case 22:
            ((SuspendBranchLambda)this.create(p1, completion)).invokeSuspend(unit);
            return unit;
         case 23:
            ((SuspendBranchLambda)this.create(p1, completion)).invokeSuspend(unit);
            return unit;
         case 24:
            ((SuspendBranchLambda)this.create(p1, completion)).invokeSuspend(unit);
            return unit;
         case 25:
            ((SuspendBranchLambda)this.create(p1, completion)).invokeSuspend(unit);
            return unit;
         case 26:
            ((SuspendBranchLambda)this.create(p1, completion)).invokeSuspend(unit);
            return unit;
         case 27:
            ((SuspendBranchLambda)this.create(p1, completion)).invokeSuspend(unit);
            return unit;
         case 28:
            ((SuspendBranchLambda)this.create(p1, completion)).invokeSuspend(unit);
            return unit;
         default:
            ((SuspendBranchLambda)this.create(p1, completion)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         // The value of Android's View.GONE, held in a local for the branch-4 login-frame toggle.
         int hiddenVisibility = 8;
         UnitValue unit = UnitValue.INSTANCE;
         Object captured = this.capturedValue;
         switch (this.branch) {
            case 0: {
               // Every branch calls throwOnFailure before its side effects, so a failed prior
               // result stops the run before anything changes.
               ResultChecks.throwOnFailure(result);
               RetryResult retry = (RetryResult)this.pendingValue;
               // True only when the pending value is a DataSnapshot and its attempt count does not
               // exceed the captured one. Example: 2 attempts against a captured 3 gives true, 4
               // against 3 gives false, and a pending value that is not a DataSnapshot gives false
               // whatever its count.
               boolean matched = retry instanceof DataSnapshot && retry.attempts <= ((RetryResult)captured).attempts;
               return matched;
            }
            case 1: {
               Intent intent = (Intent)this.pendingValue;
               ResultChecks.throwOnFailure(result);
               DaumActivity activity = (DaumActivity)captured;
               // Starts the intent's activity first and then finishes the captured one.
               activity.startActivity(intent);
               activity.finish();
               return unit;
            }
            case 2: {
               LoginSessionState session = (LoginSessionState)this.pendingValue;
               ResultChecks.throwOnFailure(result);
               DaumApplication application = (DaumApplication)captured;
               // A session that is neither a LoggedInSession nor a LoggedOutSession matches
               // neither block below, so the branch only returns unit.
               LoggedInSession loggedIn = session instanceof LoggedInSession ? (LoggedInSession)session : null;
               if (loggedIn != null) {
                  LoginAccountModel account = loggedIn.account;
                  DebugLogger logger = LogHolder.INSTANCE;
                  // The tag becomes "DU_DaumApplication" and is set before each log call, because
                  // the logger instance is shared.
                  logger.setTag("DU_".concat("DaumApplication"));
                  logger.info("User logged in");
                  String userId = account.userId;
                  String kakaoAppUserId = account.kakaoAppUserId;
                  String kakaoAccountId = account.kakaoAccountId;
                  // Copies the account ids into both app configs. onUserChanged runs after userId
                  // and accountId are written but before appUserId, so anything it reads sees the
                  // new user and account ids and the previous appUserId.
                  for (AppConfig config : (List<AppConfig>)CollectionUtils.asList(new AppConfig[]{MobileAppConfigs.daumappConfig().config, MobileAppConfigs.agoraxConfig().config})) {
                     config.userId = userId;
                     config.accountId = kakaoAccountId;
                     config.onUserChanged();
                     config.appUserId = kakaoAppUserId;
                  }

                  // Sets the shared ready flag to TRUE only after both configs hold the new ids.
                  MobileAppConfigs.readyFlag.update(null, Boolean.TRUE);
                  application.getAppManager().clear();
                  Number number;
                  // A null kakaoAppUserId skips parsing; a null from parseLongOrNull also skips
                  // the ad SDK call. Example: "12345" becomes 12345L and is passed to AdFitSdk.
                  if (kakaoAppUserId != null) {
                     number = StringUtils2.parseLongOrNull(kakaoAppUserId);
                  } else {
                     number = null;
                  }

                  if (number != null) {
                     long kakaoUserId = number.longValue();
                     // daumEnvironment must be initialised at this point; if it is not,
                     // throwUninitializedProperty aborts the branch before the ad SDK call.
                     if (application.daumEnvironment == null) {
                        UiComposablesKt.throwUninitializedProperty("daumEnvironment");
                        throw null;
                     }

                     AdFitSdk.setKakaoUserId(application, "YOUR_ADFIT_APP_KEY", kakaoUserId);
                  }
               }

               if ((session instanceof LoggedOutSession ? (LoggedOutSession)session : null) != null) {
                  DebugLogger logger = LogHolder.INSTANCE;
                  logger.setTag("DU_".concat("DaumApplication"));
                  logger.info("User logged out");
                  // Clears the ids in the same order as on login, so onUserChanged sees null user
                  // and account ids while appUserId still holds the old value.
                  for (AppConfig config : (List<AppConfig>)CollectionUtils.asList(new AppConfig[]{MobileAppConfigs.daumappConfig().config, MobileAppConfigs.agoraxConfig().config})) {
                     config.userId = null;
                     config.accountId = null;
                     config.onUserChanged();
                     config.appUserId = null;
                  }

                  MobileAppConfigs.readyFlag.update(null, Boolean.TRUE);
                  // The logout path requires cookieRepository to be initialised. If it is not, the
                  // branch aborts after the configs have already been cleared but before cookies,
                  // the app manager or ad account info are cleared.
                  PageRepository cookieRepository = application.cookieRepository;
                  if (cookieRepository == null) {
                     UiComposablesKt.throwUninitializedProperty("cookieRepository");
                     throw null;
                  }

                  cookieRepository.clear();
                  application.getAppManager().clear();
                  AdFitSdk.clearKakaoAccountInfo();
                  // Launches an AppStartupTask for this application on the IO dispatcher in the
                  // app lifecycle scope; the branch returns without waiting for it.
                  CoroutineLauncher.launch(EditorUtilsKt.lifecycleCoroutineScope(AppLifecycleOwner.INSTANCE), IoDispatcher.IO, null, new AppStartupTask(application, null, 2), 2);
               }

               return unit;
            }
            case 3: {
               // Builds a one-entry map under "DaumAppID". The same map instance is given to both
               // configs, so a later change to one config's map shows in the other.
               KeyValuePair[] pairs = new KeyValuePair[1];
               String appId = (String)this.pendingValue;
               ResultChecks.throwOnFailure(result);
               pairs[0] = new KeyValuePair("DaumAppID", appId);
               HashMap params = MapUtils.hashMapOf(pairs);
               MobileAppConfigs.daumappConfig().config.extraParams = params;
               MobileAppConfigs.agoraxConfig().config.extraParams = params;
               PageRepository cookieRepository = ((DaumApplication)captured).cookieRepository;
               if (cookieRepository == null) {
                  UiComposablesKt.throwUninitializedProperty("cookieRepository");
                  throw null;
               }

               Object cookieValue = null;
               // A blank app id still goes into the config map but is not sent as a cookie; only a
               // non-blank id reaches sendCookies, scoped to the domain in the repository's
               // config.
               if (!StringUtils.isBlank(appId)) {
                  cookieValue = appId;
               }

               if (cookieValue != null) {
                  PageRepository.sendCookies(cookieRepository, new KeyValuePair[]{new KeyValuePair("DaumAppID", cookieValue)}, ((CookieConfig)cookieRepository.config).domain, 0L, 252);
               }

               return unit;
            }
            case 4: {
               // A null URL changes nothing. A blank URL shows the native frames. Any other URL is
               // loaded in the WebView, the footer is shown and the scroll view is hidden.
               DaumLoginBridgeActivity activity = (DaumLoginBridgeActivity)captured;
               ResultChecks.throwOnFailure(result);
               String url = (String)this.pendingValue;
               if (url != null) {
                  if (StringUtils.isBlank(url)) {
                     PlatformRegistry.getInstance();
                     KakaoTalkSettings settings = (KakaoTalkSettings)KakaoTalkSettings.holder.getValue();
                     IntentResolver resolver = settings.resolver;
                     // Asks whether any activity answers the KakaoTalk logged-in action. The login
                     // frame is shown only when resolve returns non-null, while the password frame
                     // is always shown.
                     Intent intent = new Intent("com.kakao.talk.intent.action.CAPRI_LOGGED_IN_ACTIVITY")
                           .addCategory("android.intent.category.DEFAULT");
                     boolean resolved = true;
                     if (resolver.resolve(activity, intent) == null) {
                        resolved = false;
                     }

                     // binding is re-read and null-checked before every use; an unset binding
                     // aborts the branch through throwUninitializedProperty, leaving earlier view
                     // changes in place.
                     LayoutBinding binding = activity.binding;
                     if (binding == null) {
                        UiComposablesKt.throwUninitializedProperty("binding");
                        throw null;
                     }

                     ((DaumLoginLimitedSizeFrameLayout)binding.loginFrame).setVisibility(resolved ? 0 : hiddenVisibility);
                     binding = activity.binding;
                     if (binding == null) {
                        UiComposablesKt.throwUninitializedProperty("binding");
                        throw null;
                     }

                     ((DaumLoginLimitedSizeFrameLayout)binding.passwordFrame).setVisibility(0);
                  } else {
                     LayoutBinding binding = activity.binding;
                     if (binding == null) {
                        UiComposablesKt.throwUninitializedProperty("binding");
                        throw null;
                     }

                     // The WebView is configured and given its client before loadUrl, so the first
                     // page load already goes through the DelegatingWebViewClient.
                     WebViewSetup.configure((WebView)binding.webView);
                     binding = activity.binding;
                     if (binding == null) {
                        UiComposablesKt.throwUninitializedProperty("binding");
                        throw null;
                     }

                     ((WebView)binding.webView).setWebViewClient(new DelegatingWebViewClient(activity, 1));
                     binding = activity.binding;
                     if (binding == null) {
                        UiComposablesKt.throwUninitializedProperty("binding");
                        throw null;
                     }

                     ((WebView)binding.webView).loadUrl(url);
                     // The footer becomes visible and the scroll view is set to 8 (View.GONE), so
                     // the web page takes the place of the native scroll content.
                     binding = activity.binding;
                     if (binding == null) {
                        UiComposablesKt.throwUninitializedProperty("binding");
                        throw null;
                     }

                     ((LinearLayout)binding.footerLayout).setVisibility(0);
                     binding = activity.binding;
                     if (binding == null) {
                        UiComposablesKt.throwUninitializedProperty("binding");
                        throw null;
                     }

                     ((NestedScrollView)binding.scrollView).setVisibility(8);
                  }
               }

               return unit;
            }
            case 5: {
               ResultChecks.throwOnFailure(result);
               InfoModel info = (InfoModel)this.pendingValue;
               // Shows the info model's text in the activity's info text view; an uninitialised
               // binding aborts the branch.
               FragmentShortformBinding binding = ((DaumLoginInfoActivity)captured).binding;
               if (binding == null) {
                  UiComposablesKt.throwUninitializedProperty("binding");
                  throw null;
               }

               ((TextView)binding.infoText).setText(info.text);
               return unit;
            }
            case 6: {
               ResultChecks.throwOnFailure(result);
               MailCreated created = (MailCreated)this.pendingValue;
               DaumLoginMailCreationActivity activity = (DaumLoginMailCreationActivity)captured;
               DaumLoginMailCreationResult creationResult = created.result;
               // Hands the creation result to the activity and finishes it, then clears that
               // result from the view model's state.
               activity.finishWithResult(creationResult);
               activity.finish();
               ObservableState state = activity.getViewModel().state;

               // Clears the consumed creation result from the state
               Object current;
               MailCreationState next;
               // Compare-and-set retry loop: if another writer changes the value between getValue
               // and compareAndSet, the loop reads it again. A value that is not MailCreated is
               // written back unchanged, so only a pending MailCreated is cleared.
               do {
                  current = state.getValue();
                  next = (MailCreationState)current;
                  if (next instanceof MailCreated) {
                     next = null;
                  }
               } while (!state.compareAndSet(current, next));

               return unit;
            }
            case 7: {
               ResultChecks.throwOnFailure(result);
               DaumLoginWebViewClient client = (DaumLoginWebViewClient)this.pendingValue;
               WebResourceRequest request = (WebResourceRequest)captured;
               // A null request or a null URI leaves url null, and handleUrl is called with null.
               String url = null;
               if (request != null) {
                  Uri uri = request.getUrl();
                  if (uri != null) {
                     url = uri.toString();
                  }
               }

               client.handleUrl(url);
               return unit;
            }
            case 8: {
               ResultChecks.throwOnFailure(result);
               // Same URL extraction as branch 7, here passed to a DelegatingWebViewClient.
               DelegatingWebViewClient client = (DelegatingWebViewClient)this.pendingValue;
               WebResourceRequest request = (WebResourceRequest)captured;
               String url = null;
               if (request != null) {
                  Uri uri = request.getUrl();
                  if (uri != null) {
                     url = uri.toString();
                  }
               }

               client.handleUrl(url);
               return unit;
            }
            case 9: {
               ResultChecks.throwOnFailure(result);
               // Deletes local media files for each draft post whose attachmentType equals
               // "media". Posts of other types, or with null attachmentData, are skipped.
               for (DraftPost post : (List<DraftPost>)captured) {
                  if (UiComposablesKt.areEqual(post.attachmentType, "media")) {
                     String data = post.attachmentData;
                     if (data != null) {
                        Object decoded;
                        // A decoding error is caught and turned into a FailureResult, which then
                        // becomes null, so a malformed draft is skipped and the loop continues
                        // with the next post.
                        try {
                           JsonCodec codec = JsonHolder.codec;
                           decoded = (SerializableDraftMedia)codec.decodeFromString((Deserializer)SerializableDraftMedia.Companion.serializer(), data);
                        } catch (Throwable e) {
                           decoded = new FailureResult(e);
                        }

                        if (decoded instanceof FailureResult) {
                           decoded = null;
                        }

                        SerializableDraftMedia media = (SerializableDraftMedia)decoded;
                        if (media != null) {
                           List items = media.mediaItems;
                           if (items != null) {
                              for (ImageInterface item : (List<ImageInterface>)items) {
                                 String path;
                                 if (item instanceof ImageItem) {
                                    path = ((ImageItem)item).filePath;
                                 } else {
                                    // An item that is neither an ImageItem nor a VideoItem makes
                                    // Check.fail run and the branch return null, so no later items
                                    // or posts are processed.
                                    if (!(item instanceof VideoItem)) {
                                       Check.fail();
                                       return null;
                                    }

                                    path = ((VideoItem)item).filePath;
                                 }

                                 try {
                                    // The boolean from File.delete is ignored, so a missing file
                                    // passes silently; only a thrown error reaches the catch.
                                    new File(path).delete();
                                 } catch (Throwable e) {
                                    // a file that cannot be deleted is skipped
                                 }
                              }
                           }
                        }
                     }
                  }
               }

               return unit;
            }
            case 10:
               // Passes the captured string to the stored callback.
               ResultChecks.throwOnFailure(result);
               ((StringCallback)this.pendingValue).invoke((String)captured);
               return unit;
            case 11: {
               ResultChecks.throwOnFailure(result);
               ValueState uiState = (MutableValueState)this.pendingValue;
               // Resets the editor text to the initial content only when the two differ, placing a
               // collapsed selection at the end. Example: an initial text of length 5 gives
               // pack(5, 5), a selection at offset 5.
               String initialText = ((EditorUiState)uiState.getValue()).initialContentText;
               MutableValueState editorState = (MutableValueState)captured;
               // Comparing first avoids replacing the editor state, and so moving the cursor, when
               // the text already matches.
               if (!initialText.equals(((EditorModel)editorState.getValue()).editorState.text)) {
                  String text = ((EditorUiState)uiState.getValue()).initialContentText;
                  int length = ((EditorUiState)uiState.getValue()).initialContentText.length();
                  long selection = ModifierChain.pack(length, length);
                  editorState.setValue(new EditorModel(4, text, selection));
               }

               return unit;
            }
            case 12: {
               ResultChecks.throwOnFailure(result);
               // Produces a MediaPayload holding the URI, the camera original path, whether the
               // resolver reports the MIME type "image/gif", and the asset length from the file
               // descriptor.
               MediaInput input = (MediaInput)this.pendingValue;
               Uri uri = input.uri;
               String originalPath = input.cameraOriginalPath;
               Context context = ((EditorViewModel)captured).context;
               boolean isGif = UiComposablesKt.areEqual(context.getContentResolver().getType(uri), "image/gif");
               Uri sourceUri = input.uri;
               // If openAssetFileDescriptor returns null, the length is 0. Otherwise the
               // descriptor is closed on success, and on error through the finally block below.
               AssetFileDescriptor descriptor = context.getContentResolver().openAssetFileDescriptor(sourceUri, "r");
               long length;
               if (descriptor != null) {
                  try {
                     length = descriptor.getLength();
                  } catch (Throwable e) {
                     // If getLength throws, the finally block passes the descriptor and the error
                     // to closeFinally, and the rethrow ends the branch.
                     try {
                        throw e;
                     } finally {
                        DelegateUtils.closeFinally(descriptor, e);
                     }
                  }

                  descriptor.close();
               } else {
                  length = 0L;
               }

               return new MediaPayload(uri, originalPath, isGif, length);
            }
            case 13: {
               ResultChecks.throwOnFailure(result);
               EditorViewModel viewModel = (EditorViewModel)this.pendingValue;
               // A key already in activeKeys starts no new task.
               ConcurrentHashMap.KeySetView keys = viewModel.activeKeys;
               String key = (String)captured;
               if (!keys.contains(key)) {
                  // A non-null result from extractYoutubeVideoId selects the video task with that
                  // id and the key; any other key gets the generic editor task.
                  String videoId = EditorViewModel.extractYoutubeVideoId(key);
                  if (videoId != null) {
                     viewModel.launchTask(new CoroutineTask3(viewModel, videoId, key, null, 10));
                  } else {
                     viewModel.launchTask(new EditorTaskCoroutine(viewModel, key, null, 0));
                  }
               }

               return unit;
            }
            case 14: {
               ResultChecks.throwOnFailure(result);
               String ads = (String)captured;
               // Sends one analytics event carrying the captured ads string as the custom property
               // "ads".
               AnalyticsEvent event = AdsEventFactory.INSTANCE.create();
               Map props = Collections.singletonMap("ads", ads);
               event.customProps.putAll(props);
               new EventDispatch(event).send();
               return unit;
            }
            case 15: {
               StateHolder holder = (StateHolder)this.pendingValue;
               ResultChecks.throwOnFailure(result);
               // Tracks a PageLoadEvent with the id of the holder's source through the hub's
               // listeners.
               EventTracker tracker = (EventTracker)((ServiceHub)captured).listeners;
               String sourceId = holder.source.id();
               tracker.track(new PageLoadEvent(sourceId));
               return unit;
            }
            case 16: {
               Drawable image = (Drawable)captured;
               ResultChecks.throwOnFailure(result);
               CreativeImageView view = (CreativeImageView)this.pendingValue;
               // Nothing happens once the view is off the window, so an image that arrives after
               // detach is dropped.
               if (view.isAttachedToWindow()) {
                  // A null drawable leaves the current image and dispatches nothing. A non-null
                  // one is set and triggers a visibility-changed event, and if it is an
                  // AnimatedImageDrawable it is also started.
                  if (image != null) {
                     view.setImageDrawable(image);
                     view.getMediator().dispatch(StateInput.VISIBILITY_CHANGED_EVENT);
                  }

                  AnimatedImageDrawable animated = null;
                  if (image instanceof AnimatedImageDrawable) {
                     animated = (AnimatedImageDrawable)image;
                  }

                  if (animated != null) {
                     animated.start();
                  }
               }

               return unit;
            }
            case 17:
               ResultChecks.throwOnFailure(result);
               ((ActionPresenter)this.pendingValue).handleAction((ActionEvent)captured);
               return unit;
            case 18:
               ResultChecks.throwOnFailure(result);
               ((ActionPresenter)this.pendingValue).handleCommand((CommandEvent)captured);
               return unit;
            case 19: {
               ResultChecks.throwOnFailure(result);
               VideoState state = (VideoState)this.pendingValue;
               // Only logs a warning when the requested mute value differs from the player's
               // current one; neither value is changed here.
               Boolean muted = state.getMuted$player_release();
               Boolean requested = (Boolean)captured;
               if (!UiComposablesKt.areEqual(muted, requested)) {
                  Object itemKey = state.getItemKey();
                  Boolean current = state.getMuted$player_release();
                  // The warning includes the item key and the current and requested values,
                  // written as "current -> requested".
                  Log.w("FluxPlayerView", "muted\ub294 \uace0\uc815\uac12\ub9cc \uc720\ud6a8\ud558\ub2e4. \ubcc0\uacbd\uc744 \ubb34\uc2dc\ud55c\ub2e4 (itemKey=" + itemKey + ", " + current + " -> " + requested + "). \uc0ac\uc6a9\uc790 \uc870\uc791 mute\ub294 FluxPlayer.mute\ub97c \uc0ac\uc6a9\ud560 \uac83.");
               }

               return unit;
            }
            case 20: {
               ResultChecks.throwOnFailure(result);
               // Updates the repository's selection for this feed meta with a new EmptySelection.
               TypedHolder2 holder = (TypedHolder2)this.pendingValue;
               FeedMeta meta = (FeedMeta)captured;
               ((SuspendRepository)holder.target).updateSelection(meta, new EmptySelection());
               return unit;
            }
            case 21: {
               ResultChecks.throwOnFailure(result);
               // Branches 21 to 24 report a conversion outcome to the same dispatcher: a
               // GifConverted, a CompletedUri, or a ConversionFailed built from the exception's
               // own error (23) or from ImageLoadError.UNKNOWN for a general exception (24).
               LambdaDispatcher5 dispatcher = (LambdaDispatcher5)this.pendingValue;
               GifInfo info = (GifInfo)captured;
               dispatcher.invoke(new GifConverted(info));
               return unit;
            }
            case 22: {
               ResultChecks.throwOnFailure(result);
               LambdaDispatcher5 dispatcher = (LambdaDispatcher5)this.pendingValue;
               Uri uri = (Uri)captured;
               dispatcher.invoke(new CompletedUri(uri));
               return unit;
            }
            case 23: {
               ResultChecks.throwOnFailure(result);
               LambdaDispatcher5 dispatcher = (LambdaDispatcher5)this.pendingValue;
               ConversionException exception = (ConversionException)captured;
               ImageLoadError error = exception.error;
               dispatcher.invoke(new ConversionFailed(error, exception));
               return unit;
            }
            case 24: {
               ResultChecks.throwOnFailure(result);
               LambdaDispatcher5 dispatcher = (LambdaDispatcher5)this.pendingValue;
               ImageLoadError error = ImageLoadError.UNKNOWN;
               Exception exception = (Exception)captured;
               dispatcher.invoke(new ConversionFailed(error, exception));
               return unit;
            }
            case 25: {
               // Submits the list, then picks one of three layouts. Not loaded: container and
               // progress are visible and the list is 4 (invisible, keeping its space). Loaded and
               // empty: the empty compose view is shown and the container and progress are hidden.
               // Loaded with items: the empty view and progress are hidden and the container and
               // list are shown.
               HistoryListUiState state = (HistoryListUiState)this.pendingValue;
               ResultChecks.throwOnFailure(result);
               HistoryFragment fragment = (HistoryFragment)captured;
               FullscreenVideoHolder binding = fragment.viewBinding;
               if (binding == null) {
                  UiComposablesKt.throwUninitializedProperty("viewBinding");
                  throw null;
               }

               RecyclerViewUtils.submitItems((RecyclerView)binding.source, state.histories, null);
               if (!state.isLoaded) {
                  binding = fragment.viewBinding;
                  if (binding == null) {
                     UiComposablesKt.throwUninitializedProperty("viewBinding");
                     throw null;
                  }

                  ((RelativeLayout)binding.listener).setVisibility(0);
                  binding = fragment.viewBinding;
                  if (binding == null) {
                     UiComposablesKt.throwUninitializedProperty("viewBinding");
                     throw null;
                  }

                  ((ProgressBar)binding.result).setVisibility(0);
                  binding = fragment.viewBinding;
                  if (binding == null) {
                     UiComposablesKt.throwUninitializedProperty("viewBinding");
                     throw null;
                  }

                  ((RecyclerView)binding.source).setVisibility(4);
               } else {
                  boolean empty = state.histories.isEmpty();
                  binding = fragment.viewBinding;
                  if (empty) {
                     if (binding == null) {
                        UiComposablesKt.throwUninitializedProperty("viewBinding");
                        throw null;
                     }

                     ((ComposeView)binding.state).setVisibility(0);
                     binding = fragment.viewBinding;
                     if (binding == null) {
                        UiComposablesKt.throwUninitializedProperty("viewBinding");
                        throw null;
                     }

                     ((RelativeLayout)binding.listener).setVisibility(8);
                     binding = fragment.viewBinding;
                     if (binding == null) {
                        UiComposablesKt.throwUninitializedProperty("viewBinding");
                        throw null;
                     }

                     ((ProgressBar)binding.result).setVisibility(8);
                     KeyValuePair[] pairs = new KeyValuePair[1];
                     pairs[0] = new KeyValuePair("is_empty", Boolean.TRUE);
                     // Only loaded states post "is_empty" to the "history" fragment result; a
                     // loading state posts nothing.
                     AndroidUtils.setFragmentResult(BundleUtil.pairsToBundle(pairs), fragment, "history");
                  } else {
                     if (binding == null) {
                        UiComposablesKt.throwUninitializedProperty("viewBinding");
                        throw null;
                     }

                     ((ComposeView)binding.state).setVisibility(8);
                     binding = fragment.viewBinding;
                     if (binding == null) {
                        UiComposablesKt.throwUninitializedProperty("viewBinding");
                        throw null;
                     }

                     ((RelativeLayout)binding.listener).setVisibility(0);
                     binding = fragment.viewBinding;
                     if (binding == null) {
                        UiComposablesKt.throwUninitializedProperty("viewBinding");
                        throw null;
                     }

                     ((ProgressBar)binding.result).setVisibility(8);
                     binding = fragment.viewBinding;
                     if (binding == null) {
                        UiComposablesKt.throwUninitializedProperty("viewBinding");
                        throw null;
                     }

                     ((RecyclerView)binding.source).setVisibility(0);
                     KeyValuePair[] pairs = new KeyValuePair[1];
                     pairs[0] = new KeyValuePair("is_empty", Boolean.FALSE);
                     AndroidUtils.setFragmentResult(BundleUtil.pairsToBundle(pairs), fragment, "history");
                  }
               }

               // In every state, the host menu is invalidated and any open multi-select action
               // mode is finished.
               HostActivity activity = fragment.getActivity();
               if (activity != null) {
                  activity.invalidateMenu();
               }

               MultiSelectActionMode actionMode = fragment.actionMode;
               if (actionMode != null) {
                  actionMode.finish();
               }

               return unit;
            }
            case 26:
               ResultChecks.throwOnFailure(result);
               // Calls the callback only when the video state reports a non-null error.
               if (((VideoState)this.pendingValue).getError() != null) {
                  ((Callback)captured).invoke();
               }

               return unit;
            case 27: {
               HomeFragment fragment = (HomeFragment)captured;
               EventWrapper wrapper = (EventWrapper)this.pendingValue;
               ResultChecks.throwOnFailure(result);
               // A TabRefresh either dispatches to an active home view model or, when inactive,
               // updates loading and scrolls to the top. TabSelected and TabUnselected skip that
               // step. Any other event runs Check.fail and returns null; every accepted event then
               // reaches updateTabState with the wrapper.
               TabEvent event = (TabEvent)wrapper.event;
               if (event instanceof TabRefresh) {
                  MainHomeFeedViewModel viewModel = fragment.getHomeViewModel();
                  if (viewModel.isActive) {
                     viewModel.dispatchAction(DispatchTarget.INSTANCE, null);
                  } else {
                     MainHomeFeedViewModel.handleLoading(viewModel, false, 4);
                     viewModel.reduce(new ScrollToTopAction(true));
                  }
               } else if (!(event instanceof TabSelected) && !(event instanceof TabUnselected)) {
                  Check.fail();
                  return null;
               }

               ((MainViewModel)fragment.tabViewModelDelegate.getValue()).updateTabState(fragment.getHomeViewModel().mainTabKeyUiModel, wrapper);
               return unit;
            }
            case 28: {
               DashboardViewModel viewModel = (DashboardViewModel)captured;
               WalkthroughEvent event = (WalkthroughEvent)this.pendingValue;
               ResultChecks.throwOnFailure(result);
               // Entering logs one page view and sets isLoading, so repeated enter events log
               // nothing more. Leaving reports the time since lastTime once and sets isRefreshing.
               // Neither flag is reset in this branch, so each event is logged at most once per
               // view model.
               if (UiComposablesKt.areEqual(event, WalkthroughEntered.INSTANCE)) {
                  if (!viewModel.isLoading) {
                     viewModel.lastTime = System.currentTimeMillis();
                     TrackingEventType2 eventType = TrackingEventType2.PageView;
                     AnalyticsTracker.enqueue(new AnalyticsEvent("walkthrough", null, null, null, "hometab", eventType, null, 398));
                     viewModel.isLoading = true;
                  }
               } else if (UiComposablesKt.areEqual(event, WalkthroughLeft.INSTANCE) && !viewModel.isRefreshing) {
                  // Example: entering at 10000 ms and leaving at 13500 ms gives an elapsed time of
                  // 3500, sent as the duration string "3500".
                  long elapsed = System.currentTimeMillis() - viewModel.lastTime;
                  Usage usage = new Usage.Builder().duration(String.valueOf(elapsed)).build();
                  AppTracker tracker = MobileAppConfigs.daumappConfig();
                  new EventLogBuilder(tracker, "walkthrough", 5).section("mainTab").page("hometab").usage(usage).track();
                  viewModel.isRefreshing = true;
               }

               return unit;
            }
            default: {
               // Copies the snapshot's trigger, subscriptions and pool-loading state into a new
               // task launched in the view model's scope; the refresh itself happens in that task.
               InterestsSnapshot snapshot = (InterestsSnapshot)this.pendingValue;
               ResultChecks.throwOnFailure(result);
               ComposeTextState subscriptions = snapshot.subscriptions;
               RefreshType trigger = snapshot.trigger;
               PoolLoadingState poolLoading = snapshot.isPoolLoading;
               TrendTabsViewModel viewModel = (TrendTabsViewModel)captured;
               viewModel.launchInScope(new CoroutineTask3(trigger, subscriptions, poolLoading, viewModel, null, 18));
               return unit;
            }
         }
      } catch (Throwable thrown) {
         // Rethrows the caught throwable as it is, checked exceptions included, so the caller sees
         // its original type rather than a wrapper.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so no check runs at run time and the throwable
      // keeps its real type; the RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
