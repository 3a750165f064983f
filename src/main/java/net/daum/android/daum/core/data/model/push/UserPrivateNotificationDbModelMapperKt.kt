/*
 * Maps stored private notification rows to app models, keeping their order and wrapping each raw
 * notification id.
 */
package net.daum.android.daum.core.data.model.push

import net.daum.android.daum.core.database.push.UserPrivateNotificationDbModel
import net.daum.android.daum.core.model.push.NotificationIdModel
import net.daum.android.daum.core.model.push.UserPrivateNotificationModel

/**
 * Sizes the ArrayList to the input up front. An empty input gives an empty list.
 */
fun List<UserPrivateNotificationDbModel>.toModelList(): ArrayList<UserPrivateNotificationModel> = mapTo(ArrayList(size)) {
    UserPrivateNotificationModel(
        userId = it.userId,
        notificationId = NotificationIdModel(it.notificationId)
    )
}
