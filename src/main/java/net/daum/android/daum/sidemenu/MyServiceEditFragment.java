/*
 * Lets the user reorder services by dragging and switch each one on or off, while keeping the
 * number switched on between 1 and 7. The adapter reads its list from MyServiceListManager,
 * changes items and their order in that list, and raises a modified flag on every change. A drag
 * starts only from a row's handle: the touch goes through OnStartDragListener into
 * ItemTouchHelper, whose callback swaps entries and copies the drag state into actionState. While
 * that state is not idle, the options menu ignores the home button. updateMyService, called by the
 * hosting activity as it finishes, sorts, notifies and saves through the manager only when the
 * modified flag is set.
 */
package net.daum.android.daum.sidemenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import net.daum.android.daum.R;
import net.daum.android.daum.sidemenu.data.SideMenuResult;

public class MyServiceEditFragment extends Fragment {

    private MyServiceListAdapter myServiceListAdapter;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Last state reported by ItemTouchHelper; it is not idle while a row is held, and
     * onOptionsItemSelected reads it to block menu actions.
     */
    private int actionState;
    private TextView countView;
    /**
     * One toast is kept so a new message can replace the visible text instead of queuing behind
     * it.
     */
    private Toast toast;

    /**
     * Passes a handle touch on to ItemTouchHelper; itemTouchHelper is only assigned in
     * onViewCreated, so this must not run before the view exists.
     */
    private OnStartDragListener onStartDragListener = new OnStartDragListener() {
        @Override
        public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
            itemTouchHelper.startDrag(viewHolder);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retValue = true;

        // While a drag is active, every item is reported as handled and nothing runs, so the home
        // button cannot leave the screen mid-drag.
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    getActivity().onBackPressed();
                    break;

                default:
                    retValue = super.onOptionsItemSelected(item);
                    break;
            }
        }

        return retValue;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null root, so the layout root gets no layout params from a parent here.
        return inflater.inflate(R.layout.fragment_my_service_edit, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.id_my_service_edit_list);
        // Reorders and toggles never change the list's own size, so RecyclerView can skip
        // measuring itself again on item changes.
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));

        // specify an adapter
        myServiceListAdapter = new MyServiceListAdapter(onStartDragListener);
        recyclerView.setAdapter(myServiceListAdapter);

        // Allows dragging up and down only; the swipe direction mask is 0.
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            ItemViewHolder dragViewHolder;

            @Override
            public boolean isLongPressDragEnabled() {
                // Long press is off, so a drag starts only from ACTION_DOWN on a row's handle
                // through startDrag.
                return false;
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                return false;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                // The adapter does not override getItemViewType, so every row has the default type
                // 0 and this check lets all pairs through.
                if (source.getItemViewType() != target.getItemViewType()) {
                    return false;
                }
                // Each report swaps just two entries: moving row 0 onto 1 and then 1 onto 2 swaps
                // twice, leaving the dragged item at index 2 and the old rows 1 and 2 shifted up
                // to 0 and 1.
                myServiceListAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                // Copies the state into the fragment field read by onOptionsItemSelected.
                MyServiceEditFragment.this.actionState = actionState;

                if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {

                    // isItemMove says whether any swap happened during this drag; it is cleared
                    // here so the next drag starts from false, and the toast names the dragged
                    // row's title.
                    if (myServiceListAdapter.isItemMove()) {
                        myServiceListAdapter.setIsItemMove(false);
                        showToast(dragViewHolder.textView.getText().toString() + " 메뉴 노출 순서가 변경되었습니다.");
                    }

                    // Undoes the disabled state and mask set when the drag began, then forgets the
                    // row.
                    if (dragViewHolder != null) {
                        dragViewHolder.itemView.setEnabled(true);
                        dragViewHolder.mask.setVisibility(View.GONE);
                        dragViewHolder = null;
                    }
                } else if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    // The held row is remembered so the idle branch can restore it; it stays
                    // disabled and masked while it is moved.
                    if (viewHolder instanceof ItemViewHolder) {
                        dragViewHolder = (ItemViewHolder) viewHolder;
                        dragViewHolder.itemView.setEnabled(false);
                        dragViewHolder.mask.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        itemTouchHelper.attachToRecyclerView(recyclerView);

        countView = (TextView) view.findViewById(R.id.id_my_service_count);
        // The first count comes from the manager; after that the click handler writes countView
        // itself.
        int enableCount = MyServiceListManager.getInstance().getEnableCount();
        countView.setText(String.valueOf(enableCount));
        countView.setContentDescription(String.format(Locale.KOREA, "최대 7개 중 %d개가 선택되어있습니다.", enableCount));
    }

    @Override
    public void onStop() {
        // Cancels a pending toast so it does not stay on screen after the fragment stops.
        super.onStop();
        if (toast != null) {
            toast.cancel();
        }
    }

    /**
     * Sorts with a null argument, tells listeners, then saves; does nothing if the view was never
     * created or no toggle or move happened.
     */
    public void updateMyService() {
        if (myServiceListAdapter != null && myServiceListAdapter.isModify()) {
            MyServiceListManager.getInstance().sortMyServiceList(null);
            MyServiceListManager.getInstance().deliverOnMyServiceUpdated();
            MyServiceListManager.getInstance().saveMyServiceListToFile(true);
        }
    }

    private void showToast(String msg) {
        // If the last toast is still showing, only its text changes; when getView returns null or
        // it is hidden, a new toast is made.
        if (toast != null && toast.getView() != null && toast.getView().isShown()) {
            toast.setText(msg);
        } else {
            toast = Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT);
        }

        toast.show();
    }

    /**
     * Views of one row: the toggle button, the title, the drag handle and the mask shown over a
     * row while it is dragged.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageButton imageView;
        TextView textView;
        ImageView handleView;
        View mask;

        public ItemViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageButton) itemView.findViewById(R.id.id_my_service_edit_btn);
            textView = (TextView) itemView.findViewById(R.id.id_my_service_edit_item_text);
            handleView = (ImageView) itemView.findViewById(R.id.id_my_service_edit_drag);
            mask = itemView.findViewById(R.id.id_my_service_edit_mask);
        }
    }

    /**
     * Inner class, not static, so clicks can reach showToast and countView of the fragment.
     */
    class MyServiceListAdapter extends RecyclerView.Adapter<ItemViewHolder> {

        /**
         * Set by any toggle or move and never cleared here; updateMyService reads it to decide
         * whether to save.
         */
        private boolean isModify;

        /**
         * List fetched from the manager in updateData; swaps and recommend changes apply to this
         * list and its items.
         */
        private List<SideMenuResult.MyService> categoryList;
        /**
         * Set by onItemMove; the touch callback reads and clears it when the drag ends.
         */
        private boolean isItemMove;

        private final OnStartDragListener onStartDragListener;

        public MyServiceListAdapter(OnStartDragListener onStartDragListener) {
            this.onStartDragListener = onStartDragListener;
            updateData();
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_my_service_list_item, parent, false);
            ItemViewHolder itemViewHolder = new ItemViewHolder(view);
            return itemViewHolder;
        }

        @Override
        public void onBindViewHolder(final ItemViewHolder holder, int position) {
            final SideMenuResult.MyService myService = categoryList.get(position);
            holder.textView.setText(myService.getTitle());
            // Both branches set every view because holders are recycled and may carry the previous
            // row's selected state.
            if (myService.getRecommend()) {
                holder.itemView.setSelected(true);
                holder.imageView.setSelected(true);
                holder.textView.setSelected(true);
                holder.imageView.setContentDescription(String.format("선택된 %s 선택", myService.getTitle()));
            } else {
                holder.itemView.setSelected(false);
                holder.imageView.setSelected(false);
                holder.textView.setSelected(false);
                holder.imageView.setContentDescription(String.format("%s 선택", myService.getTitle()));
            }

            // The listener captures this position's item and holder, and the next bind replaces
            // it.
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count is read from the manager on each click. With 1 switched on,
                    // turning it off gives 0 and is refused; with 7, turning another on is
                    // refused; with 3, turning one on shows 4.
                    int enableCount = MyServiceListManager.getInstance().getEnableCount();

                    if (myService.getRecommend()) {
                        if (--enableCount == 0) {
                            showToast("최소 1개 이상 서비스가 선택되어야 합니다.");
                            return;
                        }

                        holder.itemView.setSelected(false);
                        holder.imageView.setSelected(false);
                        holder.textView.setSelected(false);
                        myService.setRecommend("false");
                        showToast(myService.getTitle() + " 서비스가 숨겨 집니다.");
                    } else {
                        if (enableCount == 7) {
                            showToast("최대 7개까지만 선택 가능합니다.");
                            return;
                        }

                        ++enableCount;
                        holder.itemView.setSelected(true);
                        holder.imageView.setSelected(true);
                        holder.textView.setSelected(true);
                        myService.setRecommend("true");
                        showToast(myService.getTitle() + " 서비스가 추가됩니다.");
                    }

                    // Shows the count worked out above, not a value read again from the manager.
                    countView.setText(String.valueOf(enableCount));
                    countView.setContentDescription(String.format(Locale.KOREA, "최대 7개 중 %d개가 선택되어있습니다.", enableCount));

                    // Any accepted toggle marks the list as changed so it is saved when the screen
                    // finishes.
                    isModify = true;
                }
            });

            holder.handleView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A drag starts on the first touch of the handle; returning false leaves the
                    // event to the view's other handling.
                    if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                        onStartDragListener.onStartDrag(holder);
                    }
                    return false;
                }
            });

            holder.handleView.setContentDescription(String.format("%s 순서변경", myService.getTitle()));
        }

        @Override
        public int getItemCount() {
            return categoryList.size();
        }

        /**
         * Swaps the two entries and moves the row on screen, then sets both flags; the callback
         * ignores the returned value.
         */
        public boolean onItemMove(int fromPosition, int toPosition) {
            Collections.swap(categoryList, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
            isModify = true;
            isItemMove = true;
            return true;
        }

        public boolean isModify() {
            return isModify;
        }

        public boolean isItemMove() {
            return isItemMove;
        }

        public void setIsItemMove(boolean isItemMove) {
            this.isItemMove = isItemMove;
        }

        /**
         * Fetches the list again from the manager; here only the constructor calls it.
         */
        public void updateData() {
            categoryList = MyServiceListManager.getInstance().getMyServiceList();
        }
    }

    /**
     * Paints a 1dp line under each visible row across the list's width inside its padding.
     */
    private static class DividerItemDecoration extends RecyclerView.ItemDecoration {

        Paint paint;
        private int height;

        public DividerItemDecoration(Context context) {
            // 1dp in pixels, so a screen with density 3.0 gets a 3 pixel line.
            height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
            paint = new Paint();
            paint.setColor(ContextCompat.getColor(context, R.color.my_service_edit_divider));
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            final int left = parent.getPaddingLeft();
            final int right = parent.getWidth() - parent.getPaddingRight();
            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);

                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // getItemOffsets is not overridden, so no gap is reserved; the line starts at the
                // row's bottom margin, and onDraw paints it before the children.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + height;

                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    /**
     * Lets the adapter hand a row to the fragment to start dragging it.
     */
    interface OnStartDragListener {

        void onStartDrag(RecyclerView.ViewHolder viewHolder);
    }
}
