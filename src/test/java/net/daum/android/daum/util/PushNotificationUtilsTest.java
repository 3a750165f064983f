package net.daum.android.daum.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import net.daum.android.daum.presentation.model.push.ShowNotificationRequestUiModel;
import net.daum.android.daum.presentation.model.push.ShowNotificationResultUiModel;
import net.daum.android.daum.push.PushServiceKeyUiModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A push that the push view model lets through, as PushModule hands it to PushNotificationUtils: it is posted in its
 * service's channel, and its tap opens the pushed page through the app's scheme with the campaign for Tiara.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationUtilsTest {

    @Test
    public void acceptedPushIsPostedAndItsTapOpensThePageThroughTheAppScheme() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShowNotificationRequestUiModel request = new ShowNotificationRequestUiModel("Rain tonight", "Take an umbrella",
                PushServiceKeyUiModel.Fixed.WEATHER, 42L, "https://m.example.net/a?b=1", null, null, "cmp7", true);

        // the push service calls it off the main thread; its notification work hops to the main looper, run here
        ShowNotificationResultUiModel[] result = new ShowNotificationResultUiModel[1];
        Thread service = new Thread(() -> {
            try {
                result[0] = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> PushNotificationUtils.INSTANCE.showNotification(request, continuation));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        service.start();
        while (service.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            service.join(10);
        }

        int id = ((ShowNotificationResultUiModel.Success) result[0]).getNotificationId();
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(id);
        assertEquals("channel_contents", notification.getChannelId());
        assertEquals("Rain tonight", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Uri.parse("daumapps://web?url=https%3A%2F%2Fm.example.net%2Fa%3Fb%3D1"), tap.getData());
        assertEquals(42L, tap.getLongExtra("push_notification_msg_seq", 0L));
        assertEquals("cmp7", tap.getStringExtra("tiara.campaign"));
    }
}
