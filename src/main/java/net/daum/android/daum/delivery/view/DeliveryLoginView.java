/*
 * Login-prompt view that inflates its layout when attached and forwards clicks on its login button
 * to an optional ViewItemClickListener, identified by the button's resource id.
 */
package net.daum.android.daum.delivery.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import net.daum.android.daum.R;

public class DeliveryLoginView extends LinearLayout {
    private ViewItemClickListener viewItemClickListener;

    public DeliveryLoginView(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Inflation and listener wiring happen on attach, so the login button exists only once the
        // view is in a window.
        View view = inflate(getContext(), R.layout.view_delivery_login, this);
        Button loginButton = (Button) view.findViewById(R.id.button_login);
        loginButton.setOnClickListener(onClickListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public String toString() {
        return "DeliveryLoginView";
    }

    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (viewItemClickListener != null) {
                // The login button id is passed so a single listener shared with the other
                // delivery views knows which action was asked for; with no listener the click is
                // dropped.
                viewItemClickListener.onButtonClick(R.id.button_login);
            }
        }
    };

    public void setViewItemClickListener(ViewItemClickListener listener) {
        this.viewItemClickListener = listener;
    }
}
