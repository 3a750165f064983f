/*
 * Adapts a SnackbarDataUiModel into Compose SnackbarVisuals, resolving its message and action
 * label against a Context once, in the constructor. The message is parsed as HTML and kept as
 * plain text. getConfig returns the stored config.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarVisuals;
import androidx.core.text.HtmlCompat;

public final class VideoMediaItem implements SnackbarVisuals
{
    public final SnackbarDataUiModel config;
    public final int duration;
    public final String subtitle;
    public final String title;

    public VideoMediaItem(final Context context, final SnackbarDataUiModel config) {
        context.getClass();
        config.getClass();
        this.config = config;
        final Html2 message = config.message;
        message.getClass();
        String s;
        // A null resolved message becomes empty text before the HTML parsing.
        if ((s = message.resolve(context)) == null) {
            s = "";
        }
        this.title = HtmlCompat.fromHtml(s, HtmlCompat.FROM_HTML_MODE_LEGACY).toString();
        this.duration = config.duration;
        String actionLabel;
        // Without an action the label is null, which leaves the snackbar without an action button.
        if (config.action != null) {
            actionLabel = config.action.label.resolve(context);
        }
        else {
            actionLabel = null;
        }
        this.subtitle = actionLabel;
    }

    @Override
    public final String getMessage() {
        return this.title;
    }

    @Override
    public final String getActionLabel() {
        return this.subtitle;
    }

    @Override
    public final boolean getWithDismissAction() {
        // A dismiss action is never requested.
        return false;
    }

    public final SnackbarDataUiModel getConfig() {
        return this.config;
    }

    /**
     * Any duration value other than 2 or 3, including values outside 1 to 3, falls back to Short.
     */
    @Override
    public final SnackbarDuration getDuration() {
        // 1, 2 and 3 are Short, Long and Indefinite, as SnackbarDataUiModel prints them.
        return this.duration == 3 ? SnackbarDuration.Indefinite : this.duration == 2 ? SnackbarDuration.Long : SnackbarDuration.Short;
    }
}
