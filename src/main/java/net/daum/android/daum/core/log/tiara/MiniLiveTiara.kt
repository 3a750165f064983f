/*
 * Holds one Action per control in the home_live_mini area: volume on, volume off, thumbnail, title
 * and close. Each is built once, when the object is first used. Every entry passes a display name,
 * then "home_live_mini", then a control key, so a new control should follow the same three-string
 * shape.
 */
package net.daum.android.daum.core.log.tiara

object MiniLiveTiara {
    val volumeOnAction = Action(
        ActionBuilder(
            "미니자동재생_볼륨 on",
            "home_live_mini", "volume_on"
        )
    )
    val volumeOffAction = Action(
        ActionBuilder(
            "미니자동재생_볼륨 off",
            "home_live_mini", "volume_off"
        )
    )
    val thumbnailAction = Action(
        ActionBuilder(
            "미니자동재생_썸네일",
            "home_live_mini", "thumbnail"
        )
    )
    val titleAction = Action(
        ActionBuilder(
            "미니자동재생_정보",
            "home_live_mini", "title"
        )
    )
    val closeAction = Action(
        ActionBuilder(
            "미니자동재생_닫기",
            "home_live_mini", "close"
        )
    )
}
