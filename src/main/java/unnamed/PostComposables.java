/*
 * Builds Compose cards for a post, its replies, a more-replies row and a header model, and adds a
 * post with its replies to a LazyList under string keys. PostWithComments stacks PostBody for the
 * post, one PostContentVariant per entry of post.replies, then ViewMoreReplies when hasMoreReplies
 * is set. PostContent and PostHeader are standalone cards that share the same header, thread line
 * and body layout. Each composable first folds the caller's changed and flags masks into bits for
 * each parameter and runs its body only when composerImpl.P accepts them, otherwise calling S().
 * In the body, defaulted callbacks are replaced by stored objects, a height state starting at 0.0F
 * sizes the thread line, and the resolved arguments are finally handed to the object returned by
 * s().
 */
package unnamed;

import java.util.List;

import net.daum.android.daum.R;

/**
 * 게시글 카드, 댓글 카드, 댓글 더보기와 LazyList 아이템 조립용 컴포저블 모음.
 */
public abstract class PostComposables {

    // 아바타 폭(42) + 아바타 오른쪽 간격(7)
    public static final float DefaultSpacing;

    static {
        // Evaluates to 49.0F. The same 42.0F and 7.0F appear below as the thread line width and
        // the HorizontalSpace after it, so this sum must stay in step with those literals. Chip
        // rows add a 13.0F padding to it, giving 62.0F.
        DefaultSpacing = 42.0F + 7.0F;
    }

    // 스레드 선이 있는 게시글 카드
    public static final void PostContent(float pageIndex, int changed, int flags, j84 composer, s97 onReplyAction,
            s97 onProfileSettingClick, s97 onNextPageClick, s97 onHapticSetting, s97 onBan, s97 onWebView,
            g2c modifier, PostUiModel post, boolean forcePaged) {
        // Draws a post card: a FeedItem header, then a row holding a 42.0F thread line, a 7.0F gap
        // and a content column. That column shows either the hidden text, or the optional notice,
        // body, chips, badges and footer. In changed, the post slot is 0xe and the modifier 0x70,
        // a float slot is forced to 0x180, and forcePaged is 0xc00. The six callbacks follow in
        // 3-bit groups from 0xe000 up to 0x70000000. In flags, bit 2 defaults the modifier, 8
        // defaults forcePaged, and 0x10 through 0x200 default the callbacks in order. post.author
        // is read first, so a null post throws NullPointerException before any composition.
        UserUiModel author = post.author;
        q84 composerImpl = (q84) composer;
        // The group key is distinct from those passed to a0 by the other five composables here.
        composerImpl.a0(-1323166201);
        int dirty;
        // When the caller leaves the post slot unset (bits 6 clear), the post is checked with f,
        // or with h when bit 8 is set. The slot gets 4 if that check returns true and 2 otherwise.
        // Worked: changed 0 and f(post) true gives dirty 4.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.f(post) : composerImpl.h(post)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = flags & 2;
        g2c currentModifier;
        // A defaulted modifier is marked 0x30 without any check, and d2c.Z replaces it inside the
        // body.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // The third slot is marked 0x180 with no check at all, whatever float the caller passed.
        int compositeFlags = dirty | 0x180;
        int forcePagedDefault = flags & 8;
        if (forcePagedDefault != 0) {
            // A defaulted forcePaged sets 0xc00 on top of the forced 0x180, giving 0xd80, so no g
            // check is made for it.
            compositeFlags = dirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            compositeFlags |= composerImpl.g(forcePaged) ? 2048 : 1024;
        }
        // Each callback slot follows one rule. A defaulted callback gets both low bits of its
        // slot, a slot the caller already set is kept, and otherwise h picks the higher value.
        // Worked for the reply slot: h true adds 16384 (0x4000), false adds 8192 (0x2000).
        int replyDefault = flags & 0x10;
        s97 replyAction;
        if (replyDefault != 0) {
            compositeFlags |= 0x6000;
            replyAction = onReplyAction;
        } else if ((changed & 0x6000) == 0) {
            replyAction = onReplyAction;
            compositeFlags |= composerImpl.h(onReplyAction) ? 16384 : 8192;
        } else {
            replyAction = onReplyAction;
        }
        int profileDefault = flags & 0x20;
        s97 profileAction;
        if (profileDefault != 0) {
            compositeFlags |= 0x30000;
            profileAction = onProfileSettingClick;
        } else if ((0x30000 & changed) == 0) {
            profileAction = onProfileSettingClick;
            compositeFlags |= composerImpl.h(onProfileSettingClick) ? 131072 : 65536;
        } else {
            profileAction = onProfileSettingClick;
        }
        int nextPageDefault = flags & 0x40;
        if (nextPageDefault != 0) {
            compositeFlags |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            compositeFlags |= composerImpl.h(onNextPageClick) ? 1048576 : 524288;
        }
        int hapticDefault = flags & 0x80;
        if (hapticDefault != 0) {
            compositeFlags |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            compositeFlags |= composerImpl.h(onHapticSetting) ? 8388608 : 4194304;
        }
        int banDefault = flags & 0x100;
        if (banDefault != 0) {
            compositeFlags |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            compositeFlags |= composerImpl.h(onBan) ? 67108864 : 33554432;
        }
        int webViewDefault = flags & 0x200;
        if (webViewDefault != 0) {
            compositeFlags |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            compositeFlags |= composerImpl.h(onWebView) ? 536870912 : 268435456;
        }
        s97 hapticAction;
        s97 nextPageAction;
        s97 banAction;
        s97 webViewAction;
        // 0x12492493 keeps bit 0 and the lowest bit of each 3-bit slot, and 306783378 is
        // 0x12492492, the pattern where each of those lowest bits is set and bit 0 is clear. So
        // the second argument to P is true when any slot lacks its lowest bit, for example a slot
        // marked 4 only. When P returns false, the else branch calls S() and keeps the caller's
        // callbacks.
        if (composerImpl.P(compositeFlags & 1, (compositeFlags & 0x12492493) != 306783378)) {
            // d2c.Z is both the modifier used for a defaulted modifier and the base for every
            // inner modifier built below.
            d2c companion = d2c.Z;
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            // A defaulted forcePaged becomes false, which also decides that FeedItem gets no reply
            // count.
            forcePaged = forcePagedDefault != 0 ? false : forcePaged;
            x4c empty = i84.a;
            // Each defaulted callback reads the composer with M. Only when that read returns the
            // i84.a marker is a new object built and stored with i0; otherwise the value read is
            // cast and used. The six default branches run in a fixed order.
            if (replyDefault != 0) {
                Object remembered = composerImpl.M();
                if (remembered == empty) {
                    remembered = new to1(24);
                    composerImpl.i0(remembered);
                }
                replyAction = (s97) remembered;
            }
            if (profileDefault != 0) {
                Object remembered = composerImpl.M();
                if (remembered == empty) {
                    remembered = new wp3(1);
                    composerImpl.i0(remembered);
                }
                profileAction = (s97) remembered;
            }
            if (nextPageDefault != 0) {
                Object remembered = composerImpl.M();
                if (remembered == empty) {
                    remembered = new wp3(7);
                    composerImpl.i0(remembered);
                }
                nextPageAction = (s97) remembered;
            } else {
                nextPageAction = onNextPageClick;
            }
            if (hapticDefault != 0) {
                Object remembered = composerImpl.M();
                if (remembered == empty) {
                    remembered = new wp3(13);
                    composerImpl.i0(remembered);
                }
                hapticAction = (s97) remembered;
            } else {
                hapticAction = onHapticSetting;
            }
            if (banDefault != 0) {
                Object remembered = composerImpl.M();
                if (remembered == empty) {
                    remembered = new wp3(14);
                    composerImpl.i0(remembered);
                }
                banAction = (s97) remembered;
            } else {
                banAction = onBan;
            }
            if (webViewDefault != 0) {
                Object remembered = composerImpl.M();
                if (remembered == empty) {
                    remembered = new wp3(15);
                    composerImpl.i0(remembered);
                }
                webViewAction = (s97) remembered;
            } else {
                webViewAction = onWebView;
            }
            // The density read through p94.h is later passed to every yp3 and checked with f, so a
            // density change rebuilds the size lambda.
            ej5 density = (ej5) composerImpl.j(p94.h);
            // contentHeight is created once as a state holding qs5(0.0F). The thread line's height
            // reads its Z field, so on the first pass the line is drawn with zero height until a
            // different value is stored.
            Object existingState = composerImpl.M();
            if (existingState == empty) {
                existingState = androidx.compose.runtime.d.i(new qs5(0.0F));
                composerImpl.i0(existingState);
            }
            p8c contentHeight = (p8c) existingState;
            // Hidden posts get false here, which is passed into the clickable wrapper built with
            // a.e below.
            boolean clickable = !post.isHidden();
            int postDirty = compositeFlags & 0xe;
            // The click lambda is rebuilt in three cases: the ban slot reads exactly 4 (0x4000000
            // within 0xe000000), the post slot reads 4, or bit 8 is set and h(post) is true.
            // Otherwise the value read from the composer is reused, so xp3 keeps the banAction and
            // post it was built with.
            int clickInvalid = ((compositeFlags & 0xe000000) == 67108864 ? 1 : 0)
                    | (postDirty != 4 && ((compositeFlags & 8) == 0 || !composerImpl.h(post)) ? 0 : 1);
            Object clickLambda = composerImpl.M();
            if (clickInvalid != 0 || clickLambda == empty) {
                clickLambda = new xp3(banAction, post, 3);
                composerImpl.i0(clickLambda);
            }
            // The clickable wrapper is applied first and a.o is then applied with 13.0F. That same
            // 13.0F is the first addend of chipSpacing further down.
            g2c paddedModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.e(currentModifier,
                    clickable, null, null, (p97) clickLambda, 6), 13.0F, 0.0F, 2);
            y31 start = iz5.l0;
            va0 top = za0.c;
            // Every nested layout here repeats one sequence. It builds a policy, reads a key with
            // okm.h and locals with l, and materializes its modifier with vlm.g. It then calls c0,
            // followed by k(nodeFactory) when S is set or l0 otherwise. Finally it writes policy,
            // locals and modifier through the f84 setters.
            p23 columnPolicy = o23.a(top, start, composerImpl, 0);
            int columnKey = okm.h(composerImpl);
            m9d columnLocals = composerImpl.l();
            g2c columnModifier = vlm.g(composerImpl, paddedModifier);
            g84.Z2.getClass();
            bn4 nodeFactory = f84.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            kw setMeasurePolicy = f84.f;
            h0n.m(composerImpl, setMeasurePolicy, columnPolicy);
            kw setLocals = f84.e;
            h0n.m(composerImpl, setLocals, columnLocals);
            kw setCompositeKey = f84.g;
            // The composite key setter runs only while S is set or when the value read back
            // differs from columnKey per d5a.k, so an unchanged key is not written again.
            if (composerImpl.S || !d5a.k(composerImpl.M(), columnKey)) {
                sm4.x(columnKey, composerImpl, columnKey, setCompositeKey);
            }
            kw setModifier = f84.d;
            h0n.m(composerImpl, setModifier, columnModifier);

            // 작성자 헤더
            String headerId = post.id;
            // The header block uses the same post for id, author and timestamp.
            // RelativeTimeFormatter formats createdAt with the composer and the result is wrapped
            // in RelativeTimeText.
            UserUiModel headerAuthor = post.author;
            String timeText = RelativeTimeFormatter.format(post.createdAt, composerImpl);
            RelativeTimeText relativeTime = new RelativeTimeText(timeText);
            boolean edited = post.isEdited;
            // The header treats the post as the viewer's own when either the post is flagged mine
            // or its author is flagged as me.
            boolean mineOrMe = post.isMine || author.isMe;
            boolean verified = author.isVerified;
            // The reply count is passed only when forcePaged is true; otherwise FeedItem gets
            // null. Worked: forcePaged true and stats.replyCount 5 passes Integer 5.
            Integer replyCount = forcePaged ? Integer.valueOf(post.stats.replyCount) : null;
            boolean hidden = post.isHidden();
            g2c headerModifier = androidx.compose.foundation.layout.d.c(companion, 1.0F);
            UserUiModel emptyUser = UserUiModel.EMPTY;
            // compositeFlags >> 12 & 0xe moves replyAction's slot bits (0xe000) down to 0xe,
            // because replyAction is the callback handed to FeedItem here.
            PostItems.FeedItem(headerId, headerAuthor, relativeTime, headerModifier, mineOrMe, verified, false, edited,
                    hidden, replyCount, replyAction, composerImpl, 3072, compositeFlags >> 12 & 0xe, 64);

            // 스레드 선 + 본문 행
            b1f rowPolicy = z0f.a(za0.a, iz5.i0, composerImpl, 0);
            // The second layout is a row from z0f.a with za0.a and iz5.i0, holding the thread line
            // on the left and the content column on the right.
            int rowKey = okm.h(composerImpl);
            m9d rowLocals = composerImpl.l();
            g2c rowModifier = vlm.g(composerImpl, companion);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, setMeasurePolicy, rowPolicy);
            h0n.m(composerImpl, setLocals, rowLocals);
            if (composerImpl.S || !d5a.k(composerImpl.M(), rowKey)) {
                sm4.x(rowKey, composerImpl, rowKey, setCompositeKey);
            }
            h0n.m(composerImpl, setModifier, rowModifier);
            // The thread line is 42.0F wide (d.p) and takes its height from contentHeight's Z
            // through d.d, so it tracks whatever height the content column's yp3 reports into that
            // state.
            DetailComposables.ThreadLine(0.0F, 0, 0L, composerImpl,
                    androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.p(companion, 42.0F),
                    ((qs5) contentHeight.getValue()).Z));
            // A 7.0F gap follows the 42.0F line; together they match DefaultSpacing (49.0F).
            Spacers.HorizontalSpace(7.0F, composerImpl, 6);
            g2c contentModifier = androidx.compose.foundation.layout.d.c(companion, 1.0F);
            // The size lambda yp3(density, contentHeight, 6) is rebuilt when f reports the density
            // as changed or when the composer read returns the marker. It is attached to the
            // content column through androidx.compose.ui.layout.a.d.
            boolean densityChanged = composerImpl.f(density);
            Object sizeLambda = composerImpl.M();
            if (densityChanged || sizeLambda == empty) {
                sizeLambda = new yp3(density, contentHeight, 6);
                composerImpl.i0(sizeLambda);
            }
            g2c measuredModifier = androidx.compose.ui.layout.a.d(contentModifier, (s97) sizeLambda);
            // The content column uses the same top arrangement and start alignment as the outer
            // column, and it is the only node carrying the measuring modifier.
            p23 contentPolicy = o23.a(top, start, composerImpl, 0);
            int contentKey = okm.h(composerImpl);
            m9d contentLocals = composerImpl.l();
            g2c contentMaterialized = vlm.g(composerImpl, measuredModifier);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, setMeasurePolicy, contentPolicy);
            h0n.m(composerImpl, setLocals, contentLocals);
            if (composerImpl.S || !d5a.k(composerImpl.M(), contentKey)) {
                sm4.x(contentKey, composerImpl, contentKey, setCompositeKey);
            }
            h0n.m(composerImpl, setModifier, contentMaterialized);
            Spacers.VerticalSpace(6.0F, composerImpl, 6);
            // Each branch of this if opens with Y under its own key and ends with p(false), so the
            // hidden and visible layouts stay in separate groups.
            if (post.isHidden()) {
                composerImpl.Y(1139380);
                String hiddenMessage = post.hiddenMessage;
                // The hidden text falls back to the post content when hiddenMessage is null or
                // empty. Worked: hiddenMessage null shows post.content, while a non-empty
                // hiddenMessage is shown as is.
                boolean usesDefault = hiddenMessage == null || hiddenMessage.length() == 0;
                String hiddenText = usesDefault ? post.content : hiddenMessage;
                f0h captionStyle = PostTextStyles.caption;
                long hiddenColor = bi6.g(composerImpl, -1242048178, composerImpl, -773134833, composerImpl).e;
                composerImpl.p(false);
                int colorStable = x13.j;
                // The caption style is copied through f0h.a with only hiddenColor replaced. The
                // two p(false) calls around it follow the bi6.g lookup, which is given two group
                // keys.
                f0h hiddenStyle = f0h.a(captionStyle, hiddenColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                composerImpl.p(false);
                izg.b(hiddenText, androidx.compose.foundation.layout.d.c(companion, 1.0F), 0L, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, hiddenStyle, composerImpl, 48, 0, 65532);
                Spacers.VerticalSpace(8.0F, composerImpl, 6);
                composerImpl.p(false);
            } else {
                composerImpl.Y(1555927);
                // Blocked posts get a CustomerServiceRow and an 8.0F spacer before the body.
                // Otherwise an empty Y/p(false) group is emitted so both cases occupy one group.
                if (post.isBlocked()) {
                    composerImpl.Y(1534785);
                    g2c noticeModifier = androidx.compose.foundation.layout.d.c(companion, 1.0F);
                    int postStable = PostUiModel.stable;
                    // The mask combines 0x180, the post's own slot bits, and compositeFlags >> 24
                    // & 0x70. The last part moves webViewAction's slot (0x70000000) down to 0x70,
                    // matching webViewAction as the callback passed.
                    NoticeComposables.CustomerServiceRow(0x180 | postDirty | compositeFlags >> 24 & 0x70, composerImpl,
                            webViewAction, noticeModifier, post);
                    Spacers.VerticalSpace(8.0F, composerImpl, 6);
                    composerImpl.p(false);
                } else {
                    composerImpl.Y(1851915);
                    composerImpl.p(false);
                }
                kw centerVertically = kw.o0;
                // The body column is arranged by an xa0 built with 8.0F, true and kw.o0, and it
                // holds ContentText followed by ChipContent.
                p23 bodyPolicy = o23.a(new xa0(8.0F, true, centerVertically), start, composerImpl, 6);
                int bodyKey = okm.h(composerImpl);
                m9d bodyLocals = composerImpl.l();
                g2c bodyModifier = vlm.g(composerImpl, companion);
                composerImpl.c0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.l0();
                }
                h0n.m(composerImpl, setMeasurePolicy, bodyPolicy);
                h0n.m(composerImpl, setLocals, bodyLocals);
                if (composerImpl.S || !d5a.k(composerImpl.M(), bodyKey)) {
                    sm4.x(bodyKey, composerImpl, bodyKey, setCompositeKey);
                }
                h0n.m(composerImpl, setModifier, bodyModifier);
                String contentId = post.id;
                CommunityDescription community = post.community;
                // A missing community passes null as the title. compositeFlags << 3 & 0x380000
                // moves profileAction's slot (0x70000) up to 0x380000 for ContentText.
                ComposeComponentsKt.ContentText(contentId, community != null ? community.title : null, post.content,
                        androidx.compose.foundation.layout.d.c(companion, 1.0F), 0.0F, false, profileAction,
                        composerImpl, compositeFlags << 3 & 0x380000 | 0xc00, 48);
                String chipId = post.id;
                PostAttachment attachment = post.attachment;
                PostChips chips = post.chips;
                // 13.0F + DefaultSpacing is 62.0F, the sum of the card's 13.0F padding and the
                // 49.0F thread line plus gap.
                float chipSpacing = 13.0F + DefaultSpacing;
                g2c chipModifier = androidx.compose.foundation.layout.d.c(companion, 1.0F);
                int chipsStable = PostChips.stable;
                // nextPageAction's slot already sits at 0x380000 and is kept. compositeFlags << 9
                // & 0x1c00000 moves replyAction's slot (0xe000) up to 0x1c00000.
                ChipComposables.ChipContent(chipId, attachment, chips, chipModifier, chipSpacing, false, nextPageAction,
                        replyAction, composerImpl,
                        compositeFlags & 0x380000 | 0xc00 | compositeFlags << 9 & 0x1c00000, 32);
                // This p(true) closes the body column opened above; the badges and footer that
                // follow belong to the content column.
                composerImpl.p(true);
                // Badges appear when the post is pinned, popular or both, after a 16.0F spacer.
                // Otherwise an empty group keeps the structure the same.
                if (!post.isPinned && !post.isPopular) {
                    composerImpl.Y(3221867);
                    composerImpl.p(false);
                } else {
                    composerImpl.Y(2953748);
                    Spacers.VerticalSpace(16.0F, composerImpl, 6);
                    BadgeComposables.Badges(post.isPinned, post.isPopular, null, composerImpl, 0, 4);
                    composerImpl.p(false);
                }
                Spacers.VerticalSpace(8.0F, composerImpl, 6);
                UserUiModel footerAuthor = post.author;
                String footerId = post.id;
                String boardId = post.boardId;
                PostStats stats = post.stats;
                boolean liked = post.isLiked;
                boolean bookmarked = post.isBookmarked;
                boolean mine = post.isMine;
                // The footer receives hapticAction as its callback. compositeFlags >> 3 & 0x380000
                // moves that callback's slot (0x1c00000) down to 0x380000.
                PostFooterComposables.Footer(footerAuthor, footerId, boardId, post.reactions, stats, liked, bookmarked,
                        mine, post.isPinned, post.isPopular, post.replyOptions, post.shareOptions,
                        androidx.compose.foundation.layout.d.c(companion, 1.0F), 0L, 0L, 0L, hapticAction, composerImpl,
                        0, compositeFlags >> 3 & 0x380000 | 0x180, 57344);
                composerImpl.p(false);
            }
            // After the trailing 10.0F spacer, the p(true) calls close the content column and the
            // row, innermost first. The 2.0F spacer then lands in the outer column, and the last
            // p(true) closes it.
            Spacers.VerticalSpace(10.0F, composerImpl, 6);
            composerImpl.p(true);
            composerImpl.p(true);
            Spacers.VerticalSpace(2.0F, composerImpl, 6);
            composerImpl.p(true);
            // When the body has run, the float handed to aq3 below is 13.0F whatever the caller
            // passed; the S() branch keeps the caller's value.
            pageIndex = 13.0F;
        } else {
            // In this branch no defaults are resolved, so aq3 receives the callbacks exactly as
            // passed.
            composerImpl.S();
            hapticAction = onHapticSetting;
            banAction = onBan;
            webViewAction = onWebView;
            nextPageAction = onNextPageClick;
        }
        // s() may return null, in which case nothing is stored. Otherwise its d field receives an
        // aq3 holding the resolved post, modifier, float, forcePaged and all six callbacks, plus
        // the original changed and flags.
        gje scopeUpdate = composerImpl.s();
        if (scopeUpdate != null) {
            scopeUpdate.d = new aq3(post, currentModifier, pageIndex, forcePaged, replyAction, profileAction,
                    nextPageAction, hapticAction, banAction, webViewAction, changed, flags);
        }
    }

    // 댓글 카드 (게시글 아래 스레드 연결선 포함)
    public static final void PostContentVariant(float spacing, int changed, int flags, j84 composer,
            s97 onReplyAction, s97 onProfileSettingClick, s97 onNextPageClick, s97 onHapticSetting, s97 onBan,
            s97 onWebView, g2c modifier, PostUiModel post, boolean forcePaged) {
        // Draws a reply card: a row with a ReplyThreadLine, a 7.0F gap and a content column. The
        // column holds a 10.0F spacer, ReplyHeader, then the hidden text or the notice, body,
        // chips, badges and footer. Unlike PostContent, the header sits inside the content column,
        // and a second height state measures it so the connector can follow it. In changed, the
        // post slot is 0xe, forcePaged 0x70 and the modifier 0x380, with a forced 0xc00 float
        // slot. The six callbacks follow from 0xe000 to 0x70000000. In flags, bit 4 defaults the
        // modifier and 0x10 to 0x200 default the callbacks.
        q84 composerImpl = (q84) composer;
        composerImpl.a0(981044791);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.f(post) : composerImpl.h(post)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // forcePaged has no default bit; it is always checked with g unless the caller set its
            // slot.
            dirty |= composerImpl.g(forcePaged) ? 32 : 16;
        }
        int modifierDefault = flags & 4;
        g2c currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.f(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // The float slot is marked 0xc00 unconditionally, so spacing is never checked.
        int compositeFlags = dirty | 0xc00;
        int replyDefault = flags & 0x10;
        if (replyDefault != 0) {
            // A defaulted reply callback gives dirty | 0x6c00, which is the forced 0xc00 plus both
            // reply bits 0x6000.
            compositeFlags = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            compositeFlags |= composerImpl.h(onReplyAction) ? 16384 : 8192;
        }
        int profileDefault = flags & 0x20;
        s97 profileAction;
        if (profileDefault != 0) {
            compositeFlags |= 0x30000;
            profileAction = onProfileSettingClick;
        } else if ((0x30000 & changed) == 0) {
            profileAction = onProfileSettingClick;
            compositeFlags |= composerImpl.h(onProfileSettingClick) ? 131072 : 65536;
        } else {
            profileAction = onProfileSettingClick;
        }
        int nextPageDefault = flags & 0x40;
        if (nextPageDefault != 0) {
            compositeFlags |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            compositeFlags |= composerImpl.h(onNextPageClick) ? 1048576 : 524288;
        }
        int hapticDefault = flags & 0x80;
        s97 hapticAction;
        if (hapticDefault != 0) {
            compositeFlags |= 0xc00000;
            hapticAction = onHapticSetting;
        } else {
            hapticAction = onHapticSetting;
            if ((changed & 0xc00000) == 0) {
                compositeFlags |= composerImpl.h(onHapticSetting) ? 8388608 : 4194304;
            }
        }
        int banDefault = flags & 0x100;
        if (banDefault != 0) {
            compositeFlags |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            compositeFlags |= composerImpl.h(onBan) ? 67108864 : 33554432;
        }
        int webViewDefault = flags & 0x200;
        if (webViewDefault != 0) {
            compositeFlags |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            compositeFlags |= composerImpl.h(onWebView) ? 536870912 : 268435456;
        }
        s97 banAction;
        s97 nextPageAction;
        s97 webViewAction;
        s97 replyAction;
        // Same test as in PostContent: the body runs when P accepts bit 0 and whether any slot
        // lacks its lowest bit compared with 0x12492492.
        if (composerImpl.P(compositeFlags & 1, (compositeFlags & 0x12492493) != 306783378)) {
            g2c companion = d2c.Z;
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            x4c empty = i84.a;
            // Defaulted callbacks are read from the composer in this fixed order, and a new wp3 is
            // stored only when the read returns the i84.a marker.
            if (replyDefault != 0) {
                Object remembered = composerImpl.M();
                if (remembered == empty) {
                    remembered = new wp3(2);
                    composerImpl.i0(remembered);
                }
                replyAction = (s97) remembered;
            } else {
                replyAction = onReplyAction;
            }
            if (profileDefault != 0) {
                Object remembered = composerImpl.M();
                if (remembered == empty) {
                    remembered = new wp3(3);
                    composerImpl.i0(remembered);
                }
                profileAction = (s97) remembered;
            }
            if (nextPageDefault != 0) {
                Object remembered = composerImpl.M();
                if (remembered == empty) {
                    remembered = new wp3(4);
                    composerImpl.i0(remembered);
                }
                nextPageAction = (s97) remembered;
            } else {
                nextPageAction = onNextPageClick;
            }
            if (hapticDefault != 0) {
                Object remembered = composerImpl.M();
                if (remembered == empty) {
                    remembered = new wp3(5);
                    composerImpl.i0(remembered);
                }
                hapticAction = (s97) remembered;
            }
            if (banDefault != 0) {
                Object remembered = composerImpl.M();
                if (remembered == empty) {
                    remembered = new wp3(6);
                    composerImpl.i0(remembered);
                }
                banAction = (s97) remembered;
            } else {
                banAction = onBan;
            }
            if (webViewDefault != 0) {
                Object remembered = composerImpl.M();
                if (remembered == empty) {
                    remembered = new wp3(8);
                    composerImpl.i0(remembered);
                }
                webViewAction = (s97) remembered;
            } else {
                webViewAction = onWebView;
            }
            ej5 density = (ej5) composerImpl.j(p94.h);
            // Two separate height states are kept, both starting at 0.0F. contentHeight sizes the
            // line's full height, and headerHeight positions the connector.
            Object existingState = composerImpl.M();
            if (existingState == empty) {
                existingState = androidx.compose.runtime.d.i(new qs5(0.0F));
                composerImpl.i0(existingState);
            }
            p8c contentHeight = (p8c) existingState;
            Object existingState2 = composerImpl.M();
            if (existingState2 == empty) {
                existingState2 = androidx.compose.runtime.d.i(new qs5(0.0F));
                composerImpl.i0(existingState2);
            }
            p8c headerHeight = (p8c) existingState2;

            // 강조된 댓글은 배경색 적용
            g2c backgroundModifier;
            // A highlighted reply gets a background built from PostColors.highlightBackground and
            // dcm.a_4. finalModifier below combines it with the caller's modifier, so the
            // highlight covers the padded clickable area too.
            if (post.isHighlighted) {
                backgroundModifier = androidx.compose.foundation.a.b(companion, PostColors.highlightBackground, dcm.a_4);
            } else {
                backgroundModifier = companion;
            }
            g2c finalModifier = currentModifier.v(backgroundModifier);
            boolean clickable = !post.isHidden();
            int postDirty = compositeFlags & 0xe;
            // The click lambda xp3(banAction, post, 2) is rebuilt when the ban slot reads 4 or the
            // post slot reads 4 (or bit 8 is set and h(post) is true).
            int clickInvalid = ((compositeFlags & 0xe000000) == 67108864 ? 1 : 0)
                    | (postDirty != 4 && ((compositeFlags & 8) == 0 || !composerImpl.h(post)) ? 0 : 1);
            Object clickLambda = composerImpl.M();
            if (clickInvalid != 0 || clickLambda == empty) {
                clickLambda = new xp3(banAction, post, 2);
                composerImpl.i0(clickLambda);
            }
            g2c paddedModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.e(finalModifier,
                    clickable, null, null, (p97) clickLambda, 6), 13.0F, 0.0F, 2);
            y31 start = iz5.l0;
            va0 top = za0.c;
            p23 columnPolicy = o23.a(top, start, composerImpl, 0);
            int columnKey = okm.h(composerImpl);
            m9d columnLocals = composerImpl.l();
            g2c columnModifier = vlm.g(composerImpl, paddedModifier);
            g84.Z2.getClass();
            bn4 nodeFactory = f84.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            kw setMeasurePolicy = f84.f;
            h0n.m(composerImpl, setMeasurePolicy, columnPolicy);
            kw setLocals = f84.e;
            h0n.m(composerImpl, setLocals, columnLocals);
            kw setCompositeKey = f84.g;
            if (composerImpl.S || !d5a.k(composerImpl.M(), columnKey)) {
                sm4.x(columnKey, composerImpl, columnKey, setCompositeKey);
            }
            kw setModifier = f84.d;
            h0n.m(composerImpl, setModifier, columnModifier);
            b1f rowPolicy = z0f.a(za0.a, iz5.i0, composerImpl, 0);
            int rowKey = okm.h(composerImpl);
            m9d rowLocals = composerImpl.l();
            g2c rowModifier = vlm.g(composerImpl, companion);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, setMeasurePolicy, rowPolicy);
            h0n.m(composerImpl, setLocals, rowLocals);
            if (composerImpl.S || !d5a.k(composerImpl.M(), rowKey)) {
                sm4.x(rowKey, composerImpl, rowKey, setCompositeKey);
            }
            h0n.m(composerImpl, setModifier, rowModifier);

            // 스레드 연결선
            float connectorHeight = ((qs5) headerHeight.getValue()).Z + 10.0F;
            g2c lineModifier = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.p(companion,
                    42.0F), ((qs5) contentHeight.getValue()).Z);
            int shifted9 = compositeFlags << 9;
            // 0xe000 & (compositeFlags << 9) moves forcePaged's slot (0x70) up to 0xe000, matching
            // forcePaged as the fifth argument.
            DetailComposables.ReplyThreadLine(connectorHeight, lineModifier, 0L, 0.0F, forcePaged, composerImpl,
                    0xe000 & shifted9);
            Spacers.HorizontalSpace(7.0F, composerImpl, 6);
            g2c contentModifier = androidx.compose.foundation.layout.d.c(companion, 1.0F);
            boolean densityChanged = composerImpl.f(density);
            Object sizeLambda = composerImpl.M();
            if (densityChanged || sizeLambda == empty) {
                // The content column's size lambda uses index 3 and writes into contentHeight; the
                // header's uses index 4 and headerHeight. Both are rebuilt only on a density
                // change or an empty read.
                sizeLambda = new yp3(density, contentHeight, 3);
                composerImpl.i0(sizeLambda);
            }
            g2c measuredModifier = androidx.compose.ui.layout.a.d(contentModifier, (s97) sizeLambda);
            p23 contentPolicy = o23.a(top, start, composerImpl, 0);
            int contentKey = okm.h(composerImpl);
            m9d contentLocals = composerImpl.l();
            g2c contentMaterialized = vlm.g(composerImpl, measuredModifier);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, setMeasurePolicy, contentPolicy);
            h0n.m(composerImpl, setLocals, contentLocals);
            if (composerImpl.S || !d5a.k(composerImpl.M(), contentKey)) {
                sm4.x(contentKey, composerImpl, contentKey, setCompositeKey);
            }
            h0n.m(composerImpl, setModifier, contentMaterialized);
            // This 10.0F spacer is the same 10.0F added to headerHeight for the connector, so
            // changing one means changing the other.
            Spacers.VerticalSpace(10.0F, composerImpl, 6);

            // 댓글 작성자 헤더
            String headerId = post.id;
            UserUiModel headerAuthor = post.author;
            // ReplyHeader takes the formatted time as a plain String, not wrapped in
            // RelativeTimeText as FeedItem is.
            String timeText = RelativeTimeFormatter.format(post.createdAt, composerImpl);
            boolean hidden = post.isHidden();
            g2c headerModifier = androidx.compose.foundation.layout.d.c(companion, 1.0F);
            boolean headerDensityChanged = composerImpl.f(density);
            Object headerSizeLambda = composerImpl.M();
            if (headerDensityChanged || headerSizeLambda == empty) {
                headerSizeLambda = new yp3(density, headerHeight, 4);
                composerImpl.i0(headerSizeLambda);
            }
            g2c measuredHeaderModifier = androidx.compose.ui.layout.a.d(headerModifier, (s97) headerSizeLambda);
            UserUiModel emptyUser = UserUiModel.EMPTY;
            int shifted3 = compositeFlags << 3;
            // shifted3 & 0x70000 moves replyAction's slot (0xe000) up to 0x70000 for ReplyHeader.
            ReplyItems.ReplyHeader(headerId, headerAuthor, timeText, measuredHeaderModifier, hidden, replyAction,
                    composerImpl, 0x70000 & shifted3);
            Spacers.VerticalSpace(8.0F, composerImpl, 6);
            if (post.isHidden()) {
                composerImpl.Y(410728196);
                String hiddenMessage = post.hiddenMessage;
                // As in PostContent, an empty or null hiddenMessage falls back to post.content.
                boolean usesDefault = hiddenMessage == null || hiddenMessage.length() == 0;
                String hiddenText = usesDefault ? post.content : hiddenMessage;
                f0h captionStyle = PostTextStyles.caption;
                long hiddenColor = bi6.g(composerImpl, -1242048178, composerImpl, 1209821236, composerImpl).e;
                composerImpl.p(false);
                int colorStable = x13.j;
                f0h hiddenStyle = f0h.a(captionStyle, hiddenColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                composerImpl.p(false);
                izg.b(hiddenText, androidx.compose.foundation.layout.d.c(companion, 1.0F), 0L, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, hiddenStyle, composerImpl, 48, 0, 65532);
                Spacers.VerticalSpace(8.0F, composerImpl, 6);
                composerImpl.p(false);
            } else {
                composerImpl.Y(411144743);
                if (post.isBlocked()) {
                    composerImpl.Y(411123601);
                    g2c noticeModifier = androidx.compose.foundation.layout.d.c(companion, 1.0F);
                    int postStable = PostUiModel.stable;
                    // compositeFlags >> 24 & 0x70 brings webViewAction's slot (0x70000000) down to
                    // 0x70, since webViewAction is the callback passed to CustomerServiceRow.
                    NoticeComposables.CustomerServiceRow(0x180 | postDirty | compositeFlags >> 24 & 0x70, composerImpl,
                            webViewAction, noticeModifier, post);
                    Spacers.VerticalSpace(8.0F, composerImpl, 6);
                    composerImpl.p(false);
                } else {
                    composerImpl.Y(411440731);
                    composerImpl.p(false);
                }
                kw centerVertically = kw.o0;
                p23 bodyPolicy = o23.a(new xa0(8.0F, true, centerVertically), start, composerImpl, 6);
                int bodyKey = okm.h(composerImpl);
                m9d bodyLocals = composerImpl.l();
                g2c bodyModifier = vlm.g(composerImpl, companion);
                composerImpl.c0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.l0();
                }
                h0n.m(composerImpl, setMeasurePolicy, bodyPolicy);
                h0n.m(composerImpl, setLocals, bodyLocals);
                if (composerImpl.S || !d5a.k(composerImpl.M(), bodyKey)) {
                    sm4.x(bodyKey, composerImpl, bodyKey, setCompositeKey);
                }
                h0n.m(composerImpl, setModifier, bodyModifier);
                String contentId = post.id;
                CommunityDescription community = post.community;
                // shifted3 & 0x380000 moves profileAction's slot (0x70000) to 0x380000, as in
                // PostContent.
                ComposeComponentsKt.ContentText(contentId, community != null ? community.title : null, post.content,
                        androidx.compose.foundation.layout.d.c(companion, 1.0F), 0.0F, false, profileAction,
                        composerImpl, shifted3 & 0x380000 | 0xc00, 48);
                String chipId = post.id;
                PostAttachment attachment = post.attachment;
                PostChips chips = post.chips;
                float chipSpacing = 13.0F + DefaultSpacing;
                g2c chipModifier = androidx.compose.foundation.layout.d.c(companion, 1.0F);
                int chipsStable = PostChips.stable;
                // chipSpacing is 62.0F here too. shifted9 & 0x1c00000 brings replyAction's slot
                // (0xe000) up to 0x1c00000, and the nextPage slot stays at 0x380000.
                ChipComposables.ChipContent(chipId, attachment, chips, chipModifier, chipSpacing, false, nextPageAction,
                        replyAction, composerImpl, compositeFlags & 0x380000 | 0xc00 | shifted9 & 0x1c00000, 32);
                composerImpl.p(true);
                if (!post.isPinned && !post.isPopular) {
                    composerImpl.Y(412810683);
                    composerImpl.p(false);
                } else {
                    composerImpl.Y(412542564);
                    Spacers.VerticalSpace(16.0F, composerImpl, 6);
                    BadgeComposables.Badges(post.isPinned, post.isPopular, null, composerImpl, 0, 4);
                    composerImpl.p(false);
                }
                Spacers.VerticalSpace(8.0F, composerImpl, 6);
                UserUiModel footerAuthor = post.author;
                String footerId = post.id;
                String boardId = post.boardId;
                PostStats stats = post.stats;
                boolean liked = post.isLiked;
                boolean bookmarked = post.isBookmarked;
                boolean mine = post.isMine;
                PostFooterComposables.Footer(footerAuthor, footerId, boardId, post.reactions, stats, liked, bookmarked,
                        mine, post.isPinned, post.isPopular, post.replyOptions, post.shareOptions,
                        androidx.compose.foundation.layout.d.c(companion, 1.0F), 0L, 0L, 0L, hapticAction, composerImpl,
                        0, compositeFlags >> 3 & 0x380000 | 0x180, 57344);
                composerImpl.p(false);
            }
            hmg.w(composerImpl, true, true, true);
            // As in PostContent, the float stored for aq3 becomes 13.0F whenever the body has run.
            spacing = 13.0F;
        } else {
            // Only the callbacks without a separate pre-branch assignment are restored here;
            // profileAction and hapticAction already hold the caller's values from the slot
            // checks.
            composerImpl.S();
            replyAction = onReplyAction;
            banAction = onBan;
            webViewAction = onWebView;
            nextPageAction = onNextPageClick;
        }
        // This aq3 is given post, forcePaged, modifier and the float in a different order from the
        // one in PostContent.
        gje scopeUpdate = composerImpl.s();
        if (scopeUpdate != null) {
            scopeUpdate.d = new aq3(post, forcePaged, currentModifier, spacing, replyAction, profileAction,
                    nextPageAction, hapticAction, banAction, webViewAction, changed, flags);
        }
    }

    // 게시글 본문 + 댓글 목록 + 더보기
    public static final void PostWithComments(PostUiModel post, String pageKey, ActionParams pageIdent, da7 userAction,
            da7 actionHandler, g2c modifier, s97 onReplyAction, s97 onProfileSettingClick, s97 onReactionAction,
            s97 onTextSelected, s97 onDetailOpen, s97 onHapticSetting, s97 onBanPost, j84 composer, int changed,
            int flags) {
        // Stacks a post and its replies in one column over the theme background. It draws PostBody
        // with forcePaged true, then one PostContentVariant for each entry of post.replies, then
        // ViewMoreReplies when hasMoreReplies is set, and finally a 10.0F spacer. Callbacks are
        // passed by position. In PostBody, onReplyAction fills onTextSelected, onReactionAction
        // fills onNextPageClick, onTextSelected fills onDetailOpen, onDetailOpen fills onWebView
        // and onBanPost fills onHapticSetting. onHapticSetting, or its stored default when flags
        // has 0x1000, becomes ViewMoreReplies's onDetailOpen. The getClass calls throw
        // NullPointerException for a null post, pageKey or pageIdent.
        post.getClass();
        boolean showViewMore = post.hasMoreReplies;
        ItemList2 replyItemList = post.replies;
        pageKey.getClass();
        pageIdent.getClass();
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-1481372835);
        int compositeFlags;
        if ((changed & 6) == 0) {
            compositeFlags = (((changed & 8) == 0 ? composerImpl.f(post) : composerImpl.h(post)) ? 4 : 2) | changed;
        } else {
            compositeFlags = changed;
        }
        // These literals hold the low value for a slot whose check returned false. They are reused
        // when building the second mask below.
        int unchanged16 = 16;
        if ((changed & 0x30) == 0) {
            compositeFlags |= composerImpl.f(pageKey) ? 32 : 16;
        }
        int unchanged128 = 128;
        if ((changed & 0x180) == 0) {
            compositeFlags |= composerImpl.f(pageIdent) ? 256 : 128;
        }
        int unchanged1024 = 1024;
        if ((changed & 0xc00) == 0) {
            compositeFlags |= composerImpl.h(userAction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            compositeFlags |= composerImpl.h(actionHandler) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            compositeFlags |= composerImpl.f(modifier) ? 131072 : 65536;
        }
        // The 0x180000 slot belongs to a boolean that is always checked as the constant false, or
        // it is marked as both bits when flags has 0x40.
        if ((flags & 0x40) != 0) {
            compositeFlags |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            compositeFlags |= composerImpl.g(false) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            compositeFlags |= composerImpl.h(onReplyAction) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            compositeFlags |= composerImpl.h(onProfileSettingClick) ? 67108864 : 33554432;
        }
        int flagBits = (changed & 0x30000000) == 0
                ? compositeFlags | (composerImpl.h(onReactionAction) ? 536870912 : 268435456)
                : compositeFlags;
        // A second mask is built with no caller input: onTextSelected gives 4 or 2, and
        // onDetailOpen gives 32 or 16. Worked: h true for both gives 36.
        int flagBits2 = (composerImpl.h(onTextSelected) ? 4 : 2) | (composerImpl.h(onDetailOpen) ? 32 : unchanged16);
        int hapticDefault = flags & 0x1000;
        // A defaulted haptic callback marks 0x180. Otherwise it gets 256 or 128, and onBanPost
        // adds 2048 or 1024.
        int flagBits3 = (hapticDefault != 0 ? flagBits2 | 0x180
                : flagBits2 | (composerImpl.h(onHapticSetting) ? 256 : unchanged128))
                | (composerImpl.h(onBanPost) ? 2048 : unchanged1024);
        s97 moreAction;
        // The body runs when P accepts bit 0 and either mask has a slot without its lowest bit.
        // 0x493 selects bit 0 and the four slots of the second mask, and 1170 is 0x492.
        if (composerImpl.P(flagBits & 1, (flagBits & 0x12492493) != 306783378 || (flagBits3 & 0x493) != 1170)) {
            // Only onHapticSetting can be defaulted here, replaced by a stored wp3(9) when flags
            // has 0x1000.
            if (hapticDefault != 0) {
                Object existingLambda = composerImpl.M();
                if (existingLambda == i84.a) {
                    existingLambda = new wp3(9);
                    composerImpl.i0(existingLambda);
                }
                moreAction = (s97) existingLambda;
            } else {
                moreAction = onHapticSetting;
            }
            // The caller's modifier gets the theme's background colour with dcm.a_4 before the
            // column is built, so the whole stack, replies included, shares that background.
            g2c cardBackgroundModifier = androidx.compose.foundation.a.b(modifier, AppTheme.colors(composerImpl).background,
                    dcm.a_4);
            p23 columnPolicy = o23.a(za0.c, iz5.l0, composerImpl, 0);
            int compositeKey = okm.h(composerImpl);
            m9d compositionLocals = composerImpl.l();
            g2c materializedModifier = vlm.g(composerImpl, cardBackgroundModifier);
            g84.Z2.getClass();
            bn4 nodeFactory = f84.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, f84.f, columnPolicy);
            h0n.m(composerImpl, f84.e, compositionLocals);
            kw setCompositeKey = f84.g;
            if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKey)) {
                sm4.x(compositeKey, composerImpl, compositeKey, setCompositeKey);
            }
            h0n.m(composerImpl, f84.d, materializedModifier);
            d2c companion = d2c.Z;
            // Only the main post gets the highlightItem modifier built from pageKey, pageIdent,
            // userAction and actionHandler. Replies and the more row get a plain full-width
            // modifier.
            g2c cardModifier = HighlightModifiers.highlightItem(androidx.compose.foundation.layout.d.c(companion, 1.0F),
                    pageKey, pageIdent, userAction, actionHandler);
            int postStable = PostUiModel.stable;
            int postDirty = flagBits & 0xe;
            // The first PostBody mask works as follows. 0x30000 marks the constant forcePaged
            // true, and flagBits & 0x380000 passes the constant-false slot as textShow.
            // recompShift moves onReplyAction (0x1c00000) to 0xe000000 and onProfileSettingClick
            // (0xe000000) to 0x70000000, matching onTextSelected and onProfileSettingClick.
            int recompShift = flagBits << 3;
            // The second PostBody mask is built from several shifts. flagBits >> 27 & 0xe moves
            // onReactionAction (0x70000000) to 0xe. recompShift3 moves onTextSelected (0xe) to
            // 0x70 and onDetailOpen (0x70) to 0x380, and onBanPost stays at 0x1c00. Flags 156 sets
            // bits 4, 8, 16 and 128, so PostBody uses its 14.0F spacing and false divider.
            int recompShift3 = flagBits3 << 3;

            // 핵심 글 본문 (상위 게시물)
            PostBody(post, cardModifier, 0.0F, 0.0F, true, false, false, onReplyAction, onProfileSettingClick,
                    onReactionAction, onTextSelected, onDetailOpen, onBanPost, composerImpl,
                    0x30000 | postDirty | flagBits & 0x380000 | recompShift & 0xe000000 | recompShift & 0x70000000,
                    recompShift3 & 0x380 | (flagBits >> 27 & 0xe | recompShift3 & 0x70) | flagBits3 & 0x1c00, 156);

            // 댓글 리스트 (replyItemList가 있을 때만)
            if (replyItemList == null) {
                // A null reply list emits an empty group. An empty non-null list still enters the
                // loop branch but draws nothing.
                composerImpl.Y(-84120177);
                composerImpl.p(false);
            } else {
                composerImpl.Y(-84120176);
                // items is cast to a List of PostUiModel without a check, so an element of another
                // type throws ClassCastException. isLastReply is true only when hasMoreReplies is
                // false and d5a.k matches the reply with t13.X(replyItemList); it becomes the
                // reply card's forcePaged.
                for (PostUiModel reply : (List<PostUiModel>) replyItemList.items) {
                    // 더보기가 없을 때 마지막 댓글인지
                    boolean isLastReply = !showViewMore && d5a.k(t13.X(replyItemList), reply);
                    g2c replyModifier = androidx.compose.foundation.layout.d.c(companion, 1.0F);
                    int replyStable = PostUiModel.stable;
                    int shiftedRight9 = flagBits >> 9;
                    int shiftedLeft21 = flagBits3 << 21;
                    // The reply mask is built with shifts. flagBits >> 9 moves onReplyAction to
                    // 0xe000, onProfileSettingClick to 0x70000 and onReactionAction to 0x380000.
                    // flagBits3 << 21 places onTextSelected at 0x1c00000 and onDetailOpen at
                    // 0xe000000, and << 18 places onBanPost at 0x70000000. The post and forcePaged
                    // slots are left 0, so the reply card checks them itself. Flags 8 matches none
                    // of its default bits.
                    PostContentVariant(0.0F, shiftedRight9 & 0x380000
                            | (0x180 | 0xe000 & shiftedRight9 | 0x70000 & shiftedRight9)
                            | 0x1c00000 & shiftedLeft21 | shiftedLeft21 & 0xe000000 | flagBits3 << 18 & 0x70000000, 8,
                            composerImpl, onReplyAction, onProfileSettingClick, onReactionAction, onTextSelected,
                            onDetailOpen, onBanPost, replyModifier, reply, isLastReply);
                }
                composerImpl.p(false);
            }

            // "더보기" 버튼
            if (showViewMore) {
                composerImpl.Y(-83423141);
                g2c viewMoreModifier = androidx.compose.foundation.layout.d.c(companion, 1.0F);
                int viewMoreStable = PostUiModel.stable;
                // 0x30 marks the modifier slot, and recompShift3 & 0x1c00 moves the haptic slot
                // (0x380) up to 0x1c00, the slot ViewMoreReplies reads for its click callback.
                ViewMoreReplies(post, viewMoreModifier, 0.0F, moreAction, composerImpl,
                        0x30 | postDirty | recompShift3 & 0x1c00);
                composerImpl.p(false);
            } else {
                composerImpl.Y(-83238629);
                composerImpl.p(false);
            }
            // The closing 10.0F spacer sits inside the background column, and p(true) then closes
            // that column.
            Spacers.VerticalSpace(10.0F, composerImpl, 6);
            composerImpl.p(true);
        } else {
            composerImpl.S();
            // In the S() branch the stored default is not read, so bq3 gets the caller's
            // onHapticSetting as is.
            moreAction = onHapticSetting;
        }
        gje scopeUpdate = composerImpl.s();
        if (scopeUpdate != null) {
            // bq3 receives moreAction in the onHapticSetting position, so a default chosen in the
            // body is what it keeps.
            scopeUpdate.d = new bq3(post, pageKey, pageIdent, userAction, actionHandler, modifier, onReplyAction,
                    onProfileSettingClick, onReactionAction, onTextSelected, onDetailOpen, moreAction, onBanPost,
                    changed, flags);
        }
    }

    // 헤더 콘텐츠 카드 (게시글 상세 상단에 사용)
    public static final void PostHeader(PostHeaderModel headerModel, g2c modifier, float spacing, s97 onClick,
            s97 onUpdate, s97 onLongClick, j84 composer, int changed, int flags) {
        // Draws a header card from a PostHeaderModel. A FeedItem header is followed by a row with
        // a 42.0F thread line, a 7.0F gap and a content column with ContentText, ChipContent and a
        // 16.0F spacer. It has no hidden, blocked, badge or footer handling. Slots are: model 0xe,
        // modifier 0x70, spacing 0x380 (checked with c), onClick 0x1c00, onUpdate 0xe000 and
        // onLongClick 0x70000. flags bits 2, 8, 0x10 and 0x20 default the modifier and the three
        // callbacks. spacing is used both as the outer padding and as part of the chip offset.
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-1436697744);
        int compositeFlags;
        if ((changed & 6) == 0) {
            compositeFlags = (((changed & 8) == 0 ? composerImpl.f(headerModel) : composerImpl.h(headerModel)) ? 4 : 2)
                    | changed;
        } else {
            compositeFlags = changed;
        }
        int modifierDefault = flags & 2;
        g2c currentModifier;
        if (modifierDefault != 0) {
            compositeFlags |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            compositeFlags |= composerImpl.f(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x180) == 0) {
            // spacing has no default bit; c checks the float whenever the caller left its slot
            // unset.
            compositeFlags |= composerImpl.c(spacing) ? 256 : 128;
        }
        int clickDefault = flags & 8;
        s97 clickAction;
        if (clickDefault != 0) {
            compositeFlags |= 0xc00;
            clickAction = onClick;
        } else if ((changed & 0xc00) == 0) {
            clickAction = onClick;
            compositeFlags |= composerImpl.h(onClick) ? 2048 : 1024;
        } else {
            clickAction = onClick;
        }
        int updateDefault = flags & 0x10;
        s97 updateAction;
        if (updateDefault != 0) {
            compositeFlags |= 0x6000;
            updateAction = onUpdate;
        } else if ((changed & 0x6000) == 0) {
            updateAction = onUpdate;
            compositeFlags |= composerImpl.h(onUpdate) ? 16384 : 8192;
        } else {
            updateAction = onUpdate;
        }
        int longClickDefault = flags & 0x20;
        if (longClickDefault != 0) {
            compositeFlags |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            compositeFlags |= composerImpl.h(onLongClick) ? 131072 : 65536;
        }
        s97 longClickAction;
        // 0x12493 keeps bit 0 plus the lowest bit of each of the six slots, and 74898 is 0x12492,
        // the pattern in which each of those bits is set.
        if (composerImpl.P(compositeFlags & 1, (0x12493 & compositeFlags) != 74898)) {
            d2c companion = d2c.Z;
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            x4c empty = i84.a;
            if (clickDefault != 0) {
                Object existingLambda = composerImpl.M();
                if (existingLambda == empty) {
                    existingLambda = new wp3(10);
                    composerImpl.i0(existingLambda);
                }
                clickAction = (s97) existingLambda;
            }
            if (updateDefault != 0) {
                Object existingLambda = composerImpl.M();
                if (existingLambda == empty) {
                    existingLambda = new wp3(11);
                    composerImpl.i0(existingLambda);
                }
                updateAction = (s97) existingLambda;
            }
            if (longClickDefault != 0) {
                Object existingLambda = composerImpl.M();
                if (existingLambda == empty) {
                    existingLambda = new wp3(12);
                    composerImpl.i0(existingLambda);
                }
                longClickAction = (s97) existingLambda;
            } else {
                longClickAction = onLongClick;
            }
            ej5 density = (ej5) composerImpl.j(p94.h);
            Object existingState = composerImpl.M();
            if (existingState == empty) {
                existingState = androidx.compose.runtime.d.i(new qs5(0.0F));
                composerImpl.i0(existingState);
            }
            p8c contentHeight = (p8c) existingState;
            // spacing is passed to a.o for the outer column, unlike the post cards, which
            // hard-code 13.0F.
            g2c outerPaddingModifier = androidx.compose.foundation.layout.a.o(currentModifier, spacing, 0.0F, 2);
            y31 start = iz5.l0;
            va0 top = za0.c;
            p23 outerPolicy = o23.a(top, start, composerImpl, 0);
            int outerKey = okm.h(composerImpl);
            m9d outerLocals = composerImpl.l();
            g2c outerMaterialized = vlm.g(composerImpl, outerPaddingModifier);
            g84.Z2.getClass();
            bn4 nodeFactory = f84.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            kw setMeasurePolicy = f84.f;
            h0n.m(composerImpl, setMeasurePolicy, outerPolicy);
            kw setLocals = f84.e;
            h0n.m(composerImpl, setLocals, outerLocals);
            kw setCompositeKey = f84.g;
            if (composerImpl.S || !d5a.k(composerImpl.M(), outerKey)) {
                sm4.x(outerKey, composerImpl, outerKey, setCompositeKey);
            }
            kw setModifier = f84.d;
            h0n.m(composerImpl, setModifier, outerMaterialized);

            // 작성자 헤더
            String headerId = headerModel.id;
            UserUiModel headerAuthor = headerModel.author;
            // The time text is taken straight from headerModel.timeText rather than formatted from
            // a timestamp.
            RelativeTimeText relativeTime = new RelativeTimeText(headerModel.timeText);
            boolean edited = headerModel.isEdited;
            g2c headerModifier = androidx.compose.foundation.layout.d.c(companion, 1.0F);
            UserUiModel emptyUser = UserUiModel.EMPTY;
            // The header is always shown with true in the own-post position and no reply count.
            // compositeFlags >> 9 & 0xe moves clickAction's slot (0x1c00) down to 0xe.
            PostItems.FeedItem(headerId, headerAuthor, relativeTime, headerModifier, true, false, false, edited, false,
                    null, clickAction, composerImpl, 27648, compositeFlags >> 9 & 0xe, 864);
            b1f rowPolicy = z0f.a(za0.a, iz5.i0, composerImpl, 0);
            int rowKey = okm.h(composerImpl);
            m9d rowLocals = composerImpl.l();
            g2c rowModifier = vlm.g(composerImpl, companion);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, setMeasurePolicy, rowPolicy);
            h0n.m(composerImpl, setLocals, rowLocals);
            if (composerImpl.S || !d5a.k(composerImpl.M(), rowKey)) {
                sm4.x(rowKey, composerImpl, rowKey, setCompositeKey);
            }
            h0n.m(composerImpl, setModifier, rowModifier);
            // The line is 42.0F wide and follows contentHeight, which starts at 0.0F and is handed
            // to yp3(density, contentHeight, 5) on the content column.
            DetailComposables.ThreadLine(0.0F, 0, 0L, composerImpl,
                    androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.p(companion, 42.0F),
                    ((qs5) contentHeight.getValue()).Z));
            Spacers.HorizontalSpace(7.0F, composerImpl, 6);
            g2c contentModifier = androidx.compose.foundation.layout.d.c(companion, 1.0F);
            boolean densityChanged = composerImpl.f(density);
            Object sizeLambda = composerImpl.M();
            if (densityChanged || sizeLambda == empty) {
                sizeLambda = new yp3(density, contentHeight, 5);
                composerImpl.i0(sizeLambda);
            }
            g2c measuredModifier = androidx.compose.ui.layout.a.d(contentModifier, (s97) sizeLambda);
            p23 contentPolicy = o23.a(top, start, composerImpl, 0);
            int contentKey = okm.h(composerImpl);
            m9d contentLocals = composerImpl.l();
            g2c contentMaterialized = vlm.g(composerImpl, measuredModifier);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, setMeasurePolicy, contentPolicy);
            h0n.m(composerImpl, setLocals, contentLocals);
            if (composerImpl.S || !d5a.k(composerImpl.M(), contentKey)) {
                sm4.x(contentKey, composerImpl, contentKey, setCompositeKey);
            }
            h0n.m(composerImpl, setModifier, contentMaterialized);
            Spacers.VerticalSpace(6.0F, composerImpl, 6);

            // 본문 + 칩
            p23 bodyPolicy = o23.a(new xa0(16.0F, true, kw.o0), start, composerImpl, 6);
            int bodyKey = okm.h(composerImpl);
            m9d bodyLocals = composerImpl.l();
            g2c bodyModifier = vlm.g(composerImpl, companion);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, setMeasurePolicy, bodyPolicy);
            h0n.m(composerImpl, setLocals, bodyLocals);
            if (composerImpl.S || !d5a.k(composerImpl.M(), bodyKey)) {
                sm4.x(bodyKey, composerImpl, bodyKey, setCompositeKey);
            }
            h0n.m(composerImpl, setModifier, bodyModifier);
            String contentId = headerModel.id;
            CommunityDescription community = headerModel.community;
            // ContentText receives updateAction; compositeFlags << 6 & 0x380000 moves its slot
            // (0xe000) up to 0x380000.
            ComposeComponentsKt.ContentText(contentId, community != null ? community.title : null, headerModel.content,
                    androidx.compose.foundation.layout.d.c(companion, 1.0F), 0.0F, false, updateAction, composerImpl,
                    compositeFlags << 6 & 0x380000 | 0xc00, 48);
            String chipId = headerModel.id;
            PostAttachment attachment = headerModel.attachment;
            PostChips chips = headerModel.chips;
            // Worked: spacing 13.0F gives 62.0F, matching the post cards. A larger outer padding
            // shifts the chip offset by the same amount.
            float chipSpacing = spacing + DefaultSpacing;
            g2c chipModifier = androidx.compose.foundation.layout.d.c(companion, 1.0F);
            int chipsStable = PostChips.stable;
            // longClickAction fills the position that the post cards use for nextPageAction, and
            // clickAction the reply position. 0x380000 & (compositeFlags << 3) moves onLongClick
            // (0x70000) up, and 0x1c00000 & (compositeFlags << 12) moves onClick (0x1c00) up.
            ChipComposables.ChipContent(chipId, attachment, chips, chipModifier, chipSpacing, false, longClickAction,
                    clickAction, composerImpl,
                    0x380000 & compositeFlags << 3 | 0xc00 | 0x1c00000 & compositeFlags << 12, 32);
            // The first p(true) closes the body column before the 16.0F spacer. The next two close
            // the content column and row, and the last closes the outer column after the 2.0F
            // spacer.
            composerImpl.p(true);
            Spacers.VerticalSpace(16.0F, composerImpl, 6);
            composerImpl.p(true);
            composerImpl.p(true);
            Spacers.VerticalSpace(2.0F, composerImpl, 6);
            composerImpl.p(true);
        } else {
            composerImpl.S();
            longClickAction = onLongClick;
        }
        gje scopeUpdate = composerImpl.s();
        if (scopeUpdate != null) {
            // cq3 keeps the resolved model, modifier, spacing and callbacks along with the
            // original changed and flags.
            scopeUpdate.d = new cq3(headerModel, currentModifier, spacing, clickAction, updateAction, longClickAction,
                    changed, flags);
        }
    }

    // 게시글 본문 카드 (라벨, 작성자, 본문, 통계)
    public static final void PostBody(PostUiModel post, g2c modifier, float spacing, float verticalSpacing,
            boolean forcePaged, boolean textShow, boolean divider, s97 onTextSelected, s97 onProfileSettingClick,
            s97 onNextPageClick, s97 onDetailOpen, s97 onWebView, s97 onHapticSetting, j84 composer, int changed,
            int changed1, int flags) {
        // Draws the main post card. An optional label and a FeedItem header come first. Then a row
        // whose left side depends on replies and forcePaged, and a content column with the hidden
        // text, or the notice, body, chips, badges and footer. changed holds post 0xe, modifier
        // 0x70 and spacing 0x380, with 0x1c00 and 0xe000 forced, then forcePaged 0x70000, textShow
        // 0x380000, divider 0x1c00000, onTextSelected 0xe000000 and onProfileSettingClick
        // 0x70000000. changed1 holds onNextPageClick 0xe, onDetailOpen 0x70, onWebView 0x380 and
        // onHapticSetting 0x1c00. flags bits 2 through 0x2000 mark the defaults.
        post.getClass();
        UserUiModel author = post.author;
        q84 composerImpl = (q84) composer;
        composerImpl.a0(363509644);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.f(post) : composerImpl.h(post)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = flags & 2;
        g2c currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int spacingDefault = flags & 4;
        if (spacingDefault != 0) {
            // A defaulted spacing is marked 0x180 and later replaced by 14.0F.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.c(spacing) ? 256 : 128;
        }
        // 0x6c00 marks the verticalSpacing slot and the slot after it without checks. 0x36c00
        // below adds forcePaged's 0x30000 when that is defaulted.
        int compositeFlags = dirty | 0x6c00;
        int forcePagedDefault = flags & 0x20;
        if (forcePagedDefault != 0) {
            compositeFlags = 0x36c00 | dirty;
        } else if ((0x30000 & changed) == 0) {
            compositeFlags |= composerImpl.g(forcePaged) ? 131072 : 65536;
        }
        int textShowDefault = flags & 0x40;
        if (textShowDefault != 0) {
            compositeFlags |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            compositeFlags |= composerImpl.g(textShow) ? 1048576 : 524288;
        }
        int dividerDefault = flags & 0x80;
        if (dividerDefault != 0) {
            compositeFlags |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            compositeFlags |= composerImpl.g(divider) ? 8388608 : 4194304;
        }
        int textSelectedDefault = flags & 0x100;
        if (textSelectedDefault != 0) {
            compositeFlags |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            compositeFlags |= composerImpl.h(onTextSelected) ? 67108864 : 33554432;
        }
        int profileDefault = flags & 0x200;
        if (profileDefault != 0) {
            compositeFlags |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            compositeFlags |= composerImpl.h(onProfileSettingClick) ? 536870912 : 268435456;
        }
        int nextPageDefault = flags & 0x400;
        int flagBits;
        if (nextPageDefault != 0) {
            // The callbacks past onProfileSettingClick live in changed1, starting again from 0xe.
            // Worked: a defaulted onNextPageClick gives changed1 | 6.
            flagBits = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            flagBits = changed1 | (composerImpl.h(onNextPageClick) ? 4 : 2);
        } else {
            flagBits = changed1;
        }
        int detailDefault = flags & 0x800;
        if (detailDefault != 0) {
            flagBits |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            flagBits |= composerImpl.h(onDetailOpen) ? 32 : 16;
        }
        int webViewDefault = flags & 0x1000;
        int flagBits2;
        if (webViewDefault != 0) {
            flagBits2 = flagBits | 0x180;
        } else {
            flagBits2 = (changed1 & 0x180) == 0 ? flagBits | (composerImpl.h(onWebView) ? 256 : 128) : flagBits;
        }
        int hapticDefault = flags & 0x2000;
        if (hapticDefault != 0) {
            flagBits2 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            flagBits2 |= composerImpl.h(onHapticSetting) ? 2048 : 1024;
        }
        s97 textAction;
        s97 nextPageAction;
        s97 profileAction;
        s97 hapticAction;
        s97 detailAction;
        s97 webViewAction;
        // The body runs when P accepts bit 0 and either the first mask has a slot without its
        // lowest bit (against 0x12492492), or the second does (0x493 against 1170, which is
        // 0x492).
        if (composerImpl.P(compositeFlags & 1,
                (compositeFlags & 0x12492493) != 306783378 || (flagBits2 & 0x493) != 1170)) {
            g2c companion = d2c.Z;
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            if (spacingDefault != 0) {
                // 14.0F is the default top value given to a.p for the card's inner padding.
                spacing = 14.0F;
            }
            if (forcePagedDefault != 0) {
                forcePaged = false;
            }
            if (textShowDefault != 0) {
                textShow = false;
            }
            divider = dividerDefault != 0 ? false : divider;
            x4c empty = i84.a;
            // Six defaults are resolved in this order, five as to1 with 25 to 29 and the haptic
            // one as wp3(0). Each is built only when the composer read returns the marker.
            if (textSelectedDefault != 0) {
                Object existingLambda = composerImpl.M();
                if (existingLambda == empty) {
                    existingLambda = new to1(25);
                    composerImpl.i0(existingLambda);
                }
                textAction = (s97) existingLambda;
            } else {
                textAction = onTextSelected;
            }
            if (profileDefault != 0) {
                Object existingLambda = composerImpl.M();
                if (existingLambda == empty) {
                    existingLambda = new to1(26);
                    composerImpl.i0(existingLambda);
                }
                profileAction = (s97) existingLambda;
            } else {
                profileAction = onProfileSettingClick;
            }
            if (nextPageDefault != 0) {
                Object existingLambda = composerImpl.M();
                if (existingLambda == empty) {
                    existingLambda = new to1(27);
                    composerImpl.i0(existingLambda);
                }
                nextPageAction = (s97) existingLambda;
            } else {
                nextPageAction = onNextPageClick;
            }
            if (detailDefault != 0) {
                Object existingLambda = composerImpl.M();
                if (existingLambda == empty) {
                    existingLambda = new to1(28);
                    composerImpl.i0(existingLambda);
                }
                detailAction = (s97) existingLambda;
            } else {
                detailAction = onDetailOpen;
            }
            if (webViewDefault != 0) {
                Object existingLambda = composerImpl.M();
                if (existingLambda == empty) {
                    existingLambda = new to1(29);
                    composerImpl.i0(existingLambda);
                }
                webViewAction = (s97) existingLambda;
            } else {
                webViewAction = onWebView;
            }
            if (hapticDefault != 0) {
                Object existingLambda = composerImpl.M();
                if (existingLambda == empty) {
                    existingLambda = new wp3(0);
                    composerImpl.i0(existingLambda);
                }
                hapticAction = (s97) existingLambda;
            } else {
                hapticAction = onHapticSetting;
            }
            ej5 density = (ej5) composerImpl.j(p94.h);
            Object existingState = composerImpl.M();
            if (existingState == empty) {
                existingState = androidx.compose.runtime.d.i(new qs5(0.0F));
                composerImpl.i0(existingState);
            }
            p8c contentHeight = (p8c) existingState;

            // 댓글이 있거나 더보기가 있으면 스레드 선 표시
            ItemList2 replyList = post.replies;
            // The thread line is shown when replies is non-null and non-empty, or when
            // hasMoreReplies is set. Worked: replies null with hasMoreReplies true still shows the
            // line, while an empty list and false shows none.
            boolean noReplies = replyList == null || replyList.items.isEmpty();
            boolean hasThread = !noReplies || post.hasMoreReplies;
            // As in the reply card, a highlighted post's background joins the caller's modifier
            // before the clickable and padding.
            g2c finalModifier = currentModifier.v(post.isHighlighted
                    ? androidx.compose.foundation.a.b(companion, PostColors.highlightBackground, dcm.a_4) : companion);
            boolean clickable = !post.isHidden();
            int postDirty = compositeFlags & 0xe;
            // The click lambda xp3(webViewAction, post, 0) is rebuilt when onWebView's slot in
            // changed1 reads 4 (256 within 0x380), or the post slot reads 4, or bit 8 is set and
            // h(post) is true.
            int clickInvalid = ((flagBits2 & 0x380) == 256 ? 1 : 0)
                    | (postDirty != 4 && ((compositeFlags & 8) == 0 || !composerImpl.h(post)) ? 0 : 1);
            Object clickLambda = composerImpl.M();
            if (clickInvalid != 0 || clickLambda == empty) {
                clickLambda = new xp3(webViewAction, post, 0);
                composerImpl.i0(clickLambda);
            }
            // a.p receives 13.0F, spacing, 13.0F and 0.0F; spacing defaults to 14.0F and
            // PostWithComments relies on that default.
            g2c paddedModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.a.e(finalModifier,
                    clickable, null, null, (p97) clickLambda, 6), 13.0F, spacing, 13.0F, 0.0F);
            y31 start = iz5.l0;
            va0 top = za0.c;
            p23 outerPolicy = o23.a(top, start, composerImpl, 0);
            int outerKey = okm.h(composerImpl);
            m9d outerLocals = composerImpl.l();
            g2c outerMaterialized = vlm.g(composerImpl, paddedModifier);
            g84.Z2.getClass();
            bn4 nodeFactory = f84.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            kw setMeasurePolicy = f84.f;
            h0n.m(composerImpl, setMeasurePolicy, outerPolicy);
            kw setLocals = f84.e;
            h0n.m(composerImpl, setLocals, outerLocals);
            kw setCompositeKey = f84.g;
            if (composerImpl.S || !d5a.k(composerImpl.M(), outerKey)) {
                sm4.x(outerKey, composerImpl, outerKey, setCompositeKey);
            }
            kw setModifier = f84.d;
            h0n.m(composerImpl, setModifier, outerMaterialized);

            // 상단 라벨 (있으면)
            PostLabel label = post.label;
            // A null label emits an empty group. Otherwise the label, passed to a.o with 3.0F, and
            // a 12.0F spacer come before the header.
            if (label == null) {
                composerImpl.Y(-1364321457);
                composerImpl.p(false);
            } else {
                composerImpl.Y(-1364321456);
                LabelComposables.Label(label,
                        androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.c(companion, 1.0F),
                        3.0F, 0.0F, 2), composerImpl, 48);
                Spacers.VerticalSpace(12.0F, composerImpl, 6);
                composerImpl.p(false);
            }

            // 작성자 헤더
            String headerId = post.id;
            UserUiModel headerAuthor = post.author;
            String timeText = RelativeTimeFormatter.format(post.createdAt, composerImpl);
            RelativeTimeText relativeTime = new RelativeTimeText(timeText);
            boolean edited = post.isEdited;
            boolean mineOrMe = post.isMine || author.isMe;
            boolean verified = author.isVerified;
            // The reply count depends on textShow here, not on forcePaged as in PostContent.
            // PostWithComments passes textShow false, so its header shows no count.
            Integer replyCount = textShow ? Integer.valueOf(post.stats.replyCount) : null;
            boolean hidden = post.isHidden();
            g2c headerModifier = androidx.compose.foundation.layout.d.c(companion, 1.0F);
            UserUiModel emptyUser = UserUiModel.EMPTY;
            // FeedItem gets textAction. compositeFlags >> 24 & 0xe moves onTextSelected's slot
            // (0xe000000) down to 0xe.
            PostItems.FeedItem(headerId, headerAuthor, relativeTime, headerModifier, mineOrMe, verified, false, edited,
                    hidden, replyCount, textAction, composerImpl, 3072, compositeFlags >> 24 & 0xe, 64);
            Spacers.VerticalSpace(6.0F, composerImpl, 6);
            b1f rowPolicy = z0f.a(za0.a, iz5.i0, composerImpl, 0);
            int rowKey = okm.h(composerImpl);
            m9d rowLocals = composerImpl.l();
            g2c rowModifier = vlm.g(composerImpl, companion);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, setMeasurePolicy, rowPolicy);
            h0n.m(composerImpl, setLocals, rowLocals);
            if (composerImpl.S || !d5a.k(composerImpl.M(), rowKey)) {
                sm4.x(rowKey, composerImpl, rowKey, setCompositeKey);
            }
            h0n.m(composerImpl, setModifier, rowModifier);
            // The left side has three cases. With a thread it is the 42.0F line plus 7.0F gap.
            // Without a thread but with forcePaged true it is a blank 49.0F spacer, the same
            // width, so content starts at the same place. Otherwise it is nothing, and content
            // starts at the row edge.
            float avatarSpacing = DefaultSpacing;
            if (hasThread) {
                composerImpl.Y(871599297);
                DetailComposables.ThreadLine(0.0F, 0, 0L, composerImpl,
                        androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.p(companion, 42.0F),
                        ((qs5) contentHeight.getValue()).Z));
                Spacers.HorizontalSpace(7.0F, composerImpl, 6);
                composerImpl.p(false);
            } else if (forcePaged) {
                composerImpl.Y(871865029);
                Spacers.HorizontalSpace(avatarSpacing, composerImpl, 6);
                composerImpl.p(false);
            } else {
                composerImpl.Y(871937104);
                composerImpl.p(false);
            }
            g2c contentModifier = androidx.compose.foundation.layout.d.c(companion, 1.0F);
            boolean densityChanged = composerImpl.f(density);
            Object sizeLambda = composerImpl.M();
            if (densityChanged || sizeLambda == empty) {
                // yp3 index 0 ties the content column's size to contentHeight, which the thread
                // line reads only in the hasThread case.
                sizeLambda = new yp3(density, contentHeight, 0);
                composerImpl.i0(sizeLambda);
            }
            g2c measuredModifier = androidx.compose.ui.layout.a.d(contentModifier, (s97) sizeLambda);
            p23 contentPolicy = o23.a(top, start, composerImpl, 0);
            int contentKey = okm.h(composerImpl);
            m9d contentLocals = composerImpl.l();
            g2c contentMaterialized = vlm.g(composerImpl, measuredModifier);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, setMeasurePolicy, contentPolicy);
            h0n.m(composerImpl, setLocals, contentLocals);
            if (composerImpl.S || !d5a.k(composerImpl.M(), contentKey)) {
                sm4.x(contentKey, composerImpl, contentKey, setCompositeKey);
            }
            h0n.m(composerImpl, setModifier, contentMaterialized);
            // Hidden posts here use PostTextStyles.body, where the other cards use caption.
            if (post.isHidden()) {
                composerImpl.Y(-1457916689);
                String hiddenMessage = post.hiddenMessage;
                boolean usesDefault = hiddenMessage == null || hiddenMessage.length() == 0;
                String hiddenText = usesDefault ? post.content : hiddenMessage;
                f0h bodyStyle = PostTextStyles.body;
                long hiddenColor = bi6.g(composerImpl, -1242048178, composerImpl, 1302518164, composerImpl).e;
                composerImpl.p(false);
                int colorStable = x13.j;
                f0h hiddenStyle = f0h.a(bodyStyle, hiddenColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                composerImpl.p(false);
                izg.b(hiddenText, androidx.compose.foundation.layout.d.c(companion, 1.0F), 0L, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, hiddenStyle, composerImpl, 48, 0, 65532);
                Spacers.VerticalSpace(8.0F, composerImpl, 6);
                composerImpl.p(false);
            } else {
                composerImpl.Y(-1457498189);
                if (post.isBlocked()) {
                    composerImpl.Y(-1457521284);
                    g2c noticeModifier = androidx.compose.foundation.layout.d.c(companion, 1.0F);
                    int postStable = PostUiModel.stable;
                    // hapticAction goes to CustomerServiceRow; flagBits2 >> 6 & 0x70 moves its
                    // slot (0x1c00) down to 0x70.
                    NoticeComposables.CustomerServiceRow(0x180 | postDirty | flagBits2 >> 6 & 0x70, composerImpl,
                            hapticAction, noticeModifier, post);
                    Spacers.VerticalSpace(8.0F, composerImpl, 6);
                    composerImpl.p(false);
                } else {
                    composerImpl.Y(-1457204154);
                    composerImpl.p(false);
                }
                kw centerVertically = kw.o0;
                p23 bodyPolicy = o23.a(new xa0(8.0F, true, centerVertically), start, composerImpl, 6);
                int bodyKey = okm.h(composerImpl);
                m9d bodyLocals = composerImpl.l();
                g2c bodyModifier = vlm.g(composerImpl, companion);
                composerImpl.c0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.l0();
                }
                h0n.m(composerImpl, setMeasurePolicy, bodyPolicy);
                h0n.m(composerImpl, setLocals, bodyLocals);
                if (composerImpl.S || !d5a.k(composerImpl.M(), bodyKey)) {
                    sm4.x(bodyKey, composerImpl, bodyKey, setCompositeKey);
                }
                h0n.m(composerImpl, setModifier, bodyModifier);
                String contentId = post.id;
                CommunityDescription community = post.community;
                // divider is passed to ContentText only in this card. The shifts move divider's
                // slot (0x1c00000) to 0x70000 and onProfileSettingClick's (0x70000000) to
                // 0x380000.
                ComposeComponentsKt.ContentText(contentId, community != null ? community.title : null, post.content,
                        androidx.compose.foundation.layout.d.c(companion, 1.0F), 0.0F, divider, profileAction,
                        composerImpl, compositeFlags >> 6 & 0x70000 | 0xc00 | compositeFlags >> 9 & 0x380000, 16);
                String chipId = post.id;
                PostAttachment attachment = post.attachment;
                PostChips chips = post.chips;
                g2c chipModifier = androidx.compose.foundation.layout.d.c(companion, 1.0F);
                int chipsStable = PostChips.stable;
                // 13.0F + avatarSpacing is 62.0F. flagBits2 << 18 moves onNextPageClick (0xe) to
                // 0x380000, and compositeFlags >> 3 moves onTextSelected (0xe000000) to 0x1c00000.
                ChipComposables.ChipContent(chipId, attachment, chips, chipModifier, 13.0F + avatarSpacing, false,
                        nextPageAction, textAction, composerImpl,
                        0xc00 | flagBits2 << 18 & 0x380000 | compositeFlags >> 3 & 0x1c00000, 32);
                composerImpl.p(true);
                if (!post.isPinned && !post.isPopular) {
                    composerImpl.Y(-1455771706);
                    composerImpl.p(false);
                } else {
                    composerImpl.Y(-1456039825);
                    Spacers.VerticalSpace(16.0F, composerImpl, 6);
                    BadgeComposables.Badges(post.isPinned, post.isPopular, null, composerImpl, 0, 4);
                    composerImpl.p(false);
                }
                Spacers.VerticalSpace(8.0F, composerImpl, 6);
                UserUiModel footerAuthor = post.author;
                String footerId = post.id;
                String boardId = post.boardId;
                PostStats stats = post.stats;
                boolean liked = post.isLiked;
                boolean bookmarked = post.isBookmarked;
                boolean mine = post.isMine;
                // The footer's callback here is detailAction; flagBits2 << 15 & 0x380000 moves its
                // slot (0x70) up to 0x380000.
                PostFooterComposables.Footer(footerAuthor, footerId, boardId, post.reactions, stats, liked, bookmarked,
                        mine, post.isPinned, post.isPopular, post.replyOptions, post.shareOptions,
                        androidx.compose.foundation.layout.d.c(companion, 1.0F), 0L, 0L, 0L, detailAction, composerImpl,
                        0, flagBits2 << 15 & 0x380000 | 0x180, 57344);
                composerImpl.p(false);
            }
            hmg.w(composerImpl, true, true, true);
            // As in the other cards, the verticalSpacing kept for zp3 becomes 13.0F once the body
            // has run.
            verticalSpacing = 13.0F;
        } else {
            // In this branch every callback keeps the caller's value, and the float parameters are
            // kept unchanged.
            composerImpl.S();
            profileAction = onProfileSettingClick;
            nextPageAction = onNextPageClick;
            detailAction = onDetailOpen;
            hapticAction = onHapticSetting;
            textAction = onTextSelected;
            webViewAction = onWebView;
        }
        gje scopeUpdate = composerImpl.s();
        if (scopeUpdate != null) {
            // zp3 is the only restart object here that also receives changed1.
            scopeUpdate.d = new zp3(post, currentModifier, spacing, verticalSpacing, forcePaged, textShow, divider,
                    textAction, profileAction, nextPageAction, detailAction, webViewAction, hapticAction, changed,
                    changed1, flags);
        }
    }

    // 댓글 "더보기" 행
    public static final void ViewMoreReplies(PostUiModel post, g2c modifier, float spacing, s97 onDetailOpen,
            j84 composer, int changed) {
        // Draws the more-replies row: a ReplyThreadLine on the left, then a content column with
        // the R.string.post_more_reply text and a 12.0F arrow icon. The text row calls
        // onDetailOpen through xp3 with the post. Slots are post 0xe, modifier 0x70, a forced
        // 0x380 float slot and onDetailOpen 0x1c00. There is no flags parameter, so nothing is
        // defaulted and the modifier is used as given.
        q84 composerImpl = (q84) composer;
        composerImpl.a0(1716282651);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.f(post) : composerImpl.h(post)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier is checked with f unless the caller set its slot, and the float slot is
        // always marked 0x180.
        int compositeFlags = ((changed & 0x30) == 0 ? dirty | (composerImpl.f(modifier) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            compositeFlags |= composerImpl.h(onDetailOpen) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the lowest bit of the four slots; 1170 is 0x492.
        if (composerImpl.P(compositeFlags & 1, (compositeFlags & 0x493) != 1170)) {
            ej5 density = (ej5) composerImpl.j(p94.h);
            Object existingState = composerImpl.M();
            x4c empty = i84.a;
            if (existingState == empty) {
                existingState = androidx.compose.runtime.d.i(new qs5(0.0F));
                composerImpl.i0(existingState);
            }
            p8c contentHeight = (p8c) existingState;
            Object existingState2 = composerImpl.M();
            if (existingState2 == empty) {
                existingState2 = androidx.compose.runtime.d.i(new qs5(0.0F));
                composerImpl.i0(existingState2);
            }
            // labelHeight measures only the clickable text row and feeds the connector, as
            // headerHeight does in the reply card.
            p8c labelHeight = (p8c) existingState2;
            g2c paddedModifier = androidx.compose.foundation.layout.a.o(modifier, 13.0F, 0.0F, 2);
            y31 start = iz5.l0;
            va0 top = za0.c;
            p23 columnPolicy = o23.a(top, start, composerImpl, 0);
            int columnKey = okm.h(composerImpl);
            m9d columnLocals = composerImpl.l();
            g2c columnModifier = vlm.g(composerImpl, paddedModifier);
            g84.Z2.getClass();
            bn4 nodeFactory = f84.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            kw setMeasurePolicy = f84.f;
            h0n.m(composerImpl, setMeasurePolicy, columnPolicy);
            kw setLocals = f84.e;
            h0n.m(composerImpl, setLocals, columnLocals);
            kw setCompositeKey = f84.g;
            if (composerImpl.S || !d5a.k(composerImpl.M(), columnKey)) {
                sm4.x(columnKey, composerImpl, columnKey, setCompositeKey);
            }
            kw setModifier = f84.d;
            h0n.m(composerImpl, setModifier, columnModifier);
            z31 topAlignment = iz5.i0;
            ua0 startArrangement = za0.a;
            b1f rowPolicy = z0f.a(startArrangement, topAlignment, composerImpl, 0);
            int rowKey = okm.h(composerImpl);
            m9d rowLocals = composerImpl.l();
            d2c companion = d2c.Z;
            g2c rowModifier = vlm.g(composerImpl, companion);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, setMeasurePolicy, rowPolicy);
            h0n.m(composerImpl, setLocals, rowLocals);
            if (composerImpl.S || !d5a.k(composerImpl.M(), rowKey)) {
                sm4.x(rowKey, composerImpl, rowKey, setCompositeKey);
            }
            h0n.m(composerImpl, setModifier, rowModifier);

            // 스레드 연결선
            DetailComposables.ReplyThreadLine(((qs5) labelHeight.getValue()).Z + 10.0F,
                    androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.p(companion, 42.0F),
                    ((qs5) contentHeight.getValue()).Z), 0L, 0.0F, true, composerImpl, 24576);
            // The ReplyThreadLine above gets labelHeight + 10.0F, where 10.0F is the spacer placed
            // before the label, and forcePaged true. Worked: a label measured at 18.0F gives
            // 28.0F.
            Spacers.HorizontalSpace(7.0F, composerImpl, 6);
            g2c contentModifier = androidx.compose.foundation.layout.d.c(companion, 1.0F);
            boolean densityChanged = composerImpl.f(density);
            Object sizeLambda = composerImpl.M();
            if (densityChanged || sizeLambda == empty) {
                sizeLambda = new yp3(density, contentHeight, 1);
                composerImpl.i0(sizeLambda);
            }
            g2c measuredModifier = androidx.compose.ui.layout.a.d(contentModifier, (s97) sizeLambda);
            p23 contentPolicy = o23.a(top, start, composerImpl, 0);
            int contentKey = okm.h(composerImpl);
            m9d contentLocals = composerImpl.l();
            g2c contentMaterialized = vlm.g(composerImpl, measuredModifier);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, setMeasurePolicy, contentPolicy);
            h0n.m(composerImpl, setLocals, contentLocals);
            if (composerImpl.S || !d5a.k(composerImpl.M(), contentKey)) {
                sm4.x(contentKey, composerImpl, contentKey, setCompositeKey);
            }
            h0n.m(composerImpl, setModifier, contentMaterialized);
            // This 10.0F spacer is the one added to labelHeight for the connector.
            Spacers.VerticalSpace(10.0F, composerImpl, 6);

            // "더보기" 텍스트 + 화살표 (클릭 시 상세 열기)
            boolean labelDensityChanged = composerImpl.f(density);
            Object labelSizeLambda = composerImpl.M();
            if (labelDensityChanged || labelSizeLambda == empty) {
                // The label's size lambda (index 2) writes into labelHeight and is rebuilt only on
                // a density change or an empty read.
                labelSizeLambda = new yp3(density, labelHeight, 2);
                composerImpl.i0(labelSizeLambda);
            }
            g2c measuredLabelModifier = androidx.compose.ui.layout.a.d(companion, (s97) labelSizeLambda);
            // The lambda is rebuilt when onDetailOpen's slot reads 4 (2048 within 0x1c00), or the
            // post slot reads 4, or bit 8 is set and h(post) is true.
            int clickInvalid = ((compositeFlags & 0x1c00) == 2048 ? 1 : 0)
                    | ((compositeFlags & 0xe) != 4 && ((compositeFlags & 8) == 0 || !composerImpl.h(post)) ? 0 : 1);
            Object clickLambda = composerImpl.M();
            if (clickInvalid != 0 || clickLambda == empty) {
                clickLambda = new xp3(onDetailOpen, post, 1);
                composerImpl.i0(clickLambda);
            }
            // The clickable wrapper goes on the measured label row only, so taps on the spacing
            // around it do nothing.
            g2c clickableModifier = androidx.compose.foundation.a.e(measuredLabelModifier, false, null, null,
                    (p97) clickLambda, 7);
            b1f labelPolicy = z0f.a(startArrangement, iz5.j0, composerImpl, 48);
            int labelKey = okm.h(composerImpl);
            m9d labelLocals = composerImpl.l();
            g2c labelModifier = vlm.g(composerImpl, clickableModifier);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, setMeasurePolicy, labelPolicy);
            h0n.m(composerImpl, setLocals, labelLocals);
            if (composerImpl.S || !d5a.k(composerImpl.M(), labelKey)) {
                sm4.x(labelKey, composerImpl, labelKey, setCompositeKey);
            }
            h0n.m(composerImpl, setModifier, labelModifier);
            // The text comes from R.string.post_more_reply, and its colour replaces only the
            // colour of PostTextStyles.label.
            String moreText = rdm.g(R.string.post_more_reply, composerImpl);
            f0h labelStyle = PostTextStyles.label;
            long labelColor = q23.g(composerImpl, -1242048178, composerImpl, -313658327).b;
            composerImpl.p(false);
            int colorStable = x13.j;
            f0h moreStyle = f0h.a(labelStyle, labelColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            composerImpl.p(false);
            izg.b(moreText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, moreStyle, composerImpl, 0, 0,
                    65534);
            Spacers.HorizontalSpace(4.0F, composerImpl, 6);
            // The arrow uses R.drawable.ic_community_arrow_right at 12.0F, tinted with
            // AppTheme.iconColors, after a 4.0F gap.
            d5d arrowPainter = wim.r(R.drawable.ic_community_arrow_right, 0, composerImpl);
            long arrowTint = AppTheme.iconColors(composerImpl).tint;
            xo9.a(arrowPainter, null, androidx.compose.foundation.layout.d.k(companion, 12.0F), arrowTint, composerImpl,
                    432, 0);
            // The first p(true) closes the label row before the trailing 10.0F spacer. The
            // remaining three close the content column, the row and the outer column.
            composerImpl.p(true);
            Spacers.VerticalSpace(10.0F, composerImpl, 6);
            composerImpl.p(true);
            composerImpl.p(true);
            composerImpl.p(true);
            // Once the body has run, ej stores 13.0F for the float whatever the caller passed.
            spacing = 13.0F;
        } else {
            composerImpl.S();
        }
        gje scopeUpdate = composerImpl.s();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ej(post, modifier, spacing, onDetailOpen, changed);
        }
    }

    // 게시글, 댓글, 더보기, 하단 여백을 LazyList 아이템으로 추가
    public static void addPostItems(a0b lazyItems, PostUiModel post, ActionParams actionParams, da7 userAction,
            da7 actionHandler, g2c modifier, s97 onReplyAction, s97 onProfileSettingClick, s97 onReactionAction,
            s97 onTextSelected, s97 onDetailOpen, s97 onMoreRepliesClick, s97 onBanPost, int flags) {
        // Adds a post's LazyList entries through a0b.g in order: the post, one entry per reply, a
        // more-replies entry when hasMoreReplies is set, and a bottom padding entry. Every key is
        // built from keyPrefix, "post:" and the post id, with a suffix for each entry kind. Each
        // content entry wraps its lambda object in an o64 with a fixed int and true. post.id is
        // read first, so a null post throws NullPointerException here.
        String postId = post.id;
        // Worked: flags with 0x40 set gives an empty prefix, otherwise "recommended_". A post p1
        // with comment c7 then gives the key "recommended_post:p1_comment:c7".
        String keyPrefix = (flags & 0x40) != 0 ? "" : "recommended_";
        // Each getClass call throws NullPointerException for a null argument before any entry is
        // added. userAction, actionHandler and onDetailOpen are not checked.
        lazyItems.getClass();
        post.getClass();
        String postIdValue = post.id;
        actionParams.getClass();
        postId.getClass();
        modifier.getClass();
        onReplyAction.getClass();
        onProfileSettingClick.getClass();
        onReactionAction.getClass();
        onTextSelected.getClass();
        onMoreRepliesClick.getClass();
        onBanPost.getClass();

        // 대표 게시물 (상위 게시물)
        String postKey = q23.m(new StringBuilder().append(keyPrefix), "post:", postIdValue);
        // dq3 captures the callbacks and action parameters for the post entry. The key from q23.m
        // combines the prefix, "post:" and the post id.
        dq3 postLambda = new dq3(modifier, postId, actionParams, userAction, actionHandler, post, onReplyAction,
                onProfileSettingClick, onReactionAction, onTextSelected, onDetailOpen, onBanPost);
        a0b.g(lazyItems, postKey, new o64(1880855454, postLambda, true), 2);

        // 댓글
        ItemList2 comments = post.replies;
        if (comments != null) {
            // The counter starts at 0 and grows per reply. The branch calling u13.u() and throwing
            // null is reached only if the int ever becomes negative.
            int commentIndex = 0;
            for (Object item : comments.items) {
                int nextIndex = commentIndex + 1;
                if (commentIndex < 0) {
                    u13.u();
                    throw null;
                }
                PostUiModel comment = (PostUiModel) item;
                // Reply keys include both the post id and the reply id, so two posts with the same
                // reply id still get distinct keys.
                String commentKey = keyPrefix + "post:" + postIdValue + "_comment:" + comment.id;
                // vp3 receives the parent post and the reply's index along with the reply itself.
                vp3 commentLambda = new vp3(post, commentIndex, modifier, comment, actionParams, userAction,
                        actionHandler, onReplyAction, onProfileSettingClick, onReactionAction, onTextSelected,
                        onDetailOpen, onBanPost);
                a0b.g(lazyItems, commentKey, new o64(1602112237, commentLambda, true), 2);
                commentIndex = nextIndex;
            }
        }

        // 더보기
        if (post.hasMoreReplies) {
            // The post id appears twice: "recommended_post:p1_more:p1" for post p1 without the
            // 0x40 bit. The bottom padding entry after this block uses the suffix
            // "_bottom_padding" and passes l9c.a_4 instead of an o64.
            String moreKey = keyPrefix + "post:" + postIdValue + "_more:" + postIdValue;
            // onMoreRepliesClick is used only by this entry, built as zi1(3, post,
            // onMoreRepliesClick).
            zi1 moreLambda = new zi1(3, post, onMoreRepliesClick);
            a0b.g(lazyItems, moreKey, new o64(-1743605597, moreLambda, true), 2);
        }

        // 하단 여백
        a0b.g(lazyItems, hmg.r(keyPrefix, "post:", postIdValue, "_bottom_padding"), l9c.a_4, 2);
    }
}
