/*
 * Compose and graphics helpers. toggleFrame wraps content in theme composition locals built from
 * an optional light/dark choice. keywordSearchScreen gets a search view model from the nearest
 * ViewModelStoreOwner, collects its state and renders the profile results. The rest convert
 * between rectangle types, clamp text alpha and pull a 5-bit field from an int. Both composables
 * follow the restart-group pattern: open a group, turn argument comparisons into dirty bits, run
 * or skip, then register a restart lambda.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;

public abstract class ComposeHelpers7 {
    /**
     * Pairs the brand primary color with four fixed state alpha values; each call builds a new
     * StyleConfiguration.
     */
    public static StyleConfiguration defaultTheme() {
        long j = BrandPalette.primary;
        return new StyleConfiguration(j, new StateAlphas(0.16f, 0.2f, 0.4f, 0.12f));
    }

    public static final void toggleFrame(Boolean bool, ComposableLambda content, Composer composer, int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(601008367);
        // Low bits of i and i2 record which arguments changed or use their defaults.
        int useDefault = i2 & 1;
        int i3;
        Boolean isLight;
        // With the default in use, both bits 2 and 4 (6) are set. The argument is later replaced
        // with null, so the theme follows the composer's light-theme check.
        if (useDefault != 0) {
            i3 = i | 6;
            isLight = bool;
        } else {
            isLight = bool;
            i3 = i | (composerImpl.changed(bool) ? 4 : 2);
        }
        // Content bits are computed only when the caller left bits 16 and 32 clear; 32 marks a new
        // lambda instance, 16 the same one.
        int dirty = (i & 48) == 0 ? i3 | (composerImpl.changedInstance(content) ? 32 : 16) : i3;
        // Value 18 means both arguments are known unchanged (2 and 16); with bit 1 clear the
        // composer may then skip. Example: i = 0, i2 = 0, with the same Boolean and lambda, gives
        // dirty 18.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            if (useDefault != 0) {
                isLight = null;
            }
            long j = Color2.unspecified;
            Object indication;
            // Both branches open and close a replace group with distinct keys, so the slot table
            // keeps the same shape whichever style source is used.
            if ((Boolean) composerImpl.consume(ComponentDefaults.localStyle)) {
                composerImpl.startReplaceGroup(-254882402);
                indication = LegacyStyleFactory.rememberStyle(true, Float.NaN, j, composerImpl, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-254790704);
                composerImpl.end(false);
                indication = ComponentDefaults.create(true, Float.NaN, j);
            }
            boolean themeLight;
            // A null isLight, whether passed in or from the default, defers to the composer's
            // current light-theme check.
            if (isLight == null) {
                composerImpl.startReplaceGroup(2043429414);
                themeLight = ComposeUiUtils.isLightTheme(composerImpl);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(2043428918);
                composerImpl.end(false);
                themeLight = isLight;
            }
            AppColorScheme colorScheme = HomeFeedComponents2.createColorScheme(themeLight);
            TextColors textColors = colorScheme.text;
            long accent = textColors.accent;
            boolean accentChanged = composerImpl.changed(accent);
            Object remembered = composerImpl.rememberedValue();
            // SharedHolder.shared marks an empty slot, so the colors are built on first
            // composition and rebuilt only when the accent changes. The second color is the accent
            // at 0.4 alpha.
            if (accentChanged || remembered == SharedHolder.shared) {
                remembered = new SelectionColors(accent, Color2.withAlpha(accent, 0.4f));
                composerImpl.updateRememberedValue(remembered);
            }
            SelectionColors selectionColors = (SelectionColors) remembered;
            CompoundButtonTinter schemeValue = ThemeLocals.localColorScheme.provides(colorScheme);
            CompoundButtonTinter indicationValue = androidx.compose.foundation.d.a.a(indication);
            CompoundButtonTinter extraValue = ExtraLocals.localExtra.provides(ExtraValues.standard);
            CompositionLocalKey contentColorLocal = ContentLocals.localContentColor;
            long contentColor = textColors.content;
            // dirty & 112 forwards only the content lambda's bits (16, 32, 64) to the provider
            // call.
            CompositionProvider.provide(new CompoundButtonTinter[]{schemeValue, indicationValue, extraValue,
                    contentColorLocal.provides(new Color2(contentColor)),
                    ThemeMode.local.provides(themeLight ? ThemeMode.light : ThemeMode.dark),
                    StyleLocals.localPrimary.provides(themeLight ? PrimaryStyle.light : PrimaryStyle.dark),
                    StyleLocals.localSecondary.provides(themeLight ? SecondaryStyle.light : SecondaryStyle.dark),
                    ThemeDefaults.baseStyle.provides(selectionColors),
                    OverscrollLocals.localOverscroll.provides(new OverscrollConfiguration(BrandPalette.primary, 2)),
                    ComponentDefaults.defaultShape.provides(defaultTheme())}, content, composerImpl, dirty & 112);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState bindingState = composerImpl.endRestartGroup();
        // When the composer returns a scope, the lambda reruns toggleFrame with the same flags. It
        // passes isLight as resolved above, null when defaulted.
        if (bindingState != null) {
            bindingState.block = new GroupRestartLambda(i, isLight, content, i2, 0);
        }
    }

    public static final void keywordSearchScreen(String keyword, Modifier2 modifier, Modifier3 contentPadding, SearchViewModel4 viewModel, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1903178536);
        // Bit flags recording which arguments changed since the last composition.
        int i2 = i | (composerImpl.changed(keyword) ? 4 : 2) | (composerImpl.changed(contentPadding) ? 256 : 128) | 1024;
        SearchViewModel4 searchViewModel4;
        // 1170 is the sum of the unchanged bits 2, 16, 128 and 1024. Bit 1024 is always set here
        // and bit 16 comes only from the caller, so skipping needs the caller to mark the modifier
        // unchanged and the keyword and padding to compare equal.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            composerImpl.startDefaults();
            EmptyMarker3 emptyMarker3 = SharedHolder.shared;
            int dirty;
            // When the caller's bit 1 is set and defaults are still valid, the view model passed
            // in is reused and no default is computed.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // -7169 clears bits 1024, 2048 and 4096, the view model's slot, so later flags
                // carry no change state for it.
                dirty = i2 & -7169;
                searchViewModel4 = viewModel;
            } else {
                // Bits 14 equal 4 only when the keyword compared as changed, so the initializer is
                // rebuilt for a new keyword or on first composition.
                boolean keywordChanged = (i2 & 14) == 4;
                Object remembered = composerImpl.rememberedValue();
                if (keywordChanged || remembered == emptyMarker3) {
                    remembered = new KeywordQuery(keyword, 25);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function1 initializer = (Function1) remembered;
                composerImpl.startReplaceableGroup(-83599083);
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.current(composerImpl);
                // A missing owner goes to Dispatcher4.throwIllegalState, and the method returns
                // before any view model is created.
                if (viewModelStoreOwner == null) {
                    Dispatcher4.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelKeys viewModelKeys = SpacerBox.viewModelKeys(viewModelStoreOwner, composerImpl);
                // Owners that supply default creation extras have them passed to the factory;
                // others get the empty instance.
                ViewModelFactoryBuilder factory = viewModelStoreOwner instanceof HasDefaultCreationExtras
                        ? ComposeUtils7.createViewModelFactory(((HasDefaultCreationExtras) viewModelStoreOwner).getDefaultViewModelCreationExtras(), initializer)
                        : ComposeUtils7.createViewModelFactory(EmptyCreationExtras.instance, initializer);
                composerImpl.startReplaceableGroup(1729797275);
                ViewModelBase created = ViewModelProviderHelper.getViewModel(SearchViewModel4.class, viewModelStoreOwner, null, viewModelKeys, factory, composerImpl);
                // The two replaceable groups opened above close here in reverse order.
                composerImpl.end(false);
                composerImpl.end(false);
                searchViewModel4 = (SearchViewModel4) created;
                dirty = i2 & -7169;
            }
            composerImpl.endDefaults();
            ResultState2 state = (ResultState2) StateCollectors.collectAsState(searchViewModel4, composerImpl, 8).getValue();
            // The intent callback is remembered per view model instance, so a new model yields a
            // new bound function.
            boolean viewModelChanged = composerImpl.changedInstance(searchViewModel4);
            Object onIntent = composerImpl.rememberedValue();
            if (viewModelChanged || onIntent == emptyMarker3) {
                DispatchFunction5 function = new DispatchFunction5(1, searchViewModel4, SearchViewModel4.class, "onIntent", "onIntent(Lnet/daum/android/daum/features/community/search/result/profile/KeywordSearchProfileResultViewModel$Intent;)V", 0, 3);
                composerImpl.updateRememberedValue(function);
                onIntent = function;
            }
            // dirty << 6 & 57344 moves the padding bits 128–512 up to 8192–32768 for the callee;
            // for example, changed padding 256 becomes 16384. The keyword bits (14) pass through
            // unshifted.
            TooltipComposables.profileResultContent(keyword, state, (Function1) (KotlinFunctionModifiers) onIntent, modifier, contentPadding, composerImpl, dirty << 6 & 57344 | (dirty & 14 | 3136));
        } else {
            composerImpl.skipToGroupEnd();
            searchViewModel4 = viewModel;
        }
        BindingState bindingState = composerImpl.endRestartGroup();
        if (bindingState != null) {
            bindingState.block = new ComposableLambdaDispatcher(keyword, modifier, contentPadding, searchViewModel4, i, 26);
        }
    }

    public static final int extractBits(int i, int i2) {
        // Returns the 5-bit field starting at bit i2; for example, i = 96 and i2 = 5 give 3.
        return (i >> i2) & 31;
    }

    public static final void setTextAlpha(TextPaint textPaint, float f) {
        // NaN leaves the paint's alpha as it was. Other values are clamped to 0..1 and scaled to
        // 0..255 with rounding, so 0.5 gives 128 and 1.3 gives 255.
        if (Float.isNaN(f)) {
            return;
        }
        if (f < 0.0f) {
            f = 0.0f;
        }
        textPaint.setAlpha(Math.round((f > 1.0f ? 1.0f : f) * 255.0f));
    }

    public static final Rect toRect(IntBounds bounds) {
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public static final Rect toAndroidRect(ActionParams actionParams) {
        // The int casts drop fractional parts toward zero, so 2.7 becomes 2 and -2.7 becomes -2,
        // unlike toRectF.
        return new Rect((int) actionParams.left, (int) actionParams.top, (int) actionParams.right, (int) actionParams.bottom);
    }

    public static final RectF toRectF(ActionParams actionParams) {
        return new RectF(actionParams.left, actionParams.top, actionParams.right, actionParams.bottom);
    }

    public static final ActionParams fromRect(Rect rect) {
        return new ActionParams(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static final ActionParams fromRectF(RectF rectF) {
        return new ActionParams(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }
}
