package unnamed;

import android.app.Activity;
import android.app.NotificationChannel;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.os.Trace;
import android.telephony.TelephonyManager;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

import net.daum.android.daum.AppSchemeEntryActivity;
import net.daum.android.daum.R;

public abstract class ScreenHelpers {
    public static final ServiceFactory DEFAULT_DENSITY = new ServiceFactory(6);

    /**
     * Bit 4 of defaultMask replaces content with null and bit 8 replaces zipFileSystem with null,
     * whatever was passed. E.g. mask 12 nulls both; mask 0 keeps both.
     */
    public static un6 createState(g7d filePath, no6 fileSystem, String content, see zipFileSystem, int defaultMask) {
        if ((defaultMask & 4) != 0) {
            content = null;
        }
        if ((defaultMask & 8) != 0) {
            zipFileSystem = null;
        }
        return new un6(filePath, fileSystem, content, zipFileSystem);
    }

    public static b5g createDefaultState(ua2 bufferedSource, no6 fileSystem) {
        return new b5g(bufferedSource, fileSystem, null);
    }

    /**
     * Lays out the post screen: a header, then either a full-screen error view or the thread list
     * with pull-to-refresh, a scroll button and the comment editor.
     */
    public static final void PostContent(PostDetailUiState2 state, g2c modifier, t2g session, s97 onEvent, j84 composer, int changed) {
        state.getClass();
        boolean showScrollButton = state.showScrollButton;
        ItemList2 thread = state.thread;
        LoadState loadState = state.loadState;
        PostUiModel post = state.post;
        q84 start = (q84) composer;
        start.a0(-1082717520);
        int dirty;
        // When changed carries no state bits, state is compared here: 4 marks it different, 2 the
        // same. Bit 8 in changed selects h() instead of f() for the comparison.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? start.f(state) : start.h(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= start.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= start.f(session) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= start.h(onEvent) ? 2048 : 1024;
        }
        // dirty packs bit flags per parameter: state at 0xe, modifier at 0x70, session at 0x380
        // and onEvent at 0x1c00. 1170 is 2|16|128|1024, each parameter's "unchanged" bit. Only
        // when all four are set and bit 0 is clear is the second argument false.
        if (start.P(dirty & 1, (dirty & 0x493) != 1170)) {
            // Each M() read is followed by an i0() write when it returns the empty sentinel, so
            // slots are consumed in a fixed order. Adding, removing or reordering a read shifts
            // which value every later read returns.
            Object scopeSlot = start.M();
            x4c empty = i84.a;
            if (scopeSlot == empty) {
                scopeSlot = e1m.o(start);
                start.i0(scopeSlot);
            }
            hn4 coroutineScope = (hn4) scopeSlot;
            Object[] inputs = new Object[0];
            Object initSlot = start.M();
            if (initSlot == empty) {
                initSlot = new DispatchingFunction(8);
                start.i0(initSlot);
            }
            p8c savedState = (p8c) n4n.f(inputs, (p97) initSlot, start, 48);
            w6e refreshState = p6e.d(start);
            k0b listState = l0b.a(0, 0, 3, start);
            ej5 density = (ej5) start.j(p94.h);
            EditorEventListener eventListener = (EditorEventListener) start.j(EditorLocals.LocalEditorListener);
            int size = thread.items.size();
            Object eventSlot = start.M();
            if (eventSlot == empty) {
                eventSlot = new StateForwardingFunction(13, onEvent);
                start.i0(eventSlot);
            }
            s97 eventFunction = (s97) eventSlot;
            boolean sizeChanged = start.d(size);
            Object paddingSlot = start.M();
            // size is captured when the padding state is built, so it is rebuilt whenever the item
            // count changes.
            if (sizeChanged || paddingSlot == empty) {
                paddingSlot = androidx.compose.runtime.d.c(new DeferredActionTask(listState, density, size, 7));
                start.i0(paddingSlot);
            }
            jbg bottomPadding = (jbg) paddingSlot;
            Object itemClickSlot = start.M();
            if (itemClickSlot == empty) {
                itemClickSlot = new ItemClickAction(eventFunction, eventListener, onEvent, 0);
                start.i0(itemClickSlot);
            }
            s97 itemClickHandler = (s97) itemClickSlot;
            Object profileSlot = start.M();
            if (profileSlot == empty) {
                profileSlot = new EventRouter(eventFunction, eventListener, 11);
                start.i0(profileSlot);
            }
            s97 profileHandler = (s97) profileSlot;
            Object menuSlot = start.M();
            if (menuSlot == empty) {
                menuSlot = new EventRouter(eventFunction, eventListener, 12);
                start.i0(menuSlot);
            }
            s97 menuHandler = (s97) menuSlot;
            Object linkSlot = start.M();
            if (linkSlot == empty) {
                linkSlot = new EventRouter(eventFunction, eventListener, 13);
                start.i0(linkSlot);
            }
            s97 linkHandler = (s97) linkSlot;
            boolean listStateChanged = start.f(listState);
            // stateBits == 4 means state was flagged different. Otherwise, with bit 8 set,
            // h(state) decides; this test repeats in each key check below.
            int stateBits = dirty & 0xe;
            boolean stateKeysChanged = listStateChanged | (stateBits == 4 || (dirty & 8) != 0 && start.h(state));
            // 2048 is onEvent's "different" bit within 0x1c00. Every cached lambda that captures
            // onEvent is rebuilt when it is set, so none keeps calling a stale callback.
            int callbackBits = dirty & 0x1c00;
            boolean initialEffectChanged = stateKeysChanged | callbackBits == 2048;
            Object initialEffectSlot = start.M();
            if (initialEffectChanged || initialEffectSlot == empty) {
                initialEffectSlot = new PostContentEffect(listState, state, onEvent, null);
                start.i0(initialEffectSlot);
            }
            da7 initialEffect = (da7) initialEffectSlot;
            aih unit = aih.a;
            e1m.h(start, initialEffect, unit);
            String postId = post != null ? post.id : null;
            boolean keyboardChanged = (stateBits == 4 || (dirty & 8) != 0 && start.h(state)) | start.f(savedState) | start.f(density) | start.f(listState);
            Object keyboardSlot = start.M();
            if (keyboardChanged || keyboardSlot == empty) {
                keyboardSlot = new AutoShowKeyboard(state, density, listState, savedState, null, 20);
                start.i0(keyboardSlot);
            }
            e1m.h(start, (da7) keyboardSlot, postId);
            Boolean scrollRequest = state.scrollRequest;
            boolean scrollChanged = (stateBits == 4 || (dirty & 8) != 0 && start.h(state)) | start.f(listState) | callbackBits == 2048;
            Object scrollSlot = start.M();
            if (scrollChanged || scrollSlot == empty) {
                scrollSlot = new PostContentEffect(state, listState, onEvent, null);
                start.i0(scrollSlot);
            }
            e1m.h(start, (da7) scrollSlot, scrollRequest);
            int thresholdPx = density.S(30.0F);
            boolean itemCountChanged = start.d(thread.items.size());
            Object scrolledSlot = start.M();
            // Rebuilt when the item count changes; it captures thresholdPx, the value density.S
            // returns for 30.
            if (itemCountChanged || scrolledSlot == empty) {
                scrolledSlot = androidx.compose.runtime.d.c(new DeferredActionTask(listState, thresholdPx, state, 8));
                start.i0(scrolledSlot);
            }
            jbg scrolledState = (jbg) scrolledSlot;
            Boolean showScrollKey = showScrollButton;
            Boolean scrolled = (Boolean) scrolledState.getValue();
            scrolled.getClass();
            boolean scrolledEffectChanged = (stateBits == 4 || (dirty & 8) != 0 && start.h(state)) | start.f(scrolledState) | callbackBits == 2048;
            Object scrolledEffectSlot = start.M();
            if (scrolledEffectChanged || scrolledEffectSlot == empty) {
                MainUiEffectHandler handler = new MainUiEffectHandler(state, onEvent, scrolledState, null, 8);
                start.i0(handler);
                scrolledEffectSlot = handler;
            }
            e1m.i(showScrollKey, scrolled, (da7) scrolledEffectSlot, start);
            Object lifecycleSlot = start.M();
            if (callbackBits == 2048 || lifecycleSlot == empty) {
                lifecycleSlot = new StateForwardingFunction(14, onEvent);
                start.i0(lifecycleSlot);
            }
            t6n.b(unit, null, (s97) lifecycleSlot, start, 6);
            g2c columnModifier = k7n.d(modifier);
            y31 centerHorizontally = iz5.l0;
            va0 top = za0.c;
            p23 columnPolicy = o23.a(top, centerHorizontally, start, 0);
            int columnHash = okm.h(start);
            m9d columnLocals = start.l();
            g2c columnMaterialized = vlm.g(start, columnModifier);
            g84.Z2.getClass();
            bn4 constructor = f84.b;
            start.c0();
            if (start.S) {
                start.k(constructor);
            } else {
                start.l0();
            }
            kw setMeasurePolicy = f84.f;
            h0n.m(start, setMeasurePolicy, columnPolicy);
            kw setLocals = f84.e;
            h0n.m(start, setLocals, columnLocals);
            kw setHash = f84.g;
            if (start.S || !d5a.k(start.M(), columnHash)) {
                sm4.x(columnHash, start, columnHash, setHash);
            }
            kw setModifier = f84.d;
            h0n.m(start, setModifier, columnMaterialized);
            String header;
            // With no post the header stays null. A parentId that is null or satisfies peg.W gives
            // post_header; any other parentId gives reply_header.
            if (post != null) {
                String parentId = post.parentId;
                if (parentId == null || peg.W(parentId)) {
                    header = cac.k(start, 912204112, R.string.post_header, start, false);
                } else if (peg.W(post.parentId)) {
                    start.Y(912443184);
                    start.p(false);
                    header = null;
                } else {
                    header = cac.k(start, 912342031, R.string.reply_header, start, false);
                }
            } else {
                start.Y(912094000);
                start.p(false);
                header = null;
            }
            boolean showMenu = state.showMenu;
            long headerColor = ThemeLocals.getColors(start).headerBackground;
            d2c companion = d2c.Z;
            y92 rectangle = dcm.a_4;
            g2c headerModifier = androidx.compose.foundation.layout.d.c(androidx.compose.foundation.a.b(companion, headerColor, rectangle), 1.0F);
            boolean listenerChanged = start.h(eventListener);
            Object backSlot = start.M();
            if (listenerChanged || backSlot == empty) {
                backSlot = new ContentActionHandler(eventFunction, eventListener, 1);
                start.i0(backSlot);
            }
            p97 onBackClick = (p97) backSlot;
            boolean listenerChanged2 = start.h(eventListener);
            Object shareSlot = start.M();
            if (listenerChanged2 || shareSlot == empty) {
                shareSlot = new ContentActionHandler(eventFunction, eventListener, 2);
                start.i0(shareSlot);
            }
            p97 onShareClick = (p97) shareSlot;
            boolean listenerChanged3 = start.h(eventListener);
            Object menuClickSlot = start.M();
            if (listenerChanged3 || menuClickSlot == empty) {
                menuClickSlot = new ContentActionHandler(eventFunction, eventListener, 3);
                start.i0(menuClickSlot);
            }
            p97 onMenuClick = (p97) menuClickSlot;
            Object closeSlot = start.M();
            if (callbackBits == 2048 || closeSlot == empty) {
                closeSlot = new CallbackLambda(16, onEvent);
                start.i0(closeSlot);
            }
            PostHeaderComposables.PostHeader(headerModifier, header, showMenu, onBackClick, onShareClick, onMenuClick, (p97) closeSlot, start, 0, 0);
            boolean isError = loadState instanceof ErrorState2;
            ldb center = za0.e;
            // The error views replace the content only while no post is loaded. Once post is
            // non-null, ErrorState2 and NetworkErrorState fall through to the normal list.
            if (isError && post == null) {
                start.Y(913294816);
                String message = ((ErrorState2) loadState).message;
                TextValue content;
                if (message != null) {
                    content = new TextValue(message);
                } else {
                    content = null;
                }
                // A null error message falls back to the default error string.
                if (content == null) {
                    start.Y(-1078913068);
                    content = TextFactory.fromString(rdm.g(R.string.error_screen_default_message, start));
                } else {
                    start.Y(-1078916850);
                }
                start.p(false);
                Object retrySlot = start.M();
                if (callbackBits == 2048 || retrySlot == empty) {
                    retrySlot = new CallbackLambda(17, onEvent);
                    start.i0(retrySlot);
                }
                ErrorStateViews.ErrorView(content, (p97) retrySlot, null, null, 0L, center, false, false, start, 196608, 220);
                start.p(false);
            } else if (loadState instanceof NetworkErrorState && post == null) {
                start.Y(913898293);
                Resource resource = new Resource(R.string.error_screen_network_message);
                Object retrySlot = start.M();
                if (callbackBits == 2048 || retrySlot == empty) {
                    retrySlot = new CallbackLambda(18, onEvent);
                    start.i0(retrySlot);
                }
                ErrorStateViews.ErrorView(resource, (p97) retrySlot, null, null, 0L, center, false, false, start, 196608, 220);
                start.p(false);
            } else {
                start.Y(915275840);
                LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                a41 topStart = iz5.Z;
                eqb weightPolicy = xx1.d(topStart, false);
                int weightHash = okm.h(start);
                m9d weightLocals = start.l();
                g2c weightMaterialized = vlm.g(start, element);
                start.c0();
                if (start.S) {
                    start.k(constructor);
                } else {
                    start.l0();
                }
                h0n.m(start, setMeasurePolicy, weightPolicy);
                h0n.m(start, setLocals, weightLocals);
                if (start.S || !d5a.k(start.M(), weightHash)) {
                    sm4.x(weightHash, start, weightHash, setHash);
                }
                h0n.m(start, setModifier, weightMaterialized);
                g2c backgroundModifier = androidx.compose.foundation.a.b(companion, ThemeLocals.getColors(start).background, rectangle);
                g2c fillMaxSize = androidx.compose.foundation.layout.d.c;
                g2c contentModifier = backgroundModifier.v(fillMaxSize);
                p23 contentPolicy = o23.a(top, centerHorizontally, start, 0);
                int contentHash = okm.h(start);
                m9d contentLocals = start.l();
                g2c contentMaterialized = vlm.g(start, contentModifier);
                start.c0();
                if (start.S) {
                    start.k(constructor);
                } else {
                    start.l0();
                }
                h0n.m(start, setMeasurePolicy, contentPolicy);
                h0n.m(start, setLocals, contentLocals);
                if (start.S || !d5a.k(start.M(), contentHash)) {
                    sm4.x(contentHash, start, contentHash, setHash);
                }
                h0n.m(start, setModifier, contentMaterialized);
                // EmptyState3 drives both the refresh flag here and the indicator below, so the
                // two always switch together.
                boolean refreshing = loadState instanceof EmptyState3;
                Object refreshSlot = start.M();
                if (callbackBits == 2048 || refreshSlot == empty) {
                    refreshSlot = new CallbackLambda(19, onEvent);
                    start.i0(refreshSlot);
                }
                g2c refreshModifier = p6e.c(fillMaxSize, refreshing, refreshState, (p97) refreshSlot);
                eqb refreshPolicy = xx1.d(topStart, false);
                int refreshHash = okm.h(start);
                m9d refreshLocals = start.l();
                g2c refreshMaterialized = vlm.g(start, refreshModifier);
                start.c0();
                if (start.S) {
                    start.k(constructor);
                } else {
                    start.l0();
                }
                h0n.m(start, setMeasurePolicy, refreshPolicy);
                h0n.m(start, setLocals, refreshLocals);
                if (start.S || !d5a.k(start.M(), refreshHash)) {
                    sm4.x(refreshHash, start, refreshHash, setHash);
                }
                h0n.m(start, setModifier, refreshMaterialized);
                z9k nestedScroll = xjm.h(0.0F, start, 0, 3);
                g2c listModifier = fillMaxSize.v((g2c) nestedScroll.a0);
                // Only the bottom padding is set, read from bottomPadding's current value.
                z1d contentPadding = androidx.compose.foundation.layout.a.c(0.0F, 0.0F, 0.0F, ((qs5) bottomPadding.getValue()).Z, 7);
                boolean contentChanged = (stateBits == 4 || (dirty & 8) != 0 && start.h(state)) | start.h(nestedScroll) | callbackBits == 2048 | start.h(eventListener);
                Object contentSlot = start.M();
                if (contentChanged || contentSlot == empty) {
                    PostContentLambda listContent = new PostContentLambda(state, nestedScroll, onEvent, linkHandler, menuHandler, profileHandler, itemClickHandler, eventListener, eventFunction);
                    start.i0(listContent);
                    contentSlot = listContent;
                }
                r4n.e(listModifier, listState, contentPadding, null, null, null, false, null, (s97) contentSlot, start, 0, 504);
                m6e indicator = m6e.a_4;
                a41 topCenter = iz5.a0;
                androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
                g2c indicatorModifier = boxScope.a(companion, topCenter);
                indicator.a(refreshState, loadState instanceof EmptyState3, indicatorModifier, ThemeLocals.getColors(start).accent, e05.G, 0.0F, start, 1572864);
                start.p(true);
                start.p(true);
                g2c bottomModifier = boxScope.a(companion, topCenter);
                p23 bottomPolicy = o23.a(top, centerHorizontally, start, 0);
                int bottomHash = okm.h(start);
                m9d bottomLocals = start.l();
                g2c bottomMaterialized = vlm.g(start, bottomModifier);
                start.c0();
                if (start.S) {
                    start.k(constructor);
                } else {
                    start.l0();
                }
                h0n.m(start, setMeasurePolicy, bottomPolicy);
                h0n.m(start, setLocals, bottomLocals);
                if (start.S || !d5a.k(start.M(), bottomHash)) {
                    sm4.x(bottomHash, start, bottomHash, setHash);
                }
                h0n.m(start, setModifier, bottomMaterialized);
                // The scroll button shows only while showScrollButton is set and scrolledState is
                // false.
                androidx.compose.animation.a.h(showScrollButton && !((Boolean) scrolledState.getValue()), null, null, null, null,
                        lkm.i(2058713266, new ComposableSwitchLambda(state, 13, coroutineScope, listState), start), start, 1572870, 30);
                start.p(true);
                // dirty >> 6 & 0xe moves session's bits from 0x380 down to 0xe, the slot of
                // h2n.b's first argument; e.g. 0x100 >> 6 = 0x4.
                h2n.b(session, boxScope.a(companion, iz5.g0), false, null, start, dirty >> 6 & 0xe, 12);
                start.p(true);
                // Checks run in order: logged out, not a member, read-only, then writable. A
                // writable post is refined only when its author is neither deleted nor blocked:
                // own post, zero stats count, or default. With no post, mode stays ModeWritable.
                EditorMode mode;
                if (!state.isLoggedIn) {
                    mode = ModeLoggedOut.INSTANCE;
                } else if (!state.isMember) {
                    mode = ModeNotAgora.INSTANCE;
                } else if (!state.canWrite) {
                    mode = ModeReadOnly.INSTANCE;
                } else {
                    mode = ModeWritable.INSTANCE;
                    if (post != null) {
                        AuthorUiModel author = post.author;
                        if (!author.isDeleted && !author.isBlocked) {
                            mode = post.isMine ? ModeMine.INSTANCE : post.stats.count == 0 ? ModeEmptyStats.INSTANCE : ModeDefault.INSTANCE;
                        }
                    }
                }
                String draftText = state.draftText;
                boolean isSending = state.isSending;
                int maxLength = state.maxLength;
                // dirty >> 3 & 0x380 moves onEvent's bits from 0x1c00 down to 0x380, the slot of
                // CommentEditor's third argument; e.g. 0x800 >> 3 = 0x100. 0xc00 is always added.
                CommentEditorUi.CommentEditor(mode, draftText, onEvent, androidx.compose.foundation.layout.d.c(companion, 1.0F), isSending, maxLength, start, dirty >> 3 & 0x380 | 0xc00);
                start.p(false);
            }
            start.p(true);
        } else {
            start.S();
        }
        // The lambda stored on the scope gets the original changed and the same arguments, so a
        // later pass repeats this call with them.
        gje scope = start.s();
        if (scope != null) {
            scope.d = new BannerBuilder(changed, 16, onEvent, modifier, state, session);
        }
    }

    /**
     * Draws a pill holding the first post's author avatar, a plus icon with the count of further
     * posts when there are any, and an up icon. Clicking the pill calls onClick. An empty list
     * draws nothing.
     */
    public static final void AvatarStack(int changed, j84 composer, p97 onClick, ItemList2 thread, g2c modifier) {
        List posts = thread.items;
        q84 start = (q84) composer;
        start.a0(-1033092866);
        // Only thread (4 or 2) and onClick (256 or 128) are compared here; modifier's bits are
        // taken as passed in changed. 146 is 2|16|128.
        int dirty = changed | (start.f(thread) ? 4 : 2) | (start.h(onClick) ? 256 : 128);
        gje scope;
        AvatarStackUpdate update;
        if (start.P(dirty & 1, (dirty & 0x93) != 146)) {
            // With an empty list the restart lambda is stored and the method returns before any
            // content is emitted.
            if (posts.isEmpty()) {
                scope = start.s();
                if (scope != null) {
                    update = new AvatarStackUpdate(thread, modifier, onClick, changed, 0);
                    scope.d = update;
                    return;
                }
                return;
            }
            nqf circle = u9g.a(24);
            d2c companion = d2c.Z;
            g2c avatarModifier = acm.b(at4.b(androidx.compose.foundation.layout.d.k(companion, 24.0F), 1.2F, ThemeLocals.getContentColors(start).outline, circle), circle);
            ShadowSpec popupShadow = ((ShadowScheme) start.j(ShadowLocals.LocalShadowScheme)).popupShadow;
            g2c shadowModifier = ShadowModifiers.dropShadow(modifier, n0f.b(100.0F), popupShadow);
            j0f pillShape = n0f.b(100.0F);
            g2c rowModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.e(acm.b(androidx.compose.foundation.a.b(shadowModifier,
                    ThemeLocals.getColors(start).surface, pillShape), n0f.b(100.0F)), false, null, null, onClick, 7), 12.0F, 10.0F);
            kw horizontalAlignment = kw.o0;
            b1f rowPolicy = z0f.a(new xa0(-4.0F, true, horizontalAlignment), iz5.i0, start, 6);
            int rowHash = okm.h(start);
            m9d rowLocals = start.l();
            g2c rowMaterialized = vlm.g(start, rowModifier);
            g84.Z2.getClass();
            bn4 constructor = f84.b;
            start.c0();
            if (start.S) {
                start.k(constructor);
            } else {
                start.l0();
            }
            kw setMeasurePolicy = f84.f;
            h0n.m(start, setMeasurePolicy, rowPolicy);
            kw setLocals = f84.e;
            h0n.m(start, setLocals, rowLocals);
            kw setHash = f84.g;
            if (start.S || !d5a.k(start.M(), rowHash)) {
                sm4.x(rowHash, start, rowHash, setHash);
            }
            kw setModifier = f84.d;
            h0n.m(start, setModifier, rowMaterialized);
            a41 topStart = iz5.Z;
            eqb avatarPolicy = xx1.d(topStart, false);
            int avatarHash = okm.h(start);
            m9d avatarLocals = start.l();
            g2c avatarMaterialized = vlm.g(start, avatarModifier);
            start.c0();
            if (start.S) {
                start.k(constructor);
            } else {
                start.l0();
            }
            h0n.m(start, setMeasurePolicy, avatarPolicy);
            h0n.m(start, setLocals, avatarLocals);
            if (start.S || !d5a.k(start.M(), avatarHash)) {
                sm4.x(avatarHash, start, avatarHash, setHash);
            }
            h0n.m(start, setModifier, avatarMaterialized);
            ProfileImages.ProfileImage(((PostUiModel) posts.get(0)).author.profileImageUrl, null, androidx.compose.foundation.layout.d.k(companion, 24.0F), 24.0F, start, 3504, 0);
            start.p(true);
            // With five posts the overlay shows "4". With one post the overlay branch is skipped
            // and only the avatar and the up icon appear.
            int size = posts.size();
            y92 rectangle = dcm.a_4;
            if (size > 1) {
                start.Y(-1489153726);
                g2c overlayModifier = androidx.compose.foundation.a.b(avatarModifier, ThemeLocals.getColors(start).overlay, rectangle);
                z31 centerVertically = iz5.j0;
                b1f overlayPolicy = z0f.a(za0.e, centerVertically, start, 54);
                int overlayHash = okm.h(start);
                m9d overlayLocals = start.l();
                g2c overlayMaterialized = vlm.g(start, overlayModifier);
                start.c0();
                if (start.S) {
                    start.k(constructor);
                } else {
                    start.l0();
                }
                h0n.m(start, setMeasurePolicy, overlayPolicy);
                h0n.m(start, setLocals, overlayLocals);
                if (start.S || !d5a.k(start.M(), overlayHash)) {
                    sm4.x(overlayHash, start, overlayHash, setHash);
                }
                h0n.m(start, setModifier, overlayMaterialized);
                xo9.a(wim.r(R.drawable.plus, 0, start), null, null, ThemeLocals.getContentColors(start).onOverlay, start, 48, 4);
                // Count of the posts hidden behind the first avatar
                String remaining = String.valueOf(posts.size() - 1);
                f0h baseStyle = Fonts.DEFAULT_TEXT_STYLE;
                long textColor = bi6.g(start, -1242048178, start, -956381281, start).onOverlay;
                start.p(false);
                int ignored = x13.j;
                f0h countStyle = f0h.a(baseStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                start.p(false);
                izg.b(remaining, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, start, 0, 0, 65534);
                start.p(true);
                start.p(false);
            } else {
                start.Y(-1488530688);
                start.p(false);
            }
            g2c upModifier = androidx.compose.foundation.a.b(avatarModifier, ThemeLocals.getColors(start).surfaceVariant, rectangle);
            eqb upPolicy = xx1.d(topStart, false);
            int upHash = okm.h(start);
            m9d upLocals = start.l();
            g2c upMaterialized = vlm.g(start, upModifier);
            start.c0();
            if (start.S) {
                start.k(constructor);
            } else {
                start.l0();
            }
            h0n.m(start, setMeasurePolicy, upPolicy);
            h0n.m(start, setLocals, upLocals);
            if (start.S || !d5a.k(start.M(), upHash)) {
                sm4.x(upHash, start, upHash, setHash);
            }
            h0n.m(start, setModifier, upMaterialized);
            d5d upIcon = wim.r(R.drawable.up, 0, start);
            long upTint = ThemeLocals.getContentColors(start).outline;
            a41 centerAlignment = iz5.d0;
            xo9.a(upIcon, null, androidx.compose.foundation.layout.b.a.a(companion, centerAlignment), upTint, start, 48, 0);
            start.p(true);
            start.p(true);
        } else {
            start.S();
        }
        scope = start.s();
        if (scope == null) {
            return;
        }
        // Same restart registration as the empty-list branch, with 1 instead of 0 as the last
        // argument.
        update = new AvatarStackUpdate(thread, modifier, onClick, changed, 1);
        scope.d = update;
    }

    public static final boolean areNotificationsEnabled(Context context) {
        context.getClass();
        return new gqc(context).a.areNotificationsEnabled();
    }

    public static final void beginTraceSection(String sectionName) {
        // Trace section names are limited to 127 characters
        String shortName;
        // A name of exactly 127 characters passes unchanged; a 200-character name is cut to its
        // first 127.
        if (sectionName.length() <= 127) {
            shortName = sectionName;
        } else {
            shortName = null;
        }
        Trace.beginSection(shortName == null ? sectionName.substring(0, 127) : shortName);
    }

    /**
     * A null context or a missing system service yields false. From API 31, any audio mode other
     * than MODE_NORMAL (0) counts as a call. Below 31, any call state other than CALL_STATE_IDLE
     * (0) counts.
     */
    public static final boolean isInCall(Context context) {
        if (context != null) {
            AudioManager audioManager = null;
            TelephonyManager telephonyManager = null;
            if (Build.VERSION.SDK_INT >= 31) {
                Object systemService = context.getSystemService("audio");
                if (systemService instanceof AudioManager) {
                    audioManager = (AudioManager) systemService;
                }
                if (audioManager != null) {
                    return audioManager.getMode() != 0;
                }
            } else {
                Object systemService = context.getSystemService("phone");
                if (systemService instanceof TelephonyManager) {
                    telephonyManager = (TelephonyManager) systemService;
                }
                if (telephonyManager != null && telephonyManager.getCallState() != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns false when the app's notifications are off. When they are on, an unknown channel
     * (null) counts as enabled; only importance 0, IMPORTANCE_NONE, disables it.
     */
    public static final boolean isNotificationChannelEnabled(Context context, String channelId) {
        // getClass() on a null argument throws NullPointerException, so a null context or
        // channelId fails here.
        context.getClass();
        channelId.getClass();
        if (areNotificationsEnabled(context)) {
            NotificationChannel notificationChannel = new gqc(context).a.getNotificationChannel(channelId);
            if (notificationChannel == null || notificationChannel.getImportance() != 0) {
                return true;
            }
        }
        return false;
    }

    public static final void openWithChooser(Context context, String title, String url) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        // 268435456 is FLAG_ACTIVITY_NEW_TASK (0x10000000), which is required when starting an
        // activity from a non-Activity context. It is set on both the target intent and the
        // chooser.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        // Keep this app's own scheme entry out of the chooser
        Intent excludeComponents = Intent.createChooser(intent, title).putExtra("android.intent.extra.EXCLUDE_COMPONENTS", (Parcelable[]) new ComponentName[] {new ComponentName(context.getPackageName(), AppSchemeEntryActivity.class.getName())});
        excludeComponents.getClass();
        if (!(context instanceof Activity)) {
            excludeComponents.addFlags(268435456);
        }
        context.startActivity(excludeComponents);
    }

    /**
     * Chooses how to open url. A single default handler that is another app is launched directly.
     * If that handler is this app, a known browser package is pinned. Zero or several handlers go
     * to the chooser, titled with url. A null context does nothing; a null url throws here.
     */
    public static final void openUrl(Context context, String url) {
        url.getClass();
        if (context != null) {
            Object result;
            // Any Throwable, including a failure to resolve or start an activity, is caught into
            // result rather than propagating. The user then sees the cannot_find_alternative_app
            // dialog and the error is reported.
            try {
                Intent intent = new Intent("android.intent.action.VIEW").addCategory("android.intent.category.BROWSABLE").setData(Uri.parse(url)).addFlags(268435456);
                intent.getClass();
                // 65536 is MATCH_DEFAULT_ONLY, so only activities that accept the default category
                // are counted.
                List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 65536);
                queryIntentActivities.getClass();
                if (queryIntentActivities.size() == 1) {
                    if (d5a.k(((ResolveInfo) t13.M(queryIntentActivities)).activityInfo.packageName, context.getPackageName())) {
                        // Only this app handles the URL by default: prefer Chrome, then Samsung Internet
                        List<ResolveInfo> queryIntentActivities2 = context.getPackageManager().queryIntentActivities(intent, 131072);
                        queryIntentActivities2.getClass();
                        boolean hasChrome = false;
                        // This list was queried with 131072, MATCH_ALL, so it also includes
                        // handlers that are not defaults for the intent.
                        for (ResolveInfo resolveInfo : queryIntentActivities2) {
                            if (d5a.k(resolveInfo.activityInfo.packageName, "com.android.chrome")) {
                                hasChrome = true;
                                break;
                            }
                        }
                        if (hasChrome) {
                            context.startActivity(intent.setPackage("com.android.chrome"));
                        } else {
                            boolean hasSamsungBrowser = false;
                            for (ResolveInfo resolveInfo : queryIntentActivities2) {
                                if (d5a.k(resolveInfo.activityInfo.packageName, "com.sec.android.app.sbrowser")) {
                                    hasSamsungBrowser = true;
                                    break;
                                }
                            }
                            if (hasSamsungBrowser) {
                                context.startActivity(intent.setPackage("com.sec.android.app.sbrowser"));
                            } else {
                                // Neither browser is installed: launch without a package, as the
                                // other branches do.
                                context.startActivity(intent);
                            }
                        }
                    } else {
                        context.startActivity(intent);
                    }
                } else {
                    openWithChooser(context, url, url);
                }
                result = aih.a;
            } catch (Throwable th) {
                result = new mwe(th);
            }
            Throwable exceptionOrNull = pwe.a(result);
            if (exceptionOrNull != null) {
                ActivityFinder.showDialog(context, new Resource(R.string.app_name), new Resource(R.string.cannot_find_alternative_app), null, null, null, 252);
                BookmarkFragmentFactory.reportError(null, exceptionOrNull);
            }
        }
    }
}
