/*
 * Builds a profile card in Compose, and also holds WebView dark-mode and ad-configuration helpers.
 * SurfaceContainer is the shared rounded, filled, clickable box. ContentWrapper and ActionButton
 * pass it content, and ItemCard uses them, together with FollowingLabel, to build the whole card
 * from one ChipStyle. Each composable opens a restart group, folds each argument's change state
 * into $dirty, then runs or skips its body and attaches a restart listener. The static helpers are
 * separate: applyForceDarkSettings configures a ScrollAwareWebView, and toAdConfig turns raw ad
 * input into an ordered AdConfig through parseAdProvider.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.webkit.WebSettings;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Set;

import net.daum.android.daum.R;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public abstract class ProfileComposables {
    /**
     * Centres content in a box clipped to 8-unit rounded corners, filled with color and clickable
     * through onClick. $changed gives each parameter a group of bits starting at bit 1 (onClick
     * 0x6, modifier 0x30, color 0x180, content 0xc00), and bit 0 forces the body to run. $default
     * bit 4 means color was not supplied.
     */
    public final static void SurfaceContainer(Callback onClick, Modifier2 modifier, long color, ComposableContent content, Composer composer, int $changed, int $default) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(1770145395);
        int $dirty;
        // When the caller left onClick's bits at zero, its state is unknown, so it is compared
        // here: 4 marks it changed and 2 unchanged. Non-zero caller bits are used as given.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(onClick) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            int colorDirty;
            // A defaulted color always counts as unchanged (128), because its value comes from the
            // theme below rather than from the argument.
            if (($default & 4) == 0 && $composer2.changed(color)) {
                colorDirty = 256;
            } else {
                colorDirty = 128;
            }
            $dirty |= colorDirty;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changedInstance(content) ? 2048 : 1024;
        }
        // 2+16+128+1024 = 1170, so the body is skipped only when all four parameters are marked
        // unchanged and bit 0 is clear. For example, a changed onClick puts 4 where 2 was, the
        // masked value becomes 1168, and the body runs.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            $composer2.startDefaults();
            // On a restart with valid defaults, the defaults group is skipped. The color bits are
            // then cleared to the uncertain state so a defaulted color is not reported as a caller
            // value.
            if (($changed & 1) != 0 && !$composer2.defaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 4) != 0) {
                    $dirty &= ~0x380;
                }
            } else if (($default & 4) != 0) {
                // Only a defaulted color is replaced, with the theme surface color. A caller
                // passing 0L with $default bit 4 set, as ActionButton does, therefore gets the
                // surface color.
                color = ThemeColors.getColors($composer2).surface;
                $dirty &= ~0x380;
            }
            $composer2.endDefaults();
            Alignment2D center = AlignmentKey.CENTER;
            Modifier2 background = androidx.compose.foundation.a.b(CornerSpecs.clip(modifier, ShapeFactory.rounded(8.0F)), color, BasicShapes.RECTANGLE);
            // The remembered GestureConfig is reused unless the slot still holds the empty marker,
            // in which case AncestorKeyFactory.create supplies one.
            Object rememberedValue = $composer2.rememberedValue();
            Modifier2 clickable = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.d(background,
                    (GestureConfig) (rememberedValue == ComposerConstants.EMPTY ? AncestorKeyFactory.create($composer2) : rememberedValue),
                    ComponentDefaults.createDefault(0.0F, 7, false), false, new RoleHolder(0), onClick, 12), 0.0F, 13.0F,
                    1);
            LayoutPolicy measurePolicy = BoxLayout.boxMeasurePolicy(center, false);
            int currentCompositionKey = SearchBoxComposables.currentCompositionKey($composer2);
            ScopeHolder3 currentCompositionLocalMap = $composer2.currentCompositionLocalMap();
            Modifier2 materialize = ModifierHelper.materialize($composer2, clickable);
            ComposeIntrinsics.SHARED_INSTANCE.getClass();
            NodeConstructor applierFactory = ComposeNodeParams.applierFactory;
            // startNode opens a layout node: createNode builds it on first insertion and useNode
            // reuses it afterwards. The set calls that follow write the measure policy, locals,
            // key and modifier into that node. They must run before the endGroup(true) that closes
            // it.
            $composer2.startNode();
            if ($composer2.inserting) {
                $composer2.createNode(applierFactory);
            } else {
                $composer2.useNode();
            }
            ComposeUpdater.set($composer2, ComposeNodeParams.setMeasurePolicy, measurePolicy);
            ComposeUpdater.set($composer2, ComposeNodeParams.setCompositionLocals, currentCompositionLocalMap);
            ComposeNodeKey setCompositeKey = ComposeNodeParams.setCompositeKey;
            // The composite key is written only when inserting or when the remembered key differs,
            // so an unchanged node is not rewritten on each recomposition.
            if ($composer2.inserting || !Equality.areEqual($composer2.rememberedValue(), currentCompositionKey)) {
                BooleanStringHelper.updateCompositeKey(currentCompositionKey, $composer2, currentCompositionKey, setCompositeKey);
            }
            ComposeUpdater.set($composer2, ComposeNodeParams.setModifier, materialize);
            // Content's bits (0x1c00) move down six places into slot 1 (0x70) of the lambda's own
            // flags, and slot 0, the scope argument, is set to 6. For example, content marked 2048
            // arrives as 32.
            Integer contentChanged = $dirty >> 6 & 0x70 | 6;
            content.invoke(androidx.compose.foundation.layout.b.a, $composer2, contentChanged);
            // This closes the node opened by startNode above.
            $composer2.endGroup(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup yields null when no restart scope was recorded, and the listener is
        // attached only otherwise. The listener captures the original arguments and the unmodified
        // $changed and $default, so a later recomposition of just this group gets the same inputs.
        ScopeUpdate endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new SurfaceContainerUpdate(onClick, modifier, color, content, $changed, $default);
        }
    }

    /**
     * Wraps title-based content in a SurfaceContainer that uses the theme surface color
     * explicitly. Title uses flag slot 0 (4 changed, 2 unchanged) and onClick uses slot 1 (32 or
     * 16).
     */
    public final static void ContentWrapper(int title, int $changed, Composer composer, Callback onClick, Modifier2 modifier) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(1314152362);
        int $dirty = ($composer2.changed(title) ? 4 : 2) | $changed | ($composer2.changedInstance(onClick) ? 32 : 16);
        // 146 is 2+16+128, so the body is skipped only when slots 0, 1 and 2 are marked unchanged
        // and bit 0 is clear.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            // $dirty >> 3 & 0xe shifts onClick's slot-1 bits into SurfaceContainer's slot 0, so 32
            // becomes 4. 0xc30 marks modifier and content as given, so SurfaceContainer does not
            // compare them, and $default 0 keeps the explicit color.
            SurfaceContainer(onClick, modifier, ThemeColors.getColors($composer2).surface,
                    ComposableLambdas.composableLambda(107216453, new IndexedContent(title, 2), $composer2), $composer2,
                    $dirty >> 3 & 0xe | 0xc30, 0);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ContentWrapperUpdate(title, onClick, modifier, $changed, 7);
        }
    }

    /**
     * Builds the card as an outer column containing an inner column and then an owner-only feed.
     * The inner column holds, in order, an optional label, the user row, a channel or divider
     * area, the info section and one action area. Flag slots are style 0x6, modifier 0x30,
     * listener 0x380 and wrapper 0x1c00. $default bit 4 defaults the listener and bit 8 defaults
     * the wrapper.
     */
    public final static void ItemCard(ChipStyle style, Modifier2 modifier, ValueHandler onListener, ValueHandler onContentWrapper, Composer composer, int $changed, int $default) {
        LabelText label = style.label;
        boolean isOwner = style.isOwner;
        UserUiModel user = style.user;
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(348531092);
        int $dirtyStyle = $changed | ($composer2.changed(style) ? 4 : 2);
        // The modifier's slot is preset to 0x30 instead of being compared.
        int $dirtyModifier = $dirtyStyle | 0x30;
        int listenerDefault = $default & 4;
        int $dirtyListener;
        ValueHandler listener;
        if (listenerDefault != 0) {
            // A defaulted listener's slot is marked 0x180 without comparing the passed value,
            // because the listener is replaced by a remembered no-op handler below. The wrapper is
            // handled the same way with 0xc00.
            $dirtyListener = $dirtyStyle | 0x1b0;
            listener = onListener;
        } else {
            listener = onListener;
            $dirtyListener = $dirtyModifier | ($composer2.changedInstance(onListener) ? 256 : 128);
        }
        int wrapperDefault = $default & 8;
        int $dirty;
        ValueHandler wrapper;
        if (wrapperDefault != 0) {
            $dirty = $dirtyListener | 0xc00;
            wrapper = onContentWrapper;
        } else {
            wrapper = onContentWrapper;
            $dirty = $dirtyListener | ($composer2.changedInstance(onContentWrapper) ? 2048 : 1024);
        }
        ValueHandler finalWrapper;
        Modifier2 finalModifier;
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            EmptyMarker empty = ComposerConstants.EMPTY;
            // Default handlers are created once and stored in the slot table. Later compositions
            // get the same instances, so passing them down does not register as a change.
            if (listenerDefault != 0) {
                Object rememberedValue = $composer2.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new NoOpHandler(21);
                    $composer2.updateRememberedValue(rememberedValue);
                }
                listener = (ValueHandler) rememberedValue;
            }
            if (wrapperDefault != 0) {
                Object rememberedValue = $composer2.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new NoOpHandler(22);
                    $composer2.updateRememberedValue(rememberedValue);
                }
                wrapper = (ValueHandler) rememberedValue;
            }
            // actions is read from a composition local, and every remembered click action below
            // captures it.
            LocalActions actions = (LocalActions) $composer2.consume(LocalActionsKey.LOCAL);
            HorizontalBias start = AlignmentKey.START;
            ColumnArrangement top = Arrangements.TOP;
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, start, $composer2, 0);
            int currentCompositionKey = SearchBoxComposables.currentCompositionKey($composer2);
            ScopeHolder3 currentCompositionLocalMap = $composer2.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.COMPANION;
            Modifier2 materialize = ModifierHelper.materialize($composer2, companion);
            ComposeIntrinsics.SHARED_INSTANCE.getClass();
            NodeConstructor applierFactory = ComposeNodeParams.applierFactory;
            $composer2.startNode();
            if ($composer2.inserting) {
                $composer2.createNode(applierFactory);
            } else {
                $composer2.useNode();
            }
            ComposeNodeKey setMeasurePolicy = ComposeNodeParams.setMeasurePolicy;
            ComposeUpdater.set($composer2, setMeasurePolicy, columnPolicy);
            ComposeNodeKey setCompositionLocals = ComposeNodeParams.setCompositionLocals;
            ComposeUpdater.set($composer2, setCompositionLocals, currentCompositionLocalMap);
            ComposeNodeKey setCompositeKey = ComposeNodeParams.setCompositeKey;
            if ($composer2.inserting || !Equality.areEqual($composer2.rememberedValue(), currentCompositionKey)) {
                BooleanStringHelper.updateCompositeKey(currentCompositionKey, $composer2, currentCompositionKey, setCompositeKey);
            }
            ComposeNodeKey setModifier = ComposeNodeParams.setModifier;
            ComposeUpdater.set($composer2, setModifier, materialize);
            Modifier2 paddedModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.c(companion, 1.0F), 16.0F,
                    0.0F, 2);
            ColumnPolicy innerPolicy = ColumnLayout.columnMeasurePolicy(top, start, $composer2, 0);
            int innerCompositionKey = SearchBoxComposables.currentCompositionKey($composer2);
            ScopeHolder3 innerLocalMap = $composer2.currentCompositionLocalMap();
            Modifier2 innerMaterialize = ModifierHelper.materialize($composer2, paddedModifier);
            $composer2.startNode();
            if ($composer2.inserting) {
                $composer2.createNode(applierFactory);
            } else {
                $composer2.useNode();
            }
            ComposeUpdater.set($composer2, setMeasurePolicy, innerPolicy);
            ComposeUpdater.set($composer2, setCompositionLocals, innerLocalMap);
            if ($composer2.inserting || !Equality.areEqual($composer2.rememberedValue(), innerCompositionKey)) {
                BooleanStringHelper.updateCompositeKey(innerCompositionKey, $composer2, innerCompositionKey, setCompositeKey);
            }
            ComposeUpdater.set($composer2, setModifier, innerMaterialize);
            // The label appears only for the owner and only when its text is non-empty. A
            // non-owner's label is never shown here.
            if (label.text.length() > 0 && isOwner) {
                // Both branches open a replaceable group with its own key, even when empty.
                // Switching branches therefore replaces that group's slots instead of shifting the
                // remembered values that follow.
                $composer2.startReplaceableGroup(-497266541);
                LabelComposables.Label(label, androidx.compose.foundation.layout.a.q(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), $composer2, 48);
                $composer2.endGroup(false);
            } else {
                $composer2.startReplaceableGroup(-497098366);
                $composer2.endGroup(false);
            }
            UserUiModel userUiModel = style.user;
            Modifier2 fullWidth = androidx.compose.foundation.layout.d.c(companion, 1.0F);
            UserUiModel emptyUser = UserUiModel.EMPTY;
            int $dirtyWrapper = $dirty & 0x1c00;
            // Listener and wrapper bits are passed at the same slot positions (0x380 and 0x1c00),
            // with slot 1 marked 0x30.
            ProfileCardComposables.renderItem(userUiModel, fullWidth, listener, wrapper, $composer2, $dirty & 0x380 | 0x30 | $dirtyWrapper);
            ComposeTextState channel = style.channel;
            // Both flags come from user.isBlocked. A blocked user therefore gets an empty channel
            // area, a 30-unit spacer instead of the info section, and the blocked button unless
            // the viewer is the owner.
            boolean isBlocker = user.isBlocked;
            boolean isBlocked = user.isBlocked;
            if (isBlocker) {
                $composer2.startReplaceableGroup(-496765364);
                $composer2.endGroup(false);
            } else if (!isOwner && channel.list.isEmpty()) {
                $composer2.startReplaceableGroup(-496628468);
                long dividerColor = ThemeColors.getLineColors($composer2).divider;
                DividerComposables.Divider(androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.c(companion, 1.0F), 0.0F,
                        24.0F, 1), 1.0F, dividerColor, $composer2, 54, 0);
                $composer2.endGroup(false);
            } else {
                $composer2.startReplaceableGroup(-496287251);
                // $dirty >> 3 & 0x380 moves the wrapper's bits from 0x1c00 down to slot 2, so a
                // changed wrapper (2048) arrives as 256.
                ComposeUpdater.ChannelSection($dirty >> 3 & 0x380 | 0x30, 0, $composer2, wrapper, channel,
                        androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.c(companion, 1.0F), 0.0F,
                        20.0F, 0.0F, 24.0F, 5));
                $composer2.endGroup(false);
            }
            if (isBlocked) {
                $composer2.startReplaceableGroup(-495946003);
                Spacers.verticalSpace(30.0F, $composer2, 6);
                $composer2.endGroup(false);
            } else {
                $composer2.startReplaceableGroup(-495881585);
                Modifier2 infoModifier = androidx.compose.foundation.layout.d.c(companion, 1.0F);
                ChipStyle defaultStyle = ChipStyle.DEFAULT;
                // The flags combine style's own slot ($dirty & 0xe) with the wrapper's bits moved
                // to slot 2, the same shift used for ChannelSection.
                ProfileInfoSection.Content(0x30 | $dirty & 0xe | $dirty >> 3 & 0x380, $composer2, wrapper, infoModifier, style);
                Spacers.verticalSpace(24.0F, $composer2, 6);
                $composer2.endGroup(false);
            }
            // The action area is chosen in priority order: owner row first, then the blocked
            // button, then the following label, and otherwise a follow button.
            if (isOwner) {
                $composer2.startReplaceableGroup(-495499045);
                VerticalBias centerVertically = AlignmentKey.CENTER_VERTICALLY;
                SpacedArrangement spacedArrangement = new SpacedArrangement(8.0F, true, ComposeNodeKey.ARRANGEMENT_ALIGNMENT);
                Modifier2 rowModifier = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.layout.d.c(companion, 1.0F),
                        IntrinsicMode.Max);
                RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(spacedArrangement, centerVertically, $composer2, 54);
                int rowCompositionKey = SearchBoxComposables.currentCompositionKey($composer2);
                ScopeHolder3 rowLocalMap = $composer2.currentCompositionLocalMap();
                Modifier2 rowMaterialize = ModifierHelper.materialize($composer2, rowModifier);
                $composer2.startNode();
                if ($composer2.inserting) {
                    $composer2.createNode(applierFactory);
                } else {
                    $composer2.useNode();
                }
                ComposeUpdater.set($composer2, setMeasurePolicy, rowPolicy);
                ComposeUpdater.set($composer2, setCompositionLocals, rowLocalMap);
                if ($composer2.inserting || !Equality.areEqual($composer2.rememberedValue(), rowCompositionKey)) {
                    BooleanStringHelper.updateCompositeKey(rowCompositionKey, $composer2, rowCompositionKey, setCompositeKey);
                }
                ComposeUpdater.set($composer2, setModifier, rowMaterialize);
                // The non-short-circuit | makes changedInstance run on every composition. Each
                // change check reads a slot, and skipping one would misalign the slots after it.
                // $dirtyWrapper == 2048 means the wrapper itself changed.
                boolean ownerActionChanged = $dirtyWrapper == 2048 | $composer2.changedInstance(actions);
                Object ownerAction = $composer2.rememberedValue();
                if (ownerActionChanged || ownerAction == empty) {
                    ownerAction = new HandlerAction(wrapper, actions, 4);
                    $composer2.updateRememberedValue(ownerAction);
                }
                // 3072 (0xc00) marks content as given, and $default 4 makes SurfaceContainer use
                // the theme surface color instead of 0L. The weight element gives this button a
                // 1.0 share of the row.
                SurfaceContainer((Callback) ownerAction, new LayoutWeightElement(1.0F, true), 0L, ProfileButtonContents.OWNER_BUTTON_CONTENT, $composer2, 3072, 4);
                String shareUrl = user.shareUrl;
                // No share box is emitted when shareUrl is null. The two branches' group keys
                // differ so the two states never share slots.
                if (shareUrl == null) {
                    $composer2.startReplaceableGroup(-1534671797);
                    $composer2.endGroup(false);
                } else {
                    $composer2.startReplaceableGroup(-1534671796);
                    Alignment2D center = AlignmentKey.CENTER;
                    Modifier2 shareBackground = androidx.compose.foundation.a.b(CornerSpecs.clip(androidx.compose.foundation.layout.d.b,
                            ShapeFactory.rounded(8.0F)), ThemeColors.getColors($composer2).secondarySurface, BasicShapes.RECTANGLE);
                    RoundedShape shareShape = ShapeFactory.rounded(8.0F);
                    Modifier2 shareBorder = BorderModifiers.border(shareBackground, 1.0F, ThemeColors.getContentColors($composer2).outline, shareShape);
                    // The share action is rebuilt whenever either actions or the URL changes,
                    // since it captures both.
                    boolean shareActionChanged = $composer2.changedInstance(actions) | $composer2.changed(shareUrl);
                    Object shareAction = $composer2.rememberedValue();
                    if (shareActionChanged || shareAction == empty) {
                        shareAction = new ShareAction(actions, shareUrl, 0);
                        $composer2.updateRememberedValue(shareAction);
                    }
                    Modifier2 shareModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.e(shareBorder, false,
                            null, null, (Callback) shareAction, 7), 16.0F, 0.0F, 2);
                    LayoutPolicy boxPolicy = BoxLayout.boxMeasurePolicy(center, false);
                    int boxCompositionKey = SearchBoxComposables.currentCompositionKey($composer2);
                    ScopeHolder3 boxLocalMap = $composer2.currentCompositionLocalMap();
                    Modifier2 boxMaterialize = ModifierHelper.materialize($composer2, shareModifier);
                    $composer2.startNode();
                    if ($composer2.inserting) {
                        $composer2.createNode(applierFactory);
                    } else {
                        $composer2.useNode();
                    }
                    ComposeUpdater.set($composer2, setMeasurePolicy, boxPolicy);
                    ComposeUpdater.set($composer2, setCompositionLocals, boxLocalMap);
                    if ($composer2.inserting || !Equality.areEqual($composer2.rememberedValue(), boxCompositionKey)) {
                        BooleanStringHelper.updateCompositeKey(boxCompositionKey, $composer2, boxCompositionKey, setCompositeKey);
                    }
                    ComposeUpdater.set($composer2, setModifier, boxMaterialize);
                    IconComposables.icon(PainterResources.loadVectorResource(R.drawable.ic_community_share, 0, $composer2), StringResources.getStringResource(R.string.profile_share, $composer2), null,
                            ThemeColors.getContentColors($composer2).icon, $composer2, 0, 4);
                    // endGroup(true) closes the share box node and endGroup(false) its replaceable
                    // group. The row node and the owner group are then closed in the same order.
                    $composer2.endGroup(true);
                    $composer2.endGroup(false);
                }
                $composer2.endGroup(true);
                $composer2.endGroup(false);
                finalWrapper = wrapper;
            } else if (isBlocked) {
                $composer2.startReplaceableGroup(-493104791);
                // ($dirty & 0xe) == 4 means style changed. The blocked action captures actions,
                // style and wrapper, so a change to any of them rebuilds it.
                boolean blockedActionChanged = $composer2.changedInstance(actions) | ($dirty & 0xe) == 4 | $dirtyWrapper == 2048;
                Object blockedAction = $composer2.rememberedValue();
                if (!blockedActionChanged && blockedAction != empty) {
                    finalWrapper = wrapper;
                } else {
                    // finalWrapper is assigned on both paths, so the restart listener always
                    // receives the resolved wrapper.
                    blockedAction = new ProfileAction(actions, style, finalWrapper = wrapper, 0);
                    $composer2.updateRememberedValue(blockedAction);
                }
                ActionButton(48, $composer2, (Callback) blockedAction, androidx.compose.foundation.layout.d.c(companion, 1.0F));
                $composer2.endGroup(false);
            } else {
                finalWrapper = wrapper;
                if (user.isFollowing) {
                    $composer2.startReplaceableGroup(-492434912);
                    Modifier2 followingModifier = androidx.compose.foundation.layout.d.c(companion, 1.0F);
                    boolean followingActionChanged = $composer2.changedInstance(actions) | ($dirty & 0xe) == 4 | $dirtyWrapper == 2048;
                    Object followingAction = $composer2.rememberedValue();
                    if (followingActionChanged || followingAction == empty) {
                        followingAction = new ProfileAction(actions, style, finalWrapper, 1);
                        $composer2.updateRememberedValue(followingAction);
                    }
                    // 6 sets both bits of slot 0 and leaves onClick's slot for FollowingLabel to
                    // compare.
                    FollowingLabel(6, $composer2, (Callback) followingAction, followingModifier);
                    $composer2.endGroup(false);
                } else {
                    $composer2.startReplaceableGroup(-491887731);
                    int followLabelRes = user.followLabelRes;
                    boolean wrapperChanged = $dirtyWrapper == 2048;
                    boolean followActionChanged = $composer2.changedInstance(actions) | wrapperChanged | ($dirty & 0xe) == 4;
                    Object followAction = $composer2.rememberedValue();
                    if (followActionChanged || followAction == empty) {
                        followAction = new ProfileAction(finalWrapper, actions, style, 2);
                        $composer2.updateRememberedValue(followAction);
                    }
                    // ContentWrapper receives 384 (0x180), which marks its slot 2 as given. Title
                    // and onClick are still compared inside.
                    ContentWrapper(followLabelRes, 384, $composer2, (Callback) followAction, androidx.compose.foundation.layout.d.c(companion, 1.0F));
                    $composer2.endGroup(false);
                }
            }
            // This closes the inner column node, so the feed below sits directly in the outer
            // column.
            $composer2.endGroup(true);
            // Only the owner sees the feed. It gets the wrapper's bits shifted to slot 2.
            if (isOwner) {
                $composer2.startReplaceableGroup(-728075034);
                FeedSections.Feed($dirty >> 3 & 0x380 | 0x30, $composer2, finalWrapper, style.feed,
                        androidx.compose.foundation.layout.a.q(companion, 0.0F, 20.0F, 0.0F, 8.0F, 5));
                $composer2.endGroup(false);
            } else {
                $composer2.startReplaceableGroup(-727863304);
                $composer2.endGroup(false);
            }
            // This closes the outer column node opened first in the body.
            $composer2.endGroup(true);
            finalModifier = companion;
        } else {
            // On a skip, the caller's modifier and wrapper pass through unchanged to the restart
            // listener.
            $composer2.skipToGroupEnd();
            finalModifier = modifier;
            finalWrapper = wrapper;
        }
        ScopeUpdate endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ItemCardUpdate(style, finalModifier, listener, finalWrapper, $changed, $default, 18);
        }
    }

    /**
     * Shows the blocked-state content in a SurfaceContainer, with onClick in slot 0 and the theme
     * surface color chosen through $default 4.
     */
    public final static void ActionButton(int $changed, Composer composer, Callback onClick, Modifier2 modifier) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(755422406);
        int $dirty = ($composer2.changedInstance(onClick) ? 4 : 2) | $changed;
        // 18 is 2+16, so the body is skipped only when slots 0 and 1 are marked unchanged and bit
        // 0 is clear.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            SurfaceContainer(onClick, modifier, 0L, ProfileButtonContents.BLOCKED_BUTTON_CONTENT, $composer2, $dirty & 0xe | 0xc30, 4);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ActionButtonUpdate(onClick, modifier, $changed, 16);
        }
    }

    /**
     * Draws a clickable row, clipped and bordered with 8-unit rounded corners, showing the
     * following string, an 8-unit spacer and a 12-unit check icon tinted with the accent color.
     * onClick uses slot 1 (32 changed, 16 unchanged).
     */
    public final static void FollowingLabel(int $changed, Composer composer, Callback onClick, Modifier2 modifier) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(626266060);
        int $dirty = ($composer2.changedInstance(onClick) ? 32 : 16) | $changed;
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            RoundedShape cornerShape = ShapeFactory.rounded(8.0F);
            VerticalBias centerVertically = AlignmentKey.CENTER_VERTICALLY;
            Modifier2 bordered = BorderModifiers.border(CornerSpecs.clip(modifier, cornerShape), 1.0F, ThemeColors.getLineColors($composer2).border, cornerShape);
            Object rememberedValue = $composer2.rememberedValue();
            Modifier2 clickable = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.d(bordered,
                    (GestureConfig) (rememberedValue == ComposerConstants.EMPTY ? AncestorKeyFactory.create($composer2) : rememberedValue),
                    ComponentDefaults.createDefault(0.0F, 7, false), false, new RoleHolder(0), onClick, 12), 0.0F, 13.0F, 1);
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.CENTER, centerVertically, $composer2, 54);
            int currentCompositionKey = SearchBoxComposables.currentCompositionKey($composer2);
            ScopeHolder3 currentCompositionLocalMap = $composer2.currentCompositionLocalMap();
            Modifier2 materialize = ModifierHelper.materialize($composer2, clickable);
            ComposeIntrinsics.SHARED_INSTANCE.getClass();
            NodeConstructor applierFactory = ComposeNodeParams.applierFactory;
            $composer2.startNode();
            if ($composer2.inserting) {
                $composer2.createNode(applierFactory);
            } else {
                $composer2.useNode();
            }
            ComposeUpdater.set($composer2, ComposeNodeParams.setMeasurePolicy, rowPolicy);
            ComposeUpdater.set($composer2, ComposeNodeParams.setCompositionLocals, currentCompositionLocalMap);
            ComposeNodeKey setCompositeKey = ComposeNodeParams.setCompositeKey;
            if ($composer2.inserting || !Equality.areEqual($composer2.rememberedValue(), currentCompositionKey)) {
                BooleanStringHelper.updateCompositeKey(currentCompositionKey, $composer2, currentCompositionKey, setCompositeKey);
            }
            ComposeUpdater.set($composer2, ComposeNodeParams.setModifier, materialize);
            String string = StringResources.getStringResource(R.string.following, $composer2);
            TypeStyle labelStyle = Typographies.LABEL;
            long textColor = ColorResolver.resolve($composer2, -1242048178, $composer2, -1414082642).textPrimary;
            $composer2.endGroup(false);
            int unspecified = TextUnits.UNSPECIFIED;
            // 16777214 is 2^24−2, so every default bit except bit 0 is set. Only textColor
            // replaces a value from the LABEL style, and all other fields keep theirs.
            TypeStyle createSpanStyle = TypeStyle.copy(labelStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            $composer2.endGroup(false);
            TextComposables.Text(string, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, createSpanStyle, $composer2, 0, 0, 65534);
            Spacers.horizontalSpace(8.0F, $composer2, 6);
            PainterResource loadVectorResource = PainterResources.loadVectorResource(R.drawable.follow_check, 0, $composer2);
            long tint = ThemeColors.getContentColors($composer2).accent;
            IconComposables.icon(loadVectorResource, null, androidx.compose.foundation.layout.d.k(ModifierCompanion.COMPANION, 12.0F), tint, $composer2, 432, 0);
            $composer2.endGroup(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ActionButtonUpdate(modifier, onClick, $changed, 15);
        }
    }

    public static void applyForceDarkSettings(ScrollAwareWebView target) {
        // The light surface color is set first. It stays whenever the dark branch is not reached,
        // including when FORCE_DARK is unsupported.
        target.setBackgroundColor(target.getContext().getColor(R.color.daum_background_surface_light));
        if (WebViewFeatures.isFeatureSupported("FORCE_DARK")) {
            Object result;
            try {
                Context context = target.getContext();
                Resources resources;
                int userDarkMode;
                // A null context or null resources counts as light mode. Dark mode requires
                // is_light_mode to be false.
                if (context != null && (resources = context.getResources()) != null
                        && !resources.getBoolean(R.bool.is_light_mode)) {
                    userDarkMode = 1;
                } else {
                    userDarkMode = 0;
                }
                if (userDarkMode == 0) {
                    WebSettings settings = target.getSettings();
                    WebFeatureFlags.FORCE_DARK.getClass();
                    // 0 and 2 are the WebSettings values FORCE_DARK_OFF and FORCE_DARK_ON.
                    settings.setForceDark(0);
                } else if (WebViewFeatures.isFeatureSupported("FORCE_DARK_STRATEGY")) {
                    WebSettings settings = target.getSettings();
                    WebFeatureFlags.FORCE_DARK.getClass();
                    settings.setForceDark(2);
                    WebSettings strategySettings = target.getSettings();
                    // The strategy check throws if the WebView itself lacks support. The throwable
                    // is caught below and reported, and force-dark stays at 2 without the dark
                    // background.
                    if (!WebFeatureFlags.FORCE_DARK_STRATEGY.isSupportedByWebView()) {
                        throw WebFeatureFlags.unsupportedOperation();
                    }
                    ((WebSettingsBoundaryInterface) BoundaryCasts.cast(WebSettingsBoundaryInterface.class,
                            ((WebkitToCompatConverterBoundaryInterface) WebkitProvider.INSTANCE.converter).convertSettings(strategySettings)))
                            .setForceDarkBehavior(1);
                    // The dark surface color is applied only after the strategy call has
                    // succeeded.
                    target.setBackgroundColor(target.getContext().getColor(R.color.daum_background_surface_dark));
                } else {
                    WebSettings settings = target.getSettings();
                    WebFeatureFlags.FORCE_DARK.getClass();
                    settings.setForceDark(0);
                }
                result = UnitValue.INSTANCE;
            } catch (Throwable e) {
                result = new ResultFailure(e);
            }
            Throwable error = ResultUtils.exceptionOrNull(result);
            if (error != null) {
                ErrorReporter reporter = AppLogger.reporter;
                // With no reporter configured, the failure is dropped.
                if (reporter != null) {
                    reporter.report(null, error);
                }
            }
        }
    }

    public final static AdProvider parseAdProvider(String providerCode) {
        // The hash match only picks a candidate, and equals confirms it, so a different string
        // with a colliding hash still falls through to null. A null providerCode throws
        // NullPointerException here.
        int hashCode = providerCode.hashCode();
        if (hashCode != -859032389) {
            if (hashCode != -822735561) {
                if (hashCode == 1629615513 && providerCode.equals("KAKAO_DA")) {
                    return AdProvider.Kakao;
                }
            } else if (providerCode.equals("GOOGLE_AD_MANAGER")) {
                return AdProvider.Google;
            }
        } else if (providerCode.equals("NAVER_ADM")) {
            return AdProvider.Naver;
        }
        // An unknown code yields null, which toAdConfig treats as a signal to omit that entry.
        return null;
    }

    public static AdRequest createAdRequest(AdPlacement placement, boolean enabled, ExtraKeywords keywords, int $default) {
        // $default bit 1 forces enabled to false whatever was passed, bit 2 makes the second
        // constructor argument false, and bit 4 discards keywords. For example, $default = 5 gives
        // enabled false, a null keyword set and a true second argument.
        boolean resolvedEnabled = ($default & 1) != 0 ? false : enabled;
        boolean defaultFlag = ($default & 2) == 0;
        Set set = null;
        if (($default & 4) != 0) {
            keywords = null;
        }
        // Without keywords the set stays null rather than becoming empty.
        Set keywordSet = keywords != null ? KeywordUtils.toSet(keywords) : set;
        return new AdRequest(placement, defaultFlag, resolvedEnabled, keywordSet, 34);
    }

    public final static AdConfig toAdConfig(AdConfigInput adInput) {
        // The primary entry goes first, then fallbacks in input order. Entries with an
        // unrecognized provider code are dropped but the rest are kept, so an unknown primary
        // leaves only the fallbacks.
        MutableSocialList mutableList = CollectionUtils.createMutableList();
        AdProvider provider = parseAdProvider(adInput.providerCode);
        if (provider != null) {
            String unitId = adInput.unit.id;
            Long timeout = adInput.timeout;
            // A missing timeout defaults to 2000, for the primary entry and for each fallback
            // alike.
            long timeoutMillis = timeout != null ? timeout.longValue() : 2000L;
            mutableList.add(new SocialAdEntry(provider, unitId, timeoutMillis));
        }
        // fallbacks must not be null, since it is iterated directly. When it is empty, the result
        // holds at most the primary entry.
        Iterable fallbacks = (Iterable) adInput.fallbacks;
        ArrayList list = new ArrayList<>();
        for (AdFallbackInput fallback : (Iterable<AdFallbackInput>) fallbacks) {
            AdProvider fallbackProvider = parseAdProvider(fallback.providerCode);
            SocialAdEntry entry;
            if (fallbackProvider != null) {
                String unitId = fallback.unit.id;
                Long timeout = fallback.timeout;
                long timeoutMillis = timeout != null ? timeout.longValue() : 2000L;
                entry = new SocialAdEntry(fallbackProvider, unitId, timeoutMillis);
            } else {
                entry = null;
            }
            if (entry != null) {
                list.add(entry);
            }
        }
        mutableList.addAll(list);
        MutableSocialList entries = CollectionUtils.build(mutableList);
        return new AdConfig(adInput.placement, entries);
    }

    // Converts a long holding an unsigned 64-bit value to double.
    public static final double toUnsignedDouble(long value) {
        // value >>> 11 keeps the top 53 bits as a non-negative long, which converts to double
        // exactly, and multiplying by 2048 restores their place. Adding the low 11 bits then
        // rounds only once. For example, -1L gives (2^53−1)·2048 + 2047 = 2^64−1, which rounds to
        // 1.8446744073709552E19 instead of -1.0.
        return (value >>> 11) * 2048.0 + (value & 0x7ffL);
    }
}
