/*
 * Shows one cached ad for debugging as a list: a summary toggle, the raw ad JSON, an assets toggle
 * with texts, size and media previews when the JSON holds native data, and a delete footer button.
 * onViewCreated fills the adapter at once, then pulls media URLs out of the same JSON and resolves
 * their sizes on an IO executor. The assetSize field is the state shared by that lookup and
 * buildDebugItems, and the list is rebuilt and renotified when the lookup succeeds or fails.
 * parseVast and addVastFromBody read VAST XML to find a media file URL or a tag URI.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.Fragment

import java.io.StringReader

import net.daum.android.daum.R

import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

/**
 * With no cachedAd the list stays empty: there is no footer, no items and no size lookup.
 */
class AdCacheDebuggerFragment(private val cachedAd: CachedAd? = null) : Fragment() {

    /**
     * The one adapter instance is kept for the fragment's life; every refresh replaces its items
     * and then calls notifyDataSetChanged.
     */
    private val adapter = DebugAdapter(1)
    /**
     * Total asset size in bytes, read by buildDebugItems: null while the lookup is pending, 0 when
     * there is nothing to show, -1 after a failure, and a positive total otherwise.
     */
    private var assetSize: Long? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.gfp__ad__debugger_list_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val listView = view.findViewById<ListView>(R.id.gfp__ad__debugger_list)

        cachedAd?.let { ad ->
            val context = requireContext()
            val density = context.resources.displayMetrics.density
            // Rounds to the nearest pixel; at density 2.625, 1dp gives 2.625 + 0.5 = 3.125 and so
            // 3px.
            fun dpToPx(dp: Int): Int = (dp * density + 0.5f).toInt()

            val footer = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT)
                setPadding(dpToPx(16), dpToPx(8), dpToPx(16), dpToPx(16))

                // One color drives the outline, the icon tint and the label, so the whole button
                // takes the error color.
                val buttonColor = context.getColor(R.color.gfp__ad__debugger_color_error)
                val button = LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER
                    minimumHeight = dpToPx(48)
                    setPadding(dpToPx(16), dpToPx(12), dpToPx(16), dpToPx(12))
                    background = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = dpToPx(12).toFloat()
                        setStroke(dpToPx(1), buttonColor)
                    }
                    isClickable = true
                    isFocusable = true
                    // Only removes the ad from AdCacheStore; nothing here refreshes this list or
                    // leaves the fragment.
                    setOnClickListener {
                        AdCacheStore.removeAd(ad)
                    }
                }

                val iconView = ImageView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(dpToPx(20), dpToPx(20)).apply {
                        gravity = Gravity.CENTER_VERTICAL
                        marginEnd = dpToPx(8)
                    }
                    setImageResource(R.drawable.gfp__ad__debugger_ic_delete)
                    imageTintList = ColorStateList.valueOf(buttonColor)
                }

                val labelView = TextView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    )
                    text = getString(R.string.gfp__ad__debugger_cached_ads_delete)
                    setTextColor(buttonColor)
                    textSize = 15f
                }

                button.addView(iconView)
                button.addView(labelView)
                addView(button)
            }
            // The footer goes in before the adapter is set, which older ListView versions require;
            // the last argument makes it selectable.
            listView.addFooterView(footer, null, true)
        }

        listView.adapter = adapter
        // The first build runs while assetSize is still null, so the size row shows a placeholder
        // until the lookup below finishes.
        adapter.items = buildDebugItems()
        adapter.notifyDataSetChanged()

        cachedAd?.let { value ->
            val rawJson = value.rawJson
            // Any parse failure gives an empty list, which is then treated like an ad with no
            // media.
            val urls = try {
                val adResult = JSONObject(rawJson)
                // Only the first element of the ads array is read, the same path that
                // buildDebugItems uses.
                val result = adResult.optJSONArray("ads")?.optJSONObject(0)
                val nativeData = result?.optJSONObject("adInfo")?.optJSONObject("nativeData")

                // URLs go into a set, so one asset that appears twice, such as an icon src
                // repeated as a media src, is sized only once.
                val collectedUrls = nativeData?.let { nd ->
                    val allUrls = mutableSetOf<String>()

                    nd.optJSONObject("icon")?.optString("src")?.let {
                        if (it.isNotEmpty()) allUrls.add(it)
                    }

                    val ext = nd.optJSONObject("media")?.optJSONObject("ext")
                    val rassets = ext?.optJSONObject("rassets")
                    val slots = result?.optJSONObject("adInfo")?.optJSONArray("slots")
                    // The layouts are tried in order: rassets under media.ext wins, then a
                    // non-empty slots array, then the plain media src; the top-level icon was
                    // already added before this choice.
                    if (rassets != null) {
                        // array 구조
                        rassets.optJSONArray("images")?.let { arr ->
                            for (i in 0 until arr.length()) {
                                arr.optJSONObject(i)?.optString("value")?.let {
                                    if (it.isNotEmpty()) allUrls.add(it)
                                }
                            }
                        }
                        rassets.optJSONArray("vasts")?.let { arr ->
                            for (i in 0 until arr.length()) {
                                // Only a VAST that yields a direct media file URL is sized; a
                                // VastTagUri result is skipped here.
                                arr.optJSONObject(i)?.optString("value")?.let { vast ->
                                    if (vast.isNotEmpty()) parseVast(vast)?.let { if (it is VastUrl) allUrls.add(it.url) }
                                }
                            }
                        }
                        nd.optJSONObject("media")?.optString("src")?.let {
                            if (it.isNotEmpty()) allUrls.add(it)
                        }
                    } else if (slots != null && slots.length() > 0) {
                        // slots 구조
                        for (i in 0 until slots.length()) {
                            val slot = slots.optJSONObject(i)
                            // Slots without a nested nativeData object are skipped rather than
                            // ending the loop.
                            val slotInfo = slot?.optJSONObject("adInfo")?.optJSONObject("nativeData") ?: continue
                            slotInfo.optJSONObject("icon")?.optString("src")?.let {
                                if (it.isNotEmpty()) allUrls.add(it)
                            }
                            slotInfo.optJSONObject("media")?.optString("src")?.let {
                                if (it.isNotEmpty()) allUrls.add(it)
                            }
                        }
                    } else {
                        // fallback
                        nd.optJSONObject("media")?.optString("src")?.let {
                            if (it.isNotEmpty()) allUrls.add(it)
                        }
                    }
                    allUrls
                }
                collectedUrls?.toList() ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }

            // With nothing to measure, the size is set to 0 and no background task starts.
            if (urls.isEmpty()) {
                assetSize = 0L
                return@let
            }

            // One resolveSize call per URL runs on the IO executor, and the result list keeps URL
            // order.
            val sizeTask = BackgroundTasks.call({
                urls.map { url -> AssetSizeResolver.resolveSize(url) }
            }, BackgroundExecutors.io())
            // Folds the sizes into one total: -1 if any size is negative, else 0 if any is zero,
            // else the sum. For example [100, 200] gives 300, [100, 0, 200] gives 0, [100, -1,
            // 200] gives -1, and an empty list gives 0. The items are then rebuilt so the size row
            // updates.
            sizeTask.onSuccess { sizes ->
                assetSize = sizes.reduceOrNull { acc, l ->
                    // total 계산
                    if (acc > 0 && l > 0) acc + l
                    // 하나라도 -1이면 -1
                    else if (acc < 0 || l < 0) -1L
                    // 그 외에는 0
                    else 0L
                } ?: 0L // 아무 값도 없으면 0

                // debugItems 다시 빌드
                adapter.items = buildDebugItems()
                adapter.notifyDataSetChanged()
            }
            // A failed task sets the size to -1, which buildDebugItems shows as the failure row in
            // the error color.
            sizeTask.onFailure {
                assetSize = -1L
                adapter.items = buildDebugItems()
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Creates the debug UI items displayed in this fragment.
     * - If a [CachedAd] exists, this returns:
     *   - a summary toggle (expanded)
     *   - a "raw json" header and a text viewer (pretty-printed JSON when possible, syntax-highlighted)
     *   - an extra section for NativeAd details (best-effort parse of the raw JSON)
     * - Otherwise returns an empty list.
     *
     * @return immutable list of debug UI items.
     */
    private fun buildDebugItems(): List<Any> = cachedAd?.let { ad ->
        val rawJson = ad.rawJson

        // Each call builds a fresh list from cachedAd and the current assetSize, so callers
        // replace adapter.items as a whole rather than patching it.
        buildList<Any> {
            add(ToggleRow(
                title = getString(R.string.gfp__ad__debugger_ad_log_tab_summary),
                items = mutableListOf<Any>().apply {
                    add(KeyValueRow(label = getString(R.string.gfp__ad__debugger_ad_log_tab_ad_unit_id), value = ad.adUnitId))
                    add(KeyValueRow(label = getString(R.string.gfp__ad__debugger_cached_ads_provider), value = ad.provider ?: "N/A"))
                    add(KeyValueRow(label = getString(R.string.gfp__ad__debugger_cached_ads_connection_type), value = ad.connectionType ?: "N/A"))
                    add(KeyValueRow(label = getString(R.string.gfp__ad__debugger_cached_ads_render_type), value = ad.renderType ?: "N/A"))
                    add(KeyValueRow(label = getString(R.string.gfp__ad__debugger_cached_ads_cached_at), value = TextFormatter.formatTimestamp(ad.cachedAt)))
                    add(KeyValueRow(label = getString(R.string.gfp__ad__debugger_cached_ads_expires_at), value = TextFormatter.formatTimestamp(ad.expiresAt)))
                    val expired = ad.expired
                    val ttlVal = if (expired) {
                        getString(R.string.gfp__ad__debugger_cached_ads_expired)
                    } else {
                        // remainingMillis is split into hours, minutes and seconds: 3,725,000 ms
                        // gives 1h 2m 5s. Hours are not wrapped, so 90,000,000 ms shows 25h 0m 0s.
                        val ms = ad.remainingMillis
                        val h = ms / 3_600_000
                        val m = (ms / 60_000) % 60
                        val s = (ms / 1_000) % 60
                        "${h}h ${m}m ${s}s"
                    }
                    // The value is drawn in the error color once the ad has expired and in the
                    // pass color otherwise.
                    add(KeyValueRow(label = getString(R.string.gfp__ad__debugger_cached_ads_remaining_ttl), value = ttlVal, valueColorRes = if (expired) R.color.gfp__ad__debugger_color_error else R.color.gfp__ad__debugger_color_pass))
                },
                initiallyExpanded = true,
            ))

            add(HeaderRow(getString(R.string.gfp__ad__debugger_cached_ads_raw_json)))

            // The text falls back in steps: highlighted pretty JSON when a context exists,
            // unstyled pretty JSON if highlighting throws, and the raw string when pretty printing
            // returns null; a detached fragment skips highlighting.
            @Suppress("kotlin:S4973")
            add(TextFoldable(
                title = ad.displayName,
                caption = null,
                text = context?.let { ctx ->
                    TextFormatter.prettyPrintJson(rawJson)?.let { pretty ->
                        try {
                            SpannableString(pretty).also { JsonHighlighter.highlight(ctx, it, pretty) }
                        } catch (e: Exception) {
                            SpannableString(pretty)
                        }
                    } ?: rawJson
                } ?: (TextFormatter.prettyPrintJson(rawJson) ?: rawJson),
                initiallyExpanded = true,
            ))

            // The JSON is parsed again here; if that fails, the assets section is left out
            // entirely.
            val adResult = try {
                JSONObject(rawJson)
            } catch (e: Exception) {
                null
            }
            val result = adResult?.optJSONArray("ads")?.optJSONObject(0)
            val adInfo = result?.optJSONObject("adInfo")
            val nativeData = adInfo?.optJSONObject("nativeData")
            // The assets section needs both adInfo and nativeData under the first ad.
            if (adInfo != null && nativeData != null) {
                val assetItems = mutableListOf<Any>().apply {
                    // Text assets are added only when their text is non-empty, so a missing key
                    // adds no row.
                    nativeData.optJSONObject("title")?.optString("text")?.let {
                        if (it.isNotEmpty()) add(KeyValueRow(label = "Title", value = it))
                    }
                    nativeData.optJSONObject("desc")?.optString("text")?.let {
                        if (it.isNotEmpty()) add(KeyValueRow(label = "Description", value = it))
                    }
                    nativeData.optJSONObject("sponsor")?.optString("text")?.let {
                        if (it.isNotEmpty()) add(KeyValueRow(label = "Sponsor", value = it))
                    }
                    nativeData.optJSONObject("cta")?.optString("text")?.let {
                        if (it.isNotEmpty()) add(KeyValueRow(label = "CTA", value = it))
                    }

                    // assetSize is read once, so every branch sees the same value. Null shows a
                    // placeholder. A positive value is shown in KB below 1 MiB, using integer
                    // division, and in MB with one decimal above that. A negative value shows the
                    // failure string, and 0 adds no row. For example 524,288 bytes shows 512 KB
                    // and 1,572,864 bytes shows 1.5 MB.
                    val size = assetSize
                    when {
                        size == null -> add(KeyValueRow(
                            label = getString(R.string.gfp__ad__debugger_cached_ads_asset_size),
                            value = "...",
                        ))

                        size > 0 -> add(KeyValueRow(
                            label = getString(R.string.gfp__ad__debugger_cached_ads_asset_size),
                            value = when {
                                size < 0 -> "N/A"
                                size < 1024 * 1024 -> "약 ${size / 1024} KB"
                                else -> "약 ${"%.1f".format(size / 1024.0 / 1024.0)} MB"
                            },
                        ))

                        size < 0 -> add(KeyValueRow(
                            label = getString(R.string.gfp__ad__debugger_cached_ads_asset_size),
                            value = getString(R.string.gfp__ad__debugger_cached_ads_asset_size_failed),
                            valueColorRes = R.color.gfp__ad__debugger_color_error,
                        ))
                    }

                    // The top-level icon gets its own image row and is not put into the image
                    // slider.
                    nativeData.optJSONObject("icon")?.optString("src")?.let {
                        if (it.isNotEmpty()) add(ImageRow(it))
                    }

                    // Media are sorted using the same layout order as the URL collection, but here
                    // a VastTagUri from a VAST is also kept for the video preview.
                    val images = mutableListOf<String>()
                    val videos = mutableListOf<VastEntry>()
                    val ext = nativeData.optJSONObject("media")?.optJSONObject("ext")
                    val rassets = ext?.optJSONObject("rassets")
                    val slots = adInfo.optJSONArray("slots")
                    if (rassets != null) {
                        rassets.optJSONArray("images")?.let { arr ->
                            for (i in 0 until arr.length()) {
                                arr.optJSONObject(i)?.optString("value")?.let {
                                    if (it.isNotEmpty()) images.add(it)
                                }
                            }
                        }
                        rassets.optJSONArray("vasts")?.let { arr ->
                            for (i in 0 until arr.length()) {
                                arr.optJSONObject(i)?.optString("value")?.let { vast ->
                                    if (vast.isNotEmpty()) parseVast(vast)?.let(videos::add)
                                }
                            }
                        }
                        // In the rassets layout the media src is checked against entries already
                        // found, so a video URL already read from a VAST, or an image already in
                        // rassets, is not shown twice.
                        nativeData.optJSONObject("media")?.let { media ->
                            addVastFromBody(media, videos)
                            val src = media.optString("src")
                            if (src.isNotEmpty()) {
                                val isVideo = MediaTypes.isVideo(media.optInt("type"), src)
                                if (isVideo) {
                                    if (videos.none { it is VastUrl && it.url == src }) {
                                        videos.add(VastUrl(src))
                                    }
                                } else if (src !in images) {
                                    images.add(src)
                                }
                            }
                        }
                    } else if (slots != null && slots.length() > 0) {
                        // slots 구조: 각 slot에서 video/image 추출
                        for (i in 0 until slots.length()) {
                            // Slots with no object or no nested nativeData are skipped; slot icons
                            // join the image slider, unlike the top-level icon.
                            val slot = slots.optJSONObject(i) ?: continue
                            val slotInfo = slot.optJSONObject("adInfo")?.optJSONObject("nativeData") ?: continue
                            // icon
                            slotInfo.optJSONObject("icon")?.optString("src")?.let {
                                if (it.isNotEmpty()) images.add(it)
                            }
                            // media
                            slotInfo.optJSONObject("media")?.let { media ->
                                addVastFromBody(media, videos)
                                val src = media.optString("src")
                                val type = media.optInt("type")
                                if (src.isNotEmpty()) {
                                    if (MediaTypes.isVideo(type, src)) {
                                        videos.add(VastUrl(src))
                                    } else {
                                        images.add(src)
                                    }
                                }
                            }
                        }
                    } else {
                        // Fallback layout: only the media body VAST and the media src are read,
                        // with no duplicate check.
                        nativeData.optJSONObject("media")?.let { media ->
                            addVastFromBody(media, videos)
                            val src = media.optString("src")
                            val type = media.optInt("type")
                            if (src.isNotEmpty()) {
                                if (MediaTypes.isVideo(type, src)) {
                                    videos.add(VastUrl(src))
                                } else {
                                    images.add(src)
                                }
                            }
                        }
                    }

                    // The video slider is added before the image slider, and each is added only
                    // when it has entries.
                    if (videos.isNotEmpty()) {
                        add(MediaSlider(
                            title = getString(R.string.gfp__ad__debugger_cached_ads_videos_preview),
                            items = videos,
                        ))
                    }

                    if (images.isNotEmpty()) {
                        add(MediaSlider(
                            title = getString(R.string.gfp__ad__debugger_cached_ads_images_preview),
                            items = images.map { Image2(it) },
                        ))
                    }
                }

                // The assets toggle is dropped when no row was produced, for example with no
                // texts, no media and a size of 0.
                if (assetItems.isNotEmpty()) {
                    add(ToggleRow(
                        title = getString(R.string.gfp__ad__debugger_cached_ads_assets),
                        items = assetItems,
                        initiallyExpanded = true,
                    ))
                }
            }
        }
    } ?: emptyList()

    companion object {
        val videoExtensions = setOf("mp4", "webm", "m3u8", "3gp", "ts", "mov", "avi")

        // Walks the XML once with a pull parser that is not namespace aware. The first non-blank
        // text inside a MediaFile tag returns a VastUrl at once, even if a VASTAdTagURI came
        // earlier. Otherwise the first non-blank VASTAdTagURI text is returned as a VastTagUri
        // after the document ends. Malformed XML, or a document with neither tag, yields null
        // because any exception is caught and dropped.
        fun parseVast(xml: String): VastEntry? {
            try {
                val factory = XmlPullParserFactory.newInstance().apply {
                    isNamespaceAware = false
                }
                val parser = factory.newPullParser().apply {
                    setInput(StringReader(xml))
                }

                var isInMediaFile = false
                var isInVastAdTagUri = false
                var vastAdTagUri: String? = null

                var event = parser.eventType
                while (event != XmlPullParser.END_DOCUMENT) {
                    when (event) {
                        XmlPullParser.START_TAG -> when {
                            // Tag names are matched ignoring case, and the flags only mark that
                            // the parser is between the start and end tags.
                            parser.name.equals("MediaFile", ignoreCase = true) -> isInMediaFile = true
                            parser.name.equals("VASTAdTagURI", ignoreCase = true) -> isInVastAdTagUri = true
                        }

                        // next() reports CDATA sections as TEXT events too, so a URL wrapped in
                        // CDATA is read the same way.
                        XmlPullParser.TEXT -> {
                            if (isInMediaFile) {
                                // <MediaFile> 태그 자체로 직접 리턴
                                val url = parser.text?.trim()
                                if (!url.isNullOrEmpty()) {
                                    return VastUrl(url)
                                }
                            } else if (isInVastAdTagUri) {
                                // <VASTAdTagURI> 태그 안의 텍스트 수집
                                val url = parser.text?.trim()
                                // Only the first non-blank tag URI is kept, and later ones are
                                // ignored.
                                if (!url.isNullOrEmpty() && vastAdTagUri == null) {
                                    vastAdTagUri = url
                                }
                            }
                        }

                        XmlPullParser.END_TAG -> when {
                            parser.name.equals("MediaFile", ignoreCase = true) -> isInMediaFile = false
                            parser.name.equals("VASTAdTagURI", ignoreCase = true) -> isInVastAdTagUri = false
                        }
                    }
                    event = parser.next()
                }

                if (vastAdTagUri != null) {
                    return VastTagUri(vastAdTagUri)
                }
            } catch (e: Exception) {
            }
            return null
        }

        // Reads the media body string and, when it is non-empty and parses as VAST, appends the
        // entry to videos; a body that yields nothing leaves the list unchanged.
        fun addVastFromBody(media: JSONObject, videos: MutableList<VastEntry>) {
            media.optString("body").let { body ->
                if (body.isNullOrEmpty()) return
                val vastEntry = parseVast(body)
                if (vastEntry != null) {
                    videos.add(vastEntry)
                }
            }
        }
    }
}
