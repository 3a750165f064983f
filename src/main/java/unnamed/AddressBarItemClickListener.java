/*
 * Handles a tap on an address-bar suggestion row. It first sends a tracking key that depends on
 * whether the owning fragment is in search mode. It then looks up the tapped SuggestItem2, picks a
 * code from its type, trims the text and passes it to the fragment's handleAddressInput. The
 * fragment's view binding must be set before any click arrives.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import net.daum.android.daum.browser.ui.view.AddressBarListView;

public final class AddressBarItemClickListener
implements AdapterView.OnItemClickListener {
    public final AddressInputFragment owner;

    public AddressBarItemClickListener(AddressInputFragment addressInputFragment) {
        this.owner = addressInputFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int n, long l) {
        AddressInputFragment owner = this.owner;
        if (owner.addressBarParams.searchMode) {
            AccessibilityKeys.instance.getClass();
            AccessibilityKeys.addressInputSuggestItemKey.send();
        } else {
            UrlInputActions.INSTANCE.getClass();
            UrlInputActions.suggestItemAction.send();
        }
        PruningQueueHolder pruningQueueHolder = owner.viewBinding;
        String name = null;
        if (pruningQueueHolder == null) {
            // A click that arrives before the binding exists is reported as an
            // uninitialized-property error here instead of going on.
            Checks.throwUninitialized("viewBinding");
            throw null;
        }
        AdapterView adapterView2 = ((AddressBarListView)pruningQueueHolder.content).suggestList;
        Object object;
        if (adapterView2 != null) {
            object = adapterView2.getItemAtPosition(n);
        } else {
            object = null;
        }
        SuggestItem2 suggestItem;
        if (object instanceof SuggestItem2) {
            suggestItem = (SuggestItem2)object;
        } else {
            suggestItem = null;
        }
        Integer type = suggestItem != null ? suggestItem.type : null;
        // Only type 2 gives "JUB"; any other type, a null type or a row that is not a SuggestItem2
        // gives "JUC".
        String code = type == null || type.intValue() != 2 ? "JUC" : "JUB";
        String text;
        // The summary is preferred and the name is the fallback; with neither, the click ends
        // without calling the fragment.
        if (suggestItem == null || (text = suggestItem.summary) == null) {
            if (suggestItem != null) {
                name = suggestItem.name;
            }
            if (name == null) {
                return;
            }
            text = name;
        }
        // Trim characters up to ' ' from both ends.
        int end = text.length() - 1;
        int start = 0;
        boolean startFound = false;
        // One loop first moves start past leading blanks, then moves end back past trailing ones.
        // For "  abc " it ends with start 2 and end 4, giving "abc". An all-blank string leaves
        // start past end, which gives an empty result.
        while (start <= end) {
            boolean blank = text.charAt(!startFound ? start : end) <= ' ';
            if (!startFound) {
                if (!blank) {
                    startFound = true;
                    continue;
                }
                ++start;
                continue;
            }
            if (!blank) {
                break;
            }
            --end;
        }
        owner.handleAddressInput(text.subSequence(start, end + 1).toString(), code);
    }
}
