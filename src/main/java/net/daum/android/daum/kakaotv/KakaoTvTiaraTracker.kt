/*
 * Turns the KakaoTV player's tracking calls into Tiara log sends. Impressions of listed items,
 * usage durations, page views and playback events each build the matching Tiara track object on
 * the one wrapped tracker and send it with track(). Map arguments are read by fixed keys, and a
 * missing key gives null for that field.
 */
package net.daum.android.daum.kakaotv

import com.kakao.tiara.TiaraTracker
import com.kakao.tiara.data.Click
import com.kakao.tiara.data.ContentList
import com.kakao.tiara.data.Meta
import com.kakao.tiara.data.Usage
import com.kakao.tiara.data.ViewImpContent
import com.kakao.tiara.track.Event
import com.kakao.tiara.track.Page
import com.kakao.tiara.track.ViewImp
import com.kakao.tv.player.external.ExternalTiaraTracker

class KakaoTvTiaraTracker(private val tiaraTracker: TiaraTracker) : ExternalTiaraTracker {
    override fun trackEvent(
        section: String,
        page: String,
        name: String,
        list: List<Map<String, String>>,
        customProps: Map<String, String>?
    ) {
        val viewImpContents = ContentList<ViewImpContent>()

        // Each map in the list becomes one impression content, read by the keys imp_id,
        // imp_provider, imp_type, imp_ordnum and id. An empty list sends the ViewImp with an empty
        // content list.
        list.forEach {
            viewImpContents.addContent(
                ViewImpContent.Builder()
                    .impId(it["imp_id"])
                    .impProvider(it["imp_provider"])
                    .impType(it["imp_type"])
                    .impOrdNum(it["imp_ordnum"])
                    .id(it["id"])
                    .build()
            )
        }

        ViewImp(tiaraTracker, name)
            .section(section)
            .page(page)
            .customProps(customProps)
            .viewImpContents(viewImpContents)
            .track()
    }

    override fun getTrackerId(): String {
        return tiaraTracker.e.uuid
    }

    override fun trackClick(
        section: String,
        page: String,
        name: String,
        duration: String,
        customProps: Map<String, String>?
    ) {
        // The duration string is passed through unchanged as the duration of a Tiara Usage log.
        val usage: Usage = Usage.Builder().duration(duration).build()
        val metaInfo: Meta.Builder = Meta.Builder()

        com.kakao.tiara.track.Usage(tiaraTracker, name)
            .section(section)
            .page(page)
            .usage(usage)
            .customProps(customProps)
            .track()
    }

    override fun trackImpression(
        name: String,
        section: String,
        page: String,
        customProps: Map<String, String>?
    ) {
        Page(tiaraTracker, name)
            .customProps(customProps)
            .section(section)
            .page(page)
            .track()
    }

    override fun trackPlayback(
        actionName: String,
        section: String,
        pageName: String,
        layer1: String,
        layer2: String?,
        layer3: String?,
        ordNum: String?,
        customProps: Map<Any?, Any?>?,
        metaInfo: HashMap<Any?, Any?>?
    ) {
        val clickBuilder: Click.Builder = Click.Builder()
            .ordNum(ordNum)
            .layer1(layer1)

        // layer2 and layer3 are set only when they are not null, while ordNum and layer1 are
        // always set.
        layer2?.let {
            clickBuilder.layer2(it)
        }

        layer3?.let {
            clickBuilder.layer3(it)
        }

        val click = clickBuilder.build()
        var meta: Meta? = null

        // Without metaInfo the event is sent with a null meta. With metaInfo, the values under
        // name, provider, providerType and id are cast to String?, so each must be a String or
        // null.
        metaInfo?.let {
            val metaBuilder: Meta.Builder = Meta.Builder().apply {
                name(it["name"] as String?)
                provider(it["provider"] as String?)
                providerType(it["providerType"] as String?)
                id(it["id"] as String?)
            }

            meta = metaBuilder.build()
        }

        // Keys and values both go through toString, so a null value is sent as the text "null".
        Event(tiaraTracker, actionName)
            // The props are sent as strings.
            .customProps(customProps?.entries?.associate { it.key.toString() to it.value.toString() })
            .section(section)
            .page(pageName)
            .click(click)
            .eventMeta(meta)
            .track()
    }
}
