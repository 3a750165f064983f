/*
 * Shows a short form on its own screen for the sub feed. Opening another short form closes this
 * activity and starts ShortFormActivityDemo with the URL, the mute flag and entry point
 * "INTERNAL". onStart lowers isSubFeedLaunching, which ShortFormActivityDemo raises before
 * starting this activity.
 */
package com.kakao.tv.demo.activity

import android.content.Intent
import android.os.Bundle
import unnamed.BaseBindingActivity
import unnamed.ShortFormBinding
import unnamed.ShortFormState

class SubShortFormActivityDemo : BaseBindingActivity<ShortFormBinding>() {
    override fun createBinding(): ShortFormBinding {
        return ShortFormBinding.inflate(layoutInflater)
    }

    public override fun onStart() {
        super.onStart()
        ShortFormState.isSubFeedLaunching.set(false)
    }

    override fun openShortForm(url: String, isMute: Boolean, isSubFeed: Boolean, hideTitle: Boolean) {
        // finish() only schedules the close, so the code after it still runs and the launch below
        // still happens. isSubFeed and hideTitle are not put in the new bundle.
        finish()
        val bundle = Bundle()
        bundle.putString("KEY_SHORT_FORM_ENTRY_POINT", "INTERNAL")
        bundle.putString("KEY_SHORT_FORM_URL", url)
        bundle.putBoolean("KEY_SHORT_FORM_IS_MUTE", isMute)
        val intent = Intent(baseContext, ShortFormActivityDemo::class.java)
        intent.addFlags(0x10000000)
        intent.addFlags(0x20000)
        intent.putExtras(bundle)
        baseContext.startActivity(intent)
    }
}
