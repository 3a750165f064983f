/*
 * Opens BookmarkAddActivity for editing, passing the edit parameters under the extra key
 * bookmark.edit.params. Launch failures are logged instead of being thrown.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import net.daum.android.daum.core.ui.model.bookmark.EditParamsUiModel;
import net.daum.android.daum.features.bookmark.BookmarkAddActivity;

public final class BookmarkEditLauncher
{

    public final ReportManager host;

    public BookmarkEditLauncher(ReportManager bookmarkGuideHost) {
        this.host = bookmarkGuideHost;
    }

    public final void startEdit(Context context, EditParamsUiModel editParams) {
        // A null context throws here, outside the try block, so that case is not caught.
        context.getClass();
        int defaultFlag = BookmarkAddActivity.defaultFlag;
        // FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_REORDER_TO_FRONT
        Intent intent = new Intent(context, BookmarkAddActivity.class).setFlags(537001984);
        intent.getClass();
        Intent intent2 = intent.putExtra("bookmark.edit.params", editParams);
        intent2.getClass();
        // Failures of these three kinds are logged through BookmarkFragmentFactory.logError and
        // then swallowed. startEdit returns normally either way, so the caller cannot tell whether
        // the screen opened.
        try {
            context.startActivity(intent2);
            return;
        } catch (ActivityNotFoundException e) {
            BookmarkFragmentFactory.logError(null, e);
        } catch (SecurityException e) {
            BookmarkFragmentFactory.logError(null, e);
        } catch (NullPointerException e) {
            BookmarkFragmentFactory.logError(null, e);
        }
    }
}
