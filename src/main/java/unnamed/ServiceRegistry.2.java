/*
 * Builds Compose UI for a location permission settings screen, plus z-index, logging and Hilt
 * entry-point helpers. LocationPermissionContent turns the view model's uiState into a remembered
 * state supplier for BackPressHandler, which emits content only when a back-press dispatcher
 * exists and provides overscroll and default-shape locals to a remembered content lambda.
 * PermissionSettingsPanel invokes a supplier and lays out PermissionItem rows for app permission,
 * device location setting and, when required, user agreement, each bound to a footer-model action.
 * Every composable computes change bits per parameter, may skip its body, and registers a restart
 * lambda with the same arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.ZIndexElement;

import java.io.Serializable;

import net.daum.android.daum.R;

public abstract class ServiceRegistry {
    public static final float[] sampleTable = new float[91];
    public static final int NO_OFFSET = 0;

    /**
     * Returns the receiver chain with a ZIndexElement carrying zIndex appended after any modifiers
     * already in it.
     */
    public static final Modifier withZIndex(Modifier $this$zIndex, float zIndex) {
        return $this$zIndex.then(new ZIndexElement(zIndex));
    }

    public static final void BackPressHandler(Modifier modifier, Callback onBackPress, ComposeFooterModel footerModel, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        // The same group key must be closed by endRestartGroup on every exit, including the early
        // return when no dispatcher exists.
        composer.startRestartGroup(791367373);
        int $dirty;
        // $changed packs a force bit at bit 0 and three bits per parameter from bit 1. The
        // modifier slot (mask 6) is compared only when the caller left it empty, giving 4 for
        // changed and 2 for same.
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(onBackPress) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // Bit 0x200 in the footer model's slot selects an identity comparison instead of an
            // equals comparison; the result is 256 or 128.
            $dirty |= (($changed & 0x200) == 0 ? composer.changed(footerModel) : composer.changedInstance(footerModel)) ? 256 : 128;
        }
        // The second argument is false only when the force bit is clear and each slot's low bit is
        // set (same or static). 0x93 keeps bit 0 and those low bits, and 146 is 2 + 16 + 128.
        if (composer.P($dirty & 1, ($dirty & 0x93) != 146)) {
            OnBackPressedDispatcherOwner dispatcherOwner = ActivityLocals.currentOwner(composer);
            OnBackPressedDispatcher dispatcher;
            if (dispatcherOwner == null || (dispatcher = dispatcherOwner.getOnBackPressedDispatcher()) == null) {
                // Nothing is shown without a back-press dispatcher.
                ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
                if (scopeUpdateScope == null) return;
                // The restart lambda is registered on this exit too, so the handler can run again
                // with the same arguments.
                scopeUpdateScope.d = new RecomposeContent(modifier, onBackPress, footerModel, $changed, 0);
                return;
            }
            // The overscroll glow takes the theme's overscrollGlow color and the default shape
            // comes from the button renderer. The content lambda is remembered under its own key
            // with the modifier, dispatcher, callback and footer model.
            LocalsProvider.provide(
                new ProvidedValue[]{OverscrollLocal.LOCAL.provides(new OverscrollSetting(ThemeColors.overscrollGlow, 2)), ComponentDefaults.defaultShape.provides(ComposeButtonRenderer.create())},
                ComposableLambdas.remember(-835505651, new ComposableLambdaDispatcher(modifier, dispatcher, onBackPress, footerModel), composer),
                composer,
                48
            );
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope == null) return;
        scopeUpdateScope.d = new RecomposeContent(modifier, onBackPress, footerModel, $changed, 1);
    }

    public static final void LocationPermissionContent(Modifier modifier, LocationSettingViewModel viewModel, ComposeFooterModel footerModel, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(1948375018);
        // Unlike BackPressHandler, all three slots are compared whatever the caller passed: 4/2
        // for the modifier, 32/16 for the view model by identity and 256/128 for the footer model.
        int $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed | ($composer2.changedInstance(viewModel) ? 32 : 16) | ($composer2.changed(footerModel) ? 256 : 128);
        if ($composer2.P($dirty & 1, ($dirty & 0x93) != 146)) {
            State state$iv = SettingsUiUtils.rememberLifecycleState(viewModel.uiState, $composer2, 0, 7);
            boolean invalid$iv$iv = $composer2.changed(state$iv);
            Object value$iv$iv = $composer2.rememberedValue();
            // The supplier is rebuilt only when the State object changes or nothing is remembered
            // yet, so BackPressHandler receives the same callback instance across recompositions.
            if (invalid$iv$iv || value$iv$iv == RememberDefaults.EMPTY) {
                value$iv$iv = new SettingsSupplier(state$iv, 3);
                $composer2.updateRememberedValue(value$iv$iv);
            }
            // 0x38e keeps the modifier slot (0xe) and the footer slot (0x380), which sit at the
            // same positions in BackPressHandler. It drops the middle slot because the callback
            // there is not the view model.
            BackPressHandler(modifier, (Callback) value$iv$iv, footerModel, $composer2, $dirty & 0x38e);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = $composer2.endRestartGroup();
        if (scopeUpdateScope == null) return;
        scopeUpdateScope.d = new ScaffoldLambda(modifier, viewModel, footerModel, $changed, 0);
    }

    public static final void PermissionSettingsPanel(Callback state, ComposeFooterModel footerModel, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-1249566180);
        // The slot masks here are 0xe for the state supplier and 0x70 for the footer model; the
        // test below compares against 18, which is 2 + 16 with no force bit.
        int $dirty = (composer.changedInstance(state) ? 4 : 2) | $changed | (composer.changed(footerModel) ? 32 : 16);
        if (composer.P($dirty & 1, ($dirty & 0x13) != 18)) {
            VoiceState currentState = (VoiceState) state.invoke();
            long background = ThemeHolder.colors(composer).background;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            OutlineShape rectangle = BasicShapes.rectangle;
            Modifier modifier$iv = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(modifierCompanion, background, rectangle), 16.0F,
                    0.0F, 2);
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, AlignmentDefaults.start, composer, 0);
            int keyHash = CompositeKeys.currentHash(composer);
            LocalMap compositionLocalMap$iv$iv = composer.getCurrentCompositionLocalMap();
            Modifier modifier$iv$iv = ModifierMaterializer.materialize(composer, modifier$iv);
            NodeFactory factory = UiNodeOps.constructor;
            // The column node is created when inserting and reused otherwise. Its measure policy,
            // composition locals, key hash and materialized modifier are then set in that order,
            // and the key hash is written only when inserting or when the remembered hash differs.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, UiNodeOps.setMeasurePolicy, measurePolicy);
            Updaters.set(composer, UiNodeOps.setLocalMap, compositionLocalMap$iv$iv);
            NodeSetter setKeyHash = UiNodeOps.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
            }
            Updaters.set(composer, UiNodeOps.setModifier, modifier$iv$iv);
            String title = ComposeStrings.asLocalizedString(R.string.location_permission_title, composer);
            String description = ComposeStrings.asLocalizedString(R.string.location_permission_description, composer);
            boolean isGranted = currentState.permissionGranted;
            boolean isActivated = currentState.deviceSettingEnabled;
            UserAgreementState agreement = currentState.agreement;
            boolean isUserAgreementAccepted = agreement.agreed;
            // Each row label flips between a done string and a to-do string; for example, a
            // granted permission shows complete_approval and an ungranted one shows do_approval.
            String text = ComposeStrings.asLocalizedString(isGranted ? R.string.complete_approval : R.string.do_approval, composer);
            boolean notGranted = !currentState.permissionGranted;
            // The footer model's change bits decide whether the remembered actions are recreated.
            int footerChanged = $dirty & 0x70;
            Object value$iv$iv = composer.rememberedValue();
            EmptyMarker empty = RememberDefaults.EMPTY;
            // 32 is the footer slot's changed value, so the bound requestAppPermission reference
            // is rebuilt only when the footer model changed or nothing is remembered yet.
            if (footerChanged == 32 || value$iv$iv == empty) {
                ReceiverActionFunction function = new ReceiverActionFunction(0, footerModel, ComposeFooterModel.class, "requestAppPermission", "requestAppPermission()V", 0, 7);
                composer.updateRememberedValue(function);
                value$iv$iv = function;
            }
            // 196608 is 0x30000, which marks the isActionEnabled slot as static so PermissionItem
            // does not compare the constant false. The row is actionable only while the permission
            // is not granted.
            PermissionItem(null, title, description, text, notGranted, false, (Callback) (ActionFunction) value$iv$iv, composer, 196608);
            SpacerBox.spacer(composer, androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(modifierCompanion,
                    1.0F), 1.0F), ThemeHolder.colors(composer).divider, rectangle));
            title = ComposeStrings.asLocalizedString(R.string.location_configuration_title, composer);
            description = ComposeStrings.asLocalizedString(R.string.location_configuration_description, composer);
            text = ComposeStrings.asLocalizedString(isActivated ? R.string.complete_configuration : R.string.do_configuration, composer);
            boolean notActivated = !isActivated;
            Object value2$iv$iv = composer.rememberedValue();
            if (footerChanged == 32 || value2$iv$iv == empty) {
                ReceiverActionFunction function = new ReceiverActionFunction(0, footerModel, ComposeFooterModel.class, "requestDeviceSetting", "requestDeviceSetting()V", 0, 8);
                composer.updateRememberedValue(function);
                value2$iv$iv = function;
            }
            PermissionItem(null, title, description, text, notActivated, false, (Callback) (ActionFunction) value2$iv$iv, composer, 196608);
            // The agreement row and the divider before it are emitted only when agreement.required
            // is true, and the two branches pass different keys to composer.Y.
            if (agreement.required) {
                composer.Y(-2015409504);
                SpacerBox.spacer(composer, androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(modifierCompanion,
                        1.0F), 1.0F), ThemeHolder.colors(composer).divider, rectangle));
                String agreementTitle = ComposeStrings.asLocalizedString(R.string.location_user_agreement_title, composer);
                String agreementDescription = ComposeStrings.asLocalizedString(R.string.location_user_agreement_description, composer);
                String agreementAction = ComposeStrings.asLocalizedString(isUserAgreementAccepted ? R.string.complete_agreement : R.string.do_agreement, composer);
                boolean notAgreed = !isUserAgreementAccepted;
                boolean agreementEnabled = agreement.enabled;
                Object value3$iv$iv = composer.rememberedValue();
                if (footerChanged == 32 || value3$iv$iv == empty) {
                    ReceiverActionFunction function = new ReceiverActionFunction(0, footerModel, ComposeFooterModel.class, "requestUserAgreement", "requestUserAgreement()V", 0, 9);
                    composer.updateRememberedValue(function);
                    value3$iv$iv = function;
                }
                // This row's enabled flag comes from agreement.enabled, and the 0 mask leaves
                // PermissionItem to compare it itself.
                PermissionItem(null, agreementTitle, agreementDescription, agreementAction, notAgreed, agreementEnabled, (Callback) (ActionFunction) value3$iv$iv, composer, 0);
                composer.p(false);
            } else {
                composer.Y(-2014675300);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope == null) return;
        scopeUpdateScope.d = new PanelRecomposeLambda(state, footerModel, $changed, 0);
    }

    public static final void PermissionItem(Modifier modifier, String title, String description, String action, boolean isActionable, boolean isActionEnabled, Callback onActionClick, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-1940300117);
        // The modifier slot is forced to 6, the static value, so it is never compared. Title,
        // description, action and isActionable fill their slots with 32/16, 256/128, 2048/1024 and
        // 16384/8192.
        int $dirty = $changed | 6 | (composer.changed(title) ? 32 : 16) | (composer.changed(description) ? 256 : 128) | (composer.changed(action) ? 2048 : 1024) | (composer.changed(isActionable) ? 16384 : 8192);
        // isActionEnabled is compared only when the caller left slot 0x70000 empty, and
        // onActionClick is compared by identity into slot 0x380000 (1048576 or 524288).
        int $dirty2 = (($changed & 0x30000) == 0 ? $dirty | (composer.changed(isActionEnabled) ? 131072 : 65536) : $dirty) | (composer.changedInstance(onActionClick) ? 1048576 : 524288);
        Modifier restartModifier;
        // 0x92493 keeps bit 0 and the low bit of all seven slots. The second argument is false
        // only when these equal 599186 (0x92492): every slot reads same and no force bit is set.
        if (composer.P($dirty2 & 1, (0x92493 & $dirty2) != 599186)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier rowModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.b(modifierCompanion, 0.0F, 76.0F,
                    1), 0.0F, 16.0F, 1);
            VerticalAlignment centerVertically = AlignmentDefaults.centerVertically;
            RowMeasurePolicy rowMeasurePolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = CompositeKeys.currentHash(composer);
            LocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeFactory factory = UiNodeOps.constructor;
            // A row node is emitted with a weighted column inside it; both follow the same
            // create-or-reuse, measure policy, locals, key hash and modifier sequence used by the
            // panel.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            Updaters.set(composer, setMeasurePolicy, rowMeasurePolicy);
            NodeSetter setLocalMap = UiNodeOps.setLocalMap;
            Updaters.set(composer, setLocalMap, rowLocalMap);
            NodeSetter setKeyHash = UiNodeOps.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                KeyHashes.update(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.setModifier;
            // The column receives a layout weight of 1 with fill enabled, so the text takes the
            // width that the action leaves in the row.
            LayoutWeightElement weightElement = StringBuilderUtils.weightElement(composer, rowMaterialized, setModifier, 1.0F, true);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.measurePolicy(Arrangements.top, AlignmentDefaults.start, composer, 0);
            int columnKeyHash = CompositeKeys.currentHash(composer);
            LocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, weightElement);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, columnMeasurePolicy);
            Updaters.set(composer, setLocalMap, columnLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                KeyHashes.update(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Updaters.set(composer, setModifier, columnMaterialized);
            // $dirty2 >> 3 & 0xe moves the title slot into the first-parameter slot that text
            // expects; description uses >> 6 and the action label uses >> 9 in the same way.
            TextComponents.text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    StyleUtils.adjust(TextStyle.a(AppTypography.title, ThemeHolder.colors(composer).primaryText, 0L, null, null, 0L, 0, 0L, null, null, 16777214), false), composer,
                    $dirty2 >> 3 & 0xe, 0, 65534);
            SpacerBox.spacer(composer, androidx.compose.foundation.layout.d.d(modifierCompanion, 2.0F));
            TextStyle bodyStyle = AppTypography.body;
            TextComponents.text(description, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    StyleUtils.adjust(TextStyle.a(bodyStyle, ThemeHolder.colors(composer).secondaryText, 0L, null, null, 0L, 0, 0L, null, null, 16777214), false), composer,
                    $dirty2 >> 6 & 0xe, 0, 65534);
            composer.p(true);
            SpacerBox.spacer(composer, androidx.compose.foundation.layout.d.p(modifierCompanion, 24.0F));
            // Plain text when there is nothing to act on, a button otherwise.
            if (!isActionable && !isActionEnabled) {
                composer.Y(-1403361418);
                TextComponents.text(action, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        StyleUtils.adjust(TextStyle.a(bodyStyle, ThemeHolder.colors(composer).primaryText, 0L, null, null, 0L, 0, 0L, null, null, 16777214), false), composer,
                        $dirty2 >> 9 & 0xe, 0, 65534);
                composer.p(false);
                restartModifier = modifierCompanion;
            } else {
                composer.Y(-1403621229);
                ButtonStyle secondary = ButtonStyle.SECONDARY;
                ButtonSize large = ButtonSize.LG;
                restartModifier = modifierCompanion;
                // The packed mask moves the action slot to slot one, onActionClick's slot (>> 15 &
                // 0x70) to slot two and isActionEnabled's slot (<< 9 & 0xe000000) to slot nine.
                // 0x36000 marks the constant style and size arguments as static.
                StyledTextButtonKt.StyledTextButton(action, onActionClick, null, null, secondary, large, null, false, isActionEnabled, null, null, null, composer,
                        $dirty2 >> 9 & 0xe | 0x36000 | $dirty2 >> 15 & 0x70 | 0xe000000 & $dirty2 << 9, 0, 3788);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.skipToGroupEnd();
            // On a skip the caller's modifier is kept for the restart lambda; when the body ran,
            // the companion is stored instead.
            restartModifier = modifier;
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope == null) return;
        scopeUpdateScope.d = new ContentCallback(restartModifier, title, description, action, isActionable, isActionEnabled, onActionClick, $changed);
    }

    /**
     * Each log helper fetches the lazily created shared holder and passes the message with a
     * level: 3 here, 2 for verbose and 5 for warnings.
     */
    public static void logDebug(Object $this$logDebug) {
        SharedHolder.log((SharedHolder) SharedHolder.lazyInstance.getValue(), $this$logDebug, 3);
    }

    public static void logVerbose(String $this$logVerbose) {
        SharedHolder.log((SharedHolder) SharedHolder.lazyInstance.getValue(), $this$logVerbose, 2);
    }

    public static void logWarning(Serializable $this$logWarning) {
        SharedHolder.log((SharedHolder) SharedHolder.lazyInstance.getValue(), $this$logWarning, 5);
    }

    /**
     * The application is taken from the context's application context before the lookup, so any
     * Context reaches the same application-level entry point.
     */
    public static final Object getHiltEntryPoint(Context $this$hiltEntryPoint, Class entryPointClass) {
        return EntryPointLookup.get(ApplicationContexts.getApplication($this$hiltEntryPoint.getApplicationContext()), entryPointClass);
    }
}
