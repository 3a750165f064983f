package net.daum.android.daum.push.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A data message from the push server, as Firebase hands it to the app's messaging service: it is shown as a notification. */
@RunWith(RobolectricTestRunner.class)
public class DaumFirebaseMessagingServiceTest {

    @Test
    public void receivedMessageIsShownAsANotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DaumFirebaseMessagingService service = Robolectric.buildService(DaumFirebaseMessagingService.class).create().get();
        Bundle data = new Bundle();
        data.putString("title", "Rain tonight");
        data.putString("message", "Take an umbrella");
        data.putString("notiKey", "weather");
        data.putString("msgSeq", "42");
        data.putString("url", "https://m.example.net/weather");
        data.putString("requireValidation", "false");
        data.putString("sendingTimestamp", "-1");

        // Firebase calls it off the main thread; the notification work hops to the main looper, run here
        Thread delivery = new Thread(() -> service.onMessageReceived(new RemoteMessage(data)));
        delivery.start();
        while (delivery.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            delivery.join(10);
        }

        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Rain tonight", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }
}
