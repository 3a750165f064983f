/*
 * Feeds a RecyclerView with live chat rows laid out as a fixed header at adapter position 0, the
 * chat items of mItems at positions 1 through mItems.size(), and a footer at mItems.size() + 1
 * that only counts while it is visible. Every position lookup, bind and change notification
 * applies this one-slot shift, so mItems index i is always adapter position i + 1. Incoming chat
 * items are pushed at the top by addItems and trimmed from the bottom by cleanUp against
 * mMaxItemSize, while comment results are loaded or appended at the bottom. The header comment
 * count, footer state and current user id are kept here and handed to holders at bind time.
 */
package net.daum.android.daum.player.chatting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.data.alex.CommentResult;
import net.daum.android.daum.player.chatting.data.CommentItem;
import net.daum.android.daum.player.chatting.data.ConnectItem;
import net.daum.android.daum.player.chatting.data.LiveChatFooterItem;
import net.daum.android.daum.player.chatting.data.LiveChatHeaderItem;
import net.daum.android.daum.player.chatting.data.LiveChatItem;
import net.daum.android.daum.player.chatting.data.LiveChatType;
import net.daum.android.daum.player.chatting.holder.BaseChatViewHolder;
import net.daum.android.daum.player.chatting.holder.CommentViewHolder;
import net.daum.android.daum.player.chatting.holder.FooterViewHolder;
import net.daum.android.daum.player.chatting.holder.HeaderViewHolder;
import net.daum.android.daum.player.chatting.holder.MessageViewHolder;
import net.daum.android.daum.player.chatting.holder.ReactionViewHolder;
import net.daum.android.daum.player.chatting.holder.RewardViewHolder;
import net.daum.android.daum.player.chatting.holder.StaticViewHolder;
import net.daum.android.daum.player.chatting.holder.SystemViewHolder;
import net.daum.android.daum.player.chatting.util.WebLinkSpan;
import net.daum.android.daum.player.chatting.viewmodel.LiveTalkFooterItemState;

public class LiveChatAdapter extends RecyclerView.Adapter<BaseChatViewHolder> {
    static final String TAG = "LiveChatAdapter";

    /**
     * Gathers the link, header, footer and comment callbacks into one type so the single listener
     * given to the constructor can be passed to every holder that takes one.
     */
    public interface Listener extends WebLinkSpan.OnOpenLinkListener, HeaderViewHolder.Listener, FooterViewHolder.Listener, CommentViewHolder.Listener {}

    private final LiveChatHeaderItem headerItem = new LiveChatHeaderItem();
    private final LiveChatFooterItem footerItem = new LiveChatFooterItem();

    private LinkedList<LiveChatItem> mItems = new LinkedList<>();

    /**
     * Upper bound enforced only by cleanUp; with the default value no trimming ever happens.
     */
    private int mMaxItemSize = Integer.MAX_VALUE;

    private Listener listener;
    private Long currentUserId;

    static final ConnectItem CHAT_CONNECT = new ConnectItem();

    public LiveChatAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        LiveChatType itemType;
        if (position == 0) {
            itemType = headerItem.getType();
        } else if (position == mItems.size() + 1) {
            itemType = footerItem.getType();
        } else {
            itemType = mItems.get(position - 1).getType();
        }
        // The ordinal is turned back into a LiveChatType by LiveChatType.valueOf in
        // onCreateViewHolder, so both sides depend on the same enum numbering.
        return itemType.ordinal();
    }

    @Override
    public BaseChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Reaction, connecting, join, disable and system rows get holders without the listener;
        // PERMISSION and REPORT share the system layout, and any other type yields null.
        switch (LiveChatType.valueOf(viewType)) {
            case HEADER:
                return new HeaderViewHolder(inflater.inflate(R.layout.view_live_chat_header, parent, false), listener);
            case FOOTER:
                return new FooterViewHolder(inflater.inflate(R.layout.view_live_chat_footer, parent, false), listener);
            case COMMENT:
                return new CommentViewHolder(inflater.inflate(R.layout.view_live_chat_comment, parent, false),
                        listener);
            case MESSAGE:
                return new MessageViewHolder(inflater.inflate(R.layout.view_live_chat_message, parent, false),
                        listener);
            case REWARD:
                return new RewardViewHolder(inflater.inflate(R.layout.view_live_chat_reward, parent, false),
                        listener);
            case REACTION:
                return new ReactionViewHolder(inflater.inflate(R.layout.view_live_chat_reaction, parent, false));
            case CONNECTING:
                return new StaticViewHolder(inflater.inflate(R.layout.view_live_chat_connecting, parent, false));
            case JOIN:
                return new SystemViewHolder(inflater.inflate(R.layout.view_live_chat_join, parent, false));
            case DISABLE_ON:
                return new StaticViewHolder(inflater.inflate(R.layout.view_live_chat_disable_on, parent, false));
            case DISABLE_OFF:
                return new StaticViewHolder(inflater.inflate(R.layout.view_live_chat_disable_off, parent, false));
            case PERMISSION:
            case REPORT:
                return new SystemViewHolder(inflater.inflate(R.layout.view_live_chat_system, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(BaseChatViewHolder holder, int position) {
        if (position == 0) {
            holder.bindView(headerItem);
        } else if (position == mItems.size() + 1) {
            holder.bindView(footerItem);
        } else {
            LiveChatItem item = mItems.get(position - 1);

            // Comment rows also need the current user id, which is why setCurrentUserId rebinds
            // every row.
            if (holder instanceof CommentViewHolder) {
                ((CommentViewHolder) holder).bindView(item, currentUserId);
            } else {
                holder.bindView(item);
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseChatViewHolder holder) {
        holder.onViewAttached();
    }

    @Override
    public void onViewDetachedFromWindow(BaseChatViewHolder holder) {
        holder.onViewDetached();
    }

    @Override
    public int getItemCount() {
        // One slot for the header plus one more only while the footer is visible; with no items
        // and a hidden footer the count is 1.
        int count = mItems.size() + 1;
        if (footerItem.isVisible()) {
            count++;
        }
        return count;
    }

    public void setMaxItemSize(int maxItemSize) {
        // Only stores the limit; rows already present are trimmed on the next cleanUp call.
        mMaxItemSize = maxItemSize;
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    public void addItems(List<LiveChatItem> items, boolean cleanUp) {
        // New items go to the front of mItems, which is adapter positions 1 to items.size() just
        // under the header; an empty list skips the notification but can still trigger trimming.
        if (items.size() > 0) {
            mItems.addAll(0, items);
            notifyItemRangeInserted(1, items.size());
        }
        if (cleanUp) {
            cleanUp();
        }
    }

    public void cleanUp() {
        // Trims the oldest rows from the tail. Example: with a limit of 100 and 130 items, 30 go
        // one by one through removeLast; with 250 items, 150 would go, which is not fewer than the
        // limit, so the first 100 are copied into a new list instead.
        int removedItemCount = Math.max(0, mItems.size() - mMaxItemSize);
        if (removedItemCount > 0) {
            if (removedItemCount < mMaxItemSize) {
                while (mItems.size() > mMaxItemSize) {
                    mItems.removeLast();
                }
            } else {
                mItems = new LinkedList<>(mItems.subList(0, mMaxItemSize));
            }
            // The first removed row was at index mMaxItemSize, which is adapter position
            // mMaxItemSize + 1 after the header; with limit 100 and 30 removed, positions 101 to
            // 130 are reported.
            notifyItemRangeRemoved(mMaxItemSize + 1, removedItemCount);
        }
    }

    public void setCommentCount(long commentCount) {
        headerItem.setCommentCount(commentCount);
        // The comment count is shown by the header, which is always position 0.
        notifyItemChanged(0);
    }

    /**
     * Replaces all chat rows with converted comments; results that CommentItem.fromCommentResult
     * turns into null are dropped.
     */
    public void setCommentResults(Context context, List<CommentResult> comments) {
        List<LiveChatItem> commentItems = new ArrayList<>(comments.size());
        for (CommentResult comment : comments) {
            CommentItem item = CommentItem.fromCommentResult(context, comment);
            if (item != null) {
                commentItems.add(item);
            }
        }
        mItems.clear();
        mItems.addAll(commentItems);
        notifyDataSetChanged();
    }

    public void setFooterItemState(LiveTalkFooterItemState state) {
        // Footer slot, directly after the last chat item.
        int position = mItems.size() + 1;
        switch (state) {
            // LOADING and NORMAL differ only in the loading flag: a visible footer is rebound,
            // while a hidden one is made visible first so getItemCount already includes it when
            // the insert is reported.
            case LOADING:
                footerItem.setLoading(true);
                if (footerItem.isVisible()) {
                    notifyItemChanged(position);
                } else {
                    footerItem.setVisible(true);
                    notifyItemInserted(position);
                }
                break;

            case NORMAL:
                footerItem.setLoading(false);
                if (footerItem.isVisible()) {
                    notifyItemChanged(position);
                } else {
                    footerItem.setVisible(true);
                    notifyItemInserted(position);
                }
                break;

            case GONE:
                // Removal is only reported when the footer was showing, so repeated GONE states
                // change nothing.
                if (footerItem.isVisible()) {
                    footerItem.setVisible(false);
                    notifyItemRemoved(position);
                }
                break;

            default:
                break;
        }
    }

    public void addCommentResults(Context context, List<CommentResult> comments) {
        List<LiveChatItem> commentItems = new ArrayList<>(comments.size());
        for (CommentResult comment : comments) {
            CommentItem item = CommentItem.fromCommentResult(context, comment);
            if (item != null) {
                commentItems.add(item);
            }
        }
        // Taken before addAll, so it is the adapter position of the first appended comment.
        int position = mItems.size() + 1;
        mItems.addAll(commentItems);
        notifyItemRangeInserted(position, commentItems.size());
    }

    public void setCurrentUserId(Long currentUserId) {
        this.currentUserId = currentUserId;
        notifyDataSetChanged();
    }

    public Long getLastCommentId() {
        // Returns an id only when the bottom row is a comment; an empty list or a non-comment last
        // row gives null.
        if (!mItems.isEmpty()) {
            LiveChatItem item = mItems.getLast();
            if (item instanceof CommentItem) {
                return ((CommentItem) item).getCommentId();
            }
        }
        return null;
    }
}
