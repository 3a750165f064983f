/*
 * Sends click-tracking events for the notification list. App-side logs use one fixed page name,
 * and web-side logs use a fixed domain, section and page. Each sender drops the event when its
 * path part is null or empty rather than sending a partial path.
 */
package net.daum.android.daum.notilist;

import android.text.TextUtils;

import net.daum.android.daum.notilist.data.Noti;
import net.daum.android.daum.tiara.AppClickLog;
import net.daum.android.daum.tiara.WebClickLog;

public class NotiListTiaraLog {
    public static final String DPATH_SETTING_BTN = "setting_btn";
    public static final String DPATH_BACK = "back";

    public static class App {
        private static final String PAGE_NAME = "PUSH_LIST";

        @SuppressWarnings("SameParameterValue")
        public static void sendClickEvent(String dpath) {
            if (!TextUtils.isEmpty(dpath)) {
                AppClickLog.Builder.create("MAIN", PAGE_NAME)
                        .dpath(dpath)
                        .send();
            }
        }
    }

    public static class Web {
        private static final String PAGE_NAME = "default";
        private static final String DPATH_PUSH_LIST = "push_list";
        private static final String DPATH_ITEM = "item";

        /**
         * The noti must be non-null; its key becomes the last dpath segment after push_list and
         * item, and an empty key sends nothing.
         */
        public static void sendNotiClickEvent(Noti noti) {
            if (!TextUtils.isEmpty(noti.getNotiKey())) {
                WebClickLog.Builder.create()
                        .svcDomain("m.daum.net")
                        .section("HOME")
                        .page(PAGE_NAME)
                        .dpath(DPATH_PUSH_LIST, DPATH_ITEM, noti.getNotiKey())
                        .send();
            }
        }

        @SuppressWarnings("SameParameterValue")
        public static void sendClickEvent(String dpath) {
            if (!TextUtils.isEmpty(dpath)) {
                // Builds a two-part dpath, push_list followed by the given value, unlike the
                // three-part item path above.
                WebClickLog.Builder.create()
                        .svcDomain("m.daum.net")
                        .section("HOME")
                        .page(PAGE_NAME)
                        .dpath(DPATH_PUSH_LIST, dpath)
                        .send();
            }
        }
    }
}
