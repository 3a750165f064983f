/*
 * Installs a web shortcut through ShortcutCreator for a url and title taken from the JSON param,
 * with an optional icon that Glide fetches; a missing context, param, title or url ends the action
 * before anything starts.
 */
package net.daum.android.daum.browser.jsobject.action

import android.graphics.Bitmap

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.daum.android.framework.util.ShortcutCreator

class CreateUrlShortcut(
  fragment: Fragment,
  param: String?
) : ActionRunnable(fragment, param) {

  override fun run() {
    val context = context ?: return
    val param = getParam(Param::class.java) ?: return
    val title = param.title ?: return
    val url = param.url ?: return
    // Main.immediate runs the coroutine at once when already on the main thread, and
    // installWebShortcut runs back on this dispatcher after the IO load.
    CoroutineScope(Dispatchers.Main.immediate).launch {
      val bitmap: Bitmap? = param.iconUrl?.let { iconUrl ->
        if (iconUrl.isNotBlank()) {
          // Glide's submit().get() blocks until the image loads, so it runs on the IO dispatcher.
          withContext(Dispatchers.IO) {
            try {
              Glide.with(context)
                .asBitmap()
                .load(param.iconUrl)
                .submit()
                .get()
            } catch (e: Throwable) {
              null
            }
          }
        } else {
          null
        }
      }
      ShortcutCreator.installWebShortcut(context, url, title, bitmap)
    }
  }

  @JsonClass(generateAdapter = true)
  class Param : ActionRunnable.Param() {
    @Json(name = "url")
    var url: String? = null

    @Json(name = "title")
    var title: String? = null

    @Json(name = "iconUrl")
    var iconUrl: String? = null
  }
}
