/*
 * A bottom sheet that lists feed delivery options for one channel and applies the chosen option
 * through FeedManager. newInstance stores the channel info in the fragment arguments. setupDialog
 * inflates the sheet and prepares the option list with a thin divider decoration.
 * onActivityCreated reads the channel info back and attaches an adapter whose row clicks change
 * the subscription type or unsubscribe, log a click event, then dismiss. It relies on setupDialog
 * having assigned optionList before onActivityCreated runs, since the adapter is set on that list.
 */
package net.daum.android.daum.feed.setting;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import net.daum.android.daum.R;
import net.daum.android.daum.feed.DaumBottomSheetDialogFragment;
import net.daum.android.daum.feed.FeedManager;
import net.daum.android.daum.feed.log.FeedTiaraLog;
import net.daum.android.daum.feed.setting.data.FeedSettingChannelResult;
import net.daum.android.framework.app.AppContextHolder;

public class FeedSettingBottomSheetFragment extends DaumBottomSheetDialogFragment {

    /**
     * Argument key under which newInstance stores the parcelable channel info and
     * onActivityCreated reads it back.
     */
    private static final String KEY_ARGS_CHANNEL_INFO = "key.args.channel.info";

    private FeedSettingChannelResult.ChannelInfo channelInfo;
    private FeedOptionListAdapter adapter;
    private RecyclerView optionList;
    private View contentView;

    /**
     * Passing the channel through arguments rather than a field lets the fragment rebuild it from
     * its Bundle after recreation, which is why ChannelInfo must be Parcelable.
     */
    public static FeedSettingBottomSheetFragment newInstance(FeedSettingChannelResult.ChannelInfo channelInfo) {
        FeedSettingBottomSheetFragment fragment = new FeedSettingBottomSheetFragment();

        Bundle args = new Bundle();
        args.putParcelable(KEY_ARGS_CHANNEL_INFO, channelInfo);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        contentView = View.inflate(getContext(), R.layout.fragment_feed_bottom_sheet, null);
        dialog.setContentView(contentView);

        // The content view's parent is the sheet container that carries the BottomSheetBehavior;
        // skipping the collapsed state makes a dragged-down sheet hide instead of stopping
        // half-open.
        BottomSheetBehavior.from((View) contentView.getParent()).setSkipCollapsed(true);

        optionList = contentView.findViewById(R.id.feed_option_list);
        optionList.setLayoutManager( new LinearLayoutManager( getContext() ) );

        // One dip is converted to pixels and truncated by the int cast, e.g. density 3.0 gives 3
        // px while density 0.75 gives 0 px and no visible divider.
        optionList.addItemDecoration(new VerticalSpaceItemDecoration(getContext(),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, getResources().getDisplayMetrics())));
        contentView.findViewById(R.id.feed_option_close).setOnClickListener(v -> dismiss());
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState ) {
        super.onActivityCreated( savedInstanceState );
        Bundle bundle = getArguments();
        // Without arguments or channel info the method returns before creating an adapter, so the
        // sheet shows an empty list.
        if ( bundle == null ) {
            return;
        }
        channelInfo = bundle.getParcelable(KEY_ARGS_CHANNEL_INFO);
        if ( channelInfo == null ) {
            return;
        }
        final String subscribeType = channelInfo.getSubscribeType();
        // The anonymous subclass adds the click handling, and subscribeType is captured once here,
        // so the checks below compare against the type at creation time.
        adapter = new FeedOptionListAdapter(subscribeType, channelInfo.isDeleted()) {
            @Override
            public FeedOptionHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
                FeedOptionHolder holder = super.onCreateViewHolder( parent, viewType );
                holder.itemView.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick( View v ) {
                        // The tag is the menu item id that onBindViewHolder stores on the row.
                        int itemId = (int) v.getTag();
                        switch (itemId) {
                            case R.id.delivery_option_all:
                                // Choosing the type that is already active sends no request and
                                // logs nothing, but the sheet still closes.
                                if(!TextUtils.equals("all",subscribeType)) {
                                    FeedManager.getInstance().subscribeTypeChange(getActivity(), channelInfo.getChannelCode(), "all");
                                    FeedTiaraLog.Setting.sendClickEvent("subscribe_channel", "all_feed");
                                }
                                break;
                            case R.id.delivery_option_popular:
                                if(!TextUtils.equals("best", subscribeType)) {
                                    FeedManager.getInstance().subscribeTypeChange(getActivity(), channelInfo.getChannelCode(), "best");
                                    FeedTiaraLog.Setting.sendClickEvent("subscribe_channel", "best_feed");
                                }
                                break;
                            case R.id.delivery_option_unsubscribe:
                                // Unsubscribing runs regardless of the current subscription type.
                                FeedManager.getInstance().subscribeChannel(getActivity(), channelInfo.getChannelCode(), false);
                                FeedTiaraLog.Setting.sendClickEvent("subscribe_channel", "cancel");
                                break;
                            default:
                                break;
                        }
                        // Every click closes the sheet, including ids matched by no case.
                        dismiss();
                    }
                } );
                return holder;
            }
        };
        optionList.setAdapter( adapter );
    }

    private static class FeedOptionHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView titleView;
        TextView subtitleView;
        View checkView;

        public FeedOptionHolder( View itemView ) {
            super( itemView );
            iconView = itemView.findViewById( R.id.id_icon );
            titleView = itemView.findViewById( R.id.id_title );
            subtitleView = itemView.findViewById( R.id.id_subtitle );
            checkView = itemView.findViewById( R.id.id_checkbox );
        }
    }

    private static class FeedOptionListAdapter extends RecyclerView.Adapter<FeedOptionHolder> {
        private Menu menu;
        private MenuInflater menuInflater;
        private final String subscribeType;
        private final boolean isDeleted;
        /**
         * Count of hidden menu items passed over when mapping positions; it is never reset, so the
         * offset found on the first lookup is reused for every later position.
         */
        int skipCount = 0;

        public FeedOptionListAdapter( String subscribeType, boolean isDeleted) {
            menu = new MenuBuilder(AppContextHolder.getContext());
            menuInflater = new MenuInflater(AppContextHolder.getContext());
            this.subscribeType = subscribeType;
            this.isDeleted = isDeleted;
            settingMenu();
        }

        @Override
        public FeedOptionHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
            View itemView = LayoutInflater.from( parent.getContext() ).inflate(
                    R.layout.view_feed_option_list_item, parent, false );
            return new FeedOptionHolder( itemView );
        }

        @Override
        public void onBindViewHolder( FeedOptionHolder holder, int position ) {
            // Only the popular and all rows get a selected state and check mark, each shown when
            // subscribeType equals "best" or "all" respectively.
            MenuItem menuItem = getMenuItem( position );
            holder.iconView.setImageDrawable( menuItem.getIcon() );
            holder.titleView.setText( menuItem.getTitle() );
            holder.itemView.setTag( menuItem.getItemId() );
            if ( menuItem.getItemId() == R.id.delivery_option_popular) {
                if (TextUtils.equals("best", subscribeType)) {
                    holder.iconView.setSelected(true);
                    holder.titleView.setSelected(true);
                    holder.checkView.setVisibility(View.VISIBLE);
                } else {
                    holder.iconView.setSelected(false);
                    holder.titleView.setSelected(false);
                    holder.checkView.setVisibility(View.GONE);
                }
            } else if (menuItem.getItemId() == R.id.delivery_option_all) {
                if (TextUtils.equals("all", subscribeType)) {
                    holder.iconView.setSelected(true);
                    holder.titleView.setSelected(true);
                    holder.checkView.setVisibility(View.VISIBLE);
                } else {
                    holder.iconView.setSelected(false);
                    holder.titleView.setSelected(false);
                    holder.checkView.setVisibility(View.GONE);
                }
            }
            // The whole row's selected state follows the icon's, so row backgrounds match the
            // check mark.
            if(holder.iconView.isSelected()) {
                holder.itemView.setSelected(true);
            } else {
                holder.itemView.setSelected(false);
            }
            // The spoken description is the item title followed by a comma and a fixed suffix.
            holder.itemView.setContentDescription(String.format("%s,\ubc84\ud2bc", menuItem.getTitle()));
        }

        @Override
        public long getItemId( int position ) {
            // Every position reports the same id 0.
            return 0;
        }

        @Override
        public int getItemCount() {
            // Only visible items count, so with a deleted channel the count is the menu size minus
            // the two hidden items.
            int count = 0;
            int size = menu.size();
            for (int idx = 0; idx < size; idx++) {
                if (menu.getItem(idx).isVisible()) count++;
            }
            return count;
        }

        // Skips hidden menu items so that adapter positions map onto visible items only
        private MenuItem getMenuItem(int adapterPosition){
            // Trace for a deleted channel with skipCount 0: position 0 reads item 0, which is
            // hidden, so skipCount becomes 1; item 1 is hidden too, so skipCount becomes 2; item 2
            // is visible and returned. Later calls start at offset 2 directly, so position p maps
            // to item p + 2.
            final MenuItem item = menu.getItem(skipCount + adapterPosition);
            if(item.isVisible()) return item;
            skipCount++;
            return getMenuItem(adapterPosition);
        }

        /**
         * Items come in the order of the menu resource. A deleted channel hides the first two,
         * which assumes the resource has at least two items, since getItem throws on a missing
         * index.
         */
        public void settingMenu(){
            menuInflater.inflate( R.menu.delivery_feed_options_setting_more, menu );
            if(isDeleted) {
                menu.getItem(0).setVisible(false);
                menu.getItem(1).setVisible(false);
            }
        }
    }

    private static class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Pixel height used both as the gap reserved below each item and as the thickness of the
         * drawn divider.
         */
        private int height;
        Paint paint;
        public VerticalSpaceItemDecoration(Context context, int height) {
            this.height = height;
            paint = new Paint();
            paint.setColor( ContextCompat.getColor(context, R.color.feed_more_divider ));
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // The divider spans the list width inside its horizontal padding.
            final int left = parent.getPaddingLeft();
            final int right = parent.getWidth() - parent.getPaddingRight();

            final int childCount = parent.getChildCount();
            // Stopping at childCount - 1 leaves the last attached child without a divider line.
            for (int i = 0; i < childCount - 1; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Example: a child whose bottom is 120 with no bottom margin and height 3 gets a
                // divider from 120 to 123, inside the gap reserved by getItemOffsets.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + this.height;

                c.drawRect(left, top, right, bottom, paint);
            }
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The gap is reserved below every item, including the last, so the last row keeps
            // blank space even though no line is drawn there.
            outRect.bottom = this.height;
        }
    }
}
