/*
 * Turns one argument into a value, chosen by a case number that is fixed when the object is built.
 * Cases 0 through 15 rebuild saved values such as packed numbers, locales, spans and text or
 * paragraph styles. Most of these read a List whose positions hold the fields in a fixed order,
 * and they hand nested entries to the decoders held by Savers and ExtraSavers, so a saved tree is
 * rebuilt from the top down. Required entries are checked with getClass(), which throws
 * NullPointerException on null; optional entries become null when they are null or equal to
 * Boolean.FALSE. Cases 16 to 28 run small standalone actions or lookups, and any other index
 * builds a SelectionViewModel.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Restores saved values. The case index selects which value type is decoded;
 * {@code Boolean.FALSE} stands for a value that was saved as unset.
 */
public final class ArgsDecoder implements Function1 {

    /**
     * Set once in the constructor and read on every invoke call. The values 0 through 28 each have
     * their own branch; any other value, negative ones included, falls to the default branch.
     */
    public final int caseIndex;

    public ArgsDecoder(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Each branch casts p1 to the type it expects, so an argument of the wrong type throws
     * ClassCastException. Branches that only act on their argument return Unit.INSTANCE instead of
     * a value.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (this.caseIndex) {
            case 0: {
                LongBits textUnit;
                // Boolean.FALSE here means the whole value was saved as unset, so it maps straight
                // to LongBits.UNSPECIFIED without reading any list.
                if (UiComposablesKt.areEqual(p1, Boolean.FALSE)) {
                    long unspecified = LongBits.UNSPECIFIED;
                    textUnit = new LongBits(unspecified);
                } else {
                    // Otherwise p1 must be a List with a Float at index 0 and a UnitType at index
                    // 1; a null at either position throws at the getClass() checks below.
                    p1.getClass();
                    List args = (List) p1;
                    Object valueArg = args.get(0);
                    Float value;
                    if (valueArg != null) {
                        value = (Float) valueArg;
                    } else {
                        value = null;
                    }
                    value.getClass();
                    float floatValue = value.floatValue();
                    Object typeArg = args.get(1);
                    UnitType unitType;
                    if (typeArg != null) {
                        unitType = (UnitType) typeArg;
                    } else {
                        unitType = null;
                    }
                    unitType.getClass();
                    // UnitMath.pack combines the unit type's value and the float into the single
                    // long that LongBits wraps, so both entries are needed before packing.
                    long packed = UnitMath.pack(unitType.value, floatValue);
                    textUnit = new LongBits(packed);
                }
                return textUnit;
            }
            case 1: {
                // Expects [url, styles]. The url is required, while a styles entry that is null or
                // Boolean.FALSE yields an annotation with null styles.
                p1.getClass();
                List args = (List) p1;
                Object urlArg = args.get(0);
                String url;
                if (urlArg != null) {
                    url = (String) urlArg;
                } else {
                    url = null;
                }
                url.getClass();
                Object stylesArg = args.get(1);
                StateSaver stylesSaver = Savers.SPAN_STYLE_SET;
                // Styles that are not unset are rebuilt by the SPAN_STYLE_SET saver's decoder, so
                // nested style data goes through its own decoding step.
                SpanStyleSet styles = UiComposablesKt.areEqual(stylesArg, Boolean.FALSE) || stylesArg == null
                        ? null
                        : (SpanStyleSet) stylesSaver.decoder.invoke(stylesArg);
                return new UrlAnnotation(url, styles);
            }
            case 2: {
                Size4 size4;
                // An unset value maps to a fixed sentinel long rather than to packed floats, so no
                // list is read in that case.
                if (UiComposablesKt.areEqual(p1, Boolean.FALSE)) {
                    size4 = new Size4(9205357640488583168L);
                } else {
                    // Otherwise p1 must be a List holding two non-null Floats at indexes 0 and 1;
                    // the first is packed into the high half and the second into the low half.
                    p1.getClass();
                    List args = (List) p1;
                    Object firstArg = args.get(0);
                    Float first;
                    if (firstArg != null) {
                        first = (Float) firstArg;
                    } else {
                        first = null;
                    }
                    first.getClass();
                    float firstValue = first.floatValue();
                    Object secondArg = args.get(1);
                    Float second;
                    if (secondArg != null) {
                        second = (Float) secondArg;
                    } else {
                        second = null;
                    }
                    second.getClass();
                    float secondValue = second.floatValue();
                    // The raw bits of the first float fill the high 32 bits and those of the
                    // second fill the low 32; for 1.0f and 2.0f that gives 0x3F80000040000000. The
                    // 0xFFFFFFFFL mask stops sign extension: -1.0f has bits 0xBF800000, a negative
                    // int, and widening it without the mask would set every high bit and wipe out
                    // the first value.
                    long packed = (((long) Float.floatToRawIntBits(firstValue)) << 32)
                            | (Float.floatToRawIntBits(secondValue) & 0xFFFFFFFFL);
                    size4 = new Size4(packed);
                }
                return size4;
            }
            case 3: {
                // Each list entry is one saved locale, and the result keeps the list order; an
                // empty list yields an empty LocaleList.
                p1.getClass();
                List args = (List) p1;
                int size = args.size();
                // The capacity matches the input size, so the list fills without resizing.
                ArrayList locales = new ArrayList<>(size);
                int count = ((Collection) args).size();
                for (int index = 0; index < count; index++) {
                    Object item = args.get(index);
                    StateSaver localeSaver = Savers.LOCALE;
                    LocaleWrapper localeWrapper;
                    // An entry that is null or Boolean.FALSE becomes null and is then rejected by
                    // getClass(), so every locale in the list is required; nothing is skipped.
                    if (UiComposablesKt.areEqual(item, Boolean.FALSE) || item == null) {
                        localeWrapper = null;
                    } else {
                        localeWrapper = (LocaleWrapper) localeSaver.decoder.invoke(item);
                    }
                    localeWrapper.getClass();
                    locales.add(localeWrapper);
                }
                return new LocaleList(locales);
            }
            case 4: {
                // Same shape as case 3 but for style spans, and the plain ArrayList is returned
                // without being wrapped.
                p1.getClass();
                List args = (List) p1;
                int size = args.size();
                ArrayList spans = new ArrayList<>(size);
                int count = ((Collection) args).size();
                for (int index = 0; index < count; index++) {
                    Object item = args.get(index);
                    StateSaver spanSaver = Savers.STYLE_SPAN;
                    StyleSpan styleSpan;
                    // A null or unset span entry throws at getClass() instead of being dropped, so
                    // the result has the same length as the input.
                    if (UiComposablesKt.areEqual(item, Boolean.FALSE) || item == null) {
                        styleSpan = null;
                    } else {
                        styleSpan = (StyleSpan) spanSaver.decoder.invoke(item);
                    }
                    styleSpan.getClass();
                    spans.add(styleSpan);
                }
                return spans;
            }
            case 5: {
                p1.getClass();
                // p1 is a language tag string. Locale.forLanguageTag does not throw on an
                // ill-formed tag; it drops the parts it cannot parse.
                String languageTag = (String) p1;
                LanguageTags.INSTANCE.getClass();
                Locale locale = Locale.forLanguageTag(languageTag);
                String resolvedTag = locale.toLanguageTag();
                // A round trip that ends in "und" means nothing usable was parsed. For example, in
                // "en_US" the underscore makes the first subtag ill-formed, whereas "en-US"
                // round-trips unchanged.
                if (UiComposablesKt.areEqual(resolvedTag, "und")) {
                    StringBuilder message = new StringBuilder("The language tag ");
                    message.append(languageTag);
                    message.append(" is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.");
                    // The problem is only logged. The undetermined locale is still wrapped and
                    // returned, so callers get a value rather than an exception.
                    Log.e("Locale", message.toString());
                }
                return new LocaleWrapper(locale);
            }
            case 6: {
                // Expects [SizeValue, CountValue, ZeroMode]. All three entries must be non-null,
                // and the result is built from the size and the count.
                p1.getClass();
                List args = (List) p1;
                Object defaultSpacing = SpacingValue.DEFAULT;
                Object sizeArg = args.get(0);
                SizeValue sizeValue;
                if (sizeArg != null) {
                    sizeValue = (SizeValue) sizeArg;
                } else {
                    sizeValue = null;
                }
                sizeValue.getClass();
                float size = sizeValue.size;
                Object countArg = args.get(1);
                CountValue countValue;
                if (countArg != null) {
                    countValue = (CountValue) countArg;
                } else {
                    countValue = null;
                }
                countValue.getClass();
                int count = countValue.count;
                Object modeArg = args.get(2);
                ZeroMode zeroMode = modeArg != null ? (ZeroMode) modeArg : null;
                zeroMode.getClass();
                return new SpacingValue(size, count);
            }
            case 7: {
                // Expects [type, item, start, end, tag]. Indexes 0, 2, 3 and 4 are read first
                // because every branch needs them; the type's ordinal then decides how index 1 is
                // decoded.
                p1.getClass();
                List args = (List) p1;
                Object typeArg = args.get(0);
                AnnotationType annotationType;
                if (typeArg != null) {
                    annotationType = (AnnotationType) typeArg;
                } else {
                    annotationType = null;
                }
                annotationType.getClass();
                Object startArg = args.get(2);
                Integer start;
                if (startArg != null) {
                    start = (Integer) startArg;
                } else {
                    start = null;
                }
                start.getClass();
                int startIndex = start.intValue();
                Object endArg = args.get(3);
                Integer end;
                if (endArg != null) {
                    end = (Integer) endArg;
                } else {
                    end = null;
                }
                end.getClass();
                int endIndex = end.intValue();
                Object tagArg = args.get(4);
                String tag;
                if (tagArg != null) {
                    tag = (String) tagArg;
                } else {
                    tag = null;
                }
                tag.getClass();
                StyleSpan styleSpan;
                // Ordinals 0 to 5 decode index 1 through the matching saver, and ordinal 6 reads
                // it as a plain string. For example, ordinal 2 passes the entry to the
                // FONT_FAMILY_NAME decoder and wraps the resulting FontFamilyName in a span with
                // the same tag and range.
                switch (annotationType.ordinal()) {
                    case 0: {
                        Object itemArg = args.get(1);
                        StateSaver textStyleSaver = Savers.TEXT_STYLE;
                        TextStyleData textStyleData;
                        // In every branch a null or unset item throws at getClass(), so any span
                        // built here carries a non-null item.
                        if (UiComposablesKt.areEqual(itemArg, Boolean.FALSE) || itemArg == null) {
                            textStyleData = null;
                        } else {
                            textStyleData = (TextStyleData) textStyleSaver.decoder.invoke(itemArg);
                        }
                        textStyleData.getClass();
                        styleSpan = new StyleSpan(textStyleData, tag, startIndex, endIndex);
                        break;
                    }
                    case 1: {
                        Object itemArg = args.get(1);
                        StateSaver paragraphStyleSaver = Savers.PARAGRAPH_STYLE;
                        ParagraphStyleData paragraphStyleData;
                        if (UiComposablesKt.areEqual(itemArg, Boolean.FALSE) || itemArg == null) {
                            paragraphStyleData = null;
                        } else {
                            paragraphStyleData = (ParagraphStyleData) paragraphStyleSaver.decoder.invoke(itemArg);
                        }
                        paragraphStyleData.getClass();
                        styleSpan = new StyleSpan(paragraphStyleData, tag, startIndex, endIndex);
                        break;
                    }
                    case 2: {
                        Object itemArg = args.get(1);
                        StateSaver fontFamilySaver = Savers.FONT_FAMILY_NAME;
                        FontFamilyName fontFamilyName;
                        if (UiComposablesKt.areEqual(itemArg, Boolean.FALSE) || itemArg == null) {
                            fontFamilyName = null;
                        } else {
                            fontFamilyName = (FontFamilyName) fontFamilySaver.decoder.invoke(itemArg);
                        }
                        fontFamilyName.getClass();
                        styleSpan = new StyleSpan(fontFamilyName, tag, startIndex, endIndex);
                        break;
                    }
                    case 3: {
                        Object itemArg = args.get(1);
                        StateSaver urlAnnotation2Saver = Savers.URL_ANNOTATION2;
                        UrlAnnotation2 urlAnnotation2;
                        if (UiComposablesKt.areEqual(itemArg, Boolean.FALSE) || itemArg == null) {
                            urlAnnotation2 = null;
                        } else {
                            urlAnnotation2 = (UrlAnnotation2) urlAnnotation2Saver.decoder.invoke(itemArg);
                        }
                        urlAnnotation2.getClass();
                        styleSpan = new StyleSpan(urlAnnotation2, tag, startIndex, endIndex);
                        break;
                    }
                    case 4: {
                        Object itemArg = args.get(1);
                        StateSaver urlAnnotationSaver = Savers.URL_ANNOTATION;
                        UrlAnnotation urlAnnotation;
                        if (UiComposablesKt.areEqual(itemArg, Boolean.FALSE) || itemArg == null) {
                            urlAnnotation = null;
                        } else {
                            urlAnnotation = (UrlAnnotation) urlAnnotationSaver.decoder.invoke(itemArg);
                        }
                        urlAnnotation.getClass();
                        styleSpan = new StyleSpan(urlAnnotation, tag, startIndex, endIndex);
                        break;
                    }
                    case 5: {
                        Object itemArg = args.get(1);
                        StateSaver linkSaver = Savers.LINK_ANNOTATION_CLICKABLE;
                        LinkAnnotationClickable linkAnnotation;
                        if (UiComposablesKt.areEqual(itemArg, Boolean.FALSE) || itemArg == null) {
                            linkAnnotation = null;
                        } else {
                            linkAnnotation = (LinkAnnotationClickable) linkSaver.decoder.invoke(itemArg);
                        }
                        linkAnnotation.getClass();
                        styleSpan = new StyleSpan(linkAnnotation, tag, startIndex, endIndex);
                        break;
                    }
                    // Ordinal 6 takes the item directly as a String, with no saver, and wraps it
                    // in a TextAnnotation before building the span.
                    case 6: {
                        Object itemArg = args.get(1);
                        String text;
                        if (itemArg != null) {
                            text = (String) itemArg;
                        } else {
                            text = null;
                        }
                        text.getClass();
                        TextAnnotation textAnnotation = new TextAnnotation(text);
                        styleSpan = new StyleSpan(textAnnotation, tag, startIndex, endIndex);
                        break;
                    }
                    // An ordinal outside 0 to 6 is reported through ErrorLogger, and the method
                    // returns null instead of throwing.
                    default:
                        ErrorLogger.logError();
                        styleSpan = null;
                        break;
                }
                return styleSpan;
            }
            case 8: {
                // Cases 8 and 9 wrap a saved string; Objects.requireNonNull throws
                // NullPointerException when the string is null.
                String tag = (String) p1;
                return new FontFamilyName(Objects.requireNonNull(tag));
            }
            case 9: {
                String tag = (String) p1;
                return new UrlAnnotation2(Objects.requireNonNull(tag));
            }
            case 10: {
                // Expects [text, styles], with the same optional-styles rule as case 1; the third
                // constructor argument is always null here.
                p1.getClass();
                List args = (List) p1;
                Object textArg = args.get(0);
                String text;
                if (textArg != null) {
                    text = (String) textArg;
                } else {
                    text = null;
                }
                text.getClass();
                Object stylesArg = args.get(1);
                StateSaver stylesSaver = Savers.SPAN_STYLE_SET;
                SpanStyleSet spanStyleSet = UiComposablesKt.areEqual(stylesArg, Boolean.FALSE) || stylesArg == null
                        ? null
                        : (SpanStyleSet) stylesSaver.decoder.invoke(stylesArg);
                return new LinkAnnotationClickable(text, spanStyleSet, null);
            }
            case 11: {
                // Rebuilds a TextStyleData from nine positional entries: count, spacing, size,
                // decoration, toggle, spacing value, letter spacing, scale and motion. Entries 3,
                // 4, 5 and 8 may be null or unset; the others must be present.
                p1.getClass();
                List args = (List) p1;
                Object countArg = args.get(0);
                ItemCount itemCount;
                if (countArg != null) {
                    itemCount = (ItemCount) countArg;
                } else {
                    itemCount = null;
                }
                itemCount.getClass();
                int count = itemCount.count;
                Object spacingArg = args.get(1);
                ItemSpacing itemSpacing;
                if (spacingArg != null) {
                    itemSpacing = (ItemSpacing) spacingArg;
                } else {
                    itemSpacing = null;
                }
                itemSpacing.getClass();
                int spacing = itemSpacing.spacing;
                Object sizeArg = args.get(2);
                LongBitsSaver longBitsSaver = Savers.LONG_BITS;
                Boolean unset = Boolean.FALSE;
                UiComposablesKt.areEqual(sizeArg, unset);
                LongBits longBits;
                // Any non-null entry, Boolean.FALSE included, is handed to the LONG_BITS
                // completion function; only a null throws, at the getClass() check below.
                if (sizeArg != null) {
                    longBits = (LongBits) longBitsSaver.completion.invoke(sizeArg);
                } else {
                    longBits = null;
                }
                longBits.getClass();
                long size = longBits.value;
                Object decorationArg = args.get(3);
                StateSaver decorationSaver = Savers.TEXT_DECORATION;
                // The optional entries share one pattern: a null or Boolean.FALSE entry becomes
                // null, and anything else goes through the named saver's decoder.
                TextDecorationHolder textDecorationHolder = UiComposablesKt.areEqual(decorationArg, unset) || decorationArg == null
                        ? null
                        : (TextDecorationHolder) decorationSaver.decoder.invoke(decorationArg);
                Object toggleArg = args.get(4);
                boolean toggleUnset = UiComposablesKt.areEqual(toggleArg, unset);
                StateSaver toggleSaver = ExtraSavers.TOGGLE;
                ToggleValue toggleValue = toggleUnset || toggleArg == null
                        ? null
                        : (ToggleValue) toggleSaver.decoder.invoke(toggleArg);
                Object spacingValueArg = args.get(5);
                StateSaver spacingSaver = Savers.SPACING;
                SpacingValue spacingValue = UiComposablesKt.areEqual(spacingValueArg, unset) || spacingValueArg == null
                        ? null
                        : (SpacingValue) spacingSaver.decoder.invoke(spacingValueArg);
                Object letterArg = args.get(6);
                boolean letterUnset = UiComposablesKt.areEqual(letterArg, unset);
                StateSaver letterSaver = ExtraSavers.LETTER_SPACING;
                LetterSpacing letterSpacing;
                if (letterUnset || letterArg == null) {
                    letterSpacing = null;
                } else {
                    letterSpacing = (LetterSpacing) letterSaver.decoder.invoke(letterArg);
                }
                // Letter spacing is decoded like an optional entry, yet its result is required, so
                // an unset or null entry throws here.
                letterSpacing.getClass();
                int letterValue = letterSpacing.value;
                Object scaleArg = args.get(7);
                ScaleValue scaleValue;
                if (scaleArg != null) {
                    scaleValue = (ScaleValue) scaleArg;
                } else {
                    scaleValue = null;
                }
                scaleValue.getClass();
                // The scale entry is cast directly without a saver and must be non-null; its int
                // value goes into the constructor.
                int scale = scaleValue.value;
                Object motionArg = args.get(8);
                boolean motionUnset = UiComposablesKt.areEqual(motionArg, unset);
                StateSaver motionSaver = ExtraSavers.TEXT_MOTION;
                TextMotion textMotion;
                if (motionUnset || motionArg == null) {
                    textMotion = null;
                } else {
                    textMotion = (TextMotion) motionSaver.decoder.invoke(motionArg);
                }
                return new TextStyleData(count, spacing, size, textDecorationHolder, toggleValue, spacingValue, letterValue, scale, textMotion);
            }
            case 12: {
                // Rebuilds a ParagraphStyleData from a list of at least 14 entries. Index 5 is
                // never read, and null is passed in that constructor position.
                p1.getClass();
                List args = (List) p1;
                Object colorArg = args.get(0);
                Boolean unset = Boolean.FALSE;
                UiComposablesKt.areEqual(colorArg, unset);
                Color2 color;
                // Colors follow a three-way rule: Boolean.FALSE gives Color2.UNSPECIFIED, an
                // Integer is widened by ColorMath.packHighBits, and a null throws at the check
                // below.
                if (colorArg != null) {
                    if (colorArg.equals(unset)) {
                        long unspecified = Color2.UNSPECIFIED;
                        color = new Color2(unspecified);
                    } else {
                        long packed = ColorMath.packHighBits((Integer) colorArg);
                        color = new Color2(packed);
                    }
                } else {
                    color = null;
                }
                color.getClass();
                long colorValue = color.value;
                Object fontSizeArg = args.get(1);
                // One LONG_BITS completion function decodes both the font size at index 1 and the
                // letter spacing at index 7. Both are required, and Boolean.FALSE is passed to it
                // like any other value.
                Function1 longBitsDecoder = Savers.LONG_BITS.completion;
                UiComposablesKt.areEqual(fontSizeArg, unset);
                LongBits fontSize;
                if (fontSizeArg != null) {
                    fontSize = (LongBits) longBitsDecoder.invoke(fontSizeArg);
                } else {
                    fontSize = null;
                }
                fontSize.getClass();
                long fontSizeValue = fontSize.value;
                Object brushArg = args.get(2);
                StateSaver brushSaver = Savers.BRUSH;
                // Brush, baseline shift, text direction, locale list, geometric transform and draw
                // style all follow the optional rule: a null or unset entry becomes null, and
                // anything else is decoded by its saver.
                BrushValue brushValue = UiComposablesKt.areEqual(brushArg, unset) || brushArg == null
                        ? null
                        : (BrushValue) brushSaver.decoder.invoke(brushArg);
                Object fontStyleArg = args.get(3);
                // Font style, font synthesis and the tag at index 6 are cast directly and may stay
                // null.
                FontStyle2 fontStyle = fontStyleArg != null ? (FontStyle2) fontStyleArg : null;
                Object synthesisArg = args.get(4);
                FontSynthesis fontSynthesis = synthesisArg != null ? (FontSynthesis) synthesisArg : null;
                Object tagArg = args.get(6);
                String tag = tagArg != null ? (String) tagArg : null;
                Object letterSpacingArg = args.get(7);
                UiComposablesKt.areEqual(letterSpacingArg, unset);
                LongBits letterSpacing;
                if (letterSpacingArg != null) {
                    letterSpacing = (LongBits) longBitsDecoder.invoke(letterSpacingArg);
                } else {
                    letterSpacing = null;
                }
                letterSpacing.getClass();
                long letterSpacingValue = letterSpacing.value;
                Object shiftArg = args.get(8);
                StateSaver shiftSaver = Savers.BASELINE_SHIFT;
                BaselineShiftValue baselineShiftValue = UiComposablesKt.areEqual(shiftArg, unset) || shiftArg == null
                        ? null
                        : (BaselineShiftValue) shiftSaver.decoder.invoke(shiftArg);
                Object directionArg = args.get(9);
                StateSaver directionSaver = Savers.TEXT_DIRECTION;
                TextDirectionValue textDirectionValue = UiComposablesKt.areEqual(directionArg, unset) || directionArg == null
                        ? null
                        : (TextDirectionValue) directionSaver.decoder.invoke(directionArg);
                Object localeListArg = args.get(10);
                StateSaver localeListSaver = Savers.LOCALE_LIST;
                // The locale list is decoded by LOCALE_LIST, which can reach case 3 and then case
                // 5 for each entry, if those savers use this class.
                LocaleList localeList = UiComposablesKt.areEqual(localeListArg, unset) || localeListArg == null
                        ? null
                        : (LocaleList) localeListSaver.decoder.invoke(localeListArg);
                // The background at index 11 uses the same three-way color rule as index 0.
                Object backgroundArg = args.get(11);
                UiComposablesKt.areEqual(backgroundArg, unset);
                Color2 background;
                if (backgroundArg != null) {
                    if (backgroundArg.equals(unset)) {
                        long unspecified = Color2.UNSPECIFIED;
                        background = new Color2(unspecified);
                    } else {
                        long packed = ColorMath.packHighBits((Integer) backgroundArg);
                        background = new Color2(packed);
                    }
                } else {
                    background = null;
                }
                background.getClass();
                long backgroundValue = background.value;
                Object transformArg = args.get(12);
                StateSaver transformSaver = Savers.GEOMETRIC_TRANSFORM;
                TextGeometricTransform textGeometricTransform = UiComposablesKt.areEqual(transformArg, unset) || transformArg == null
                        ? null
                        : (TextGeometricTransform) transformSaver.decoder.invoke(transformArg);
                Object drawStyleArg = args.get(13);
                StateSaver drawStyleSaver = Savers.DRAW_STYLE;
                TextDrawStyle textDrawStyle = UiComposablesKt.areEqual(drawStyleArg, unset) || drawStyleArg == null
                        ? null
                        : (TextDrawStyle) drawStyleSaver.decoder.invoke(drawStyleArg);
                return new ParagraphStyleData(colorValue, fontSizeValue, brushValue, fontStyle, fontSynthesis, null, tag, letterSpacingValue, baselineShiftValue, textDirectionValue, localeList, backgroundValue, textGeometricTransform, textDrawStyle, 49184);
            }
            case 13: {
                // Expects [enabled, motion spec]. Both entries must be non-null, and the result
                // takes the boolean together with a fixed second argument of 0.
                p1.getClass();
                List args = (List) p1;
                Object enabledArg = args.get(0);
                Boolean enabled;
                if (enabledArg != null) {
                    enabled = (Boolean) enabledArg;
                } else {
                    enabled = null;
                }
                enabled.getClass();
                boolean enabledValue = enabled;
                Object motionArg = args.get(1);
                MotionSpec motionSpec = motionArg != null ? (MotionSpec) motionArg : null;
                motionSpec.getClass();
                return new ToggleValue(enabledValue, 0);
            }
            case 14: {
                // p1 must be a non-null Integer; its int value becomes the LetterSpacing.
                p1.getClass();
                int value = (Integer) p1;
                return new LetterSpacing(value);
            }
            case 15: {
                // Expects [MotionStyle, Boolean]. Both entries are required, and the style's int
                // value and the flag build the TextMotion.
                p1.getClass();
                List args = (List) p1;
                Object styleArg = args.get(0);
                MotionStyle motionStyle;
                if (styleArg != null) {
                    motionStyle = (MotionStyle) styleArg;
                } else {
                    motionStyle = null;
                }
                motionStyle.getClass();
                int style = motionStyle.value;
                Object flagArg = args.get(1);
                Boolean flag;
                if (flagArg != null) {
                    flag = (Boolean) flagArg;
                } else {
                    flag = null;
                }
                flag.getClass();
                boolean flagValue = flag;
                return new TextMotion(style, flagValue);
            }
            case 16: {
                // Replaces holder.state with a fixed vertical, end-aligned PaddingStyle built with
                // 8 and 50, then returns Unit.INSTANCE; the holder must be non-null.
                CameraStateHolder2 holder = (CameraStateHolder2) p1;
                holder.getClass();
                PaddingStyle paddingStyle = new PaddingStyle(OrientationEnum.Vertical, AlignmentEnum.End, 8.0F, 50.0F);
                holder.state = paddingStyle;
                return Unit.INSTANCE;
            }
            case 17: {
                // Only checks that the string is non-null; nothing else is done with it.
                String tag = (String) p1;
                tag.getClass();
                return Unit.INSTANCE;
            }
            case 18: {
                // Cases 18, 19 and 20 do the same thing: each calls ConfigBuilderKt.configure with
                // 0 on a non-null builder.
                ConfigBuilder config = (ConfigBuilder) p1;
                config.getClass();
                ConfigBuilderKt.configure(config, 0);
                return Unit.INSTANCE;
            }
            case 19: {
                p1.getClass();
                ConfigBuilder config = (ConfigBuilder) p1;
                ConfigBuilderKt.configure(config, 0);
                return Unit.INSTANCE;
            }
            case 20: {
                ConfigBuilder config = (ConfigBuilder) p1;
                config.getClass();
                ConfigBuilderKt.configure(config, 0);
                return Unit.INSTANCE;
            }
            case 21: {
                // Returns the sequence's iterator; a null sequence throws before the call.
                ItemSequence sequence = (ItemSequence) p1;
                sequence.getClass();
                return sequence.iterator();
            }
            case 22:
                // Returns an autoboxed Boolean that is true only when p1 is null; this is the one
                // branch that accepts a null argument without failing.
                return p1 == null;
            case 23: {
                ModeHolder modeHolder = (ModeHolder) p1;
                modeHolder.getClass();
                if (modeHolder instanceof ModeHolder) {
                    // Maps the mode's ordinal to an int: 0 gives -1, 1 gives 1 and 2 keeps the
                    // preset 2. For example, the second constant yields 1.
                    int ordinal = modeHolder.mode.ordinal();
                    int nightMode = 2;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // Any ordinal above 2 is reported and null is returned, so the
                                // call below is skipped.
                                ErrorLogger.logError();
                                return null;
                            }
                        } else {
                            nightMode = 1;
                        }
                    } else {
                        nightMode = -1;
                    }
                    // Runs only for ordinals 0 to 2, passing the mapped int on, and then returns
                    // Unit.INSTANCE.
                    m20.k(nightMode);
                    return Unit.INSTANCE;
                }
                ErrorLogger.logError();
                return null;
            }
            case 24: {
                p1.getClass();
                ValueHolder valueHolder = (ValueHolder) p1;
                // Returns the stored value as it is; p1 must be a non-null ValueHolder.
                return valueHolder.value;
            }
            case 25: {
                ScopeSource scopeSource = (ScopeSource) p1;
                ArgsDecoder scope;
                scope = ScopeProvider.INSTANCE;
                return Unit.INSTANCE;
            }
            case 26: {
                // Resets a non-null builder through ConfigBuilderKt.reset, then returns
                // Unit.INSTANCE.
                ConfigBuilder config = (ConfigBuilder) p1;
                config.getClass();
                ConfigBuilderKt.reset(config);
                return Unit.INSTANCE;
            }
            case 27: {
                p1.getClass();
                FeedItemInfo feedItemInfo = (FeedItemInfo) p1;
                // The lookup key is the runtime class of the item, so a subclass instance is
                // mapped by its own class and not by FeedItemInfo.
                Class<?> cls = feedItemInfo.getClass();
                ClassMapper classMapper = ClassMapper.INSTANCE;
                return classMapper.mapClass(cls);
            }
            case 28: {
                FeedItemInfo feedItemInfo = (FeedItemInfo) p1;
                feedItemInfo.getClass();
                // Returns the item's position; a null item throws before the call.
                return feedItemInfo.getPosition();
            }
            default: {
                // Reached for every caseIndex without its own branch. Expects a list with an
                // Integer at 0 and a Float at 1, both non-null; a list with fewer than two entries
                // throws IndexOutOfBoundsException.
                List args = (List) p1;
                args.getClass();
                Object companion = SelectionViewModel.Companion;
                Object indexArg = args.get(0);
                indexArg.getClass();
                int index = (Integer) indexArg;
                Object fractionArg = args.get(1);
                fractionArg.getClass();
                float fraction = (Float) fractionArg;
                // Both IndexedElement objects are built over the same list, one with 1 and one
                // with 2, and are passed to the view model with the index and fraction.
                IndexedElement first = new IndexedElement(args, 1);
                IndexedElement second = new IndexedElement(args, 2);
                return new SelectionViewModel(index, fraction, first, second);
            }
        }
    }
}
