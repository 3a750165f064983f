/*
 * Turns an image URL into a cropped thumbnail URL of a fixed size by passing it as the fname query
 * parameter of a fixed thumbnail-service prefix.
 */
package net.daum.android.daum.util;

import android.net.Uri;
import android.text.TextUtils;

public final class ThumbnailUtils {
    
    public static String get285x174(String url) {
        // Null, empty and URLs already containing the thumbnail path (checked case-insensitively)
        // are returned unchanged; appendQueryParameter percent-encodes the original URL.
        if (!TextUtils.isEmpty(url) && !url.toLowerCase().contains("cdn.example/thumb")) {
            Uri.Builder builder = Uri.parse("http://img1.cdn.example/thumb/C285x174/").buildUpon();
            builder.appendQueryParameter("fname", url);
            url = builder.toString();
        }
        return url;
    }
    
    public static String get90x90(String url) {
        if (!TextUtils.isEmpty(url) && !url.toLowerCase().contains("cdn.example/thumb")) {
            Uri.Builder builder = Uri.parse("http://img1.cdn.example/thumb/C90x90/").buildUpon();
            builder.appendQueryParameter("fname", url);
            url = builder.toString();
        }
        return url;
    }
    
}
