/*
 * Handles a scheme request whose action is "reco", compared without case. It copies the request's
 * parameters into an OpenVoiceRecognition.Param, serializes that to JSON, and runs the action with
 * the fragment and web view. Any other action is not acted on and gets a different return code.
 */
package net.daum.android.daum.browser.glue

import androidx.fragment.app.Fragment
import net.daum.android.daum.browser.jsobject.action.OpenVoiceRecognition
import net.daum.android.daum.util.MoshiUtils
import net.daum.android.daum.webkit.AppWebView
import net.daum.android.daum.webkit.AppWebViewInfo

class GlueVoiceRecognitionActor : GlueActor() {

    override fun purge() {
        // nothing
    }

    override fun execute(fragment: Fragment, info: AppWebViewInfo, view: AppWebView, req: SchemeActorRequest): Int {
        // The result is 1 when the voice recognition action ran and 2 for any other action.
        val result = if (req.action.equals("reco", ignoreCase = true)) {
            val action = OpenVoiceRecognition(
                fragment,
                view,
                MoshiUtils.toJson(
                    OpenVoiceRecognition.Param().apply {
                        onSuccess = req.getParam("onSuccess")
                        onError = req.getParam("onError")
                        serviceType = req.getParam("serviceType")
                        title = req.getParam("title")
                        guide = req.getParam("guide")
                        recoTimeoutSec = req.getParam("recoTimeoutSec")
                        // Every field takes the request parameter of the same name, except
                        // daParam, which reads "DA".
                        daParam = req.getParam("DA")
                        tiaraServiceKey = req.getParam("tiaraServiceKey")
                    }
                )
            )
            action.run()

            1
        } else 2

        // purge is called on both paths before returning, even though it does nothing here.
        purge()
        return result
    }
}
