package net.daum.android.daum.delivery.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The bar above the delivery list that asks a logged-out user to log in (DeliveryListFragment
 * shows it and starts the login on its click).
 */
public class DeliveryLoginTopView extends AppCompatTextView {

    public DeliveryLoginTopView(Context context) {
        super(context);
    }

    public DeliveryLoginTopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DeliveryLoginTopView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
