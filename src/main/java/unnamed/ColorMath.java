/*
 * Packs colors into 64-bit longs and computes with them. One form holds an 8-bit ARGB int in the
 * upper 32 bits. The other form holds three half-precision components, a 10-bit alpha and a 6-bit
 * color-space id. blendColors and toArgb go through Color2 to convert and unpack, and blendColors
 * repacks its result through packColorInSpace. The class also holds other helpers: compacting an
 * EntryTable marked with removedMarker, building label modifiers, picking a weighted provider for
 * a thumbnail ad slot, and argument checks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public abstract class ColorMath {

    /**
     * Sentinel stored in EntryTable.values for a removed entry; compactEntries recognises it by
     * identity, so no other object can stand in for it.
     */
    public static final Object removedMarker = new Object();

    /**
     * Packs the given components and alpha into a color in the given color space,
     * clamping each component to the range of that color space.
     */
    public static final long packColor(float v0, float v1, float v2, float alpha, ColorSpace2 space) {
        // The supportsClamping branch packs 8-bit channels into the upper 32 bits and leaves the
        // lower 32 bits zero. Each value is clamped to 0..1, scaled by 255 and rounded, so 0.5
        // gives 128 (0x80).
        boolean srgb = space.supportsClamping();
        float clamped = 0.0F;
        if (srgb) {
            if (alpha < 0.0F) {
                alpha = 0.0F;
            }
            int alphaBits = (int) ((alpha > 1.0F ? 1.0F : alpha) * 255.0F + 0.5F) << 24;
            if (v0 < 0.0F) {
                v0 = 0.0F;
            }
            int redBits = alphaBits | (int) ((v0 > 1.0F ? 1.0F : v0) * 255.0F + 0.5F) << 16;
            if (v1 < 0.0F) {
                v1 = 0.0F;
            }
            int greenBits = redBits | (int) ((v1 > 1.0F ? 1.0F : v1) * 255.0F + 0.5F) << 8;
            // clamped starts at 0, so a negative blue ends as 0.
            if (!(v2 < 0.0F)) {
                clamped = v2;
            }
            long packed = (long) (greenBits | (int) ((!(clamped > 1.0F) ? clamped : 1.0F) * 255.0F + 0.5F)) << 32;
            int marker = Color2.MARKER;
            return packed;
        }
        // Other spaces must report 3 in the upper half of model and have a known id, since the
        // packed form has room for exactly three components and a 6-bit id.
        if ((int) (space.model >> 32) != 3) {
            ColorChecks.require("Color only works with ColorSpaces with 3 components");
        }
        int id = space.id;
        if (id == -1) {
            ColorChecks.require("Unknown color space, please use a color space in ColorSpaces");
        }
        int exp2 = 0;

        // Each component is clamped and converted to a half-precision float.
        float value0 = space.componentMin(0);
        float max0 = space.componentMax(0);
        if (!(v0 < value0)) {
            value0 = v0;
        }
        // Clamps to [componentMin, componentMax] and takes the raw IEEE bits. The half exponent is
        // the float exponent minus 112 (bias 127 minus bias 15), so 1.0f (exponent 127) becomes 15
        // and packs as 0x3C00, and 0.5f packs as 0x3800.
        int bits0 = Float.floatToRawIntBits(!(value0 > max0) ? value0 : max0);
        int sign0 = bits0 >>> 31;
        int exp0 = bits0 >>> 23 & 0xff;
        int mant0 = bits0 & 0x7fffff;
        int outMant0;
        int half0;
        // Exponent 255 is infinity or NaN; a nonzero mantissa keeps NaN by setting mantissa bit
        // 512 with exponent 31.
        if (exp0 == 255) {
            outMant0 = mant0 != 0 ? 512 : 0;
            exp0 = 31;
            half0 = outMant0 | (sign0 << 15 | exp0 << 10);
        } else {
            exp0 -= 112;
            if (exp0 >= 31) {
                outMant0 = 0;
                exp0 = 49;
                half0 = outMant0 | (sign0 << 15 | exp0 << 10);
            } else if (exp0 <= 0) {
                if (exp0 >= -10) {
                    int shifted = (mant0 | 0x800000) >> 1 - exp0;
                    outMant0 = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    exp0 = 0;
                } else {
                    outMant0 = 0;
                    exp0 = 0;
                }
                half0 = outMant0 | (sign0 << 15 | exp0 << 10);
            } else {
                // The normal case keeps the top 10 mantissa bits and adds 1 when bit 12 of the
                // float is set. A carry out of the mantissa moves into the exponent, so an
                // all-ones mantissa rounds up to the next power of two.
                outMant0 = mant0 >> 13;
                if ((bits0 & 0x1000) != 0) {
                    half0 = (exp0 << 10 | outMant0) + 1 | sign0 << 15;
                } else {
                    half0 = outMant0 | (sign0 << 15 | exp0 << 10);
                }
            }
        }
        short red = (short) half0;

        // Green repeats the same clamp and conversion with its own component range.
        float value1 = space.componentMin(1);
        float max1 = space.componentMax(1);
        if (!(v1 < value1)) {
            value1 = v1;
        }
        int bits1 = Float.floatToRawIntBits(!(value1 > max1) ? value1 : max1);
        int sign1 = bits1 >>> 31;
        int exp1 = bits1 >>> 23 & 0xff;
        int mant1 = bits1 & 0x7fffff;
        int outMant1;
        int half1;
        if (exp1 == 255) {
            outMant1 = mant1 != 0 ? 512 : 0;
            exp1 = 31;
            half1 = outMant1 | (sign1 << 15 | exp1 << 10);
        } else {
            exp1 -= 112;
            if (exp1 >= 31) {
                outMant1 = 0;
                exp1 = 49;
                half1 = outMant1 | (sign1 << 15 | exp1 << 10);
            } else if (exp1 <= 0) {
                if (exp1 >= -10) {
                    int shifted = (mant1 | 0x800000) >> 1 - exp1;
                    outMant1 = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    exp1 = 0;
                } else {
                    outMant1 = 0;
                    exp1 = 0;
                }
                half1 = outMant1 | (sign1 << 15 | exp1 << 10);
            } else {
                outMant1 = mant1 >> 13;
                if ((bits1 & 0x1000) != 0) {
                    half1 = (exp1 << 10 | outMant1) + 1 | sign1 << 15;
                } else {
                    half1 = outMant1 | (sign1 << 15 | exp1 << 10);
                }
            }
        }
        short green = (short) half1;

        // Blue uses exp2, which starts at 0, as its exponent, so its subnormal branch needs no
        // reset.
        float value2 = space.componentMin(2);
        float max2 = space.componentMax(2);
        if (!(v2 < value2)) {
            value2 = v2;
        }
        int bits2 = Float.floatToRawIntBits(!(value2 > max2) ? value2 : max2);
        int sign2 = bits2 >>> 31;
        int rawExp2 = bits2 >>> 23 & 0xff;
        int mant2 = 0x7fffff & bits2;
        int outMant2;
        int half2;
        if (rawExp2 == 255) {
            if (mant2 != 0) {
                exp2 = 512;
            }
            outMant2 = exp2;
            exp2 = 31;
            half2 = outMant2 | (sign2 << 15 | exp2 << 10);
        } else {
            rawExp2 -= 112;
            if (rawExp2 >= 31) {
                outMant2 = 0;
                exp2 = 49;
                half2 = outMant2 | (sign2 << 15 | exp2 << 10);
            } else if (rawExp2 <= 0) {
                if (rawExp2 >= -10) {
                    int shifted = (mant2 | 0x800000) >> 1 - rawExp2;
                    outMant2 = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                } else {
                    outMant2 = 0;
                }
                half2 = outMant2 | (sign2 << 15 | exp2 << 10);
            } else {
                outMant2 = mant2 >> 13;
                if ((bits2 & 0x1000) != 0) {
                    half2 = (rawExp2 << 10 | outMant2) + 1 | sign2 << 15;
                } else {
                    exp2 = rawExp2;
                    half2 = outMant2 | (sign2 << 15 | exp2 << 10);
                }
            }
        }
        short blue = (short) half2;
        // Alpha is clamped to 0..1 through clamped, which is still 0 here, so a negative alpha
        // packs as 0.
        if (!(alpha < 0.0F)) {
            clamped = alpha;
        }
        // Bit layout from high to low: red half in bits 48–63, green in 32–47, blue in 16–31,
        // alpha scaled to 10 bits in bits 6–15 (1.0 gives 1023), and the space id in bits 0–5.
        long packed = id & 0x3fL | ((red & 0xffffL) << 48 | (green & 0xffffL) << 32 | (0xffffL & blue) << 16
                | ((int) ((!(clamped > 1.0F) ? clamped : 1.0F) * 1023.0F + 0.5F) & 0x3ffL) << 6);
        int marker = Color2.MARKER;
        return packed;
    }

    /**
     * When flags has the 8 bit set, alpha is forced to 1.0 and the alpha argument is ignored; the
     * components are packed in ColorSpaces.SRGB through packColor.
     */
    public static long packColorDefaultAlpha(float v0, float v1, float v2, float alpha, int flags) {
        return packColor(v0, v1, v2, (flags & 8) != 0 ? 1.0F : alpha, ColorSpaces.SRGB);
    }

    /**
     * Moves a 32-bit ARGB int into the upper half of the long. The lower 32 bits are zero, and the
     * sign extension of a negative int is shifted out.
     */
    public static final long packHighBits(int argb) {
        int marker = Color2.MARKER;
        return (long) argb << 32;
    }

    /**
     * Creates an sRGB color from red, green, blue and alpha values in the range (0..255).
     */
    public static final long packArgb(int red, int green, int blue, int alpha) {
        // Each channel is masked to 8 bits first, so out-of-range inputs wrap rather than clamp:
        // 256 becomes 0 and −1 becomes 255. For example, (255, 0, 0, 255) puts 0xFFFF0000 in the
        // upper half.
        return packHighBits((red & 0xff) << 16 | (alpha & 0xff) << 24 | (green & 0xff) << 8 | blue & 0xff);
    }

    /**
     * Shifts the whole value up by 32 bits; anything already in the upper half is discarded.
     */
    public static final long toHighBits(long color) {
        int marker = Color2.MARKER;
        return color << 32;
    }

    /**
     * Creates a fully opaque sRGB color from red, green and blue values in the range (0..255).
     */
    public static long packRgb(int red, int green, int blue) {
        return packArgb(red, green, blue, 255);
    }

    /**
     * Packs the given components and alpha into a color in the given color space without
     * clamping the components.
     */
    public static final long packColorInSpace(float v0, float v1, float v2, float alpha, ColorSpace2 space) {
        // Unlike packColor, this branch neither clamps nor masks, so callers pass values already
        // in 0..1, where 1.0 scales to 255.
        if (space.supportsClamping()) {
            int marker = Color2.MARKER;
            return (long) ((int) (alpha * 255.0F + 0.5F) << 24 | (int) (v0 * 255.0F + 0.5F) << 16
                    | (int) (v1 * 255.0F + 0.5F) << 8 | (int) (255.0F * v2 + 0.5F)) << 32;
        }
        // Each component is converted to a half-precision float.
        int bits0 = Float.floatToRawIntBits(v0);
        int sign0 = bits0 >>> 31;
        int exp0 = bits0 >>> 23 & 0xff;
        int mant0 = bits0 & 0x7fffff;
        // exp2 and outMant2 hold defaults that the blue branches below overwrite only where
        // needed. Otherwise each component goes through the same half-float steps as packColor,
        // without the range clamp.
        int exp2 = 49;
        int nanMantissa = 512;
        int outMant2 = 0;
        int outMant0;
        int half0;
        if (exp0 == 255) {
            outMant0 = mant0 != 0 ? 512 : 0;
            exp0 = 31;
            half0 = outMant0 | (sign0 << 15 | exp0 << 10);
        } else {
            exp0 -= 112;
            if (exp0 >= 31) {
                exp0 = 49;
                outMant0 = 0;
                half0 = outMant0 | (sign0 << 15 | exp0 << 10);
            } else if (exp0 <= 0) {
                if (exp0 >= -10) {
                    int shifted = (mant0 | 0x800000) >> 1 - exp0;
                    outMant0 = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    exp0 = 0;
                } else {
                    outMant0 = 0;
                    exp0 = 0;
                }
                half0 = outMant0 | (sign0 << 15 | exp0 << 10);
            } else {
                outMant0 = mant0 >> 13;
                if ((bits0 & 0x1000) != 0) {
                    half0 = (exp0 << 10 | outMant0) + 1 | sign0 << 15;
                } else {
                    half0 = outMant0 | (sign0 << 15 | exp0 << 10);
                }
            }
        }
        short red = (short) half0;

        int bits1 = Float.floatToRawIntBits(v1);
        int sign1 = bits1 >>> 31;
        int exp1 = bits1 >>> 23 & 0xff;
        int mant1 = bits1 & 0x7fffff;
        int outMant1;
        int half1;
        if (exp1 == 255) {
            outMant1 = mant1 != 0 ? 512 : 0;
            exp1 = 31;
            half1 = outMant1 | (sign1 << 15 | exp1 << 10);
        } else {
            exp1 -= 112;
            if (exp1 >= 31) {
                exp1 = 49;
                outMant1 = 0;
                half1 = outMant1 | (sign1 << 15 | exp1 << 10);
            } else if (exp1 <= 0) {
                if (exp1 >= -10) {
                    int shifted = (mant1 | 0x800000) >> 1 - exp1;
                    outMant1 = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    exp1 = 0;
                } else {
                    outMant1 = 0;
                    exp1 = 0;
                }
                half1 = outMant1 | (sign1 << 15 | exp1 << 10);
            } else {
                outMant1 = mant1 >> 13;
                if ((bits1 & 0x1000) != 0) {
                    half1 = (exp1 << 10 | outMant1) + 1 | sign1 << 15;
                } else {
                    half1 = outMant1 | (sign1 << 15 | exp1 << 10);
                }
            }
        }
        short green = (short) half1;

        int bits2 = Float.floatToRawIntBits(v2);
        int sign2 = bits2 >>> 31;
        int rawExp2 = bits2 >>> 23 & 0xff;
        int mant2 = 0x7fffff & bits2;
        int half2;
        if (rawExp2 == 255) {
            outMant2 = mant2 == 0 ? 0 : nanMantissa;
            exp2 = 31;
            half2 = sign2 << 15 | exp2 << 10 | outMant2;
        } else {
            rawExp2 -= 112;
            if (rawExp2 < 31) {
                if (rawExp2 <= 0) {
                    if (rawExp2 >= -10) {
                        int shifted = (mant2 | 0x800000) >> 1 - rawExp2;
                        exp2 = 0;
                        outMant2 = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    } else {
                        exp2 = 0;
                    }
                    half2 = sign2 << 15 | exp2 << 10 | outMant2;
                } else {
                    outMant2 = mant2 >> 13;
                    if ((bits2 & 0x1000) != 0) {
                        half2 = (rawExp2 << 10 | outMant2) + 1 | sign2 << 15;
                    } else {
                        exp2 = rawExp2;
                        half2 = sign2 << 15 | exp2 << 10 | outMant2;
                    }
                }
            } else {
                half2 = sign2 << 15 | exp2 << 10 | outMant2;
            }
        }
        // Uses the same layout as packColor; here alpha is clamped to 0..1 with Math.min and
        // Math.max, and the space id is masked to six bits.
        long packed = ((short) half2 & 0xffffL) << 16 | ((red & 0xffffL) << 48 | (green & 0xffffL) << 32)
                | ((int) (Math.max(0.0F, Math.min(alpha, 1.0F)) * 1023.0F + 0.5F) & 0x3ffL) << 6 | space.id & 0x3fL;
        int marker = Color2.MARKER;
        return packed;
    }

    /**
     * Removes entries whose value is removedMarker by sliding later entries down in order, keeping
     * hashes and values aligned. For example, values [A, marker, B] with count 3 become [A, B,
     * null] with count 2. A marker in a trailing slot is never overwritten, so slots at or past
     * the new count can still hold old references; readers must stop at count.
     */
    public static final void compactEntries(EntryTable entries) {
        int entryCount = entries.count;
        int[] hashes = entries.hashes;
        Object[] values = entries.values;
        int destIndex = 0;
        for (int i = 0; i < entryCount; ++i) {
            Object value = values[i];
            if (value != ColorMath.removedMarker) {
                if (i != destIndex) {
                    hashes[destIndex] = hashes[i];
                    values[destIndex] = value;
                    values[i] = null;
                }
                ++destIndex;
            }
        }
        // dirty is cleared because no marker remains below the new count after the pass.
        entries.dirty = false;
        entries.count = destIndex;
    }

    public static final long blendColors(long dst, long src) {
        // dst is first converted into src's color space, and the result is packed in that space
        // too.
        long destConverted = Color2.convert(dst, Color2.colorSpace(src));
        float srcAlpha = Color2.alpha(src);
        float dstAlpha = Color2.alpha(destConverted);

        // dst is weighted by its own alpha and src by srcAlpha·(1 − dstAlpha), then the sum is
        // divided by outAlpha to give unpremultiplied components. For example, dstAlpha 0.5 and
        // srcAlpha 1.0 give outAlpha 1.0 and components 0.5·dst + 0.5·src. When both alphas are 0,
        // outAlpha is 0 and the components are set to 0 instead of dividing by zero.
        float outAlpha = srcAlpha * (1 - dstAlpha) + dstAlpha;
        float outComp0 = outAlpha == 0.0f ? 0f :
                (Color2.component0(destConverted) * dstAlpha +
                        Color2.component0(src) * srcAlpha * (1 - dstAlpha)) / outAlpha;

        float outComp1 = outAlpha == 0.0f ? 0f :
                (Color2.component1(destConverted) * dstAlpha +
                        Color2.component1(src) * srcAlpha * (1 - dstAlpha)) / outAlpha;

        float outComp2 = outAlpha == 0.0f ? 0f :
                (Color2.component2(destConverted) * dstAlpha +
                        Color2.component2(src) * srcAlpha * (1 - dstAlpha)) / outAlpha;

        return packColorInSpace(outComp0, outComp1, outComp2, outAlpha, Color2.colorSpace(src));
    }

    public static final float luminance(long color) {
        ColorSpace2 cs = Color2.colorSpace(color);
        // 12884901888 equals 3L << 32; the model must match it before the space is cast to
        // RgbColorSpace.
        if (!SerializationUtils.areEqual(cs.model, 12884901888L)) {
            ColorChecks.require("The specified color must be encoded in an RGB color space. The supplied color space is " + SerializationUtils.colorSpaceName(cs.model));
        }

        // Each component goes through the space's transfer function before being weighted with
        // 0.2126, 0.7152 and 0.0722 (the BT.709 luminance weights), and the sum is clamped to
        // 0..1.
        TransferFunction eotf = ((RgbColorSpace) cs).transfer;
        double r = eotf.apply(Color2.component0(color));
        double g = eotf.apply(Color2.component1(color));

        float result = (float) (eotf.apply(Color2.component2(color)) * 0.0722 + (g * 0.7152 + r * 0.2126));
        if (result < 0.0F) {
            result = 0.0F;
        }
        if (result > 1.0F) {
            return 1.0F;
        }
        return result;
    }

    /**
     * Null-checks every argument, then combines the modifier with a LabelAction whose third
     * argument is 2, plus RetryEvent(18). The pair variant below instead uses 0 and 1 for its two
     * actions.
     */
    public static final Modifier2 applyLabelModifier(Modifier2 modifier, String text, ActionParams params, BinaryInvoker action) {
        modifier.getClass();
        text.getClass();
        params.getClass();
        action.getClass();
        return ModifierUtils.combine(modifier, params, new LabelAction(action, text, 2), new RetryEvent(18));
    }

    public static final Modifier2 applyLabelModifierPair(Modifier2 modifier, String text, ActionParams params, BinaryInvoker first, BinaryInvoker second) {
        modifier.getClass();
        text.getClass();
        params.getClass();
        first.getClass();
        second.getClass();
        return ModifierUtils.combine(modifier, params, new LabelAction(first, text, 0), new LabelAction(second, text, 1));
    }

    /**
     * Converts the color to sRGB and returns it as an ARGB int.
     */
    public static final int toArgb(long color) {
        // Converts to ColorSpaces.SRGB and returns the upper 32 bits of the converted value as an
        // int.
        float[] primaries = ColorSpaces.SRGB_PRIMARIES;
        return (int) (Color2.convert(color, ColorSpaces.SRGB) >>> 32);
    }

    /**
     * Returns null when the model carries a throwable or has no ui. Otherwise it builds one ad
     * slot whose social provider is picked at random, weighted by each provider's weight. A null
     * code becomes an empty request id, which is used in both the key and the slot.
     */
    public static final HomeFeedAdSlotModel buildThumbnailItem(HomeFeedSlotAdBigThumbBmApiModel model, HomeFeedKeyModel key) {
        key.getClass();
        if (model.throwable != null) {
            return null;
        } else {
            UiInfo ui = model.ui;
            if (ui == null) {
                return null;
            } else {
                String code = model.code;
                String reqId = code == null ? "" : code;
                ProviderSet providers = ui.providers;
                Pair2 kakao;
                Pair2 google = null;
                Pair2 naver = null;

                WeightedEntry entry;
                // Each of the three provider fields yields a pair of provider enum and entry only
                // when it is present.
                if (providers != null && (entry = providers.kakao) != null) {
                    kakao = new Pair2(SocialProvider.Kakao, entry);
                } else {
                    kakao = null;
                }

                if (providers != null && (entry = providers.google) != null) {
                    google = new Pair2(SocialProvider.Google, entry);
                }

                if (providers != null && (entry = providers.naver) != null) {
                    naver = new Pair2(SocialProvider.Naver, entry);
                }

                ArrayList entries = ArrayUtils2.listOf(new Pair2[]{kakao, google, naver});
                int totalWeight = 0;
                Iterator weightIter = entries.iterator();

                while (weightIter.hasNext()) {
                    Pair2 weighted = (Pair2) weightIter.next();
                    totalWeight += ((WeightedEntry) weighted.second).weight;
                }

                // The first entry's provider and label are the default, kept when the weights sum
                // to 0 and no random pick is made.
                Pair2 firstEntry = (Pair2) ListUtils.first(entries);
                Pair2 chosen = new Pair2(firstEntry.first, ((WeightedEntry) firstEntry.second).label);
                if (totalWeight != 0) {
                    // Weighted random pick among the available providers.
                    int roll = MainDispatchers.RANDOM.nextInt(totalWeight);
                    // roll lies in [0, totalWeight), and subtracting each weight in turn walks the
                    // cumulative ranges. For weights 2, 3 and 5 with roll 4, the first is skipped
                    // (4 ≥ 2, roll becomes 2) and the second is picked (2 < 3).
                    Iterator pickIter = entries.iterator();

                    while (pickIter.hasNext()) {
                        Pair2 candidate = (Pair2) pickIter.next();
                        WeightedEntry candidateEntry = (WeightedEntry) candidate.second;
                        int w = candidateEntry.weight;
                        if (roll < w) {
                            chosen = new Pair2(candidate.first, candidateEntry.label);
                            break;
                        }

                        roll -= w;
                    }
                }

                SocialProvider provider = (SocialProvider) chosen.first;
                String label = (String) chosen.second;
                // Each call makes a fresh random UUID session id, so two calls with the same
                // inputs give different slot keys.
                return new HomeFeedAdSlotModel(new HomeFeedSlotKeyModel(key, reqId, new SessionId(Objects.requireNonNull(UUID.randomUUID()))), reqId, model.uiType, label, ThumbnailType2.BigThumbnail, provider, null, 0.0F, 192);
            }
        }
    }

    /**
     * Requires that `object` is non-negative, as in {@code object >= 0}.
     */
    public static void requireNonNegative(int object, String uname) {
        // For example, (-1, "count") throws IllegalArgumentException with "count cannot be
        // negative but was: -1".
        if (object < 0) {
            throw new IllegalArgumentException(uname + " cannot be negative but was: " + object);
        }
    }

    /**
     * Requires that the key and value in an entry are non-null.
     */
    public static void requireNonNullEntry(Object key, Object value) {
        // The key is checked first, so when both are null the message reports the null key.
        if (key == null) {
            MultiModeHandler.throwNullPointer("null key in entry: null=" + value);
        } else if (value == null) {
            MultiModeHandler.throwNullPointer(FragmentEffectUtils.concatThree("null value in entry: ", key.toString(), "=null"));
        }
    }
}
