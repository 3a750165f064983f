/*
 * Draws the media attachments of a home-feed item. HomeFeedAttachments skips empty attachments and
 * maps the rest once to viewer items. It then draws either one AttachmentItem, which shows a photo
 * or a video thumbnail and overlays a MoreMediaCount badge, or a row built from ButtonRowContent.
 * Each function packs three bits per parameter into an int and runs its body only when composer2.P
 * agrees. It keeps derived values in slots read with M and written with i0, and before returning
 * it stores in the scope from s an object holding its own arguments.
 */
package unnamed;

import java.util.List;

import net.daum.android.daum.R;

public abstract class MediaAttachmentKt {
    /**
     * Built from 14 and passed to acm.b with the badge modifier in MoreMediaCount, before the
     * dimmed background is applied.
     */
    public static final j0f contentPadding = n0f.b(14.0F);

    /**
     * Inset applied to the count badge after iz5.h0 aligns it in AttachmentItem.
     */
    public static final float spacing12 = 12f;

    public static final float thumbnailSize = 120f;
    public static final float thumbnailMaxSize = thumbnailSize * 2;

    /**
     * i carries the caller's flags and i2 the defaults; bit 8 of i2 means modifier was not given
     * and bit 16 means onClick was not given, and the body substitutes values for both.
     */
    public static final void HomeFeedAttachments(String source, ItemList2 attachment, float additionalSpaceEnd, g2c modifier, s97 onClick, j84 composer, int i, int i2) {
        // Fails fast on a null source; attachment may be null and is handled below.
        source.getClass();
        q84 composer2 = (q84) composer;
        composer2.a0(-994026489);
        int i3;
        // Each parameter owns a three-bit slot (6, 48, 384, 3072, 24576). When the caller left a
        // slot at zero, it is filled with the higher value if the composer check on the argument
        // returns true and with the lower value otherwise, e.g. 4 or 2 for source.
        if ((i & 6) == 0) {
            i3 = (composer2.f(source) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer2.f(attachment) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer2.c(additionalSpaceEnd) ? 256 : 128;
        }
        int defaultModifier = i2 & 8;
        g2c modifier2;
        // A defaulted parameter gets both slot bits (3072 is 1024 plus 2048) and its argument is
        // not checked.
        if (defaultModifier != 0) {
            i3 |= 3072;
            modifier2 = modifier;
        } else if ((i & 3072) == 0) {
            modifier2 = modifier;
            i3 |= composer2.f(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        int defaultOnClick = i2 & 16;
        s97 function1;
        if (defaultOnClick != 0) {
            i3 |= 24576;
            function1 = onClick;
        } else if ((i & 24576) == 0) {
            function1 = onClick;
            i3 |= composer2.h(onClick) ? 16384 : 8192;
        } else {
            function1 = onClick;
        }
        // The second argument is false only when bit 0 is clear and every slot has its low bit (2,
        // 16, 128, 1024, 8192, summing to 9362). For example, 2|16|128|3072|24576 masks to 9362,
        // while a source slot of 4 masks to 9360.
        if (composer2.P(i3 & 1, (i3 & 9363) != 9362)) {
            d2c emptyModifier = d2c.Z;
            // Substitutes for defaulted arguments: the empty modifier d2c.Z, and a
            // StateActionFunction(10) that is created once and then reused from the slot.
            if (defaultModifier != 0) {
                modifier2 = emptyModifier;
            }
            x4c empty = i84.a;
            if (defaultOnClick != 0) {
                Object M = composer2.M();
                if (M == empty) {
                    M = new StateActionFunction(10);
                    composer2.i0(M);
                }
                function1 = (s97) M;
            }
            List mediaList;
            // Null or empty media stores restart 0 on the scope and returns without drawing, so
            // the final restart 3 is never reached.
            if (attachment == null || (mediaList = attachment.mediaList).isEmpty()) {
                gje s = composer2.s();
                if (s != null) {
                    s.d = new PanelInvoker(source, attachment, additionalSpaceEnd, modifier2, function1, i, i2, 0);
                    return;
                }
                return;
            }
            // Viewer items are rebuilt only when the source slot reads 4, the attachment slot
            // reads 32, or the slot still holds the empty marker i84.a; otherwise the stored list
            // is reused.
            int changed = ((i3 & 14) == 4 ? 1 : 0) | ((i3 & 112) == 32 ? 1 : 0);
            Object M2 = composer2.M();
            if (changed != 0 || M2 == empty) {
                M2 = MediaMapperKt.toViewerItems(attachment, source);
                composer2.i0(M2);
            }
            List list = (List) M2;
            if (mediaList.size() == 1) {
                composer2.Y(756821747);
                NameProvider nameProvider = (NameProvider) t13.P(0, attachment);
                // When t13.P(0, attachment) yields null, nothing is drawn and restart 1 takes the
                // place of the final one.
                if (nameProvider == null) {
                    composer2.p(false);
                    gje s2 = composer2.s();
                    if (s2 != null) {
                        s2.d = new PanelInvoker(source, attachment, additionalSpaceEnd, modifier2, function1, i, i2, 1);
                        return;
                    }
                    return;
                }
                g2c fillWidth = androidx.compose.foundation.layout.d.c(modifier2, 1.0F);
                eqb measurePolicy = xx1.d(iz5.Z, false);
                int compositeKey = okm.h(composer2);
                m9d localMap = composer2.l();
                g2c materialized = vlm.g(composer2, fillWidth);
                g84.Z2.getClass();
                bn4 providers = f84.b;
                composer2.c0();
                if (composer2.S) {
                    composer2.k(providers);
                } else {
                    composer2.l0();
                }
                h0n.m(composer2, f84.f, measurePolicy);
                h0n.m(composer2, f84.e, localMap);
                kw hashSetter = f84.g;
                if (composer2.S || !d5a.k(composer2.M(), compositeKey)) {
                    Hashing.updateCompositeKey(compositeKey, composer2, compositeKey, hashSetter);
                }
                h0n.m(composer2, f84.d, materialized);
                // Flags move into AttachmentItem's slots: source 4<<9 becomes 2048,
                // additionalSpaceEnd 256<<6 becomes 16384 and onClick 16384<<3 becomes 131072,
                // while 384 marks index 0 as fixed. The final 128 defaults the count, so
                // AttachmentItem passes 0 and MoreMediaCount draws nothing.
                AttachmentItem(nameProvider, list, 0, source, additionalSpaceEnd, function1,
                        androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.r(emptyModifier,
                        0.0F, ComponentDimens.singleMaxHeight, 1), 1.0F), ComponentDimens.singleHeight), 0, composer2,
                        i3 << 9 & 7168 | 384 | 57344 & i3 << 6 | i3 << 3 & 458752, 128);
                composer2.p(true);
                composer2.p(false);
                gje s3 = composer2.s();
                if (s3 != null) {
                    s3.d = new PanelInvoker(source, attachment, additionalSpaceEnd, modifier2, function1, i, i2, 2);
                    return;
                }
                return;
            }
            // With two or more items, the attachment, viewer items, source, spacing and click
            // handler go into one ButtonRowContent passed to b7k.a.
            composer2.Y(757413723);
            composer2.p(false);
            b7k.a(androidx.compose.foundation.layout.d.c(modifier2, 1.0F), null, false,
                    lkm.i(1040711901, new ButtonRowContent(attachment, list, source, additionalSpaceEnd, function1), composer2), composer2, 3072, 6);
        } else {
            composer2.S();
        }
        gje s4 = composer2.s();
        if (s4 != null) {
            s4.d = new PanelInvoker(source, attachment, additionalSpaceEnd, modifier2, function1, i, i2, 3);
        }
    }

    /**
     * i2 holds the caller's flags and i3 the defaults; only bit 128 of i3 is read, and it makes
     * the count i default to 0.
     */
    public static final void AttachmentItem(
            final NameProvider attachment,
            final List items,
            final int index,
            final String source,
            final float additionalSpaceEnd,
            final s97 onClick,
            g2c modifier,
            int i,
            j84 composer,
            int i2,
            int i3
    ) {
        q84 composer2 = (q84) composer;
        composer2.a0(1339023868);
        int i4;
        if ((i2 & 6) == 0) {
            // Bit 8 of i2, or bit 64 for items, makes the check use h instead of f on that
            // argument.
            i4 = (((i2 & 8) == 0 ? composer2.f(attachment) : composer2.h(attachment)) ? 4 : 2) | i2;
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= ((i2 & 64) == 0 ? composer2.f(items) : composer2.h(items)) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i4 |= composer2.d(index) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i4 |= composer2.f(source) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i4 |= composer2.c(additionalSpaceEnd) ? 16384 : 8192;
        }
        if ((196608 & i2) == 0) {
            i4 |= composer2.h(onClick) ? 131072 : 65536;
        }
        if ((1572864 & i2) == 0) {
            i4 |= composer2.f(modifier) ? 1048576 : 524288;
        }
        int defaultCount = i3 & 128;
        if (defaultCount != 0) {
            i4 |= 12582912;
        } else if ((12582912 & i2) == 0) {
            i4 |= composer2.d(i) ? 8388608 : 4194304;
        }
        // The low bits 2, 16, 128, 1024, 8192, 65536, 524288 and 4194304 sum to 4793490; the body
        // is skipped only when bit 0 is clear and all eight are set.
        if (composer2.P(i4 & 1, (i4 & 4793491) != 4793490)) {
            if (defaultCount != 0) {
                i = 0;
            }
            // The click action is rebuilt when onClick, source, items or index reads its high
            // value (131072, 2048, 32, 256), when items has bit 64 and h(items) is true, or when
            // the slot is still empty.
            int changed = ((458752 & i4) == 131072 ? 1 : 0) | ((i4 & 7168) == 2048 ? 1 : 0)
                    | ((i4 & 112) != 32 && ((i4 & 64) == 0 || !composer2.h(items)) ? 0 : 1) | ((i4 & 896) == 256 ? 1 : 0);
            Object M = composer2.M();
            if (changed != 0 || M == i84.a) {
                M = new AttachmentClickAction(onClick, source, items, index);
                composer2.i0(M);
            }
            p97 function0 = (p97) M;
            eqb measurePolicy = xx1.d(iz5.Z, false);
            int compositeKey = okm.h(composer2);
            m9d localMap = composer2.l();
            g2c materialized = vlm.g(composer2, modifier);
            g84.Z2.getClass();
            bn4 providers = f84.b;
            composer2.c0();
            if (composer2.S) {
                composer2.k(providers);
            } else {
                composer2.l0();
            }
            h0n.m(composer2, f84.f, measurePolicy);
            h0n.m(composer2, f84.e, localMap);
            kw hashSetter = f84.g;
            if (composer2.S || !d5a.k(composer2.M(), compositeKey)) {
                Hashing.updateCompositeKey(compositeKey, composer2, compositeKey, hashSetter);
            }
            h0n.m(composer2, f84.d, materialized);
            // A PhotoModel shows its mediaUrl through VideoComposables.showLabeledContent, a
            // VideoItem shows its thumbnailUrl through ImageAttachment, and any other NameProvider
            // reaches the throw.
            if (attachment instanceof PhotoModel) {
                composer2.Y(-1766390862);
                String str = ((PhotoModel) attachment).mediaUrl;
                VideoComposables.showLabeledContent(0, 384, 8, composer2, function0, androidx.compose.foundation.layout.d.c, str);
                composer2.p(false);
            } else {
                if (!(attachment instanceof VideoItem)) {
                    throw Hashing.invalidBranch(composer2, -1766392617, false);
                }
                composer2.Y(-1766383482);
                // i4 >> 9 & 112 moves the float slot (16384 or 8192) to 32 or 16, which is
                // ImageAttachment's second slot; 3072 gives its modifier slot both bits.
                ImageAttachment(((VideoItem) attachment).thumbnailUrl, additionalSpaceEnd, function0, androidx.compose.foundation.layout.d.c, composer2, i4 >> 9 & 112 | 3072);
                composer2.p(false);
            }
            d2c emptyModifier = d2c.Z;
            a41 alignment = iz5.h0;
            // i4 >> 21 & 14 turns the count slot 8388608 or 4194304 into 4 or 2, which is
            // MoreMediaCount's first slot.
            MoreMediaCount(i, i4 >> 21 & 14, composer2, androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.b.a.a(emptyModifier, alignment), spacing12));
            composer2.p(true);
        } else {
            composer2.S();
        }
        gje s = composer2.s();
        if (s != null) {
            s.d = new AttachmentItemRestart(attachment, items, index, source, additionalSpaceEnd, onClick, modifier, i, i2, i3);
        }
    }

    public static final void ImageAttachment(
            final String imageUrl,
            final float additionalSpaceEnd,
            final p97 onClick,
            g2c modifier,
            j84 composer,
            int i
    ) {
        q84 composer2 = (q84) composer;
        composer2.a0(1362598723);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer2.f(imageUrl) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer2.c(additionalSpaceEnd) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer2.h(onClick) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer2.f(modifier) ? 2048 : 1024;
        }
        // Skipped only when bit 0 is clear and each of the four slots has its low bit,
        // 2+16+128+1024 = 1170.
        if (composer2.P(i2 & 1, (i2 & 1171) != 1170)) {
            String label = rdm.g(R.string.image, composer2);
            j0f shape = ComponentDimens.defaultSpacing;
            // The defaultSpacing shape goes to both acm.b and at4.b, the latter with width 1.0 and
            // the theme's outline color.
            g2c bordered = at4.b(acm.b(modifier, shape), 1.0F, ThemeLocals.getShapes(composer2).outline, shape);
            int changed = (i2 & 896) == 256 ? 1 : 0;
            Object M = composer2.M();
            // The click wrapper is rebuilt only when the onClick slot reads 256 or the slot is
            // empty, so a stable onClick keeps one CallbackInvoker.
            if (changed != 0 || M == i84.a) {
                M = new CallbackInvoker(6, onClick);
                composer2.i0(M);
            }
            g2c modifier2 = androidx.compose.foundation.a.e(bordered, false, null, null, (p97) M, 7);
            // The loading and error content are both ImageSlotContent built from
            // additionalSpaceEnd and are told apart by the flag 1 or 0.
            o64 imageLoadingContent = lkm.i(2076813778, new ImageSlotContent(additionalSpaceEnd, 1), composer2);
            o64 errorContent = lkm.i(763896054, new ImageSlotContent(additionalSpaceEnd, 0), composer2);
            rkm.d(imageUrl, label, modifier2, cze.a_4, imageLoadingContent, errorContent, null, null, null, mh4.a, 0.0F, 0, composer2, i2 & 14 | 224256, 6, 15296);
        } else {
            composer2.S();
        }
        gje s = composer2.s();
        if (s != null) {
            s.d = new RestartWithCallback(imageUrl, additionalSpaceEnd, onClick, modifier, i, 3);
        }
    }

    public static final void PlayVideoButton(final float additionalSpaceEnd, g2c modifier, j84 composer, int i, int i2) {
        q84 composer2 = (q84) composer;
        composer2.a0(-1211815283);
        // Unlike the other functions, this one fills the float slot without first testing i & 6,
        // so any caller flags there are OR'ed with 4 or 2.
        int i3 = (composer2.c(additionalSpaceEnd) ? 4 : 2) | i;
        int defaultModifier = i2 & 2;
        int i4;
        if (defaultModifier != 0) {
            i4 = i3 | 48;
        } else {
            i4 = i3 | (composer2.f(modifier) ? 32 : 16);
        }
        g2c modifier2 = modifier;
        if (composer2.P(i4 & 1, (i4 & 19) != 18)) {
            g2c emptyModifier = d2c.Z;
            if (defaultModifier != 0) {
                modifier2 = emptyModifier;
            }
            g2c fillSize = modifier2.v(androidx.compose.foundation.layout.d.c);
            eqb measurePolicy = xx1.d(iz5.d0, false);
            int compositeKey = okm.h(composer2);
            m9d localMap = composer2.l();
            g2c materialized = vlm.g(composer2, fillSize);
            g84.Z2.getClass();
            bn4 providers = f84.b;
            composer2.c0();
            if (composer2.S) {
                composer2.k(providers);
            } else {
                composer2.l0();
            }
            h0n.m(composer2, f84.f, measurePolicy);
            h0n.m(composer2, f84.e, localMap);
            kw hashSetter = f84.g;
            if (composer2.S || !d5a.k(composer2.M(), compositeKey)) {
                Hashing.updateCompositeKey(compositeKey, composer2, compositeKey, hashSetter);
            }
            h0n.m(composer2, f84.d, materialized);
            d5d painter = wim.r(R.drawable.ic_community_feed_play, 0, composer2);
            String label = rdm.g(R.string.play_video, composer2);
            long tint = x13.i;
            // The ic_community_feed_play icon gets additionalSpaceEnd through d.k and the tint
            // x13.i.
            xo9.a(painter, label, androidx.compose.foundation.layout.d.k(emptyModifier, additionalSpaceEnd), tint, composer2, 3072, 0);
            composer2.p(true);
        } else {
            composer2.S();
        }
        gje s = composer2.s();
        if (s != null) {
            // modifier2 is stored here, so a defaulted modifier is passed on as d2c.Z while i2
            // still carries bit 2.
            s.d = new SizedRestart(additionalSpaceEnd, modifier2, i, i2);
        }
    }

    /**
     * i holds the caller's flags for attachmentCount (mask 6) and modifier (mask 48).
     */
    public static final void MoreMediaCount(final int attachmentCount, int i, j84 composer, g2c modifier) {
        q84 composer2 = (q84) composer;
        composer2.a0(-2033919733);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer2.d(attachmentCount) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer2.f(modifier) ? 32 : 16;
        }
        gje s;
        CountRestart restart;
        if (composer2.P(i2 & 1, (i2 & 19) != 18)) {
            // A zero or negative count draws nothing and stores restart 2. The single-tile call
            // from HomeFeedAttachments always arrives here with 0.
            if (attachmentCount <= 0) {
                s = composer2.s();
                if (s != null) {
                    restart = new CountRestart(attachmentCount, modifier, i, 2);
                    s.d = restart;
                    return;
                }
                return;
            }
            String plusString = rdm.h(R.string.post_attachment_media_more_count, new Object[]{attachmentCount}, composer2);
            f0h style = Fonts.smallLabel;
            long textColor = StringBuilderUtils.themeColors(composer2, -1242048178, composer2, 608445214).textColor;
            composer2.p(false);
            int colorValue = x13.j;
            f0h copy = f0h.a(style, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            composer2.p(false);
            // contentPadding and the theme's dimmedBackground wrap the modifier, followed by a.n
            // with 10 and 4 around the formatted count text.
            izg.b(plusString, androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.b(acm.b(modifier, contentPadding),
                    ThemeLocals.getColors(composer2).dimmedBackground, dcm.a_4), 10.0F, 4.0F), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, copy, composer2,
                    0, 0, 65532);
        } else {
            composer2.S();
        }
        s = composer2.s();
        if (s == null) {
            return;
        }
        restart = new CountRestart(attachmentCount, modifier, i, 3);
        s.d = restart;
    }
}
