/*
 * Shows a bottom-sheet list of actions for one feed card passed in through newInstance's
 * arguments. setupDialog builds the sheet and an empty RecyclerView; onActivityCreated then reads
 * the card, looks up the channel's subscribe type through FeedManager, and attaches a
 * FeedOptionListAdapter whose rows come from an inflated menu resource. Each row's tag holds its
 * menu item id, and one click handler switches on that tag to block, unsubscribe, change the
 * subscribe type, add a ZzimItem or delete the feed, usually dismissing the sheet afterward. The
 * settings row instead swaps the adapter's menu in place and keeps the sheet open.
 */
package net.daum.android.daum.feed;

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

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.accountmanage.AppLoginManager;
import net.daum.android.daum.accountmanage.SimpleAppLoginListener;
import net.daum.android.daum.feed.data.Card;
import net.daum.android.daum.feed.data.Item;
import net.daum.android.daum.feed.data.Property;
import net.daum.android.daum.feed.log.FeedTiaraLog;
import net.daum.android.daum.zzim.ZzimUtils;
import net.daum.android.daum.zzim.data.ZzimItem;
import net.daum.android.framework.app.AppContextHolder;
import net.daum.mf.login.LoginStatus;

public class FeedBottomSheetFragment extends DaumBottomSheetDialogFragment {

    private static final String KEY_ARGS_CARD = "key.args.card";

    /**
     * The card travels as a Parcelable argument, so it is restored with the fragment;
     * onActivityCreated reads it back under KEY_ARGS_CARD.
     */
    public static FeedBottomSheetFragment newInstance(Card card) {
        FeedBottomSheetFragment fragment = new FeedBottomSheetFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_ARGS_CARD, card);
        fragment.setArguments(args);
        return fragment;
    }

    private View contentView;
    private RecyclerView optionList;
    /**
     * Package-private so the anonymous adapter subclass can call settingMenu on it; stays null
     * when the arguments or the card are missing.
     */
    FeedOptionListAdapter adapter;
    Card card;

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Inflated without a parent because the dialog attaches it through setContentView on the
        // next line.
        contentView = View.inflate(getContext(), R.layout.fragment_feed_bottom_sheet, null);
        dialog.setContentView(contentView);

        // The content view's parent exists only after setContentView and is the container
        // BottomSheetBehavior is read from; skipping the collapsed state lets the sheet go from
        // expanded straight to hidden.
        BottomSheetBehavior.from((View)contentView.getParent()).setSkipCollapsed(true);

        optionList = contentView.findViewById(R.id.feed_option_list);
        optionList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The 1 dp divider height is converted to pixels using the display density, for example 3
        // px at density 3.0.
        optionList.addItemDecoration( new VerticalSpaceItemDecoration(getContext(),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics() )));
        contentView.findViewById(R.id.feed_option_close).setOnClickListener( v -> dismiss() );
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle args = getArguments();
        // Without arguments or a card, no adapter is set, so the list stays empty and no option
        // click can happen.
        if( args == null )
            return;

        this.card = args.getParcelable(KEY_ARGS_CARD);
        if( this.card == null )
            return;

        final Property prop = card.getProp();
        // A null subscribe type, which is also used when the card has no property, makes the
        // adapter show the unsubscribe group instead of the subscribe group.
        final String subscribeType = prop != null ? FeedManager.getInstance().getSubscribeType(prop.getChannelCode()) : null;
        // An anonymous subclass, so the click handlers can reach this fragment's card, dismiss and
        // adapter.
        adapter = new FeedOptionListAdapter(subscribeType) {
            @NonNull
            @Override
            public FeedOptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                FeedOptionHolder holder = super.onCreateViewHolder(parent, viewType);
                // The listener is attached once per created holder; the action is chosen at click
                // time from the tag set in onBindViewHolder, so a reused holder acts on the row it
                // currently shows.
                holder.itemView.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag is the Integer menu item id stored by onBindViewHolder, unboxed
                        // for the switch.
                        switch ((int)v.getTag()) {
                            case R.id.delivery_option_block: // 차단하기
                                FeedManager.getInstance().blockChannel(card);
                                dismiss();

                                FeedTiaraLog.App.sendClickEvent(card, "reject");
                                break;
                            case R.id.delivery_option_unsubscribe: // 구독취소
                                subscribeChannel(card, false);
                                FeedTiaraLog.App.sendClickEvent(card, "cancel");
                                break;
                            case R.id.delivery_option_popular: // 주요 뉴스만 받기
                                // Dismissing happens inside subscribeTypeChange, so if the card's
                                // first item has no property, the sheet stays open.
                                subscribeTypeChange(card, "best" );
                                break;
                            case R.id.delivery_option_all: // 모든 뉴스 받기
                                subscribeTypeChange(card, "all");
                                break;
                            case R.id.delivery_option_subscribe_setting: // 구독 설정 메뉴
                                // Does not dismiss: the rows are replaced in place by the settings
                                // menu.
                                adapter.settingMenu();
                                FeedTiaraLog.App.sendClickEvent(card, "change");
                                break;
                            case R.id.delivery_option_zzim: // 아이템 찜하기
                                // When logged out, the add waits for a one-time login listener
                                // while the parent fragment starts login; the sheet dismisses in
                                // both cases.
                                if( AppLoginManager.getInstance().isLogin() ) {
                                    addZzim(card);
                                } else {
                                    AppLoginManager.getInstance().addOneTimeLoginListener(new SimpleAppLoginListener() {
                                        @Override
                                        public void onLoginSuccess(LoginStatus loginStatus) {
                                            addZzim(card);
                                        }
                                    });
                                    Fragment parent = getParentFragment();
                                    AppLoginManager.getInstance().startSimpleLoginActivity( parent );
                                }
                                dismiss();
                                FeedTiaraLog.App.sendClickEvent(card, "zzim");
                                break;
                            case R.id.delivery_option_delete: // 피드 삭제하기
                                FeedManager.getInstance().removeFeed(card);
                                dismiss();
                                FeedTiaraLog.App.sendClickEvent(card, "delete");
                                break;
                            // Any other id only closes the sheet.
                            default:
                                dismiss();
                                break;
                        }
                    }
                });
                return holder;
            }
        };
        optionList.setAdapter(adapter);
    }

    /**
     * Reads the channel code from the first item's property, not the card's own property used in
     * onActivityCreated; a missing property returns without dismissing.
     */
    void subscribeChannel(Card card, boolean delivery) {
        Property prop = card.getItemProperty(0);
        if( prop == null )
            return;

        String channelCode = prop.getChannelCode();
        FeedManager.getInstance().subscribeChannel(getContext(), channelCode, delivery );

        dismiss();
    }

    /**
     * Type is the literal "best" or "all" from the click handler, the same strings
     * onBindViewHolder compares subscribeType against.
     */
    void subscribeTypeChange(Card card, String type ) {
        Property prop = card.getItemProperty(0);
        if( prop == null )
            return;

        String channelCode = prop.getChannelCode();
        FeedManager.getInstance().subscribeTypeChange(getContext(), channelCode, type );

        dismiss();
    }

    /**
     * ZzimUtils.add needs the parent fragment's view, so a missing parent, a parent without a
     * view, or a card whose items list is null ends silently.
     */
    void addZzim(Card card) {
        final Fragment parent = getParentFragment();
        if( parent == null )
            return;

        final View parentView = parent.getView();
        if( parentView == null )
            return;

        List<Item> items = card.getItems();
        if( items == null )
            return;

        int itemCount = items.size();
        // Only the first item is added, with its URL, title, a thumbnail derived from its image
        // and the card title as origin service.
        if (itemCount > 0) {
            Item item = card.getItem(0);

            ZzimItem zzimItem = new ZzimItem();
            zzimItem.setUrl(item.getUrl());
            zzimItem.setTitle(item.getTitle());
            zzimItem.setThumbnailUrl(ZzimUtils.getThumbnailUrl(item.getImg(), false));

            zzimItem.setOriginService( card.getTitle() );
            ZzimUtils.add(zzimItem, parentView);
        }
    }

    /**
     * Reserves a band of the given height below each row and paints it in the feed_more_divider
     * colour, so the bars never overlap row content.
     */
    static class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int height;
        Paint paint;

        VerticalSpaceItemDecoration(Context context, int height) {
            this.height = height;
            paint = new Paint();
            paint.setColor(ContextCompat.getColor(context, R.color.feed_more_divider));
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            final int left = parent.getPaddingLeft();
            final int right = parent.getWidth() - parent.getPaddingRight();

            final int childCount = parent.getChildCount();

            // Stopping at childCount-1 leaves the last attached child without a bar, although
            // getItemOffsets still reserves space below it.
            for (int i = 0; i < childCount-1 ; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // A bar starts at the child's bottom plus its bottom margin; for example, bottom
                // 120, margin 0 and height 3 paint from y 120 to 123.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + height;
                c.drawRect(left, top, right, bottom, paint);
            }
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = height;
        }
    }

    /**
     * Shows the visible items of an inflated Menu as rows, with MenuBuilder serving only as a
     * container for the menu resource's ids, titles, icons and group visibility.
     */
    private static class FeedOptionListAdapter extends RecyclerView.Adapter<FeedOptionHolder> {
        /**
         * Offset added to positions to skip hidden menu items; it is reset to 0 whenever the menu
         * is rebuilt.
         */
        int skipCount = 0;

        private Menu menu;
        private MenuInflater menuInflater;
        private final String subscribeType;
        FeedOptionListAdapter( String subscribeType ) {
            // Uses the application context, so the menu objects hold no reference to the
            // fragment's activity.
            menu = new MenuBuilder( AppContextHolder.getContext() );
            menuInflater = new MenuInflater( AppContextHolder.getContext() );
            this.subscribeType = subscribeType;
            defaultMenu();
        }

        @NonNull
        @Override
        public FeedOptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate( R.layout.view_feed_option_list_item, parent, false );
            return new FeedOptionHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull FeedOptionHolder holder, int position) {
            MenuItem menuItem = getMenuItem(position);

            holder.iconView.setImageDrawable( menuItem.getIcon() );
            holder.titleView.setText( menuItem.getTitle() );
            // Holders are reused, so the title's selection is cleared on each bind; the popular
            // and all rows set it again below.
            holder.titleView.setSelected( false );
            holder.itemView.setTag( menuItem.getItemId() );

            // Any subscribeType other than "best", including null, shows the all-news subtitle
            // text.
            if( menuItem.getItemId() == R.id.delivery_option_subscribe_setting ) {
                holder.subtitleView.setVisibility( View.VISIBLE );
                if( TextUtils.equals("best", subscribeType) ) {
                    holder.subtitleView.setText( R.string.feed_option_setting_best );
                } else {
                    holder.subtitleView.setText( R.string.feed_option_setting_all );
                }
            } else if( menuItem.getItemId() == R.id.delivery_option_popular ) {
                // The row that matches subscribeType gets a selected icon and title and a visible
                // check, and the non-matching row has them cleared.
                if( TextUtils.equals("best", subscribeType) ) {
                    holder.iconView.setSelected( true );
                    holder.titleView.setSelected( true );
                    holder.checkView.setVisibility( View.VISIBLE );
                } else {
                    holder.iconView.setSelected( false );
                    holder.titleView.setSelected( false );
                    holder.checkView.setVisibility( View.GONE );
                }
            } else if( menuItem.getItemId() == R.id.delivery_option_all ) {
                if( TextUtils.equals("all", subscribeType) ) {
                    holder.iconView.setSelected( true );
                    holder.titleView.setSelected( true );
                    holder.checkView.setVisibility( View.VISIBLE );
                } else {
                    holder.iconView.setSelected( false );
                    holder.titleView.setSelected( false );
                    holder.checkView.setVisibility( View.GONE );
                }
            }
        }

        @Override
        public int getItemCount() {
            // Counts only visible items, so the group hidden by defaultMenu shortens the list.
            int count = 0;
            int size = menu.size();
            for (int i = 0; i < size; i++) {
                MenuItem item = menu.getItem(i);
                if (item.isVisible())
                    count++;
            }

            return count;
        }

        /**
         * Maps a position to a menu index by adding skipCount, and on a hidden item raises
         * skipCount and retries. skipCount persists between calls: with items [hidden, B, C],
         * position 0 raises it to 1 and returns B, then position 1 reads index 2 and returns C.
         */
        private MenuItem getMenuItem(int position) {
            MenuItem menuItem = menu.getItem(skipCount + position);
            if (menuItem.isVisible())
                return menuItem;

            skipCount++;

            return getMenuItem(position);
        }

        /**
         * Rebuilds the menu from the phone options resource and shows exactly one group: subscribe
         * when a type is known, unsubscribe when it is null.
         */
        private void defaultMenu() {
            skipCount = 0;
            menu.clear();
            menuInflater.inflate(R.menu.delivery_feed_options_phone, menu);

            menu.setGroupVisible(R.id.delivery_option_group_subscribe, subscribeType != null);
            menu.setGroupVisible(R.id.delivery_option_group_unsubscribe, subscribeType == null);
        }

        void settingMenu() {
            // Reset because the new menu has its own set of hidden items.
            skipCount = 0;
            menu.clear();
            // Fixed counts: RecyclerView expects 4 to equal the rows shown before and 2 the rows
            // of the settings menu, or its change tracking goes out of step.
            notifyItemRangeRemoved( 0, 4 );
            menuInflater.inflate(R.menu.delivery_feed_options_setting, menu);
            notifyItemRangeInserted( 0, 2 );
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }
    }

    /**
     * Looks up the icon, title, subtitle and check views once per inflated row.
     */
    private static class FeedOptionHolder extends RecyclerView.ViewHolder {

        ImageView iconView;
        TextView titleView;
        TextView subtitleView;
        View checkView;

        FeedOptionHolder(View itemView) {
            super(itemView);

            iconView = itemView.findViewById( R.id.id_icon );
            titleView = itemView.findViewById( R.id.id_title );
            subtitleView = itemView.findViewById( R.id.id_subtitle );
            checkView = itemView.findViewById( R.id.id_checkbox );
        }
    }
}
