/*
 * Wraps one SubTabFragment in a one-argument function whose kind picks the action. Kinds 0 to 2
 * pass a file-chooser result, launch the chooser, or stop playback through the fragment's web
 * helper, and do nothing when that helper is null. Kinds 3 and 4 test a URL against the allowed
 * URLs and a link against the tab's type and key. Any other kind opens the URL.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class ViewModelCallback implements ObjectFunction {
    public final int kind;
    public final SubTabFragment fragment;

    public ViewModelCallback(SubTabFragment subTabFragment, int kind) {
        this.kind = kind;
        this.fragment = subTabFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The action kinds return the shared Unit instance; kinds 3 and 4 return a Boolean
        // instead.
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        SubTabFragment subTabFragment = this.fragment;
        switch (this.kind) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                // getClass makes a null argument fail with NullPointerException before the helper
                // is used.
                activityResult.getClass();
                WebViewHolder webViewHolder = subTabFragment.webSubTabHelper;
                if (webViewHolder != null) {
                    webViewHolder.onFileChooserResult(activityResult);
                }
                return kotlinUnit;
            case 1:
                ((Map) obj).getClass();
                WebViewHolder webViewHolder2 = subTabFragment.webSubTabHelper;
                if (webViewHolder2 != null) {
                    FileChooserHandler fileChooserHandler = webViewHolder2.webChromeClient.fileChooser;
                    if (fileChooserHandler != null) {
                        fileChooserHandler.launchChooser();
                    }
                }
                return kotlinUnit;
            case 2:
                ((BackCallback) obj).getClass();
                WebViewHolder webViewHolder3 = subTabFragment.webSubTabHelper;
                if (webViewHolder3 != null) {
                    webViewHolder3.stopPlayback();
                }
                return kotlinUnit;
            case 3:
                String url = (String) obj;
                url.getClass();
                // The allowed URLs come from the current UI state of the sub-tab view model, read
                // at call time.
                Iterable iterable = (Iterable) ((WebSubTabState) subTabFragment.getSubTabViewModel().uiState.getValue()).allowedWebUrls;
                // An empty collection skips iteration and gives false; an iterable that is not a
                // Collection is always iterated.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        // The first allowed entry whose matches returns true ends the search with
                        // TRUE.
                        if (((SubTabAllowedWebUrl) it.next()).matches(url)) {
                            return Boolean.TRUE;
                        }
                    }
                }
                return Boolean.FALSE;
            case 4:
                String link = (String) obj;
                link.getClass();
                // The result is true only when the parsed target type equals the tab's type and
                // the destination parameter value equals the tab key; a link that fails to parse
                // compares null on both sides.
                ParsedDeepLink parsedDeepLink = DeepLinkUtils.parse(link);
                DeepLinkTarget deepLinkTarget = parsedDeepLink != null ? parsedDeepLink.target : null;
                DeepLinkParam deepLinkParam = deepLinkTarget != null ? deepLinkTarget.destination.param : null;
                return Boolean.valueOf((deepLinkTarget != null ? deepLinkTarget.type : null) == subTabFragment.getSubTabViewModel().tab.info.type && UiComposablesKt.areEqual(deepLinkParam != null ? deepLinkParam.value : null, subTabFragment.getSubTabViewModel().tab.key));
            default:
                String pageUrl = (String) obj;
                pageUrl.getClass();
                // Opens the URL with null and false as the other two arguments.
                subTabFragment.openUrl(pageUrl, null, false);
                return kotlinUnit;
        }
    }
}
