/*
 * Action bound to a browser tab-list activity and one tab, chosen by caseIndex. Case 0 returns the
 * tab's id to the caller as an OpenTab result and closes the activity; any other index removes
 * that tab and leaves the activity open.
 */
package unnamed;

import android.content.Intent;

import net.daum.android.daum.browser.ui.fragment.BrowserTabListResult;
import net.daum.android.daum.ui.browser.tab.BrowserTabListActivity;

public final class TabListAction implements Function0 {
  public final int caseIndex;
  public final BrowserTabListActivity activity;
  public final TabListCallback tabInfo;

  public TabListAction(BrowserTabListActivity activity, TabListCallback tabInfo, int caseIndex) {
    super();
    this.caseIndex = caseIndex;
    this.activity = activity;
    this.tabInfo = tabInfo;
  }

  @Override
  public Object invoke() {
    switch (this.caseIndex) {
      case 0:
        final String tabId = this.tabInfo.tabId;
        final BrowserTabListResult.OpenTab openTab = new BrowserTabListResult.OpenTab(tabId);
        final Intent intent = new Intent();
        intent.putExtra("browser_tab_list_result", openTab);
        // -1 is Activity.RESULT_OK, so the caller receives the OpenTab under the key
        // "browser_tab_list_result".
        this.activity.setResult(-1, intent);
        this.activity.finish();
        return KotlinUnit.INSTANCE;
      default:
        this.activity.removeTab(this.tabInfo.tabId);
        return KotlinUnit.INSTANCE;
    }
  }
}
