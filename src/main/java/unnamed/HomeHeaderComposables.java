/*
 * Draws a home header with Jetpack Compose and, separately, hit-tests a laid-out text line against
 * a rectangle. drawHomeHeaderIcons emits a header node whose children are a side-menu button, a
 * row of chatbot, reward and notification buttons, and an optional chatbot tooltip; the buttons
 * come from drawIconButton and the tooltip from drawLabelledIcon. Each composable packs
 * per-parameter change bits into an int, skips its body when nothing changed, keeps lambdas and
 * drawables in remembered slots, and registers a restart lambda with its own arguments.
 * findOffsetInLineRect builds a per-character left/right edge array, read through getGlyphEdge,
 * and walks bidi runs and word boundaries to find the first or last matching offset.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Layout;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.text.Bidi;

import net.daum.android.daum.R;

/**
 * Abstract only because of the three callbacks at the end; every composable and helper here is
 * static and is called on the class itself.
 */
public abstract class HomeHeaderComposables {
    public static final ObjectPool emptySpacing = new ObjectPool(26);

    /**
     * Emits a tooltip bubble: an outer box drawn with a remembered drawable, and inside it a
     * padded box holding the tooltip text. i carries the caller's change bits for toolTip (bits
     * 1–3) and modifier (bits 4–6).
     */
    public static final void drawLabelledIcon(TooltipData toolTip, g2c modifier, j84 composer, int i) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-497329804);
        int dirty = i;
        // A zero slot means the caller did not say whether toolTip changed, so the composer
        // compares it: 4 marks it changed, 2 marks it the same.
        if ((i & 6) == 0) {
            dirty |= composerImpl.f(toolTip) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        }
        // 19 keeps bit 0 and the "same" bits of both slots (2 and 16). The result equals 18 only
        // when both parameters reported unchanged and bit 0 is clear, so only then may the body be
        // skipped. In every other case it runs again.
        if (composerImpl.P(dirty & 1, (dirty & 19) != 18)) {
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
            // The drawable is loaded from the Context only when the slot still holds the empty
            // marker i84.a, so getDrawable runs on the first composition alone and later passes
            // reuse the stored instance.
            Object background = composerImpl.M();
            x4c empty = i84.a;
            if (background == empty) {
                background = context.getDrawable(2131231004);
                composerImpl.i0(background);
            }
            Drawable drawable = (Drawable) background;
            // The draw block captures the drawable, so it is rebuilt and stored again whenever h
            // reports a different drawable; otherwise the remembered block is reused.
            boolean drawableChanged = composerImpl.h(drawable);
            Object drawBlock = composerImpl.M();
            if (drawableChanged || drawBlock == empty) {
                drawBlock = new MultiLambda(drawable, 21);
                composerImpl.i0(drawBlock);
            }
            g2c modifier2 = androidx.compose.ui.draw.a.a(modifier, (s97) drawBlock);
            a41 alignment = iz5.Z;
            eqb measurePolicy = xx1.d(alignment, false);
            int compositeKeyHash = okm.h(composerImpl);
            m9d localMap = composerImpl.l();
            g2c materialized = vlm.g(composerImpl, modifier2);
            g84.Z2.getClass();
            bn4 nodeFactory = f84.b;
            // Node emission sequence: c0 opens a node, k creates it from nodeFactory while
            // composerImpl.S is set, and otherwise l0 reuses the existing node. The measure
            // policy, locals, key hash and modifier are then written in that order.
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
            kw setKeyHash = f84.g;
            // The key hash is written only when the node is new or the stored value differs from
            // compositeKeyHash, so unchanged recompositions skip the write.
            if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKeyHash)) {
                ComposerOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            kw setModifier = f84.d;
            h0n.m(composerImpl, setModifier, materialized);
            d2c companion = d2c.Z;
            // The inner box's fixed paddings (16, 14, 23, 18) give the text room away from the
            // bubble drawable's edges.
            g2c paddedModifier = androidx.compose.foundation.layout.a.p(companion, 16.0f, 14.0f, 23.0f, 18.0f);
            eqb innerMeasurePolicy = xx1.d(alignment, false);
            int innerKeyHash = okm.h(composerImpl);
            m9d innerLocalMap = composerImpl.l();
            g2c innerMaterialized = vlm.g(composerImpl, paddedModifier);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, setMeasurePolicy, innerMeasurePolicy);
            h0n.m(composerImpl, setLocalMap, innerLocalMap);
            if (composerImpl.S || !d5a.k(composerImpl.M(), innerKeyHash)) {
                ComposerOutlines.updateCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
            }
            h0n.m(composerImpl, setModifier, innerMaterialized);
            String text = toolTip.tooltipText;
            g2c textModifier = androidx.compose.foundation.layout.a.n(companion, 12.0f, 10.0f);
            ThemeHolder.INSTANCE.getClass();
            f0h captionMedium = AppTypography.captionMedium;
            AppColors colors = ThemeHolder.colors(composerImpl);
            // The tooltip colour is read inside its own group opened by Y and closed by p(false),
            // so the keys stay balanced.
            composerImpl.Y(1907693455);
            long textColor = colors.tooltipTextColor;
            composerImpl.p(false);
            // Copies captionMedium with only the colour replaced by the theme's tooltip text
            // colour.
            f0h textStyle = f0h.a(captionMedium, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            int unspecifiedColor = x13.j;
            izg.b(text, textModifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, ModelCopier.resolve(textStyle, composerImpl), composerImpl, 48, 3120, 55292);
            // The two p(true) calls close the inner and outer boxes, matching the two c0 calls
            // above; dropping one would leave the composer's node stack unbalanced.
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.S();
        }
        // When a restart scope exists, it gets a lambda that re-invokes this composable with the
        // same toolTip, modifier and i. This lets the scope recompose on its own.
        gje scope = composerImpl.s();
        if (scope != null) {
            scope.d = new ScopeUpdateLambda(toolTip, modifier, i, 24);
        }
    }

    /**
     * Emits a clickable, 40-unit icon tinted with the theme icon colour, plus a draw block built
     * from z, height and the badge colour. Bit 16 of defaultMask marks modifier as defaulted and
     * bit 32 marks height as defaulted; a caller passing 48 gets an empty modifier and a height of
     * 0.
     */
    public static final void drawIconButton(int i, boolean z, String str, p97 function0, g2c modifier, float height, j84 composer, int i2, int defaultMask) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(1842090549);
        int dirty = i2;
        // Each parameter has a three-bit slot: i at 4/2, z at 32/16, str at 256/128 and function0
        // at 2048/1024. The composer compares a value only when the caller left its slot zero.
        if ((i2 & 6) == 0) {
            dirty |= composerImpl.d(i) ? 4 : 2;
        }
        if ((i2 & 48) == 0) {
            dirty |= composerImpl.g(z) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            dirty |= composerImpl.f(str) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            dirty |= composerImpl.h(function0) ? 2048 : 1024;
        }
        int modifierDefault = defaultMask & 16;
        g2c modifier3;
        // A defaulted modifier has both slot bits set (24576). Because that includes the 8192
        // "same" bit, the modifier counts as unchanged in the skip test below.
        if (modifierDefault != 0) {
            dirty |= 24576;
            modifier3 = modifier;
        } else if ((i2 & 24576) == 0) {
            modifier3 = modifier;
            dirty |= composerImpl.f(modifier) ? 16384 : 8192;
        } else {
            modifier3 = modifier;
        }
        int heightDefault = defaultMask & 32;
        if (heightDefault != 0) {
            dirty |= 196608;
        } else if ((i2 & 196608) == 0) {
            dirty |= composerImpl.c(height) ? 131072 : 65536;
        }
        // 74899 covers bit 0 plus the six "same" bits (2+16+128+1024+8192+65536 = 74898). The body
        // is skipped only when every slot reports the same value.
        if (composerImpl.P(dirty & 1, (dirty & 74899) != 74898)) {
            d2c companion = d2c.Z;
            // Defaults are substituted only when the body runs. modifier3 becomes the empty
            // modifier companion and height becomes 0.
            if (modifierDefault != 0) {
                modifier3 = companion;
            }
            if (heightDefault != 0) {
                height = 0.0f;
            }
            // Wraps the modifier with a click handler that calls function0, using the indication
            // built by lye.b from 20.0f.
            g2c clickableModifier = androidx.compose.foundation.a.d(modifier3, null, lye.b(20.0f, 5, false), false, new pye(0), function0, 12);
            // 896 masks str's slot. A result of 256 means str changed, so the semantics block
            // holding the description is rebuilt.
            boolean descriptionChanged = (dirty & 896) == 256;
            Object semanticsBlock = composerImpl.M();
            x4c empty = i84.a;
            if (descriptionChanged || semanticsBlock == empty) {
                semanticsBlock = new KeywordQuery(str, 12);
                composerImpl.i0(semanticsBlock);
            }
            g2c semanticsModifier = qff.b(clickableModifier, false, (s97) semanticsBlock);
            eqb measurePolicy = xx1.d(iz5.Z, false);
            int compositeKeyHash = okm.h(composerImpl);
            m9d localMap = composerImpl.l();
            g2c materialized = vlm.g(composerImpl, semanticsModifier);
            g84.Z2.getClass();
            bn4 nodeFactory = f84.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, f84.f, measurePolicy);
            h0n.m(composerImpl, f84.e, localMap);
            kw setKeyHash = f84.g;
            if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKeyHash)) {
                ComposerOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            h0n.m(composerImpl, f84.d, materialized);
            long badgeColor = ThemeHolder.colors(composerImpl).badgeColor;
            // The painter is resolved from the drawable resource id i, with i's own slot bits
            // (dirty & 14) passed along.
            d5d painter = wim.r(i, dirty & 14, composerImpl);
            a41 center = iz5.d0;
            g2c sizedModifier = androidx.compose.foundation.layout.d.k(androidx.compose.foundation.layout.b.a.a(companion, center), 40.0f);
            // The graphics-layer block takes no inputs, so it is created once and reused on every
            // recomposition.
            Object layerBlock = composerImpl.M();
            if (layerBlock == empty) {
                layerBlock = new SwitchAction(6);
                composerImpl.i0(layerBlock);
            }
            g2c layerModifier = androidx.compose.ui.graphics.a.a(sizedModifier, (s97) layerBlock);
            // Non-short-circuit so that every changed() call is recorded
            boolean drawChanged = (dirty & 112) == 32 | (dirty & 458752) == 131072 | composerImpl.e(badgeColor);
            Object drawBlock = composerImpl.M();
            // The draw block captures z, height and badgeColor, so it is rebuilt when any of them
            // changes, or on the first pass.
            if (drawChanged || drawBlock == empty) {
                drawBlock = new IconDrawListener(z, height, badgeColor);
                composerImpl.i0(drawBlock);
            }
            g2c drawModifier = androidx.compose.ui.draw.a.c(layerModifier, (s97) drawBlock);
            long iconColor = ThemeHolder.colors(composerImpl).iconColor;
            p61 colorFilter = new p61(iconColor, 5);
            // Draws the painter inside the centred 40-unit square, with the colour filter built
            // from iconColor.
            dvm.a(painter, null, drawModifier, null, mh4.e, 0.0f, colorFilter, composerImpl, 24624, 40);
            composerImpl.p(true);
        } else {
            composerImpl.S();
        }
        gje scope = composerImpl.s();
        if (scope != null) {
            // The restart lambda passes defaultMask through, so defaulted parameters are
            // substituted again on every restart.
            scope.d = new IconButtonUpdate(i, z, str, function0, modifier3, height, i2, defaultMask);
        }
    }

    /**
     * Emits the header: a side-menu button, a vertically centred row of right-side icons, then an
     * optional chatbot tooltip, each tagged with a HomeHeaderLayoutId. All click handlers are
     * MainTabActionHandler instances on menuActionSource, told apart by their second argument.
     */
    public static final void drawHomeHeaderIcons(int notificationCount, PageIndicatorKind pageIndicatorKind, boolean showRewardPlus, boolean rewardChecked, boolean isChatBotEnabled, TooltipData chatBotTooltipData, MenuActionSource menuActionSource, g2c modifier, j84 composer, int i) {
        // getClass() throws NullPointerException for a null pageIndicatorKind before any composer
        // work starts.
        pageIndicatorKind.getClass();
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-872809505);
        int dirty = i;
        if ((i & 6) == 0) {
            dirty |= composerImpl.d(notificationCount) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            // The enum is compared by its ordinal int, so two different values count as a change.
            dirty |= composerImpl.d(pageIndicatorKind.ordinal()) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.g(showRewardPlus) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composerImpl.g(rewardChecked) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composerImpl.g(isChatBotEnabled) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            dirty |= composerImpl.f(chatBotTooltipData) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            dirty |= composerImpl.f(menuActionSource) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            dirty |= composerImpl.f(modifier) ? 8388608 : 4194304;
        }
        // 4793491 is bit 0 plus the "same" bit of all eight slots. It equals 4793490 only when
        // every parameter reported unchanged, which lets the whole header be skipped.
        if (composerImpl.P(dirty & 1, (dirty & 4793491) != 4793490)) {
            // The header's height comes from the home_header_icons_layout_height dimension
            // resource, with 8 units of padding from a.o.
            g2c headerModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.d(modifier,
                    mym.b(R.dimen.home_header_icons_layout_height, composerImpl)), 8.0f, 0.0f, 2);
            Object semanticsBlock = composerImpl.M();
            x4c empty = i84.a;
            if (semanticsBlock == empty) {
                semanticsBlock = new SwitchAction(4);
                composerImpl.i0(semanticsBlock);
            }
            g2c semanticsModifier = qff.b(headerModifier, false, (s97) semanticsBlock);
            // The measure policy IndexedMeasurePolicy.TOOLTIP is a constant, so it is stored on
            // the first pass and read back afterwards.
            Object policy = composerImpl.M();
            if (policy == empty) {
                policy = IndexedMeasurePolicy.TOOLTIP;
                composerImpl.i0(policy);
            }
            eqb measurePolicy = (eqb) policy;
            // Unlike the nested nodes, which use okm.h, this node's key hash is taken from
            // Long.hashCode(composerImpl.T).
            int hashCode = Long.hashCode(composerImpl.T);
            m9d localMap = composerImpl.l();
            g2c materialized = vlm.g(composerImpl, semanticsModifier);
            g84.Z2.getClass();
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
            kw setKeyHash = f84.g;
            if (composerImpl.S || !d5a.k(composerImpl.M(), hashCode)) {
                ComposerOutlines.updateCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash);
            }
            kw setModifier = f84.d;
            h0n.m(composerImpl, setModifier, materialized);
            String sideMenuDescription = rdm.g(R.string.accessibility_side_menu, composerImpl);
            // 3670016 masks menuActionSource's slot (bits 19–21), and 1048576 there means it
            // changed. Each click handler below checks this and is rebuilt only when the action
            // source changes.
            int listenerBits = dirty & 3670016;
            boolean listenerChanged = listenerBits == 1048576;
            Object sideMenuClick = composerImpl.M();
            if (listenerChanged || sideMenuClick == empty) {
                sideMenuClick = new MainTabActionHandler(menuActionSource, 1);
                composerImpl.i0(sideMenuClick);
            }
            p97 onSideMenuClick = (p97) sideMenuClick;
            HomeHeaderLayoutId sideMenuId = HomeHeaderLayoutId.SideMenu;
            d2c companion = d2c.Z;
            // 24624 presets the slots for z (48) and modifier (24576) so drawIconButton skips
            // comparing them. Mask 32 defaults the height to 0.
            drawIconButton(R.drawable.ic_side_menu, false, sideMenuDescription, onSideMenuClick, androidx.compose.ui.layout.a.c(companion, sideMenuId), 0.0f, composerImpl, 24624, 32);
            g2c rightIconsModifier = androidx.compose.ui.layout.a.c(companion, HomeHeaderLayoutId.RightSideIcons);
            z31 centerVertically = iz5.j0;
            // The right-side icons go in a row whose children are centred vertically, using za0.a
            // for horizontal arrangement.
            b1f rowMeasurePolicy = z0f.a(za0.a, centerVertically, composerImpl, 48);
            int rowKeyHash = okm.h(composerImpl);
            m9d rowLocalMap = composerImpl.l();
            g2c rowMaterialized = vlm.g(composerImpl, rightIconsModifier);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            h0n.m(composerImpl, setLocalMap, rowLocalMap);
            if (composerImpl.S || !d5a.k(composerImpl.M(), rowKeyHash)) {
                ComposerOutlines.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            h0n.m(composerImpl, setModifier, rowMaterialized);
            // The two branches open groups with different keys, so toggling isChatBotEnabled swaps
            // the group instead of misreusing slots.
            if (isChatBotEnabled) {
                composerImpl.Y(-2099378514);
                String tooltipPrefix;
                // With tooltip data, the description is the tooltip text, ", " and the bot label;
                // with none, the prefix is "" and only the label remains.
                if (chatBotTooltipData != null) {
                    tooltipPrefix = HashUtils.concat(chatBotTooltipData.tooltipText, ", ");
                } else {
                    if (chatBotTooltipData != null) {
                        ErrorLogger.fail();
                        return;
                    }
                    tooltipPrefix = "";
                }
                String botDescription = HashUtils.concat(tooltipPrefix, rdm.g(R.string.bot, composerImpl));
                boolean botListenerChanged = listenerBits == 1048576;
                Object botClick = composerImpl.M();
                if (botListenerChanged || botClick == empty) {
                    botClick = new MainTabActionHandler(menuActionSource, 2);
                    composerImpl.i0(botClick);
                }
                // Passes 48 as both change bits and mask: z's slot is preset, and both modifier
                // and height are defaulted.
                drawIconButton(R.drawable.ic_chatbot, false, botDescription, (p97) botClick, null, 0.0f, composerImpl, 48, 48);
                composerImpl.p(false);
            } else {
                composerImpl.Y(-2098840354);
                composerImpl.p(false);
            }
            if (showRewardPlus) {
                composerImpl.Y(-2098764404);
                String rewardDescription = rdm.g(R.string.accessibility_reward_plus, composerImpl);
                boolean rewardListenerChanged = listenerBits == 1048576;
                Object rewardClick = composerImpl.M();
                if (rewardListenerChanged || rewardClick == empty) {
                    rewardClick = new MainTabActionHandler(menuActionSource, 3);
                    composerImpl.i0(rewardClick);
                }
                // (dirty >> 6) & 112 moves rewardChecked's bits from 2048/1024 down to 32/16, the
                // z slot in drawIconButton; for example 2048 >> 6 = 32. 196608 presets the height
                // slot for the 9.0f height, and mask 16 defaults only the modifier.
                drawIconButton(R.drawable.ic_benefit, rewardChecked, rewardDescription, (p97) rewardClick, null, 9.0f, composerImpl, (dirty >> 6) & 112 | 196608, 16);
                composerImpl.p(false);
            } else {
                composerImpl.Y(-2098390978);
                composerImpl.p(false);
            }
            // Ordinal 0 shows a plain icon with a dot flag, ordinal 1 shows a numeric badge, and
            // any other ordinal throws through noBranchMatched.
            int ordinal = pageIndicatorKind.ordinal();
            int stringId = R.string.accessibility_noti;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw ComposerOutlines.noBranchMatched(composerImpl, -483330096, false);
                }
                composerImpl.Y(-2097852105);
                int groupKey;
                String notificationDescription;
                // Counts of 0 or less use the plain label, 1 to 99 are formatted into
                // accessibility_noti_count, and 100 or more use the overflow string. A count of
                // 150, for example, is never spelled out.
                if (notificationCount <= 0) {
                    groupKey = -483311857;
                    notificationDescription = FragmentEffectUtils.formatState(composerImpl, groupKey, stringId, composerImpl, false);
                } else if (notificationCount <= 99) {
                    composerImpl.Y(-483303960);
                    notificationDescription = rdm.h(R.string.accessibility_noti_count, new Object[]{notificationCount}, composerImpl);
                    composerImpl.p(false);
                } else {
                    groupKey = -483307042;
                    stringId = R.string.accessibility_noti_count_overflow;
                    notificationDescription = FragmentEffectUtils.formatState(composerImpl, groupKey, stringId, composerImpl, false);
                }
                boolean countListenerChanged = listenerBits == 1048576;
                Object notificationClick = composerImpl.M();
                if (countListenerChanged || notificationClick == empty) {
                    notificationClick = new MainTabActionHandler(menuActionSource, 5);
                    composerImpl.i0(notificationClick);
                }
                // (dirty << 3) & 112 moves notificationCount's bits from 4/2 up to 32/16 for the
                // badge's own slot; for example 4 << 3 = 32.
                NotificationBadges.NotificationBadge(R.drawable.ic_notification, notificationCount, (dirty << 3) & 112, composerImpl, (p97) notificationClick, null, notificationDescription);
                composerImpl.p(false);
            } else {
                composerImpl.Y(-483327979);
                // In the dot style the count only decides the z flag, so 3 and 30 look the same.
                boolean hasNotification = notificationCount > 0;
                String notificationDescription = rdm.g(R.string.accessibility_noti, composerImpl);
                boolean dotListenerChanged = listenerBits == 1048576;
                Object notificationClick = composerImpl.M();
                if (dotListenerChanged || notificationClick == empty) {
                    notificationClick = new MainTabActionHandler(menuActionSource, 4);
                    composerImpl.i0(notificationClick);
                }
                drawIconButton(R.drawable.ic_notification, hasNotification, notificationDescription, (p97) notificationClick, null, 0.0f, composerImpl, 0, 48);
                composerImpl.p(false);
            }
            // Closes the right-side row, so the tooltip below becomes a sibling of the row inside
            // the header node, not part of the row.
            composerImpl.p(true);
            if (isChatBotEnabled) {
                composerImpl.Y(1323450133);
                // The tooltip appears only when the chatbot is enabled and tooltip data is
                // present. Each case has its own group key.
                if (chatBotTooltipData == null) {
                    composerImpl.Y(1323484760);
                    composerImpl.p(false);
                } else {
                    composerImpl.Y(1323559129);
                    g2c tooltipModifier = androidx.compose.ui.layout.a.c(companion, HomeHeaderLayoutId.DaumBotTextTooltip);
                    Object tooltipSemantics = composerImpl.M();
                    if (tooltipSemantics == empty) {
                        tooltipSemantics = new SwitchAction(5);
                        composerImpl.i0(tooltipSemantics);
                    }
                    // (dirty >> 15) & 14 moves chatBotTooltipData's bits from 131072/65536 to 4/2,
                    // the toolTip slot of drawLabelledIcon.
                    drawLabelledIcon(chatBotTooltipData, qff.b(tooltipModifier, true, (s97) tooltipSemantics), composerImpl, (dirty >> 15) & 14);
                    composerImpl.p(false);
                }
                composerImpl.p(false);
            } else {
                composerImpl.Y(1323930106);
                composerImpl.p(false);
            }
            // Closes the header node opened by the first c0.
            composerImpl.p(true);
        } else {
            composerImpl.S();
        }
        gje scope = composerImpl.s();
        if (scope != null) {
            // The restart lambda keeps the caller's original i, so the bits presets the caller
            // gave are reused on restart.
            scope.d = new HomeHeaderIconsUpdate(notificationCount, pageIndicatorKind, showRewardPlus, rewardChecked, isChatBotEnabled, chatBotTooltipData, menuActionSource, modifier, i);
        }
    }

    /**
     * The edge array stores a left and right float per character, starting at startOffset, and
     * this reads the odd slot, the right edge. For example, index 12 with startOffset 10 reads
     * array[5].
     */
    public static final float getGlyphEdge(int index, int startOffset, float[] array) {
        return array[((index - startOffset) * 2) + 1];
    }

    /**
     * Returns the first (z true) or last (z false) offset on line i at which a word's glyph
     * rectangle satisfies function2 with rectF, or -1. With z true the result is the word's start;
     * with z false it is the word's exclusive end.
     */
    public static final int findOffsetInLineRect(lzg paragraph, Layout layout, swj layoutHelper, int i, RectF rectF, yqd wordIterator, qt function2, boolean z) {
        int lineTop = layout.getLineTop(i);
        int lineBottom = layout.getLineBottom(i);
        int lineStart = layout.getLineStart(i);
        int lineEnd = layout.getLineEnd(i);
        // An empty line has no glyphs to test, so it returns -1 before any array is allocated.
        if (lineStart == lineEnd) {
            return -1;
        }
        // Two floats per character: left edge at the even index, right edge at the odd one.
        int arraySize = (lineEnd - lineStart) * 2;
        float[] array = new float[arraySize];
        Layout paragraphLayout = paragraph.f;
        int startOffset = paragraphLayout.getLineStart(i);
        int endOffset = paragraph.f(i);
        if (arraySize < (endOffset - startOffset) * 2) {
            yx9.a("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
        }
        gk9 horizontalPositionStore = new gk9(paragraph);
        boolean ltrParagraph = paragraphLayout.getParagraphDirection(i) == 1;
        int arrayIndex = 0;
        for (int index = startOffset; index < endOffset; index++) {
            boolean isRtlChar = paragraphLayout.isRtlCharAt(index);
            float glyphLeft;
            float glyphRight;
            // The position calls are paired so that, whatever the paragraph and character
            // directions, glyphLeft is always the smaller x and glyphRight the larger. This keeps
            // the array in left/right order for the run logic.
            if (ltrParagraph && !isRtlChar) {
                glyphLeft = horizontalPositionStore.a(index, false, false, true);
                glyphRight = horizontalPositionStore.a(index + 1, true, true, true);
            } else if (ltrParagraph && isRtlChar) {
                glyphRight = horizontalPositionStore.a(index, false, false, false);
                glyphLeft = horizontalPositionStore.a(index + 1, true, true, false);
            } else if (isRtlChar) {
                glyphRight = horizontalPositionStore.a(index, false, false, true);
                glyphLeft = horizontalPositionStore.a(index + 1, true, true, true);
            } else {
                glyphLeft = horizontalPositionStore.a(index, false, false, false);
                glyphRight = horizontalPositionStore.a(index + 1, true, true, false);
            }
            array[arrayIndex] = glyphLeft;
            array[arrayIndex + 1] = glyphRight;
            arrayIndex += 2;
        }
        Layout helperLayout = (Layout) layoutHelper.a0;
        int runLineStart = helperLayout.getLineStart(i);
        int runLineEnd = helperLayout.getLineEnd(i);
        int paragraphIndex = layoutHelper.x(runLineStart, false);
        int paragraphStart = layoutHelper.y(paragraphIndex);
        Bidi bidi = layoutHelper.n(paragraphIndex);
        Bidi lineBidi;
        sua[] runSegments;
        // createLineBidi takes offsets relative to the paragraph start, so each run's start and
        // limit are shifted back by runLineStart. An odd embedding level marks a right-to-left
        // run.
        if (bidi != null && (lineBidi = bidi.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)) != null) {
            int runCount = lineBidi.getRunCount();
            runSegments = new sua[runCount];
            for (int index = 0; index < runCount; index++) {
                runSegments[index] = new sua(lineBidi.getRunStart(index) + runLineStart, lineBidi.getRunLimit(index) + runLineStart,
                        lineBidi.getRunLevel(index) % 2 == 1);
            }
        } else {
            // Without bidi data, the whole line is one run whose direction comes from its first
            // character.
            runSegments = new sua[]{new sua(runLineStart, runLineEnd, helperLayout.isRtlCharAt(runLineStart))};
        }
        u0a runRange;
        // z scans runs from first to last and otherwise from last to first. Fields Z, a0 and b0
        // hold start, end and step.
        if (z) {
            runRange = new w0a(0, runSegments.length - 1, 1);
        } else {
            runRange = new u0a(runSegments.length - 1, 0, -1);
        }
        int runIndex = runRange.Z;
        int runRangeEnd = runRange.a0;
        int runRangeStep = runRange.b0;
        // Guards against an empty range before the loop reads runSegments[runIndex].
        if (runRangeStep > 0 && runIndex <= runRangeEnd || runRangeStep < 0 && runRangeEnd <= runIndex) {
            while (true) {
                sua runSegment = runSegments[runIndex];
                boolean isRtlRun = runSegment.c;
                int runStartOffset = runSegment.a;
                int runEndOffset = runSegment.b;
                float runLeft;
                // In a right-to-left run the leftmost glyph is the run's last character and the
                // rightmost is its first, so the edge lookups are swapped.
                if (isRtlRun) {
                    runLeft = array[(runEndOffset - 1 - lineStart) * 2];
                } else {
                    runLeft = array[(runStartOffset - lineStart) * 2];
                }
                float runRight;
                if (isRtlRun) {
                    runRight = getGlyphEdge(runStartOffset, lineStart, array);
                } else {
                    runRight = getGlyphEdge(runEndOffset - 1, lineStart, array);
                }
                float rectLeft = rectF.left;
                found:
                {
                    if (z) {
                        // The run is tested only if its span [runLeft, runRight] overlaps rectF
                        // horizontally; otherwise it falls through to the failure value.
                        if (runRight >= rectLeft) {
                            float rectRight = rectF.right;
                            if (runLeft <= rectRight) {
                                int hitOffset;
                                // If the rectangle's leading side already covers the run's leading
                                // edge, the search starts at the run's first offset.
                                if (!isRtlRun && rectLeft <= runLeft || isRtlRun && rectRight >= runRight) {
                                    hitOffset = runStartOffset;
                                } else {
                                    int end = runEndOffset;
                                    int start = runStartOffset;
                                    // Binary search for the character under the rectangle's
                                    // leading edge. With lefts 0, 10, …, 70 over offsets 0–7 and
                                    // rect.left = 35: pivot 4 (40 > 35) sets end = 4, pivot 2 sets
                                    // start = 2, pivot 3 sets start = 3, so the hit is 3.
                                    while (end - start > 1) {
                                        int pivot = (end + start) / 2;
                                        float pivotLeft = array[(pivot - lineStart) * 2];
                                        if (!isRtlRun && pivotLeft > rectF.left || isRtlRun && pivotLeft < rectF.right) {
                                            end = pivot;
                                            continue;
                                        }
                                        start = pivot;
                                    }
                                    hitOffset = isRtlRun ? end : start;
                                }
                                // If G gives -1 there is no word to test in this run, so this run
                                // yields -1.
                                int wordEnd = wordIterator.G(hitOffset);
                                if (wordEnd != -1) {
                                    int wordStart = wordIterator.K(wordEnd);
                                    // The word is clamped to the run, so its rectangle never mixes
                                    // glyph edges from different runs.
                                    if (wordStart < runEndOffset) {
                                        if (wordStart >= runStartOffset) {
                                            runStartOffset = wordStart;
                                        }
                                        if (wordEnd > runEndOffset) {
                                            wordEnd = runEndOffset;
                                        }
                                        RectF wordRect = new RectF(0.0f, lineTop, 0.0f, lineBottom);
                                        while (true) {
                                            wordRect.left = isRtlRun ? array[(wordEnd - 1 - lineStart) * 2] : array[(runStartOffset - lineStart) * 2];
                                            float wordRight;
                                            if (isRtlRun) {
                                                wordRight = getGlyphEdge(runStartOffset, lineStart, array);
                                            } else {
                                                // For left-to-right text, wordEnd is decremented
                                                // from an exclusive end to the word's last character
                                                // before its right edge is read.
                                                wordEnd--;
                                                wordRight = getGlyphEdge(wordEnd, lineStart, array);
                                            }
                                            wordRect.right = wordRight;
                                            // When the predicate accepts a word, runStartOffset
                                            // already holds its start, and the labelled break
                                            // keeps it as the result.
                                            if ((Boolean) function2.invoke(wordRect, rectF)) {
                                                break found;
                                            }
                                            // Moves to the next word through H and stops once the
                                            // iterator runs out or passes the run's end.
                                            runStartOffset = wordIterator.H(runStartOffset);
                                            if (runStartOffset == -1 || runStartOffset >= runEndOffset) {
                                                break;
                                            }
                                            wordEnd = wordIterator.G(runStartOffset);
                                            if (wordEnd > runEndOffset) {
                                                wordEnd = runEndOffset;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when no word in this run matched.
                        runStartOffset = -1;
                    } else {
                        foundEnd:
                        {
                            if (runRight >= rectLeft) {
                                float rectRight = rectF.right;
                                if (runLeft <= rectRight) {
                                    int hitOffset;
                                    // Mirror of the forward case: if the rectangle covers the
                                    // run's trailing edge, the search starts from the run's last
                                    // character.
                                    if (!isRtlRun && rectRight >= runRight || isRtlRun && rectLeft <= runLeft) {
                                        hitOffset = runEndOffset - 1;
                                    } else {
                                        int end = runEndOffset;
                                        int start = runStartOffset;
                                        while (end - start > 1) {
                                            int pivot = (end + start) / 2;
                                            float pivotLeft = array[(pivot - lineStart) * 2];
                                            if (!isRtlRun && pivotLeft > rectF.right || isRtlRun && pivotLeft < rectF.left) {
                                                end = pivot;
                                                continue;
                                            }
                                            start = pivot;
                                        }
                                        hitOffset = isRtlRun ? end : start;
                                    }
                                    // K is given hitOffset + 1 so that a word ending exactly at
                                    // the hit character is still found.
                                    int wordStart = wordIterator.K(hitOffset + 1);
                                    if (wordStart != -1) {
                                        int wordEnd = wordIterator.G(wordStart);
                                        if (wordEnd > runStartOffset) {
                                            if (wordStart < runStartOffset) {
                                                wordStart = runStartOffset;
                                            }
                                            if (wordEnd <= runEndOffset) {
                                                runEndOffset = wordEnd;
                                            }
                                            RectF wordRect = new RectF(0.0f, lineTop, 0.0f, lineBottom);
                                            while (true) {
                                                wordRect.left = isRtlRun ? array[(runEndOffset - 1 - lineStart) * 2]
                                                        : array[(wordStart - lineStart) * 2];
                                                wordRect.right = isRtlRun ? getGlyphEdge(wordStart, lineStart, array) : getGlyphEdge(runEndOffset - 1, lineStart, array);
                                                // On a match, runEndOffset, the word's exclusive
                                                // end, survives and is copied into runStartOffset
                                                // below as the result.
                                                if ((Boolean) function2.invoke(wordRect, rectF)) {
                                                    break foundEnd;
                                                }
                                                // Steps backward through J and stops once the
                                                // iterator runs out or reaches the run's start.
                                                runEndOffset = wordIterator.J(runEndOffset);
                                                if (runEndOffset == -1 || runEndOffset <= runStartOffset) {
                                                    break;
                                                }
                                                wordStart = wordIterator.K(runEndOffset);
                                                if (wordStart < runStartOffset) {
                                                    wordStart = runStartOffset;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            runEndOffset = -1;
                        }
                        runStartOffset = runEndOffset;
                    }
                }
                // A non-negative offset from this run is returned at once, so earlier runs in scan
                // order win. Otherwise the loop ends after runRangeEnd or moves to the next run.
                if (runStartOffset >= 0) {
                    return runStartOffset;
                }
                if (runIndex == runRangeEnd) {
                    return -1;
                }
                runIndex += runRangeStep;
            }
        }
        return -1;
    }

    public static Object unwrapValue(Object obj) {
        // Only g54 values are replaced, by g5n.f applied to their field a; every other object is
        // returned as it is.
        return obj instanceof g54 ? g5n.f(((g54) obj).a) : obj;
    }

    /**
     * Decodes a ZigZag encoded int value back to its original signed value.
     */
    public static int zigzagDecodeInt(int value) {
        // Example: 3 gives (3 >>> 1) ^ -(1) = 1 ^ -1 = -2, and 4 gives 2 ^ 0 = 2. Unsigned shift
        // keeps the sign bit out of the magnitude.
        return (value >>> 1) ^ -(value & 1);
    }

    /**
     * Decodes a ZigZag encoded long value back to its original signed value.
     */
    public static long zigzagDecodeLong(long value) {
        // Same mapping as the int version, widened so 64-bit encodings decode correctly.
        return (value >>> 1) ^ -(value & 1L);
    }

    /**
     * Lifecycle and event callbacks left to subclasses; the static composables above do not call
     * them.
     */
    public abstract void onPause();

    public abstract void onResume();

    public abstract void onEvent(mj7 event);
}
