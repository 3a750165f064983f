/*
 * Adds hide and show toolbar callbacks to the full ActionsToolBar set in one interface.
 */
package net.daum.android.daum.browser;

import net.daum.android.daum.action.ActionHideToolbar;
import net.daum.android.daum.action.ActionHome;
import net.daum.android.daum.action.ActionShowToolbar;

public interface ActionsToolBarPhone extends ActionHideToolbar, ActionHome, ActionShowToolbar, ActionsToolBar {
}
