/*
 * Converts subtitle cues to and from Android Bundles, and also provides a few small unrelated
 * callbacks, with the int type chosen at construction selecting which behaviour each interface
 * method runs. In transform, type 10 rebuilds a Cue from a Bundle and type 11 flattens a Cue into
 * one, and the two use the same Cue and SpanBundles key constants so a bundle written by 11 can be
 * read by 10. Other type values return a z-index, a duration, a wrapped list or JSON bytes.
 * onApplyWindowInsets copies system insets into a view's padding, invoke only null-checks its
 * argument, and onError logs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Objects;

/**
 * One class serves several listener and mapper interfaces, and type is the only state any method
 * reads, so the same instance behaves differently in each method depending on that value.
 */
public final class CueBundleCodec implements Listener3, WindowInsetsListener, ValueMapper, EncodingOptions, EventConsumer, ErrorListener {
    /**
     * Set once in the constructor and switched on in transform, invoke and onApplyWindowInsets; a
     * value a switch does not list falls through to that switch's default branch.
     */
    public final int type;

    public CueBundleCodec(int i) {
        this.type = i;
    }

    /**
     * Always throws; the message is str followed by the three objects and a closing parenthesis,
     * so the caller's str is expected to supply the matching opening text, e.g. ("x", "bad value
     * (", 1, 2) gives "bad value (x12)".
     */
    public static void throwParsing(Object obj, String str, Object obj2, Object obj3) {
        throw new ParsingException(str + obj + obj2 + obj3 + ')');
    }

    /**
     * Always throws, with a message made of str directly followed by obj and no separator added.
     */
    public static void throwIllegalArgument(String str, Object obj) {
        throw new IllegalArgumentException(str + obj);
    }

    /**
     * Always throws, with a message made of str, obj and obj2 concatenated in that order.
     */
    public static void throwIllegalState(String str, Object obj, Object obj2) {
        throw new IllegalStateException(str + obj + obj2);
    }

    @Override // unnamed.Listener3
    public Object transform(Object obj) {
        int i2 = this.type;
        switch (i2) {
            case 3:
                return null;
            // Decoding: every field is optional, and a missing key becomes a sentinel (negative
            // Float.MAX_VALUE for floats, Integer.MIN_VALUE for ints) instead of failing.
            case 10:
                Bundle bundle = (Bundle) obj;
                CharSequence charSequence = bundle.getCharSequence(Cue.KEY_TEXT);
                // Spans are only restored when both the text and the span list are present;
                // otherwise the text is used exactly as stored.
                if (charSequence != null) {
                    ArrayList parcelableArrayList = bundle.getParcelableArrayList(Cue.KEY_SPANS);
                    if (parcelableArrayList != null) {
                        SpannableString spannable = SpannableString.valueOf(charSequence);
                        charSequence = spannable;
                        // Each span bundle holds start, end and flags, which go straight back into
                        // setSpan, plus an int type code that picks the span class: 1 ruby text, 2
                        // emphasis, 3 placeholder, 4 voice name. These codes must match the ones
                        // the encoding branch passes to SpanBundles.bundleSpan.
                        for (Bundle bundle2 : (ArrayList<Bundle>) parcelableArrayList) {
                            int i3 = bundle2.getInt(SpanBundles.KEY_START);
                            int i4 = bundle2.getInt(SpanBundles.KEY_END);
                            int i5 = bundle2.getInt(SpanBundles.KEY_FLAGS);
                            // A missing type defaults to -1, which matches no branch below, so
                            // unknown or untyped span bundles are skipped silently.
                            int i6 = bundle2.getInt(SpanBundles.KEY_TYPE, -1);
                            Bundle bundleBundle = bundle2.getBundle(SpanBundles.KEY_PARAMS);
                            if (i6 != 1) {
                                if (i6 != 2) {
                                    if (i6 != 3) {
                                        if (i6 == 4) {
                                            // Types 1, 2 and 4 need a params bundle; a null one
                                            // throws NullPointerException here instead of
                                            // producing a half-built span.
                                            bundleBundle.getClass();
                                            spannable.setSpan(new VoiceNameSpan(Objects.requireNonNull(bundleBundle.getString(VoiceNameSpan.KEY_NAME))), i3, i4, i5);
                                        }
                                    } else {
                                        spannable.setSpan(new PlaceholderMarker(), i3, i4, i5);
                                    }
                                } else {
                                    bundleBundle.getClass();
                                    spannable.setSpan(new EmphasisSpan(bundleBundle.getInt(EmphasisSpan.KEY_SHAPE), bundleBundle.getInt(EmphasisSpan.KEY_FILL), bundleBundle.getInt(EmphasisSpan.KEY_POSITION)), i3, i4, i5);
                                }
                            } else {
                                bundleBundle.getClass();
                                spannable.setSpan(new RubyTextSpan(Objects.requireNonNull(bundleBundle.getString(RubyTextSpan.KEY_TEXT)), bundleBundle.getInt(RubyTextSpan.KEY_POSITION)), i3, i4, i5);
                            }
                        }
                    }
                } else {
                    charSequence = null;
                }
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Cue.KEY_TEXT_ALIGNMENT);
                if (alignment == null) {
                    alignment = null;
                }
                Layout.Alignment alignment2 = (Layout.Alignment) bundle.getSerializable(Cue.KEY_MULTI_ROW_ALIGNMENT);
                if (alignment2 == null) {
                    alignment2 = null;
                }
                // A bitmap is accepted either as a Parcelable or as encoded bytes; the encoding
                // branch only ever writes the bytes form. Whichever form is found, the text is
                // dropped, so a decoded cue never carries both text and a bitmap.
                Bitmap bitmap = (Bitmap) bundle.getParcelable(Cue.KEY_BITMAP);
                if (bitmap == null) {
                    byte[] byteArray = bundle.getByteArray(Cue.KEY_BITMAP_BYTES);
                    if (byteArray == null) {
                        bitmap = null;
                    } else {
                        bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                        charSequence = null;
                    }
                } else {
                    charSequence = null;
                }
                // Line and line type are read as a pair: if either key is missing, both get their
                // sentinels, so a line value never comes back without its type. Text size and its
                // type below follow the same rule.
                float f = bundle.containsKey(Cue.KEY_LINE) && bundle.containsKey(Cue.KEY_LINE_TYPE) ? bundle.getFloat(Cue.KEY_LINE) : -3.4028235E38f;
                int i13 = bundle.containsKey(Cue.KEY_LINE) && bundle.containsKey(Cue.KEY_LINE_TYPE) ? bundle.getInt(Cue.KEY_LINE_TYPE) : Integer.MIN_VALUE;
                int i14 = bundle.containsKey(Cue.KEY_LINE_ANCHOR) ? bundle.getInt(Cue.KEY_LINE_ANCHOR) : Integer.MIN_VALUE;
                float f2 = bundle.containsKey(Cue.KEY_POSITION) ? bundle.getFloat(Cue.KEY_POSITION) : -3.4028235E38f;
                int i15 = bundle.containsKey(Cue.KEY_POSITION_ANCHOR) ? bundle.getInt(Cue.KEY_POSITION_ANCHOR) : Integer.MIN_VALUE;
                float f3 = bundle.containsKey(Cue.KEY_TEXT_SIZE) && bundle.containsKey(Cue.KEY_TEXT_SIZE_TYPE) ? bundle.getFloat(Cue.KEY_TEXT_SIZE) : -3.4028235E38f;
                int i = bundle.containsKey(Cue.KEY_TEXT_SIZE) && bundle.containsKey(Cue.KEY_TEXT_SIZE_TYPE) ? bundle.getInt(Cue.KEY_TEXT_SIZE_TYPE) : Integer.MIN_VALUE;
                // A window color only counts as set when the color itself is present
                boolean hasWindowColor = bundle.containsKey(Cue.KEY_WINDOW_COLOR);
                int windowColor = hasWindowColor ? bundle.getInt(Cue.KEY_WINDOW_COLOR) : -16777216;
                boolean windowColorSet = bundle.getBoolean(Cue.KEY_WINDOW_COLOR_SET, false) && hasWindowColor;
                // Shear and z-index default to 0 rather than a sentinel, while size, bitmap height
                // and vertical type use the same sentinels as the other optional fields.
                return new Cue(charSequence, alignment, alignment2, bitmap, f, i13, i14, f2, i15, i, f3, bundle.containsKey(Cue.KEY_SIZE) ? bundle.getFloat(Cue.KEY_SIZE) : -3.4028235E38f, bundle.containsKey(Cue.KEY_BITMAP_HEIGHT) ? bundle.getFloat(Cue.KEY_BITMAP_HEIGHT) : -3.4028235E38f, windowColorSet, windowColor, bundle.containsKey(Cue.KEY_VERTICAL_TYPE) ? bundle.getInt(Cue.KEY_VERTICAL_TYPE) : Integer.MIN_VALUE, bundle.containsKey(Cue.KEY_SHEAR_DEGREES) ? bundle.getFloat(Cue.KEY_SHEAR_DEGREES) : 0.0f, bundle.containsKey(Cue.KEY_Z_INDEX) ? bundle.getInt(Cue.KEY_Z_INDEX) : 0);
            // Encoding: the result is the inverse of case 10, with the text and its supported
            // spans, every scalar field written unconditionally, and the bitmap as PNG bytes.
            case 11:
                Cue cue = (Cue) obj;
                Bitmap bitmap2 = cue.bitmap;
                Bundle bundle3 = new Bundle();
                CharSequence charSequence2 = cue.text;
                if (charSequence2 != null) {
                    bundle3.putCharSequence(Cue.KEY_TEXT, charSequence2);
                    // Only spans of the four supported classes are collected, grouped by class in
                    // the order ruby, emphasis, placeholder and voice name; any other span on the
                    // text is not written and is lost on decoding.
                    if (charSequence2 instanceof Spanned) {
                        Spanned spanned = (Spanned) charSequence2;
                        String startKey = SpanBundles.KEY_START;
                        ArrayList arrayList = new ArrayList();
                        for (RubyTextSpan rubyTextSpan : (RubyTextSpan[]) spanned.getSpans(0, spanned.length(), RubyTextSpan.class)) {
                            rubyTextSpan.getClass();
                            Bundle bundle4 = new Bundle();
                            bundle4.putString(RubyTextSpan.KEY_TEXT, rubyTextSpan.rubyText);
                            bundle4.putInt(RubyTextSpan.KEY_POSITION, rubyTextSpan.position);
                            arrayList.add(SpanBundles.bundleSpan(spanned, rubyTextSpan, 1, bundle4));
                        }
                        for (EmphasisSpan emphasisSpan : (EmphasisSpan[]) spanned.getSpans(0, spanned.length(), EmphasisSpan.class)) {
                            emphasisSpan.getClass();
                            Bundle bundle5 = new Bundle();
                            bundle5.putInt(EmphasisSpan.KEY_SHAPE, emphasisSpan.shape);
                            bundle5.putInt(EmphasisSpan.KEY_FILL, emphasisSpan.fill);
                            bundle5.putInt(EmphasisSpan.KEY_POSITION, emphasisSpan.position);
                            arrayList.add(SpanBundles.bundleSpan(spanned, emphasisSpan, 2, bundle5));
                        }
                        // A placeholder carries no parameters, so a null params bundle is passed,
                        // which the decoder's type 3 branch never reads.
                        for (PlaceholderMarker placeholderMarker : (PlaceholderMarker[]) spanned.getSpans(0, spanned.length(), PlaceholderMarker.class)) {
                            arrayList.add(SpanBundles.bundleSpan(spanned, placeholderMarker, 3, null));
                        }
                        for (VoiceNameSpan voiceNameSpan : (VoiceNameSpan[]) spanned.getSpans(0, spanned.length(), VoiceNameSpan.class)) {
                            voiceNameSpan.getClass();
                            Bundle bundle6 = new Bundle();
                            bundle6.putString(VoiceNameSpan.KEY_NAME, voiceNameSpan.name);
                            arrayList.add(SpanBundles.bundleSpan(spanned, voiceNameSpan, 4, bundle6));
                        }
                        // An empty list is left out entirely, so the decoder sees no span key and
                        // keeps the text plain.
                        if (!arrayList.isEmpty()) {
                            bundle3.putParcelableArrayList(Cue.KEY_SPANS, arrayList);
                        }
                    }
                }
                bundle3.putSerializable(Cue.KEY_TEXT_ALIGNMENT, cue.textAlignment);
                bundle3.putSerializable(Cue.KEY_MULTI_ROW_ALIGNMENT, cue.multiRowAlignment);
                // Scalars are written even when they hold sentinels, so a cue decoded from this
                // bundle gets back exactly the same values, including unset markers.
                bundle3.putFloat(Cue.KEY_LINE, cue.line);
                bundle3.putInt(Cue.KEY_LINE_TYPE, cue.lineType);
                bundle3.putInt(Cue.KEY_LINE_ANCHOR, cue.lineAnchor);
                bundle3.putFloat(Cue.KEY_POSITION, cue.position);
                bundle3.putInt(Cue.KEY_POSITION_ANCHOR, cue.positionAnchor);
                bundle3.putInt(Cue.KEY_TEXT_SIZE_TYPE, cue.textSizeType);
                bundle3.putFloat(Cue.KEY_TEXT_SIZE, cue.textSize);
                bundle3.putFloat(Cue.KEY_SIZE, cue.size);
                bundle3.putFloat(Cue.KEY_BITMAP_HEIGHT, cue.bitmapHeight);
                bundle3.putBoolean(Cue.KEY_WINDOW_COLOR_SET, cue.windowColorSet);
                bundle3.putInt(Cue.KEY_WINDOW_COLOR, cue.windowColor);
                bundle3.putInt(Cue.KEY_VERTICAL_TYPE, cue.verticalType);
                bundle3.putFloat(Cue.KEY_SHEAR_DEGREES, cue.shearDegrees);
                bundle3.putInt(Cue.KEY_Z_INDEX, cue.zIndex);
                if (bitmap2 != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality argument of 0 has no effect; a failed
                    // compress fails checkState rather than silently writing incomplete bytes.
                    Checks.checkState(bitmap2.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
                    bundle3.putByteArray(Cue.KEY_BITMAP_BYTES, byteArrayOutputStream.toByteArray());
                }
                return bundle3;
            case 12:
                // Returns the cue's z-index boxed as an Integer.
                return ((Cue) obj).zIndex;
            case 13:
                long j = ((TimedSample) obj).durationUs;
                // The specific value -9223372036854775807 is treated as an unset duration and
                // reported as 0; any other duration, including negatives, passes through
                // unchanged.
                return Long.valueOf(j == -9223372036854775807L ? 0L : j);
            case 14:
                return ItemList3.of(((ValueList) obj).values);
            default:
                SerializableValue serializableValue = (SerializableValue) obj;
                JsonFormat.DEFAULT.getClass();
                // Default branch: serialises the value to a JSON string with the shared encoder
                // and returns its UTF-8 bytes.
                return JsonEncoder.INSTANCE.encode(serializableValue).getBytes(Charset.forName("UTF-8"));
        }
    }

    @Override // unnamed.ErrorListener
    public void onError(ProcessingException processingException) {
        // Only logs the exception under a fixed tag; it is not rethrown, so processing continues
        // as far as this listener is concerned.
        Logs.logError("DebugViewShaderProgram", "Exception caught by errorListener.", processingException);
    }

    @Override // unnamed.EventConsumer
    public void invoke(Object obj) {
        int i = this.type;
        EventTarget eventTarget = (EventTarget) obj;
        // Each branch only dereferences the target, so a null argument throws
        // NullPointerException, and any other argument returns without any effect.
        switch (i) {
            case 19:
                eventTarget.getClass();
                return;
            case 20:
                eventTarget.getClass();
                return;
            case 21:
                eventTarget.getClass();
                return;
            case 22:
                eventTarget.getClass();
                return;
            case 23:
                eventTarget.getClass();
                return;
            case 24:
                eventTarget.getClass();
                return;
            case 25:
                eventTarget.getClass();
                return;
            case 26:
                eventTarget.getClass();
                return;
            case 27:
                eventTarget.getClass();
                return;
            case 28:
                eventTarget.getClass();
                return;
            default:
                eventTarget.getClass();
                return;
        }
    }

    @Override // unnamed.WindowInsetsListener
    public WindowInsetsCompat2 onApplyWindowInsets(View view, WindowInsetsCompat2 windowInsetsCompat2) {
        switch (this.type) {
            // Only the top padding is replaced by the top inset of mask 7; the view's existing
            // left, right and bottom padding are kept, and the same insets object is returned for
            // further use.
            case 1:
                view.getClass();
                InsetsUtil insetsUtilG = windowInsetsCompat2.impl.getInsets(7);
                insetsUtilG.getClass();
                view.setPadding(view.getPaddingLeft(), insetsUtilG.top, view.getPaddingRight(), view.getPaddingBottom());
                return windowInsetsCompat2;
            // All four padding sides are replaced by the insets for mask 135, and the shared
            // WindowInsetsCompat2.IMPL constant is returned in place of the received insets.
            default:
                view.getClass();
                InsetsUtil insetsUtilG2 = windowInsetsCompat2.impl.getInsets(135);
                insetsUtilG2.getClass();
                view.setPadding(insetsUtilG2.left, insetsUtilG2.top, insetsUtilG2.right, insetsUtilG2.bottom);
                return WindowInsetsCompat2.IMPL;
        }
    }
}
