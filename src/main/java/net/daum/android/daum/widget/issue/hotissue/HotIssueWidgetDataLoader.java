/*
 * Supplies the shared real-time issue loader with its keyword JSON endpoint, built over plain HTTP
 * on the host EnvironmentType currently reports.
 */
package net.daum.android.daum.widget.issue.hotissue;

import net.daum.android.daum.EnvironmentType;
import net.daum.android.daum.widget.issue.RealTimeIssueDataLoader;

public class HotIssueWidgetDataLoader extends RealTimeIssueDataLoader {

    @Override
    public String getUrl() {
        return String.format("http://%s/mobileapps/realtimeissue/keywords.json", EnvironmentType.getInstance().getHostAddress());
    }
}
