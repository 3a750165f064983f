/*
 * Sends one analytics log through the Tiara tracking library, using values fixed when the Action
 * is built. The constructor copies the name, layers, page, section, type and tracker from an
 * ActionBuilder and reads its click, metas, location and properties once. track then picks the log
 * kind from type and attaches only the pieces that kind uses.
 */
package net.daum.android.daum.tiara

import com.kakao.tiara.track.Event
import com.kakao.tiara.track.Extra
import com.kakao.tiara.track.Location as LocationLog
import com.kakao.tiara.track.Page
import net.daum.android.daum.core.log.tiara.TiaraWidgetConfigurator
import net.daum.android.daum.core.log.tiara.TiaraWrapper

class Action(builder: ActionBuilder) {
    val name: String = builder.name
    val layer1 = builder.layer1
    val layer2 = builder.layer2
    val layer3 = builder.layer3
    val page: String = builder.page
    val section: String = builder.section
    val type = builder.type
    val tracker = builder.tracker

    /**
     * These are read once here, so reassigning the builder's metas, location or properties
     * afterwards does not change this Action.
     */
    private val click = builder.click()
    private val eventMeta = builder.eventMeta()
    private val pageMeta = builder.pageMeta()
    private val location = builder.location()
    private val customProps = builder.customProps()

    /**
     * The tracker is resolved on every send rather than stored.
     */
    private fun tiaraTracker() = when {
        tracker.isWidget() -> TiaraWrapper.getOrCreateTracker("daumappwidget.m.app", TiaraWidgetConfigurator)
        else -> TiaraWrapper.getTracker()
    }

    /**
     * The new builder gets only the constructor values. Click metadata, metas, location and
     * properties are not carried over, and its format flags start cleared.
     */
    fun newBuilder() = ActionBuilder(this)

    fun send() = track()

    fun track() {
        // The layer values reach the log only through click, so every type except Click drops
        // them.
        when (type) {
            Type.Click -> Event(tiaraTracker(), name)
                .section(section)
                .page(page)
                .click(click)
                .pageMeta(pageMeta)
                .eventMeta(eventMeta)
                .customProps(customProps)
                .track()
                .a()

            Type.Event -> Event(tiaraTracker(), name)
                .section(section)
                .page(page)
                .customProps(customProps)
                .track()
                .a()

            Type.PageView -> Page(tiaraTracker(), name)
                .section(section)
                .page(page)
                .track()
                .a()

            Type.Location -> {
                // A Location action with no location set sends nothing.
                val location = this.location ?: return
                if (location.isManagementLog) {
                    LocationLog(tiaraTracker(), name)
                        .location(location.props)
                        .track()
                        .a()
                } else {
                    LocationLog(tiaraTracker(), name)
                        .location(
                            location.accountAgreement,
                            location.latitude,
                            location.longitude,
                            location.props,
                        )
                        .track()
                        .a()
                }
            }

            Type.Extra ->
                Extra(tiaraTracker(), name)
                    .section(section)
                    .page(page)
                    .eventMeta(eventMeta)
                    .track()
                    .a()
        }
    }
}
