/*
 * Defines five header log actions for the web viewer, each an Action around an ActionBuilder with
 * a Korean label and three English strings. No tracker is passed, unlike the weather widget
 * actions.
 */
package net.daum.android.daum.core.log.tiara

object WebViewerTiara {
    val backAction: Action = Action(
        ActionBuilder(
            "웹뷰어_뒤로",
            "webviewer",
            "header",
            "back",
        )
    )

    val menuAction: Action = Action(
        ActionBuilder(
            "웹뷰어_액션",
            "webviewer",
            "header",
            "action",
        )
    )

    /**
     * Unlike the other four actions, whose last strings are lower case, this one passes upper case
     * URL.
     */
    val urlCopyAction: Action = Action(
        ActionBuilder(
            "웹뷰어_URL복사",
            "webviewer",
            "header",
            "URL",
        )
    )

    val refreshAction: Action = Action(
        ActionBuilder(
            "웹뷰어_새로고침",
            "webviewer",
            "header",
            "refresh",
        )
    )

    val closeAction: Action = Action(
        ActionBuilder(
            "웹뷰어_닫기",
            "webviewer",
            "header",
            "close",
        )
    )
}
