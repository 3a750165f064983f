/*
 * Gathers Compose UI helpers, an SDK config accessor, a type-equality check and a UTF-8 coder for
 * byte-array windows. AnimatedCheckbox animates a progress value from 0 to 1, picks a colour from
 * CheckMarkColors and passes both, with a shared CheckMarkCache, to CheckedMark or UncheckedMark.
 * Each composable finishes by storing a restart object built from its resolved arguments when the
 * composer returns a scope. The instance methods decode and encode UTF-8 in one of two ways chosen
 * by mode, which is fixed at construction.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class Utf8Coder {
    public static SdkComponent sdkComponent;
    /**
     * Must be assigned before getLoginSdkConfig is called, since that accessor has no other source
     * for the value.
     */
    public static SettingsHolder loginSdkConfig;
    public static SdkRegistry sdkRegistry;
    // 0 works on the array directly, any other value goes through the charset and unsafe writes
    public final int mode;

    public Utf8Coder(int mode) {
        this.mode = mode;
    }

    /**
     * Resolves the dialog's shape, colours, modifier and properties, then forwards everything with
     * the other arguments unchanged to vk.c. The callbacks and content slots are always passed
     * through as given.
     */
    public static final void ThemedAlertDialog(p97 onDismissRequest, o64 confirmButton, g2c modifier, da7 dismissButton, da7 title, da7 text, nqf shape, long containerColor, long buttonContentColor, long titleContentColor, long textContentColor, eo5 properties, j84 composer, int changed) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-2081346864);
        g2c resolvedModifier;
        nqf resolvedShape;
        eo5 resolvedProperties;
        // When the change bits, combined with the constant mask, match the fixed pattern and B()
        // returns true, nothing is forwarded; the caller's values are kept only for the restart
        // object.
        if (((changed | 0x12406180) & 0x12492493) == 306783378 && composerImpl.B()) {
            composerImpl.S();
            resolvedModifier = modifier;
            resolvedShape = shape;
            resolvedProperties = properties;
        } else {
            composerImpl.U();
            // With bit 1 of changed set and z() false, the caller's shape, modifier, properties
            // and colours are used as passed.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.S();
                resolvedModifier = modifier;
                resolvedShape = shape;
                resolvedProperties = properties;
            } else {
                // theme defaults for shape, colours and dialog properties
                resolvedShape = rrf.a(1, composerImpl);
                // The four colour arguments are overwritten in this branch, so the caller's
                // colours apply only on the path above that keeps them.
                containerColor = h23.d(38, composerImpl);
                buttonContentColor = h23.d(31, composerImpl);
                titleContentColor = h23.d(18, composerImpl);
                textContentColor = h23.d(19, composerImpl);
                resolvedProperties = new eo5(7);
                resolvedModifier = d2c.Z;
            }
            composerImpl.q();
            vk.c(onDismissRequest, confirmButton, resolvedModifier, dismissButton, title, text, resolvedShape, containerColor, buttonContentColor, titleContentColor, textContentColor, resolvedProperties, composerImpl, 1797558, 3456);
        }
        // Runs on every path, including the skipped one, so a restart always captures the resolved
        // values together with the original changed.
        gje recomposeScope = composerImpl.s();
        if (recomposeScope != null) {
            recomposeScope.d = new ThemedAlertDialogRestart(onDismissRequest, confirmButton, resolvedModifier, dismissButton, title, text, resolvedShape, containerColor, buttonContentColor, titleContentColor, textContentColor, resolvedProperties, changed);
        }
    }

    /**
     * Draws the checked mark. Three floats derived from progress go into a CheckMarkDrawLambda
     * with flag 1, which is cached in the composer and passed to s8m.a with the modifier.
     */
    public static final void CheckedMark(float progress, long color, CheckMarkCache cache, g2c modifier, j84 composer, int changed) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(1702284193);
        int dirty;
        // A parameter's slot in changed is kept if the caller filled it; otherwise one of two
        // flags is ORed into dirty from the composer's c, e or f result. For example, with changed
        // = 0, a true c(progress) puts 4 in the progress slot and a false one puts 2.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.c(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.e(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.f(cache) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.f(modifier) ? 2048 : 1024;
        }
        if (composerImpl.P(dirty & 1, (dirty & 0x493) != 1170)) {
            // Falls linearly to the midpoint and rises back: progress 0 gives 10, 0.25 gives 9,
            // 0.5 gives 8 and 1 gives 10 again.
            float scale = 10.0F - (progress <= 0.5 ? 2.0F * progress : (1.0F - progress) * 2.0F) * 2.0F;
            // The raw start value reaches 0 early: progress 0 gives 8, 0.1 gives 4 and 0.2 gives
            // 0. It is passed to m1n.g with the bounds 0 and 8.
            float startOffset = ((qs5) m1n.g(new qs5((1.0F - progress / 0.2F) * 8.0F), new qs5(0.0F), new qs5(8.0F))).Z;
            // The raw end value goes from 11.25 at progress 0 down to 5 at progress 1. It is
            // passed to m1n.g with the bounds 5 and 8.
            float endOffset = ((qs5) m1n.g(new qs5((1.0F - progress) * 5.0F / 0.8F + 5.0F), new qs5(5.0F), new qs5(8.0F))).Z;
            float span = endOffset - startOffset;
            // The two masked tests are true when f(cache) and e(color) set their flags above. If
            // either is true, or any c check on the computed floats is true, a new draw lambda is
            // built.
            boolean invalid = (dirty & 0x380) == 256 | (dirty & 0x70) == 32 | composerImpl.c(scale) | composerImpl.c(endOffset) | composerImpl.c(span);
            Object drawBlock = composerImpl.M();
            if (invalid || drawBlock == i84.a) {
                CheckMarkDrawLambda checkMarkDrawLambda = new CheckMarkDrawLambda(cache, color, scale, endOffset, span, 1);
                composerImpl.i0(checkMarkDrawLambda);
                drawBlock = checkMarkDrawLambda;
            }
            s8m.a(modifier, (s97) drawBlock, composerImpl, dirty >> 9 & 0xe);
        } else {
            composerImpl.S();
        }
        gje recomposeScope = composerImpl.s();
        if (recomposeScope != null) {
            recomposeScope.d = new CheckMarkRestart(progress, color, cache, modifier, changed, 1);
        }
    }

    /**
     * Mirrors CheckedMark with the divisors 0.2 and 0.8 swapped and flag 0 passed to the draw
     * lambda and the restart object.
     */
    public static final void UncheckedMark(float progress, long color, CheckMarkCache cache, g2c modifier, j84 composer, int changed) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-645214040);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.c(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.e(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.f(cache) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.f(modifier) ? 2048 : 1024;
        }
        if (composerImpl.P(dirty & 1, (dirty & 0x493) != 1170)) {
            float scale = 10.0F - (progress <= 0.5 ? 2.0F * progress : (1.0F - progress) * 2.0F) * 2.0F;
            // Here the start value reaches 0 later and the end value falls faster: progress 0.4
            // gives a start of 4, and an end of 20 before m1n.g; progress 0.8 gives 0 and 10.
            float startOffset = ((qs5) m1n.g(new qs5((1.0F - progress / 0.8F) * 8.0F), new qs5(0.0F), new qs5(8.0F))).Z;
            float endOffset = ((qs5) m1n.g(new qs5((1.0F - progress) * 5.0F / 0.2F + 5.0F), new qs5(5.0F), new qs5(8.0F))).Z;
            float span = endOffset - startOffset;
            boolean invalid = (dirty & 0x380) == 256 | (dirty & 0x70) == 32 | composerImpl.c(scale) | composerImpl.c(endOffset) | composerImpl.c(span);
            Object drawBlock = composerImpl.M();
            if (invalid || drawBlock == i84.a) {
                CheckMarkDrawLambda checkMarkDrawLambda = new CheckMarkDrawLambda(cache, color, scale, endOffset, span, 0);
                composerImpl.i0(checkMarkDrawLambda);
                drawBlock = checkMarkDrawLambda;
            }
            s8m.a(modifier, (s97) drawBlock, composerImpl, dirty >> 9 & 0xe);
        } else {
            composerImpl.S();
        }
        gje recomposeScope = composerImpl.s();
        if (recomposeScope != null) {
            recomposeScope.d = new CheckMarkRestart(progress, color, cache, modifier, changed, 0);
        }
    }

    /**
     * Only checked and modifier are checked against the composer. The other parameters get fixed
     * flags, and on the default path colours, cache, interaction source, enabled and duration are
     * all replaced.
     */
    public static final void AnimatedCheckbox(boolean checked, g2c modifier, boolean enabled, CheckMarkColors colors, CheckMarkCache cache, int durationMillis, r7c interactionSource, j84 composer, int changed, int defaults) {
        a41 markAlignment = iz5.d0;
        q84 composerImpl = (q84) composer;
        composerImpl.a0(1992688314);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.g(checked) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults marks the modifier as omitted; its slot is then flagged without a
        // check and filled with d2c.Z below.
        int modifierDefault = defaults & 2;
        g2c resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        // Slots after modifier get constant flags, so dirtyAll depends on the composer only
        // through g(checked) and f(modifier).
        int dirtyWithDefaults = dirty | 0x6d80;
        if ((changed & 0x30000) == 0) {
            dirtyWithDefaults = 0x16d80 | dirty;
        }
        int dirtyAll = 0x6c00000 | ((changed & 0x180000) == 0 ? dirtyWithDefaults | 0x80000 : dirtyWithDefaults);
        CheckMarkCache resolvedCache;
        CheckMarkColors resolvedColors;
        r7c resolvedInteractionSource;
        if (composerImpl.P(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
            composerImpl.U();
            d2c emptyModifier = d2c.Z;
            x4c emptyMarker = i84.a;
            int dirtyResolved;
            // Keeps the caller's colours, cache and source; only this path lets a caller-supplied
            // enabled or durationMillis reach the animation.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.S();
                resolvedColors = colors;
                resolvedCache = cache;
                resolvedInteractionSource = interactionSource;
                dirtyResolved = dirtyAll & ~0x3f0000;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = emptyModifier;
                }
                long checkedColor = vn.a(composerImpl).l0;
                long uncheckedColor = vn.a(composerImpl).S;
                // The disabled variants come from each base colour through x13.b, with 0.4 times
                // what x13.d returns for that colour.
                resolvedColors = new CheckMarkColors(checkedColor, uncheckedColor, x13.b(checkedColor, x13.d(checkedColor) * 0.4F), x13.b(uncheckedColor, x13.d(uncheckedColor) * 0.4F));
                resolvedCache = new CheckMarkCache();
                dirtyResolved = dirtyAll & ~0x3f0000;
                Object remembered = composerImpl.M();
                resolvedInteractionSource = (r7c) (remembered == emptyMarker ? pr0.b(composerImpl) : remembered);
                // The progress animation then always runs over 600, and the mark always uses an
                // enabled colour.
                durationMillis = 600;
                enabled = true;
            }
            composerImpl.q();
            // fx.b receives the target 1 or 0 and p2n.k built from durationMillis; the returned
            // progress is read when each mark is composed.
            float target = checked ? 1.0F : 0.0F;
            jbg progress = fx.b(target, p2n.k(durationMillis, 0, null, 6), null, composerImpl, 0, 28);
            resolvedColors.getClass();
            long markColor;
            // The four enabled and checked combinations map one-to-one onto the four
            // CheckMarkColors fields.
            if (enabled && checked) {
                markColor = resolvedColors.checkedColor;
            } else if (enabled && !checked) {
                markColor = resolvedColors.uncheckedColor;
            } else if (!enabled && checked) {
                markColor = resolvedColors.disabledCheckedColor;
            } else {
                markColor = resolvedColors.disabledUncheckedColor;
            }
            composerImpl.Y(-859591759);
            Object rememberedSource = composerImpl.M();
            r7c rememberedInteractionSource = (r7c) (rememberedSource == emptyMarker ? pr0.b(composerImpl) : rememberedSource);
            composerImpl.p(false);
            // Equals 1 only when the checked slot holds 4, the flag set when g(checked) returned
            // true. In that case, or when M() yields i84.a, a new BooleanCapturingLambda over
            // checked replaces the stored one.
            int checkedChanged = (dirtyResolved & 0xe) == 4 ? 1 : 0;
            Object semantics = composerImpl.M();
            if (checkedChanged != 0 || semantics == emptyMarker) {
                semantics = new BooleanCapturingLambda(checked, 17);
                composerImpl.i0(semantics);
            }
            g2c semanticsModifier = qff.b(resolvedModifier, false, (s97) semantics);
            a41 boxAlignment = iz5.Z;
            // Two nested nodes are built in the same sequence: a policy from xx1.d with
            // boxAlignment, a key hash, locals and a modifier, then k(nodeFactory) or l0()
            // depending on S, then the h0n.m setters. The outer node carries the semantics
            // modifier; the inner one carries d2c.Z.
            eqb outerPolicy = xx1.d(boxAlignment, false);
            int outerKeyHash = okm.h(composerImpl);
            m9d outerLocals = composerImpl.l();
            g2c outerModifier = vlm.g(composerImpl, semanticsModifier);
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
            kw setKeyHash = f84.g;
            // The key-hash setter runs only when S is true or when d5a.k says the stored value
            // differs from outerKeyHash.
            if (composerImpl.S || !d5a.k(composerImpl.M(), outerKeyHash)) {
                sm4.x(outerKeyHash, composerImpl, outerKeyHash, setKeyHash);
            }
            kw setModifier = f84.d;
            h0n.m(composerImpl, setModifier, outerModifier);
            eqb innerPolicy = xx1.d(boxAlignment, false);
            int innerKeyHash = okm.h(composerImpl);
            m9d innerLocals = composerImpl.l();
            g2c innerModifier = vlm.g(composerImpl, emptyModifier);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, setMeasurePolicy, innerPolicy);
            h0n.m(composerImpl, setLocals, innerLocals);
            if (composerImpl.S || !d5a.k(composerImpl.M(), innerKeyHash)) {
                sm4.x(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
            }
            h0n.m(composerImpl, setModifier, innerModifier);
            // Only one mark is composed, chosen by checked. Both choices get the same progress,
            // colour and cache, and a modifier built from markAlignment with the values 2 and 20.
            if (checked) {
                composerImpl.Y(-488838320);
                g2c alignedModifier = androidx.compose.foundation.layout.d.u(emptyModifier, markAlignment, 2);
                resolvedCache.getClass();
                g2c markModifier = androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.a.m(alignedModifier, 2.0F), 20.0F);
                CheckedMark(((Number) progress.getValue()).floatValue(), markColor, resolvedCache, markModifier, composerImpl, 0);
                composerImpl.p(false);
            } else {
                composerImpl.Y(-488407730);
                g2c alignedModifier = androidx.compose.foundation.layout.d.u(emptyModifier, markAlignment, 2);
                resolvedCache.getClass();
                g2c markModifier = androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.a.m(alignedModifier, 2.0F), 20.0F);
                UncheckedMark(((Number) progress.getValue()).floatValue(), markColor, resolvedCache, markModifier, composerImpl, 0);
                composerImpl.p(false);
            }
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.S();
            resolvedCache = cache;
            resolvedColors = colors;
            resolvedInteractionSource = interactionSource;
        }
        // The restart object receives the resolved modifier, colours, cache and source but the
        // original changed and defaults.
        gje recomposeScope = composerImpl.s();
        if (recomposeScope != null) {
            recomposeScope.d = new AnimatedCheckboxRestart(checked, resolvedModifier, enabled, resolvedColors, resolvedCache, durationMillis, resolvedInteractionSource, changed, defaults);
        }
    }

    /**
     * Returns the stored config. If it is unset, d5a.s is called with the property name, and if
     * that returns, throwing null raises NullPointerException.
     */
    public static final SettingsHolder getLoginSdkConfig() {
        SettingsHolder config = loginSdkConfig;
        if (config != null) {
            return config;
        }
        d5a.s("exampleLoginSdkConfig");
        throw null;
    }

    /**
     * Rejects null arguments with getClass, then either compares the a0 fields through hym.o when
     * rpg.a is set, or runs a fuller check.
     */
    public static final boolean areTypesEqual(jia first, jia second) {
        first.getClass();
        second.getClass();
        if (rpg.a) {
            return hym.o(((kl5) first).a0, ((kl5) second).a0);
        }
        kfh typeContext;
        hg0 checkerState = new hg0(false, false, false, typeContext = r1n.k0, m3.b, n3.b);
        f1 firstType = (f1) first;
        f1 secondType = (f1) second;
        // The same reference is equal without consulting typeContext.
        if (firstType == secondType) {
            return true;
        }
        da7 customEquality = typeContext.p0();
        Boolean customResult;
        if (customEquality != null) {
            customResult = (Boolean) customEquality.invoke(firstType, secondType);
        } else {
            customResult = null;
        }
        // A non-null verdict from the hook returned by typeContext.p0() is final; only a missing
        // hook or a null result falls through to ab2.b0.l with the checker state.
        if (customResult != null) {
            return customResult;
        }
        return ab2.b0.l(checkerState, typeContext, firstType, secondType);
    }

    /**
     * Decodes size bytes of bytes, starting at index, into a String, and throws o5a.a() on
     * malformed input. Mode 0 validates every sequence by hand; other modes decode through a
     * charset and then verify the result.
     */
    public final String decodeUtf8(int index, int size, byte[] bytes) throws o5a {
        switch (this.mode) {
            case 0:
                {
                    // ORing the three values yields a negative number if any of them is negative.
                    // For example, length 10, index 8 and size 5 give 10 − 8 − 5 = −3, so the call
                    // throws before any read.
                    if ((index | size | bytes.length - index - size) < 0) {
                        throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                                Integer.valueOf(bytes.length), Integer.valueOf(index), Integer.valueOf(size)));
                    }
                    int limit = index + size;
                    // size chars always suffice: every byte sequence yields at most one char per
                    // byte, and the four-byte case yields two chars for four bytes.
                    char[] chars = new char[size];
                    int charCount = 0;
                    // leading run of ASCII bytes
                    while (index < limit) {
                        byte current = bytes[index];
                        if (current < 0) {
                            break;
                        }
                        index++;
                        chars[charCount] = (char) current;
                        charCount++;
                    }
                    while (index < limit) {
                        int next = index + 1;
                        byte first = bytes[index];
                        // ASCII runs between multibyte sequences are copied in an inner loop, so
                        // the length checks below run only once per sequence.
                        if (first >= 0) {
                            int out = charCount + 1;
                            chars[charCount] = (char) first;
                            while (next < limit) {
                                byte current = bytes[next];
                                if (current < 0) {
                                    break;
                                }
                                next++;
                                chars[out] = (char) current;
                                out++;
                            }
                            charCount = out;
                            index = next;
                            continue;
                        }
                        // Signed leads below −32 take the two-byte path. −62 is 0xC2, so first <
                        // −62 rejects continuation bytes used as leads and the overlong leads 0xC0
                        // and 0xC1. For example, C3 A9 gives 0x29 | 3 << 6 = 0xE9, 'é'.
                        if (first < -32) {
                            if (next >= limit) {
                                throw o5a.a();
                            }
                            index += 2;
                            byte second = bytes[next];
                            int out = charCount + 1;
                            if (first < -62 || j1n.h(second)) {
                                throw o5a.a();
                            }
                            chars[charCount] = (char) (second & 0x3f | (first & 0x1f) << 6);
                            charCount = out;
                            continue;
                        }
                        // Leads from 0xE0 to 0xEF need two more bytes. The extra tests reject
                        // overlong forms after 0xE0 (second below 0xA0) and surrogate code points
                        // after 0xED (second 0xA0 or above).
                        if (first < -16) {
                            if (next >= limit - 1) {
                                throw o5a.a();
                            }
                            int thirdIndex = index + 2;
                            byte second = bytes[next];
                            index += 3;
                            byte third = bytes[thirdIndex];
                            int out = charCount + 1;
                            if (j1n.h(second) || first == -32 && second < -96 || first == -19 && second >= -96 || j1n.h(third)) {
                                throw o5a.a();
                            }
                            chars[charCount] = (char) ((second & 0x3f) << 6 | (first & 0xf) << 12 | third & 0x3f);
                            charCount = out;
                            continue;
                        }
                        // Leads of 0xF0 and above need three more bytes and give a code point
                        // above 0xFFFF, written as two chars; lowIndex is the slot of the second
                        // char.
                        if (next >= limit - 2) {
                            throw o5a.a();
                        }
                        byte second = bytes[next];
                        int fourthIndex = index + 3;
                        byte third = bytes[index + 2];
                        index += 4;
                        byte fourth = bytes[fourthIndex];
                        int lowIndex = charCount + 1;
                        // The shifted sum of second and the lead's low bits is non-zero for an
                        // overlong form or a code point above U+10FFFF, so those throw.
                        if (j1n.h(second) || second + 112 + (first << 28) >> 30 != 0 || j1n.h(third) || j1n.h(fourth)) {
                            throw o5a.a();
                        }
                        // For example, F0 9F 98 80 gives 0x1F600; 0x1F600 >>> 10 = 125, and 125 +
                        // 55232 = 0xD83D; 0x1F600 & 0x3FF = 0x200, and 0x200 + 56320 = 0xDE00.
                        int codePoint = (second & 0x3f) << 12 | (first & 7) << 18 | (third & 0x3f) << 6 | fourth & 0x3f;
                        // split into a surrogate pair
                        chars[charCount] = (char) ((codePoint >>> 10) + 55232);
                        chars[lowIndex] = (char) ((codePoint & 0x3ff) + 56320);
                        charCount += 2;
                    }
                    return new String(chars, 0, charCount);
                }
            default:
                {
                    Charset charset;
                    // U+FFFD (65533) in the result can be either a replacement for bad bytes or a
                    // real character. Only then is the text re-encoded and compared with the
                    // original slice, and any difference throws o5a.a().
                    String decoded = new String(bytes, index, size, charset = t3a.a);
                    if (decoded.indexOf(65533) >= 0 && !Arrays.equals(decoded.getBytes(charset), Arrays.copyOfRange(bytes, index, size + index))) {
                        throw o5a.a();
                    }
                    return decoded;
                }
        }
    }

    /**
     * Writes string as UTF-8 into bArr from offset, using at most size bytes. It returns the
     * position just past the last byte written, an absolute index rather than a count.
     */
    public final int encodeUtf8(String string, byte[] bArr, int offset, int size) {
        switch (this.mode) {
            case 0:
                {
                    int length = string.length();
                    int limit = size + offset;
                    int charIndex;
                    // Copies ASCII chars at one byte each, stopping at the first char of 128 or
                    // more or when position reaches limit. If every char is consumed, "abc" at
                    // offset 5 returns 8.
                    for (charIndex = 0; charIndex < length; charIndex++) {
                        int position = charIndex + offset;
                        if (position >= limit) {
                            break;
                        }
                        char current = string.charAt(charIndex);
                        if (current >= 128) {
                            break;
                        }
                        bArr[position] = (byte) current;
                    }
                    int position;
                    if (charIndex == length) {
                        position = offset + length;
                    } else {
                        position = offset + charIndex;
                        for (; charIndex < length; charIndex++) {
                            char current = string.charAt(charIndex);
                            if (current < 128 && position < limit) {
                                bArr[position] = (byte) current;
                                position++;
                            } else if (current < 2048 && position <= limit - 2) {
                                int second = position + 1;
                                // For 'é' (0xE9): 0xE9 >>> 6 = 3, OR 0x3c0 gives 0x3C3, whose low
                                // byte is 0xC3; 0x29 | 0x80 gives 0xA9, so the bytes are C3 A9.
                                bArr[position] = (byte) (current >>> 6 | 0x3c0);
                                position += 2;
                                bArr[second] = (byte) (current & 0x3f | 0x80);
                            } else {
                                // Entered for a surrogate or when fewer than three bytes remain.
                                // With four or more bytes free, the space test cannot be true, so
                                // current is a surrogate: a valid pair becomes four bytes and
                                // charIndex moves onto the low char.
                                if (current >= 55296 && 57343 >= current || position > limit - 3) {
                                    if (position <= limit - 4) {
                                        int lowIndex = charIndex + 1;
                                        if (lowIndex != string.length()) {
                                            char low = string.charAt(lowIndex);
                                            if (Character.isSurrogatePair(current, low)) {
                                                int codePoint = Character.toCodePoint(current, low);
                                                bArr[position] = (byte) (codePoint >>> 18 | 0xf0);
                                                bArr[position + 1] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                                                int last = position + 3;
                                                bArr[position + 2] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                                                position += 4;
                                                bArr[last] = (byte) (codePoint & 0x3f | 0x80);
                                                charIndex = lowIndex;
                                                continue;
                                            }
                                            charIndex = lowIndex;
                                        }
                                        // Any surrogate that does not start a valid pair reaches
                                        // this throw.
                                        throw new gsh(--charIndex, length);
                                    }
                                    // With fewer than four bytes free, an unpaired surrogate still
                                    // raises gsh. Any other char, including a valid pair that does
                                    // not fit, goes to syg.g with the char and position, and the
                                    // method returns 0.
                                    if (55296 <= current && current <= 57343) {
                                        int lowIndex = charIndex + 1;
                                        if (lowIndex == string.length() || !Character.isSurrogatePair(current, string.charAt(lowIndex))) {
                                            throw new gsh(charIndex, length);
                                        }
                                    }
                                    syg.g(current, position);
                                    return 0;
                                }
                                // For '€' (U+20AC): 2 | 0x1e0 gives the byte 0xE2, (0x20AC >>> 6 &
                                // 0x3f) | 0x80 gives 0x82, and 0x2C | 0x80 gives 0xAC.
                                bArr[position] = (byte) (current >>> 12 | 0x1e0);
                                int last = position + 2;
                                bArr[position + 1] = (byte) (current >>> 6 & 0x3f | 0x80);
                                position += 3;
                                bArr[last] = (byte) (current & 0x3f | 0x80);
                            }
                        }
                    }
                    return position;
                }
            default:
                {
                    long position = offset;
                    long limit = size + position;
                    int length = string.length();
                    // A string with more chars than size can never fit, since each char needs at
                    // least one byte. That case, or a window that ends past bArr, throws before
                    // any write; the message names the last char and offset + size.
                    if (length > size || bArr.length - size < offset) {
                        throw new ArrayIndexOutOfBoundsException("Failed writing " + string.charAt(--length) + " at index "
                                + (offset + size));
                    }
                    int charIndex = 0;
                    // The length ≤ size check above means this ASCII loop needs no limit test: it
                    // writes at most length bytes from offset.
                    while (charIndex < length) {
                        char current = string.charAt(charIndex);
                        if (current >= 128) {
                            break;
                        }
                        okh.j(bArr, position, (byte) current);
                        charIndex++;
                        position += 1L;
                    }
                    if (charIndex != length) {
                        for (; charIndex < length; charIndex++) {
                            char current = string.charAt(charIndex);
                            if (current < 128 && position < limit) {
                                okh.j(bArr, position, (byte) current);
                                position += 1L;
                            } else {
                                int startIndex;
                                if (current < 2048 && position <= limit - 2L) {
                                    startIndex = charIndex;
                                    long second = position + 1L;
                                    okh.j(bArr, position, (byte) (current >>> 6 | 0x3c0));
                                    position += 2L;
                                    okh.j(bArr, second, (byte) (current & 0x3f | 0x80));
                                } else {
                                    startIndex = charIndex;
                                    if (current >= 55296 && 57343 >= current || position > limit - 3L) {
                                        if (position <= limit - 4L) {
                                            charIndex = startIndex + 1;
                                            if (charIndex != length) {
                                                char low = string.charAt(charIndex);
                                                if (Character.isSurrogatePair(current, low)) {
                                                    int codePoint = Character.toCodePoint(current, low);
                                                    okh.j(bArr, position, (byte) (codePoint >>> 18 | 0xf0));
                                                    okh.j(bArr, position + 1L, (byte) (codePoint >>> 12 & 0x3f | 0x80));
                                                    long last = position + 3L;
                                                    okh.j(bArr, position + 2L, (byte) (codePoint >>> 6 & 0x3f | 0x80));
                                                    position += 4L;
                                                    okh.j(bArr, last, (byte) (codePoint & 0x3f | 0x80));
                                                    continue;
                                                }
                                            } else {
                                                charIndex = startIndex;
                                            }
                                            throw new gsh(--charIndex, length);
                                        }
                                        if (55296 <= current && current <= 57343) {
                                            int lowIndex = startIndex + 1;
                                            if (lowIndex == length || !Character.isSurrogatePair(current, string.charAt(lowIndex))) {
                                                throw new gsh(startIndex, length);
                                            }
                                        }
                                        // Where mode 0 hands a non-fitting char to syg.g, this
                                        // mode raises ArrayIndexOutOfBoundsException with the char
                                        // and position.
                                        throw new ArrayIndexOutOfBoundsException("Failed writing " + current
                                                + " at index " + position);
                                    }
                                    okh.j(bArr, position, (byte) (current >>> 12 | 0x1e0));
                                    long last = position + 2L;
                                    okh.j(bArr, position + 1L, (byte) (current >>> 6 & 0x3f | 0x80));
                                    position += 3L;
                                    okh.j(bArr, last, (byte) (current & 0x3f | 0x80));
                                }
                                // The two- and three-byte paths leave charIndex unchanged. A valid
                                // pair exits through continue with charIndex already on the low
                                // char, so the loop increment steps past both chars.
                                charIndex = startIndex;
                            }
                        }
                    }
                    return (int) position;
                }
        }
    }
}
