/*
 * Feed row shown while more cards are loading. It creates neither a header nor a body part;
 * instead it looks up a progress bar and a description text in its own view. On each bind it shows
 * exactly one of them: the spinner while the card reports loading, and the description otherwise.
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

public class FeedLoadingCard extends FeedItemHolder {
    ProgressBar progressBar;
    TextView description;
    public FeedLoadingCard(View view, Handler handler) {
        super(view, handler);
        description = view.findViewById(R.id.feed_loading_description);
        progressBar = view.findViewById(R.id.feed_loading_progress);
    }

    @Override
    public Header onCreateHeader(View view, ItemEventListener eventListener) {
        return null;
    }

    @Override
    public Body onCreateBody(View view, ItemEventListener eventListener) {
        return null;
    }

    @Override
    public void bindView(Card card) {
        // The base binding runs before the toggle, so the visibility set below is the final state
        // of both views.
        super.bindView(card);
        ViewHolder.setViewVisibility(description, !card.isLoading());
        ViewHolder.setViewVisibility(progressBar, card.isLoading());
    }
}
