/*
 * Holds content identifiers plus free-form extras and serializes them as a URL-encoded query
 * string of key=value pairs joined by '&'. id is given at construction and is always written first
 * as c_id. source, ch and title are appended only when non-empty, in that order. Extras follow in
 * HashMap iteration order. The extras map is created lazily by putExtra or putExtras.
 */
package net.daum.mf.tiara;

import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class CatContentInfo {

    private static final String KEY_ID = "c_id";
    private static final String KEY_SOURCE = "c_source";
    private static final String KEY_CH = "c_ch";
    private static final String KEY_TITLE = "c_title";

    private String id;
    private String source;
    private String ch;
    private String title;

    /**
     * Stays null until the first putExtra or putExtras call.
     */
    private Map<String, String> extras;

    public CatContentInfo(String id){
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCh() {
        return ch;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Example: id "a b" with title "T" and nothing else set gives "c_id=a+b&c_title=T", since
     * URLEncoder turns a space into '+'.
     */
    public String toParameterValue() {
        StringBuilder stringBuilder = new StringBuilder();

        try {
            stringBuilder.append("c_id");
            stringBuilder.append("=");
            stringBuilder.append(URLEncoder.encode(id, "utf-8"));

            if(!TextUtils.isEmpty(source)){
                stringBuilder.append("&");
                stringBuilder.append("c_source");
                stringBuilder.append("=");
                stringBuilder.append(URLEncoder.encode(source, "utf-8"));
            }
            if(!TextUtils.isEmpty(ch)){
                stringBuilder.append("&");
                stringBuilder.append("c_ch");
                stringBuilder.append("=");
                stringBuilder.append(URLEncoder.encode(ch, "utf-8"));
            }
            if(!TextUtils.isEmpty(title)){
                stringBuilder.append("&");
                stringBuilder.append("c_title");
                stringBuilder.append("=");
                stringBuilder.append(URLEncoder.encode(title, "utf-8"));
            }
            if(extras != null && !extras.isEmpty()) {
                for (Map.Entry<String, String> entry : extras.entrySet()) {
                    stringBuilder.append("&");
                    // Extra keys are appended as given; only their values are URL-encoded.
                    stringBuilder.append(entry.getKey());
                    stringBuilder.append("=");
                    stringBuilder.append(URLEncoder.encode(entry.getValue(), "utf-8"));
                }
            }
        } catch (UnsupportedEncodingException ex) {
            // On failure the pairs built so far are still returned.
            Log.e(CatContentInfo.class.getSimpleName(), null, ex);
        }
        return stringBuilder.toString();
    }

    public void putExtra(String key, String value) {
        if(extras == null){
            extras = new HashMap<>();
        }
        // Putting the same key again replaces the earlier value.
        extras.put(key, value);
    }

    public void putExtras(Map<String,String> params){
        if(params == null){
            // A null map is treated as empty, so the call still creates extras but adds no
            // entries.
            params = new HashMap<>();
        }
        if(extras == null){
            extras = new HashMap<>();
        }
        // Entries from params overwrite existing extras with the same keys.
        extras.putAll(params);
    }
}
