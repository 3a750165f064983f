/*
 * Declares a RecyclerView subclass that adds no behaviour; each constructor passes its arguments
 * straight to RecyclerView.
 */
package net.daum.android.daum.delivery.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The delivery list (fragment_delivery_list's recycler_view).
 */
public class DeliveryRecyclerView extends RecyclerView {

    public DeliveryRecyclerView(Context context) {
        super(context);
    }

    /**
     * This is the constructor layout inflation calls, passing the XML attributes.
     */
    public DeliveryRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyle goes to RecyclerView as its default style attribute.
     */
    public DeliveryRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
