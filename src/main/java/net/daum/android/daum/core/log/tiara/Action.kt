/*
 * Builds a fixed set of log fields from an ActionBuilder and sends them through the Tiara library
 * as a click, event, page view, location or extra record. The constructor copies the builder's
 * values, makes the Click from the three layers, and snapshots the custom props. track then
 * chooses the library call by type. build goes the other way, giving a fresh ActionBuilder, so a
 * shared prebuilt Action can be formatted per use.
 */
package net.daum.android.daum.core.log.tiara

import com.kakao.tiara.TiaraTracker
import com.kakao.tiara.data.Click
import com.kakao.tiara.data.Meta
import com.kakao.tiara.track.Event
import com.kakao.tiara.track.Extra
import com.kakao.tiara.track.Page
import net.daum.android.daum.tiara.Tracker
import net.daum.android.daum.tiara.Type

class Action(builder: ActionBuilder) {
    val name: String
    val layer1: String?
    val layer2: String?
    val layer3: String?
    val page: String
    val section: String
    val type: Type
    val tracker: Tracker
    val click: Click?
    val meta: Meta?
    val location: Location?
    val customProps: Map<String, String>?

    init {
        this.name = builder.name
        this.layer1 = builder.layer1
        this.layer2 = builder.layer2
        this.layer3 = builder.layer3
        this.page = builder.page
        this.section = builder.section
        this.type = builder.type
        this.tracker = builder.tracker
        // Click is null only when all three layers are empty and no click was configured.
        // Otherwise the configured builder, or a new one stored back on the builder, gets the
        // layers last, so they override layers set in configureClick. For example,
        // ("x","bookmark","item") gives layer1 bookmark and layer2 item.
        this.click =
            if (this.layer1
                    .isNullOrEmpty() && this.layer2.isNullOrEmpty() && this.layer3
                    .isNullOrEmpty() && builder.clickBuilder == null
            ) null
            else (if (builder.clickBuilder == null) {
                builder.clickBuilder = Click.Builder()
                builder.clickBuilder!!
            } else builder
                .clickBuilder!!)
                .layer1(this.layer1)
                .layer2(this.layer2)
                .layer3(this.layer3).build()
        this.meta = builder.meta
        this.location = builder.location
        // An empty map becomes null, so no custom props are sent. Otherwise toMap takes a copy, so
        // later putCustomProp calls on the builder don't reach this Action.
        this.customProps = if (builder.customProps.toMap().isEmpty()) null
        else builder.customProps.toMap()
    }

    /**
     * Only the eight constructor fields carry over. Click setup, meta, location and custom props
     * are dropped, and the format flags start fresh.
     */
    fun build(): ActionBuilder {
        return ActionBuilder(name, layer1, layer2, layer3, page, section, type, tracker)
    }

    /**
     * Read again on each access. Widget actions go to a separate tracker; all others go to the
     * default one.
     */
    val createTracker: TiaraTracker
        get() {
            return if (this.tracker != Tracker.Widget) TiaraWrapper.getTracker() else {
                TiaraWrapper.getOrCreateTracker("daumappwidget.m.app", TiaraWidgetConfigurator)
            }
        }

    fun send() = track()

    fun track() {
        when (type) {
            Type.Click -> {
                Event(createTracker, name).section(section)
                    .page(page).click(click).pageMeta(null).eventMeta(meta).customProps(customProps)
                    .track().b()
            }

            Type.Event -> {
                Event(createTracker, name).section(section).page(page).customProps(customProps)
                    .track().b()
            }

            Type.PageView -> {
                Page(createTracker, name).section(section).page(page).track().b()
            }

            Type.Location -> {
                val l = this.location ?: return
                val ext = l.extras
                // Extras holding only the management_register key are sent alone, without the
                // enabled state or coordinates. A null location ends the send on the line above.
                if (ext == null || ext.size != 1 || !ext.containsKey("management_register")) {
                    com.kakao.tiara.track.Location(createTracker, name).location(
                        l.enabled, l.latitude, l.longitude, ext
                    ).track().b()
                } else {
                    com.kakao.tiara.track.Location(createTracker, name).location(ext).track().b()
                }
            }

            Type.Extra -> {
                Extra(createTracker, name).section(section).page(page).eventMeta(meta).track()
                    .b()
            }
        }
    }
}
