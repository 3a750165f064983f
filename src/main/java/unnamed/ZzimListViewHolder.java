/*
 * Row holder for a zzim list item. The constructor inflates the row, looks up each required view,
 * and fails with the resource name of the first one that is missing. It then stores the needed
 * views in a binding, resolves a theme background attribute, and wires up click listeners and a
 * tag list. bind fills the views from a content item and pushes its tags to the tag adapter;
 * unbind drops the item and clears the thumbnail.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;

import net.daum.android.daum.R;
import net.daum.android.daum.core.ui.model.zzim.ZzimUiModel;
import net.daum.android.daum.core.ui.widget.RoundedImageView;

public final class ZzimListViewHolder extends ZzimBaseViewHolder {

    /**
     * Holds the root and the six views used later: channel name, more icon, tag list, thumbnail,
     * title and click layer.
     */
    public final PruningQueueHolder binding;

    /**
     * The item currently shown, set in bind and reset to null in unbind.
     */
    public ZzimContentItem item;

    public final int backgroundSlotAttr;

    /**
     * All four arguments are null-checked before any view work.
     */
    public ZzimListViewHolder(ViewGroup parent, ReceiverDispatcher listener, IuiActionFunction onClick, IuiActionFunction onTagClick) {
        parent.getClass();
        listener.getClass();
        onClick.getClass();
        onTagClick.getClass();
        // attachToRoot is false because the recycler attaches the row itself; the parent only
        // supplies layout parameters.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zzim_list, parent, false);
        int i = R.id.channel_name;
        TextView textView = (TextView) PostUtils.findViewByIdRecursive(R.id.channel_name, inflate);
        ImageView imageView;
        RecyclerView recyclerView;
        View findViewByIdRecursive;
        FrameLayout root;
        PruningQueueHolder pruningQueueHolder;
        // Each lookup records its view ID first so that a missing view can be reported by name.
        bound: {
            if (textView != null) {
                i = R.id.channel_name_bottom_space;
                // The space, barrier and container are only checked for presence and are not
                // stored in the binding.
                if ((Space) PostUtils.findViewByIdRecursive(R.id.channel_name_bottom_space, inflate) != null) {
                    i = R.id.more;
                    imageView = (ImageView) PostUtils.findViewByIdRecursive(R.id.more, inflate);
                    if (imageView != null) {
                        i = R.id.tag_list;
                        recyclerView = (RecyclerView) PostUtils.findViewByIdRecursive(R.id.tag_list, inflate);
                        if (recyclerView != null) {
                            i = R.id.tag_list_barrier;
                            if ((Barrier) PostUtils.findViewByIdRecursive(R.id.tag_list_barrier, inflate) != null) {
                                i = R.id.thumbnail;
                                RoundedImageView roundedImageView = (RoundedImageView) PostUtils.findViewByIdRecursive(R.id.thumbnail, inflate);
                                if (roundedImageView != null) {
                                    i = R.id.title;
                                    TextView textView2 = (TextView) PostUtils.findViewByIdRecursive(R.id.title, inflate);
                                    if (textView2 != null) {
                                        i = R.id.zzim_click_layer;
                                        findViewByIdRecursive = PostUtils.findViewByIdRecursive(R.id.zzim_click_layer, inflate);
                                        if (findViewByIdRecursive != null) {
                                            i = R.id.zzim_container;
                                            if ((ConstraintLayout) PostUtils.findViewByIdRecursive(R.id.zzim_container, inflate) != null) {
                                                // The layout root is cast to FrameLayout and becomes
                                                // the holder's itemView.
                                                root = (FrameLayout) inflate;
                                                pruningQueueHolder = new PruningQueueHolder(root, textView, imageView, recyclerView, roundedImageView, textView2, findViewByIdRecursive);
                                                root.getClass();
                                                break bound;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // i still holds the ID of the lookup that failed, such as R.id.more when the icon is
            // absent, so that name appears in the message.
            Errors.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            throw null;
        }
        super(root);
        this.binding = pruningQueueHolder;
        View itemView = this.itemView;
        itemView.getClass();
        // Resolved once from the row's theme and returned by getBackgroundSlot.
        this.backgroundSlotAttr = ThemeUtils.resolveAttribute(R.attr.daumBackgroundSlot, itemView);
        ActionRunner.prepare(findViewByIdRecursive);
        // Both handlers share a class and differ by the last argument: 0 for the click layer with
        // onClick, and 1 for the more icon with listener.
        findViewByIdRecursive.setOnClickListener(new ClickHandler3(this, onClick, 0));
        imageView.setOnClickListener(new ClickHandler3(this, listener, 1));
        // One tag adapter per holder; bind replaces its list instead of creating a new adapter.
        recyclerView.setAdapter(new ZzimTagAdapter(onTagClick));
        // Tags are laid out by a FlexboxLayoutManager bound to the row's context.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this.itemView.getContext());
        flexboxLayoutManager.A(0);
        flexboxLayoutManager.B();
        recyclerView.setLayoutManager(flexboxLayoutManager);
    }

    @Override
    public final int getBackgroundSlot() {
        return this.backgroundSlotAttr;
    }

    @Override
    public final void bind(ZzimListItem model) {
        // Items of any other type are ignored, so the views keep their previous content.
        ZzimContentItem contentItem = model instanceof ZzimContentItem ? (ZzimContentItem) model : null;
        if (contentItem != null) {
            ArrayList tags = contentItem.tags;
            this.item = contentItem;
            ZzimUiModel zzimUiModel = contentItem.zzim;
            // Below, the click layer's content description joins title and channel name, as in
            // "Title, Channel", while the visible title shows displayTitle.
            PruningQueueHolder binding = this.binding;
            ((View) binding.clickLayer).setContentDescription(zzimUiModel.title + ", " + zzimUiModel.channelName);
            ((TextView) binding.title).setText(zzimUiModel.displayTitle);
            ((TextView) binding.channelName).setText(zzimUiModel.channelName);
            RoundedImageView roundedImageView2 = (RoundedImageView) binding.thumbnail;
            String str = zzimUiModel.thumbnailUrl;
            // 0 is VISIBLE and 8 is GONE, so an empty thumbnail URL removes the image from the
            // layout.
            roundedImageView2.setVisibility(str.length() > 0 ? 0 : 8);
            Context context = roundedImageView2.getContext();
            context.getClass();
            // Requests a 105 by 64 crop and passes the screen density. A null request loads a null
            // source.
            ThumbnailRequest thumbnail = ComposeUtilsKt.buildThumbnailUrl(str, 105, 64, context.getResources().getDisplayMetrics().density, ThumbnailMode.Crop, ThumbnailOption.A);
            ImageLoading.load(roundedImageView2, thumbnail != null ? thumbnail.source : null);
            RecyclerView recyclerView = (RecyclerView) binding.tagList;
            // The tag list is GONE when there are no tags.
            recyclerView.setVisibility(!tags.isEmpty() ? 0 : 8);
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // If the adapter has been replaced by another type, the tags are not pushed.
            ZzimTagAdapter tagAdapter = adapter instanceof ZzimTagAdapter ? (ZzimTagAdapter) adapter : null;
            if (tagAdapter != null) {
                tags.getClass();
                // The list is assigned by reference, and notifyDataSetChanged rebinds every tag
                // row.
                tagAdapter.tags = tags;
                tagAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void unbind() {
        // Drops the item and clears the thumbnail's image load through ImageLoading.
        this.item = null;
        ImageLoading.clear((RoundedImageView) this.binding.thumbnail);
    }
}
