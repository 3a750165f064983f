/*
 * Holder with three constructors that fill one shared set of loosely typed fields for different
 * uses. One is a layout binding whose optional views can be dropped by flag bits. Another stores
 * the application context and a controller with default icon and handler values. The last stores a
 * context with an empty placeholder. Fields a constructor does not set stay null or false.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PageItemBinding {
    public boolean expanded;
    public final Object container;
    public Object badgeContainer;
    public Object iconView;
    public final Object root;
    public Object subtitleView;
    public Object titleView;

    public PageItemBinding(ConstraintLayout root, FrameLayout container, TextView titleView, TextView subtitleView, ImageView iconView, FrameLayout badgeContainer, int flags) {
        // Flag bits 4, 8 and 16 clear the title, subtitle and icon views; for example flags 12 (4
        // | 8) clear title and subtitle and keep the icon.
        titleView = (flags & 4) == 0 ? titleView : null;
        subtitleView = (flags & 8) == 0 ? subtitleView : null;
        iconView = (flags & 16) == 0 ? iconView : null;
        // Bit 0x40 marks the item as expanded.
        boolean expanded = (flags & 0x40) != 0;
        this.root = root;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.badgeContainer = badgeContainer;
        this.expanded = expanded;
    }

    public PageItemBinding(Context context, FrameRateController controller) {
        // Keeps the application context rather than the given one.
        this.root = context.getApplicationContext();
        this.container = controller;
        ReadOnlyListIterator emptyIterator = ReadOnlyList.EMPTY_ITERATOR;
        this.iconView = DefaultValues.ICON;
        this.badgeContainer = HandlerFactory.INSTANCE;
    }

    public PageItemBinding(Context context) {
        this.root = context;
        this.container = Placeholders.EMPTY;
    }
}
