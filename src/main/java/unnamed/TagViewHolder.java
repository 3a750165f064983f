/*
 * List row for a tag. It inflates a tag item binding and shows the tag name after a #, its count
 * and a selection marker, and it keeps the bound TagItem until reset. Clicks on the binding's
 * state view go to a DispatchingClickListener built from this holder and the value 26.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.daum.android.daum.R;

public final class TagViewHolder extends BaseViewHolder {

    public final TagItemBinding binding;
    public final s97 clickListener;
    public TagItem item;

    private TagViewHolder(TagItemBinding binding, fti clickListener) {
        super((ConstraintLayout) binding.value);
        this.binding = binding;
        this.clickListener = clickListener;

        // The clickable view is binding.state, cast to the same layout type as the root;
        // accessibility setup runs on it before the click listener is attached.
        View clickableView = (ConstraintLayout) this.binding.state;
        ActionRunner.setupAccessibility(clickableView);
        clickableView.setOnClickListener(new DispatchingClickListener(this, 26));
    }

    public TagViewHolder(ViewGroup parent, fti clickListener) {
        this(
                TagItemBinding.inflateTagItem(
                        LayoutInflater.from(parent.getContext()),
                        parent
                ),
                clickListener
        );
    }

    @Override
    public final void bind(ListItem item) {
        TagItem tagItem;
        // Items of any other type are ignored, which leaves the previous item and the views
        // unchanged.
        if (item instanceof TagItem) {
            tagItem = (TagItem) item;
        } else {
            tagItem = null;
        }
        if (tagItem != null) {
            boolean selected = tagItem.selected;
            int tagItemCount = tagItem.count;
            this.item = tagItem;
            TagItemBinding binding = this.binding;
            TextView nameView = (TextView) binding.result;
            View clickableView = (ConstraintLayout) binding.state;
            nameView.setText("#" + tagItem.name);
            ((TextView) binding.detail).setText(String.valueOf(tagItemCount));
            ((ImageView) binding.source).setVisibility(selected ? View.VISIBLE : View.GONE);
            clickableView.setSelected(selected);
            // The description reads the name back from the TextView, so it includes the # prefix,
            // and adds the count.
            clickableView.setContentDescription(itemView.getContext()
                    .getString(R.string.zzim_tag_list_tag_accessibility, ((TextView) binding.result).getText().toString(),
                    Integer.valueOf(tagItemCount)));
        }
    }

    @Override
    public final void reset() {
        // Clears only the item reference; the views keep their last content until the next bind.
        this.item = null;
    }
}
