/*
 * Composes one home-feed slot that shows a live video: a header line, a box holding the live
 * player, then a column with the title, the slot info section and, when a button URL is set, a
 * button. Across recompositions it keeps in the composer a click action, a playing flag, the
 * current play job, a coroutine scope and a player-ready flag, which the effect object and the
 * visibility callback share. resetDialog calls a(null) on the stored job and clears both the job
 * and the playing flag. When no argument changed, the body is skipped, and a restarter that holds
 * the same arguments is registered at the end.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.tellador.flux.core.model.VideoRequest;
import com.tellador.flux.core.model.VideoSource;
import com.tellador.flux.core.model.VideoType;
import com.tellador.flux.player.view.FluxPlayerViewKt;
import com.tellador.flux.player.view.VideoState;

import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public abstract class HomeFeedSlotRenderer {
    public static final void renderSlot(HomeFeedSlotState homeFeedSlotState, FeedItemHandler itemHandler,
            ShareActionHandler shareActionHandler, ActionParams actionParams, boolean isVisible, boolean isActive,
            g2c modifier, j84 composer, int changed) {
        SlotInfo slotInfo = homeFeedSlotState.slotInfo;
        HomeFeedSlotKeyUiModel key = homeFeedSlotState.key;
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-914848700);
        // Bit flags recording which parameters changed since the last composition.
        int dirty = changed | (composerImpl.f(homeFeedSlotState) ? 4 : 2) | (composerImpl.f(itemHandler) ? 32 : 16)
                | (composerImpl.f(shareActionHandler) ? 256 : 128) | (composerImpl.f(actionParams) ? 2048 : 1024)
                | (composerImpl.g(isVisible) ? 16384 : 8192) | (composerImpl.g(isActive) ? 131072 : 65536)
                | (composerImpl.f(modifier) ? 1048576 : 524288);
        // Worked mask: 0x92493 keeps bit 0 plus the "same" bit of each of the seven parameters (2,
        // 16, 128, 1024, 8192, 65536, 524288), which add up to 599186. The masked value equals
        // 599186 only when every parameter is unchanged and bit 0 is clear; the second argument is
        // then false, and the else branch calls S().
        if (composerImpl.P(dirty & 1, (dirty & 0x92493) != 599186)) {
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
            String code = homeFeedSlotState.code;
            // The click action is rebuilt only when key or code changes, or on first composition.
            boolean clickChanged = composerImpl.f(key) | composerImpl.f(code);
            Object clickValue = composerImpl.M();
            x4c empty = i84.a;
            // i84.a marks a slot with nothing stored yet, so first composition always creates and
            // stores the value.
            if (clickChanged || clickValue == empty) {
                clickValue = new FeedSlotAction(itemHandler, key, code, 0);
                composerImpl.i0(clickValue);
            }
            p97 onClick = (p97) clickValue;
            Object playingValue = composerImpl.M();
            if (playingValue == empty) {
                playingValue = androidx.compose.runtime.d.i(Boolean.FALSE);
                composerImpl.i0(playingValue);
            }
            p8c isPlaying = (p8c) playingValue;
            Object jobValue = composerImpl.M();
            if (jobValue == empty) {
                jobValue = androidx.compose.runtime.d.i(null);
                composerImpl.i0(jobValue);
            }
            p8c playJob = (p8c) jobValue;
            Object scopeValue = composerImpl.M();
            if (scopeValue == empty) {
                scopeValue = e1m.o(composerImpl);
                composerImpl.i0(scopeValue);
            }
            hn4 scope = (hn4) scopeValue;
            // Builds a live VideoRequest from liveInfo: the playback URL, plus an edge object made
            // from the live id, channel and key.
            LiveInfo liveInfo = homeFeedSlotState.liveInfo;
            String liveId = liveInfo.liveId;
            VideoType type = VideoType.LIVE;
            String playbackUrl = liveInfo.playbackUrl;
            String edgeChannel = liveInfo.edgeChannel;
            String edgeKey = liveInfo.edgeKey;
            VideoRequest.KampEdge edge = new VideoRequest.KampEdge(liveId, edgeChannel, edgeKey);
            VideoRequest request = new VideoRequest(null, type, null, null, null, playbackUrl, null, null, null, null,
                    null, null, null, null, null, null, null, null, false, false, edge, null, 3145693, null);
            VideoState videoState = FluxPlayerViewKt.rememberVideoState(liveId, new VideoSource.Deferred(request), null,
                    Boolean.TRUE, composerImpl, 3072, 4);
            // Shifting by 3 moves VideoState's stability flag into the second parameter's bits,
            // where videoState sits in both bindVideoState and LiveVideoPlayer.show.
            int videoStateFlags = VideoState.$stable << 3;
            PlayerViewUtils.bindVideoState(key, videoState, composerImpl, 8 | videoStateFlags);
            AppConfig config = ((ServiceGraph) (ServiceEntryPoint) zo4.g(context, ServiceEntryPoint.class)).getConfig();
            long placeholderColor = AppInitUtils.isEnabledState((DisplayState) composerImpl.j(DisplayLocals.current))
                    ? homeFeedSlotState.enabledColor
                    : homeFeedSlotState.defaultColor;
            Object readyValue = composerImpl.M();
            if (readyValue == empty) {
                readyValue = androidx.compose.runtime.d.i(Boolean.FALSE);
                composerImpl.i0(readyValue);
            }
            p8c playerReady = (p8c) readyValue;
            // The effect object is recreated when shareActionHandler differs ((dirty & 0x380) ==
            // 256), the slot state differs (stateFlags == 4), or key, scope or config changes;
            // otherwise the stored effect is reused.
            boolean effectChanged = (dirty & 0x380) == 256 | composerImpl.h(key) | composerImpl.h(scope);
            int stateFlags = dirty & 0xe;
            boolean effectInvalid = effectChanged | stateFlags == 4 | composerImpl.h(config);
            Object effectValue = composerImpl.M();
            jbg readyState;
            if (!effectInvalid && effectValue != empty) {
                readyState = playerReady;
            } else {
                effectValue = new HomeFeedSlotRendererSlot1(shareActionHandler, config, playerReady, key, isPlaying,
                        playJob, scope, homeFeedSlotState, null);
                readyState = playerReady;
                composerImpl.i0(effectValue);
            }
            e1m.h(composerImpl, (da7) effectValue, aih.a);
            // The visibility callback is rebuilt when key changes, isActive differs ((dirty &
            // 0x70000) == 131072) or isVisible differs ((dirty & 0xe000) == 16384).
            boolean invokerChanged = composerImpl.f(key) | (0x70000 & dirty) == 131072 | (0xe000 & dirty) == 16384;
            Object invokerValue = composerImpl.M();
            if (invokerChanged || invokerValue == empty) {
                invokerValue = new HomeFeedSlotInvoker(isVisible, shareActionHandler, key, isActive, homeFeedSlotState,
                        playJob, isPlaying);
                composerImpl.i0(invokerValue);
            }
            s97 onVisibilityChanged = (s97) invokerValue;
            // Once the player is ready, the player box gets the fade animation tied to the
            // visibility callback; before that it gets the plain modifier. It is recomputed when
            // readiness, the callback or actionParams ((dirty & 0x1c00) == 2048) changes.
            boolean visibilityChanged = composerImpl.g((Boolean) readyState.getValue())
                    | composerImpl.f(onVisibilityChanged) | (dirty & 0x1c00) == 2048;
            Object visibilityValue = composerImpl.M();
            d2c modifierCompanion = d2c.Z;
            if (visibilityChanged || visibilityValue == empty) {
                if ((Boolean) readyState.getValue()) {
                    visibilityValue = ViewUtils.applyDefaultFadeAnimation(actionParams, onVisibilityChanged);
                } else {
                    visibilityValue = modifierCompanion;
                }
                composerImpl.i0(visibilityValue);
            }
            g2c playerModifier = (g2c) visibilityValue;
            // The outer column wraps the caller's modifier with onClick, a theme-based background,
            // impression tracking and paddings of 16, 16, 16 and 20.
            g2c containerModifier = androidx.compose.foundation.layout.a.p(FeedImpressionModifier.trackImpression(
                    androidx.compose.foundation.a.b(androidx.compose.foundation.a.e(
                            androidx.compose.foundation.layout.d.c(modifier, 1.0F), false, null, null, onClick, 7),
                            vn.a(composerImpl).b, dcm.a_4),
                    actionParams, homeFeedSlotState.impression, itemHandler), 16.0F, 16.0F, 16.0F, 20.0F);
            y31 start = iz5.l0;
            va0 top = za0.c;
            p23 columnPolicy = o23.a(top, start, composerImpl, 0);
            int columnKeyHash = okm.h(composerImpl);
            m9d columnLocals = composerImpl.l();
            g2c columnModifier = vlm.g(composerImpl, containerModifier);
            bn4 constructor = f84.b;
            // Each layout node follows the same order: start it, create it when S is set or reuse
            // it otherwise, then set the measure policy, locals, key hash and modifier before its
            // children.
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            kw setMeasurePolicy = f84.f;
            h0n.m(composerImpl, setMeasurePolicy, columnPolicy);
            kw setLocals = f84.e;
            h0n.m(composerImpl, setLocals, columnLocals);
            kw setKeyHash = f84.g;
            // The key hash is written only while inserting, or when the stored value differs from
            // it.
            if (composerImpl.S || !d5a.k(composerImpl.M(), columnKeyHash)) {
                Outlines.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            kw setModifier = f84.d;
            h0n.m(composerImpl, setModifier, columnModifier);
            g2c headerModifier = androidx.compose.foundation.layout.a.q(modifierCompanion, 0.0F, 0.0F, 0.0F, 16.0F, 7);
            String headerTitle = homeFeedSlotState.headerTitle;
            f0h headerStyle = zn.d;
            zm headerColors = vn.a(composerImpl);
            composerImpl.Y(203595967);
            long headerColor = headerColors.z;
            composerImpl.p(false);
            int headerColorFlag = x13.j;
            // Header text uses the header style recoloured with the theme colour.
            izg.b(headerTitle, headerModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    f0h.a(headerStyle, headerColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composerImpl, 48,
                    0, 65532);
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            g2c playerBoxModifier = playerModifier.v(fillMaxSize);
            eqb boxPolicy = xx1.d(iz5.Z, false);
            int boxKeyHash = okm.h(composerImpl);
            m9d boxLocals = composerImpl.l();
            g2c boxModifier = vlm.g(composerImpl, playerBoxModifier);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, setMeasurePolicy, boxPolicy);
            h0n.m(composerImpl, setLocals, boxLocals);
            if (composerImpl.S || !d5a.k(composerImpl.M(), boxKeyHash)) {
                Outlines.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            h0n.m(composerImpl, setModifier, boxModifier);
            Object semanticsValue = composerImpl.M();
            if (semanticsValue == empty) {
                semanticsValue = new SemanticsBlock(3);
                composerImpl.i0(semanticsValue);
            }
            g2c videoModifier = qff.a(fillMaxSize, (s97) semanticsValue);
            LiveVideoPlayer.show(homeFeedSlotState.thumbnailUrl, videoState, isPlaying, videoModifier, placeholderColor,
                    onClick, composerImpl, videoStateFlags | 0x180);
            // Closes the player box, so the info column that follows becomes its sibling inside
            // the outer column.
            composerImpl.p(true);
            g2c infoModifier = androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.c(
                    androidx.compose.foundation.layout.a.q(modifierCompanion, 0.0F, 12.0F, 0.0F, 0.0F, 13), 1.0F),
                    null, 3);
            p23 infoPolicy = o23.a(top, start, composerImpl, 0);
            int infoKeyHash = okm.h(composerImpl);
            m9d infoLocals = composerImpl.l();
            g2c infoColumnModifier = vlm.g(composerImpl, infoModifier);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, setMeasurePolicy, infoPolicy);
            h0n.m(composerImpl, setLocals, infoLocals);
            if (composerImpl.S || !d5a.k(composerImpl.M(), infoKeyHash)) {
                Outlines.updateCompositeKeyHash(infoKeyHash, composerImpl, infoKeyHash, setKeyHash);
            }
            h0n.m(composerImpl, setModifier, infoColumnModifier);
            g2c titleModifier = androidx.compose.foundation.layout.d.t(
                    androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0F), null, 3);
            String title = slotInfo.title;
            f0h titleStyle = zn.e;
            zm titleColors = vn.a(composerImpl);
            composerImpl.Y(1590251061);
            long titleColor = titleColors.z;
            composerImpl.p(false);
            int titleColorFlag = x13.j;
            izg.b(title, titleModifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    f0h.a(titleStyle, titleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composerImpl, 48,
                    3120, 55292);
            y8m.c(12.0F, composerImpl, 6);
            // Shifting by 3 and masking with 0x380 moves itemHandler's bits from the second
            // parameter slot into the third, where SlotInfoSection.render takes itemHandler.
            SlotInfoSection.render(key, slotInfo, itemHandler, null, 0L, 0L, 0L, composerImpl, 0x48 | dirty << 3 & 0x380);
            // The button is shown only for a non-empty buttonUrl. The other branch still opens and
            // closes an empty group under its own key, so both branches keep the same group
            // structure.
            if (homeFeedSlotState.buttonUrl.length() > 0) {
                composerImpl.Y(-682142592);
                g2c buttonPadding = androidx.compose.foundation.layout.a.q(modifierCompanion, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                y31 centerHorizontally = iz5.m0;
                g2c buttonModifier = buttonPadding.v(new HorizontalAlignElement(centerHorizontally));
                String buttonText = homeFeedSlotState.buttonText;
                // The button action is rebuilt when itemHandler differs ((dirty & 0x70) == 32) or
                // the slot state differs.
                int buttonChanged = ((dirty & 0x70) == 32 ? 1 : 0) | (stateFlags == 4 ? 1 : 0);
                Object buttonValue = composerImpl.M();
                if (buttonChanged != 0 || buttonValue == empty) {
                    buttonValue = new HandlerStateAction(13, itemHandler, homeFeedSlotState);
                    composerImpl.i0(buttonValue);
                }
                FeedButton.render(0, 0, composerImpl, (p97) buttonValue, buttonModifier, buttonText);
                composerImpl.p(false);
            } else {
                composerImpl.Y(-681773134);
                composerImpl.p(false);
            }
            // Closes the info column and then the outer column.
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.S();
        }
        // The restarter receives the original changed value, not dirty, so that a restart
        // recomputes the comparisons.
        gje restartScope = composerImpl.s();
        if (restartScope != null) {
            restartScope.d = new RenderSlotRestarter(homeFeedSlotState, itemHandler, shareActionHandler, actionParams,
                    isVisible, isActive, modifier, changed, 0);
        }
    }

    /**
     * Calls a(null) on the stored job if there is one, then clears the job and sets the playing
     * flag to false. A null job skips only the first step.
     */
    public static final void resetDialog(p8c jobState, p8c playingState) {
        daa job = (daa) jobState.getValue();
        if (job != null) {
            job.a(null);
        }
        jobState.setValue(null);
        playingState.setValue(Boolean.FALSE);
    }
}
