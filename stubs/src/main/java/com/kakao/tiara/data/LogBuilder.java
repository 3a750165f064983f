// Stand-in for the Tiara analytics SDK (com.kakao.tiara), which no registry serves; it sends nothing and keeps logs in memory.
package com.kakao.tiara.data;

import com.kakao.tiara.TiaraTracker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Collects one log for a tracker; track() hands it to the tracker. */
public class LogBuilder {
    private final TiaraTracker tracker;
    private final Map<String, Object> log = new LinkedHashMap<>();

    public LogBuilder(TiaraTracker tracker, String name) {
        this.tracker = tracker;
        log.put("action", name);
    }

    public LogBuilder actionType(ActionType actionType) {
        log.put("actionType", actionType);
        return this;
    }

    public LogBuilder actionKind(ActionKind actionKind) {
        log.put("actionKind", actionKind);
        return this;
    }

    public LogBuilder section(String section) {
        log.put("section", section);
        return this;
    }

    public LogBuilder page(String page) {
        log.put("page", page);
        return this;
    }

    public LogBuilder click(Click click) {
        log.put("click", click != null ? click.values : null);
        return this;
    }

    public LogBuilder pageMeta(Meta meta) {
        log.put("pageMeta", meta != null ? meta.values : null);
        return this;
    }

    public LogBuilder eventMeta(Meta meta) {
        log.put("eventMeta", meta != null ? meta.values : null);
        return this;
    }

    public LogBuilder search(Search search) {
        log.put("search", search != null ? search.values : null);
        return this;
    }

    public LogBuilder usage(Usage usage) {
        log.put("usage", usage != null ? usage.values : null);
        return this;
    }

    public LogBuilder customProps(Map<String, String> customProps) {
        log.put("customProps", customProps != null ? new LinkedHashMap<>(customProps) : null);
        return this;
    }

    public LogBuilder viewImpContents(ContentList<ViewImpContent> contents) {
        List<Map<String, String>> list = new ArrayList<>();
        for (ViewImpContent content : contents.contents) {
            list.add(content.values);
        }
        log.put("viewImpContents", list);
        return this;
    }

    public LogBuilder location(boolean enabled, double latitude, double longitude, Map<String, Object> extras) {
        Map<String, Object> location = new LinkedHashMap<>();
        location.put("enabled", enabled);
        location.put("latitude", latitude);
        location.put("longitude", longitude);
        if (extras != null) location.putAll(extras);
        log.put("location", location);
        return this;
    }

    public LogBuilder location(Map<String, Object> extras) {
        log.put("location", extras != null ? new LinkedHashMap<>(extras) : null);
        return this;
    }

    public LogBuilder experiment(String experimentKey, String variationKey, IdType idType) {
        Map<String, Object> experiment = new LinkedHashMap<>();
        experiment.put("experimentKey", experimentKey);
        experiment.put("variationKey", variationKey);
        experiment.put("idType", idType);
        log.put("experiment", experiment);
        return this;
    }

    /** Hands the log to the tracker, which keeps it in memory. */
    public TrackedLog track() {
        Map<String, Object> values = new LinkedHashMap<>(log);
        return new TrackedLog(values, tracker != null && tracker.keep(values));
    }
}
