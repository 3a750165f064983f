/*
 * Holds the title and grid views for one calendar month. The title is tagged as an accessibility
 * heading and is hidden when z is false.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.datepicker.MaterialCalendarGridView;

import java.util.WeakHashMap;

import net.daum.android.daum.R;

public final class MonthViewHolder extends androidx.recyclerview.widget.q {
    public final TextView titleView;

    public final MaterialCalendarGridView gridView;

    public MonthViewHolder(LinearLayout linearLayout, boolean z) {
        super(linearLayout);
        this.titleView = (TextView) linearLayout.findViewById(R.id.month_title);
        WeakHashMap weakHashMap = m2i.a;
        // Marks the title as an accessibility heading through a view tag property set to
        // Boolean.TRUE.
        ViewTagProperty viewTagProperty = new ViewTagProperty(R.id.tag_accessibility_heading, Boolean.class, 0, 28, 1);
        View view = this.titleView;
        Boolean bool = Boolean.TRUE;
        viewTagProperty.setAccessibilityTag(view, bool);
        this.gridView = (MaterialCalendarGridView) linearLayout.findViewById(R.id.month_grid);
        if (!z) {
            // 8 is View.GONE, so the hidden title takes no layout space.
            this.titleView.setVisibility(8);
        }
    }
}
