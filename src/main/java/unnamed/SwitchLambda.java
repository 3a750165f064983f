/*
 * Dispatches one two-argument invoke call to one of many bodies, chosen by the tag fixed at
 * construction, with two captured objects as context. Most bodies take arg0 as a composer and arg1
 * as an Integer of change bits. They check those bits and then either emit UI through helper
 * composables or call composer.S() instead. A few bodies take other inputs: two floats, a slot
 * index with its object, an OAuth token with an error, or two list indices. Case 7 builds a nested
 * SwitchLambda with tag 8 and hands it its collected state. Any Throwable from a body is caught
 * and rethrown unchanged through rethrow$.
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.common.model.ClientError;
import com.kakao.sdk.common.model.ClientErrorCause;

import java.util.ArrayList;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.BrowserActivity;
import net.daum.android.daum.browser.ui.view.AddressBarListView;
import net.daum.android.daum.ui.browser.tab.BrowserTabListActivity;

// Several two-argument lambdas merged into one class; the tag selects which body runs.
public final class SwitchLambda implements da7 {
   /**
    * Read only in invoke. Cases exist for 0 to 13 and 15 to 28, so 14 and any value outside that
    * range fall to the default list-move body.
    */
   public final int tag;
   /**
    * Its meaning depends on tag: a view model, state holder, modifier, callback and so on. Each
    * case casts it, so a mismatched type throws ClassCastException, which leaves invoke through
    * the catch.
    */
   public final Object firstCapture;
   /**
    * Cast per case like firstCapture. For the default body it must be a p8c whose value is a
    * ComposeTextState.
    */
   public final Object secondCapture;


   /**
    * tag selects the body in invoke. Values 0 to 28 have their own cases, and any other value runs
    * the list-move body in default. Case 14, the community top bar's header, is CommunityTopBarHeader.
    */
   public SwitchLambda(int tag, Object firstCapture, Object secondCapture) {
      this.tag = tag;
      this.firstCapture = firstCapture;
      this.secondCapture = secondCapture;
   }

   /**
    * Reads tag once, hoists shared constants, then runs exactly one case. In the composable cases,
    * shouldRun is false only when the low two bits of arg1 equal 2. For example, changed=2 gives
    * false, while 0, 1 and 3 give true. composer.P takes that flag together with bit 0, and when
    * it returns false, composer.S() runs in place of the body. Every path that completes returns
    * unit.
    */
   @Override
   public final Object invoke(Object arg0, Object arg1) {
      try {
         int caseId = this.tag;
         // Hoisted before the switch because several cases share them: arrangement feeds the
         // column policies in cases 4 and 26, and horizontalArrangement feeds the row policies in
         // cases 26 and 27.
         va0 arrangement = za0.c;
         ua0 horizontalArrangement = za0.a;
         // Compared by identity with composer.M() to tell whether a cached slot was never filled.
         // Cases 2, 6, 8 and 27 check it before creating a callback and storing it with i0.
         x4c emptyMarker = i84.a;
         // Base modifier that cases 2, 3, 4, 26, 27 and 28 build on.
         d2c companion = d2c.Z;
         // Returned by every case, so a normal call always yields this same object.
         aih unit = aih.a;
         Object secondCapture = this.secondCapture;
         Object firstCapture = this.firstCapture;
         switch (caseId) {
            case 0:
               // Unlike most composable cases, no change-bit check happens here; arg1 goes
               // straight to TabPager as an Integer.
               AddressBarListView.TabPager((ComposeTextState) firstCapture, (AddressBarListView) secondCapture, (j84) arg0, (Integer) arg1);
               return unit;
            case 1: {
               o64 content = (o64) firstCapture;
               ArrayList list = (ArrayList) secondCapture;
               j84 composerBase = (j84) arg0;
               int changed = ((Integer) arg1).intValue();
               boolean shouldRun = (changed & 3) != 2;
               q84 composer = (q84) composerBase;
               if(composer.P(changed & 1, shouldRun)) {
                  // content receives the captured list and a fixed 0 as its change value, whatever
                  // arg1 held.
                  content.invoke(list, composer, Integer.valueOf(0));
               } else {
                  composer.S();
               }

               return unit;
            }
            case 2: {
               BirthdayViewModel viewModel = (BirthdayViewModel) firstCapture;
               ComposeHostFragment host = (ComposeHostFragment) secondCapture;
               j84 composerBase = (j84) arg0;
               int changed = ((Integer) arg1).intValue();
               boolean shouldRun = (changed & 3) != 2;
               q84 composer = (q84) composerBase;
               if(composer.P(changed & 1, shouldRun)) {
                  p8c state = hvj.e(viewModel.uiFlow, composer, 0, 7);
                  // The ViewModelEventLambda is kept in the composer slot. It is rebuilt only when
                  // composer.f reports that viewModel changed or the slot still holds the empty
                  // marker, so recompositions with the same view model reuse one callback.
                  boolean changedViewModel = composer.f(viewModel);
                  Object value = composer.M();
                  if(changedViewModel || value == emptyMarker) {
                     value = new ViewModelEventLambda(viewModel, 0);
                     composer.i0(value);
                  }

                  // The modifier given to renderScreen adds nested-scroll handling from
                  // eam.r(composer) on top of companion.
                  ComposeUtils4.renderScreen(state, viewModel, (EventConsumer)value, host, androidx.compose.ui.input.nestedscroll.a.a(companion, eam.r(composer), null), composer, 0);
               } else {
                  composer.S();
               }

               return unit;
            }
            case 3: {
               SectionItemModel model = (SectionItemModel) firstCapture;
               s97 action = (s97) secondCapture;
               j84 composerBase = (j84) arg0;
               int changed = ((Integer) arg1).intValue();
               boolean shouldRun = (changed & 3) != 2;
               int changedBits = changed & 1;
               q84 composer = (q84) composerBase;
               if(composer.P(changedBits, shouldRun)) {
                  // The padding helper gets 16 in its second position and zero elsewhere; the list
                  // items are drawn under that modifier.
                  g2c modifier2 = androidx.compose.foundation.layout.a.q(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                  UiComponents.ListItems(modifier2, model.title, model.items, action, composer, 6);
               } else {
                  composer.S();
               }

               return unit;
            }
            case 4: {
               BotAccordionSingleLinkSlotUiModel item = (BotAccordionSingleLinkSlotUiModel) firstCapture;
               s97 action = (s97) secondCapture;
               j84 composerBase = (j84) arg0;
               int changed = ((Integer) arg1).intValue();
               boolean shouldRun = (changed & 3) != 2;
               q84 composer = (q84) composerBase;
               if(composer.P(changed & 1, shouldRun)) {
                  // Column policy from the shared arrangement and iz5.l0. The node is then opened:
                  // composer.S selects between creating it through k with the constructor and
                  // reusing it with l0.
                  p23 argsHolder = o23.a(arrangement, iz5.l0, composer, 0);
                  int compositionKey = okm.h(composer);
                  m9d locals = composer.l();
                  g2c modifier = vlm.g(composer, companion);
                  g84.Z2.getClass();
                  bn4 constructor = f84.b;
                  composer.c0();
                  if(composer.S) {
                     composer.k(constructor);
                  } else {
                     composer.l0();
                  }

                  h0n.m(composer, f84.f, argsHolder);
                  h0n.m(composer, f84.e, locals);
                  kw compositeKey = f84.g;
                  // The composite key is written only while inserting or when the stored value
                  // differs from compositionKey, so an unchanged key causes no write.
                  if(composer.S || !d5a.k(composer.M(), compositionKey)) {
                     BooleanStringHelper.updateCompositeKey(compositionKey, composer, compositionKey, compositeKey);
                  }

                  h0n.m(composer, f84.d, modifier);
                  // The caption sits between two 12-unit spacers.
                  SpacerKt.spacerWithMargin(12.0F, composer, 6);
                  AccountUiUtils.caption(0, composer, null, item.title);
                  SpacerKt.spacerWithMargin(12.0F, composer, 6);
                  // Only index 0 of the switch map is read, so one table entry fixes the branch.
                  // Value 1 emits the account row and closes with p(false), then p(true), which
                  // ends the node opened above. Any other value throws through unmatchedBranch.
                  switch(EnumSwitchMap.$SwitchMap$unnamed$xh1[0]) {
                  case 1:
                     composer.Y(381855574);
                     AccountUiUtils.AccountRow(null, item.link, action, composer, 64);
                     composer.p(false);
                     composer.p(true);
                     break;
                  default:
                     throw BooleanStringHelper.unmatchedBranch(composer, -1788800602, false);
                  }
               } else {
                  composer.S();
               }

               return unit;
            }
            case 5: {
               BreakingNewsUiModel news = (BreakingNewsUiModel) firstCapture;
               g2c modifier = (g2c) secondCapture;
               j84 composer = (j84) arg0;
               // Uses only arg0; arg1 is ignored, and the change value passed on is i2n.j(9), not
               // anything from the caller.
               ComposeHelpers2.TitleWithSubtitle(news, modifier, composer, i2n.j(9));
               return unit;
            }
            case 6: {
               pbg stateFlow = (pbg) firstCapture;
               BrowserActivity activity = (BrowserActivity) secondCapture;
               j84 composerBase = (j84) arg0;
               int changed = ((Integer) arg1).intValue();
               int stableFlag = BrowserActivity.stable;
               boolean shouldRun = (changed & 3) != 2;
               q84 composer = (q84) composerBase;
               if(composer.P(changed & 1, shouldRun)) {
                  jbg dataHolder = hvj.e(stateFlow, composer, 0, 7);
                  StringResource resource = new StringResource(R.string.error_screen_default_message);
                  // The ActivityLambda is cached in the slot and rebuilt only when composer.h
                  // reports that activity changed or the slot is empty.
                  boolean changedActivity = composer.h(activity);
                  Object value = composer.M();
                  if(changedActivity || value == emptyMarker) {
                     value = new ActivityLambda(activity, 2);
                     composer.i0(value);
                  }

                  p97 onRetry = (p97)value;
                  // A missing Loading and a null message both end as an empty string, so PlainText
                  // never receives null.
                  Loading loading = (Loading)dataHolder.getValue();
                  String text = null;
                  if(loading != null) {
                     text = loading.message;
                  }

                  if(text == null) {
                     text = "";
                  }

                  // The fixed default error message is the resource, the loading message is the
                  // detail text, and the cached ActivityLambda is passed second.
                  ErrorStateViews.ErrorScreen(resource, onRetry, null, new PlainText(text), 0L, null, false, false, composer, 0, 244);
               } else {
                  composer.S();
               }

               return unit;
            }
            case 7: {
               TabListViewModel viewModel = (TabListViewModel) firstCapture;
               BrowserTabListActivity activity = (BrowserTabListActivity) secondCapture;
               j84 composerBase = (j84) arg0;
               int changed = ((Integer) arg1).intValue();
               boolean shouldRun = (changed & 3) != 2;
               q84 composer = (q84) composerBase;
               if(composer.P(changed & 1, shouldRun)) {
                  p8c state = hvj.e(viewModel.uiStateFlow, composer, 0, 7);
                  // Wraps a SwitchLambda with tag 8, capturing the collected state and the
                  // activity, in lkm.i with a fixed key, so case 8 runs as the content given to
                  // Render.
                  ComposeButtonRenderer.Render(null, lkm.i(-814398678, new SwitchLambda(8, state, activity), composer), composer, 48, 1);
               } else {
                  composer.S();
               }

               return unit;
            }
            case 8: {
               jbg dataHolder = (jbg) firstCapture;
               BrowserTabListActivity activity = (BrowserTabListActivity) secondCapture;
               j84 composerBase = (j84) arg0;
               int changed = ((Integer) arg1).intValue();
               boolean shouldRun = (changed & 3) != 2;
               q84 composer = (q84) composerBase;
               if(composer.P(changed & 1, shouldRun)) {
                  // The StateReaderLambda is keyed on dataHolder through composer.f, so a new
                  // reader is built only when the holder object changes.
                  boolean changedState = composer.f(dataHolder);
                  Object value = composer.M();
                  if(changedState || value == emptyMarker) {
                     value = new StateReaderLambda(dataHolder, 0);
                     composer.i0(value);
                  }

                  VorbisUtil.TabListScaffold((p97)value, activity, null, composer, 0);
               } else {
                  composer.S();
               }

               return unit;
            }
            case 9: {
               ComposeTextState text = (ComposeTextState) firstCapture;
               g2c modifier = (g2c) secondCapture;
               j84 composer = (j84) arg0;
               // Uses only arg0 as the composer; arg1 is ignored.
               AiSummaryComponents.AiSummary(text, modifier, composer, i2n.j(1));
               return unit;
            }
            case 10: {
               CommunityDescription description = (CommunityDescription) firstCapture;
               g2c modifier = (g2c) secondCapture;
               j84 composer = (j84) arg0;
               // Same shape as case 9: arg1 is ignored and i2n.j(49) is passed on.
               CommunityDescriptionComponents.Description(description, modifier, composer, i2n.j(49));
               return unit;
            }
            case 11: {
               TransformFunction owner = (TransformFunction) firstCapture;
               SuspendBlock offsetTarget = (SuspendBlock) secondCapture;
               // arg0 sets the title alpha. arg1 is an offset given to the tab mediator, when
               // present, and to offsetTarget.
               float floatValue = ((Float) arg0).floatValue();
               float floatValue1 = ((Float) arg1).floatValue();
               LayoutBinding binding = owner.binding;
               // d5a.s gets the field name and throw null follows, so a call made before binding
               // is set ends in an exception and never reaches the views.
               if(binding == null) {
                  d5a.s("binding");
                  throw null;
               }

               ((TextView) binding.titleText).setAlpha(floatValue);
               // A null mediator is skipped, but offsetTarget is updated on every call that gets
               // past the binding check.
               SubTabLayoutMediator mediator = owner.tabMediator;
               if(mediator != null) {
                  mediator.setOffset(floatValue1);
               }

               offsetTarget.setOffset(floatValue1);
               return unit;
            }
            case 12: {
               g2c modifier = (g2c) firstCapture;
               s97 action = (s97) secondCapture;
               j84 composer = (j84) arg0;
               // Captures are passed in stored order, modifier first; arg1 is not read.
               ItemMapper2.ActionItem(modifier, action, composer, i2n.j(55));
               return unit;
            }
            case 13: {
               Flow2 flow = (Flow2) firstCapture;
               esf updates = (esf) secondCapture;
               j84 composerBase = (j84) arg0;
               int changed = ((Integer) arg1).intValue();
               boolean shouldRun = (changed & 3) != 2;
               int changedBits = changed & 1;
               q84 composer = (q84) composerBase;
               if(composer.P(changedBits, shouldRun)) {
                  // flow and updates go in as the second and third arguments; the nulls and the
                  // constants 0 and 25 are passed as given.
                  ContentScreensKt.CommunityTabScreen(null, flow, updates, null, null, composer, 0, 25);
               } else {
                  composer.S();
               }

               return unit;
            }
            case 15: {
               Boolean visible = (Boolean) firstCapture;
               o64 content = (o64) secondCapture;
               j84 composerBase = (j84) arg0;
               int changed = ((Integer) arg1).intValue();
               boolean shouldRun = (changed & 3) != 2;
               q84 composer = (q84) composerBase;
               if(composer.P(changed & 1, shouldRun)) {
                  // visible may be null; it is forwarded unchanged with content.
                  ComposeButtonRenderer.Render(visible, content, composer, 0, 0);
               } else {
                  composer.S();
               }

               return unit;
            }
            case 16: {
               su4 manager = (su4) firstCapture;
               w1g writer = (w1g) secondCapture;
               // arg0 is a slot index and arg1 the object held there. The branch is chosen by
               // arg1's runtime type, and any other type does nothing.
               int slotIndex = ((Integer) arg0).intValue();
               if(arg1 instanceof y74) {
                  // y74 values are handed to manager.f, cast to w8c, through b; the writer is not
                  // touched.
                  y74 callback = (y74)arg1;
                  ((w8c) manager.f).b(callback);
               } else if(arg1 instanceof dre) {
                  dre holder = (dre)arg1;
                  // dre holders whose field a is an o84 are left alone. Otherwise the writer is
                  // updated at slotIndex first and the holder is then passed to manager.d.
                  if(!(holder.a instanceof o84)) {
                     r84.f(writer, slotIndex, arg1);
                     manager.d(holder);
                  }
               } else if(arg1 instanceof gje) {
                  // gje values get the same writer call, followed by c() on the object itself.
                  r84.f(writer, slotIndex, arg1);
                  ((gje) arg1).c();
               }

               return unit;
            }
            case 17: {
               ContentsFragment fragment = (ContentsFragment) firstCapture;
               SuspendBlock offsetTarget = (SuspendBlock) secondCapture;
               float floatValue = ((Float) arg0).floatValue();
               float floatValue1 = ((Float) arg1).floatValue();
               MainTabBinding binding = fragment.binding;
               if(binding == null) {
                  d5a.s("binding");
                  throw null;
               }

               ((TextView) binding.titleText).setAlpha(floatValue);
               // binding is read and checked again before the second view, with the same null
               // handling as for the title.
               binding = fragment.binding;
               if(binding == null) {
                  d5a.s("binding");
                  throw null;
               }

               ((ImageButton) binding.actionButton).setAlpha(floatValue);
               // As in case 11, the mediator is optional but offsetTarget is always given the
               // offset once both views are set.
               SubTabLayoutMediator mediator = fragment.tabMediator;
               if(mediator != null) {
                  mediator.setOffset(floatValue1);
               }

               offsetTarget.setOffset(floatValue1);
               return unit;
            }
            case 18: {
               Pair2 pair = (Pair2) firstCapture;
               g2c modifier = (g2c) secondCapture;
               j84 composer = (j84) arg0;
               // Forwards the pair and modifier with i2n.j(49); arg1 is unused.
               HomeSheetContentHolder.SheetContent(pair, modifier, composer, i2n.j(49));
               return unit;
            }
            case 19: {
               g2c modifier = (g2c) firstCapture;
               ContentUiModel model = (ContentUiModel) secondCapture;
               j84 composer = (j84) arg0;
               // Modifier comes first here and the model second, matching the capture order.
               ContentComposables.Content(modifier, model, composer, i2n.j(7));
               return unit;
            }
            case 20: {
               NewsItemUiModel news = (NewsItemUiModel) firstCapture;
               g2c modifier = (g2c) secondCapture;
               j84 composer = (j84) arg0;
               // Only arg0 is read; arg1 is ignored as in the other forwarding cases.
               DataStoreWarmer.NewsItem(news, modifier, composer, i2n.j(1));
               return unit;
            }
            case 21: {
               g2c modifier = (g2c) firstCapture;
               CustomerServiceViewModel viewModel = (CustomerServiceViewModel) secondCapture;
               j84 composer = (j84) arg0;
               // The view model is passed through as captured; nothing is collected in this case.
               CustomerServiceScreens.CustomerService(modifier, viewModel, composer, i2n.j(1));
               return unit;
            }
            case 22: {
               DialogButton button = (DialogButton) firstCapture;
               g2c modifier = (g2c) secondCapture;
               j84 composer = (j84) arg0;
               // Forwards the button and modifier unchanged with i2n.j(1).
               HomeFeedComposablesKt.DialogButtonItem(button, modifier, composer, i2n.j(1));
               return unit;
            }
            case 23: {
               String text = (String) firstCapture;
               ContextResponse response = (ContextResponse) secondCapture;
               j84 composerBase = (j84) arg0;
               int changed = ((Integer) arg1).intValue();
               boolean shouldRun = (changed & 3) != 2;
               q84 composer = (q84) composerBase;
               if(composer.P(changed & 1, shouldRun)) {
                  // Throws NullPointerException when response is null, before the label is
                  // emitted; response is not read otherwise.
                  response.getClass();
                  HomeFeedComposablesKt.Label(0, composer, null, text);
               } else {
                  composer.S();
               }

               return unit;
            }
            case 24: {
               ErrorCallback onError = (ErrorCallback) firstCapture;
               PopupContextCallback onSuccess = (PopupContextCallback) secondCapture;
               OAuthToken token = (OAuthToken) arg0;
               Throwable e = (Throwable) arg1;
               // An error takes priority over a token: if both are present, only onError runs.
               // With neither, onError gets a ClientError with cause Unknown, so exactly one
               // callback runs per call.
               if(e != null) {
                  onError.invoke(e);
               } else if(token != null) {
                  onSuccess.invoke(token);
               } else {
                  ClientErrorCause cause = ClientErrorCause.Unknown;
                  onError.invoke(new ClientError(cause));
               }

               return unit;
            }
            case 25: {
               ErrorCallback onError = (ErrorCallback) firstCapture;
               PopupContextCallback onSuccess = (PopupContextCallback) secondCapture;
               OAuthToken token = (OAuthToken) arg0;
               Throwable e = (Throwable) arg1;
               // Same order as case 24: error first, then token, then an Unknown ClientError.
               if(e != null) {
                  onError.invoke(e);
               } else if(token != null) {
                  onSuccess.invoke(token);
               } else {
                  ClientErrorCause cause = ClientErrorCause.Unknown;
                  onError.invoke(new ClientError(cause));
               }

               return unit;
            }
            case 26: {
               da7 header = (da7) firstCapture;
               o64 content = (o64) secondCapture;
               j84 composerBase = (j84) arg0;
               int changed = ((Integer) arg1).intValue();
               // One boxed 0 is shared as the change value for both header and content.
               Integer integer = 0;
               boolean shouldRun = (changed & 3) != 2;
               int changedBits = changed & 1;
               q84 composer = (q84) composerBase;
               if(composer.P(changedBits, shouldRun)) {
                  // Outer column padded by 20 and 16 through a.n. Nested inside it are a row and
                  // then a weighted box, and the three p(true) calls at the end close them
                  // innermost first.
                  g2c modifier = androidx.compose.foundation.layout.a.n(companion, 20.0F, 16.0F);
                  p23 argsHolder = o23.a(arrangement, iz5.l0, composer, 0);
                  int compositionKey = okm.h(composer);
                  m9d locals = composer.l();
                  g2c modifier2 = vlm.g(composer, modifier);
                  g84.Z2.getClass();
                  bn4 constructor = f84.b;
                  composer.c0();
                  if(composer.S) {
                     composer.k(constructor);
                  } else {
                     composer.l0();
                  }

                  kw setPolicy = f84.f;
                  h0n.m(composer, setPolicy, argsHolder);
                  kw setLocals = f84.e;
                  h0n.m(composer, setLocals, locals);
                  kw setKey = f84.g;
                  if(composer.S || !d5a.k(composer.M(), compositionKey)) {
                     BooleanStringHelper.updateCompositeKey(compositionKey, composer, compositionKey, setKey);
                  }

                  kw setModifier = f84.d;
                  h0n.m(composer, setModifier, modifier2);
                  // Both branches open a group with Y and close it with p(false). The keys differ,
                  // and only the non-null branch draws the header followed by a 16-unit spacer.
                  if(header == null) {
                     composer.Y(-507092552);
                     composer.p(false);
                  } else {
                     composer.Y(-507092551);
                     header.invoke(composer, integer);
                     SpacerKt.spacerWithMargin(16.0F, composer, 6);
                     composer.p(false);
                  }

                  // Row inside the column, aligned with iz5.j0. The setters and constructor
                  // fetched for the column are reused for this node and the box below.
                  b1f rowPolicy = z0f.a(horizontalArrangement, iz5.j0, composer, 48);
                  int compositionKey1 = okm.h(composer);
                  m9d locals1 = composer.l();
                  g2c modifier3 = vlm.g(composer, companion);
                  composer.c0();
                  if(composer.S) {
                     composer.k(constructor);
                  } else {
                     composer.l0();
                  }

                  h0n.m(composer, setPolicy, rowPolicy);
                  h0n.m(composer, setLocals, locals1);
                  if(composer.S || !d5a.k(composer.M(), compositionKey1)) {
                     BooleanStringHelper.updateCompositeKey(compositionKey1, composer, compositionKey1, setKey);
                  }

                  h0n.m(composer, setModifier, modifier3);
                  ComposeUtils6.LeadingIcon(null, composer, 0);
                  SpacerKt.spacerWithPadding(20.0F, composer, 6);
                  // Weight 1 with fill false lets the box take the row space left after the icon
                  // and the 20-unit spacer. content is drawn inside it with the policy from xx1.d.
                  LayoutWeightElement element = new LayoutWeightElement(1.0F, false);
                  eqb policy = xx1.d(iz5.Z, false);
                  int compositionKey2 = okm.h(composer);
                  m9d locals2 = composer.l();
                  g2c modifier4 = vlm.g(composer, element);
                  composer.c0();
                  if(composer.S) {
                     composer.k(constructor);
                  } else {
                     composer.l0();
                  }

                  h0n.m(composer, setPolicy, policy);
                  h0n.m(composer, setLocals, locals2);
                  if(composer.S || !d5a.k(composer.M(), compositionKey2)) {
                     BooleanStringHelper.updateCompositeKey(compositionKey2, composer, compositionKey2, setKey);
                  }

                  h0n.m(composer, setModifier, modifier4);
                  content.invoke(composer, integer);
                  // Closes the box, the row and the column, in that order.
                  composer.p(true);
                  composer.p(true);
                  composer.p(true);
               } else {
                  composer.S();
               }

               return unit;
            }
            case 27: {
               TitledItem item = (TitledItem) firstCapture;
               fa7 trailing = (fa7) secondCapture;
               j84 composerBase = (j84) arg0;
               int changed = ((Integer) arg1).intValue();
               boolean shouldRun = (changed & 3) != 2;
               int changedBits = changed & 1;
               q84 composer = (q84) composerBase;
               if(composer.P(changedBits, shouldRun)) {
                  z31 alignment = iz5.j0;
                  g2c modifier = androidx.compose.foundation.layout.a.k(companion, -6.0F, 0.0F, 2);
                  // Only the empty marker decides here, so the SemanticsLambda is created once and
                  // kept for the life of the slot. It is then passed to qff.b with false.
                  Object value = composer.M();
                  if(value == emptyMarker) {
                     value = new SemanticsLambda(25);
                     composer.i0(value);
                  }

                  g2c modifier2 = qff.b(modifier, false, (s97)value);
                  b1f rowPolicy = z0f.a(horizontalArrangement, alignment, composer, 48);
                  int compositionKey = okm.h(composer);
                  m9d locals = composer.l();
                  g2c modifier3 = vlm.g(composer, modifier2);
                  g84.Z2.getClass();
                  bn4 constructor = f84.b;
                  composer.c0();
                  if(composer.S) {
                     composer.k(constructor);
                  } else {
                     composer.l0();
                  }

                  h0n.m(composer, f84.f, rowPolicy);
                  h0n.m(composer, f84.e, locals);
                  kw compositeKey = f84.g;
                  if(composer.S || !d5a.k(composer.M(), compositionKey)) {
                     BooleanStringHelper.updateCompositeKey(compositionKey, composer, compositionKey, compositeKey);
                  }

                  h0n.m(composer, f84.d, modifier3);
                  String title = TextResolver.resolve(item.getTitle(), composer);
                  f0h base = f0h.d;
                  a57 weight = a57.g0;
                  long size = omm.h(20);
                  // The style starts from f0h.d with the theme's title color, omm.h(20) and
                  // a57.g0; the long trailing constant goes to f0h.a as given.
                  TextComposables.Text(title, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, f0h.a(base, ThemeColors.current(composer).titleColor, size, weight, null, 0L, 0, 0L, null, null, 16777208), composer, 0);
                  // trailing is drawn in the row after the title, receiving d1f.a and 6 as its
                  // change value.
                  trailing.invoke(d1f.a, composer, 6);
                  composer.p(true);
               } else {
                  composer.S();
               }

               return unit;
            }
            case 28: {
               p97 onClick = (p97) firstCapture;
               String text = (String) secondCapture;
               j84 composerBase = (j84) arg0;
               int changed = ((Integer) arg1).intValue();
               boolean shouldRun = (changed & 3) != 2;
               int changedBits = changed & 1;
               q84 composer = (q84) composerBase;
               if(composer.P(changedBits, shouldRun)) {
                  g2c modifier = androidx.compose.foundation.layout.a.k(companion, -2.0F, 0.0F, 2);
                  // The label TextContentLambda(text, 4) is wrapped by lkm.i under a fixed key and
                  // becomes the content of hnm.c, together with onClick and a modifier shifted by
                  // -2.
                  hnm.c(onClick, modifier, false, null, lkm.i(-1668164726, new TextContentLambda(text, 4), composer), composer, 196656, 28);
               } else {
                  composer.S();
               }

               return unit;
            }
            default: {
               da7 onMove = (da7) firstCapture;
               p8c listState = (p8c) secondCapture;
               Integer integer = (Integer) arg0;
               int fromIndex = integer.intValue();
               Integer integer1 = (Integer) arg1;
               int toIndex = integer1.intValue();
               // The current list is read from listState, rearranged, then written back as a new
               // ComposeTextState.
               ArrayList items = t13.A0((ComposeTextState)listState.getValue());
               // Moves by remove and then insert. With [a, b, c, d], fromIndex 0 and toIndex 2,
               // remove gives [b, c, d] and add at 2 gives [b, c, a, d]. An out-of-range index
               // throws IndexOutOfBoundsException before the state or onMove is touched.
               items.add(toIndex, items.remove(fromIndex));
               listState.setValue(new ComposeTextState(items));
               // Runs after the state is set, with the same boxed Integer objects that were
               // received.
               onMove.invoke(integer, integer1);
               return unit;
            }
         }
      } catch (Throwable thrown) {
         // Every Throwable, checked or not, leaves invoke as the same object, with no wrapping.
         throw rethrow$(thrown);
      }
   }

   // The third argument is not used; the fourth selects the lambda body.
   public SwitchLambda(Object firstCapture, Object secondCapture, int unused, int tag) {
      // Gives the same field values as the three-argument constructor; only the parameter order
      // differs.
      this.tag = tag;
      this.firstCapture = firstCapture;
      this.secondCapture = secondCapture;
   }

   /**
    * T is erased, so the cast does no check at run time and the original Throwable is thrown as
    * is. The RuntimeException return type only lets callers write throw rethrow$(...); nothing is
    * ever returned.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
