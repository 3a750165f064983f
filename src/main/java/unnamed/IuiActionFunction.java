/*
 * Function1 bound to a receiver through CallableReferenceWrapper; kind chooses which of seven
 * handlers runs on the argument. The handlers cover a ZzimItemClick that opens its URL, a check
 * for whether a class exists, confirming a selected tag, toggling or replacing the tags of an
 * EditTagsViewModel, submitting tags, and storing a picked tag in saved state before dismissing.
 * The argument and the receiver are cast to the types each kind expects, so a mismatched pairing
 * throws ClassCastException.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import net.daum.android.daum.core.ui.model.zzim.ZzimUiModel;

public final class IuiActionFunction extends CallableReferenceWrapper implements Function1 {
    public final int kind;

    public IuiActionFunction(final int n, final Object o, final Class clazz, final String s, final String s2, final int n2, final int n3) {
        super(n, n2, clazz, o, s, s2);
        // n3 becomes kind and selects the branch in invoke; the other arguments go unchanged to
        // the wrapper.
        this.kind = n3;
    }

    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final KotlinUnit instance = KotlinUnit.INSTANCE;
        switch (kind) {
            case 0: {
                final ZzimItemClick zzimItemClick = (ZzimItemClick)o;
                // The getClass() calls in these branches act as null checks on the argument and
                // the receiver.
                zzimItemClick.getClass();
                final Owner2 owner2 = (Owner2)this.receiver;
                owner2.getClass();
                final ZzimUiModel item = zzimItemClick.item;
                // An empty URL skips both the logged event and the navigation.
                if (item.url.length() != 0) {
                    ZzimEvents.DEFAULT.getClass();
                    ZzimEvents.listItem.c();
                    owner2.dispatchAction(new OpenUrlAction(item.url));
                }
                return instance;
            }
            case 6: {
                final String s = (String)o;
                s.getClass();
                ((ClassCheckOwner)this.receiver).getClass();
                boolean b;
                try {
                    // Class.forName loads and initializes the named class. Only
                    // ClassNotFoundException maps to false, so other linkage errors propagate, and
                    // the result is returned boxed.
                    Class.forName(s);
                    b = true;
                }
                catch (ClassNotFoundException ex) {
                    b = false;
                }
                return b;
            }
            case 5: {
                final String s2 = (String)o;
                s2.getClass();
                final SelectedTagViewModel selectedTagViewModel = (SelectedTagViewModel)this.receiver;
                selectedTagViewModel.getClass();
                SelectedTagEvents.DEFAULT.getClass();
                SelectedTagEvents.confirm.c();
                selectedTagViewModel.updateFilter(new FinishWithSelectedTag(s2));
                return instance;
            }
            case 4: {
                final String s3 = (String)o;
                s3.getClass();
                final EditTagsViewModel editTagsViewModel = (EditTagsViewModel)(ViewModelOwner)this.receiver;
                editTagsViewModel.getClass();
                // Taps are ignored while content is loading. Example: with tags a and b, tapping b
                // sends DESELECT without changing the tags, while tapping c passes the current
                // tags plus c to onTagsChanged.
                if (!(((TagUiState)editTagsViewModel.uiState.getValue()).content instanceof LoadingContent)) {
                    if (editTagsViewModel.currentTagState().tags.contains(s3)) {
                        editTagsViewModel.sendEvent(TagToggleEvents.DESELECT);
                    }
                    else {
                        editTagsViewModel.onTagsChanged(ListUtils.plus((Collection)editTagsViewModel.currentTagState().tags, s3));
                    }
                }
                return instance;
            }
            case 3: {
                final List list = (List)o;
                list.getClass();
                ((EditTagsViewModel)(ViewModelOwner)this.receiver).onTagsChanged(list);
                return instance;
            }
            case 2: {
                final boolean b2 = (Boolean)o;
                final EditTagsViewModel editTagsViewModel2 = (EditTagsViewModel)(ViewModelOwner)this.receiver;
                // Only true has an effect; false leaves the view model untouched.
                if (b2) {
                    editTagsViewModel2.sendEvent(TagEvents.SUBMIT);
                }
                else {
                    editTagsViewModel2.getClass();
                }
                return instance;
            }
            case 1: {
                final TagSelection tagSelection = (TagSelection)o;
                tagSelection.getClass();
                final Owner2 owner3 = (Owner2)this.receiver;
                owner3.getClass();
                ZzimEvents.DEFAULT.getClass();
                ZzimEvents.itemTag.c();
                final String tag = tagSelection.tag;
                tag.getClass();
                // The tag is stored under ARGS_SELECTED_TAG before dismiss is called, so it is
                // already in saved state when dismissing starts.
                owner3.savedState.put("ARGS_SELECTED_TAG", tag);
                owner3.dismiss(null, null);
                return instance;
            }
            default:
                // Any kind outside 0 to 6 throws NullPointerException, because throwing null does
                // so.
                throw null;
        }
    }
}
