/*
 * Receives a batch of suggestion items together with a string naming their type.
 */
package net.daum.android.daum.suggest;

import java.util.ArrayList;

import net.daum.android.daum.suggest.SuggestItem;

public interface SuggestSearchListener {
    void onAddSuggestItems(ArrayList<SuggestItem> suggestItems, String type);

}
