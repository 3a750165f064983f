/*
 * Defines five int constants, numbered 1000 to 1004 in declaration order, keyed by service name
 * for use as unique job ids.
 */
package net.daum.android.daum;

/**
 * App 남아있는 UniqueId 정의
 */
public class JobIdConstants {

    public static final int GCM_INTENT_SERVICE                = 1000;
    public static final int GCM_INTENT_SERVICE_CLASSIC        = 1001;
    public static final int POLLING_INTENT_SERVICE            = 1002;
    public static final int WEATHER_WIDGET_INTENT_SERVICE     = 1003;
    public static final int SYNC_INTENT_SERVICE               = 1004;
    
}
