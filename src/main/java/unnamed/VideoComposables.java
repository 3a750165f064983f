/*
 * UI functions for community media: a notice for video that is still encoding, an image with a
 * repost badge, a view of a media list, a video player with thumbnail and loading fallbacks, and
 * the size arithmetic for a video frame. Every function casts its j84 composer to q84 and reads a
 * changed bit mask. In that mask each argument owns a slot holding a lower or a higher code, and
 * the combined value decides whether P runs the body or the else branch calls S().
 * showVideoSources picks one video to track and hands the list to child lambdas, showVideoPlayer
 * falls back to showVideoThumbnail, and showLabeledContent builds on showImage. On every exit
 * where s() returns a scope, its d field gets an object that captures the call's arguments.
 */
package unnamed;

import com.tellador.flux.core.model.VideoSource;
import com.tellador.flux.player.view.FluxPlayerViewKt;
import com.tellador.flux.player.view.VideoState;
import com.tellador.flux.sdk.FluxSDK;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.features.community.media.VideoOrigin;

public abstract class VideoComposables {
    /**
     * Shows a box holding a column with DrawIndicatorBar, a 10-unit spacer and the
     * video_encoding_pending text. Only modifier is tracked, as 4 or 2 in the lowest slot. P's
     * second argument is false only when bit 1 is set and bit 0 is clear, as when f(modifier)
     * gives 2 and changed is 0.
     */
    public static final void showEncodingPending(g2c modifier, j84 composer, int changed) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-1491101277);
        int dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        if (composerImpl.P(dirty & 1, (dirty & 3) != 2)) {
            a41 center = iz5.d0;
            j0f shape = ScopeListener.DEFAULT_SHAPE;
            // The same shape value goes to both acm.b and at4.b, so both layers of this modifier
            // use one shape.
            g2c boxModifier = at4.b(androidx.compose.foundation.a.b(acm.b(modifier, shape), g05.a(composerImpl).c, dcm.a_4),
                    1.0F, g05.c(composerImpl).g, shape);
            eqb measurePolicy = xx1.d(center, false);
            int compositeKeyHash = okm.h(composerImpl);
            m9d localMap = composerImpl.l();
            g2c materializedModifier = vlm.g(composerImpl, boxModifier);
            bn4 nodeFactory = f84.b;
            // Opens the box node. When S is set, the node comes from k(nodeFactory); otherwise
            // l0() is called. The h0n.m calls that follow store the measure policy, local map, key
            // hash and modifier through the f84 setters.
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            kw setMeasurePolicy = f84.f;
            h0n.m(composerImpl, setMeasurePolicy, measurePolicy);
            kw setLocalMap = f84.e;
            h0n.m(composerImpl, setLocalMap, localMap);
            kw setCompositeKeyHash = f84.g;
            // The hash is written only when S is set or when d5a.k finds it differs from what M()
            // returns, so a matching hash is not stored again.
            if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKeyHash)) {
                sm4.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            kw setModifier = f84.d;
            h0n.m(composerImpl, setModifier, materializedModifier);
            y31 centerHorizontally = iz5.m0;
            // The column repeats the box's open-and-set steps with its own policy, local map and
            // hash, and it reuses nodeFactory and the setters taken above.
            p23 columnPolicy = o23.a(za0.c, centerHorizontally, composerImpl, 48);
            int columnKeyHash = okm.h(composerImpl);
            m9d columnLocalMap = composerImpl.l();
            g2c columnModifier = vlm.g(composerImpl, d2c.Z);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, setMeasurePolicy, columnPolicy);
            h0n.m(composerImpl, setLocalMap, columnLocalMap);
            if (composerImpl.S || !d5a.k(composerImpl.M(), columnKeyHash)) {
                sm4.x(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
            }
            h0n.m(composerImpl, setModifier, columnModifier);
            TrendComposables.DrawIndicatorBar(null, 0.0F, 0.0F, 0L, 0L, 0, composerImpl, 0, 63);
            Spacers.vertical(10.0F, composerImpl, 6);
            // The text comes from rdm.g on R.string.video_encoding_pending, and its style is built
            // by f0h.a from z65.o and the theme value g05.d(...).d.
            izg.b(rdm.g(R.string.video_encoding_pending, composerImpl), null, 0L, 0L, null, 0L, null, new yug(3), 0L, 0,
                    false, 0, 0, null,
                    f0h.a(s2n.f(z65.o, composerImpl), g05.d(composerImpl).d, 0L, null, null, 0L, 0, 0L, null, null,
                            16777214),
                    composerImpl, 0, 0, 65022);
            // The first p(true) closes the column and the second closes the box, in reverse of the
            // order they were opened; keep them in step with the two c0 calls.
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.S();
        }
        // Runs on both the drawn path and the skipped path. The stored ActionInvoker captures
        // changed, tag 13 and modifier.
        gje scope = composerImpl.s();
        if (scope != null) {
            scope.d = new ActionInvoker(changed, 13, modifier);
        }
    }

    /**
     * Overlays a RepostUtils.drawRepostIcon badge, aligned by iz5.f0 with 12 padding, on
     * showImage. Slots: imageUrl 2/4, onClick 16/32, modifier 128/256, count 1024/2048. The 8 bit
     * of defaults marks count as omitted; count then becomes 0 once the body runs.
     */
    public static final void showLabeledContent(int count, int changed, int defaults, j84 composer, p97 onClick,
            g2c modifier, String imageUrl) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-1933456010);
        // imageUrl and onClick are always checked, whatever changed holds. modifier is checked
        // only when its 0x180 slot in changed is empty.
        int dirty = (composerImpl.f(imageUrl) ? 4 : 2) | changed | (composerImpl.h(onClick) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.f(modifier) ? 256 : 128;
        }
        int countDefault = defaults & 8;
        int dirtyWithCount;
        // For an omitted count, 0xc00 fills both count bits. The skip mask 0x493 keeps only the
        // 1024 bit of it, so an omitted count reads as the lower code: 2+16+128+1024 = 1170 makes
        // P's second argument false.
        if (countDefault != 0) {
            dirtyWithCount = dirty | 0xc00;
        } else {
            dirtyWithCount = dirty | (composerImpl.d(count) ? 2048 : 1024);
        }
        if (composerImpl.P(dirtyWithCount & 1, (dirtyWithCount & 0x493) != 1170)) {
            if (countDefault != 0) {
                count = 0;
            }
            eqb measurePolicy = xx1.d(iz5.Z, false);
            int compositeKeyHash = okm.h(composerImpl);
            m9d localMap = composerImpl.l();
            g2c materializedModifier = vlm.g(composerImpl, modifier);
            bn4 nodeFactory = f84.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, f84.f, measurePolicy);
            h0n.m(composerImpl, f84.e, localMap);
            kw setCompositeKeyHash = f84.g;
            if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKeyHash)) {
                sm4.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            h0n.m(composerImpl, f84.d, materializedModifier);
            // The imageUrl slot (0xe) and the onClick slot (0x70) pass through, while 0x180 fills
            // the modifier slot, so showImage skips its own f(modifier) call. The caller's
            // modifier is already on the outer box, so the image gets
            // androidx.compose.foundation.layout.d.c instead.
            showImage(dirtyWithCount & 0xe | 0x180 | dirtyWithCount & 0x70, composerImpl, onClick,
                    androidx.compose.foundation.layout.d.c, imageUrl);
            a41 bottomStart = iz5.f0;
            // Shifting right by 9 moves the count slot into the first slot of drawRepostIcon: 2048
            // >> 9 = 4 and 1024 >> 9 = 2, and & 0xe keeps just those bits.
            RepostUtils.drawRepostIcon(count, dirtyWithCount >> 9 & 0xe, composerImpl,
                    androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.b.a.a(d2c.Z, bottomStart),
                            12.0F));
            composerImpl.p(true);
        } else {
            composerImpl.S();
        }
        gje scope = composerImpl.s();
        if (scope != null) {
            // If the body ran with count omitted, count is 0 here; on the skipped path it is the
            // value passed in. defaults is stored as well.
            scope.d = new ComposeLambdaWrapper(imageUrl, onClick, modifier, count, changed, defaults);
        }
    }

    /**
     * Shows imageUrl clipped to DEFAULT_SHAPE with an at4.b layer of width 1.0F, and makes it
     * clickable through an ActionDispatcher wrapping onClick. Each of the three slots is checked
     * only when changed leaves it empty, so a caller can supply the code itself, as
     * showLabeledContent does for modifier.
     */
    public static final void showImage(int changed, j84 composer, p97 onClick, g2c modifier, String imageUrl) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-1908371948);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(imageUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.f(modifier) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of each slot. 146 = 2 + 16 + 128, so the body is
        // skipped only when all three slots hold their lower code and bit 0 is clear.
        if (composerImpl.P(dirty & 1, (dirty & 0x93) != 146)) {
            j0f shape = ScopeListener.DEFAULT_SHAPE;
            g2c imageModifier = at4.b(acm.b(modifier, shape), 1.0F, g05.c(composerImpl).g, shape);
            // The ActionDispatcher is rebuilt only when the onClick slot reads 32 or M() returns
            // i84.a. Otherwise the instance stored on an earlier pass is reused, so the click
            // modifier gets the same object.
            boolean onClickChanged = (dirty & 0x70) == 32;
            Object clickAction = composerImpl.M();
            if (onClickChanged || clickAction == i84.a) {
                clickAction = new ActionDispatcher(9, onClick);
                composerImpl.i0(clickAction);
            }
            // dirty & 0xe forwards the imageUrl slot to rkm.d, with "Image" as the description
            // text.
            rkm.d(imageUrl, "Image", androidx.compose.foundation.a.e(imageModifier, false, null, null, (p97) clickAction, 7),
                    q4k.a_4, null, q4k.b, null, null, null, mh4.a, 0.0F, 0, composerImpl, dirty & 0xe | 0x30c30, 6,
                    15312);
        } else {
            composerImpl.S();
        }
        gje scope = composerImpl.s();
        if (scope != null) {
            scope.d = new ScreenLambda(imageUrl, onClick, modifier, changed, 5);
        }
    }

    /**
     * Takes mediaList.items and tracks the first VideoItem whose isComplete is false and whose
     * origin is VideoOrigin.Server. It then maps the list to viewer items and shows a single-item
     * or a multi-item layout inside b7k.a at full width. Slots: contentId 2/4, mediaList 16/32,
     * modifier 128/256, maxWidth 1024/2048, isDetail 8192/16384, onAction 65536/131072.
     */
    public static final void showVideoSources(String contentId, ItemList2 mediaList, g2c modifier, float maxWidth,
            boolean isDetail, s97 onAction, j84 composer, int changed) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(148277193);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(contentId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(mediaList) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.f(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.c(maxWidth) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.g(isDetail) ? 16384 : 8192;
        }
        int dirtyWithAction = (0x30000 & changed) == 0 ? dirty | (composerImpl.h(onAction) ? 131072 : 65536) : dirty;
        // 0x12493 keeps bit 0 and the low bit of six slots. 74898 is 2+16+128+1024+8192+65536, the
        // value when every input holds its lower code.
        if (composerImpl.P(dirtyWithAction & 1, (0x12493 & dirtyWithAction) != 74898)) {
            List items;
            // A null or empty list draws nothing. It stores a VideoSourcesUpdate with tag 0 and
            // returns before the final scope block, so each exit sets d once.
            if (mediaList == null || (items = mediaList.items).isEmpty()) {
                gje scope = composerImpl.s();
                if (scope != null) {
                    scope.d = new VideoSourcesUpdate(contentId, mediaList, modifier, maxWidth, isDetail, onAction, changed, 0);
                    return;
                }
                return;
            }
            ArrayList videoItems = new ArrayList<>();
            // Only VideoItem entries are searched, but the layout choice below counts the full
            // items list, not this filtered one.
            for (Object item : items) {
                if (item instanceof VideoItem) {
                    videoItems.add(item);
                }
            }
            // First video that is not complete yet and comes from the server
            Iterator iterator = videoItems.iterator();
            Object found;
            VideoItem candidate;
            // found stays null when no element passes the test, which leads to the else branch and
            // starts no effect.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                candidate = (VideoItem) found;
            } while (candidate.isComplete || !(candidate.origin instanceof VideoOrigin.Server));
            VideoItem pendingItem = (VideoItem) found;
            x4c empty = i84.a;
            // Each branch wraps its work in Y with its own key and closes it with p(false), so
            // exactly one group opens and closes whichever branch runs.
            if (pendingItem != null) {
                composerImpl.Y(2100120278);
                // The cast holds because the loop only stops on a candidate whose origin is
                // VideoOrigin.Server.
                String videoId = ((VideoOrigin.Server) pendingItem.origin).id;
                x3b lifecycleOwner = (x3b) composerImpl.j(abb.a);
                // The operator is | rather than ||, so h(lifecycleOwner) and f(videoId) run on
                // every pass whatever the earlier terms give. The block is rebuilt when the
                // onAction slot reads 131072, when the contentId slot reads 4, when h or f returns
                // true, or when nothing is stored yet.
                boolean invalid = (dirtyWithAction & 0x70000) == 131072 | composerImpl.h(lifecycleOwner)
                        | (dirtyWithAction & 0xe) == 4 | composerImpl.f(videoId);
                Object effect = composerImpl.M();
                if (invalid || effect == empty) {
                    // MultiStateCoroutine receives the owner read from abb.a together with
                    // onAction, contentId and videoId, and it is then passed with contentId and
                    // videoId to e1m.i.
                    MultiStateCoroutine block = new MultiStateCoroutine(lifecycleOwner, onAction, contentId, videoId, null, 19);
                    composerImpl.i0(block);
                    effect = block;
                }
                e1m.i(contentId, videoId, (da7) effect, composerImpl);
                composerImpl.p(false);
            } else {
                composerImpl.Y(2101353241);
                composerImpl.p(false);
            }
            // toViewerItems is rerun only when the contentId slot reads 4, the mediaList slot
            // reads 32, or M() returns i84.a; otherwise the stored list is reused.
            boolean viewerItemsInvalid = (dirtyWithAction & 0xe) == 4 | (dirtyWithAction & 0x70) == 32;
            Object remembered = composerImpl.M();
            if (viewerItemsInvalid || remembered == empty) {
                remembered = MediaMapperKt.toViewerItems(mediaList, contentId);
                composerImpl.i0(remembered);
            }
            List viewerItems = (List) remembered;
            // Exactly one item uses ScreenContentLambda3, which takes no maxWidth; two or more use
            // SourceListLambda, which does.
            if (items.size() == 1) {
                composerImpl.Y(2101602884);
                b7k.a(androidx.compose.foundation.layout.d.c(modifier, 1.0F), null, false,
                        lkm.i(-1862154062, new ScreenContentLambda3(mediaList, onAction, contentId, viewerItems, isDetail),
                                composerImpl),
                        composerImpl, 3072, 6);
                // The single-item path calls b7k.a inside its Y group and returns with tag 1. The
                // multi-item path closes its group before calling b7k.a and falls through to tag
                // 2.
                composerImpl.p(false);
                gje scope = composerImpl.s();
                if (scope != null) {
                    scope.d = new VideoSourcesUpdate(contentId, mediaList, modifier, maxWidth, isDetail, onAction, changed, 1);
                    return;
                }
                return;
            }
            composerImpl.Y(2104359993);
            composerImpl.p(false);
            b7k.a(androidx.compose.foundation.layout.d.c(modifier, 1.0F), null, false,
                    lkm.i(1721238815, new SourceListLambda(maxWidth, onAction, mediaList, contentId, viewerItems, isDetail),
                            composerImpl),
                    composerImpl, 3072, 6);
        } else {
            composerImpl.S();
        }
        gje scope = composerImpl.s();
        if (scope != null) {
            scope.d = new VideoSourcesUpdate(contentId, mediaList, modifier, maxWidth, isDetail, onAction, changed, 2);
        }
    }

    /**
     * Has three drawn outcomes. A thumbnail of a video not yet encoded shows only
     * showVideoThumbnail. A video not encoded and without a thumbnail shows a loading box sized by
     * size. An encoded video shows FluxPlayerView with a mute toggle or a play icon. Each outcome
     * stores a VideoPlayerLauncher with tag 0, 1 or 2.
     */
    public static final void showVideoPlayer(String videoId, VideoSource videoSource, boolean isEncoded,
            boolean hasThumbnail, long size, g2c modifier, String thumbnailUrl, p97 onClick, j84 composer, int changed) {
        a41 center = iz5.d0;
        q84 composerImpl = (q84) composer;
        composerImpl.a0(1782018016);
        int dirty = changed | (composerImpl.f(videoId) ? 4 : 2) | (composerImpl.f(videoSource) ? 32 : 16)
                | (composerImpl.g(isEncoded) ? 256 : 128) | (composerImpl.g(hasThumbnail) ? 2048 : 1024)
                | (composerImpl.e(size) ? 16384 : 8192) | (composerImpl.f(modifier) ? 131072 : 65536)
                | (composerImpl.f(thumbnailUrl) ? 1048576 : 524288) | (composerImpl.h(onClick) ? 8388608 : 4194304);
        gje scope;
        // 0x492493 keeps bit 0 and the low bit of eight slots. 4793490 =
        // 2+16+128+1024+8192+65536+524288+4194304.
        if (composerImpl.P(dirty & 1, (dirty & 0x492493) != 4793490)) {
            boolean clickable = true;
            // dirty & 0x7e forwards the videoId slot (0xe) and the videoSource slot (0x70). state
            // and muteState are obtained before any branch, so these calls run on every drawn
            // path.
            VideoState state = FluxPlayerViewKt.rememberVideoState(videoId, videoSource, null, null, composerImpl,
                    dirty & 0x7e, 12);
            p8c muteState = androidx.compose.runtime.d.a(FluxSDK.INSTANCE.getMuteFlow(), composerImpl);
            x4c empty = i84.a;
            if (hasThumbnail && !isEncoded) {
                composerImpl.Y(-1991506058);
                if (onClick == null) {
                    clickable = false;
                }
                // 0x1c00000 is the onClick slot and 8388608 is its higher code, so the dispatcher
                // is rebuilt only then or when nothing is stored yet.
                boolean onClickChanged = (dirty & 0x1c00000) == 8388608;
                Object clickAction = composerImpl.M();
                if (onClickChanged || clickAction == empty) {
                    clickAction = new ActionDispatcher(10, onClick);
                    composerImpl.i0(clickAction);
                }
                // >> 18 & 0xe moves the thumbnailUrl slot (524288 or 1048576) down to 2 or 4, the
                // first slot of showVideoThumbnail. Its modifier slot is left 0, so
                // showVideoThumbnail checks the modifier itself.
                showVideoThumbnail(dirty >> 18 & 0xe, composerImpl,
                        androidx.compose.foundation.a.e(modifier, clickable, null, null, (p97) clickAction, 6), thumbnailUrl);
                composerImpl.p(false);
                scope = composerImpl.s();
                if (scope != null) {
                    scope.d = new VideoPlayerLauncher(videoId, videoSource, isEncoded, hasThumbnail, size, modifier,
                            thumbnailUrl, onClick, changed, 0);
                    return;
                }
                return;
            }
            composerImpl.Y(-1991310014);
            composerImpl.p(false);
            if (!isEncoded) {
                composerImpl.Y(-1991269807);
                // The loading box takes its size from d.l(size) instead of the caller's modifier.
                // It is clipped to DEFAULT_SHAPE and given a g05 background.
                g2c loadingModifier = androidx.compose.foundation.a.b(
                        acm.b(androidx.compose.foundation.layout.d.l(size), ScopeListener.DEFAULT_SHAPE),
                        g05.a(composerImpl).c, dcm.a_4);
                eqb measurePolicy = xx1.d(center, false);
                int compositeKeyHash = okm.h(composerImpl);
                m9d localMap = composerImpl.l();
                g2c materializedModifier = vlm.g(composerImpl, loadingModifier);
                bn4 nodeFactory = f84.b;
                composerImpl.c0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.l0();
                }
                h0n.m(composerImpl, f84.f, measurePolicy);
                h0n.m(composerImpl, f84.e, localMap);
                kw setCompositeKeyHash = f84.g;
                if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKeyHash)) {
                    sm4.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                }
                h0n.m(composerImpl, f84.d, materializedModifier);
                TrendComposables.DrawIndicatorBar(null, 0.0F, 0.0F, 0L, 0L, 0, composerImpl, 0, 63);
                // p(true) closes the box node and p(false) then closes the Y group, in that order.
                composerImpl.p(true);
                composerImpl.p(false);
                scope = composerImpl.s();
                if (scope != null) {
                    scope.d = new VideoPlayerLauncher(videoId, videoSource, isEncoded, hasThumbnail, size, modifier,
                            thumbnailUrl, onClick, changed, 1);
                    return;
                }
                return;
            }
            composerImpl.Y(-1990976702);
            composerImpl.p(false);
            eqb measurePolicy = xx1.d(iz5.Z, false);
            int compositeKeyHash = okm.h(composerImpl);
            m9d localMap = composerImpl.l();
            g2c materializedModifier = vlm.g(composerImpl, modifier);
            bn4 nodeFactory = f84.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, f84.f, measurePolicy);
            h0n.m(composerImpl, f84.e, localMap);
            kw setCompositeKeyHash = f84.g;
            if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKeyHash)) {
                sm4.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            h0n.m(composerImpl, f84.d, materializedModifier);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            g2c fillModifier = boxScope.b();
            long borderColor = c23.c;
            j0f shape = ScopeListener.DEFAULT_SHAPE;
            // The player fills the outer box through boxScope.b(), with a c23.c at4.b layer and
            // the shape applied before acm.c.
            g2c playerModifier = acm.c(acm.b(at4.b(fillModifier, 1.0F, borderColor, shape), shape));
            // Clicks are enabled only when onClick is non-null, yet the ActionDispatcher with tag
            // 8 is still built and stored under the same rule as in the thumbnail path.
            boolean clickEnabled = onClick != null;
            boolean onClickChanged = (dirty & 0x1c00000) == 8388608;
            Object clickAction = composerImpl.M();
            if (onClickChanged || clickAction == empty) {
                clickAction = new ActionDispatcher(8, onClick);
                composerImpl.i0(clickAction);
            }
            g2c clickablePlayerModifier = androidx.compose.foundation.a.e(playerModifier, clickEnabled, null, null,
                    (p97) clickAction, 6);
            // Both lambdas receive thumbnailUrl, with tags 7 and 8, and go to FluxPlayerView as
            // its third and fifth arguments.
            o64 thumbnailContent = lkm.i(-2089167396, new ContentLambda(thumbnailUrl, 7), composerImpl);
            o64 overlayContent = lkm.i(-1706493926, new ContentLambda(thumbnailUrl, 8), composerImpl);
            // 0x6d80 = 0x180 | 0xc00 | 0x6000, which fills both bits of the third, fourth and
            // fifth argument slots; VideoState.$stable is added for the first.
            int playerFlags = VideoState.$stable | 0x6d80;
            FluxPlayerViewKt.FluxPlayerView(state, clickablePlayerModifier, thumbnailContent, q4k.c, overlayContent,
                    composerImpl, playerFlags, 0);
            // LocalAutoPlay decides the overlay on top of the player. When true, it shows a
            // 28-size mute toggle placed by iz5.h0 with 8 padding. When false, it shows a 48-size
            // ic_community_feed_play icon tinted x13.i and aligned by center.
            boolean autoPlay = (Boolean) composerImpl.j(FluxPlayerViewKt.getLocalAutoPlay());
            d2c modifierCompanion = d2c.Z;
            if (autoPlay) {
                composerImpl.Y(1247366279);
                // toggleMute is rebuilt when f(muteState) returns true or M() yields i84.a.
                // ComposeLambda7 and MuteIconContent both read the same muteState, so the toggle
                // and its icon stay linked.
                boolean muteStateChanged = composerImpl.f(muteState);
                Object toggleMute = composerImpl.M();
                if (muteStateChanged || toggleMute == empty) {
                    toggleMute = new ComposeLambda7(muteState, 5);
                    composerImpl.i0(toggleMute);
                }
                hnm.c((p97) toggleMute,
                        androidx.compose.foundation.layout.d.k(androidx.compose.foundation.a.b(
                                boxScope.a(androidx.compose.foundation.layout.a.m(modifierCompanion, 8.0F), iz5.h0), e05.g,
                                n0f.a), 28.0F),
                        false, null, lkm.i(1070152098, new MuteIconContent(muteState, 29), composerImpl), composerImpl,
                        196608, 28);
                composerImpl.p(false);
            } else {
                composerImpl.Y(1248349599);
                d5d playIcon = wim.r(R.drawable.ic_community_feed_play, 0, composerImpl);
                long tint = x13.i;
                xo9.a(playIcon, null, androidx.compose.foundation.layout.d.k(boxScope.a(modifierCompanion, center), 48.0F),
                        tint, composerImpl, 3120, 0);
                composerImpl.p(false);
            }
            // Closes the outer box opened for the encoded path.
            composerImpl.p(true);
        } else {
            composerImpl.S();
        }
        // Reached by the encoded path and by the skipped path; both store tag 2.
        scope = composerImpl.s();
        if (scope == null) {
            return;
        }
        scope.d = new VideoPlayerLauncher(videoId, videoSource, isEncoded, hasThumbnail, size, modifier, thumbnailUrl,
                onClick, changed, 2);
    }

    /**
     * Draws thumbnailUrl filling a box clipped to DEFAULT_SHAPE. Over it goes either a 56-size
     * play badge aligned by center, when LocalAutoPlay is false, or a 28-size mute badge placed by
     * iz5.h0 with 8 padding. Slots: thumbnailUrl 2/4, modifier 16/32. Since 0x13 against 18 = 2 +
     * 16, the body is skipped only when both slots hold the lower code and bit 0 is clear.
     */
    public static final void showVideoThumbnail(int changed, j84 composer, g2c modifier, String thumbnailUrl) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(1369156451);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.f(thumbnailUrl) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        }
        if (composerImpl.P(dirty & 1, (dirty & 0x13) != 18)) {
            g2c clippedModifier = acm.b(modifier, ScopeListener.DEFAULT_SHAPE);
            a41 center = iz5.d0;
            eqb measurePolicy = xx1.d(center, false);
            int compositeKeyHash = okm.h(composerImpl);
            m9d localMap = composerImpl.l();
            g2c materializedModifier = vlm.g(composerImpl, clippedModifier);
            bn4 nodeFactory = f84.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            kw setMeasurePolicy = f84.f;
            h0n.m(composerImpl, setMeasurePolicy, measurePolicy);
            kw setLocalMap = f84.e;
            h0n.m(composerImpl, setLocalMap, localMap);
            kw setCompositeKeyHash = f84.g;
            if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKeyHash)) {
                sm4.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            kw setModifier = f84.d;
            h0n.m(composerImpl, setModifier, materializedModifier);
            // The image fills the box through d.c and carries the text "Video thumbnail"; dirty &
            // 0xe forwards the URL slot.
            rkm.a(thumbnailUrl, "Video thumbnail", androidx.compose.foundation.layout.d.c, null, null, null, null, null,
                    null, mh4.a, 0.0F, null, 0, composerImpl, dirty & 0xe | 0x1b0, 6, 15352);
            boolean autoPlay = (Boolean) composerImpl.j(FluxPlayerViewKt.getLocalAutoPlay());
            d2c modifierCompanion = d2c.Z;
            if (!autoPlay) {
                composerImpl.Y(893774679);
                g2c playModifier = androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.d.k(modifierCompanion, 56.0F), e05.g, n0f.a);
                // Each badge is a nested node opened with c0 and closed by p(true) before its
                // branch's p(false). It reuses nodeFactory and the setters taken from the outer
                // box.
                eqb playPolicy = xx1.d(center, false);
                int playKeyHash = okm.h(composerImpl);
                m9d playLocalMap = composerImpl.l();
                g2c playMaterialized = vlm.g(composerImpl, playModifier);
                composerImpl.c0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.l0();
                }
                h0n.m(composerImpl, setMeasurePolicy, playPolicy);
                h0n.m(composerImpl, setLocalMap, playLocalMap);
                if (composerImpl.S || !d5a.k(composerImpl.M(), playKeyHash)) {
                    sm4.x(playKeyHash, composerImpl, playKeyHash, setCompositeKeyHash);
                }
                h0n.m(composerImpl, setModifier, playMaterialized);
                // Neither badge adds a click modifier of its own; any click handling comes from
                // the modifier the caller passes.
                xo9.a(wim.r(R.drawable.play, 0, composerImpl), "재생", null, c23.d, composerImpl, 48, 4);
                composerImpl.p(true);
                composerImpl.p(false);
            } else {
                composerImpl.Y(894297339);
                a41 bottomEnd = iz5.h0;
                g2c muteModifier = androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.d.k(androidx.compose.foundation.layout.a.m(
                                androidx.compose.foundation.layout.b.a.a(modifierCompanion, bottomEnd), 8.0F), 28.0F),
                        e05.g, n0f.a);
                eqb mutePolicy = xx1.d(center, false);
                int muteKeyHash = okm.h(composerImpl);
                m9d muteLocalMap = composerImpl.l();
                g2c muteMaterialized = vlm.g(composerImpl, muteModifier);
                composerImpl.c0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.l0();
                }
                h0n.m(composerImpl, setMeasurePolicy, mutePolicy);
                h0n.m(composerImpl, setLocalMap, muteLocalMap);
                if (composerImpl.S || !d5a.k(composerImpl.M(), muteKeyHash)) {
                    sm4.x(muteKeyHash, composerImpl, muteKeyHash, setCompositeKeyHash);
                }
                h0n.m(composerImpl, setModifier, muteMaterialized);
                xo9.a(wim.r(R.drawable.mute, 0, composerImpl), "음소거", null, c23.d, composerImpl, 48, 4);
                composerImpl.p(true);
                composerImpl.p(false);
            }
            // Closes the outer box after whichever badge was drawn.
            composerImpl.p(true);
        } else {
            composerImpl.S();
        }
        gje scope = composerImpl.s();
        if (scope != null) {
            // ThumbnailUpdate captures thumbnailUrl, modifier, changed and tag 2.
            scope.d = new ThumbnailUpdate(thumbnailUrl, modifier, changed, 2);
        }
    }

    /**
     * Returns a size packed by j5n.a under three rules. Without a positive width and height it is
     * a fixed 126 by 176 (fitContent) or by 224. With fitContent it is derived from the pixel
     * size. Otherwise the height is fixed at 224 and the width follows the aspect ratio. Each
     * branch opens and closes one Y group with its own key.
     */
    public static final long computeVideoSize(Integer width, Integer height, boolean fitContent, float maxWidth,
            j84 composer, int changed) {
        float defaultHeight = 224.0F;
        if (width != null && height != null && width.intValue() > 0 && height.intValue() > 0) {
            if (fitContent) {
                q84 composerImpl = (q84) composer;
                composerImpl.Y(1070670313);
                int widthValue = width;
                int heightValue = height;
                // maxWidth and 80 are passed to m1n.a, and the Z of the result is the width limit
                // for the final call.
                float maxWidthDp = ((qs5) m1n.a(new qs5(maxWidth), new qs5(80.0F))).Z;
                // The division is done in float: 1920 by 1080 gives about 1.778, not 1.
                // heightValue is above 0 here, so it is always the divisor.
                float aspectRatio = (float) widthValue / (heightValue >= 1 ? heightValue : 1);
                float widthDp = n3n.g(widthValue, composerImpl);
                float heightDp = n3n.g(heightValue, composerImpl);
                qs5 widthSize = new qs5(widthDp);
                qs5 heightSize = new qs5(heightDp);
                // If widthSize compares greater, the height is taken as the shorter side;
                // otherwise the width is, including on a tie.
                float shorterSide = (widthSize.compareTo(heightSize) > 0 ? heightSize : widthSize).Z;
                // Scale up so the shorter side reaches 80, then keep the height within 80..400
                float targetHeight = m1n.c(Float.compare(shorterSide, 0.0F) > 0 && Float.compare(shorterSide, 80.0F) < 0
                        ? heightDp * (80.0F / shorterSide)
                        : heightDp, 80.0F, 400.0F);
                // Worked case: a shorter side of 40 and a heightDp of 60 give 60 * (80 / 40) = 120
                // before the 80-to-400 call. A shorter side of 0, or of 80 and above, leaves
                // heightDp unchanged. The width is aspectRatio times that height, passed with 80
                // and maxWidthDp to m1n.c.
                long size = j5n.a(m1n.c(aspectRatio * targetHeight, 80.0F, maxWidthDp), targetHeight);
                composerImpl.p(false);
                return size;
            }
            q84 composerImpl = (q84) composer;
            composerImpl.Y(-1168690978);
            composerImpl.p(false);
            float widthValue = width.intValue();
            int heightValue = height;
            // Worked case: 1920 by 1080 gives 1.778 * 224 ≈ 398.2. That value goes to m1n.c with
            // 80 and a limit made from maxWidth via m1n.c with 80 and 298, while the height stays
            // 224.
            float aspectRatio = widthValue / (heightValue >= 1 ? heightValue : 1);
            return j5n.a(m1n.c(aspectRatio * 224.0F, 80.0F, m1n.c(maxWidth, 80.0F, 298.0F)), 224.0F);
        }
        q84 composerImpl = (q84) composer;
        composerImpl.Y(1070668159);
        composerImpl.p(false);
        // Reached when either dimension is null, zero or negative.
        return j5n.a(126.0F, fitContent ? 176.0F : defaultHeight);
    }
}
