/*
 * Card label part that finds an optional label container and, only when it exists, the label text
 * view. On bind, it shows the container when the card's label is non-empty and passes the label to
 * the text view.
 */
package net.daum.android.daum.feed.holder.inner;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import net.daum.android.daum.R;
import net.daum.android.daum.feed.ItemEventListener;
import net.daum.android.daum.feed.data.Card;

public class Label extends ViewHolder {
    private View labelView;
    protected TextView labelText;

    @Override
    protected int initFlag() {
        return 0;
    }

    public Label(View view, ItemEventListener eventListener) {
        super(view, eventListener);

        labelView = view.findViewById(R.id.feed_label_container);
        // Without the container, labelText also stays null.
        if (labelView != null) {
            labelText = (TextView) view.findViewById(R.id.feed_label);
        }
    }

    public void bindView(Card card) {
        String labelValue = card.getLabel();
        setViewVisibility(labelView, !TextUtils.isEmpty(labelValue));
        setTextOrGone(labelText, labelValue);
    }
}
