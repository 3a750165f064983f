// Stand-in for the Tiara analytics SDK (com.kakao.tiara), which no registry serves; it sends nothing and keeps logs in memory.
package com.kakao.tiara.data;

/** Which deployment of the app sends the logs. */
public enum Deployment {
    PRODUCTION
}
