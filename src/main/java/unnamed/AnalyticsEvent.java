/*
 * Holds the state of one analytics event while callers fill it in, then hands it on either as a
 * TrackingEvent through build or to a queue through send. Page, tab, event type, source and action
 * are fixed at construction. The template, section fields, parameters, items and lazily created
 * Click, Meta and Search builders stay mutable, so callers can adjust them before building or
 * sending. The template can be formatted only once, which an atomic flag guards.
 */
package unnamed;

import com.kakao.tiara.data.ActionKind;
import com.kakao.tiara.data.Click;
import com.kakao.tiara.data.Meta;
import com.kakao.tiara.data.Search;
import com.kakao.tiara.data.Usage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Analytics Event
 */
public final class AnalyticsEvent {
    public final String page;
    public final String tabName;
    public final TrackingEventType2 eventType;
    public final EventSource source;
    public final ActionKind action;

    /**
     * Set by the first formatTemplate call; compareAndSet lets exactly one caller format the
     * template, even when calls race.
     */
    public final AtomicBoolean formatted = new AtomicBoolean(false);
    public final AtomicBoolean sent = new AtomicBoolean(false);
    public final LinkedHashMap<String, Object> params = new LinkedHashMap<>();
    public final ArrayList<Object> items = new ArrayList<>();

    public String template;
    public String section;
    public String subSection;
    public String detail;
    public Usage usage;
    public Meta.Builder pageMetaBuilder;
    public ExtraData extraData;
    public Click.Builder clickBuilder;
    public Meta.Builder metaBuilder;
    public Search.Builder searchBuilder;
    public TiaraAbModel tracker;

    public AnalyticsEvent(String template,
                         String section,
                         String subSection,
                         String detail,
                         String page,
                         String tabName,
                         TrackingEventType2 eventType,
                         EventSource source,
                         ActionKind action) {
        // Calling getClass on a null reference throws NullPointerException, so template, page,
        // tabName, eventType and source must be non-null, while section, subSection, detail and
        // action may be null.
        template.getClass();
        page.getClass();
        tabName.getClass();
        eventType.getClass();
        source.getClass();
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
     * Bits of {@code defaultsMask} select the default value of the matching parameter.
     */
    public AnalyticsEvent(String template,
                         String section,
                         String subSection,
                         String detail,
                         String page,
                         TrackingEventType2 eventType,
                         ActionKind action,
                         int defaultsMask) {
        // Set bits replace arguments: 2, 4 and 8 null out section, subSection and detail, 0x40
        // forces the Click event type, and 0x100 nulls the action; no other bits are read. A mask
        // of 0x46, for example, drops section and subSection, keeps detail and action, and uses
        // Click. The tab is always "maintab" and the source always the default instance.
        this(template,
                (defaultsMask & 2) != 0 ? null : section,
                (defaultsMask & 4) != 0 ? null : subSection,
                (defaultsMask & 8) != 0 ? null : detail,
                page,
                "maintab",
                (defaultsMask & 0x40) != 0 ? TrackingEventType2.Click : eventType,
                DefaultEventSource.INSTANCE,
                (defaultsMask & 0x100) != 0 ? null : action);
    }

    /**
     * Build the tracking event
     */
    public final TrackingEvent build() {
        return new TrackingEvent(this);
    }

    public final Click.Builder getClickBuilder() {
        // Created on the first request and kept, so later calls return the same builder and
        // settings made through it accumulate.
        if (clickBuilder == null) {
            clickBuilder = new Click.Builder();
        }
        return clickBuilder;
    }

    public final Meta.Builder getMetaBuilder() {
        if (metaBuilder == null) {
            metaBuilder = new Meta.Builder();
        }
        return metaBuilder;
    }

    /**
     * Formats the template with the given arguments; only the first call has an effect.
     */
    public final void formatTemplate(Object... args) {
        if (formatted.compareAndSet(false, true)) {
            // Replaces the template with the formatted text, so reformatting would apply arguments
            // to already formatted text; the flag check above blocks that, and later arguments are
            // ignored.
            template = String.format(template, args);
        }
    }

    public final Search.Builder getSearchBuilder() {
        if (searchBuilder == null) {
            searchBuilder = new Search.Builder();
        }
        return searchBuilder;
    }


    /**
     * Send the event
     */
    public final void send() {
        FragmentEffectUtils_Formatting.enqueue(this);
    }

    public final void addItems(List list) {
        // Rejects a null list before anything is appended; items are added in list order and
        // duplicates are kept.
        list.getClass();
        items.addAll(list);
    }
}
