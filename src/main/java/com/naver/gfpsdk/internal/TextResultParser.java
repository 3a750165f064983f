/*
 * Parses a text asset JSON object into a LocationParser.Label, including its optional style.
 * parseText takes the clickable flag and the link from ClickParser. parseStyle reads the default
 * and dark style objects, and parseTextStyle turns each into a bold flag, colors and spans.
 * parseColorWithAlpha and parseSpan handle single values. parseText, parseStyle, parseTextStyle
 * and parseSpan each turn a throwable into a null result for their own piece.
 */
package com.naver.gfpsdk.internal;

import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.core.graphics.ColorUtils;
import kotlin.Result.Failure;
import kotlin.text.StringsKt;
import unnamed.ColorParser;
import unnamed.JsonArrayUtils;
import unnamed.Logger4;
import android.util.Pair;

public abstract class TextResultParser implements JsonArrayUtils {
    public static LocationParser.Label parseText(JSONObject json, NativeData.Link requestInfo) {
        LocationParser.Label label = null;
        Object failure;
        if (json != null) {
            try {
                Pair pair = ClickParser.parseClick(json, requestInfo);
                // A null text fails requireNonNull and nulls the whole label. A bad ext does not
                // fail the label, because parseStyle catches its own errors and returns null.
                boolean isClickable = (Boolean) pair.first;
                NativeData.Link info = (NativeData.Link) pair.second;

                failure = new LocationParser.Label(
                        isClickable,
                        info,
                        Objects.requireNonNull(json.optString("text")),
                        parseStyle(json.optJSONObject("ext")));

            } catch (Throwable t) { failure = new Failure(t);}
            if (failure instanceof Failure) failure = label;
            label = (LocationParser.Label) failure;
        }
        return label;
    }

    public static LocationParser.LabelExt parseStyle(JSONObject object) {
        Object failure;
        if (object == null) {
            return null;
        }
        try {
            JSONObject styleObject = object.optJSONObject("style");
            LocationParser.LabelStyle labelStyle = null;
            if (styleObject != null) {
                try {
                    // parseTextStyle returns null for a missing default or dark object, and that
                    // null is passed on into the LabelStyle.
                    failure = new LocationParser.LabelStyle(parseTextStyle(styleObject.optJSONObject("default")), parseTextStyle(styleObject.optJSONObject("dark")));
                } catch (Throwable th) {
                    failure = new Failure(th);
                }
                if (failure instanceof Failure) {
                    failure = null;
                }
                labelStyle = (LocationParser.LabelStyle) failure;
            }
            // A style that fails to build only drops the style. The LabelExt is still created,
            // with a null style.
            failure = new LocationParser.LabelExt(labelStyle);
        } catch (Throwable th2) {
            failure = new Failure(th2);
        }
        if (failure instanceof Failure) {
            return null;
        }
        return (LocationParser.LabelExt) failure;
    }

    public static LocationParser.LabelStyleProperties parseTextStyle(JSONObject jsonObject) {
        LocationParser.LabelStyleProperties labelStyleProperties = null;
        Object parsed = null;
        if (jsonObject != null) {

            Object result;
            try {
                // bold is true only for a positive integer. For example, 1 gives true, while 0 or
                // a missing key gives false.
                boolean bold = jsonObject.optInt("bold") > 0;
                String defaultBgColor = jsonObject.optString("defaultBgColor");
                defaultBgColor.getClass();

                // optDouble returns NaN for a missing alpha key, which parseColorWithAlpha treats
                // as having no alpha.
                Integer defaultBgColorWithAlpha = parseColorWithAlpha(defaultBgColor, jsonObject.optDouble("defaultBgAlpha"));
                String bgColor = jsonObject.optString("bgColor");
                bgColor.getClass();

                Integer bgColorWithAlpha = parseColorWithAlpha(bgColor, jsonObject.optDouble("bgColorAlpha"));
                String textColor = jsonObject.optString("textColor");
                textColor.getClass();

                Integer textColorValue = null;
                // A blank text color means no color. Text color has no alpha key, unlike the
                // default background, background and border colors.
                if (StringsKt.isBlank(textColor)) {
                    textColor = null;
                }

                if (textColor != null) {
                    textColorValue = ColorParser.parseColor(textColor);
                }

                String borderColor = jsonObject.optString("borderColor");
                borderColor.getClass();


                Integer borderColorWithAlpha = parseColorWithAlpha(borderColor, jsonObject.optDouble("borderAlpha"));

                JSONArray spannableArray = jsonObject.optJSONArray("spannable");
                // Each spannable object is mapped through parseSpan.
                List<LocationParser.LabelSpan> spannables = JsonArrayUtils.parseList(spannableArray, it -> parseSpan((JSONObject) it));


                Object labelStyleProperties2 = new LocationParser.LabelStyleProperties(bold, defaultBgColorWithAlpha, bgColorWithAlpha, textColorValue, borderColorWithAlpha, spannables);

                result = labelStyleProperties2;
            } catch (Throwable error) {
                result = new Failure(error);
            }

            if (!(result instanceof Failure)) {
                parsed = result;
            }
            labelStyleProperties = (LocationParser.LabelStyleProperties) parsed;
        }

        return labelStyleProperties;
    }

    /**
     * Combines a color string with an optional alpha. A blank color, or one that parses to null,
     * gives null. A NaN alpha returns the parsed color unchanged, and an alpha outside 0 to 1 is
     * logged and gives null. Otherwise the alpha is scaled to 0 to 255 with rounding: 0.5 gives
     * (int)(127.5 + 0.5) = 128, which becomes the color's alpha component.
     */
    public static Integer parseColorWithAlpha(String colorString, double alpha) {
        String color = StringsKt.isBlank(colorString) ? null : colorString;
        Integer colorValue = color != null ? ColorParser.parseColor(color) : null;
        Object alphaValue = Double.isNaN(alpha) ? null : Float.valueOf((float) alpha);

        if (colorValue != null) {
            if (alphaValue != null) {
                double floatValue = (double) ((Number) alphaValue).floatValue();
                if (floatValue < 0.0d || floatValue > 1.0d) {
                    Logger4.warn("TextResultParser", "alpha must be between 0 and 1.");
                    return null;
                }
                return ColorUtils.setAlphaComponent(colorValue, (int) ((((Number) alphaValue).floatValue() * 255.0f) + 0.5f));
            }
            return colorValue;
        }
        return null;
    }

    /**
     * Parses one spannable entry. startPos is reduced by one while endPos is kept, so startPos 1
     * and endPos 4 become a span from 0 to 4. A blank textColor means no color, and bold is true
     * only for a positive value. A null argument throws at getClass before the try, and any later
     * throwable gives null.
     */
    public static LocationParser.LabelSpan parseSpan(JSONObject it) {
        boolean z = true;
        Object obj;
        it.getClass();
        try {
            int optInt = it.optInt("startPos");
            int optInt2 = it.optInt("endPos");
            String optString = it.optString("textColor");
            optString.getClass();
            if (StringsKt.isBlank(optString)) {
                optString = null;
            }
            Integer valueOf = optString != null ? ColorParser.parseColor(optString) : null;
            if (it.optInt("bold") <= 0) {
                z = false;
            }
            obj = new LocationParser.LabelSpan(optInt - 1, optInt2, z, valueOf);
        } catch (Throwable th) {
            obj = new Failure(th);
        }
        return obj instanceof Failure ? null : (LocationParser.LabelSpan) obj;
    }
}
