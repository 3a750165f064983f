/*
 * Points the shared real-time issue loader at the entertainment-news keyword JSON feed, resolving
 * the host from EnvironmentType on every getUrl call instead of caching it.
 */
package net.daum.android.daum.widget.issue.recommendkeyword;

import net.daum.android.daum.EnvironmentType;
import net.daum.android.daum.widget.issue.RealTimeIssueDataLoader;

public class RecommendKeywordWidgetDataLoader extends RealTimeIssueDataLoader {

    public static final String PARAM = "entkwd";

    @Override
    public String getUrl() {
        return String.format("http://%s/mobileapps/realtimeissue/news/entertain/keywords.json", EnvironmentType.getInstance().getHostAddress());
    }
}
