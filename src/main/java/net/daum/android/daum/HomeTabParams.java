/*
 * Carries the settings for opening a home tab (a url, a referer, a force-reload flag and a
 * history-back flag) through paired getters and fluent setters. Each setter returns this, so calls
 * chain, as in new HomeTabParams().url(u).reload(true).
 */
package net.daum.android.daum;

import android.text.TextUtils;

public class HomeTabParams {
    
    private String url;
    private String referer;
    private boolean forceReload;
    private boolean historyBack;

    public String url() {
        // A null or empty url yields ServerType.daumMobileTopUrl instead of the stored value.
        return TextUtils.isEmpty(url) ? ServerType.daumMobileTopUrl : url;
    }
    
    public HomeTabParams url(String url) {
        this.url = url;
        return this;
    }
    
    public String referer() {
        return referer;
    }
    
    public HomeTabParams referer(String referer) {
        this.referer = referer;
        return this;
    }
    
    public boolean reload() {
        return forceReload;
    }
    
    /**
     * Despite its name, this sets the forceReload field, which the no-argument reload() reads
     * back.
     */
    public HomeTabParams reload(boolean forceReload) {
        this.forceReload = forceReload;
        return this;
    }
    
    public boolean historyBack() {
        return historyBack;
    }
    
    public HomeTabParams historyBack(boolean isHistoryBack) {
        this.historyBack = isHistoryBack;
        return this;
    }

    
}
