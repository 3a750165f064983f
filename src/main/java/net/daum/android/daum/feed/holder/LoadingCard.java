/*
 * Feed card holder for a loading placeholder: when bound, it shows a progress bar while the card
 * reports it is loading and the description text otherwise. It builds no header or body parts, so
 * both factory methods return null.
 */
package net.daum.android.daum.feed.holder;

import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.daum.android.daum.R;
import net.daum.android.daum.feed.FeedItemHolder;
import net.daum.android.daum.feed.ItemEventListener;
import net.daum.android.daum.feed.data.Card;
import net.daum.android.daum.feed.holder.inner.Body;
import net.daum.android.daum.feed.holder.inner.Header;
import net.daum.android.daum.feed.holder.inner.ViewHolder;

public class LoadingCard extends FeedItemHolder {
    TextView description;
    ProgressBar progressBar;

    public LoadingCard(View itemView, Handler itemHandler) {
        super(itemView, itemHandler);
        description = (TextView) itemView.findViewById(R.id.feed_loading_description);
        progressBar = (ProgressBar) itemView.findViewById(R.id.feed_loading_progress);

    }

    @Override
    public Header onCreateHeader(View headerView, ItemEventListener eventListener) {
        return null;
    }

    @Override
    public Body onCreateBody(View bodyView, ItemEventListener eventListener) {
        return null;
    }

    @Override
    public void bindView(Card cardItem) {
        super.bindView(cardItem);
        // Both views take their visibility from the same flag with opposite values, so the text
        // and the spinner switch places. super.bindView runs first so the base holder binds the
        // card before these two views change.
        ViewHolder.setViewVisibility(description, !cardItem.isLoading());
        ViewHolder.setViewVisibility(progressBar, cardItem.isLoading());
    }
}
