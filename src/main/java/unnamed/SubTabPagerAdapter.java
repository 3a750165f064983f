/*
 * Fragment pager adapter for web sub-tabs that keeps its own list of WebSubTabUiModel items and
 * identifies each page by its key's hash code. createFragment builds a SubTabFragment from the
 * item's key, URL and position, and attaches a SubTabLifecycleObserver to it. submitItems diffs
 * the old list against the new one, replaces the contents, and forces a full refresh when the diff
 * dispatch sets the flag.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.daum.android.daum.ui.main.model.key.SubTabKeyUiModel;

public final class SubTabPagerAdapter extends BaseFragmentAdapter {

    public final SubTabViewModel delegate;
    public final ArrayList items;
    public final SubTabLayoutMediator clickListener;

    public SubTabPagerAdapter(ScreenStateFragment screenStateFragment, SubTabViewModel subTabViewModel, SubTabLayoutMediator subTabLayoutMediator) {
        subTabViewModel.getClass();
        super(screenStateFragment.getChildFragmentManager(), screenStateFragment.getLifecycle());
        this.delegate = subTabViewModel;
        this.clickListener = subTabLayoutMediator;
        this.items = new ArrayList();
    }

    @Override
    public final long getItemId(int i) {
        // Ids are key hash codes, and containsItem must use the same formula; two keys with equal
        // hashes would share an id.
        return ((WebSubTabUiModel) this.items.get(i)).key.hashCode();
    }

    @Override
    public final boolean containsItem(long id) {
        // Linear search for an item whose key hash equals id; it returns false for an empty list
        // or when nothing matches.
        Object next;
        Iterator iterator = this.items.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            if (((WebSubTabUiModel) next).key.hashCode() == id) {
                break;
            }
        }
        return next != null;
    }

    @Override
    public final Fragment createFragment(int i) {
        WebSubTabUiModel webSubTabUiModel = (WebSubTabUiModel) this.items.get(i);
        // A null item is reported through ErrorLogger, and null is returned instead of a fragment.
        if (webSubTabUiModel != null) {
            SubTabKeyUiModel key = webSubTabUiModel.key;
            String url = webSubTabUiModel.url;
            url.getClass();
            SubTabFragment subTabFragment = new SubTabFragment();
            Bundle bundle = new Bundle();
            // The key goes in as a Parcelable, and the URL and position go in under fixed string
            // keys.
            bundle.putParcelable("sub.tab.key", key);
            bundle.putString("main.web.sub.tab.key.url", url);
            bundle.putInt("main.web.sub.tab.key.position", i);
            subTabFragment.setArguments(bundle);
            // Computed with getItemId so the observer is tied to the same id the adapter reports.
            long itemId = getItemId(i);
            subTabFragment.getLifecycle().a(new SubTabLifecycleObserver(this, itemId, subTabFragment));
            return subTabFragment;
        }
        ErrorLogger.reportError();
        return null;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final boolean submitItems(List list) {
        list.getClass();
        // The flag reaches the diff dispatcher through TaggedHolder and is read afterwards. The
        // diff must run against the old items, so it comes before the list is replaced.
        BooleanFlag booleanFlag = new BooleanFlag();
        ArrayList arrayList = this.items;
        ListDiffer.calculate(new ItemDiffCallback(arrayList, list), true).dispatchTo(new TaggedHolder(booleanFlag, 27, this, list));
        // The contents are replaced in place, so the same ArrayList keeps backing getItemCount and
        // getItemId.
        arrayList.clear();
        arrayList.addAll(list);
        // The returned flag tells the caller whether a full notifyDataSetChanged was issued.
        if (booleanFlag.value) {
            notifyDataSetChanged();
        }
        return booleanFlag.value;
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        SubTabViewHolder subTabViewHolder = (SubTabViewHolder) viewHolder;
        subTabViewHolder.getClass();
        super.onViewDetachedFromWindow(subTabViewHolder);
        // Resets the horizontal translation so a detached holder is not left shifted.
        subTabViewHolder.itemView.setTranslationX(0.0f);
    }
}
