package com.kakao.ad.common.json;

/** An event the tracker reports; its class's simple name is the event code sent with it. */
public abstract class Event {
}
