/*
 * Implements a three-argument function whose behavior is chosen by the variant fixed at
 * construction, every branch reading the same state holder. Variant 0 is a measure step that sizes
 * its child from a stored packed size or the incoming constraints. The other variants are
 * composable bodies that receive a composer and an integer of changed flags. Variants 1 and 3 to 8
 * show labels or toggles taken from the state, while variants 2, 9 and the default wrap an inner
 * text field in a layout node and add a placeholder while the text is empty. Each composable
 * variant calls S() instead of its body when the flag checks fail.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import net.daum.android.daum.R;

public final class KeywordSearchBarContent implements fa7 {
    /**
     * Selects the switch branch in invoke; any value outside 0 to 9 takes the default branch.
     */
    public final int variant;
    /**
     * Read in every branch through getValue; its value type depends on the variant: packed size,
     * source URL search state, text field value, version state, Boolean, charset name, login info
     * or plain String.
     */
    public final p8c state;

    public KeywordSearchBarContent(p8c state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Base modifier used by variant 9 and the default when the node is materialized; variant 2
        // uses the fill element instead.
        d2c modifier = d2c.Z;
        aih unit = aih.a;
        jbg state = this.state;
        switch (this.variant) {
            case 0: {
                gqb measureScope = (gqb) first;
                zpb measurable = (zpb) second;
                ee4 constraints = (ee4) third;
                // The getClass calls throw NullPointerException on a null argument before any work
                // is done.
                measureScope.getClass();
                measurable.getClass();
                // A stored size wins over the incoming constraints when its dimension is positive.
                t0a size = (t0a) state.getValue();
                int width;
                // The packed long keeps the width in its upper 32 bits and the height in its lower
                // 32; for a = (120L << 32) | 40 the width is 120. A null size or a width of zero
                // or less falls back to ee4.h of the constraints.
                if (size != null && (int) (size.a >> 32) > 0) {
                    width = (int) (size.a >> 32);
                } else {
                    width = ee4.h(constraints.a);
                }
                t0a sizeForHeight = (t0a) state.getValue();
                int height;
                // Height is checked on its own, so a stored size of width 120 and height 0 keeps
                // 120 but takes ee4.g of the constraints for the height.
                if (sizeForHeight != null && (int) (sizeForHeight.a & 0xffffffffL) > 0) {
                    height = (int) (sizeForHeight.a & 0xffffffffL);
                } else {
                    height = ee4.g(constraints.a);
                }
                // ee4.a combines the original constraints with 0, width, 0 and height to form the
                // constraints the child is measured with.
                lad placeable = measurable.G(ee4.a(constraints.a, 0, width, 0, height, 5));
                // The result takes its two size values from the placeable's Z and a0 and places it
                // through SingleChildPlacement2 with variant 3.
                return measureScope.N(placeable.Z, placeable.a0, n76.Z, new SingleChildPlacement2(placeable, 3));
            }
            case 1: {
                hxa scope = (hxa) first;
                j84 composer = (j84) second;
                int changed = (Integer) third;
                scope.getClass();
                // The body runs only when the masked flags are not 16 and P on the low bit agrees:
                // changed = 16 gives 16 & 0x11 = 16 and skips, changed = 17 gives 17 and composes.
                boolean shouldCompose = (changed & 0x11) != 16;
                q84 composerImpl = (q84) composer;
                if (composerImpl.P(changed & 1, shouldCompose)) {
                    // Hands the EditorSourceUrlSearchState to Content with a null second argument.
                    EditorSourceUrlSearchKt.Content((EditorSourceUrlSearchState) state.getValue(), null, composerImpl, 0);
                } else {
                    composerImpl.S();
                }
                return unit;
            }
            case 2: {
                da7 innerTextField = (da7) first;
                j84 composer = (j84) second;
                int changed = (Integer) third;
                innerTextField.getClass();
                // When bits 1 and 2 are both clear, the argument's state is folded in: 4 if h
                // reports a change for the inner text field, 2 otherwise, so the mask below sees
                // it.
                if ((changed & 6) == 0) {
                    changed |= ((q84) composer).h(innerTextField) ? 4 : 2;
                }
                // With the 0x13 mask, flags equal to 18 skip; changed = 0 becomes 2 above, giving
                // 2 & 0x13 = 2, so the body composes.
                boolean shouldCompose = (changed & 0x13) != 18;
                q84 composerImpl = (q84) composer;
                if (composerImpl.P(changed & 1, shouldCompose)) {
                    // Variant 2 materializes its node with this fill element, unlike variant 9 and
                    // the default.
                    FillElement fillElement = androidx.compose.foundation.layout.d.b;
                    eqb measurePolicy = xx1.d(iz5.c0, false);
                    // The key hash from okm.h is later compared with M() to decide whether it must
                    // be written into the node.
                    int compositeKeyHash = okm.h(composerImpl);
                    m9d localMap = composerImpl.l();
                    g2c materializedModifier = vlm.g(composerImpl, fillElement);
                    g84.Z2.getClass();
                    bn4 nodeFactory = f84.b;
                    // c0 opens the node that p(true) closes after the inner text field, so
                    // everything emitted between them belongs to this node.
                    composerImpl.c0();
                    // When S is set a new node is created from nodeFactory; otherwise l0 is called
                    // on the existing one.
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.l0();
                    }
                    // The measure policy, local map and materialized modifier are each written
                    // into the node through h0n.m under their own f84 key.
                    h0n.m(composerImpl, f84.f, measurePolicy);
                    h0n.m(composerImpl, f84.e, localMap);
                    kw setCompositeKeyHash = f84.g;
                    // The key hash is written only when S is set or M() returns a different value,
                    // so unchanged nodes skip the write.
                    if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKeyHash)) {
                        sm4.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                    }
                    h0n.m(composerImpl, f84.d, materializedModifier);
                    // The placeholder is shown only while the field text in the state is empty;
                    // each branch opens with Y and ends with p(false), so both paths leave the
                    // same group nesting.
                    if (((myg) state.getValue()).a.a0.length() == 0) {
                        composerImpl.Y(-338309386);
                        String hint = rdm.g(R.string.keyword_search_hint, composerImpl);
                        f0h hintStyle = Fonts.hint;
                        // q23.g receives the composer and two numeric keys and yields the colors
                        // whose hintText tints the hint.
                        long hintColor = q23.g(composerImpl, -1242048178, composerImpl, 796079833).hintText;
                        composerImpl.p(false);
                        int colorValue = x13.j;
                        // The text style is derived from Fonts.hint with hintColor as the second
                        // argument and the other arguments left as zeros and nulls.
                        f0h textStyle = f0h.a(hintStyle, hintColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                        composerImpl.p(false);
                        izg.b(hint, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle,
                                composerImpl, 0, 3120, 55294);
                        composerImpl.p(false);
                    } else {
                        composerImpl.Y(-337946159);
                        composerImpl.p(false);
                    }
                    // The inner text field is emitted after the placeholder in the same node and
                    // receives only bits 1 to 3 of the flags (changed & 0xe).
                    innerTextField.invoke(composerImpl, changed & 0xe);
                    composerImpl.p(true);
                } else {
                    composerImpl.S();
                }
                return unit;
            }
            case 3: {
                c1f scope = (c1f) first;
                j84 composer = (j84) second;
                int changed = (Integer) third;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                q84 composerImpl = (q84) composer;
                if (composerImpl.P(changed & 1, shouldCompose)) {
                    VersionState versionState = (VersionState) state.getValue();
                    TextSource label;
                    // Updating and UpdatePending share one message, and NoVersionInfo gets an
                    // empty plain label.
                    if (versionState instanceof UpdateAvailable) {
                        label = new StringResource(R.string.setting_menu_info_msg_update);
                    } else if (versionState instanceof UpToDate) {
                        label = new StringResource(R.string.setting_menu_info_msg);
                    } else if (versionState instanceof Updating) {
                        label = new StringResource(R.string.setting_menu_info_msg_updating);
                    } else if (versionState instanceof UpdatePending) {
                        label = new StringResource(R.string.setting_menu_info_msg_updating);
                    } else {
                        // Any other VersionState subtype calls gbe.a() and returns null instead of
                        // unit.
                        if (!(versionState instanceof NoVersionInfo)) {
                            gbe.a();
                            return null;
                        }
                        label = new PlainText("");
                    }
                    Button2.Label(null, label, false, composerImpl, 0, 5);
                } else {
                    composerImpl.S();
                }
                return unit;
            }
            case 4: {
                c1f scope = (c1f) first;
                j84 composer = (j84) second;
                int changed = (Integer) third;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                q84 composerImpl = (q84) composer;
                if (composerImpl.P(changed & 1, shouldCompose)) {
                    // Variants 4, 6 and 8 are identical: each hands the Boolean state to
                    // AnimatedAnchorToggle.
                    PostComposablesKt.AnimatedAnchorToggle((Boolean) state.getValue(), null, false, null, composerImpl, 0);
                } else {
                    composerImpl.S();
                }
                return unit;
            }
            case 5: {
                c1f scope = (c1f) first;
                j84 composer = (j84) second;
                int changed = (Integer) third;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                q84 composerImpl = (q84) composer;
                if (composerImpl.P(changed & 1, shouldCompose)) {
                    // The state must hold a non-null charset name, since getClass throws on null.
                    String charsetName = (String) state.getValue();
                    TextEncoding.Companion.getClass();
                    charsetName.getClass();
                    TextEncoding encoding = null;
                    // Scans TextEncoding.values() in order, comparing charsetName exactly; the
                    // first match wins, and when nothing matches EUC_KR is used.
                    for (TextEncoding candidate : TextEncoding.values()) {
                        if (candidate.charsetName.equals(charsetName)) {
                            encoding = candidate;
                            break;
                        }
                    }
                    if (encoding == null) {
                        encoding = TextEncoding.EUC_KR;
                    }
                    Button2.Label(null, TextEncodingLabels.of(encoding), false, composerImpl, 0, 5);
                    // Returns inside the branch, so S() below runs only on the skip path.
                    return unit;
                }
                composerImpl.S();
                return unit;
            }
            case 6: {
                c1f scope = (c1f) first;
                j84 composer = (j84) second;
                int changed = (Integer) third;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                q84 composerImpl = (q84) composer;
                if (composerImpl.P(changed & 1, shouldCompose)) {
                    PostComposablesKt.AnimatedAnchorToggle((Boolean) state.getValue(), null, false, null, composerImpl, 0);
                } else {
                    composerImpl.S();
                }
                return unit;
            }
            case 7: {
                c1f scope = (c1f) first;
                j84 composer = (j84) second;
                int changed = (Integer) third;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                q84 composerImpl = (q84) composer;
                if (composerImpl.P(changed & 1, shouldCompose)) {
                    TextSource label;
                    // The login info is read twice, once for the flag and once for the name, both
                    // from the state's current value.
                    if (((LoginInfo) state.getValue()).loggedIn) {
                        String accountName = ((LoginInfo) state.getValue()).accountName;
                        label = new PlainText(accountName);
                    } else {
                        label = new StringResource(R.string.need_login);
                    }
                    // Unlike the other label variants, this one passes true, 384 and 1 to Label.
                    Button2.Label(null, label, true, composerImpl, 384, 1);
                } else {
                    composerImpl.S();
                }
                return unit;
            }
            case 8: {
                c1f scope = (c1f) first;
                j84 composer = (j84) second;
                int changed = (Integer) third;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                q84 composerImpl = (q84) composer;
                if (composerImpl.P(changed & 1, shouldCompose)) {
                    PostComposablesKt.AnimatedAnchorToggle((Boolean) state.getValue(), null, false, null, composerImpl, 0);
                } else {
                    composerImpl.S();
                }
                return unit;
            }
            case 9: {
                da7 innerTextField = (da7) first;
                j84 composer = (j84) second;
                int changed = (Integer) third;
                innerTextField.getClass();
                if ((changed & 6) == 0) {
                    changed |= ((q84) composer).h(innerTextField) ? 4 : 2;
                }
                boolean shouldCompose = (changed & 0x13) != 18;
                q84 composerImpl = (q84) composer;
                if (composerImpl.P(changed & 1, shouldCompose)) {
                    eqb measurePolicy = xx1.d(iz5.c0, false);
                    int compositeKeyHash = okm.h(composerImpl);
                    m9d localMap = composerImpl.l();
                    // Variant 9 and the default use the plain base modifier rather than the fill
                    // element.
                    g2c materializedModifier = vlm.g(composerImpl, modifier);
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
                    kw setCompositeKeyHash = f84.g;
                    if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKeyHash)) {
                        sm4.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                    }
                    h0n.m(composerImpl, f84.d, materializedModifier);
                    // Same empty-text check as variant 2, but it shows the source search
                    // placeholder styled from Fonts.placeholder.
                    if (((myg) state.getValue()).a.a0.length() == 0) {
                        composerImpl.Y(-1512438937);
                        izg.b(rdm.g(R.string.editor_source_search_placeholder, composerImpl), null, 0L, 0L, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null,
                                f0h.a(Fonts.placeholder, ThemeColors.current(composerImpl).hintText, 0L, null, null, 0L,
                                        0, 0L, null, null, 16777214),
                                composerImpl, 0, 0, 65534);
                        composerImpl.p(false);
                    } else {
                        composerImpl.Y(-1512179467);
                        composerImpl.p(false);
                    }
                    innerTextField.invoke(composerImpl, changed & 0xe);
                    composerImpl.p(true);
                } else {
                    composerImpl.S();
                }
                return unit;
            }
            default: {
                da7 innerTextField = (da7) first;
                j84 composer = (j84) second;
                int changed = (Integer) third;
                innerTextField.getClass();
                if ((changed & 6) == 0) {
                    changed |= ((q84) composer).h(innerTextField) ? 4 : 2;
                }
                boolean shouldCompose = (changed & 0x13) != 18;
                q84 composerImpl = (q84) composer;
                if (composerImpl.P(changed & 1, shouldCompose)) {
                    eqb measurePolicy = xx1.d(iz5.c0, false);
                    int compositeKeyHash = okm.h(composerImpl);
                    m9d localMap = composerImpl.l();
                    g2c materializedModifier = vlm.g(composerImpl, modifier);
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
                    kw setCompositeKeyHash = f84.g;
                    if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKeyHash)) {
                        sm4.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                    }
                    h0n.m(composerImpl, f84.d, materializedModifier);
                    // Here the state holds a plain String rather than a field value, so its length
                    // is read directly.
                    if (((String) state.getValue()).length() == 0) {
                        composerImpl.Y(-1049747809);
                        izg.b(rdm.g(R.string.keyword_search_placeholder, composerImpl), null, 0L, 0L, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null,
                                f0h.a(Fonts.placeholder, ThemeColors.current(composerImpl).hintText, 0L, null, null, 0L,
                                        0, 0L, null, null, 16777214),
                                composerImpl, 0, 0, 65534);
                        composerImpl.p(false);
                    } else {
                        composerImpl.Y(-1049494105);
                        composerImpl.p(false);
                    }
                    innerTextField.invoke(composerImpl, changed & 0xe);
                    composerImpl.p(true);
                } else {
                    composerImpl.S();
                }
                return unit;
            }
        }
    }
}
