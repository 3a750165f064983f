/*
 * Static wrappers that cast an untyped object to Android's LocaleManager and set or read the
 * application locales through it.
 */
package unnamed;

import android.app.LocaleManager;
import android.os.LocaleList;

public abstract class LocaleManagerHelper {
	public static void setApplicationLocales(Object localeManager, LocaleList localeList) {
		((LocaleManager) localeManager).setApplicationLocales(localeList);
	}

	public static LocaleList getApplicationLocales(Object localeManager) {
		return ((LocaleManager) localeManager).getApplicationLocales();
	}
}
