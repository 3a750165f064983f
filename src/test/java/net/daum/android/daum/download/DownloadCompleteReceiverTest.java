/*
 * Swaps the system download service for a DownloadManager whose query returns one row, sends the
 * completion broadcast through the application, and inspects the posted notifications. systemHas
 * sets that row's title and status. complete sends the broadcast and drains the main looper. shows
 * looks for a notification with a matching title and text. Sending through sendBroadcast reaches
 * the receiver by its manifest registration rather than by a direct call.
 */
package net.daum.android.daum.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Looper;

import net.daum.android.daum.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import java.util.List;

/** The download receiver, as the manifest registers it: a finished download becomes the app's own notification. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadCompleteReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The system's download list, holding one finished download (Robolectric's own cursor has no isNull). */
    private void systemHas(String title, int status) {
        // Only query is overridden: every query, whatever its filter, gets the same single row
        // with id 7.
        DownloadManager downloads = new DownloadManager(app) {
            @Override
            public Cursor query(Query query) {
                // The columns are named by DownloadManager's constants, so lookups by column name
                // find them.
                MatrixCursor c = new MatrixCursor(new String[] {COLUMN_ID, COLUMN_TITLE, COLUMN_STATUS});
                c.addRow(new Object[] {7L, title, status});
                return c;
            }
        };
        ShadowContextImpl context = Shadow.extract(app.getBaseContext());
        // Set on the base context, so app.getSystemService(DOWNLOAD_SERVICE) returns this
        // instance.
        context.setSystemService(Context.DOWNLOAD_SERVICE, downloads);
    }

    private List<Notification> complete(Intent intent) {
        app.sendBroadcast(intent);
        // Idling lets work the receiver posted to the main looper finish before notifications are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static Intent completed(long id) {
        return new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id);
    }

    private static boolean shows(List<Notification> posted, String title, String text) {
        for (Notification n : posted) {
            // String.valueOf turns a missing extra into "null", so an absent title or text fails
            // the match instead of throwing.
            if (title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))
                    && text.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) return true;
        }
        return false;
    }

    @Test
    public void successfulDownloadIsNotifiedAsComplete() {
        systemHas("a.pdf", DownloadManager.STATUS_SUCCESSFUL);
        assertTrue(shows(complete(completed(7L)), "a.pdf", app.getString(R.string.file_download_success)));
    }

    @Test
    public void failedDownloadIsNotifiedAsFailed() {
        systemHas("b.pdf", DownloadManager.STATUS_FAILED);
        assertTrue(shows(complete(completed(7L)), "b.pdf", app.getString(R.string.file_download_error)));
    }

    @Test
    public void broadcastWithoutDownloadIdPostsNothing() {
        systemHas("c.pdf", DownloadManager.STATUS_SUCCESSFUL);
        // Without EXTRA_DOWNLOAD_ID nothing is posted, even though the fake service holds a
        // finished row.
        assertEquals(0, complete(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)).size());
    }
}
