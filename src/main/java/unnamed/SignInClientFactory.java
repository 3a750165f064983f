/*
 * Holds three separate groups of static helpers and one instance method. The Compose functions
 * draw an account card: AccountListItem chooses between UnknownUserNameContent and
 * AccountRowContent and passes its change bits on, and each function follows the Compose runtime's
 * restart-group, node-update and remembered-lambda steps. provideViewModel and
 * provideViewModelFromFragment build an InjectedViewModelFactory from the activity component
 * reached through an entry point. lazySoftProperty wraps an initializer in a SoftLazyValue, and
 * buildClient creates the API client chosen by the clientType given to the constructor.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Objects;

import net.daum.android.daum.R;

public final class SignInClientFactory {
    /**
     * Selects the branch in buildClient: 0 builds a SignInClient, 1 throws, 2 to 5 build the other
     * client kinds, and any other value throws UnsupportedOperationException.
     */
    public final int clientType;
    public static final int KIND_NONE = 0;

    public SignInClientFactory(int clientType) {
        this.clientType = clientType;
    }


    /**
     * Draws the placeholder card for an unknown user: a clipped, bordered column on the card
     * background with centered, spaced-between content, holding a default profile image, a spacer
     * and the unknown_user_name label. Only the modifier is a tracked parameter, so its change
     * bits sit in bits 1 and 2 of flags.
     */
    public static final void UnknownUserNameContent(Modifier2 modifier, Composer composer, int flags) {
        int i;

        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(960402599);
        // When the caller leaves bits 1 and 2 at 0, the composer is asked, and 4 (changed) or 2
        // (same) is set. Example: flags 0 with an unchanged modifier gives i = 2, so (i & 3) == 2
        // and shouldExecute receives false as its second argument.
        if ((flags & 6) == 0) {
            i = (composer2.changed(modifier) ? 4 : 2) | flags;
        } else {
            i = flags;
        }
        if (composer2.shouldExecute(i & 1, (i & 3) != 2)) {
            RoundedCornerOutline rcs = ComposeUiHelpers.startOffset(12.0F);
            Bias1DHalf align$Horizontal = WebViewHelper.CENTER_HALF_BIAS;
            Modifier2 t10 = ClipHelper.clip(modifier, rcs);
            long colorCE = ThemeLocals.getColors(composer2).cardBackground;
            ShapeFactory defaultShape = ScopeListener.defaultShape;
            Modifier2 modifier3 = androidx.compose.foundation.layout.a.m(UtilityFunctions.border(androidx.compose.foundation.a.b(t10, colorCE, defaultShape), 1.0f, ThemeLocals.getShapes(composer2).border, rcs), 20.0F);

            ColumnMeasurePolicy object = ColumnPolicies.measurePolicy(ArrangementUtils.spaceBetweenArranger, align$Horizontal, composer2, 48);

            int boosterSession = SearchBoxComposables.currentCompositionKey(composer2);
            CompositionLocalMap holder = composer2.currentCompositionLocalMap();
            Modifier2 aR1 = ModifierHelper.materialize(composer2, modifier3);


            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 keyT = Keys.nodeFactory;
            // While inserting, a new layout node is created from the node factory. Otherwise the
            // node already at this position is reused, and the setters below update it in both
            // cases.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(keyT);
            } else {
                composer2.useNode();
            }

            NodeSetter companion2 = Keys.measurePolicySetter;
            JsonErrorsKt.updateState(composer2, companion2, object);
            NodeSetter companion4 = Keys.localMapSetter;
            JsonErrorsKt.updateState(composer2, companion4, holder);


            NodeSetter enclosingClass2 = Keys.keyHashSetter;
            // The composite key hash is written only for a new node or when the remembered value
            // no longer equals the current key, so an unchanged key is not written again.
            if (composer2.inserting || !UiComposablesKt.areEqual(composer2.rememberedValue(), boosterSession)) {
                Hashing.applyKeyHash(boosterSession, composer2, boosterSession, enclosingClass2);
            }
            JsonErrorsKt.updateState(composer2, Keys.modifierSetter, aR1);
            Modifier2 toket8 = androidx.compose.foundation.layout.d.k(ModifierCompanion.INSTANCE, 80.0f);
            long colorCE1 = ThemeLocals.getColors(composer2).imageBackground;
            Modifier2 ep8 = androidx.compose.foundation.a.b(ClipHelper.clip(toket8, ObjectCache.getOrCreate(80)), colorCE1, defaultShape);

            DefaultProfileImage.render(ep8, composer2, 0);
            ComposeUtils7.spacerWithMargin(12.0F, composer2, 6);
            String stringResource = ComposeHelpers3.getStringResource(R.string.unknown_user_name, composer2);
            ComposeUtilsKt.LabelText(stringResource, null, composer2, 0, 2);
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        // When a scope is returned, it gets a lambda holding the same modifier and the original
        // flags, so the group can be run again.
        BindingState afterRemoteUpdate = composer2.endRestartGroup();
        if (afterRemoteUpdate != null) {
            afterRemoteUpdate.listener = new ModifierFlagsLambda(modifier, flags, 7, (byte) 0);
        }
    }

    /**
     * Four parameters are tracked, each with a two-bit slot in flags: user in bits 1-2 (6),
     * onDelete in bits 4-5 (48), onEdit in bits 7-8 (384) and modifier in bits 10-11 (3072). Bit 3
     * (8) makes user compare with changedInstance instead of changed.
     */
    public static final void AccountListItem(UserUiModel user, Function1 onDelete, BinaryInvoker onEdit, Modifier2 modifier, Composer composer, int flags) {
        int i;
        // The three required arguments fail fast with NullPointerException, and modifier is not
        // checked.
        Objects.requireNonNull(user);
        Objects.requireNonNull(onDelete);
        Objects.requireNonNull(onEdit);
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(66851044);
        if ((flags & 6) == 0) {
            i = (((flags & 8) == 0 ? composer2.changed(user) : composer2.changedInstance(user)) ? 4 : 2) | flags;
        } else {
            i = flags;
        }
        if ((flags & 48) == 0) {
            i |= composer2.changedInstance(onDelete) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            i |= composer2.changedInstance(onEdit) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            i |= composer2.changed(modifier) ? 2048 : 1024;
        }
        // 1171 masks bit 0 and the low "same" bit of each slot. i & 1171 equals 1170 (2 + 16 + 128
        // + 1024) only when every argument reported unchanged and bit 0 is clear. If onEdit
        // changed, 256 is set instead of 128 and the masked value drops to 1042, so the body runs.
        if (composer2.shouldExecute(i & 1, (i & 1171) != 1170)) {
            // Unknown users get a placeholder row instead of the full account row
            if (user.isUnknown) {
                // Each branch has its own replace-group key, so switching between the placeholder
                // and the full row replaces the old branch's slots instead of reusing them.
                composer2.startReplaceGroup(-1305116517);
                // (i >> 9) & 14 moves the modifier's slot from bits 10-11 down to bits 1-2, the
                // first slot of UnknownUserNameContent: 2048 becomes 4 (changed) and 1024 becomes
                // 2 (same).
                UnknownUserNameContent(modifier, composer2, (i >> 9) & 14);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-1305039265);
                UserUiModel zGT = UserUiModel.EMPTY;
                // i & 8190 keeps bits 1 to 12, all four argument slots, because AccountRowContent
                // takes the same parameters in the same order.
                AccountRowContent(user, onDelete, onEdit, modifier, composer2, i & 8190);
                composer2.end(false);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        // As in UnknownUserNameContent, a returned scope gets a lambda with all four arguments and
        // the original flags.
        BindingState aFT = composer2.endRestartGroup();
        if (aFT != null) {
            aFT.listener = new UserCallbacksLambda(user, onDelete, onEdit, modifier, flags, 1);
        }
    }

    /**
     * Draws the full account card: a clipped, bordered column whose modifier also carries the
     * remembered onDelete lambda. It holds the profile image, a row with the nickname and an
     * optional badge, the profile id when it is not blank, the introduction, a weighted filler
     * and, for other users only, the follow control. Its flag layout matches AccountListItem.
     */
    public static final void AccountRowContent(UserUiModel user, Function1 onDelete, BinaryInvoker onEdit, Modifier2 modifier, Composer composer, int flags) {
        int i;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1071006103);
        if ((flags & 6) == 0) {
            i = (((flags & 8) == 0 ? composer2.changed(user) : composer2.changedInstance(user)) ? 4 : 2) | flags;
        } else {
            i = flags;
        }
        if ((flags & 48) == 0) {
            i |= composer2.changedInstance(onDelete) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            i |= composer2.changedInstance(onEdit) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            i |= composer2.changed(modifier) ? 2048 : 1024;
        }
        if (composer2.shouldExecute(i & 1, (i & 1171) != 1170)) {
            RoundedCornerOutline rcs = ComposeUiHelpers.startOffset(12.0F);
            Bias1DHalf align$Horizontal = WebViewHelper.CENTER_HALF_BIAS;
            Modifier2 t10 = ClipHelper.clip(modifier, rcs);
            long colorCE = ThemeLocals.getColors(composer2).cardBackground;
            ShapeFactory defaultShape = ScopeListener.defaultShape;
            Modifier2 modifier3 = UtilityFunctions.border(androidx.compose.foundation.a.b(t10, colorCE, defaultShape), 1.0f, ThemeLocals.getShapes(composer2).border, rcs);
            // v2 keeps bits 1 to 3: the user's change slot and its instance-compare bit.
            int v2 = i & 14;
            // The lambda is rebuilt only when its inputs change: onDelete's slot reads 32
            // (changed), user's slot reads 4, or, with bit 3 set, changedInstance reports a new
            // user. Otherwise the lambda remembered from the previous composition is reused.
            int v3 = ((i & 112) == 32 ? 1 : 0) | ((v2 == 4 || ((i & 8) != 0 && composer2.changedInstance(user))) ? 1 : 0);
            Object varSet = composer2.rememberedValue();
            // A slot still holding SharedHolder.shared is treated as empty, so the lambda is also
            // created on first composition.
            if (v3 != 0 || varSet == SharedHolder.shared) {
                UserClickLambda ez9 = new UserClickLambda(onDelete, user, 1);
                varSet = ez9;
                composer2.updateRememberedValue(ez9);
            }
            Modifier2 t11 = androidx.compose.foundation.a.e(modifier3, false, null, null, (Function0) varSet, 7);
            Modifier2 modifier6 = androidx.compose.foundation.layout.a.m(t11, 20.0F);
            ColumnMeasurePolicy object = ColumnPolicies.measurePolicy(ArrangementUtils.spaceBetweenArranger, align$Horizontal, composer2, 48);

            int boosterSession = SearchBoxComposables.currentCompositionKey(composer2);
            CompositionLocalMap holder = composer2.currentCompositionLocalMap();
            Modifier2 aR1 = ModifierHelper.materialize(composer2, modifier6);


            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 keyT = Keys.nodeFactory;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(keyT);
            } else {
                composer2.useNode();
            }

            NodeSetter companion2 = Keys.measurePolicySetter;
            JsonErrorsKt.updateState(composer2, companion2, object);
            NodeSetter companion4 = Keys.localMapSetter;
            JsonErrorsKt.updateState(composer2, companion4, holder);
            NodeSetter enclosingClass2 = Keys.keyHashSetter;
            boolean variantSnapshot17 = composer2.inserting || !UiComposablesKt.areEqual(composer2.rememberedValue(), boosterSession);
            if (variantSnapshot17) {
                Hashing.applyKeyHash(boosterSession, composer2, boosterSession, enclosingClass2);
            }
            JsonErrorsKt.updateState(composer2, Keys.modifierSetter, aR1);
            String _Profile = user.profileImageUrl;
            String _Profile2 = user.profileId;
            ProfileUiHelper.render(_Profile, user.nickName, null, 80.0F, composer2, 3072, 4);
            ComposeUtils7.spacerWithMargin(12.0F, composer2, 6);
            Modifier2 m3 = androidx.compose.foundation.layout.d.f(ModifierCompanion.INSTANCE, 16.0F, 0.0F, 2);
            Bias1D vertical$Centered = WebViewHelper.CENTER_BIAS;
            RowMeasurePolicy object2 = RememberCache2.rememberValue(ArrangementUtils.centerArranger, vertical$Centered, composer2, 48);
            int composerKey3 = SearchBoxComposables.currentCompositionKey(composer2);
            CompositionLocalMap composerCompositionLocalMap4 = composer2.currentCompositionLocalMap();
            Modifier2 aR2 = ModifierHelper.materialize(composer2, m3);

            // A second node, the nickname row, is opened inside the column with the same factory
            // and setters, and the end(true) after the badge closes it.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(keyT);
            } else {
                composer2.useNode();
            }
            JsonErrorsKt.updateState(composer2, companion2, object2);
            JsonErrorsKt.updateState(composer2, companion4, composerCompositionLocalMap4);
            boolean variantSnapshot18 = composer2.inserting || !UiComposablesKt.areEqual(composer2.rememberedValue(), composerKey3);
            if (variantSnapshot18) {
                Hashing.applyKeyHash(composerKey3, composer2, composerKey3, enclosingClass2);
            }
            JsonErrorsKt.updateState(composer2, Keys.modifierSetter, aR2);
            String str = user.nickName;
            // A weight of 1 without fill lets the nickname take the row's free width and leaves
            // room for the badge.
            LayoutWeightElement bi1 = new LayoutWeightElement(1.0f, false);
            ComposeUtilsKt.LabelText(str, bi1, composer2, 0, 0);
            BadgeUiModel v5 = user.badge;
            // Both branches open a replace group, the empty one included, so the slot layout lines
            // up whether or not a badge is present.
            if (v5 != null) {
                composer2.startReplaceGroup(-68338650);
                ComposeUtils7.spacerWithPadding(2.0f, composer2, 6);
                BadgeImage.render(48, composer2, androidx.compose.foundation.layout.d.k(ModifierCompanion.INSTANCE, 16.0F), v5.iconUrl);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-68338651);
                composer2.end(false);
            }
            composer2.end(true);
            if (!StringUtils2.isBlank(_Profile2)) {
                composer2.startReplaceGroup(-1262729238);
                WindowScrimHelper.LabelText(0, composer2, null, _Profile2);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-1262662929);
                composer2.end(false);
            }
            ComposeUtils7.spacerWithMargin(4.0f, composer2, 6);
            IntroductionText.render(user.introduce, null, 1, composer2, 3456, 2);
            // This filling weight takes the column's remaining height, so whatever follows it sits
            // at the end.
            SpacerBox.fill(composer2, new LayoutWeightElement(1.0f, true));
            // The follow control is only shown for other users
            if (!user.myself) {
                composer2.startReplaceGroup(-1262410093);
                ComposeUtils7.spacerWithMargin(12.0F, composer2, 6);
                // Uses the same rule as the click lambda with onEdit's slot: 896 masks bits 7 to
                // 9, and 256 means onEdit changed.
                int v6 = ((i & 896) == 256 ? 1 : 0) | ((v2 == 4 || ((i & 8) != 0 && composer2.changedInstance(user))) ? 1 : 0);
                Object varSet2 = composer2.rememberedValue();
                if (v6 != 0 || varSet2 == SharedHolder.shared) {
                    UserEditLambda ez92 = new UserEditLambda(onEdit, user, 1);
                    varSet2 = ez92;
                    composer2.updateRememberedValue(ez92);
                }
                Function1 function1 = (Function1) varSet2;
                UserUiModel ep = UserUiModel.EMPTY;
                HomeFeedComponents2.renderFollowState(user, function1, null, composer2, v2);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-1262167921);
                composer2.end(false);
            }
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        BindingState aFT = composer2.endRestartGroup();
        if (aFT != null) {
            aFT.listener = new UserCallbacksLambda(user, onDelete, onEdit, modifier, flags, 2);
        }
    }
    /**
     * Resolves the activity's entry point and builds the factory from its flag map and a
     * ServiceHub made from the component and config. A null delegate factory fails with
     * NullPointerException before the factory is created.
     */
    public static InjectedViewModelFactory provideViewModel(ComponentActivity observerSubscription, DelegateFactory lifecycleAwareCallback) {
        ActivityComponentImpl utteranceProgressCallback = (ActivityComponentImpl) (ActivityEntryPoint) UtilityFunctions.getEntryPoint(observerSubscription, ActivityEntryPoint.class);
        KeySet flowCollector = utteranceProgressCallback.buildFlagMap();
        ServiceHub serviceHub = new ServiceHub(utteranceProgressCallback.component, utteranceProgressCallback.config);
        return new InjectedViewModelFactory(flowCollector, Objects.requireNonNull(lifecycleAwareCallback), serviceHub);
    }

    /**
     * Works like provideViewModel, but reaches the activity component through the fragment's entry
     * point, so both methods draw on activity-level objects.
     */
    public static InjectedViewModelFactory provideViewModelFromFragment(androidx.fragment.app.o kinesisUrlConnectionFactory, DelegateFactory lifecycleAwareCallback) {
        ActivityComponentImpl utteranceProgressListener = ((FragmentComponentImpl) (FragmentEntryPoint) UtilityFunctions.getEntryPoint(kinesisUrlConnectionFactory, FragmentEntryPoint.class)).activityComponent;
        KeySet flowCollector = utteranceProgressListener.buildFlagMap();
        ServiceHub serviceHub = new ServiceHub(utteranceProgressListener.component, utteranceProgressListener.config);
        return new InjectedViewModelFactory(flowCollector, Objects.requireNonNull(lifecycleAwareCallback), serviceHub);
    }

    /**
     * A null initializer is reported through Logger3.reportNull, and if that call returns, the
     * caller receives null instead of a SoftLazyValue.
     */
    public static SoftLazyValue lazySoftProperty(CachedValue flowCollector, Function0 function0) {
        if (function0 == null) {
            Logger3.reportNull("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null");
            return null;
        }
        return new SoftLazyValue(flowCollector, function0);
    }

    /**
     * Builds the client for clientType from the given context, looper, binding and listeners. obj
     * is cast to the options type the branch expects, so a non-null obj of another type fails with
     * ClassCastException. Types 2 to 5 also require both listeners to be ListenerAdapter
     * instances.
     */
    public ApiClient buildClient(Context context, Looper looper, FragmentShortformBinding fragmentShortformBinding, Object obj, ConnectedListener connectedListener, FailedListener failedListener) {
        int i = this.clientType;
        switch (i) {
            case 0:
                SignInConfig signInOptions = (SignInConfig) obj;
                fragmentShortformBinding.getClass();
                Integer num = (Integer) fragmentShortformBinding.sessionId;
                Bundle bundle = new Bundle();
                // The bundle fixes the sign-in settings: no requested account, no offline access
                // or ID token, no server client id, hosted domain or log session id, and prompt
                // mode for the auth code.
                bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", null);
                // The session id entry is left out when the binding has none.
                if (num != null) {
                    bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", num.intValue());
                }
                bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false);
                bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false);
                bundle.putString("com.google.android.gms.signin.internal.serverClientId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
                bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false);
                bundle.putString("com.google.android.gms.signin.internal.hostedDomain", null);
                bundle.putString("com.google.android.gms.signin.internal.logSessionId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false);
                return new SignInClient(context, looper, fragmentShortformBinding, bundle, connectedListener, failedListener);
            case 1:
                // Type 1 never builds a client; it throws whatever StringConcat.toError returns
                // for obj.
                throw StringConcat.toError(obj);
            default:
                ListenerAdapter defaultNetworkExecutor = (ListenerAdapter) connectedListener;
                ListenerAdapter defaultRequestQueue = (ListenerAdapter) failedListener;
                BaseClient hlsPlaylistParserFactory;


                // Cases 0 and 1 return or throw above, so only types 2 to 5 or unknown values
                // reach this switch.
                switch (i) {
                    case 2:
                        ClientOptions hivve = (ClientOptions) obj;
                        hlsPlaylistParserFactory = new OptionsClient(context, looper, fragmentShortformBinding, hivve, defaultNetworkExecutor, defaultRequestQueue);
                        break;
                    case 3:
                        NoOptions kinesisUrlConnectionFactory = (NoOptions) obj;
                        hlsPlaylistParserFactory = new VersionedClient(context, looper, 308, fragmentShortformBinding, defaultNetworkExecutor, defaultRequestQueue);
                        break;
                    case 4:
                        NoOptions options = (NoOptions) obj;
                        hlsPlaylistParserFactory = new SimpleClient(context, looper, fragmentShortformBinding, defaultNetworkExecutor, defaultRequestQueue);
                        break;
                    case 5:
                        NoOptions kinesisUrlConnectionFactory1 = (NoOptions) obj;
                        hlsPlaylistParserFactory = new LegacyClient(context, looper, 300, fragmentShortformBinding, defaultNetworkExecutor, defaultRequestQueue);
                        break;
                    default:
                        throw new UnsupportedOperationException("buildClient must be implemented");
                }
                return hlsPlaylistParserFactory;
        }
    }
}
