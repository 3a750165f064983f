/*
 * Function object for a notice web tab, with two behaviours chosen by mode. Mode 0 tests whether a
 * URL has the same host as the tab's notice URL. Any other mode loads the URL in the tab and
 * returns Unit.
 */
package unnamed;

import android.net.Uri;

public final class UrlHostMatcher implements Function1 {
    public final int mode;
    public final NoticeWebTabFragment context;

    public UrlHostMatcher(NoticeWebTabFragment noticeWebTabFragment, int i) {
        this.mode = i;
        this.context = noticeWebTabFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                String str = (String) obj;
                NoticeWebTabFragment noticeWebTabFragment = this.context;
                str.getClass();
                // True when the given URL has the same host as the page's URL.
                Object runCatching;
                try {
                    // A null or blank notice host gives false, so no URL matches a notice URL that
                    // has no host. For example, a link on host a against a notice on host a gives
                    // true, and on host b gives false.
                    String host = Uri.parse(noticeWebTabFragment.getNoticeArgs().url).getHost();
                    runCatching = host != null && !StringUtils2.isBlank(host) && PlatformKt.areEqual(Uri.parse(str).getHost(), host);
                } catch (Throwable th) {
                    runCatching = new Failure(th);
                }
                // Any exception thrown while reading the arguments or parsing either URL is caught
                // above and turned into false here.
                Boolean bool = Boolean.FALSE;
                if (runCatching instanceof Failure) {
                    runCatching = bool;
                }
                return (Boolean) runCatching;
            }
            default: {
                String str2 = (String) obj;
                str2.getClass();
                this.context.loadUrl(str2);
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
