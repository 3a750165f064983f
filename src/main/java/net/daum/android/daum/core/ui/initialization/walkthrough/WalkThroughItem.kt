/*
 * Models the walk-through content as a sealed hierarchy and builds the list of entries to show.
 * Each subtype fixes its own position: every Guide is 6 and Permission is 7. getItemsAfter builds
 * three Guide entries, then one Permission entry that bundles the permission rows. It then keeps
 * only the entries whose position is strictly greater than the argument. Because all guides share
 * one position, the filter keeps or drops them together.
 */
package net.daum.android.daum.core.ui.initialization.walkthrough

import android.os.Build

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import net.daum.android.daum.core.ui.R

/**
 * position comes from the subclass, not the instance, so it cannot tell two Guide values apart or
 * order them.
 */
sealed class WalkThroughItem(val position: Int) {

    /**
     * [position] 별 화면에 해당되는 컨텐츠 정보
     */

    /**
     * "앱사용설명" 컨텐츠 정보
     */
    data class Guide(
        @StringRes val title: Int,
        @StringRes val summary: Int,
        @DrawableRes val imageResource: Int,
        val imageTopMargin: Dp,
        val imageWidth: Dp,
        val imageHeight: Dp,
        val paddingValues: PaddingValues = PaddingValues(0.dp)
    ) : WalkThroughItem(6)

    /**
     * "권한안내" 컨텐츠 정보
     */
    data class Permission(
        val items: List<Item>
    ) : WalkThroughItem(7) {
        /**
         * One permission row made of icon, title and summary resource ids.
         */
        data class Item(
            @DrawableRes val icon: Int,
            @StringRes val title: Int,
            @StringRes val summary: Int,
        )
    }

    companion object {

        /**
         * [position]보다 뒤에 위치한 컨텐츠 정보만 필터링하여 반환
         */
        fun getItemsAfter(position: Int): ArrayList<WalkThroughItem> {
            // Example: an argument of 0 returns all four entries, 6 returns only the Permission
            // entry, and 7 or more returns an empty list. Both the source list and the filtered
            // ArrayList are built anew on each call.
            return arrayListOf<WalkThroughItem>().apply {
                // 앱사용설명 컨텐츠 정보
                add(
                    Guide(
                        title = R.string.walk_through_title_1,
                        summary = R.string.walk_through_summary_1,
                        imageResource = R.drawable.img_walkthrough_contents_01,
                        imageTopMargin = 40.dp,
                        imageWidth = 280.dp,
                        imageHeight = 362.dp,
                    )
                )
                // Second guide uses the same margin and size as the first and differs only in its
                // resources.
                add(
                    Guide(
                        title = R.string.walk_through_title_2,
                        summary = R.string.walk_through_summary_2,
                        imageResource = R.drawable.img_walkthrough_contents_02,
                        imageTopMargin = 40.dp,
                        imageWidth = 280.dp,
                        imageHeight = 362.dp,
                    )
                )
                // The third guide has its own layout: a 24dp top margin instead of 40dp, a
                // 304x378dp image instead of 280x362dp, and 12dp end padding where the others keep
                // the zero default.
                add(
                    Guide(
                        title = R.string.walk_through_title_3,
                        summary = R.string.walk_through_summary_3,
                        imageResource = R.drawable.img_walkthrough_contents_03,
                        imageTopMargin = 24.dp,
                        imageWidth = 304.dp,
                        imageHeight = 378.dp,
                        paddingValues = PaddingValues(end = 12.dp)
                    )
                )

                // 권한안내 컨텐츠 정보
                val permissionItems = arrayListOf<Permission.Item>().apply {
                    // The order of these adds sets the order of rows in items.
                    add(
                        Permission.Item(
                            icon = R.drawable.ic_permission_location,
                            title = R.string.walk_through_permission_title_1,
                            summary = R.string.walk_through_permission_summary_1
                        )
                    )
                    add(
                        Permission.Item(
                            icon = R.drawable.ic_permission_camera,
                            title = R.string.walk_through_permission_title_2,
                            summary = R.string.walk_through_permission_summary_2
                        )
                    )
                    add(
                        Permission.Item(
                            icon = R.drawable.ic_permission_mic,
                            title = R.string.walk_through_permission_title_3,
                            summary = R.string.walk_through_permission_summary_3
                        )
                    )
                    // Android 10(API 29) 부터는 저장공간 권한을 사용하지 않음
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        // The storage row is added only below API 29 (Q), so items has five rows
                        // on older devices and four on Q and later.
                        add(
                            Permission.Item(
                                icon = R.drawable.ic_permission_storage,
                                title = R.string.walk_through_permission_title_4,
                                summary = R.string.walk_through_permission_summary_4
                            )
                        )
                    }
                    // The notification row is added on every API level and always comes last.
                    add(
                        Permission.Item(
                            icon = R.drawable.ic_permission_notification,
                            title = R.string.walk_through_permission_title_5,
                            summary = R.string.walk_through_permission_summary_5
                        )
                    )
                }
                // Added after the guides, so Permission is the final element, which the screen
                // lambdas rely on when they call last().
                add(
                    Permission(items = permissionItems)
                )
            }.filterTo(ArrayList()) { it.position > position }
        }
    }
}
