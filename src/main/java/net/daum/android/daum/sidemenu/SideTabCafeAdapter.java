/*
 * Shows at most five cafes from a list in a RecyclerView. Each row is bound through a fresh
 * CafeViewModel that receives the weakly held cafe navigator. setCafeList swaps in a new list and
 * refreshes every row. createDecoration builds the row dividers, and both of its parts stop before
 * the fifth row.
 */
package net.daum.android.daum.sidemenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.databinding.ViewSideTabCafeItemBinding;
import net.daum.android.daum.net.model.CafeServiceModel;

public class SideTabCafeAdapter extends RecyclerView.Adapter<SideTabCafeAdapter.CafeItemViewHolder> {
    /**
     * Caps the rows shown. For example, 8 cafes show 5 rows and 3 cafes show 3.
     */
    private static final int MAX_ITEM_COUNT = 5;

    LayoutInflater mLayoutInflater;
    List<CafeServiceModel.Cafe> mCafeList;
    WeakReference<CafeNavigator> mNavigator;

    public SideTabCafeAdapter(Context context, CafeNavigator navigator) {
        mLayoutInflater = LayoutInflater.from(context);
        mNavigator = new WeakReference<CafeNavigator>(navigator);
    }

    @Override
    public CafeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CafeItemViewHolder(ViewSideTabCafeItemBinding.inflate(mLayoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(CafeItemViewHolder holder, int position) {
        // A new view model is created on every bind. The navigator passed in is null if it has
        // already been collected.
        CafeViewModel viewModel = new CafeViewModel(mNavigator.get());
        viewModel.setCafe(mCafeList.get(position));
        holder.bind(viewModel);
    }

    @Override
    public int getItemCount() {
        return mCafeList != null ? Math.min(MAX_ITEM_COUNT, mCafeList.size()) : 0;
    }

    void setCafeList(List<CafeServiceModel.Cafe> cafeList) {
        // Keeps the caller's list reference. A null list shows zero rows.
        mCafeList = cafeList;
        notifyDataSetChanged();
    }

    static RecyclerView.ItemDecoration createDecoration(final Context context) {
        final int dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.side_tab_divider_height);
        final Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.app_status_grey));
        return new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                SideTabCafeAdapter adapter = (SideTabCafeAdapter) parent.getAdapter();
                Rect rect = new Rect();
                // Dividers are drawn under at most the first four visible children. With five rows
                // the last one gets none; with three rows all three get one.
                int itemCount = Math.min(parent.getChildCount(), MAX_ITEM_COUNT - 1);
                for (int i = 0; i < itemCount; ++i) {
                    View child = parent.getChildAt(i);
                    rect.left = parent.getLeft();
                    rect.top = child.getBottom();
                    rect.right = parent.getRight();
                    // Each divider starts at the row's bottom edge and is dividerHeight pixels
                    // tall.
                    rect.bottom = child.getBottom() + dividerHeight;
                    c.drawRect(rect, paint);
                }
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Reserves divider space under adapter positions 0 to 3, matching the dividers
                // that onDraw paints.
                if (parent.getChildAdapterPosition(view) < MAX_ITEM_COUNT - 1) {
                    outRect.bottom = dividerHeight;
                }
            }
        };
    }

    class CafeItemViewHolder extends RecyclerView.ViewHolder {
        ViewSideTabCafeItemBinding mViewBinding;

        CafeItemViewHolder(ViewSideTabCafeItemBinding binding) {
            super(binding.getRoot());
            mViewBinding = binding;
        }

        void bind(CafeViewModel viewModel) {
            mViewBinding.setViewModel(viewModel);
            mViewBinding.executePendingBindings();
        }
    }
}
