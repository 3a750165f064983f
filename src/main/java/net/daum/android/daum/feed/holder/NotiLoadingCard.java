/*
 * Notification-list counterpart of the feed loading row. It creates no body part and finds the
 * progress bar and description in its own view. After the base bind it shows the spinner while the
 * Noti reports loading and the description otherwise. The layout flag passed to bindView is only
 * forwarded to the base class.
 */
package net.daum.android.daum.feed.holder;

import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.daum.android.daum.R;
import net.daum.android.daum.feed.ItemEventListener;
import net.daum.android.daum.feed.NotiItemHolder;
import net.daum.android.daum.feed.data.Noti;
import net.daum.android.daum.feed.holder.inner.Body;
import net.daum.android.daum.feed.holder.inner.ViewHolder;

public class NotiLoadingCard extends NotiItemHolder {
    ProgressBar progressBar;
    TextView description;
    public NotiLoadingCard(View view, Handler handler) {
        super(view, handler);
        description = view.findViewById(R.id.feed_loading_description);
        progressBar = view.findViewById(R.id.feed_loading_progress);
    }

    @Override
    public Body onCreateBody(View view, ItemEventListener eventListener) {
        return null;
    }

    @Override
    public void bindView(Noti card, boolean isIOSLayout) {
        super.bindView(card, isIOSLayout);
        ViewHolder.setViewVisibility(description, !card.isLoading());
        ViewHolder.setViewVisibility(progressBar, card.isLoading());
    }
}
