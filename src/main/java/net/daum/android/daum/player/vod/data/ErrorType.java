/*
 * Declares two error kinds, EMPTY and RETRY_LIST, as plain constants carrying no data.
 */
package net.daum.android.daum.player.vod.data;

public enum ErrorType {
    EMPTY,
    RETRY_LIST
}
