package com.kakao.ad.common.json;

/** One record the tracker sends: the event with the app, SDK, device and ad id it happened on. */
public final class Tracker {
    public String track_id;
    public Site site;
    public Sdk sdk;
    public String ad_id;
    public Device device;
    public String event_code;
    public Event params;
    public Page page;
}
