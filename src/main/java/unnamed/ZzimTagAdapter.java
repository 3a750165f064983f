/*
 * Shows a list of tag items in a RecyclerView, and each item's view type is its type's ordinal.
 * Holders are created per type: a clickable tag using the click listener, a progress row, or a tag
 * using the image loader. Binding hands each holder its item, and recycling calls unbind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.Objects;

import net.daum.android.daum.R;

public final class ZzimTagAdapter extends AsyncListAdapter {
    public final TagClickListener clickListener;
    public final IuiActionFunction imageLoader;

    public ZzimTagAdapter(TagClickListener clickListener, IuiActionFunction imageLoader) {
        super(new DiffCallback(7));
        this.clickListener = clickListener;
        this.imageLoader = imageLoader;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final androidx.recyclerview.widget.q onCreateViewHolder(ViewGroup parent, int i) {
        // values()[i].ordinal() equals i, so view types map straight to ordinals 0, 1 and 2; an i
        // outside the enum's range throws.
        int ordinal = ZzimTagItemType.values()[i].ordinal();
        if (ordinal == 0) {
            return new ClickableTagViewHolder(parent, this.clickListener);
        }
        if (ordinal == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zzim_tag_progress, parent, false);
            // The inflated root is cast to LinearLayout; if the layout lacks the progress view,
            // Failures.raise runs with that id's resource name.
            if ((ProgressBar) ViewLookup.findChildViewById(R.id.progress, view) != null) {
                LinearLayout layout = (LinearLayout) view;
                return new ProgressViewHolder(Objects.requireNonNull(layout));
            }
            Failures.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progress)));
            return null;
        }
        if (ordinal != 2) {
            // Any ordinal past 2 reaches ErrorLogger.noMatchingBranch, and null is returned.
            ErrorLogger.noMatchingBranch();
            return null;
        }
        return new TagViewHolder(parent, this.imageLoader);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        return ((ZzimTagItem) getItem(i)).type.ordinal();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(androidx.recyclerview.widget.q viewHolder, int i) {
        ZzimTagViewHolder holder = (ZzimTagViewHolder) viewHolder;
        Object item = getItem(i);
        holder.bind((ZzimTagItem) item);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onViewRecycled(androidx.recyclerview.widget.q holder) {
        ZzimTagViewHolder tagHolder = (ZzimTagViewHolder) holder;
        tagHolder.unbind();
    }
}
