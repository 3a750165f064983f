/*
 * Builds an https search URL from public string fields that callers set before calling toString.
 * The host is resolved once from the application context when the class loads. toString adds the
 * path search, then the search type and the query, fixed f and DN values, each optional field only
 * when it is non-empty, and finally enc_all=utf8.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

public final class SearchUrlBuilder {

    public static final String HOST;

    static {
        // Read once at class initialization, so a later change to the context's host is not
        // reflected in built URLs.
        HOST = ContextUtils2.forContext(AppGlobals.getDaumApplication()).host;
    }
    public String daCode;
    public String encodedQuery;
    public String maxCollection;
    public String origin;
    public String query;
    public String relatedQuery;
    public String searchType;
    public String shortForm;
    public String suggestOrigin;
    public String suggestQuery;

    public String timeLimit;

    /**
     * Starts with an empty query and the tot search type, so a bare builder still yields a URL
     * with w=tot and an empty q.
     */
    public SearchUrlBuilder() {
        this.query = "";
        this.searchType = "tot";
    }

    @Override
    public final String toString() {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("https");
        builder.authority(HOST);
        builder.path("search");
        // The raw encoded query is set first, and the parameters appended afterwards by
        // appendQueryParameter are added after it.
        if (!TextUtils.isEmpty(this.encodedQuery)) {
            builder.encodedQuery(this.encodedQuery);
        }
        // A null or empty searchType falls back to tot, so the w parameter is always present.
        if (!TextUtils.isEmpty(this.searchType)) {
            builder.appendQueryParameter("w", this.searchType);
        } else {
            builder.appendQueryParameter("w", "tot");
        }
        // q is appended even when the query is empty; the other optional fields are skipped when
        // empty.
        builder.appendQueryParameter("q", query);
        if (!TextUtils.isEmpty(this.daCode)) {
            builder.appendQueryParameter("DA", this.daCode);
        }
        builder.appendQueryParameter("f", "androidapp");
        builder.appendQueryParameter("DN", "ADDA");
        if (!TextUtils.isEmpty(this.suggestQuery)) {
            builder.appendQueryParameter("sq", this.suggestQuery);
        }
        if (!TextUtils.isEmpty(this.relatedQuery)) {
            builder.appendQueryParameter("rq", this.relatedQuery);
        }
        if (!TextUtils.isEmpty(this.origin)) {
            builder.appendQueryParameter("o", this.origin);
        }
        if (!TextUtils.isEmpty(this.suggestOrigin)) {
            builder.appendQueryParameter("sugo", this.suggestOrigin);
        }
        if (!TextUtils.isEmpty(this.timeLimit)) {
            builder.appendQueryParameter("tltm", this.timeLimit);
        }
        if (!TextUtils.isEmpty(this.maxCollection)) {
            builder.appendQueryParameter("rtmaxcoll", this.maxCollection);
        }
        if (!TextUtils.isEmpty(this.shortForm)) {
            builder.appendQueryParameter("shortform", this.shortForm);
        }
        builder.appendQueryParameter("enc_all", "utf8");
        String urlString = builder.build().toString();
        return urlString;
    }
}
