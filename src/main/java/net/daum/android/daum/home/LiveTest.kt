/*
 * Holds one sample stream's type, title, ids and broadcast status for test data.
 */
package net.daum.android.daum.home

import net.daum.android.daum.home.model.HomeTabLiveStatus

internal class LiveTest(
    val type: TestType,
    val title: String,
    val snapshotId: String,
    val liveId: String,
    val status: HomeTabLiveStatus
)
