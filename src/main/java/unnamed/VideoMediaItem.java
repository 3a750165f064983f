package unnamed;

import android.content.Context;

public final class VideoMediaItem implements SnackbarContent
{
    public final SnackbarDataUiModel config;
    public final int duration;
    public final String subtitle;
    public final String title;

    /**
     * context and config must be non-null. A null message resolves to "" before formatting.
     */
    public VideoMediaItem(final Context context, final SnackbarDataUiModel config) {
        context.getClass();
        config.getClass();
        this.config = config;
        final Html2 message = config.message;
        message.getClass();
        String s;
        if ((s = message.resolve(context)) == null) {
            s = "";
        }
        this.title = new FormattedText(s).format(context);
        this.duration = config.duration;
        String actionLabel;
        // Without an action, subtitle stays null.
        if (config.action != null) {
            actionLabel = config.action.label.resolve(context);
        }
        else {
            actionLabel = null;
        }
        this.subtitle = actionLabel;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final boolean isDismissible() {
        // Never dismissible, whatever the config holds.
        return false;
    }

    public final SnackbarDataUiModel getConfig() {
        return this.config;
    }

    @Override
    public final int getDuration() {
        return this.duration;
    }
}
