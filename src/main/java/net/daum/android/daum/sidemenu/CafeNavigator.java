/*
 * Callback through which a cafe row asks for a specific cafe to be opened.
 */
package net.daum.android.daum.sidemenu;

import net.daum.android.daum.net.model.CafeServiceModel;

public interface CafeNavigator {

    void openCafe(CafeServiceModel.Cafe cafe);
}
