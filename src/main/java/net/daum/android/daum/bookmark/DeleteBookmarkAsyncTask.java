/*
 * Deletes the bookmark for a URL off the main thread and, on success, shows a deletion toast if
 * the activity is still alive. The URL is the first argument to execute, and the activity is held
 * weakly so the task does not keep it in memory.
 */
package net.daum.android.daum.bookmark;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.Toast;

import java.lang.ref.WeakReference;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.persistent.BrowserProviderUtils;

public class DeleteBookmarkAsyncTask extends AsyncTask<String, Void, Boolean> {
    private final WeakReference<Activity> actRef;

    public DeleteBookmarkAsyncTask(Activity act) {
        this.actRef = new WeakReference<>(act);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // Only the first argument is read, so execute must be given at least one URL.
        return BrowserProviderUtils.deleteBookmarkByUrl(params[0]);
    }

    @Override
    protected void onPostExecute(Boolean success) {
        // On failure no message is shown.
        if (!success) {
            return;
        }

        Activity act = actRef.get();
        if (act != null && !act.isFinishing()) {
            Toast.makeText(act, R.string.bookmark_delete_msg, Toast.LENGTH_SHORT).show();
        }
    }
}
