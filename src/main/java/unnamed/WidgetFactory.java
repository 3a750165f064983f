/*
 * Builds a Widget for a WidgetRef, given an Android Context.
 */
package unnamed;

import android.content.Context;

public interface WidgetFactory {

    Widget create(Context context, WidgetRef widgetRef);
}
