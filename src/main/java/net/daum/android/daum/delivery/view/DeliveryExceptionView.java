/*
 * Error-state view that inflates its layout on attach and reports clicks on its retry button to an
 * optional ViewItemClickListener, identified by the button's id.
 */
package net.daum.android.daum.delivery.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import net.daum.android.daum.R;

public class DeliveryExceptionView extends LinearLayout {
    private ViewItemClickListener viewItemClickListener;
    /**
     * Holds the retry button from the inflated layout, despite the name; it is only set once the
     * view has been attached.
     */
    private Button loginButton;

    public DeliveryExceptionView(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The layout is inflated as a child of this view each time it is attached, and only then
        // does the button exist to receive the listener.
        View view = inflate(getContext(), R.layout.view_delivery_exception, this);
        loginButton = (Button) view.findViewById(R.id.button_retry);
        loginButton.setOnClickListener(onClickListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public String toString() {
        return "DeliveryExceptionView";
    }

    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (viewItemClickListener != null) {
                // The retry id is reported so the shared listener can react to a retry, and a
                // missing listener makes the click a no-op.
                viewItemClickListener.onButtonClick(R.id.button_retry);
            }
        }
    };

    public void setViewItemClickListener(ViewItemClickListener listener) {
        this.viewItemClickListener = listener;
    }
}
