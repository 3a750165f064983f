/*
 * Carries the fields of a text banner ad: a title, a click-through URL, duration and display
 * values kept as raw strings, and lists of impression and click tracking URLs. The constructor
 * takes a nested Builder, which collects values fluently and then passes itself in. Any field the
 * Builder never set stays null. After construction, only the impression tracking list can be
 * replaced.
 */
package com.kakao.tv.player.ad.model;

import java.util.List;

public class TextBanner {
    private String title;
    private String clickThroughUrl;
    private String duration;
    private String displayPer;
    private List<String> impressionTrackingUrls;
    private List<String> clickTrackingUrls;

    /**
     * Copies each Builder field once; the lists are stored by reference, so later changes to a
     * list given to the Builder show through the getters.
     */
    public TextBanner(Builder builder) {
        this.title = builder.title;
        this.clickThroughUrl = builder.clickThroughUrl;
        this.duration = builder.duration;
        this.displayPer = builder.displayPer;
        this.impressionTrackingUrls = builder.impressionTrackingUrls;
        this.clickTrackingUrls = builder.clickTrackingUrls;
    }

    public String getTitle() {
        return title;
    }

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }

    public String getDuration() {
        return duration;
    }

    public String getDisplayPer() {
        return displayPer;
    }

    public List<String> getImpressionTrackingUrls() {
        return impressionTrackingUrls;
    }

    public List<String> getClickTrackingUrls() {
        return clickTrackingUrls;
    }

    public void setImpressionTrackingUrls(List<String> val) {
        impressionTrackingUrls = val;
    }

    @Override
    public String toString() {
        return "TextBanner [title=" + title + ", clickThroughUrl=" + clickThroughUrl + ", duration=" + duration +
                ", displayPer=" + displayPer + "]";
    }

    public static final class Builder {
        private String title;
        private String clickThroughUrl;
        private String duration;
        private String displayPer;
        private List<String> impressionTrackingUrls;
        private List<String> clickTrackingUrls;

        public Builder title(final String val) {
            title = val;
            return this;
        }

        public Builder clickThroughUrl(final String val) {
            clickThroughUrl = val;
            return this;
        }

        public Builder duration(final String val) {
            duration = val;
            return this;
        }

        public Builder displayPer(final String val) {
            displayPer = val;
            return this;
        }

        public Builder impressionTrackingUrls(final List<String> val) {
            impressionTrackingUrls = val;
            return this;
        }

        public Builder clickTrackingUrls(final List<String> val) {
            clickTrackingUrls = val;
            return this;
        }

        /**
         * Can be called more than once; each call makes a new banner that shares the same list
         * references.
         */
        public TextBanner build() {
            return new TextBanner(this);
        }
    }
}
