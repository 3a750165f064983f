/*
 * Wires up the player layout once. It collects the layout's eleven views, then on its first
 * binding pass tells the drag layout which sibling views fill which role, and how large the
 * minimized player is and how far it sits from each edge. No observed fields or bound variables
 * exist, so the only dirty bit is the full-refresh bit set by invalidateAll. Nothing else in this
 * class triggers that setup again.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.daum.R;

public class FragmentPlayerBindingImpl extends FragmentPlayerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by resource id get slots 2 to 10. Slots 0 and 1, the root and the drag
        // layout, are located through their binding tags instead.
        sViewsWithIds.put(R.id.video_frame, 2);
        sViewsWithIds.put(R.id.video_box, 3);
        sViewsWithIds.put(R.id.video_player_with_dim, 4);
        sViewsWithIds.put(R.id.video_player, 5);
        sViewsWithIds.put(R.id.controller_container, 6);
        sViewsWithIds.put(R.id.video_info, 7);
        sViewsWithIds.put(R.id.list_content_view, 8);
        sViewsWithIds.put(R.id.overlay_whole_progress_view, 9);
        sViewsWithIds.put(R.id.editor_container, 10);
    }

    public FragmentPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the two tagged views plus the nine listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (net.daum.android.daum.player.widget.VideoDragLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (net.daum.android.daum.player.view.VideoPlayerView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Only the two tagged views have their tags cleared; the views found by id keep whatever
        // tag they had.
        this.playerRoot.setTag(null);
        this.videoDragLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 makes the next pass run the drag layout setup.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here means the setup block runs again only after another invalidateAll.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The drag layout is given resource ids, not view objects; each id names a view
            // declared in this same layout.
            this.videoDragLayout.setBoxId(R.id.video_box);
            this.videoDragLayout.setFrameId(R.id.video_frame);
            this.videoDragLayout.setInfoId(R.id.video_info);
            // getDimension returns a float already scaled for the display, so each minimized size
            // and margin reaches the drag layout in pixels.
            this.videoDragLayout.setMinimizedHeight(this.videoDragLayout.getResources().getDimension(R.dimen.player_minimized_height));
            this.videoDragLayout.setMinimizedMarginBottom(this.videoDragLayout.getResources().getDimension(R.dimen.player_minimized_margin_bottom));
            this.videoDragLayout.setMinimizedMarginLeft(this.videoDragLayout.getResources().getDimension(R.dimen.player_minimized_margin_left));
            this.videoDragLayout.setMinimizedMarginRight(this.videoDragLayout.getResources().getDimension(R.dimen.player_minimized_margin_right));
            this.videoDragLayout.setMinimizedMarginTop(this.videoDragLayout.getResources().getDimension(R.dimen.player_minimized_margin_top));
            this.videoDragLayout.setMinimizedWidth(this.videoDragLayout.getResources().getDimension(R.dimen.player_minimized_width));
            this.videoDragLayout.setPlayerId(R.id.video_player_with_dim);
            this.videoDragLayout.setControllerContainerId(R.id.controller_container);
            this.videoDragLayout.setInfoContentId(R.id.list_content_view);
            this.videoDragLayout.setEditorContainerId(R.id.editor_container);
            this.videoDragLayout.setOverlayWholeProgressViewId(R.id.overlay_whole_progress_view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
