package net.daum.android.daum.push.fcm;

import com.google.firebase.messaging.RemoteMessage;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import net.daum.android.daum.core.common.utils.serialization.JsonKtKt;
import net.daum.android.daum.core.ui.model.push.PushNotiMessage;
import net.daum.android.daum.push.PushNotificationRegistrar;

public final class DaumFirebaseMessagingService extends Hilt_DaumFirebaseMessagingService {
    @Inject
    PushViewModel pushViewModel;

    /**
     * FirebaseMessagingService calls this on a background thread, so blocking until the handling
     * work ends does not stall the UI. A payload that does not read as a message is handed on as
     * null (the view model's parse-failure path).
     */
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        PushNotiMessage message = parse(remoteMessage.getData());
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> pushViewModel.onReceivedNotiMessage(message, continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The new token is handed off without waiting: the registrar sends it to the app server. */
    @Override
    public final void onNewToken(String str) {
        str.getClass();
        PushNotificationRegistrar.INSTANCE.refreshInstanceId("new_token", true);
    }

    /** The data message's string values, read as the message's fields (numbers and flags as text). */
    static PushNotiMessage parse(Map<String, String> data) {
        Map<String, JsonElement> fields = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            fields.put(entry.getKey(), JsonElementKt.JsonPrimitive(entry.getValue()));
        }
        try {
            return JsonKtKt.getDaumJson().decodeFromJsonElement(PushNotiMessage.Companion.serializer(), new JsonObject(fields));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
