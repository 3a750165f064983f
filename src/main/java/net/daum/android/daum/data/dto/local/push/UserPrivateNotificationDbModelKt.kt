/*
 * Maps stored notification rows to domain models in a list presized to the input, passing userId
 * before notificationId.
 */
package net.daum.android.daum.data.dto.local.push

import net.daum.android.daum.core.model.push.UserPrivateNotificationModel

fun List<UserPrivateNotificationDbModel>.toUserPrivateNotificationModels(): ArrayList<UserPrivateNotificationModel> =
    mapTo(ArrayList(size)) { UserPrivateNotificationModel(it.userId, it.notificationId) }
