package net.daum.android.daum.data;

/**
 * The message section of the update-check response. Nothing reads its content.
 */
public class MessageResult {
}
