/*
 * Serializable API model of a home-feed web-banner slot, which can carry a Throwable in place of
 * data. One constructor fills the fields from a presence bitmask and gives absent fields their
 * defaults. The other builds an error instance with default fields plus the throwable. equals,
 * hashCode and toString cover all five fields, the throwable included.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@WithSerializer
public final class HomeFeedSlotWebBannerApiModel implements ErrorAware {
    public static final Companion Companion = new Companion();

    @Nullable
    public final String name;

    @Nullable
    public final String code;

    @NotNull
    public final String uiType;

    @Nullable
    public final WebBannerUi ui;

    public final Throwable throwable;

    @Override
    public Throwable getThrowable() {
        return throwable;
    }

    // Bits of seenMask tell which fields were present; absent ones take their defaults.
    public HomeFeedSlotWebBannerApiModel(
            int seenMask,
            String name,
            String code,
            String uiType,
            WebBannerUi ui
    ) {
        // The mask bits are 1 for name, 2 for code, 4 for uiType and 8 for ui. Example: seenMask 5
        // keeps name and uiType and sets code and ui to null.
        if ((seenMask & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seenMask & 2) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((seenMask & 4) == 0) {
            // This default uiType is the same one the error constructor uses, so error instances
            // and instances with an absent uiType share it.
            this.uiType = "FEED_SLOT_WEB_VIEW";
        } else {
            this.uiType = uiType;
        }
        if ((seenMask & 8) == 0) {
            this.ui = null;
        } else {
            this.ui = ui;
        }
        // An instance built from parsed fields never carries an error.
        this.throwable = null;
    }

    public HomeFeedSlotWebBannerApiModel(
            Throwable th
    ) {
        this.name = null;
        this.code = null;
        this.uiType = "FEED_SLOT_WEB_VIEW";
        this.ui = null;
        this.throwable = th;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other)
            return true;

        boolean result;
        if (other instanceof HomeFeedSlotWebBannerApiModel) {
            HomeFeedSlotWebBannerApiModel feedSlotWebBannerApiModel = (HomeFeedSlotWebBannerApiModel) other;
            // Fields are compared in declaration order, stopping at the first difference; the
            // throwables must be equal as well.
            if (!ObjectUtils.areEqual(name, feedSlotWebBannerApiModel.name)) {
                result = false;
            } else if (!ObjectUtils.areEqual(code, feedSlotWebBannerApiModel.code)) {
                result = false;
            } else if (!ObjectUtils.areEqual(uiType, feedSlotWebBannerApiModel.uiType)) {
                result = false;
            } else if (!ObjectUtils.areEqual(ui, feedSlotWebBannerApiModel.ui)) {
                result = false;
            } else
                result = ObjectUtils.areEqual(throwable, feedSlotWebBannerApiModel.throwable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Builds a chain with multiplier 31 over name, code, uiType (folded in by
        // HashUtils.addHash), ui's content and the throwable. A null field adds 0.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        result = HashUtils.addHash((result + (code == null ? 0 : code.hashCode())) * 31, 31, uiType);
        result = (result + (ui == null ? 0 : ui.content.hashCode())) * 31;
        return result + (throwable == null ? 0 : throwable.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        // Produces HomeFeedSlotWebBannerApiModel(name=..., code=..., uiType=..., ui=...,
        // throwable=...).
        StringBuilder builder = StringConcat.builderOf("HomeFeedSlotWebBannerApiModel(name=", name, ", code=", code, ", uiType=");
        builder.append(uiType);
        builder.append(", ui=");
        builder.append(ui);
        builder.append(", throwable=");

        return TextBuilder.appendAndClose(builder, throwable, ")");
    }
}
