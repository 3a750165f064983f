/*
 * Binds one saved item row. updateItem stores the position and the ZzimListItem, then fills the
 * title, source, thumbnail, deleted state and tags. The click handlers bound through the layout
 * act on that stored state: each sends a dpath through sendTiara, then calls the
 * ZzimItemEventListener. A TagsAdapter created once per holder shows the item's tags in a wrapping
 * row and turns tag clicks into onLoadByTag calls. updateItem must run before any click, since the
 * handlers read the stored item.
 */
package net.daum.android.daum.zzim.list.holder;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import net.daum.android.daum.R;
import net.daum.android.daum.databinding.ItemZzimListBinding;
import net.daum.android.daum.glide.GlideApp;
import net.daum.android.daum.zzim.ZzimUtils;
import net.daum.android.daum.zzim.data.ZzimItem;
import net.daum.android.daum.zzim.list.TagsAdapter;
import net.daum.android.daum.zzim.list.ZzimItemEventListener;
import net.daum.android.daum.zzim.list.ZzimTagEventListener;
import net.daum.android.daum.zzim.list.data.ZzimListItem;
import net.daum.android.framework.net.URLUtils;

public class ZzimItemViewHolder extends BaseViewHolder {
    /**
     * Set after construction. The tag callback and the click handlers read this field at click
     * time, so a listener set later still applies.
     */
    private ZzimItemEventListener itemEventListener;

    private ItemZzimListBinding itemViewBinding;
    private ZzimListItem zzimListItem;
    private int itemIndex;
    private TagsAdapter tagListAdapter;
    private String contentButtonDescription;

    public void setItemEventListener(ZzimItemEventListener listener) {
        itemEventListener = listener;
    }

    public ZzimItemViewHolder(final ItemZzimListBinding binding) {
        super(binding.getRoot());
        itemViewBinding = binding;
        itemViewBinding.setZzimItemList(this);

        // 태그 목록
        tagListAdapter = new TagsAdapter();
        // Tag clicks are passed on as onLoadByTag; when no listener is set they are dropped.
        tagListAdapter.setTagEventListener(new ZzimTagEventListener() {
            @Override
            public void onClickTag(String tag) {
                if (itemEventListener != null) {
                    itemEventListener.onLoadByTag(tag);
                }
            }
        });
        itemViewBinding.tagList.setAdapter(tagListAdapter);
        // Flexbox in row direction with wrapping lets the tags flow onto further lines.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(itemView.getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        itemViewBinding.tagList.setLayoutManager(layoutManager);

        contentButtonDescription = itemView.getResources().getString(R.string.zzim_accessibility_button);

    }

    public void onClickZzimItem(View v) {
        // An item with an empty URL has nothing to open, so the click is ignored.
        if (itemEventListener != null && !TextUtils.isEmpty(zzimListItem.getZzimItem().getUrl())) {
            sendTiara("list item");
            itemEventListener.onOpenBrowser(zzimListItem.getZzimItem().getUrl());
        }
    }

    public void onClickDelete(View v) {
        if (itemEventListener != null && !TextUtils.isEmpty(zzimListItem.getZzimItem().getId())) {
            // The same button logs "item del_cancel" for an item already marked deleted and "item
            // del" otherwise. onDeleteItem is called in both cases and decides what to do.
            sendTiara(zzimListItem.isDeleted() ? "item del_cancel" : "item del");
            itemEventListener.onDeleteItem(itemIndex, zzimListItem);
        }
    }

    public void onClickMenuMore(View v) {
        if (itemEventListener != null) {
            sendTiara("item more");
            itemEventListener.onMenuMore(itemIndex, zzimListItem);
        }
    }

    @Override
    public void updateItem(int itemIndex, ZzimListItem zzimListItem, int statusTextRes) {
        this.itemIndex = itemIndex;
        this.zzimListItem = zzimListItem;

        final ZzimItem zzimItem = zzimListItem.getZzimItem();
        // 제목
        if (!TextUtils.isEmpty(zzimItem.getTitle())) {
            itemViewBinding.textTitle.setText(zzimItem.getTitle());
        } else {
            // With no title, the raw URL is shown instead.
            itemViewBinding.textTitle.setText(zzimItem.getUrl());
        }
        // 제공서비스명
        if (!TextUtils.isEmpty(zzimItem.getOriginService())) {
            itemViewBinding.textChannelName.setText(zzimItem.getOriginService());
            itemViewBinding.textChannelName.setContentDescription(zzimItem.getOriginService() + contentButtonDescription);
        } else {
            // With no service name, the host part of the URL is shown, with the same accessibility
            // suffix.
            itemViewBinding.textChannelName.setText(Uri.parse(zzimItem.getUrl()).getHost());
            itemViewBinding.textChannelName.setContentDescription(Uri.parse(zzimItem.getUrl()).getHost() + contentButtonDescription);
        }
        // 썸네일
        if (!TextUtils.isEmpty(zzimItem.getThumbnailUrl())) {
            itemViewBinding.thumbnail.setVisibility(View.VISIBLE);
            // The thumbnail address is resolved against the item URL, passed through
            // ZzimUtils.getThumbnailUrl, and appended as the fname parameter of a fixed thumbnail
            // endpoint.
            String thumbnailUrlForGlide = "http://img1.thumbcdn.example/thumb/C204x124a/?fname=" + ZzimUtils.getThumbnailUrl(URLUtils.getProtocolRelativeUrl(zzimItem.getUrl(), zzimItem.getThumbnailUrl()), true);
            GlideApp
                    .with(itemViewBinding.thumbnail.getContext())
                    .load(thumbnailUrlForGlide)
                    .placeholder(R.color.transparent)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(itemViewBinding.thumbnail);
        } else {
            // Holders are reused, so the previous item's image is cleared before the view is
            // hidden.
            itemViewBinding.thumbnail.setImageBitmap(null);
            itemViewBinding.thumbnail.setVisibility(View.GONE);
        }
        // 삭제된 아이템 상태
        if (zzimListItem.isDeleted()) {
            // A deleted row disables its menu and body and hides them from accessibility. The else
            // branch restores all of these, because a reused holder may carry the other state.
            itemViewBinding.more.setEnabled(false);
            itemViewBinding.container.setEnabled(false);
            // INVISIBLE rather than GONE keeps the delete button's space in the layout.
            itemViewBinding.delete.setVisibility(View.INVISIBLE);
            itemViewBinding.layoutDeleted.setVisibility(View.VISIBLE);
            // 접근성 설정
            ViewCompat.setImportantForAccessibility(itemViewBinding.more, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
            ViewCompat.setImportantForAccessibility(itemViewBinding.container, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
        } else {
            itemViewBinding.more.setEnabled(true);
            itemViewBinding.container.setEnabled(true);
            itemViewBinding.delete.setVisibility(View.VISIBLE);
            itemViewBinding.layoutDeleted.setVisibility(View.GONE);
            // 접근성 설정
            ViewCompat.setImportantForAccessibility(itemViewBinding.more, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
            ViewCompat.setImportantForAccessibility(itemViewBinding.container, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
        }
        // 태그
        if (zzimItem.getTags() != null) {
            // The selected tag and the enabled flag follow the row, so the tags of a deleted item
            // are disabled.
            tagListAdapter.setSelectedTagName(zzimListItem.getTagName());
            tagListAdapter.setEnabledStatus(!zzimListItem.isDeleted());
            tagListAdapter.setTags(zzimItem.getTags());
            itemViewBinding.tagList.setVisibility(View.VISIBLE);
        } else {
            // Clearing the adapter stops tags from a previously bound item from staying visible.
            tagListAdapter.clear();
            itemViewBinding.tagList.setVisibility(View.GONE);
        }
    }
}
