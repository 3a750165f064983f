/*
 * Placeholder view for an empty delivery list. When it is attached it inflates its layout and
 * reports clicks on its channel button to an optional ViewItemClickListener.
 */
package net.daum.android.daum.delivery.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import net.daum.android.daum.R;

public class DeliveryEmptyView extends LinearLayout {
    private ViewItemClickListener viewItemClickListener;

    public DeliveryEmptyView(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The layout is inflated into this view on attach rather than in the constructor, and the
        // button listener is wired at the same time.
        View view = inflate(getContext(), R.layout.view_delivery_empty, this);
        View channelButton = view.findViewById(R.id.button_channel);
        channelButton.setOnClickListener(onClickListener);
    }

    @Override
    public String toString() {
        return "DeliveryEmptyView";
    }

    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // With no listener set the click is ignored; the button id lets one listener tell the
            // buttons of the different views apart.
            if (viewItemClickListener != null) {
                viewItemClickListener.onButtonClick(R.id.button_channel);
            }
        }
    };

    public void setViewItemClickListener(ViewItemClickListener listener) {
        this.viewItemClickListener = listener;
    }
}
