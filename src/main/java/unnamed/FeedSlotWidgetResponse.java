/*
 * Carries either a widget's title, subtitle, type and content or, instead, an error exposed
 * through getThrowable. The mask constructor leaves absent properties null, except the widget
 * type, which falls back to a fixed type string. The error constructor uses those same defaults.
 */
package unnamed;

@WithSerializer
public final class FeedSlotWidgetResponse implements ThrowableHolder {

    public static final FeedSlotWidgetResponseCompanion Companion = new FeedSlotWidgetResponseCompanion();

    public final UiState4 content;

    public final Throwable error;

    public final String subtitle;

    public final String title;

    public final String widgetType;

    // Bit i of the mask tells whether the i-th property was present.
    public FeedSlotWidgetResponse(int i, String str, String str2, String str3, UiState4 uiState4) {
        // Mask 5 (bits 0 and 2) keeps the title and widget type and leaves the subtitle and
        // content null.
        if ((i & 1) == 0) {
            this.title = null;
        } else {
            this.title = str;
        }
        if ((i & 2) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = str2;
        }
        if ((i & 4) == 0) {
            this.widgetType = "FEED_SLOT_WIDGET_SPORTS";
        } else {
            this.widgetType = str3;
        }
        if ((i & 8) == 0) {
            this.content = null;
        } else {
            this.content = uiState4;
        }
        // A response built from properties never carries an error.
        this.error = null;
    }

    @Override
    public final Throwable getThrowable() {
        return this.error;
    }

    public FeedSlotWidgetResponse(Throwable error) {
        this.error = error;
        this.title = null;
        this.subtitle = null;
        this.widgetType = "FEED_SLOT_WIDGET_SPORTS";
        this.content = null;
    }
}
