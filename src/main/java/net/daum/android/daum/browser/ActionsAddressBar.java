/*
 * Groups the address-input, bookmark, reload and tab-list callbacks so one implementer serves them
 * all.
 */
package net.daum.android.daum.browser;

import net.daum.android.daum.action.ActionAddressInput;
import net.daum.android.daum.action.ActionBookmark;
import net.daum.android.daum.action.ActionReload;
import net.daum.android.daum.action.ActionTabList;

public interface ActionsAddressBar extends ActionAddressInput, ActionBookmark, ActionReload, ActionTabList {
}
