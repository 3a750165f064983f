/*
 * Draws one ranked post row with three parts: a rank label whose column is sized for two digits; a
 * column holding the post's info row with an optional thumbnail beside it; and, after these, an
 * author line with avatar, nickname, optional badge icon and comment count. LocationItem picks the
 * thumbnail URL from the post's attachment type and keeps a per-URL flag that gates it, then calls
 * CommentCountRow for the author line. Both functions build a dirty bitmask from changed, draw
 * only when composer2.P passes, and store a restart block holding their arguments in the scope
 * from s(). The static size and shape fields are shared by both.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.WithAlignmentLineElement;

import net.daum.android.daum.R;

public abstract class PostCommentComposables {

    /**
     * Shape from n0f.b(8f), used both to clip and to outline the thumbnail.
     */
    public static final j0f smallPadding;
    /**
     * Size 20, passed to drawProfileAvatar as the avatar size.
     */
    public static final float wideSpacing;
    /**
     * Size 16, given to the badge icon.
     */
    public static final float smallSpacing;
    /**
     * Size 16, given to the comment icon.
     */
    public static final float iconSize;

    /**
     * Each parameter owns a 3-bit slot in changed and dirty: index in bits 1-3, post in 4-6,
     * modifier in 7-9, contentPadding in 10-12 and onItemClick in 13-15. Bit 0 is handled on its
     * own. A slot the caller left at 0 is filled here with the doubled value (4, 32, 256, 2048,
     * 16384) when the composer check returns true and the lower value (2, 16, 128, 1024, 8192)
     * otherwise.
     */
    public static void LocationItem(final int index, final PostUiModel post, final g2c modifier, final z1d contentPadding, final s97 onItemClick, j84 composer, final int changed) {
        int dirty;
        int postFlag;
        q84 composer2 = (q84) composer;
        composer2.a0(-1190036664);
        // Collect which parameters changed so the group can be skipped
        if ((changed & 6) == 0) {
            dirty = (composer2.d(index) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 64 of changed selects h instead of f for checking post; either way, 32 marks a
        // change and 16 none.
        if ((changed & 48) == 0) {
            if ((changed & 64) == 0) {
                postFlag = composer2.f(post) ? 32 : 16;
            } else {
                postFlag = composer2.h(post) ? 32 : 16;
            }
            dirty |= postFlag;
        }
        if ((changed & 384) == 0) {
            dirty |= composer2.f(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer2.f(contentPadding) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer2.h(onItemClick) ? 16384 : 8192;
        }
        // 9363 masks bit 0 plus the low bit of every slot. 9362 is the value when all five slots
        // read unchanged (2+16+128+1024+8192) and bit 0 is clear, and only that case sends false
        // as P's second argument. Example: a changed index gives 4+16+128+1024+8192 = 9364, and
        // 9364 & 9363 = 9360, which is not 9362.
        if (composer2.P(dirty & 1, (dirty & 9363) != 9362)) {
            PostType postType = post.attachType;
            PostAttachInfo attachInfo = post.attachInfo;
            // The thumbnail URL is chosen by attachType ordinal: 2 takes the first entry of
            // attachInfo.images via t13.O, 3 takes the video's thumbnailUrl and 5 the link's
            // thumbnailUrl. Any other ordinal, or a null attachInfo or media along the way, leaves
            // null.
            int ordinal = postType.ordinal();
            String displayText;
            if (ordinal != 2) {
                if (ordinal != 3) {
                    AttachMedia link;
                    if (ordinal == 5 && attachInfo != null && (link = attachInfo.link) != null) {
                        displayText = link.thumbnailUrl;
                    } else {
                        displayText = null;
                    }
                } else {
                    AttachMedia video;
                    if (attachInfo != null && (video = attachInfo.video) != null) {
                        displayText = video.thumbnailUrl;
                    } else {
                        displayText = null;
                    }
                }
            } else {
                xt9 images;
                AttachImage firstImage;
                if (attachInfo != null && (images = attachInfo.images) != null && (firstImage = (AttachImage) t13.O(images)) != null) {
                    displayText = firstImage.thumbnailUrl();
                } else {
                    displayText = null;
                }
            }
            // A URL for which peg.W returns true is treated like a missing one, so the thumbnail
            // branch below is not taken.
            if (displayText == null || peg.W(displayText)) {
                displayText = null;
            }
            boolean urlChanged = composer2.f(displayText);
            Object rememberedState = composer2.M();
            x4c empty = i84.a;
            // The flag starts at false and is re-created whenever displayText reads as changed, so
            // a flag set for one URL does not carry over to a different URL drawn in this slot.
            if (urlChanged || rememberedState == empty) {
                rememberedState = androidx.compose.runtime.d.i(Boolean.FALSE);
                composer2.i0(rememberedState);
            }
            final p8c state = (p8c) rememberedState;
            ej5 density = (ej5) composer2.j(p94.h);
            final tzg textMeasurer = rkm.f(composer2);
            boolean measureChanged = composer2.f(density) | composer2.f(textMeasurer);
            Object rememberedWidth = composer2.M();
            // Width of the rank column is measured from a two-digit sample
            if (measureChanged || rememberedWidth == empty) {
                // The measured result's c is a packed long; its upper 32 bits, cast to int, give
                // the width of "00" in labelMedium, which density.n0 converts. This is redone only
                // when density or textMeasurer changes.
                float width = density.n0((int) (tzg.a(textMeasurer, "00", AppTypography.labelMedium, 0, 0L, null, 1020).c >> 32));
                rememberedWidth = new qs5(width);
                composer2.i0(rememberedWidth);
            }
            float rankWidth = ((qs5) rememberedWidth).Z;
            g2c fillWidth = androidx.compose.foundation.layout.d.c(modifier, 1.0f);
            // 57344 masks the onItemClick slot, so callbackChanged is true only for its changed
            // value 16384. postChanged repeats the post test and calls h again when bit 64 is set.
            boolean callbackChanged = (dirty & 57344) == 16384;
            boolean postChanged = (dirty & 112) == 32 || ((dirty & 64) != 0 && composer2.h(post));
            Object rememberedClick = composer2.M();
            // The click lambda is rebuilt only when onItemClick or post changed, so redraws with
            // the same pair reuse one instance.
            if (callbackChanged | postChanged || rememberedClick == empty) {
                rememberedClick = new ItemClickLambda(onItemClick, post, 7);
                composer2.i0(rememberedClick);
            }
            g2c paddedModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.e(fillWidth, false, null, null, (p97) rememberedClick, 7), contentPadding);
            z31 rowAlignment = iz5.i0;
            ua0 arrangement = za0.a;
            b1f rowPolicy = z0f.a(arrangement, rowAlignment, composer2, 0);
            // The same node setup repeats for every nested layout here and in CommentCountRow. It
            // takes the okm.h hash, the local map and the vlm.g modifier, starts with c0 and
            // branches on composer2.S. It then writes the policy, locals, hash and modifier, in
            // that order. The hash is rewritten only when S is set or the stored value differs
            // from keyHash per d5a.k.
            int keyHash = okm.h(composer2);
            m9d localMap = composer2.l();
            g2c composed = vlm.g(composer2, paddedModifier);
            g84.Z2.getClass();
            bn4 providerFactory = f84.b;
            composer2.c0();
            if (composer2.S) {
                composer2.k(providerFactory);
            } else {
                composer2.l0();
            }
            kw measurePolicyState = f84.f;
            h0n.m(composer2, measurePolicyState, rowPolicy);
            kw densityState = f84.e;
            h0n.m(composer2, densityState, localMap);
            kw keyHashState = f84.g;
            if (composer2.S || !d5a.k(composer2.M(), keyHash)) {
                sm4.x(keyHash, composer2, keyHash, keyHashState);
            }
            kw modifierState = f84.d;
            h0n.m(composer2, modifierState, composed);
            // The index is shown exactly as given, with no offset added.
            String rankText = String.valueOf(index);
            f0h labelMedium = AppTypography.labelMedium;
            AppColorScheme rankColors = ThemeHolder.colors(composer2);
            composer2.Y(612237424);
            long rankColor = rankColors.textPrimary;
            composer2.p(false);
            int colorStable = x13.j;
            f0h rankStyle = f0h.a(labelMedium, rankColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            d2c companion = d2c.Z;
            // rankWidth keeps the rank label a fixed width for every row; the label and the column
            // both carry the alignment line bl.a.
            g2c rankWidthModifier = androidx.compose.foundation.layout.d.p(companion, rankWidth);
            ek9 alignmentLine = bl.a;
            g2c rankModifier = rankWidthModifier.v(new WithAlignmentLineElement(alignmentLine));
            yug textAlign = new yug(3);
            izg.b(rankText, rankModifier, 0L, 0L, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, rankStyle, composer2, 0, 0, 65020);
            ComposeSpacers.spacerWithPadding(6.0f, composer2, 6);
            kw spacingAlignment = kw.o0;
            xa0 spacedAligned = new xa0(8.0f, true, spacingAlignment);
            g2c columnModifier = c1f.a(companion, 1.0f).v(new WithAlignmentLineElement(alignmentLine));
            p23 columnPolicy = o23.a(spacedAligned, iz5.l0, composer2, 6);
            int columnKeyHash = okm.h(composer2);
            m9d columnLocalMap = composer2.l();
            g2c composed2 = vlm.g(composer2, columnModifier);
            composer2.c0();
            if (composer2.S) {
                composer2.k(providerFactory);
            } else {
                composer2.l0();
            }
            h0n.m(composer2, measurePolicyState, columnPolicy);
            h0n.m(composer2, densityState, columnLocalMap);
            if (composer2.S || !d5a.k(composer2.M(), columnKeyHash)) {
                sm4.x(columnKeyHash, composer2, columnKeyHash, keyHashState);
            }
            h0n.m(composer2, modifierState, composed2);
            // Inside the column comes first the full-width content row (info text plus optional
            // thumbnail), then CommentCountRow.
            g2c contentRowModifier = androidx.compose.foundation.layout.d.c(companion, 1.0f);
            b1f contentRowPolicy = z0f.a(arrangement, rowAlignment, composer2, 0);
            int contentRowKeyHash = okm.h(composer2);
            m9d contentRowLocalMap = composer2.l();
            g2c composed3 = vlm.g(composer2, contentRowModifier);
            composer2.c0();
            if (composer2.S) {
                composer2.k(providerFactory);
            } else {
                composer2.l0();
            }
            h0n.m(composer2, measurePolicyState, contentRowPolicy);
            h0n.m(composer2, densityState, contentRowLocalMap);
            if (composer2.S || !d5a.k(composer2.M(), contentRowKeyHash)) {
                sm4.x(contentRowKeyHash, composer2, contentRowKeyHash, keyHashState);
            }
            h0n.m(composer2, modifierState, composed3);
            g2c boxModifier = c1f.a(companion, 1.0f);
            eqb boxPolicy = xx1.d(iz5.Z, false);
            int boxKeyHash = okm.h(composer2);
            m9d boxLocalMap = composer2.l();
            g2c composed4 = vlm.g(composer2, boxModifier);
            composer2.c0();
            if (composer2.S) {
                composer2.k(providerFactory);
            } else {
                composer2.l0();
            }
            h0n.m(composer2, measurePolicyState, boxPolicy);
            h0n.m(composer2, densityState, boxLocalMap);
            if (composer2.S || !d5a.k(composer2.M(), boxKeyHash)) {
                sm4.x(boxKeyHash, composer2, boxKeyHash, keyHashState);
            }
            h0n.m(composer2, modifierState, composed4);
            f0h labelLarge = AppTypography.labelLarge;
            AppColorScheme contentColors = ThemeHolder.colors(composer2);
            composer2.Y(-1734786773);
            long contentColor = contentColors.textPrimary;
            composer2.p(false);
            f0h style = f0h.a(labelLarge, contentColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            int postStable = PostUiModel.ZERO;
            // dirty >> 3 & 0xe moves post's slot from bits 4-6 down to bits 1-3, the
            // first-argument slot of drawInfoRow. Example: a changed post gives 32 >> 3 = 4, and 4
            // & 0xe = 4.
            ItemComposables.drawInfoRow(post, null, 0, 3, false, false, style, null, composer2, 0x30c00 | dirty >> 3 & 0xe, 150);
            // Each node started with c0 is matched by one p(true), innermost first: the box here,
            // the content row after the thumbnail, then the column and the outer row after
            // CommentCountRow.
            composer2.p(true);
            // Thumbnail is shown until the state flag is set
            if (displayText != null && !((Boolean) state.getValue()).booleanValue()) {
                // Both branches open a group with their own Y key and close it with p(false),
                // which keeps the shown and hidden cases apart.
                composer2.Y(287848116);
                ComposeSpacers.spacerWithPadding(12.0f, composer2, 6);
                // The thumbnail is sized 76 through d.k, clipped to smallPadding, and outlined at
                // 1.0f in the theme border color with that same shape.
                g2c thumbnailSize = androidx.compose.foundation.layout.d.k(companion, 76.0f);
                j0f shape = smallPadding;
                g2c clipTo = acm.b(thumbnailSize, shape);
                long color = ThemeHolder.colors(composer2).border;
                g2c thumbnailModifier = at4.b(clipTo, 1.0f, color, shape);
                boolean stateChanged = composer2.f(state);
                Object rememberedToggle = composer2.M();
                // The toggle is rebuilt only when state changes, and state itself is re-created
                // per URL, so each new URL also gets a new toggle holding its own flag.
                if (stateChanged || rememberedToggle == empty) {
                    rememberedToggle = new HiddenToggle(state, 3);
                    composer2.i0(rememberedToggle);
                }
                s97 onClick = (s97) rememberedToggle;
                rkm.a(displayText, null, thumbnailModifier, null, null, null, null, onClick, null, mh4.a, 0.0f, null, 0, composer2, 48, 6, 15096);
                composer2.p(false);
            } else {
                composer2.Y(288440092);
                composer2.p(false);
            }
            composer2.p(true);
            // CommentCountRow is drawn whether or not a thumbnail shows. It receives the author,
            // stats.commentCount, a null modifier and changed 0, so it computes all of its own
            // dirty bits.
            UserUiModel user = post.author;
            int commentCount = post.stats.commentCount;
            UserUiModel emptyUser = UserUiModel.EMPTY;
            CommentCountRow(user, commentCount, null, composer2, 0);
            composer2.p(true);
            composer2.p(true);
        } else {
            // In the skipped case nothing is drawn, but the restart block below is still
            // registered.
            composer2.S();
        }
        gje scope = composer2.s();
        if (scope != null) {
            // The block captures all five arguments and the caller's changed, not dirty, and is
            // stored in scope.d only when s() returns a scope.
            final ComposableContentLambda block = new ComposableContentLambda(index, post, modifier, contentPadding, onItemClick, changed);
            scope.d = block;
        }
    }

    /**
     * Unlike LocationItem, every slot is filled regardless of changed: user gets 4 or 2,
     * commentCount 32 or 16, and 384 is always set in the modifier slot. Mask 147 checks bit 0 and
     * the low bits of the user, count and modifier slots. Because 384 includes 128, the body is
     * bypassed only when user and count both read unchanged and bit 0 is clear, giving 2+16+128 =
     * 146.
     */
    public static void CommentCountRow(final UserUiModel user, final int commentCount, g2c modifier, j84 composer, final int changed) {
        final g2c appliedModifier;
        q84 composer2 = (q84) composer;
        composer2.a0(-401123652);
        int dirty = changed | (composer2.f(user) ? 4 : 2) | (composer2.d(commentCount) ? 32 : 16) | 384;
        if (composer2.P(dirty & 1, (dirty & 147) != 146)) {
            z31 verticalAlignment = iz5.j0;
            d2c companion = d2c.Z;
            float weight = 1.0f;
            // The row fills the width and passes 2.0f with mask 13 to a.q. verticalAlignment
            // iz5.j0 is shared by all three rows in this function.
            g2c rowModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.c(companion, 1.0f), 0.0f, 2.0f, 0.0f, 0.0f, 13);
            ua0 arrangement = za0.a;
            b1f rowPolicy = z0f.a(arrangement, verticalAlignment, composer2, 48);
            int keyHash = okm.h(composer2);
            m9d localMap = composer2.l();
            g2c composed = vlm.g(composer2, rowModifier);
            g84.Z2.getClass();
            bn4 providerFactory = f84.b;
            composer2.c0();
            if (composer2.S) {
                composer2.k(providerFactory);
            } else {
                composer2.l0();
            }
            kw measurePolicyState = f84.f;
            h0n.m(composer2, measurePolicyState, rowPolicy);
            kw densityState = f84.e;
            h0n.m(composer2, densityState, localMap);
            kw keyHashState = f84.g;
            if (composer2.S || !d5a.k(composer2.M(), keyHash)) {
                sm4.x(keyHash, composer2, keyHash, keyHashState);
            }
            kw modifierState = f84.d;
            h0n.m(composer2, modifierState, composed);
            // The avatar is drawn from user.profileImageUrl at size wideSpacing (20).
            ProfileUiHelper.drawProfileAvatar(user.profileImageUrl, null, null, wideSpacing, composer2, 3120, 4);
            ComposeSpacers.spacerWithPadding(8.0f, composer2, 6);
            // The nested name row holds the nickname, then a badge icon when one is available.
            g2c nameRowModifier = c1f.a(companion, 1.0f);
            b1f nameRowPolicy = z0f.a(arrangement, verticalAlignment, composer2, 48);
            int nameRowKeyHash = okm.h(composer2);
            m9d nameRowLocalMap = composer2.l();
            g2c composed2 = vlm.g(composer2, nameRowModifier);
            composer2.c0();
            if (composer2.S) {
                composer2.k(providerFactory);
            } else {
                composer2.l0();
            }
            h0n.m(composer2, measurePolicyState, nameRowPolicy);
            h0n.m(composer2, densityState, nameRowLocalMap);
            if (composer2.S || !d5a.k(composer2.M(), nameRowKeyHash)) {
                sm4.x(nameRowKeyHash, composer2, nameRowKeyHash, keyHashState);
            }
            h0n.m(composer2, modifierState, composed2);
            String nickName = user.nickName;
            f0h nicknameStyle = AppTypography.bodyMedium;
            AppColorScheme nameColors = ThemeHolder.colors(composer2);
            composer2.Y(520538696);
            long nameColor = nameColors.textPrimary;
            composer2.p(false);
            int colorStable = x13.j;
            f0h nameStyle = f0h.a(nicknameStyle, nameColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            // The weight is the constant 1.0f, so the positivity check always passes and the clamp
            // keeps 1.0f, far below Float.MAX_VALUE.
            if (!(1.0f > 0.0)) {
                vx9.a("invalid weight; must be greater than zero");
            }
            float clampedWeight = 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight;
            // The nickname gets LayoutWeightElement, so it takes the space the badge icon leaves
            // in the name row.
            izg.b(nickName, new LayoutWeightElement(clampedWeight, false), 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, composer2, 0, 3120, 55292);
            BadgeUiModel badge = user.badge;
            String url = null;
            if (badge != null) {
                url = badge.iconUrl;
            }
            // The badge icon is drawn only when the user has a badge whose iconUrl is non-null and
            // not rejected by peg.W. Otherwise an empty group with its own key is opened and
            // closed.
            if (url != null && !peg.W(url)) {
                composer2.Y(-1693551200);
                ComposeSpacers.spacerWithPadding(2.0f, composer2, 6);
                CoilImageHelpers.drawCoilImage(48, composer2, androidx.compose.foundation.layout.d.k(companion, smallSpacing), url);
                composer2.p(false);
            } else {
                composer2.Y(-1693337858);
                composer2.p(false);
            }
            composer2.p(true);
            ComposeSpacers.spacerWithPadding(8.0f, composer2, 6);
            b1f countRowPolicy = z0f.a(arrangement, verticalAlignment, composer2, 48);
            int countRowKeyHash = okm.h(composer2);
            m9d countRowLocalMap = composer2.l();
            g2c composed3 = vlm.g(composer2, companion);
            composer2.c0();
            if (composer2.S) {
                composer2.k(providerFactory);
            } else {
                composer2.l0();
            }
            h0n.m(composer2, measurePolicyState, countRowPolicy);
            h0n.m(composer2, densityState, countRowLocalMap);
            if (composer2.S || !d5a.k(composer2.M(), countRowKeyHash)) {
                sm4.x(countRowKeyHash, composer2, countRowKeyHash, keyHashState);
            }
            h0n.m(composer2, modifierState, composed3);
            // The comment icon comes from R.drawable.ic_comment, is described by
            // R.string.post_comment_button_description, and is tinted iconTint at size iconSize.
            d5d painterResource = wim.r(R.drawable.ic_comment, 0, composer2);
            String description = rdm.g(R.string.post_comment_button_description, composer2);
            long iconColor = ThemeHolder.colors(composer2).iconTint;
            xo9.a(painterResource, description, androidx.compose.foundation.layout.d.k(companion, iconSize), iconColor, composer2, 384, 0);
            ComposeSpacers.spacerWithPadding(4.0f, composer2, 6);
            // The count text comes from KoreanNumberFormatter.formatKoreanCount and is styled in
            // captionMedium with textTertiary.
            String formatKoreanCount = KoreanNumberFormatter.formatKoreanCount(commentCount);
            f0h captionMedium = AppTypography.captionMedium;
            AppColorScheme countColors = ThemeHolder.colors(composer2);
            composer2.Y(-1243115600);
            long countColor = countColors.textTertiary;
            composer2.p(false);
            izg.b(formatKoreanCount, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    f0h.a(captionMedium, countColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composer2, 0, 0, 65534);
            composer2.p(true);
            composer2.p(true);
            // The drawn path records companion as the applied modifier; the modifier argument
            // reaches the restart block only on the skipped path.
            appliedModifier = companion;
        } else {
            composer2.S();
            appliedModifier = modifier;
        }
        gje scope = composer2.s();
        if (scope != null) {
            // The restart block gets the original changed, and it is stored only when s() returns
            // a scope.
            ComposableLambda block = new ComposableLambda(user, commentCount, appliedModifier, changed);
            scope.d = block;
        }
    }

    static {
        // The shape uses n0f.b(8f); the three sizes are plain constants read by both functions.
        smallPadding = n0f.b(8.0f);
        wideSpacing = 20.0f;
        smallSpacing = 16.0f;
        iconSize = 16.0f;
    }
}
