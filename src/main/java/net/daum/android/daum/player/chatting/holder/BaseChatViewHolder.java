/*
 * Base holder for chat list rows. Subclasses override bindView and the attach/detach hooks, which
 * do nothing here. The helpers fill a TextView from a string resource, or hide it when there is
 * nothing to show, and each helper ignores a null view.
 */
package net.daum.android.daum.player.chatting.holder;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.daum.player.chatting.data.LiveChatItem;

public class BaseChatViewHolder extends RecyclerView.ViewHolder {
    public BaseChatViewHolder(final View itemView) {
        super(itemView);
    }

    /**
     * Does nothing here; each subclass casts data to its own item type.
     */
    public void bindView(final LiveChatItem data) {
    }

    public void onViewAttached() {
    }

    public void onViewDetached() {
    }

    protected void setText(final TextView view, @StringRes final int resId, final Object... args) {
        if (null != view) {
            view.setText(view.getResources().getString(resId, args));
        }
    }

    /**
     * Hides the view when the text is null or empty, and shows it otherwise.
     */
    protected void setTextOrHide(final TextView view, final CharSequence text) {
        if (null != view) {
            view.setText(text);
            view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * If any format argument is null, the view is hidden and no string is built, so a missing
     * nickname never shows up as the word "null". When html is true, the formatted string is
     * parsed as HTML before being shown or hidden.
     */
    protected void setTextOrHide(final TextView view, final boolean html, @StringRes final int resId, final Object... args) {
        if (null == view) {
            return;
        }

        for (final Object arg : args) {
            if (null == arg) {
                view.setVisibility(View.GONE);
                return;
            }
        }

        final String text = view.getResources().getString(resId, args);
        if (html) {
            setTextOrHide(view, Html.fromHtml(text));
        } else {
            setTextOrHide(view, text);
        }
    }
}
