/*
 * Adds address input and delivery callbacks to the ActionsToolBar set; home and reload also arrive
 * through ActionsToolBar.
 */
package net.daum.android.daum.browser;

import net.daum.android.daum.action.ActionAddressInput;
import net.daum.android.daum.action.ActionDelivery;
import net.daum.android.daum.action.ActionHome;
import net.daum.android.daum.action.ActionReload;

public interface ActionsToolBarTablet extends ActionAddressInput, ActionDelivery, ActionHome, ActionReload, ActionsToolBar {
}
