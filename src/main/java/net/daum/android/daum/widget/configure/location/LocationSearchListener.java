/*
 * Receives the address suggestion the user picks in the search dialog.
 */
package net.daum.android.daum.widget.configure.location;

import net.daum.android.daum.data.weather.AddressSuggestItem;

public interface LocationSearchListener {
    void addSelectedLocation(AddressSuggestItem item);
}
