/*
 * Jetpack Compose functions that draw attachment cards for an editor, plus a few byte, text,
 * matrix and hex helpers used elsewhere. EditorItem picks a card by the item's runtime type:
 * EditorSourceCard for DaumNewsItem, VideoPreviewCard for YouTubeItem and LinkPreviewCard for
 * UnknownSource. Each card draws a bordered, clipped box and places CloseButton on top, wired to
 * the caller's callback. ProfileUnblockButton and EditorSourceThumbnailCard are standalone
 * layouts. Every composable folds the caller's `changed` bits and its own argument probes into a
 * `dirty` mask, runs its body only when the composer's P check allows, and ends by storing a
 * recompose lambda built from the original arguments and `changed`.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.text.BreakIterator;

import net.daum.android.daum.R;

public abstract class EditorSourceComponents {
    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final DefaultHolder DefaultInstance = new DefaultHolder();

    /**
     * Lays out a row: ProfileSummary takes the width left over, followed by a 12-unit gap and a
     * rounded button that shows the unblock label. Tapping the button runs a cached
     * ProfileClickAction built from the editor listener, the profile and onUnblock. `changed`
     * carries three fields: profile (bits 0x6 plus 0x8), modifier (0x30) and onUnblock (0x180). A
     * field is probed again only when the caller left it empty.
     */
    public static final void ProfileUnblockButton(UnblockProfile profile, g2c modifier, s97 onUnblock, j84 composer, int changed) {
        // Throws NullPointerException on a null profile before the composer is touched.
        profile.getClass();
        q84 composerImpl = (q84) composer;
        composerImpl.a0(575997404);
        int dirty;
        // With both profile bits clear, bit 8 of `changed` chooses between the f and h probes. A
        // true probe stores 4 and a false one stores 2. For example, changed = 0 with a true probe
        // gives dirty = 4.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.f(profile) : composerImpl.h(profile)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(onUnblock) ? 256 : 128;
        }
        // 146 is 0x92, which is bit 2 plus 16 plus 128 with bit 1 clear. So the second argument is
        // false only when all three fields hold their low value, for example dirty = 0x92. With
        // dirty = 0x94 it is true. When P returns false, only S is called in the else branch.
        if (composerImpl.P(dirty & 1, (dirty & 0x93) != 146)) {
            // The listener is read on every run. It is one of the keys below, so a new listener
            // instance causes the click action to be rebuilt.
            EditorEventListener editorEventListener = (EditorEventListener) composerImpl.j(EditorLocals.LocalEditorListener);
            z31 verticalAlignment = iz5.i0;
            g2c paddedModifier = androidx.compose.foundation.layout.a.o(modifier, 0.0F, 12.0F, 1);
            b1f rowPolicy = z0f.a(za0.a, verticalAlignment, composerImpl, 48);
            int compositeKey = okm.h(composerImpl);
            m9d localMap = composerImpl.l();
            g2c materializedModifier = vlm.g(composerImpl, paddedModifier);
            g84.Z2.getClass();
            bn4 nodeFactory = f84.b;
            // Every container here opens the same way: c0, then k(nodeFactory) when S is set or l0
            // otherwise, then the policy, local map, key and modifier setters in that order.
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            kw setMeasurePolicy = f84.f;
            h0n.m(composerImpl, setMeasurePolicy, rowPolicy);
            kw setLocalMap = f84.e;
            h0n.m(composerImpl, setLocalMap, localMap);
            kw setCompositeKey = f84.g;
            // The composite key is written only when S is set or when the value returned by M
            // fails the d5a.k comparison with the current key.
            if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKey)) {
                sm4.x(compositeKey, composerImpl, compositeKey, setCompositeKey);
            }
            kw setModifier = f84.d;
            h0n.m(composerImpl, setModifier, materializedModifier);
            // Weight 1 with fill true makes the summary take whatever width the button and the
            // 12-unit gap leave free.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
            int profileStability = UnblockProfile.stability;
            // These fields are tested against 4 and 256 below: the profile field counts as changed
            // at value 4, and the callback field at value 256.
            int profileChanged = dirty & 0xe;
            int callbackChanged = dirty & 0x380;
            // The mask 0x38e keeps the profile bits and the callback bits but removes the modifier
            // field 0x70. The summary receives weightElement instead of the caller's modifier.
            ProfileSummary.content(profile, weightElement, onUnblock, composerImpl, dirty & 0x38e);
            y8m.a(12.0F, composerImpl, 6);
            a41 contentAlignment = iz5.d0;
            j0f buttonShape = n0f.a;
            g2c backgroundModifier = androidx.compose.foundation.a.b(acm.b(d2c.Z, buttonShape),
                    ThemeColors.getColors(composerImpl).buttonBackground, dcm.a_4);
            Object remembered = composerImpl.M();
            x4c empty = i84.a;
            // The interaction source is kept across runs. A new one comes from pr0.b only when M
            // returns the empty marker i84.a.
            r7c interactionSource = (r7c) (remembered == empty ? pr0.b(composerImpl) : remembered);
            nye indication = lye.b(0.0F, 7, false);
            pye role = new pye(0);
            // The non-short-circuit `|` makes each h probe run on every pass, whatever the earlier
            // probes returned. The profile counts as changed when its field equals 4, or when bit
            // 8 is set and h reports it.
            boolean keysChanged = composerImpl.h(editorEventListener)
                    | (profileChanged == 4 || (dirty & 8) != 0 && composerImpl.h(profile)) | callbackChanged == 256;
            Object clickAction = composerImpl.M();
            // The click action is rebuilt and handed to i0 only when a key changed or the slot is
            // still empty. Otherwise the cached action, with its captured listener, profile and
            // callback, is reused.
            if (keysChanged || clickAction == empty) {
                clickAction = new ProfileClickAction(editorEventListener, profile, onUnblock, 0);
                composerImpl.i0(clickAction);
            }
            g2c buttonModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.d(backgroundModifier,
                    interactionSource, indication, false, role, (p97) clickAction, 12), 16.0F, 8.0F);
            eqb boxPolicy = xx1.d(contentAlignment, false);
            int boxKey = okm.h(composerImpl);
            m9d boxLocalMap = composerImpl.l();
            g2c boxMaterialized = vlm.g(composerImpl, buttonModifier);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, setMeasurePolicy, boxPolicy);
            h0n.m(composerImpl, setLocalMap, boxLocalMap);
            if (composerImpl.S || !d5a.k(composerImpl.M(), boxKey)) {
                sm4.x(boxKey, composerImpl, boxKey, setCompositeKey);
            }
            h0n.m(composerImpl, setModifier, boxMaterialized);
            String unblockText = rdm.g(R.string.profile_unblock, composerImpl);
            f0h buttonFont = Fonts.BUTTON_FONT;
            long textColor = q23.g(composerImpl, -1242048178, composerImpl, 891346420).g;
            composerImpl.p(false);
            int colorStability = x13.j;
            f0h textStyle = f0h.a(buttonFont, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            composerImpl.p(false);
            izg.b(unblockText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0,
                    65534);
            // The two p(true) calls pair with the two c0 calls above: the button box closes first,
            // then the row.
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.S();
        }
        gje scope = composerImpl.s();
        if (scope != null) {
            // The lambda captures the caller's original `changed`, not `dirty`, so a rerun probes
            // the arguments again.
            scope.d = new ProfileUnblockRecompose(profile, modifier, onUnblock, changed, 0);
        }
    }

    /**
     * Draws a card limited by ComponentDimens.cardWidth, filled with the card background and
     * bordered according to `active`. An unavailable item shows only a notice. Otherwise a cached
     * description, the title and the thumbnail go into SourceCardContent.sourceImageCard, with
     * dimming when the item is inactive. A close button sits at alignment iz5.b0 and runs an
     * ItemCallbackAction around onNavigateToExternal. The flag fields are laid out as in
     * ProfileUnblockButton, with the callback at 0x30 and the modifier at 0x180.
     */
    public static final void EditorSourceCard(DaumNewsItem unknownSource, p97 onNavigateToExternal, g2c modifier, j84 composer, int changed) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(160553728);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.f(unknownSource) : composerImpl.h(unknownSource)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(onNavigateToExternal) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.f(modifier) ? 256 : 128;
        }
        if (composerImpl.P(dirty & 1, (dirty & 0x93) != 146)) {
            boolean active = unknownSource.active;
            String url = unknownSource.url;
            String sourceName = unknownSource.sourceName;
            boolean inactive = !active;
            long borderColor;
            // Each border branch opens its own Y group key, and p(false) after the if closes it.
            // The group therefore differs between active and inactive items.
            if (!active) {
                composerImpl.Y(-326683001);
                borderColor = ThemeColors.getShapes(composerImpl).inactiveBorder;
            } else {
                composerImpl.Y(-326682233);
                borderColor = ThemeColors.getShapes(composerImpl).activeBorder;
            }
            composerImpl.p(false);
            g2c cardModifier = androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.r(modifier, 0.0F,
                    ComponentDimens.cardWidth, 1), 1.0F);
            j0f cardShape = ComponentDimens.cardShape;
            g2c borderedModifier = at4.b(androidx.compose.foundation.a.b(acm.b(cardModifier, cardShape),
                    ThemeColors.getColors(composerImpl).cardBackground, dcm.a_4), 1.0F, borderColor, cardShape);
            eqb boxPolicy = xx1.d(iz5.Z, false);
            int compositeKey = okm.h(composerImpl);
            m9d localMap = composerImpl.l();
            g2c materializedModifier = vlm.g(composerImpl, borderedModifier);
            g84.Z2.getClass();
            bn4 nodeFactory = f84.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, f84.f, boxPolicy);
            h0n.m(composerImpl, f84.e, localMap);
            kw setCompositeKey = f84.g;
            if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKey)) {
                sm4.x(compositeKey, composerImpl, compositeKey, setCompositeKey);
            }
            h0n.m(composerImpl, f84.d, materializedModifier);
            boolean unavailable = unknownSource.unavailable;
            d2c modifierCompanion = d2c.Z;
            x4c empty = i84.a;
            // In the unavailable branch the title, the thumbnail and the description cache are all
            // skipped.
            if (unavailable) {
                composerImpl.Y(1741024908);
                String unavailableText = rdm.g(R.string.editor_source_card_unavailable, composerImpl);
                f0h textStyle = f0h.a(TextStyleAdjuster.adjust(Fonts.BODY_FONT, composerImpl),
                        ThemeColors.getDimens(composerImpl).secondaryText, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                izg.b(unavailableText, androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.c(modifierCompanion,
                        1.0F), 16.0F, 20.0F), 0.0F, 0.0F, 24.0F, 0.0F, 11), 0L, 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, textStyle, composerImpl, 48, 0, 65532);
                composerImpl.p(false);
            } else {
                composerImpl.Y(1741456397);
                // The description is cached in the composer slot. It is recomputed only when
                // sourceName or url changes, or on the first run when the slot holds the empty
                // marker.
                boolean keysChanged = composerImpl.f(sourceName) | composerImpl.f(url);
                Object description = composerImpl.M();
                if (keysChanged || description == empty) {
                    String formattedName = SourceNameFormatter.format(sourceName);
                    // Show the host instead of the full URL when it can be parsed
                    try {
                        String host = Uri.parse(url).getHost();
                        if (host != null) {
                            url = host;
                        }
                    } catch (Exception ignored) {}
                    int contentStability = SourceCardContent.stable;
                    // These calls throw NullPointerException when either string is null.
                    formattedName.getClass();
                    url.getClass();
                    // The formatted name is used, cut by SourceCardContent.truncate with limit 5,
                    // unless peg.W returns true for it. In that case the host or URL is used
                    // instead, with limit 10.
                    description = !peg.W(formattedName) ? SourceCardContent.truncate(5, formattedName)
                            : SourceCardContent.truncate(10, url);
                    composerImpl.i0(description);
                }
                String descriptionText = (String) description;
                String title = unknownSource.title;
                // A null title becomes "". The negated `active` flag is passed so the content can
                // dim itself.
                SourceCardContent.sourceImageCard(title == null ? "" : title, descriptionText, unknownSource.thumbnailUrl,
                        null, inactive, 24.0F, composerImpl, 196608, 8);
                composerImpl.p(false);
            }
            // The result is 1 when the callback field equals 32, when the item field equals 4, or
            // when bit 8 is set and h reports the item. For example, dirty = 0x24 gives 1 and
            // forces a new action.
            int callbackChanged = ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composerImpl.h(unknownSource)) ? 0 : 1);
            Object clickAction = composerImpl.M();
            if (callbackChanged != 0 || clickAction == empty) {
                clickAction = new ItemCallbackAction(1, unknownSource, onNavigateToExternal);
                composerImpl.i0(clickAction);
            }
            p97 onClose = (p97) clickAction;
            a41 closeAlignment = iz5.b0;
            // Passing 0 clears both flag fields of CloseButton, so it probes its callback and
            // modifier itself.
            CloseButton(0, composerImpl, onClose,
                    androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.b.a.a(modifierCompanion, closeAlignment), 8.0F));
            composerImpl.p(true);
        } else {
            composerImpl.S();
        }
        gje scope = composerImpl.s();
        if (scope != null) {
            // The same SourceCardRecompose class is used by LinkPreviewCard and VideoPreviewCard,
            // with 7 and 8 in place of 6.
            scope.d = new SourceCardRecompose(unknownSource, onNavigateToExternal, modifier, changed, 6);
        }
    }

    /**
     * Draws a row with the literal "Daum" label in brandColor. When `text` is non-empty, a dot and
     * the text in textColor follow. Unlike the cards, all three argument probes run
     * unconditionally and are ORed into `changed`, so a caller's bits can only add to them.
     */
    public static final void SourceUrlText(String text, long brandColor, long textColor, j84 composer, int changed) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(1664905462);
        int dirty = changed | (composerImpl.f(text) ? 4 : 2) | (composerImpl.e(brandColor) ? 32 : 16)
                | (composerImpl.e(textColor) ? 256 : 128);
        if (composerImpl.P(dirty & 1, (dirty & 0x93) != 146)) {
            // The dot height is derived from omm.h(9) through the ej5 value read from the p94.h
            // local, so it follows that local.
            float dotHeight = ((ej5) composerImpl.j(p94.h)).x(omm.h(9));
            z31 verticalAlignment = iz5.j0;
            b1f rowPolicy = z0f.a(new xa0(4.0F, true, kw.o0), verticalAlignment, composerImpl, 54);
            int compositeKey = okm.h(composerImpl);
            m9d localMap = composerImpl.l();
            d2c modifierCompanion = d2c.Z;
            g2c materializedModifier = vlm.g(composerImpl, modifierCompanion);
            g84.Z2.getClass();
            bn4 nodeFactory = f84.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, f84.f, rowPolicy);
            h0n.m(composerImpl, f84.e, localMap);
            kw setCompositeKey = f84.g;
            if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKey)) {
                sm4.x(compositeKey, composerImpl, compositeKey, setCompositeKey);
            }
            h0n.m(composerImpl, f84.d, materializedModifier);
            izg.b("Daum", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    f0h.a(Fonts.LABEL_FONT, brandColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composerImpl, 6, 0,
                    65534);
            // Null and empty text take the same else branch. That branch opens and closes an empty
            // Y group, so the group structure stays the same shape in both cases.
            if (text != null && text.length() != 0) {
                composerImpl.Y(-292239517);
                // Separator dot between the label and the text
                xx1.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.p(androidx.compose.foundation.layout.a.o(modifierCompanion,
                        5.0F, 0.0F, 2), 2.0F), dotHeight), ThemeColors.getDimens(composerImpl).dimmedText, dcm.a_4),
                        composerImpl, 0);
                // `dirty & 0xe` forwards only the flags of the text argument to the Text call.
                izg.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        f0h.a(Fonts.CAPTION_FONT, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composerImpl,
                        dirty & 0xe, 3120, 55294);
                composerImpl.p(false);
            } else {
                composerImpl.Y(-291765744);
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.S();
        }
        gje scope = composerImpl.s();
        if (scope != null) {
            scope.d = new SourceUrlTextRecompose(changed, brandColor, textColor, text);
        }
    }

    /**
     * Fills the given width with a bordered card. Inside, a row holds an optional square thumbnail
     * and a weighted column with the title and SourceUrlText. Four colors are chosen from
     * `active`: every inactive choice uses dimmedText, and the border uses inactiveBorder. Only
     * two flag fields are used here, item at 0x6 and modifier at 0x30, which is why the P check
     * masks 0x13 against 18.
     */
    public static final void EditorSourceThumbnailCard(DaumNewsItem item, g2c modifier, j84 composer, int i) {
        // Reading the field here makes a null item throw before a0 opens the group.
        String thumbnailUrl = item.thumbnailUrl;
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-168151211);
        int dirty = i | (composerImpl.f(item) ? 4 : 2) | (composerImpl.f(modifier) ? 32 : 16);
        // 18 is 0x12. With dirty = 0x12 the second argument is false; with dirty = 0x14 it is
        // true.
        if (composerImpl.P(dirty & 1, (dirty & 0x13) != 18)) {
            boolean active = item.active;
            long titleColor;
            if (!active) {
                composerImpl.Y(1615449627);
                titleColor = ThemeColors.getDimens(composerImpl).dimmedText;
            } else {
                composerImpl.Y(1615450363);
                titleColor = ThemeColors.getDimens(composerImpl).titleText;
            }
            composerImpl.p(false);
            long brandColor;
            if (!active) {
                composerImpl.Y(1615452155);
                brandColor = ThemeColors.getDimens(composerImpl).dimmedText;
            } else {
                composerImpl.Y(1615452891);
                brandColor = ThemeColors.getDimens(composerImpl).brandText;
            }
            composerImpl.p(false);
            long textColor;
            if (!active) {
                composerImpl.Y(1615454843);
                textColor = ThemeColors.getDimens(composerImpl).dimmedText;
            } else {
                composerImpl.Y(1615455579);
                textColor = ThemeColors.getDimens(composerImpl).secondaryText;
            }
            composerImpl.p(false);
            long borderColor;
            if (!active) {
                composerImpl.Y(1615457308);
                borderColor = ThemeColors.getShapes(composerImpl).inactiveBorder;
            } else {
                composerImpl.Y(1615458076);
                borderColor = ThemeColors.getShapes(composerImpl).activeBorder;
            }
            composerImpl.p(false);
            g2c cardModifier = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
            j0f cardShape = ComponentDimens.cardShape;
            g2c borderedModifier = at4.b(androidx.compose.foundation.a.b(acm.b(cardModifier, cardShape),
                    ThemeColors.getColors(composerImpl).cardBackground, dcm.a_4), 1.0F, borderColor, cardShape);
            eqb boxPolicy = xx1.d(iz5.Z, false);
            int compositeKey = okm.h(composerImpl);
            m9d localMap = composerImpl.l();
            g2c materializedModifier = vlm.g(composerImpl, borderedModifier);
            g84.Z2.getClass();
            bn4 nodeFactory = f84.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            kw setMeasurePolicy = f84.f;
            h0n.m(composerImpl, setMeasurePolicy, boxPolicy);
            kw setLocalMap = f84.e;
            h0n.m(composerImpl, setLocalMap, localMap);
            kw setCompositeKey = f84.g;
            if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKey)) {
                sm4.x(compositeKey, composerImpl, compositeKey, setCompositeKey);
            }
            kw setModifier = f84.d;
            h0n.m(composerImpl, setModifier, materializedModifier);
            // The unavailable branch ends with two p(false) calls, which close its own group and
            // this one.
            composerImpl.Y(-506328373);
            boolean unavailable = item.unavailable;
            d2c modifierCompanion = d2c.Z;
            if (unavailable) {
                composerImpl.Y(-506359219);
                String unavailableText = rdm.g(R.string.editor_source_card_unavailable, composerImpl);
                f0h textStyle = f0h.a(Fonts.BODY_FONT, ThemeColors.getDimens(composerImpl).secondaryText, 0L, null, null, 0L,
                        0, 0L, null, null, 16777214);
                izg.b(unavailableText, androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.c(modifierCompanion,
                        1.0F), 16.0F, 20.0F), 0.0F, 0.0F, 24.0F, 0.0F, 11), 0L, 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, textStyle, composerImpl, 48, 0, 65532);
                composerImpl.p(false);
                composerImpl.p(false);
            } else {
                composerImpl.Y(-505965209);
                composerImpl.p(false);
                g2c rowModifier = androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0F);
                z31 verticalAlignment = iz5.j0;
                b1f rowPolicy = z0f.a(za0.a, verticalAlignment, composerImpl, 48);
                int rowKey = okm.h(composerImpl);
                m9d rowLocalMap = composerImpl.l();
                g2c rowMaterialized = vlm.g(composerImpl, rowModifier);
                composerImpl.c0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.l0();
                }
                h0n.m(composerImpl, setMeasurePolicy, rowPolicy);
                h0n.m(composerImpl, setLocalMap, rowLocalMap);
                if (composerImpl.S || !d5a.k(composerImpl.M(), rowKey)) {
                    sm4.x(rowKey, composerImpl, rowKey, setCompositeKey);
                }
                h0n.m(composerImpl, setModifier, rowMaterialized);
                // With a null or empty URL no image is drawn, and the column starts at the row's
                // left edge.
                if (thumbnailUrl != null && thumbnailUrl.length() != 0) {
                    composerImpl.Y(1515616966);
                    // Thumbnail grows with the density factor, bounded to 88..136
                    float scaledSize = ((ej5) composerImpl.j(p94.h)).q0() * 88.0F;
                    float thumbnailSize = ((qs5) m1n.g(new qs5(scaledSize), new qs5(88.0F), new qs5(136.0F))).Z;
                    gcg localContext;
                    // The request builder gets the URL and, through rkm.e, the square placeholder
                    // drawable. rkm.a then draws the built request at thumbnailSize. For inactive
                    // items, y0n.c with 0.6 is added to that size modifier.
                    gs9 requestBuilder = new gs9((Context) composerImpl.j(localContext = AndroidCompositionLocals_androidKt.b));
                    requestBuilder.c = thumbnailUrl;
                    Context context = (Context) composerImpl.j(localContext);
                    amc imageSettings = lam.a_4.a;
                    rkm.e(requestBuilder, context, R.drawable.no_image_thumbnail_square_60);
                    rkm.a(requestBuilder.a(), null,
                            androidx.compose.foundation.layout.d.k(modifierCompanion, thumbnailSize).v(!active ? y0n.c(modifierCompanion, 0.6F) : modifierCompanion), null,
                            null, null, null, null, null, mh4.a, 0.0F, null, 0, composerImpl, 48, 6, 15352);
                    composerImpl.p(false);
                } else {
                    composerImpl.Y(1516382883);
                    composerImpl.p(false);
                }
                // Weight 1 with fill true gives the column all the width the thumbnail leaves. It
                // is padded by 16 and 12.
                g2c columnModifier = androidx.compose.foundation.layout.a.n(new LayoutWeightElement(1.0F, true), 16.0F, 12.0F);
                p23 columnPolicy = o23.a(za0.c, iz5.l0, composerImpl, 0);
                int columnKey = okm.h(composerImpl);
                m9d columnLocalMap = composerImpl.l();
                g2c columnMaterialized = vlm.g(composerImpl, columnModifier);
                composerImpl.c0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.l0();
                }
                h0n.m(composerImpl, setMeasurePolicy, columnPolicy);
                h0n.m(composerImpl, setLocalMap, columnLocalMap);
                if (composerImpl.S || !d5a.k(composerImpl.M(), columnKey)) {
                    sm4.x(columnKey, composerImpl, columnKey, setCompositeKey);
                }
                h0n.m(composerImpl, setModifier, columnMaterialized);
                String title = item.title;
                // The title is drawn only when non-empty, followed by y8m.c(6.0F). A missing title
                // puts SourceUrlText at the top of the column.
                if (title != null && title.length() != 0) {
                    composerImpl.Y(909121894);
                    String titleText = item.title;
                    f0h titleStyle = f0h.a(Fonts.BUTTON_FONT, titleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                    izg.b(titleText,
                            androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0F),
                            0.0F, 0.0F, 24.0F, 0.0F, 11), 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle,
                            composerImpl, 48, 3120, 55292);
                    y8m.c(6.0F, composerImpl, 6);
                    composerImpl.p(false);
                } else {
                    composerImpl.Y(909589901);
                    composerImpl.p(false);
                }
                // SourceUrlText gets 0 and probes its own arguments.
                SourceUrlText(item.sourceName, brandColor, textColor, composerImpl, 0);
                hmg.w(composerImpl, true, true, false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.S();
        }
        gje scope = composerImpl.s();
        if (scope != null) {
            scope.d = new UpdateLambda(item, modifier, i, 29);
        }
    }

    /**
     * Builds the same bordered card frame as EditorSourceCard. The border always uses activeBorder
     * and nothing is dimmed. The title, with null turned into "", the URL host and the thumbnail
     * go to SourceCardContent.linkImageCard. The close button calls onSourceClick directly.
     */
    public static final void LinkPreviewCard(UnknownSource source, p97 onSourceClick, g2c modifier, j84 composer, int changed) {
        q84 composer2 = (q84) composer;
        composer2.a0(-1356534346);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer2.f(source) : composer2.h(source)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.h(onSourceClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.f(modifier) ? 256 : 128;
        }
        if (composer2.P(dirty & 1, (dirty & 0x93) != 146)) {
            g2c cardModifier = androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.r(modifier, 0.0F,
                    ComponentDimens.cardWidth, 1), 1.0F);
            j0f cardShape = ComponentDimens.cardShape;
            g2c borderedModifier = at4.b(androidx.compose.foundation.a.b(acm.b(cardModifier, cardShape),
                    ThemeColors.getColors(composer2).cardBackground, dcm.a_4), 1.0F,
                    ThemeColors.getShapes(composer2).activeBorder, cardShape);
            eqb boxPolicy = xx1.d(iz5.Z, false);
            int compositeKey = okm.h(composer2);
            m9d localMap = composer2.l();
            g2c materializedModifier = vlm.g(composer2, borderedModifier);
            g84.Z2.getClass();
            bn4 nodeFactory = f84.b;
            composer2.c0();
            if (composer2.S) {
                composer2.k(nodeFactory);
            } else {
                composer2.l0();
            }
            h0n.m(composer2, f84.f, boxPolicy);
            h0n.m(composer2, f84.e, localMap);
            kw setCompositeKey = f84.g;
            if (composer2.S || !d5a.k(composer2.M(), compositeKey)) {
                sm4.x(compositeKey, composer2, compositeKey, setCompositeKey);
            }
            h0n.m(composer2, f84.d, materializedModifier);
            String title = source.title;
            if (title == null) {
                title = "";
            }
            // The same host parsing as in EditorSourceCard: on a null host or an exception, the
            // full URL string is kept.
            String host = source.url;
            // Show the host instead of the full URL when it can be parsed
            try {
                String parsedHost = Uri.parse(host).getHost();
                if (parsedHost != null) {
                    host = parsedHost;
                }
            } catch (Exception ignored) {}
            SourceCardContent.linkImageCard(title, host, source.thumbnailUrl, null, 24.0F, composer2, 24576, 8);
            d2c modifierCompanion = d2c.Z;
            a41 closeAlignment = iz5.b0;
            // `dirty >> 3 & 0xe` moves the callback field from bits 0x70 down to CloseButton's
            // callback bits 0xe. For example, 0x20 becomes 0x4, so CloseButton skips probing the
            // callback again. The modifier bits passed are 0, so that argument is probed.
            CloseButton(dirty >> 3 & 0xe, composer2, onSourceClick,
                    androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.b.a.a(modifierCompanion, closeAlignment), 8.0F));
            composer2.p(true);
        } else {
            composer2.S();
        }
        gje scope = composer2.s();
        if (scope != null) {
            scope.d = new SourceCardRecompose(source, onSourceClick, modifier, changed, 7);
        }
    }

    /**
     * Dispatches on the runtime type of `item` to one of the three cards. Any other subtype makes
     * it throw whatever sm4.f returns. The modifier field is never probed here and comes only from
     * `i`. With i = 0, bit 128 is never set, (dirty & 0x93) cannot equal 146, and the body always
     * runs.
     */
    public static final void EditorItem(ContentItem2 item, p97 onSourceClick, g2c modifier, j84 composer, int i) {
        // A null callback throws NullPointerException here, before any card is chosen.
        onSourceClick.getClass();
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-1755023448);
        int dirty = (composerImpl.f(item) ? 4 : 2) | i | (composerImpl.h(onSourceClick) ? 32 : 16);
        if (composerImpl.P(dirty & 1, (dirty & 0x93) != 146)) {
            if (item instanceof DaumNewsItem) {
                composerImpl.Y(1344619484);
                // `dirty & 0x3fe` passes the item, callback and modifier fields on unchanged but
                // drops bit 0.
                EditorSourceCard((DaumNewsItem) item, onSourceClick, modifier, composerImpl, dirty & 0x3fe);
                composerImpl.p(false);
            } else if (item instanceof YouTubeItem) {
                composerImpl.Y(1344622267);
                VideoPreviewCard((YouTubeItem) item, onSourceClick, modifier, composerImpl, dirty & 0x3fe);
                composerImpl.p(false);
            } else {
                if (!(item instanceof UnknownSource)) {
                    throw sm4.f(composerImpl, 1344617930, false);
                }
                composerImpl.Y(1344625023);
                LinkPreviewCard((UnknownSource) item, onSourceClick, modifier, composerImpl, dirty & 0x3fe);
                composerImpl.p(false);
            }
        } else {
            composerImpl.S();
        }
        gje scope = composerImpl.s();
        if (scope != null) {
            scope.d = new ItemRecompose(item, onSourceClick, modifier, i, 28);
        }
    }

    /**
     * The flags come first and the callback comes before the modifier, so call sites pass (flags,
     * composer, callback, modifier). The button is a 24-unit circle with the c23.b background,
     * made clickable with the callback through a.e. It shows a 10-unit close icon tinted c23.d.
     * Flag fields: callback at 0x6, modifier at 0x30.
     */
    public static final void CloseButton(int i, j84 composer, p97 callback, g2c modifier) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(1861258842);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composerImpl.h(callback) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        }
        // As in the thumbnail card, 18 is 0x12, so the second argument is false only when both
        // fields hold their low values and bit 1 is clear.
        if (composerImpl.P(dirty & 1, (dirty & 0x13) != 18)) {
            a41 contentAlignment = iz5.d0;
            g2c buttonModifier = androidx.compose.foundation.a.e(androidx.compose.foundation.a.b(acm.b(androidx.compose.foundation.layout.d.k(modifier,
                    24.0F), n0f.a), c23.b, dcm.a_4), false, null, null, callback, 7);
            eqb boxPolicy = xx1.d(contentAlignment, false);
            int compositeKey = okm.h(composerImpl);
            m9d localMap = composerImpl.l();
            g2c materializedModifier = vlm.g(composerImpl, buttonModifier);
            g84.Z2.getClass();
            bn4 nodeFactory = f84.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, f84.f, boxPolicy);
            h0n.m(composerImpl, f84.e, localMap);
            kw setCompositeKey = f84.g;
            if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKey)) {
                sm4.x(compositeKey, composerImpl, compositeKey, setCompositeKey);
            }
            h0n.m(composerImpl, f84.d, materializedModifier);
            d5d closePainter = wim.r(R.drawable.ico_img_close, 0, composerImpl);
            long iconTint = c23.d;
            xo9.a(closePainter, null, androidx.compose.foundation.layout.d.k(d2c.Z, 10.0F), iconTint, composerImpl, 432, 0);
            composerImpl.p(true);
        } else {
            composerImpl.S();
        }
        gje scope = composerImpl.s();
        if (scope != null) {
            scope.d = new ZeroArgLambda(callback, modifier, i, 6);
        }
    }

    /**
     * Stacks a column inside the bordered card: a full-width 16:9 box holds the thumbnail,
     * described by the video title, and a 56-unit play badge with a 32-unit icon centered on it.
     * The close button at iz5.b0 calls onSourceClick directly. The border always uses
     * activeBorder, and the flag layout matches LinkPreviewCard.
     */
    public static final void VideoPreviewCard(YouTubeItem item, p97 onSourceClick, g2c modifier, j84 composer, int changed) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-1326684592);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.f(item) : composerImpl.h(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(onSourceClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.f(modifier) ? 256 : 128;
        }
        if (composerImpl.P(dirty & 1, (dirty & 0x93) != 146)) {
            g2c cardModifier = androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.r(modifier, 0.0F,
                    ComponentDimens.cardWidth, 1), 1.0F);
            j0f cardShape = ComponentDimens.cardShape;
            g2c borderedModifier = at4.b(androidx.compose.foundation.a.b(acm.b(cardModifier, cardShape),
                    ThemeColors.getColors(composerImpl).cardBackground, dcm.a_4), 1.0F,
                    ThemeColors.getShapes(composerImpl).activeBorder, cardShape);
            a41 boxAlignment = iz5.Z;
            eqb boxPolicy = xx1.d(boxAlignment, false);
            int compositeKey = okm.h(composerImpl);
            m9d localMap = composerImpl.l();
            g2c materializedModifier = vlm.g(composerImpl, borderedModifier);
            g84.Z2.getClass();
            bn4 nodeFactory = f84.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            kw setMeasurePolicy = f84.f;
            h0n.m(composerImpl, setMeasurePolicy, boxPolicy);
            kw setLocalMap = f84.e;
            h0n.m(composerImpl, setLocalMap, localMap);
            kw setCompositeKey = f84.g;
            if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKey)) {
                sm4.x(compositeKey, composerImpl, compositeKey, setCompositeKey);
            }
            kw setModifier = f84.d;
            h0n.m(composerImpl, setModifier, materializedModifier);
            d2c modifierCompanion = d2c.Z;
            g2c columnModifier = androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0F);
            p23 columnPolicy = o23.a(za0.c, iz5.l0, composerImpl, 0);
            int columnKey = okm.h(composerImpl);
            m9d columnLocalMap = composerImpl.l();
            g2c columnMaterialized = vlm.g(composerImpl, columnModifier);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, setMeasurePolicy, columnPolicy);
            h0n.m(composerImpl, setLocalMap, columnLocalMap);
            if (composerImpl.S || !d5a.k(composerImpl.M(), columnKey)) {
                sm4.x(columnKey, composerImpl, columnKey, setCompositeKey);
            }
            h0n.m(composerImpl, setModifier, columnMaterialized);
            // 16:9 thumbnail area
            g2c thumbnailModifier = androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0F),
                    1.7777778F);
            // 1.7777778 is 16 divided by 9. With a width of 320 this gives a box height of 180.
            eqb thumbnailPolicy = xx1.d(boxAlignment, false);
            int thumbnailKey = okm.h(composerImpl);
            m9d thumbnailLocalMap = composerImpl.l();
            g2c thumbnailMaterialized = vlm.g(composerImpl, thumbnailModifier);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, setMeasurePolicy, thumbnailPolicy);
            h0n.m(composerImpl, setLocalMap, thumbnailLocalMap);
            if (composerImpl.S || !d5a.k(composerImpl.M(), thumbnailKey)) {
                sm4.x(thumbnailKey, composerImpl, thumbnailKey, setCompositeKey);
            }
            h0n.m(composerImpl, setModifier, thumbnailMaterialized);
            gcg localContext;
            gs9 requestBuilder = new gs9((Context) composerImpl.j(localContext = AndroidCompositionLocals_androidKt.b));
            requestBuilder.c = item.thumbnailUrl;
            Context context = (Context) composerImpl.j(localContext);
            amc imageSettings = lam.a_4.a;
            // This uses a different placeholder drawable from the thumbnail card's square one.
            rkm.e(requestBuilder, context, R.drawable.no_image_thumbnail_height_over_140);
            ks9 request = requestBuilder.a();
            String title = item.title;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            rkm.a(request, title, boxScope.b(), null, null, null, null, null, null, mh4.a, 0.0F, null, 0, composerImpl, 0, 6,
                    15352);
            a41 playAlignment = iz5.d0;
            g2c playModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.k(boxScope.a(modifierCompanion, playAlignment), 56.0F),
                    e05.g, n0f.a);
            eqb playPolicy = xx1.d(playAlignment, false);
            int playKey = okm.h(composerImpl);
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
            if (composerImpl.S || !d5a.k(composerImpl.M(), playKey)) {
                sm4.x(playKey, composerImpl, playKey, setCompositeKey);
            }
            h0n.m(composerImpl, setModifier, playMaterialized);
            d5d playPainter = wim.r(R.drawable.play, 0, composerImpl);
            String playDescription = rdm.g(R.string.play_video, composerImpl);
            long iconTint = c23.d;
            xo9.a(playPainter, playDescription, androidx.compose.foundation.layout.d.k(modifierCompanion, 32.0F), iconTint,
                    composerImpl, 384, 0);
            hmg.w(composerImpl, true, true, true);
            // The flag shift works as in LinkPreviewCard: a callback field of 0x20 becomes 0x4.
            CloseButton(dirty >> 3 & 0xe, composerImpl, onSourceClick,
                    androidx.compose.foundation.layout.a.m(boxScope.a(modifierCompanion, iz5.b0), 8.0F));
            composerImpl.p(true);
        } else {
            composerImpl.S();
        }
        gje scope = composerImpl.s();
        if (scope != null) {
            scope.d = new SourceCardRecompose(item, onSourceClick, modifier, changed, 8);
        }
    }

    /**
     * Compares byteCount bytes of `first`, starting at firstOffset, with bytes of `second`,
     * starting at secondOffset, and returns false at the first mismatch. For example, {1,2,3} from
     * offset 1 and {2,3} from offset 0 with count 2 give true. A count of zero or less returns
     * true without reading. There is no range check, so ranges that run off either array end in
     * ArrayIndexOutOfBoundsException.
     */
    public static final boolean arrayRangeEquals(byte[] first, int firstOffset, int secondOffset, byte[] second, int byteCount) {
        // Either array being null throws NullPointerException before the loop, even when byteCount
        // is 0.
        first.getClass();
        second.getClass();
        for (int index = 0; index < byteCount; index++) {
            if (first[index + firstOffset] != second[index + secondOffset]) {
                return false;
            }
        }
        return true;
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // `(offset | byteCount) < 0` is true when either value is negative, because OR keeps a set
        // sign bit. Writing `size - offset < byteCount` instead of `offset + byteCount > size`
        // avoids long overflow. For example, size 10, offset 4, count 7 gives 6 < 7, which throws.
        // Offset 10 with count 0 passes.
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            // The message lists the size, offset and byte count in that order, so a failure shows
            // all three values.
            throw new ArrayIndexOutOfBoundsException(cac.q(size, "size=", " offset=").append(offset).append(" byteCount=")
                    .append(byteCount).toString());
        }
    }

    // Dot product of a row of the first 4x4 matrix and a column of the second
    public static final float dotRowColumn(int row, float[] left, float[] right, int column) {
        // Both matrices are read as row-major float[16]: the row comes from left[row*4..row*4+3],
        // and the column from right[column], right[column+4], right[column+8] and
        // right[column+12]. For row 1 and column 2, this pairs left[4..7] with right[2], right[6],
        // right[10] and right[14]. Products are added left to right, which fixes the float
        // rounding order.
        int rowStart = row * 4;
        float sum = left[rowStart] * right[column];
        float sum1 = left[rowStart + 1] * right[4 + column] + sum;
        float sum2 = left[rowStart + 2] * right[8 + column] + sum1;
        return left[rowStart + 3] * right[12 + column] + sum2;
    }

    // Cuts the text after maxCount grapheme clusters
    public static final TruncatedText truncateGraphemes(int maxCount, String text) {
        // A null text throws NullPointerException before the BreakIterator is created.
        text.getClass();
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        // `first` holds the start of the current cluster and `next` its end. When the count passes
        // maxCount, the text is cut at `first`, the start of cluster maxCount+1. For "abcdef" with
        // maxCount 5, the sixth step has first = 5 and returns ("abcde", 5). "abc" runs to DONE
        // (-1) and returns ("abc", 3). An empty string returns ("", 0). A maxCount of 0 with "ab"
        // returns ("", 0).
        int first = characterInstance.first();
        int next = characterInstance.next();
        int count = 0;
        int following;
        for (; next != -1; next = following) {
            if (++count > maxCount) {
                return new TruncatedText(text.substring(0, first), maxCount);
            }
            following = characterInstance.next();
            first = next;
        }
        return new TruncatedText(text, count);
    }

    /**
     * The seven values are Character type constants: 20 dash, 21 start, 22 end, 23 connector, 24
     * other, 29 initial quote and 30 final quote punctuation. For example, '-' and '!' give true.
     * '+' (math symbol) and 'a' give false.
     */
    public static boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    // Multiplies two packed float pairs component by component
    public static final long multiplyComponents(long first, long second) {
        // The high 32 bits hold the first float and the low 32 bits the second. For example, (2.0,
        // 3.0) times (4.0, 0.5) gives (8.0, 1.5).
        float firstX = Float.intBitsToFloat((int) (first >> 32));
        float x = Float.intBitsToFloat((int) (second >> 32)) * firstX;
        float firstY = Float.intBitsToFloat((int) (first & 0xffffffffL));
        float y = Float.intBitsToFloat((int) (second & 0xffffffffL)) * firstY;
        long packedX = Float.floatToRawIntBits(x);
        // Masking y with 0xffffffffL stops sign extension of a negative bit pattern from filling
        // the high half. Shifting packedX left by 32 pushes its own sign-extended bits out.
        return Float.floatToRawIntBits(y) & 0xffffffffL | packedX << 32;
    }

    /**
     * Returns two characters taken from h43.b: the entry for the high nibble, then the entry for
     * the low nibble. Masking with 0xf after the shift keeps a negative byte in range. For
     * example, (byte) -1 indexes 15 and 15.
     */
    public static final String byteToHex(byte value) {
        char[] digits = h43.b;
        char[] cs = {digits[value >> 4 & 0xf], digits[value & 0xf]};
        return new String(cs);
    }

    // Hex form of the int without leading zeros
    public static final String intToHex(int value) {
        // Zero returns at once. Otherwise, if every digit were the character '0', the skip loop
        // would reach start = 8 and return an empty string.
        if (value == 0) {
            return "0";
        }
        char[] digits = h43.b;
        // Each shift-and-mask picks one nibble, from most to least significant. The 0xf mask
        // discards the sign extension from `>>`, so -1 yields eight h43.b[15] characters.
        char c = digits[value >> 28 & 0xf];
        char c1 = digits[value >> 24 & 0xf];
        char c2 = digits[value >> 20 & 0xf];
        char c3 = digits[value >> 16 & 0xf];
        char c4 = digits[value >> 12 & 0xf];
        char c5 = digits[value >> 8 & 0xf];
        char c6 = digits[value >> 4 & 0xf];
        char c7 = digits[value & 0xf];
        char[] cs = new char[8];
        int start = 0;
        cs[0] = c;
        cs[1] = c1;
        cs[2] = c2;
        cs[3] = c3;
        cs[4] = c4;
        cs[5] = c5;
        cs[6] = c6;
        cs[7] = c7;
        // Skips leading characters equal to '0'. For 0x00ab this leaves start = 6, and the last
        // two characters are returned.
        for (; start < 8 && cs[start] == '0'; start++) {}
        eym.e(start, 8, 8);
        return new String(cs, start, 8 - start);
    }
}
