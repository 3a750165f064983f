/*
 * Holds a tracking event's values in public fields until they are sent. The constructor fixes
 * template, page, tab name, event type, source and action, while section, subSection, detail, the
 * builders, extra data, usage and tracker stay writable. The click and meta builders are created
 * on first request and kept, and send() snapshots the current fields into a TrackingEvent and
 * tracks it.
 */
package unnamed;

import com.kakao.tiara.data.ActionKind;
import com.kakao.tiara.data.Click;
import com.kakao.tiara.data.Meta;
import com.kakao.tiara.data.Search;
import com.kakao.tiara.data.Usage;

import net.daum.android.daum.tiara.Location;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The mutable form of a tracking event (TrackingEvent.copy() makes one): callers set the layers,
 * click and meta values and custom params, then send() builds a TrackingEvent and tracks it.
 */
public final class TrackingEvent3 {
    public final String template;
    public String section;
    public String subSection;
    public String detail;
    public final String page;
    public final String tabName;
    public final TrackingEventType2 eventType;
    public final EventSource source;
    public final ActionKind action;
    public Click.Builder clickBuilder;
    public Meta.Builder metaBuilder;
    public Meta.Builder pageMetaBuilder;
    public Search.Builder searchBuilder;
    public Location extraData;
    /**
     * Custom params keep their insertion order, because LinkedHashMap iterates in the order keys
     * were first put.
     */
    public final Map params = new LinkedHashMap();
    public final List items = new ArrayList();
    public Usage usage;
    public TiaraAbModel tracker;

    public TrackingEvent3(String template, String section, String subSection, String detail, String page, String tabName, TrackingEventType2 eventType, EventSource source, ActionKind action) {
        this.template = template;
        this.section = section;
        this.subSection = subSection;
        this.detail = detail;
        this.page = page;
        this.tabName = tabName;
        this.eventType = eventType;
        this.source = source;
        this.action = action;
    }

    /**
     * Creates the builder on the first call and returns that same instance afterwards, so values
     * set through several calls accumulate in one click.
     */
    public final Click.Builder getClickBuilder() {
        if (this.clickBuilder == null) {
            this.clickBuilder = new Click.Builder();
        }
        return this.clickBuilder;
    }

    /**
     * Creates the meta builder on first use, like getClickBuilder; pageMetaBuilder and
     * searchBuilder get no such getter and stay null until assigned.
     */
    public final Meta.Builder getMetaBuilder() {
        if (this.metaBuilder == null) {
            this.metaBuilder = new Meta.Builder();
        }
        return this.metaBuilder;
    }

    public final TrackingEvent copy() {
        return new TrackingEvent(this);
    }

    /**
     * Each call builds a new TrackingEvent from the fields as they are now, so sending twice
     * tracks two events, and later changes do not alter one already sent.
     */
    public final void send() {
        copy().track();
    }
}
