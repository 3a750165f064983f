/*
 * Holds an action button's title, URL and label, each possibly null.
 */
package com.kakao.tv.player.view.models

class ActionButtonData(
    val title: String?,
    val url: String?,
    val label: String?
)
