@file:JvmName("ThemedParserKt")

package unnamed

import android.graphics.Color
import com.naver.gfpsdk.internal.Style
import com.naver.gfpsdk.internal.StyleRecord
import org.json.JSONObject

/**
 * Reads a Style back from the JSON that Style.toJson writes: "default" and "dark" records and a
 * nested "rich" style. A missing object gives null; a colour that does not parse keeps its string
 * and leaves its Int null.
 */
fun parseThemedAds(json: JSONObject?): Style? = json?.let {
    Style(
        parseStyleRecord(it.optJSONObject("default")),
        parseStyleRecord(it.optJSONObject("dark")),
        parseThemedAds(it.optJSONObject("rich"))
    )
}

private fun parseStyleRecord(json: JSONObject?): StyleRecord? = json?.run {
    val bgColor = optString("bgColor").ifEmpty { null }
    val shadowColor = optString("shadowColor").ifEmpty { null }
    StyleRecord(
        bgColor = bgColor,
        textColor = optString("textColor").ifEmpty { null },
        alpha = optDouble("alpha", 1.0).toFloat(),
        radius = optInt("radius"),
        leftMargin = optInt("leftMargin"),
        topMargin = optInt("topMargin"),
        rightMargin = optInt("rightMargin"),
        bottomMargin = optInt("bottomMargin"),
        shadowColor = shadowColor,
        shadowAlpha = optDouble("shadowAlpha", 0.0).toFloat(),
        shadowX = optInt("shadowX"),
        shadowY = optInt("shadowY"),
        shadowBlur = optInt("shadowBlur"),
        shadowSpread = optInt("shadowSpread"),
        maxWidth = optInt("maxWidth"),
        gravity = optInt("gravity"),
        bgColorInt = bgColor?.let { runCatching { Color.parseColor(it) }.getOrNull() },
        shadowColorInt = shadowColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }
    )
}
