/*
 * Static UI helpers: a composable that shows a card model as a hosted Android view inside a themed
 * box, a cached lookup of navigator names from their annotation, and builders that size a View and
 * create a styled TextView in code. renderAndroidView follows the composer's group protocol,
 * closing every restart, replace or node group it opens. Values kept across recompositions sit in
 * remembered slots and are rebuilt only when their inputs change.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.List;

public abstract class UiHelper2 {
   public static final int defaultFlags = 0;
   public static final Object sentinel = new Object();

   /**
    * changedFlags carries the caller's bits; each parameter gets a three-bit field below, and the
    * unmodified changedFlags goes to the restart lambda at the end.
    */
   public static final void renderAndroidView(ComposeCardModel model, UnaryFunction onClick, BinaryInvoker onToggleLike, Modifier2 modifier, UiComposer composer, int changedFlags) {
      CardState cardState = model.cardState;
      onClick.getClass();
      onToggleLike.getClass();
      UiComposerImpl composerImpl = (UiComposerImpl)composer;
      composerImpl.startRestartGroup(333641167);
      // change flags for each parameter
      int flags = changedFlags | (composerImpl.changed(model) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16)
            | (composerImpl.changedInstance(onToggleLike) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
      // 0x493 keeps bit 0 and the low bit of each parameter field. With changedFlags 0 and nothing
      // changed, flags is 2|16|128|1024 = 1170 and the body may be skipped, while a changed model
      // gives 1172, masked to 1168, so the body runs.
      if (composerImpl.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
         Modifier2 fillWidth = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
         OverlayPresenter presenter = cardState.getPresenter();
         ShapeFactory shape = ScopeListener.shape;
         ColorValue base = ColorValue.INSTANCE;
         Modifier2 background;
         // With a presenter the box uses a fixed color in dark mode and the theme highlight
         // otherwise; without one it uses the theme background, and each branch opens its own
         // replace group.
         if (presenter != null) {
            composerImpl.startReplaceGroup(950037485);
            if (ComposeUiUtils.isDarkMode(composerImpl)) {
               composerImpl.startReplaceGroup(950082621);
               composerImpl.end(false);
               background = androidx.compose.foundation.a.b(base, ColorMath.toHighBits(4291349196L), shape);
            } else {
               composerImpl.startReplaceGroup(950174350);
               background = androidx.compose.foundation.a.b(base, ThemeHolder.current(composerImpl).highlight, shape);
               composerImpl.end(false);
            }

            composerImpl.end(false);
         } else {
            composerImpl.startReplaceGroup(950297885);
            background = androidx.compose.foundation.a.b(base, ThemeHolder.current(composerImpl).background, shape);
            composerImpl.end(false);
         }

         Modifier2 padded = androidx.compose.foundation.layout.a.o(fillWidth.chain(background), 0.0F, 10.0F, 1);
         FpsTracker policy = BoxPolicies.create(Alignments.defaultAlignment, false);
         int keyHash = SearchBoxComposables.currentCompositionKey(composerImpl);
         ScopeHolder3 locals = composerImpl.currentCompositionLocalMap();
         Modifier2 materialized = ModifierHelper.materialize(composerImpl, padded);
         SharedConfigHolder.SHARED_INSTANCE.getClass();
         ProviderFactory2 nodeFactory = Keys.nodeFactory;
         // The node is created on first insertion and reused afterwards, then receives the measure
         // policy, composition locals, key hash and modifier.
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         JsonErrorsKt.updateState(composerImpl, Keys.setPolicy, policy);
         JsonErrorsKt.updateState(composerImpl, Keys.setLocals, locals);
         KeySetter keySetter = Keys.setKeyHash;
         // The key hash is written only on insertion or when the remembered value differs, which
         // avoids rewriting it on every recomposition.
         if (composerImpl.inserting || !CommonMarker.areEqual(composerImpl.rememberedValue(), keyHash)) {
            Hashing.updateKeyHash(keyHash, composerImpl, keyHash, keySetter);
         }

         JsonErrorsKt.updateState(composerImpl, Keys.setModifier, materialized);
         Modifier2 viewModifier = androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.r(base,
               0.0F, 360.0F, 1), 1.0F), 3.988372F);
         OverlayPresenter viewPresenter = cardState.getPresenter();
         KotlinUnit result;
         // With no presenter there is no Android view, so result stays null and a spacer with the
         // same modifier fills the slot below.
         if (viewPresenter == null) {
            composerImpl.startReplaceGroup(91224024);
            composerImpl.end(false);
            result = null;
         } else {
            composerImpl.startReplaceGroup(91224025);
            Object factoryValue = composerImpl.rememberedValue();
            EmptyMarker3 empty = Remembered.EMPTY;
            // EMPTY marks a slot that was never written, so the factory is stored once and then
            // reused.
            if (factoryValue == empty) {
               factoryValue = CardViewFactory.INSTANCE;
               composerImpl.updateRememberedValue(factoryValue);
            }

            UnaryFunction factory = (UnaryFunction)(LambdaBase)factoryValue;
            // The model field equals 4 only when the composer saw a changed model; that or an
            // empty slot rebuilds the reset and release callbacks so they capture the current
            // model.
            int modelFlags = flags & 0xe;
            int modelChanged = modelFlags == 4 ? 1 : 0;
            Object resetValue = composerImpl.rememberedValue();
            if (modelChanged != 0 || resetValue == empty) {
               resetValue = new CardViewCallback(model, 0);
               composerImpl.updateRememberedValue(resetValue);
            }

            UnaryFunction onReset = (UnaryFunction)resetValue;
            int modelChangedAgain = modelFlags == 4 ? 1 : 0;
            Object releaseValue = composerImpl.rememberedValue();
            if (modelChangedAgain != 0 || releaseValue == empty) {
               releaseValue = new CardViewCallback(model, 1);
               composerImpl.updateRememberedValue(releaseValue);
            }

            UnaryFunction onRelease = (UnaryFunction)releaseValue;
            // The update callback captures the presenter, both lambdas and the model, so it is
            // rebuilt when onClick's field is 32, onToggleLike's is 256, the model's is 4, or the
            // presenter instance differs.
            boolean inputsChanged = (flags & 0x70) == 32 | (modelFlags == 4 | ((flags & 0x380) == 256 | composerImpl.changedInstance(viewPresenter)));
            Object updateValue = composerImpl.rememberedValue();
            if (inputsChanged || updateValue == empty) {
               PopupContextCallback update = new PopupContextCallback(viewPresenter, onClick, onToggleLike, model, 6);
               composerImpl.updateRememberedValue(update);
               updateValue = update;
            }

            androidx.compose.ui.viewinterop.a.b(factory, viewModifier, onReset, onRelease, (UnaryFunction)updateValue, composerImpl, 54, 0);
            composerImpl.end(false);
            result = KotlinUnit.INSTANCE;
         }

         if (result == null) {
            composerImpl.startReplaceGroup(-1521048393);
            SpacerBox.render(composerImpl, viewModifier);
         } else {
            composerImpl.startReplaceGroup(-1521078525);
         }

         composerImpl.end(false);
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      // A non-null scope can restart this call, and the dispatcher reruns it with the same
      // arguments and the original changedFlags.
      BindingState scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.listener = new ComposableLambdaDispatcher(model, onClick, onToggleLike, modifier, changedFlags, 9);
      }

   }

   /**
    * Names are cached per class; the first lookup reads the NavigatorName annotation and caches
    * only a non-empty value, while a missing or empty name goes to throwIllegalArgumentFromObject
    * with the class's simple name.
    */
   public static String getNavigatorName(Class navigatorClass) {
      LinkedHashMap names = NavigatorNameCache.names;
      String cached = (String)names.get(navigatorClass);
      String name = cached;
      if (cached == null) {
         NavigatorName annotation = (NavigatorName)navigatorClass.getAnnotation(NavigatorName.class);
         if (annotation != null) {
            name = annotation.value();
         } else {
            name = null;
         }

         if (name != null && name.length() > 0) {
            names.put(navigatorClass, name);
         } else {
            Dispatcher4.throwIllegalArgumentFromObject("No @Navigator.Name annotation found for ".concat(navigatorClass.getSimpleName()));
            return null;
         }
      }

      name.getClass();
      return name;
   }

   public abstract List transform(String key, List items);


   /**
    * Builds a TextView tagged with tag and sized to WRAP_CONTENT (-2) in both directions; its
    * params are copied into MarginLayoutParams so those sizes stay and a bottom margin can be set.
    */
   public static TextView createTextView(Context ctx, String text, int textAppearance, int textColor, float bottomMargin, String tag) {
      TextView view = new TextView(ctx);
      view.setTag(tag);
      setSize(view, -2, -2);
      ViewGroup.LayoutParams current = view.getLayoutParams();
      ViewGroup.LayoutParams params = current;
      if (current == null) {
         params = new TableRow.LayoutParams();
      }

      ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(params);
      // Unit 1 is COMPLEX_UNIT_DIP, so bottomMargin is in dp: 8 dp at density 2.0 becomes 16 px,
      // truncated to int.
      marginParams.bottomMargin = (int)TypedValue.applyDimension(1, bottomMargin, view.getResources().getDisplayMetrics());
      view.setLayoutParams((ViewGroup.LayoutParams)marginParams);
      view.setTextAppearance(ctx, textAppearance);
      view.setTextColor(textColor);
      view.setText(text);
      return view;
   }

   /**
    * Height comes before width here. Existing params are copied into LinearLayout params before
    * the new sizes are set, and a view without params starts from TableRow defaults.
    */
   public static void setSize(View view, int height, int width) {
      ViewGroup.LayoutParams current = view.getLayoutParams();
      ViewGroup.LayoutParams params = current;
      if (current == null) {
         params = new TableRow.LayoutParams();
      }

      LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(params);
      linearParams.height = height;
      linearParams.width = width;
      view.setLayoutParams((ViewGroup.LayoutParams)linearParams);
   }
}
