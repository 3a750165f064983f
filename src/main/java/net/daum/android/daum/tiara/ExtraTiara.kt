package net.daum.android.daum.tiara

object ExtraTiara {
    /**
     * Push events use named arguments with Type.Extra and no display name, unlike the screen
     * actions.
     */
    val pushAlert = ActionBuilder(action = "alert", category = "push", type = Type.Extra).build()
    val pushClick = ActionBuilder(action = "app_click", category = "push", type = Type.Extra).build()
    val pushDrop = ActionBuilder(action = "app_drop", category = "push", type = Type.Extra).build()
}
