/*
 * Static helpers for an Android WebView, plus stateless implementations of many small interfaces.
 * The WebView paths fit together as follows. callOmidBridge builds a guarded JavaScript call and
 * hands it to evaluateJs on the view's handler thread. clearKeepScreenFlag reads view tags and may
 * call stopAlarm, which owns the shared static alarmPlayer. showContextMenu filters
 * ContextMenuAction values against the hit-test type using the DEFAULT_ARRAY constants. The
 * remaining static code builds Gradient values from packed float offsets, picks retry behaviour
 * from a Dispatcher2's cause, and deletes text around the cursor.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.Window;
import android.webkit.WebView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.jsobject.action.OpenCodeSearch$run$1;
import net.daum.android.daum.browser.jsobject.action.OpenFlowerSearch$run$1;
import net.daum.android.daum.specialsearch.FlexibleSearchDarkActivity;
import net.daum.android.daum.specialsearch.flower.FlowerSearchParams;

/**
 * Has no instance fields, so every WebViewHelper instance, including the numbered static ones,
 * behaves identically and they differ only by identity. Most interface methods return a fixed
 * constant, do nothing, or throw.
 */
public class WebViewHelper implements vm4, MeasureContext, ColorSource, RenderTarget, NodeFactory, Transformer3, DialogKeyHandler, ShapeProvider, Transformable, TypedItem, ValueProvider11 {

    /**
     * Shared by every caller in the process; stopAlarm is the only code here that stops, releases
     * or clears it.
     */
    public static MediaPlayer alarmPlayer = null;

    /**
     * Each axis takes -1, 0 or 1. TOP_END differs from TOP_START only in the first argument, and
     * BOTTOM_START only in the second.
     */
    public static final Alignment2D TOP_START = new Alignment2D(-1.0f, -1.0f);
    public static final Alignment2D TOP_CENTER = new Alignment2D(0.0f, -1.0f);
    public static final Alignment2D TOP_END = new Alignment2D(1.0f, -1.0f);

    public static final Alignment2D CENTER_START = new Alignment2D(-1.0f, 0.0f);
    public static final Alignment2D CENTER = new Alignment2D(0.0f, 0.0f);
    public static final Alignment2D CENTER_END = new Alignment2D(1.0f, 0.0f);

    public static final Alignment2D BOTTOM_START = new Alignment2D(-1.0f, 1.0f);
    public static final Alignment2D BOTTOM_CENTER = new Alignment2D(0.0f, 1.0f);
    public static final Alignment2D BOTTOM_END = new Alignment2D(1.0f, 1.0f);

    /**
     * One-axis biases on the same -1..1 scale as the Alignment2D constants.
     */
    public static final Bias1D START_BIAS = new Bias1D(-1.0f);
    public static final Bias1D CENTER_BIAS = new Bias1D(0.0f);
    public static final Bias1D END_BIAS = new Bias1D(1.0f);

    public static final Bias1DHalf START_HALF_BIAS = new Bias1DHalf(-1.0f);
    public static final Bias1DHalf CENTER_HALF_BIAS = new Bias1DHalf(0.0f);
    public static final Bias1DHalf END_HALF_BIAS = new Bias1DHalf(1.0f);
    /**
     * WebView hit-test types for showContextMenu: A decides whether a menu is built at all, while
     * B and C gate actions of kind 0 and kind 2. B and C are both subsets of A.
     */
    public static final Integer[] DEFAULT_ARRAY_A = {5, 7, 8};
    public static final Integer[] DEFAULT_ARRAY_B = {7, 8};
    public static final Integer[] DEFAULT_ARRAY_C = {5, 8};
    public static final WebViewHelper FIRST_INSTANCE = new WebViewHelper();
    public static final WebViewHelper SECOND_INSTANCE = new WebViewHelper();
    public static final LayoutDirection DEFAULT_LAYOUT_DIRECTION = LayoutDirection.Ltr;
    /**
     * Returned by getDensity, so any caller using this helper as a Density gets the pair (1, 1).
     */
    public static final Size2D DEFAULT_SIZE = new Size2D(1.0f, 1.0f);
    public static final WebViewHelper THIRD_INSTANCE = new WebViewHelper();
    public static final WebViewHelper FOURTH_INSTANCE = new WebViewHelper();
    public static final WebViewHelper FIFTH_INSTANCE = new WebViewHelper();
    public static final WebViewHelper SIXTH_INSTANCE = new WebViewHelper();
    public static final WebViewHelper SEVENTH_INSTANCE = new WebViewHelper();
    public static final WebViewHelper EIGHTH_INSTANCE = new WebViewHelper();
    public static final WebViewHelper NINTH_INSTANCE = new WebViewHelper();
    public static final Tile TILE_0 = new Tile(0);
    public static final Tile TILE_1 = new Tile(1);
    public static final Tile TILE_2 = new Tile(2);
    public static final Tile TILE_3 = new Tile(3);
    public static final Tile TILE_4 = new Tile(4);
    public static final WebViewHelper TENTH_INSTANCE = new WebViewHelper();
    public static final WebViewHelper ELEVENTH_INSTANCE = new WebViewHelper();
    public static final WebViewHelper TWELFTH_INSTANCE = new WebViewHelper();
    public static final WebViewHelper THIRTEENTH_INSTANCE = new WebViewHelper();


    /**
     * A player is stopped and released only while isPlaying() is true. The field is nulled in
     * every case, so a later call is a no-op until alarmPlayer is assigned again.
     */
    public static void stopAlarm() {
        MediaPlayer mediaPlayer = alarmPlayer;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // Re-reads the static field before each call instead of reusing mediaPlayer.
            MediaPlayer mediaPlayer2 = alarmPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.stop();
            }

            MediaPlayer mediaPlayer3 = alarmPlayer;
            if (mediaPlayer3 != null) {
                mediaPlayer3.release();
            }
        }

        alarmPlayer = null;
    }

    // Offsets are packed as x in the high 32 bits and y in the low 32 bits.
    public static Gradient fromPoints(List list) {
        // The start offset packs (0, 0) and the end offset packs x = 0 with y = positive infinity.
        // The stops list is null, so the colors in list carry no explicit positions.
        return new Gradient(list, (List) null,
                (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL,
                (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL);
    }

    /**
     * Copies the array first, so later changes to the caller's array cannot affect the lists
     * fromSampleArray builds. The offsets match fromPoints.
     */
    public static Gradient fromSamples(Pair2[] pairs) {
        return fromSampleArray((Pair2[]) Arrays.copyOf(pairs, pairs.length),
                (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL,
                (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL);
    }

    /**
     * Does nothing for a null view or a null or empty script. Otherwise it prefers
     * evaluateJavascript, which is given no result callback.
     */
    public static void evaluateJs(WebView webView, String script) {
        if (webView != null && !TextUtils.isEmpty(script)) {
            try {
                try {
                    webView.evaluateJavascript(script, null);
                } catch (IllegalStateException e) {
                    // Fallback used only when evaluateJavascript throws IllegalStateException; the
                    // script runs as a javascript: URL, so any result is discarded.
                    webView.loadUrl("javascript: " + script);
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Acts only on tags set to Boolean.TRUE, so an absent tag or a Boolean.FALSE tag leaves the
     * alarm and the window untouched.
     */
    public static void clearKeepScreenFlag(WebView webView) {
        Window window;
        if (UiComposablesKt.areEqual(webView.getTag(R.id.web_alarm), Boolean.TRUE)) {
            stopAlarm();
        }
        if (UiComposablesKt.areEqual(webView.getTag(R.id.web_keep_screen), Boolean.TRUE)) {
            Context context = webView.getContext();
            Activity activity = null;
            // If the view's context is not itself an Activity, no window flag is cleared.
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
            if (activity != null && (window = activity.getWindow()) != null) {
                window.clearFlags(128);
            }
        }
    }

    /**
     * A styleResId of 0 fails the requireTrue check before any attribute is read. The returned
     * WebViewHelper holds no data taken from the style.
     */
    public static WebViewHelper createItemStyle(Context context, int styleResId) {
        ArgumentChecks.requireTrue("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(styleResId, ItemStyleAttrs.ITEM_STYLE);
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
        int dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(3, 0);
        // Attribute indexes map as left = 0, top = 2, right = 1, bottom = 3, with 0 as the default
        // when an attribute is absent.
        Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
        SettingsUiUtils.resolveColorStateList(context, obtainStyledAttributes, 4);
        SettingsUiUtils.resolveColorStateList(context, obtainStyledAttributes, 9);
        SettingsUiUtils.resolveColorStateList(context, obtainStyledAttributes, 7);
        obtainStyledAttributes.getDimensionPixelSize(8, 0);
        ShapeModelBuilder.builder(context, obtainStyledAttributes.getResourceId(5, 0), obtainStyledAttributes.getResourceId(6, 0), new AbsoluteCornerSize(0.0f)).build();
        // Recycled after every attribute read. The later checks use only the already-copied Rect
        // fields.
        obtainStyledAttributes.recycle();
        WebViewHelper webViewHelper = new WebViewHelper();
        ArgumentChecks.checkNonNegative(rect.left);
        ArgumentChecks.checkNonNegative(rect.top);
        ArgumentChecks.checkNonNegative(rect.right);
        ArgumentChecks.checkNonNegative(rect.bottom);
        return webViewHelper;
    }

    /**
     * Converts each item to a Bundle with CueBundleCodec, keeping iteration order. The list is
     * stored under key "c" and d under key "d", and the whole Bundle is marshalled to bytes.
     */
    public static byte[] toParcelBytes(ItemList3 itemList, long d) {
        CueBundleCodec codec = new CueBundleCodec(11);
        ArrayList bundles = new ArrayList(itemList.size());
        Iterator iterator = itemList.iterator();
        while (iterator.hasNext()) {
            bundles.add((Bundle) codec.apply(iterator.next()));
        }

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", bundles);
        bundle.putLong("d", d);
        // The byte array is taken before the pooled Parcel is recycled, so the returned bytes stay
        // valid afterwards.
        Parcel obtain = Parcel.obtain();
        obtain.writeBundle(bundle);
        byte[] bytes = obtain.marshall();
        obtain.recycle();
        return bytes;
    }

    /**
     * Returns a ResultCode only for an HttpStatusException whose code is 403, 404, 410, 416, 500
     * or 503. Any other cause, or those codes when neither canRetry check passes, gives null.
     */
    public static ResultCode getRetryPolicy(ProgressSnapshot progressSnapshot, Dispatcher2 dispatcher2) {
        IOException exception = (IOException) dispatcher2.cause;
        if (exception instanceof HttpStatusException) {
            int responseCode = ((HttpStatusException) exception).code;
            if (responseCode == 403 || responseCode == 404 || responseCode == 410 || responseCode == 416 || responseCode == 500 || responseCode == 503) {
                // canRetry(1) wins when both pass. For example, a 503 where only canRetry(2) is
                // true yields ResultCode(2, 60000L).
                if (progressSnapshot.canRetry(1)) {
                    return new ResultCode(1, 300000L);
                }
                if (progressSnapshot.canRetry(2)) {
                    return new ResultCode(2, 60000L);
                }
            }
        }
        return null;
    }

    /**
     * Walks the whole cause chain, so a matching exception nested several causes deep still stops
     * the computed delay.
     */
    public static long getRetryDelay(Dispatcher2 dispatcher2) {
        for (Throwable exception = (IOException) dispatcher2.cause; exception != null; exception = exception.getCause()) {
            if (exception instanceof ConnectionException) {
                // This constant equals Long.MIN_VALUE + 1 and is returned instead of a computed
                // delay.
                return -9223372036854775807L;
            }
            if (exception instanceof FileNotFoundException) {
                return -9223372036854775807L;
            }
            if (exception instanceof IoRequestException) {
                return -9223372036854775807L;
            }
            if (exception instanceof ContentException) {
                return -9223372036854775807L;
            }
            if ((exception instanceof ErrorWithCode) && ((ErrorWithCode) exception).code == 2008) {
                return -9223372036854775807L;
            }
        }
        // The delay grows by 1000 per retry and is capped at 5000. For example, retryCount 1 gives
        // 0, retryCount 3 gives 2000, and retryCount 7 gives 6000, which is capped to 5000.
        return Math.min((dispatcher2.retryCount - 1) * 1000, 5000);
    }

    /**
     * Deletes text around a collapsed cursor, but only when at least one FontGlyphSpan overlaps
     * the requested range. The range is widened to cover each such span whole, and the delete is
     * wrapped in a batch edit. It returns true only when the delete ran.
     */
    public static boolean deleteSpannedRange(final BatchEditor batchEditor, final Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        if (editable == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Fails when there is no selection, and also when a range is selected rather than a single
        // cursor position.
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }

        int end;
        if (inCodePoints) {
            // Walk back over beforeLength code points; an unpaired surrogate makes the range invalid.
            int remainingBefore = Math.max(beforeLength, 0);
            int startLength = editable.length();
            int start = -1;
            if (selectionStart >= 0 && startLength >= selectionStart && remainingBefore >= 0) {
                int index = selectionStart;
                boolean awaitingHigh = false;
                while (true) {
                    // Example: in "a😀b" with the cursor at 3 and beforeLength 1, index 2 is a low
                    // surrogate, so awaitingHigh is set. Index 1 is its high surrogate, so
                    // remainingBefore reaches 0 and start becomes 1, covering the whole emoji.
                    if (remainingBefore == 0) {
                        start = index;
                        break;
                    }
                    index--;
                    if (index < 0) {
                        // Running off the front of the text clamps start to 0, unless a low
                        // surrogate is still waiting for its high half. In that case start becomes
                        // -1.
                        start = awaitingHigh ? -1 : 0;
                        break;
                    }
                    char c = editable.charAt(index);
                    if (awaitingHigh) {
                        if (!Character.isHighSurrogate(c)) {
                            // Each break here leaves start at -1, which makes the method return
                            // false below.
                            break;
                        }
                        remainingBefore--;
                        awaitingHigh = false;
                    } else if (!Character.isSurrogate(c)) {
                        remainingBefore--;
                    } else if (Character.isHighSurrogate(c)) {
                        break;
                    } else {
                        awaitingHigh = true;
                    }
                }
            }
            // From here on selectionStart holds the range start and no longer the cursor position.
            selectionStart = start;

            // Walk forward over afterLength code points with the same rule.
            int remainingAfter = Math.max(afterLength, 0);
            int textLength = editable.length();
            end = -1;
            if (selectionEnd >= 0 && textLength >= selectionEnd && remainingAfter >= 0) {
                int index = selectionEnd;
                boolean awaitingLow = false;
                while (true) {
                    if (remainingAfter == 0) {
                        end = index;
                        break;
                    }
                    if (index >= textLength) {
                        // Running off the end clamps to the text length, unless a high surrogate
                        // was the last char. In that case end stays -1 and nothing is deleted.
                        end = awaitingLow ? -1 : textLength;
                        break;
                    }
                    char c = editable.charAt(index);
                    if (awaitingLow) {
                        if (!Character.isLowSurrogate(c)) {
                            break;
                        }
                        remainingAfter--;
                        index++;
                        awaitingLow = false;
                    } else if (!Character.isSurrogate(c)) {
                        remainingAfter--;
                        index++;
                    } else if (Character.isLowSurrogate(c)) {
                        break;
                    } else {
                        // A high surrogate is stepped over but not counted. The count drops only
                        // when its low half follows.
                        index++;
                        awaitingLow = true;
                    }
                }
            }

            // Any surrogate pair split by the requested range aborts the whole call before the
            // spans are looked at.
            if (selectionStart == -1 || end == -1) {
                return false;
            }
        } else {
            // In char mode the counts are plain UTF-16 offsets clamped to the text bounds, so a
            // surrogate pair may be cut in half here.
            selectionStart = Math.max(selectionStart - beforeLength, 0);
            end = Math.min(selectionEnd + afterLength, editable.length());
        }
        // With no overlapping FontGlyphSpan, nothing is deleted, even when the computed range is
        // non-empty.
        FontGlyphSpan[] fontGlyphSpanArr = editable.getSpans(selectionStart, end, FontGlyphSpan.class);
        if (fontGlyphSpanArr == null || fontGlyphSpanArr.length <= 0) {
            return false;
        }
        // Example: for a range of [4, 5] and a span covering [2, 6], the range grows to [2, 6], so
        // a glyph span is never left partly deleted.
        for (FontGlyphSpan fontGlyphSpan : fontGlyphSpanArr) {
            int spanStart = editable.getSpanStart(fontGlyphSpan);
            int spanEnd = editable.getSpanEnd(fontGlyphSpan);
            selectionStart = Math.min(spanStart, selectionStart);
            end = Math.max(spanEnd, end);
        }
        // Span bounds could lie outside the text, so the range is clamped once more before
        // deleting.
        int deleteStart = Math.max(selectionStart, 0);
        int deleteEnd = Math.min(end, editable.length());
        // beginBatchEdit and endBatchEdit bracket the single delete call.
        batchEditor.beginBatchEdit();
        editable.delete(deleteStart, deleteEnd);
        batchEditor.endBatchEdit();
        return true;
    }

    /**
     * Only bits 4 and 2 of defaultsMask are read. Bit 4 replaces end with positive infinity and
     * bit 2 replaces start with 0. For example, mask 6 yields offsets (0, 0) and (infinity, 0)
     * whatever start and end hold.
     */
    public static Gradient fromPointsWithDefaults(List list, float start, float end, int defaultsMask) {
        float endX;
        float startX;

        if ((defaultsMask & 4) != 0) {
            endX = Float.POSITIVE_INFINITY;
        } else {
            endX = end;
        }

        if ((defaultsMask & 2) != 0) {
            startX = 0.0f;
        } else {
            startX = start;
        }
        // Here the float arguments go into the high halves and both low halves are 0, unlike
        // fromPoints, where the infinity sits in the low half of the end offset.
        return new Gradient(list, (List) null,
                (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL,
                (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL);
    }

    /**
     * Builds parallel lists of equal length and order: colors from each pair's second element, and
     * stops from each pair's first element converted to float. A pair whose elements are not
     * Color2 and Number fails with ClassCastException.
     */
    public static Gradient fromSampleArray(Pair2[] pairs, long start, long end) {
        ArrayList colors = new ArrayList(pairs.length);
        for (Pair2 pair : pairs) {
            colors.add(new Color2(((Color2) pair.second).value));
        }
        ArrayList stops = new ArrayList(pairs.length);
        for (Pair2 pair : pairs) {
            stops.add(Float.valueOf(((Number) pair.first).floatValue()));
        }
        return new Gradient(colors, stops, start, end);
    }

    /**
     * Returns false without building anything when the hit test has no extra string or its type is
     * not in DEFAULT_ARRAY_A. Otherwise it fills the qob builder's item list and click listener
     * with the actions that pass both filters, and returns true.
     */
    public static boolean showContextMenu(WebView webView, ViewCallback callback, boolean showOptionalItem) {
        Context context = webView.getContext();
        WebView.HitTestResult hitTestResult = webView.getHitTestResult();
        String extra = hitTestResult.getExtra();
        int type = hitTestResult.getType();
        if (extra == null || extra.length() == 0 || !ArrayUtils2.contains(type, DEFAULT_ARRAY_A)) {
            return false;
        }
        boolean isDataUrl = weg.I(extra, "data:", false);
        ContextMenuAction[] values = ContextMenuAction.values();
        ArrayList arrayList = new ArrayList();
        for (ContextMenuAction action : values) {
            boolean enabled;
            // The first filter works on the action's own ordinal. Ordinal 1 appears only when
            // showOptionalItem is set, ordinals 3 and 5 are dropped when isDataUrl is true, and
            // every other ordinal passes.
            switch (action.ordinal()) {
                case 1:
                    enabled = showOptionalItem;
                    break;
                case 3:
                case 5:
                    enabled = !isDataUrl;
                    break;
                default:
                    enabled = true;
                    break;
            }
            if (enabled) {
                // The second filter works on the action's kind. Kind 0 needs a type in
                // DEFAULT_ARRAY_B, kind 1 needs extra to pass UrlUtils.isValidWebUrl, and kind 2
                // needs a type in DEFAULT_ARRAY_C.
                switch (action.kind.ordinal()) {
                    case 0:
                        enabled = ArrayUtils2.contains(type, DEFAULT_ARRAY_B);
                        break;
                    case 1:
                        enabled = UrlUtils.isValidWebUrl(extra, false);
                        break;
                    case 2:
                        enabled = ArrayUtils2.contains(type, DEFAULT_ARRAY_C);
                        break;
                    default:
                        // An unexpected kind logs and aborts the whole menu, returning false even
                        // if earlier actions were accepted.
                        ErrorLogger.log();
                        return false;
                }
            }

            if (enabled) {
                arrayList.add(action);
            }
        }

        // The title uses at most the first 256 chars of extra; for example, a 300-char image URL
        // is cut to 256.
        qob builder = new qob(context, 0).h(extra.length() > 256 ? extra.substring(0, 256) : extra);
        ArrayList labels = new ArrayList(CollectionUtils.limitedSize(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            labels.add(((ContextMenuAction) it.next()).labelProvider.resolve(context));
        }
        // Labels are resolved in arrayList order, and the listener receives that same list, so
        // item positions line up with actions.
        CharSequence[] items = (CharSequence[]) labels.toArray(new String[0]);
        WebViewMenuClickListener listener = new WebViewMenuClickListener(arrayList, type, webView, callback, extra);
        dk params = builder.a;
        params.r = items;
        params.t = listener;
        UiHelper.removeDialogMinHeight(builder);
        return true;
    }

    /**
     * The intent is not started here. It goes to a LaunchAction handed to
     * Permissions.requestPermissions together with the camera permission set.
     */
    public static void launchBarcodeSearch(Context context, OpenCodeSearch$run$1 receiver) {
        Intent intent = new Intent(context, FlexibleSearchDarkActivity.class).setFlags(537001984).putExtra("net.daum.android.daum.action", "Barcode").putExtra("special_search_result_receiver", receiver);
        Permissions.requestPermissions(context, Permissions.CAMERA_PERMISSIONS, "카메라", new LaunchAction(context, intent, 1));
    }

    /**
     * Same launch path as launchBarcodeSearch, with action "Flower" and the params added as an
     * extra.
     */
    public static void launchFlowerSearch(Context context, FlowerSearchParams flowerSearchParams, OpenFlowerSearch$run$1 receiver) {
        Intent putExtra = new Intent(context, FlexibleSearchDarkActivity.class).setFlags(537001984).putExtra("net.daum.android.daum.action", "Flower").putExtra("special_search_result_receiver", receiver).putExtra("flower.search.params", flowerSearchParams);
        // The parent extra is added only for widget-originated searches. Otherwise the intent
        // carries no parent extra at all.
        if (flowerSearchParams.widget) {
            putExtra.putExtra("net.daum.android.daum.parent", "appwidget");
        }
        Permissions.requestPermissions(context, Permissions.CAMERA_PERMISSIONS, "카메라", new LaunchAction(context, putExtra, 1));
    }

    @Override
    public Bitmap toBitmap(PictureSource picture) {
        // Each call creates a new Bitmap from the picture wrapped in a RecordedPicture.
        return Bitmap.createBitmap(new RecordedPicture(picture));
    }


    @Override
    public String getErrorMessage() {
        return "expected an Int value";
    }


    @Override
    public void setAnimated(AnimationTarget animationTarget, boolean animated) {

    }

    @Override
    public Density getDensity() {
        return DEFAULT_SIZE;
    }

    /**
     * A null view does nothing. The script calls omidBridge.method only when window.omidBridge is
     * defined, so a page without the bridge ignores it.
     */
    public void callOmidBridge(WebView webView, String method, Object... args) {
        if (webView != null) {
            StringBuilder sb = new StringBuilder(128);
            sb.append("if(window.omidBridge!==undefined){omidBridge.");
            sb.append(method);
            sb.append("(");
            if (args.length > 0) {
                for (Object arg : args) {
                    // Example: method "m" with args ("a", 3, null) produces
                    // if(window.omidBridge!==undefined){omidBridge.m("a",3,null)}.
                    if (arg == null) {
                        sb.append("null");
                    } else if (arg instanceof String) {
                        String text = arg.toString();
                        // A string starting with "{" is inserted without quotes, so JSON object
                        // text becomes an object literal. Other strings are wrapped in double
                        // quotes as they are.
                        if (text.startsWith("{")) {
                            sb.append(text);
                        } else {
                            sb.append('\"').append(text).append('\"');
                        }
                    } else {
                        sb.append(arg);
                    }
                    sb.append(",");
                }
                // Drops the trailing comma left by the loop. This runs only when at least one
                // argument was written.
                sb.setLength(sb.length() - 1);
            }
            sb.append(")}");
            final String script = sb.toString();
            // A view that is not attached may have no handler, so the main looper is used instead.
            Handler handler = webView.getHandler();
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            // Runs the script inline when the caller is already on the handler's thread. Otherwise
            // it posts an EvaluateJsTask, so the script runs later.
            if (Looper.myLooper() == handler.getLooper()) {
                evaluateJs(webView, script);
            } else {
                handler.post(new EvaluateJsTask(this, webView, script));
            }
        }
    }


    @Override
    public MediaItem2 createUnsupported(TypeAttributes attributes, String name, AbstractSimpleType type, AbstractSimpleType otherType) {
        // Always throws, so any caller must avoid this path on this implementation.
        throw new IllegalArgumentException("This method should not be used.");
    }

    /**
     * Reads only the low 32-bit float of each argument and stores dst / src in both halves. For
     * example, a src low half of 2.0 and a dst low half of 3.0 give 1.5 in both halves.
     */
    @Override
    public long divideFloats(long srcSize, long dstSize) {
        float ratio = Float.intBitsToFloat((int) (dstSize & 0xffffffffL)) / Float.intBitsToFloat((int) (srcSize & 0xffffffffL));
        return (long) Float.floatToRawIntBits(ratio) << 32 | Float.floatToRawIntBits(ratio) & 0xffffffffL;
    }


    @Override
    public Object get() {
        // Returns a new, empty, mutable list on every call, never a shared one.
        return new ArrayList();
    }

    @Override
    public Object toByteValue(Object value) {
        // Boxes the byte returned by the value's n() method. Any other argument type fails the
        // cast.
        return Byte.valueOf(((dwe) value).n());
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return DEFAULT_LAYOUT_DIRECTION;
    }

    @Override
    public MediaItem2 getType() {
        // Always throws IllegalStateException.
        throw new IllegalStateException("This method should not be called");
    }

    // Both packed float halves are NaN.
    @Override
    public long getConstraints() {
        return 9205357640488583168L;
    }

    @Override
    public boolean canHandle(AnimationTarget animationTarget) {
        // Reports that no AnimationTarget is handled, which matches setAnimated doing nothing.
        return false;
    }

    /**
     * Each call pairs a class literal with a handler singleton, so the registry ends up with one
     * entry per line in this list. Calling this twice registers the same pairs again.
     */
    public void registerConverters(ConverterRegistry converterRegistry) {
        converterRegistry.register(EventModel.class, EventModelHandler.INSTANCE);
        converterRegistry.register(SearchConfig.class, SearchConfigHandler.INSTANCE);
        converterRegistry.register(PageBuilder.class, ThrowingHandler2.INSTANCE);
        converterRegistry.register(VideoFeedUtils.class, ThrowingHandler4.instance);
        converterRegistry.register(FeedSlotUtils.class, FeedSlotUtilsHandler.INSTANCE);
        converterRegistry.register(CollectionUtils.class, FailingHandler.instance);
        converterRegistry.register(NewsComposeUtils.class, NewsComposeUtilsHandler.INSTANCE);
        converterRegistry.register(ContentItemUtils.class, ContentItemUtilsHandler.INSTANCE);
        converterRegistry.register(FeedUiHelper.class, FeedUiHelperHandler.INSTANCE);
        converterRegistry.register(HomeHeaderComposables.class, HomeHeaderComposablesHandler.INSTANCE);
        converterRegistry.register(MediaUtils4.class, MediaUtils4Handler.INSTANCE);
        converterRegistry.register(NetworkStatus.class, NetworkStatusHandler.INSTANCE);
        converterRegistry.register(ResourceUtils.class, ResourceUtilsHandler.INSTANCE);
        converterRegistry.register(PollUiUtils.class, PollUiUtilsHandler.INSTANCE);
        converterRegistry.register(SearchHistoryUtils.class, SearchHistoryUtilsHandler.INSTANCE);
        converterRegistry.register(MediaUtils2.class, MediaUtils2Handler.INSTANCE);
        converterRegistry.register(ViewFeatures.class, ViewFeaturesHandler.INSTANCE);
        converterRegistry.register(ArrayUtils.class, ArrayUtilsHandler.INSTANCE);
        converterRegistry.register(ComposeHelpers.class, ComposeHelpersHandler.INSTANCE);
        converterRegistry.register(CustomTabsHelper.class, CustomTabsHelperHandler.INSTANCE);
        converterRegistry.register(EventFormatter.class, EventFormatterHandler.INSTANCE);
        converterRegistry.register(BitmapUtils.class, BitmapUtilsHandler.INSTANCE);
        converterRegistry.register(ComponentThemeUtils.class, ComponentThemeUtilsHandler.INSTANCE);
        converterRegistry.register(YoungModel.class, YoungModelHandler.INSTANCE);
        converterRegistry.register(MiscUtils4.class, MiscUtils4Handler.INSTANCE);
        converterRegistry.register(MediaFutures.class, ModelEncoderRegistry.instance);
        converterRegistry.register(HomeFeedSlotUi.class, HomeFeedSlotUiHandler.INSTANCE);
        converterRegistry.register(ExperimentConfig.class, ExperimentConfigHandler.INSTANCE);
        converterRegistry.register(PainterResources.class, PainterResourcesHandler.INSTANCE);
        converterRegistry.register(DeepLinkUtils.class, ChainRegistration.INSTANCE);
        converterRegistry.register(LoginBanner.class, LoginBannerHandler.INSTANCE);
        converterRegistry.register(ImageUtils.class, ImageUtilsHandler.INSTANCE);
        converterRegistry.register(KeyEventUtils.class, ServiceRegistry.INSTANCE);
        converterRegistry.register(JsonUtils.class, ExceptionThrower4.INSTANCE);
        converterRegistry.register(ContentUtils.class, ContentUtilsHandler.INSTANCE);
        converterRegistry.register(LogAdapter.class, LogAdapterHandler.INSTANCE);
        converterRegistry.register(UiHelpers2.class, UiHelpers2Handler.INSTANCE);
        converterRegistry.register(HomeComposables.class, HomeComposablesHandler.INSTANCE);
        converterRegistry.register(ItemMapper2.class, ItemMapper2Handler.INSTANCE);
        converterRegistry.register(FeedHelpers.class, ThrowingHandler.instance);
        converterRegistry.register(FontCallback.class, ThrowingVisitor.INSTANCE);
        converterRegistry.register(GifUtils.class, GifUtilsHandler.INSTANCE);
        converterRegistry.register(ErrorScreens.class, ErrorScreensHandler.INSTANCE);
        converterRegistry.register(TypeRecord.class, TypeRegistry.INSTANCE);
        converterRegistry.register(UserRowContent.class, ThrowingBiConsumer5.INSTANCE);
        converterRegistry.register(MediaMapper.class, MediaMapperHandler.INSTANCE);
        converterRegistry.register(SpanAndUnitUtils.class, SpanAndUnitUtilsHandler.INSTANCE);
        converterRegistry.register(MiscUtils2.class, MiscUtils2Handler.INSTANCE);
        converterRegistry.register(ContentLayoutKt.class, ContentLayoutKtHandler.INSTANCE);
        converterRegistry.register(UiHelper2.class, UiHelper2Handler.INSTANCE);
        converterRegistry.register(ReportEntry.class, ReportEntryHandler.INSTANCE);
        converterRegistry.register(ReporterProvider.class, ReporterProviderHandler.INSTANCE);
        converterRegistry.register(SpecialSearchHelper.class, SpecialSearchHelperHandler.INSTANCE);
        converterRegistry.register(VideoCardUtils.class, VideoCardUtilsHandler.INSTANCE);
        converterRegistry.register(SearchUiKt.class, ThrowingHandler3.INSTANCE);
        converterRegistry.register(Codec.class, ThrowingConsumer.INSTANCE);
        converterRegistry.register(Renderer.class, RendererHandler.INSTANCE);
        converterRegistry.register(ItemMapper.class, ItemMapperHandler.INSTANCE);
        converterRegistry.register(ComposeHelpers2.class, ReadOnlyFieldWriter.INSTANCE);
        converterRegistry.register(FeedUiUtils.class, FeedUiUtilsHandler.INSTANCE);
        converterRegistry.register(EmptyArray.class, EmptyArrayHandler.INSTANCE);
        converterRegistry.register(SheetItemBase.class, SheetItemBaseHandler.INSTANCE);
        converterRegistry.register(DescriptorRecord.class, SerialDescriptorsHandler.INSTANCE);
        converterRegistry.register(ScopeListener.class, ClassBinder.INSTANCE);
        converterRegistry.register(AdUtils.class, AdUtilsHandler.INSTANCE);
        converterRegistry.register(ContentParserUtils.class, ContentParserUtilsHandler.INSTANCE);
        converterRegistry.register(SettingsUiUtils.class, SettingsUiUtilsHandler.INSTANCE);
        converterRegistry.register(SessionInfo.class, SessionInfoHandler.INSTANCE);
        converterRegistry.register(SchemaInfo.class, FieldSchemaLookup.INSTANCE);
        converterRegistry.register(QueryStats.class, QueryStatsHandler.INSTANCE);
        converterRegistry.register(ResultInfo.class, ResultInfoHandler.INSTANCE);
        converterRegistry.register(BotScreenKt.class, BotScreenKtHandler.INSTANCE);
        converterRegistry.register(QueryBuilder.class, ThrowingHandler5.INSTANCE);
        converterRegistry.register(TimelineAnalysisKt.class, TimelineAnalysisKtHandler.INSTANCE);
        converterRegistry.register(CaptionRecord.class, CeaUtilHandler.INSTANCE);
        converterRegistry.register(DeviceInfo2.class, DeviceInfo2Handler.INSTANCE);
        converterRegistry.register(AttemptInfo.class, AttemptInfoHandler.INSTANCE);
        converterRegistry.register(SearchResultComposablesKt.class, SearchResultComposablesKtHandler.INSTANCE);
        converterRegistry.register(CacheInfo.class, CacheInfoHandler.INSTANCE);
        converterRegistry.register(NodeInfo.class, NodeInfoHandler.INSTANCE);
        converterRegistry.register(TextRenderHelper.class, TextRenderHelperHandler.INSTANCE);
        converterRegistry.register(CompositionProvider.class, CompositionProviderHandler.INSTANCE);
        converterRegistry.register(OptionsInfo.class, OptionsInfoHandler.INSTANCE);
        converterRegistry.register(TraceRecord.class, TraceMetricHandler.INSTANCE);
        converterRegistry.register(FrameInfo.class, FrameInfoHandler.INSTANCE);
        converterRegistry.register(AppUtils.class, AppUtilsHandler.INSTANCE);
        converterRegistry.register(QualityInfo.class, QualityInfoHandler.INSTANCE);
        converterRegistry.register(ViewUtils.class, ParserErrorRegistration.INSTANCE);
        converterRegistry.register(StringUtils.class, ThrowingOperation2.INSTANCE);
        converterRegistry.register(TextInputIconUtils.class, ThrowingRecorder.INSTANCE);
        converterRegistry.register(HardwareInfo.class, HardwareInfoHandler.INSTANCE);
        converterRegistry.register(EngineInfo.class, EngineInfoHandler.INSTANCE);
        converterRegistry.register(HomeScreenComposables.class, HomeScreenComposablesHandler.INSTANCE);
        converterRegistry.register(LoadInfo.class, LoadInfoHandler.INSTANCE);
        converterRegistry.register(RealtimeTrendMapperKt.class, RealtimeTrendMapperKtHandler.INSTANCE);
        converterRegistry.register(SpacerBox.class, ThrowingHandler6.instance);
        converterRegistry.register(HomeFeedComponents.class, HomeFeedComponentsHandler.INSTANCE);
        converterRegistry.register(ComposeHelpers3.class, ComposeHelpers3Handler.INSTANCE);
        converterRegistry.register(CloseFinallyKt.class, FailingEncoder.INSTANCE);
        converterRegistry.register(TimingInfo.class, TimingInfoHandler.INSTANCE);
        converterRegistry.register(HomeFeedComposablesKt2.class, ThrowingErrorHandler3.INSTANCE);
        converterRegistry.register(PipelineInfo.class, PipelineInfoHandler.INSTANCE);
        converterRegistry.register(AccelerationInfo.class, AccelerationInfoHandler.INSTANCE);
        converterRegistry.register(SerializationUtils.class, SerializationUtilsHandler.INSTANCE);
        converterRegistry.register(ColorMath.class, ThrowingSetterA.INSTANCE);
        converterRegistry.register(OmidAttestationUtils.class, OmidAttestationUtilsHandler.INSTANCE);
        converterRegistry.register(Escapes.class, ThrowingEncoderNested.INSTANCE);
        converterRegistry.register(ModifierChain.class, ThrowingSetterB.INSTANCE);
        converterRegistry.register(ComposeUiUtils.class, ThrowingErrorHandler.INSTANCE);
        converterRegistry.register(EditorSourceComposablesKt.class, EditorSourceComposablesKtHandler.INSTANCE);
        converterRegistry.register(AppInitUtils.class, AppInitUtilsHandler.INSTANCE);
        converterRegistry.register(MiscUtils5.class, MiscUtils5Handler.INSTANCE);
        converterRegistry.register(JobInfo.class, JobInfoHandler.INSTANCE);
        converterRegistry.register(HomeFeedSlotMapper.class, HomeFeedSlotMapperHandler.INSTANCE);
        converterRegistry.register(AiSummaryComponents.class, AiSummaryComponentsHandler.INSTANCE);
        converterRegistry.register(Mappers.class, MappersHandler.INSTANCE);
        converterRegistry.register(HistoryInfo.class, HistoryInfoHandler.INSTANCE);
        converterRegistry.register(UiHelper.class, UiHelperHandler.INSTANCE);
        converterRegistry.register(SizeInfo.class, SizeInfoHandler.INSTANCE);
        converterRegistry.register(KeyInfo.class, KeyInfoHandler.INSTANCE);
        converterRegistry.register(AppBarUtils.class, AppBarUtilsHandler.INSTANCE);
        converterRegistry.register(FormatInfo.class, FormatInfoHandler.INSTANCE);
        converterRegistry.register(NativeAdUtils.class, ThrowingOperation.instance);
        converterRegistry.register(FlowBuilder.class, ThrowingBiConsumer4.INSTANCE);
        converterRegistry.register(RequestInfo.class, ThrowingEncoder.INSTANCE);
        converterRegistry.register(SearchBoxComposables.class, SearchBoxComposablesHandler.INSTANCE);
        converterRegistry.register(Surface2.class, ThrowingHandler7.INSTANCE);
        converterRegistry.register(FormatSupport.class, FormatSupportHandler.INSTANCE);
        converterRegistry.register(ErrorStateViews.class, ClassRegistrar.INSTANCE);
        converterRegistry.register(BlockInfo.class, BlockInfoHandler.INSTANCE);
        converterRegistry.register(MediaUtils3.class, MediaUtils3Handler.INSTANCE);
        converterRegistry.register(TaskRecord.class, TasksHandler.INSTANCE);
        converterRegistry.register(ViewHelpers.class, UnsupportedHandler.INSTANCE);
        converterRegistry.register(ModuleInfo.class, ClassRefAcceptor.INSTANCE);
        converterRegistry.register(CountInfo.class, CountInfoHandler.INSTANCE);
        converterRegistry.register(FeedComponents.class, FeedComponentsHandler.INSTANCE);
        converterRegistry.register(TableInfoReader.class, TableInfoReaderHandler.INSTANCE);
        converterRegistry.register(GfpSdkConfig.class, GfpSdkConfigHandler.INSTANCE);
        converterRegistry.register(ValueUtils.class, ValueUtilsHandler.INSTANCE);
        converterRegistry.register(ComposeUtils.class, ErrorThrowingHandler.INSTANCE);
        converterRegistry.register(BannerUi.class, BannerUiHandler.INSTANCE);
    }

    /**
     * Maps 7 to 6 and every other value, including negatives, to 3.
     */
    public int getScale(int value) {
        return value == 7 ? 6 : 3;
    }
}
