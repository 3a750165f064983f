/*
 * A Gson-mapped record for one real-time issue entry. Plain fields map by name, and the mobile and
 * PC variants map through SerializedName. getParam and getLinkurl prefer the mobile variant, and
 * getIssueQuery prefers a URL-decoded UTF-8 keyword over the plain one.
 */
package net.daum.android.daum.home.realtimeissue;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import com.google.common.base.MoreObjects;
import net.daum.android.framework.util.LogUtils;

public class RealTimeIssueItem {
    private String rank;
    private String keyword;
    private String euckrKeyword;
    private String utf8Keyword;
    private String value;
    private String type;
    private String param;
    @SerializedName("param_mobile")
    private String paramMobile;
    @SerializedName("param_pc")
    private String paramPc;
    private String linkurl;
    @SerializedName("linkurl_mobile")
    private String linkUrlMobile;
    @SerializedName("linkurl_pc")
    private String linkUrlPc;

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getEuckrKeyword() {
        return euckrKeyword;
    }

    public void setEuckrKeyword(String euckrKeyword) {
        this.euckrKeyword = euckrKeyword;
    }

    public String getUtf8Keyword() {
        return utf8Keyword;
    }

    public void setUtf8Keyword(String utf8Keyword) {
        this.utf8Keyword = utf8Keyword;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns paramMobile when it is non-empty, otherwise param; paramPc is not read anywhere in
     * this class. Example: param a with paramMobile b gives b.
     */
    public String getParam() {
        return TextUtils.isEmpty(paramMobile) ? param : paramMobile;
    }

    /**
     * Only the fallback is set, so while paramMobile is non-empty getParam does not return this
     * value.
     */
    public void setParam(String param) {
        this.param = param;
    }

    public String getLinkurl() {
        return TextUtils.isEmpty(linkUrlMobile) ? linkurl : linkUrlMobile;
    }

    /**
     * As with setParam, a non-empty linkUrlMobile keeps this value from being returned by
     * getLinkurl.
     */
    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public String getIssueQuery() {
        try {
            // URLDecoder also turns + into a space, so a%20b and a+b both decode to a b; a
            // malformed escape such as a lone % throws IllegalArgumentException, which is not
            // caught here.
            return TextUtils.isEmpty(utf8Keyword) ? keyword : URLDecoder.decode(utf8Keyword, "utf-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.error(null, e);
            return keyword;
        }
    }

    @Override
    public String toString() {
        // Lists the base param and linkurl only; the mobile and PC variants are left out.
        return MoreObjects.toStringHelper(this)
                .add("rank", rank)
                .add("keyword", keyword)
                .add("euckrKeyword", euckrKeyword)
                .add("utf8Keyword", utf8Keyword)
                .add("value", value)
                .add("type", type)
                .add("param", param)
                .add("linkurl", linkurl)
                .toString();
    }
}
