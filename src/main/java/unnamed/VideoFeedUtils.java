/*
 * Renders a feed video card as a Compose-style tree, and also holds unrelated static helpers: an
 * SNTP clock-offset query, callback registration, read-only collection copies, tab-key mappers
 * between UI and domain models, and supplier memoization. renderVideoCard is the entry point. It
 * remembers two boolean states and passes them to renderVideoPlayer as isContentVisible and
 * loadingState. While the second is true it emits renderThumbnail, and it ends with
 * renderVideoInfo, which reads the first. Each composable opens a restart group, derives dirty
 * flags from changed, skips when every argument is reported unchanged, and stores a restart lambda
 * with the same arguments. queryNtpOffset parses the server reply through readNtpTimestampMillis
 * and readUInt32.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.tellador.flux.core.model.VideoSource;
import com.tellador.flux.player.view.FluxPlayerViewKt;
import com.tellador.flux.player.view.VideoState;

import java.io.Serializable;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.daum.android.daum.R;
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;
import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel;
import net.daum.android.daum.ui.main.model.key.SubTabKeyUiModel;
import net.daum.android.daum.ui.main.model.key.SubTabsKeyUiModel;
import net.daum.android.daum.ui.main.model.session.SessionIdUiModel;

/**
 * Abstract only so it has no instances; every field and method is static.
 */
public abstract class VideoFeedUtils {

    public static boolean sntpSyncing;
    public static long cachedOffset;

    public static final Object placeholderLock = new Object();
    /**
     * sntpLock is the monitor that queryNtpOffset enters twice while it sets up its socket.
     */
    public static final Object sntpLock = new Object();

    /**
     * Draws the text layer of a video card. It emits a full-size box whose semantics carry the
     * desc_video string, then a tappable continue_playing pill shown while the state derived from
     * isContentVisible is true, then a column with the description (only when non-empty), the
     * title and FeedItemFooter. onOverlayClick runs when the pill is clicked. changed holds the
     * caller's flags in 3-bit slots: item in bits 1-3, eventHandler in 4-6, onOverlayClick in 7-9
     * and isContentVisible in 10-12.
     */
    public static final void renderVideoInfo(
            FeedVideoItem item,
            FeedItemHandler eventHandler,
            Lambda0 onOverlayClick,
            MutableValueState isContentVisible,
            UiComposer composer,
            int changed
    ) {
        String itemDescription = item.description;

        UiComposerImpl composerImpl5 = (UiComposerImpl) composer;
        // Opens a restartable group that endRestartGroup closes at the end on both the execute
        // path and the skip path; an unbalanced start and end corrupts the composer's group stack.
        composerImpl5.startRestartGroup(-85459689);
        int dirty;
        // A slot is only tested when the caller left it zero. The composer then sets 4 if the
        // argument differs from the last composition and 2 if it is the same. For example, changed
        // 0 with an unchanged item gives dirty 2.
        if ((changed & 6) == 0) {
            dirty = (composerImpl5.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl5.changed(eventHandler) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl5.changedInstance(onOverlayClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl5.changed(isContentVisible) ? 2048 : 1024;
        }
        // 1171 is bit 0 plus the 'same' bit of each of the four slots (1+2+16+128+1024). dirty
        // equals 1170 only when all four arguments are unchanged and bit 0 is clear, and only then
        // may the body be skipped.
        if (composerImpl5.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {

            String videoContentDesc = ComposeHelpers3.getStringResource(R.string.desc_video, composerImpl5);

            FillElement fillElement = androidx.compose.foundation.layout.d.c;
            // Remembered values are read in a fixed order, with each rememberedValue call taking
            // the next slot, so adding, removing or reordering a remember block shifts every later
            // read.
            Object drawAction = composerImpl5.rememberedValue();

            EmptyMarker3 emptyMarker = SharedHolder.shared;
            // SharedHolder.shared marks an empty slot, so the draw action is built only on first
            // composition and reused afterwards.
            if (drawAction == emptyMarker) {

                drawAction = new MultiCaseAction(14);
                composerImpl5.updateRememberedValue(drawAction);
            }

            Modifier2 drawModifier = androidx.compose.ui.draw.a.c(fillElement, (Lambda1) drawAction);
            boolean descChanged = composerImpl5.changed(videoContentDesc);
            Object semanticsAction = composerImpl5.rememberedValue();
            // Rebuilt whenever the resolved desc_video string differs from last time, so the
            // semantics action always carries the current text.
            if (descChanged || semanticsAction == emptyMarker) {

                semanticsAction = new KeywordQuery(videoContentDesc, 4);
                composerImpl5.updateRememberedValue(semanticsAction);
            }

            Modifier2 boxModifier = SemanticsHelper.semantics(drawModifier, true, (Lambda1) semanticsAction);
            // The box's measure policy, composite key, local map and materialized modifier are all
            // gathered before the node is emitted, because the updateState calls below need them.
            IntrinsicMeasurePolicy boxMeasurePolicy = ComposeHelpers6.lookupToken(WebViewHelper.TOP_START, false);
            int boxCompositionKey = SearchBoxComposables.currentCompositionKey(composerImpl5);
            ScopeHolder3 boxLocalMap = composerImpl5.currentLocalMap();
            Modifier2 boxMaterialized = ModifierHelper.materialize(composerImpl5, boxModifier);

            UiNode.COMPANION.getClass();
            ProviderFactory2 nodeFactory = Keys.createNode;
            // Emits the box node. A new node is created while the composer is inserting; otherwise
            // the existing one is reused, and updateState then pushes the policy, locals and
            // modifier into it. The node stays open until the matching endGroup(true).
            composerImpl5.startReusableNode();

            if (composerImpl5.inserting) {

                composerImpl5.createNode(nodeFactory);
            } else {
                composerImpl5.useNode();
            }

            SharedLambda setMeasurePolicy = Keys.setMeasurePolicy;

            JsonErrorsKt.updateState(composerImpl5, setMeasurePolicy, boxMeasurePolicy);
            SharedLambda setLocalMap = Keys.setLocalMap;

            JsonErrorsKt.updateState(composerImpl5, setLocalMap, boxLocalMap);

            SharedLambda setCompositeKeyHash = Keys.setCompositeKeyHash;
            // The key hash is written only on insert or when the remembered hash differs, which
            // avoids a redundant node update on recomposition.
            if (composerImpl5.inserting || !UiComposablesKt.areEqual(composerImpl5.rememberedValue(), boxCompositionKey)) {
                CompositeKeyHelper.applyKeyHash(boxCompositionKey, composerImpl5, boxCompositionKey, setCompositeKeyHash);
            }

            SharedLambda setModifier = Keys.setModifier;
            JsonErrorsKt.updateState(composerImpl5, setModifier, boxMaterialized);

            // Remembered without keys, so the derived state is built from the isContentVisible
            // instance seen on first composition.
            Object overlayVisibleState = composerImpl5.rememberedValue();
            if (overlayVisibleState == emptyMarker) {

                overlayVisibleState = androidx.compose.runtime.d.c(new StateLambda(isContentVisible, 18));
                composerImpl5.updateRememberedValue(overlayVisibleState);
            }
            boolean showOverlay = (Boolean) ((ObservableState) overlayVisibleState).getValue();
            ColorValue colorValue = ColorValue.INSTANCE;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // Both branches open a replace group with its own key, so the composer can tell the
            // pill and its absence apart when the value flips.
            if (showOverlay) {

                composerImpl5.startReplaceGroup(52943155);

                Modifier2 overlayModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.b(androidx.compose.foundation.layout.d.u(colorValue, null, 3), 0.0f, 44.0f, 1), ThemeHolder.colors(composerImpl5).scrim, new CornerShape(0.6f, 1)), 20.0f, 12.0f);
                ClickRole clickRole = new ClickRole(0);
                // (dirty & 896) is onOverlayClick's slot, and 256 there means a different lambda
                // instance, so only then is the click wrapper rebuilt; 128 keeps the remembered
                // one.
                boolean clickChanged = (dirty & 896) == 256;
                Object overlayClick = composerImpl5.rememberedValue();
                if (clickChanged || overlayClick == emptyMarker) {

                    overlayClick = new ClickLambda(18, onOverlayClick);
                    composerImpl5.updateRememberedValue(overlayClick);
                }
                Modifier2 rowModifier = boxScope.a(androidx.compose.foundation.a.e(overlayModifier, false, null, clickRole, (Lambda0) overlayClick, 3), WebViewHelper.CENTER);
                Bias1D bias1D = WebViewHelper.CENTER_BIAS;
                SharedLambda horizontalCenter = SharedLambda.CENTER_HORIZONTALLY;
                // Children of the row are spaced 8 apart and centred horizontally.
                SpacedAlignedArrangement spacedAlignedArrangement = new SpacedAlignedArrangement(8.0f, true, horizontalCenter);

                TextStyleHolder rowMeasurePolicy = RememberCache2.rememberValue(spacedAlignedArrangement, bias1D, composerImpl5, 54);
                int rowCompositionKey = SearchBoxComposables.currentCompositionKey(composerImpl5);
                ScopeHolder3 rowLocalMap = composerImpl5.currentLocalMap();
                Modifier2 rowMaterialized = ModifierHelper.materialize(composerImpl5, rowModifier);
                // The row node is emitted with the same create-or-reuse sequence as the box.
                composerImpl5.startReusableNode();
                if (composerImpl5.inserting) {

                    composerImpl5.createNode(nodeFactory);
                } else {
                    composerImpl5.useNode();
                }
                JsonErrorsKt.updateState(composerImpl5, setMeasurePolicy, rowMeasurePolicy);
                JsonErrorsKt.updateState(composerImpl5, setLocalMap, rowLocalMap);
                if (composerImpl5.inserting || !UiComposablesKt.areEqual(composerImpl5.rememberedValue(), rowCompositionKey)) {

                    CompositeKeyHelper.applyKeyHash(rowCompositionKey, composerImpl5, rowCompositionKey, setCompositeKeyHash);
                }
                JsonErrorsKt.updateState(composerImpl5, setModifier, rowMaterialized);

                String continueDesc = ComposeHelpers3.getStringResource(R.string.continue_playing_content_description, composerImpl5);

                // The play icon and the continue_playing label use iconOnScrim and textOnScrim,
                // matching the scrim background of the pill.
                IconViews.icon(HomeFeedWidgets.loadVectorResource(R.drawable.ic_play_thick, 0, composerImpl5), null, androidx.compose.foundation.layout.d.k(colorValue, 16.0f), ThemeHolder.colors(composerImpl5).iconOnScrim, composerImpl5, 432, 0);
                Modifier2 labelModifier = androidx.compose.foundation.layout.d.u(colorValue, null, 3);
                boolean continueDescChanged = composerImpl5.changed(continueDesc);
                Object labelSemanticsAction = composerImpl5.rememberedValue();
                if (continueDescChanged || labelSemanticsAction == emptyMarker) {

                    labelSemanticsAction = new KeywordQuery(continueDesc, 5);
                    composerImpl5.updateRememberedValue(labelSemanticsAction);
                }
                Modifier2 labelSemantics = SemanticsHelper.semantics(labelModifier, false, (Lambda1) labelSemanticsAction);
                String continueLabel = ComposeHelpers3.getStringResource(R.string.continue_playing, composerImpl5);
                ThemeHolder.INSTANCE.getClass();
                TextAppearance captionLargeStyle = UiUtils.captionLarge;
                ThemeColors overlayColors = ThemeHolder.colors(composerImpl5);
                composerImpl5.startReplaceGroup(-850972851);
                long continueLabelColor = overlayColors.textOnScrim;

                composerImpl5.endGroup(false);
                int continueTextAlign = Color2.DEFAULT;

                Text.render(continueLabel, labelSemantics, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextAppearance.copy(captionLargeStyle, continueLabelColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composerImpl5, 0, 0, 65532);
                // endGroup(true) closes the row node; endGroup(false) then closes the replace
                // group opened for the pill.
                composerImpl5.endGroup(true);
                composerImpl5.endGroup(false);
            } else {

                composerImpl5.startReplaceGroup(54304241);
                composerImpl5.endGroup(false);
            }

            // The column for the description, title and footer is placed inside the box with
            // START_BIAS.
            Modifier2 columnModifier = boxScope.a(androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.c(colorValue, 1.0f), null, 3), 16.0f, 0.0f, 16.0f, 4.0f, 2), WebViewHelper.START_BIAS);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, WebViewHelper.START_HORIZONTAL, composerImpl5, 0);
            int columnCompositionKey = SearchBoxComposables.currentCompositionKey(composerImpl5);
            ScopeHolder3 columnLocalMap = composerImpl5.currentLocalMap();
            Modifier2 columnMaterialized = ModifierHelper.materialize(composerImpl5, columnModifier);
            composerImpl5.startReusableNode();
            if (composerImpl5.inserting) {

                composerImpl5.createNode(nodeFactory);
            } else {
                composerImpl5.useNode();
            }
            JsonErrorsKt.updateState(composerImpl5, setMeasurePolicy, columnMeasurePolicy);
            JsonErrorsKt.updateState(composerImpl5, setLocalMap, columnLocalMap);
            if (composerImpl5.inserting || !UiComposablesKt.areEqual(composerImpl5.rememberedValue(), columnCompositionKey)) {

                CompositeKeyHelper.applyKeyHash(columnCompositionKey, composerImpl5, columnCompositionKey, setCompositeKeyHash);
            }
            JsonErrorsKt.updateState(composerImpl5, setModifier, columnMaterialized);
            // An empty description emits neither the text nor the 8-unit spacer after it, so the
            // title sits first in the column.
            if (itemDescription.length() > 0) {

                composerImpl5.startReplaceGroup(1260555807);

                Modifier2 descriptionModifier = androidx.compose.foundation.layout.d.c(colorValue, 1.0f);
                ThemeHolder.INSTANCE.getClass();
                TextAppearance captionSmallStyle = UiUtils.captionSmall;
                ThemeColors descriptionColors = ThemeHolder.colors(composerImpl5);
                composerImpl5.startReplaceGroup(1091800635);
                long descriptionColor = descriptionColors.textSecondary;

                composerImpl5.endGroup(false);
                int descriptionTextAlign = Color2.DEFAULT;

                Text.render(itemDescription, descriptionModifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, TextAppearance.copy(captionSmallStyle, descriptionColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composerImpl5, 48, 3120, 55292);
                Spacers.verticalSpace(8.0f, composerImpl5, 6);
                composerImpl5.endGroup(false);
            } else {

                composerImpl5.startReplaceGroup(1260932519);
                composerImpl5.endGroup(false);
            }

            Modifier2 titleModifier = androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.c(colorValue, 1.0f), null, 3);
            String title = item.title;

            ThemeHolder.INSTANCE.getClass();
            TextAppearance labelSmallStyle = UiUtils.labelSmall;
            ThemeColors titleColors = ThemeHolder.colors(composerImpl5);
            composerImpl5.startReplaceGroup(-1142803406);
            long titleColor = titleColors.textSecondary;

            composerImpl5.endGroup(false);
            int titleTextAlign = Color2.DEFAULT;

            Text.render(title, titleModifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null, TextAppearance.copy(labelSmallStyle, titleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composerImpl5, 48, 3120, 55292);

            // ((dirty << 3) & 896) moves eventHandler's slot (bits 4-6) to bits 7-9, the footer's
            // third parameter; for example, an unchanged handler (16) becomes 128. 72 (8 + 64)
            // puts a non-zero value in the first two slots, so the footer does not re-test those
            // arguments.
            FeedItemFooter.render(item.slotKey, item.imageUrl, eventHandler, null, ThemeHolder.colors(composerImpl5).iconPrimary, ThemeHolder.colors(composerImpl5).iconBackground, ThemeHolder.colors(composerImpl5).iconBorder, composerImpl5, ((dirty << 3) & 896) | 72, 8);
            // Closes the column node and then the box node, the reverse of the order in which they
            // were opened.
            composerImpl5.endGroup(true);
            composerImpl5.endGroup(true);
        } else {

            // Nothing changed, so the composer jumps to the end of the group and keeps the
            // previous output.
            composerImpl5.skipToGroupEnd();
        }
        // A non-null scope means this call can be recomposed on its own. The stored BannerBuilder
        // keeps the same arguments and the caller's original changed value for that rerun.
        BindingState restartScope = composerImpl5.endRestartGroup();
        if (restartScope != null) {

            restartScope.block = new BannerBuilder(item, eventHandler, onOverlayClick, isContentVisible, changed, 9);
        }
    }

    /**
     * Entry composable for one card. It emits a clickable box built on cardWidthModifier, with the
     * surface colour, ScopeListener.cardShape and the flow modifier from SerializationUtils. The
     * box holds the player, an optional thumbnail and the info layer. The player click and the
     * overlay click are SideEffectRunner instances over eventHandler and item, built with tags 0
     * and 1.
     */
    public static final void renderVideoCard(FeedVideoItem item, FeedItemHandler eventHandler, ShareActionHandler shareActionHandler, TransitionAnimator transitionAnimator, boolean cgbDisabled, boolean isPremium, Modifier2 cardWidthModifier, UiComposer composer, int changed) {

        UiComposerImpl composer2 = (UiComposerImpl) composer;
        composer2.startRestartGroup(-446790023);
        // Unlike the other composables here, each slot is ORed in without first testing changed,
        // so every argument is compared on every call.
        int dirty = changed;
        dirty |= composer2.changed(item) ? 4 : 2;
        dirty |= composer2.changed(eventHandler) ? 32 : 16;
        dirty |= composer2.changed(shareActionHandler) ? 256 : 128;
        dirty |= composer2.changed(transitionAnimator) ? 2048 : 1024;
        dirty |= composer2.changedBoolean(cgbDisabled) ? 16384 : 8192;
        dirty |= composer2.changedBoolean(isPremium) ? 131072 : 65536;
        dirty |= composer2.changed(cardWidthModifier) ? 1048576 : 524288;
        // 599187 is bit 0 plus the 'same' bit of each of the seven slots
        // (1+2+16+128+1024+8192+65536+524288). dirty equals 599186 only when all seven arguments
        // are unchanged.
        if (composer2.shouldExecute(dirty & 1, (dirty & 599187) != 599186)) {
            // Remembered without keys, so both click lambdas keep the eventHandler and item seen
            // on first composition.
            Object onPlayerClick = composer2.rememberedValue();

            EmptyMarker3 emptyMarker3 = SharedHolder.shared;
            if (onPlayerClick == emptyMarker3) {

                onPlayerClick = new SideEffectRunner(eventHandler, item, 0);
                composer2.updateRememberedValue(onPlayerClick);
            }

            Lambda0 playerClick = (Lambda0) onPlayerClick;
            Object onOverlayClick = composer2.rememberedValue();
            if (onOverlayClick == emptyMarker3) {

                onOverlayClick = new SideEffectRunner(eventHandler, item, 1);
                composer2.updateRememberedValue(onOverlayClick);
            }

            Lambda0 overlayClick = (Lambda0) onOverlayClick;
            Modifier2 aspectModifier = androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.d.c(cardWidthModifier, 1.0f), 0.6666667f);
            Modifier2 backgroundModifier = androidx.compose.foundation.a.b(aspectModifier, ThemeHolder.colors(composer2).surface, ScopeListener.cardShape);
            Modifier2 modifier2FlowWithScope = SerializationUtils.flowWithScope(backgroundModifier, transitionAnimator, item.flowScope, eventHandler);
            Modifier2 clickableModifier = androidx.compose.foundation.a.e(modifier2FlowWithScope, false, null, null, playerClick, 7);

            IntrinsicMeasurePolicy boxMeasurePolicy = ComposeHelpers6.lookupToken(WebViewHelper.TOP_START, false);
            int boxCompositionKey = SearchBoxComposables.currentCompositionKey(composer2);
            ScopeHolder3 boxLocalMap = composer2.currentLocalMap();
            Modifier2 boxMaterialized = ModifierHelper.materialize(composer2, clickableModifier);
            UiNode.COMPANION.getClass();
            ProviderFactory2 nodeFactory = Keys.createNode;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }

            JsonErrorsKt.updateState(composer2, Keys.setMeasurePolicy, boxMeasurePolicy);
            JsonErrorsKt.updateState(composer2, Keys.setLocalMap, boxLocalMap);

            SharedLambda setCompositeKeyHash = Keys.setCompositeKeyHash;
            if (composer2.inserting || !UiComposablesKt.areEqual(composer2.rememberedValue(), boxCompositionKey)) {

                CompositeKeyHelper.applyKeyHash(boxCompositionKey, composer2, boxCompositionKey, setCompositeKeyHash);
            }

            JsonErrorsKt.updateState(composer2, Keys.setModifier, boxMaterialized);

            // Both states start false and are owned here. contentVisible is shared with the player
            // and the info layer, and thumbnailState with the player and the thumbnail branch.
            Object contentVisible = composer2.rememberedValue();
            if (contentVisible == emptyMarker3) {

                contentVisible = androidx.compose.runtime.d.i(Boolean.FALSE);
                composer2.updateRememberedValue(contentVisible);
            }
            MutableValueState isContentVisible = (MutableValueState) contentVisible;

            Object thumbnailState = composer2.rememberedValue();
            if (thumbnailState == emptyMarker3) {
                thumbnailState = androidx.compose.runtime.d.i(Boolean.FALSE);
                composer2.updateRememberedValue(thumbnailState);
            }
            MutableValueState showThumbnail = (MutableValueState) thumbnailState;

            // Child flags are built from this dirty. Item's slot (14) and eventHandler's slot
            // (112) stay in place. dirty << 9 moves shareActionHandler from bits 7-9 to 16-18,
            // transitionAnimator to 19-21, cgbDisabled to 22-24 and isPremium to 25-27, which are
            // their slots in renderVideoPlayer. 0x6d80 gives the click lambda and both states a
            // non-zero slot, so the player does not re-test them.
            int itemBits = dirty & 14;
            int handlerBits = dirty & 112;
            int shiftedBits = dirty << 9;
            // showThumbnail is passed here as the player's loadingState parameter.
            renderVideoPlayer(item, eventHandler, playerClick, isContentVisible, showThumbnail, shareActionHandler, transitionAnimator, cgbDisabled, isPremium, composer2,
                    shiftedBits & 0xe000000 | (itemBits | 0x6d80 | handlerBits | 0x70000 & shiftedBits | 0x380000 & shiftedBits | 0x1c00000 & shiftedBits));

            // While the state handed to the player as loadingState is true, the thumbnail is
            // emitted after the player and before the info layer.
            if ((Boolean) showThumbnail.getValue()) {

                composer2.startReplaceGroup(1655194100);
                renderThumbnail(item, composer2, itemBits);
                composer2.endGroup(false);
            } else {

                composer2.startReplaceGroup(1655239267);
                composer2.endGroup(false);
            }

            // 3456 (2048+1024+256+128) fills the slots of overlayClick and isContentVisible, so
            // renderVideoInfo does not re-test them.
            renderVideoInfo(item, eventHandler, overlayClick, isContentVisible, composer2, itemBits | 3456 | handlerBits);
            composer2.endGroup(true);
        } else {

            composer2.skipToGroupEnd();
        }

        BindingState restartScope = composer2.endRestartGroup();
        if (restartScope != null) {

            // Stores a VideoCardRestartLambda that holds the same arguments and the original
            // changed value for a standalone recomposition.
            restartScope.block = new VideoCardRestartLambda(item, eventHandler, shareActionHandler, transitionAnimator, cgbDisabled, isPremium, cardWidthModifier, changed, 1);
        }
    }

    /**
     * Draws item.label as an async image that fills its parent with ContentScales.THUMBNAIL. Only
     * item takes part in the skip decision.
     */
    public static final void renderThumbnail(FeedVideoItem item, UiComposer composer, int changed) {

        UiComposerImpl composer2 = (UiComposerImpl) composer;
        composer2.startRestartGroup(260722609);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 3 keeps bit 0 and item's 'same' bit, so dirty 2 means item is unchanged and the image
        // call is skipped.
        if (composer2.shouldExecute(dirty & 1, (dirty & 3) != 2)) {

            AsyncImages.image(item.label, null, androidx.compose.foundation.layout.d.c, null, null, ContentScales.THUMBNAIL, null, null, null, SurfaceDefaults.DEFAULT, 0.0f,
                    0, composer2, 1573296, 48, 63416);
        } else {

            composer2.skipToGroupEnd();
        }
        BindingState restartScope = composer2.endRestartGroup();
        if (restartScope != null) {

            restartScope.block = new ThumbnailRestartLambda(item, changed);
        }
    }

    /**
     * Shows the video for item. A placeholder with the label is shown while no VideoSource has
     * been produced, and after that a player bound to slotKey. It also launches the slot effect,
     * builds the video event handler and adds a fade modifier while error is true. Argument flags
     * use 3-bit slots in parameter order, from item at bits 1-3 to isPremium at bits 25-27.
     */
    public static final void renderVideoPlayer(
            FeedVideoItem item,
            FeedItemHandler eventHandler,
            Lambda0 onPlayerClick,
            MutableValueState isContentVisible,
            MutableValueState loadingState,
            ShareActionHandler shareActionHandler,
            TransitionAnimator transitionAnimator,
            boolean cgbDisabled,
            boolean isPremium,
            UiComposer composer,
            int changed
    ) {
        String label = item.label;
        String videoId = item.videoId;

        UiComposerImpl composerImpl5 = (UiComposerImpl) composer;
        composerImpl5.startRestartGroup(1447399857);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl5.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl5.changed(eventHandler) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl5.changedInstance(onPlayerClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl5.changed(isContentVisible) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl5.changed(loadingState) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl5.changed(shareActionHandler) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl5.changed(transitionAnimator) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composerImpl5.changedBoolean(cgbDisabled) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composerImpl5.changedBoolean(isPremium) ? 67108864 : 33554432;
        }
        // 38347923 is bit 0 plus the 'same' bit of all nine slots. Equality with 38347922 lets the
        // player skip only when every argument is unchanged.
        if (composerImpl5.shouldExecute(dirty & 1, (38347923 & dirty) != 38347922)) {

            // The Context comes from the composition local and is used only to reach the session
            // tracker through the entry point.
            Context context = (Context) composerImpl5.consume(AndroidCompositionLocals_androidKt.b);
            HomeFeedSlotKeyUiModel slotKey = item.slotKey;
            // getClass() throws NullPointerException here if the local supplies null.
            context.getClass();
            BasicEffect sessionManager = ((ServiceGraph) (SessionEntryPoint) LocationPermissionScreen.entryPoint(context, SessionEntryPoint.class)).sessionTracker();
            // Dark theme picks item.activeColor and any other mode picks item.inactiveColor; the
            // result is passed to the player.
            long color = AppInitUtils.isDarkTheme((ThemeMode) composerImpl5.consume(ThemeLocals.LOCAL_THEME_MODE)) ? item.activeColor : item.inactiveColor;

            Object playingState = composerImpl5.rememberedValue();
            EmptyMarker3 emptyMarker = SharedHolder.shared;
            if (playingState == emptyMarker) {
                playingState = androidx.compose.runtime.d.i(Boolean.FALSE);
                composerImpl5.updateRememberedValue(playingState);
            }
            MutableValueState isPlaying = (MutableValueState) playingState;
            Object errorState = composerImpl5.rememberedValue();
            if (errorState == emptyMarker) {
                errorState = androidx.compose.runtime.d.i(Boolean.FALSE);
                composerImpl5.updateRememberedValue(errorState);
            }
            MutableValueState error = (MutableValueState) errorState;
            // loadingBits is loadingState's slot, where 16384 means the composer saw a different
            // state instance.
            int loadingBits = dirty & 57344;
            // The producer is rebuilt when loadingState, item or eventHandler is flagged as
            // changed. The non-short-circuit | evaluates all three tests.
            boolean sourceKeysChanged = loadingBits == 16384 | (dirty & 14) == 4 | (dirty & 112) == 32;
            Object sourceProducer = composerImpl5.rememberedValue();
            if (sourceKeysChanged || sourceProducer == emptyMarker) {
                sourceProducer = new VideoSourceProducer(loadingState, item, eventHandler, null);
                composerImpl5.updateRememberedValue(sourceProducer);
            }

            // The producer is registered with videoId as key. videoSourceState holds null until a
            // VideoSource is produced, and that null selects the placeholder branch below.
            ObservableState videoSourceState = androidx.compose.runtime.d.j(composerImpl5, (Lambda2) sourceProducer, videoId);

            // The slot effect is rebuilt when shareActionHandler (131072) or isContentVisible
            // (2048) is flagged as changed, or when slotKey or the session tracker is a different
            // instance.
            boolean slotKeysChanged = (dirty & 458752) == 131072 | composerImpl5.changedInstance(slotKey);
            int contentVisibleBits = dirty & 7168;
            boolean slotEffectChanged = slotKeysChanged | contentVisibleBits == 2048 | composerImpl5.changedInstance(sessionManager);
            Object slotEffect = composerImpl5.rememberedValue();
            if (slotEffectChanged || slotEffect == emptyMarker) {
                slotEffect = new FeedSlotEffectLambda(shareActionHandler, sessionManager, error, isPlaying, slotKey, isContentVisible, null);
                composerImpl5.updateRememberedValue(slotEffect);
            }

            // The effect is launched under the constant KotlinUnit.INSTANCE key; only the
            // remembered lambda varies with the conditions above.
            EffectHelper.launchedEffect(composerImpl5, (Lambda2) slotEffect, KotlinUnit.INSTANCE);

            // Rebuilt when slotKey changes or when isPremium (67108864) or cgbDisabled (8388608)
            // is flagged as changed. The other values it captures, such as isContentVisible and
            // loadingState, stay as they were at the last rebuild.
            boolean handlerKeysChanged = composerImpl5.changed(slotKey) | (dirty & 0xe000000) == 67108864 | (dirty & 29360128) == 8388608;
            Object videoEventHandler = composerImpl5.rememberedValue();
            if (handlerKeysChanged || videoEventHandler == emptyMarker) {
                FeedVideoEventHandler feedVideoEventHandler = new FeedVideoEventHandler(cgbDisabled, isContentVisible, loadingState, shareActionHandler, slotKey, isPremium, isPlaying, item);
                composerImpl5.updateRememberedValue(feedVideoEventHandler);
                videoEventHandler = feedVideoEventHandler;
            }

            Lambda1 eventCallback = (Lambda1) videoEventHandler;
            // The modifier is recomputed when the error flag flips, when the event callback
            // changes, or when transitionAnimator (1048576) is flagged as changed.
            boolean modifierKeysChanged = composerImpl5.changedBoolean((Boolean) error.getValue()) | composerImpl5.changed(eventCallback) | (dirty & 3670016) == 1048576;
            Object animatedModifier = composerImpl5.rememberedValue();
            if (modifierKeysChanged || animatedModifier == emptyMarker) {
                // Only an error adds the fade animation, fed with the event callback. Otherwise
                // the chain starts from ColorValue.INSTANCE, the same base the other modifier
                // chains in this file use.
                if (((Boolean) error.getValue()).booleanValue()) {

                    animatedModifier = ViewUtils3.applyDefaultFadeAnimation(transitionAnimator, eventCallback);
                } else {

                    animatedModifier = ColorValue.INSTANCE;
                }

                composerImpl5.updateRememberedValue(animatedModifier);
            }

            Modifier2 baseModifier = (Modifier2) animatedModifier;
            FillElement fillElement = androidx.compose.foundation.layout.d.c;
            Modifier2 filledModifier = baseModifier.then(fillElement);
            Object semanticsAction = composerImpl5.rememberedValue();
            if (semanticsAction == emptyMarker) {

                semanticsAction = new MultiCaseAction(13);
                composerImpl5.updateRememberedValue(semanticsAction);
            }

            Modifier2 boxModifier = SemanticsHelper.clearAndSetSemantics(filledModifier, (Lambda1) semanticsAction);

            IntrinsicMeasurePolicy boxMeasurePolicy = ComposeHelpers6.lookupToken(WebViewHelper.TOP_START, false);
            int boxCompositionKey = SearchBoxComposables.currentCompositionKey(composerImpl5);
            ScopeHolder3 boxLocalMap = composerImpl5.currentLocalMap();
            Modifier2 boxMaterialized = ModifierHelper.materialize(composerImpl5, boxModifier);

            UiNode.COMPANION.getClass();
            ProviderFactory2 nodeFactory = Keys.createNode;
            // Same create-or-reuse node sequence as the other boxes. The node closes at
            // endGroup(true) after both branches.
            composerImpl5.startReusableNode();
            if (composerImpl5.inserting) {

                composerImpl5.createNode(nodeFactory);
            } else {
                composerImpl5.useNode();
            }

            JsonErrorsKt.updateState(composerImpl5, Keys.setMeasurePolicy, boxMeasurePolicy);
            JsonErrorsKt.updateState(composerImpl5, Keys.setLocalMap, boxLocalMap);

            SharedLambda setCompositeKeyHash = Keys.setCompositeKeyHash;
            if (composerImpl5.inserting || !UiComposablesKt.areEqual(composerImpl5.rememberedValue(), boxCompositionKey)) {

                CompositeKeyHelper.applyKeyHash(boxCompositionKey, composerImpl5, boxCompositionKey, setCompositeKeyHash);
            }

            JsonErrorsKt.updateState(composerImpl5, Keys.setModifier, boxMaterialized);

            VideoSource videoSource = (VideoSource) videoSourceState.getValue();
            // Null source: the placeholder receives onPlayerClick, that lambda's changed bits
            // (dirty & 896) and the label.
            if (videoSource == null) {

                composerImpl5.startReplaceGroup(1037567677);
                ContextHolder.placeholder(dirty & 896, 2, composerImpl5, onPlayerClick, null, label);
                composerImpl5.endGroup(false);
            } else {

                composerImpl5.startReplaceGroup(1037737433);

                // The video state is remembered against videoId and videoSource, then bound to
                // slotKey. shiftBits places VideoState.$stable in slot 1 of the flag argument.
                VideoState videoState = FluxPlayerViewKt.rememberVideoState(videoId, videoSource, null, Boolean.TRUE, composerImpl5, 3072, 4);
                int shiftBits = VideoState.$stable << 3;
                PlayerViewUtils.bindVideoState(slotKey, videoState, composerImpl5, 8 | shiftBits);

                VideoErrorState playerError = videoState.getError();
                // errorEffect receives loadingState, the state the card uses to decide on its
                // thumbnail. It is rebuilt when videoState is a new instance or loadingState is
                // flagged as changed, and is launched with playerError as its key.
                boolean errorKeysChanged = composerImpl5.changedInstance(videoState) | loadingBits == 16384;
                Object errorEffect = composerImpl5.rememberedValue();
                if (errorKeysChanged || errorEffect == emptyMarker) {

                    errorEffect = new VideoErrorEffect(videoState, loadingState, null, 0);
                    composerImpl5.updateRememberedValue(errorEffect);
                }

                EffectHelper.launchedEffect(composerImpl5, (Lambda2) errorEffect, playerError);

                // The visibility callback is rebuilt only when isContentVisible's slot reads 2048
                // (changed).
                boolean visibilityChanged = contentVisibleBits == 2048;
                Object visibilityCallback = composerImpl5.rememberedValue();
                if (visibilityChanged || visibilityCallback == emptyMarker) {

                    visibilityCallback = new StateLambda(isContentVisible, 17);
                    composerImpl5.updateRememberedValue(visibilityCallback);
                }

                // shiftBits fills videoState's slot, and 3456 fills the slots of isPlaying and
                // fillElement (bits 7-12). dirty << 12 & 3670016 moves onPlayerClick's bits 7-9 to
                // bits 19-21, its slot as the seventh argument; for example, 256 (changed) becomes
                // 1048576.
                ContextHolder.player(label, videoState, isPlaying, fillElement, color, (Lambda0) visibilityCallback, onPlayerClick, composerImpl5, shiftBits | 3456 | (dirty << 12 & 3670016));
                composerImpl5.endGroup(false);
            }
            composerImpl5.endGroup(true);
        } else {

            composerImpl5.skipToGroupEnd();
        }

        BindingState restartScope = composerImpl5.endRestartGroup();
        if (restartScope != null) {

            // Keeps every argument and the original changed value so this call can be recomposed
            // alone.
            restartScope.block = new VideoPlayerRestartLambda(item, eventHandler, onPlayerClick, isContentVisible, loadingState, shareActionHandler, transitionAnimator, cgbDisabled, isPremium, changed);
        }
    }

    /**
     * Queries time.android.com over SNTP and returns the corrected wall-clock time
     * minus {@link SystemClock#elapsedRealtime()} at the moment of the response.
     */
    public static long queryNtpOffset() {
        try {
            long responseTicksTimeMs;
            long responseTimeMs;
            long clockOffset;
            // Try-with-resources closes the socket on every exit, including a thrown timeout.
            try (DatagramSocket socket = new DatagramSocket()) {
                synchronized (sntpLock) {
                }
                // Each receive waits at most 1000 ms before a SocketTimeoutException moves on to
                // the next address.
                socket.setSoTimeout(1000);
                synchronized (sntpLock) {
                }
                // The resolved addresses are tried in order, with one request each. When the list
                // runs out, the first timeout is thrown with the later ones suppressed into it.
                InetAddress[] addresses = InetAddress.getAllByName("time.android.com");
                int addressCount = addresses.length;
                Throwable lastError = null;
                int index = 0;
                int attempts = 0;
                while (true) {
                    if (index >= addressCount) {
                        lastError.getClass();
                        throw lastError;
                    }
                    InetAddress address = addresses[index];
                    // A 48-byte SNTP packet. The header byte 0x1B marks it as a client request,
                    // and 123 is the NTP port.
                    byte[] request = new byte[48];
                    DatagramPacket requestPacket = new DatagramPacket(request, 48, address, 123);
                    request[0] = 0x1B;
                    // Wall clock and elapsedRealtime are sampled together, so the reply time can
                    // later be derived from elapsed time alone, unaffected by wall-clock changes
                    // during the round trip.
                    long systemTimeMs = System.currentTimeMillis();
                    long ticksTimeMs = SystemClock.elapsedRealtime();
                    // A zero wall clock leaves the transmit timestamp field as zeros.
                    if (systemTimeMs == 0L) {
                        Arrays.fill(request, 40, 48, (byte) 0);
                    } else {
                        long seconds = systemTimeMs / 1000L;
                        // 2208988800 is the number of seconds from the NTP era start (1900) to the
                        // Unix epoch, so adding it turns Unix seconds into NTP seconds. Bytes
                        // 40-43 hold those seconds big-endian.
                        long ntpTimeSec = seconds + 2208988800L;
                        request[40] = (byte) (ntpTimeSec >> 24);
                        request[41] = (byte) (ntpTimeSec >> 16);
                        request[42] = (byte) (ntpTimeSec >> 8);
                        request[43] = (byte) ntpTimeSec;
                        // The millisecond remainder is scaled to a 32-bit binary fraction: 500 ms
                        // gives 500 * 2^32 / 1000 = 2^31. Bytes 44-46 take its top three bytes,
                        // and byte 47 gets a random value instead.
                        long fraction = (systemTimeMs - seconds * 1000L) * 0x100000000L / 1000L;
                        request[44] = (byte) (fraction >> 24);
                        request[45] = (byte) (fraction >> 16);
                        request[46] = (byte) (fraction >> 8);
                        request[47] = (byte) (Math.random() * 255.0);
                    }
                    socket.send(requestPacket);
                    // The reply is received into the same array, overwriting the request bytes.
                    byte[] response = request;
                    DatagramPacket responsePacket = new DatagramPacket(response, 48);
                    try {
                        socket.receive(responsePacket);
                    } catch (SocketTimeoutException e) {
                        // The first timeout becomes the error to throw, and later timeouts are
                        // attached to it as suppressed exceptions.
                        if (lastError == null) {
                            lastError = e;
                        } else {
                            lastError.addSuppressed(e);
                        }
                        int nextAttempts = attempts + 1;
                        // attempts counts timeouts, and the collected error is thrown once the
                        // count before this increment reaches 10. When there are fewer addresses
                        // than that, the address check at the top of the loop ends it first.
                        if (attempts >= 10) {
                            lastError.getClass();
                            throw lastError;
                        }
                        index++;
                        attempts = nextAttempts;
                        continue;
                    }
                    responseTicksTimeMs = SystemClock.elapsedRealtime();
                    // Reply time on the wall-clock scale: the wall clock at sending plus the real
                    // time elapsed since. For example, systemTimeMs 1000000 with ticks 500 at
                    // sending and 620 at the reply gives 1000120.
                    responseTimeMs = responseTicksTimeMs - ticksTimeMs + systemTimeMs;
                    byte header = response[0];
                    // Mode is the low three bits of the header and the leap indicator the top two.
                    // A leap value of 3 means the server clock is unsynchronized, modes 4 and 5
                    // are server and broadcast replies, and an accepted stratum is 1 to 15.
                    byte mode = (byte) (header & 0x7);
                    int stratum = response[1] & 0xFF;
                    long originTime = readNtpTimestampMillis(24, response);
                    long receiveTime = readNtpTimestampMillis(32, response);
                    long transmitTime = readNtpTimestampMillis(40, response);
                    // Each failed check is passed to ErrorReporter, and the offset below is
                    // computed after the checks.
                    if ((byte) (header >> 6 & 0x3) != 3) {
                        if (mode != 4 && mode != 5) {
                            ErrorReporter.report(TextJoin.withPrefix(mode, "SNTP: Untrusted mode: "));
                        } else if (stratum != 0 && stratum <= 15) {
                            if (transmitTime == 0L) {
                                ErrorReporter.report("SNTP: Zero transmitTime");
                            }
                        } else {
                            ErrorReporter.report(TextJoin.withPrefix(stratum, "SNTP: Untrusted stratum: "));
                        }
                    } else {
                        ErrorReporter.report("SNTP: Unsynchronized server");
                    }
                    // SNTP offset ((receive - origin) + (transmit - reply)) / 2. For example,
                    // origin 1000, receive 1600, transmit 1610 and reply 1020 give (600 + 590) / 2
                    // = 595 ms.
                    clockOffset = (transmitTime - responseTimeMs + (receiveTime - originTime)) / 2L;
                    break;
                }
            }
            // This equals systemTimeMs - ticksTimeMs + clockOffset, because responseTimeMs was
            // built from those samples; adding a later elapsedRealtime reading gives the corrected
            // time.
            return responseTimeMs + clockOffset - responseTicksTimeMs;
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates unchanged through rethrowUnchecked. The
            // throw keyword only tells the compiler that this path ends.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Wraps onDispatch in a DispatchCallback with the given enabled flag and adds it to the
     * dispatcher. It uses addWithOwner when owner is non-null and add otherwise, and returns the
     * callback in both cases.
     */
    public static final DispatchCallback registerCallback(CallbackDispatcher dispatcher, LifecycleHost owner, boolean enabled, Lambda1 onDispatch) {
        // getClass() throws NullPointerException for a null dispatcher before any callback is
        // built.
        dispatcher.getClass();
        DispatchCallback callback = new DispatchCallback(onDispatch, enabled);
        if (owner != null) {
            dispatcher.addWithOwner(owner, callback);
            return callback;
        }
        dispatcher.add(callback);
        return callback;
    }

    /**
     * Reads four bytes big-endian as an unsigned 32-bit value in a long. A byte with its top bit
     * set is mapped from its negative int to 128-255: (byte) 0xFF is -1, and (-1 & 0x7F) + 0x80 =
     * 255. Bytes 00 00 01 00 give 256. offset + 3 must be inside data.
     */
    public static long readUInt32(int offset, byte[] data) {
        int b1 = data[offset];
        int b2 = data[offset + 1];
        int b3 = data[offset + 2];
        int b4 = data[offset + 3];
        b1 = (b1 & 0x80) == 0x80 ? (b1 & 0x7F) + 0x80 : b1;
        b2 = (b2 & 0x80) == 0x80 ? (b2 & 0x7F) + 0x80 : b2;
        b3 = (b3 & 0x80) == 0x80 ? (b3 & 0x7F) + 0x80 : b3;
        b4 = (b4 & 0x80) == 0x80 ? (b4 & 0x7F) + 0x80 : b4;
        return ((long) b1 << 24) + ((long) b2 << 16) + ((long) b3 << 8) + (long) b4;
    }

    /**
     * Converts the 64-bit NTP timestamp at offset (32-bit seconds since 1900, then a 32-bit
     * fraction) to Unix milliseconds. An all-zero field returns 0 rather than a pre-1970 value. A
     * fraction of 2^31 adds 500 ms.
     */
    public static long readNtpTimestampMillis(int offset, byte[] data) {
        long seconds = readUInt32(offset, data);
        long fraction = readUInt32(offset + 4, data);
        if (seconds == 0 && fraction == 0) {
            return 0;
        }
        return (seconds - 2208988800L) * 1000L + fraction * 1000L / 0x100000000L;
    }

    /**
     * Makes a read-only copy sized to the input. Zero elements give EmptyListImpl.INSTANCE, one
     * element gives a singleton list of that element, and more give an unmodifiable wrapper over a
     * new ArrayList, so later edits to the input do not show through.
     */
    public static final List toUnmodifiableList(List list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                return Collections.unmodifiableList(new ArrayList<>((Collection) list));
            }
            return Collections.singletonList(CollectionsExt.first(list));
        }
        return EmptyListImpl.INSTANCE;
    }

    /**
     * Same scheme for maps. The LinkedHashMap copy keeps the input's iteration order, and the
     * single-entry case copies that entry's key and value into a singleton map.
     */
    public static final Map toUnmodifiableMap(Map map) {
        int size = map.size();
        if (size != 0) {
            if (size != 1) {
                return Collections.unmodifiableMap(new LinkedHashMap<>(map));
            }
            Map.Entry entry = (Map.Entry) CollectionsExt.firstOf((Iterable) map.entrySet());
            return Collections.singletonMap(entry.getKey(), entry.getValue());
        }
        return EmptyMapImpl.INSTANCE;
    }

    /**
     * Builds the domain SubTabKey from its UI model. The nested SubTabsKey gets the mapped main
     * tab key and its own session id, and the outer key gets the model's session id and the same
     * key string. The getClass() calls throw NullPointerException for a null model or subTabsKey.
     */
    public static final SubTabKey toSubTabKey(SubTabKeyUiModel model) {
        model.getClass();
        SubTabsKeyUiModel subTabsModel = model.subTabsKey;
        subTabsModel.getClass();
        MainTabKey mainTabKey = MainTabKeyMapper.toDomain(subTabsModel.mainTabKey);
        SessionId subTabsSessionId = SessionIdMapper.toDomain(subTabsModel.sessionId);
        SubTabsKey subTabsKey = new SubTabsKey(mainTabKey, subTabsSessionId);
        SessionId sessionId = SessionIdMapper.toDomain(model.sessionId);
        String key = model.key;
        return new SubTabKey(subTabsKey, sessionId, key);
    }

    /**
     * Inverse of toSubTabKey: each part is mapped back through MainTabKeyMapper and
     * SessionIdMapper, and a null subTabKey throws at getClass().
     */
    public static final SubTabKeyUiModel toSubTabKeyUiModel(SubTabKey subTabKey) {
        subTabKey.getClass();
        SubTabsKey subTabsKey = subTabKey.subTabsKey;
        MainTabKeyUiModel mainTabModel = MainTabKeyMapper.toUiModel(subTabsKey.mainTabKey);
        SessionIdUiModel subTabsSessionModel = SessionIdMapper.toUiModel(subTabsKey.sessionId);
        SubTabsKeyUiModel subTabsModel = new SubTabsKeyUiModel(mainTabModel, subTabsSessionModel);
        SessionIdUiModel sessionModel = SessionIdMapper.toUiModel(subTabKey.sessionId);
        String key = subTabKey.key;
        return new SubTabKeyUiModel(subTabsModel, sessionModel, key);
    }

    /** Wraps the supplier so its value is computed once, unless it is already memoizing. */
    public static ValueSupplier memoize(ValueSupplier supplier) {
        // A supplier of either memoizing type is returned as it is, so a memoizing input gets no
        // second wrapper. Otherwise a Serializable supplier gets MemoizingValueSupplier and any
        // other gets NonSerializableMemoizingValueSupplier.
        if (!(supplier instanceof NonSerializableMemoizingValueSupplier)) {
            if (supplier instanceof MemoizingValueSupplier) {
                return supplier;
            }
            if (supplier instanceof Serializable) {
                return new MemoizingValueSupplier(supplier);
            }
            return new NonSerializableMemoizingValueSupplier(supplier);
        }
        return supplier;
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged. The
        // declared RuntimeException return type lets callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }

}
