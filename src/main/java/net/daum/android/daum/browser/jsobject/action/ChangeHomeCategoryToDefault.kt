/*
 * Reads an id from the JSON param and, while the context and web view are still present, asks
 * HomeDataManager to focus that home category; a null param or a null id does nothing.
 */
package net.daum.android.daum.browser.jsobject.action

import androidx.fragment.app.Fragment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import net.daum.android.daum.home.HomeDataManager
import net.daum.android.daum.webkit.AppWebView

class ChangeHomeCategoryToDefault(
  fragment: Fragment,
  webView: AppWebView,
  param: String?
) : ActionRunnable(fragment, webView, param) {

  override fun run() {
    if (hasContext() && hasWebView()) {
      val param = getParam(Param::class.java)
      if (param != null) {
        param.id?.let {
          HomeDataManager.changeFocusCategory(it)
        }
      }
    }
  }

  @JsonClass(generateAdapter = true)
  class Param(@Json(name = "id") val id: String?)
}
