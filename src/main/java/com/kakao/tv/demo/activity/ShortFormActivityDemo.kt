/*
 * Hosts the short-form screen and registers itself in ShortFormManager through a weak reference,
 * so other code can reach the activity without keeping it alive. openShortForm either places a
 * ShortFormFragmentDemo with its arguments in container_fragment, or, for a sub feed, starts
 * SubShortFormActivityDemo and raises the isSubFeedLaunching flag that onStart in either activity
 * lowers again. Teardown resets ShortFormState and drops the weak reference. It runs in onStop
 * when finishing and again in onDestroy.
 */
package com.kakao.tv.demo.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.kakao.tv.demo.fragment.ShortFormFragmentDemo
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import unnamed.BaseBindingActivity
import com.kakao.tv.shortform.R.id as ResourceIds
import unnamed.ShortFormBinding
import unnamed.ShortFormManager
import unnamed.ShortFormState

class ShortFormActivityDemo : BaseBindingActivity<ShortFormBinding>() {
    override fun createBinding(): ShortFormBinding {
        return ShortFormBinding.inflate(layoutInflater)
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        ShortFormManager.activityReference = WeakReference(this)
    }

    public override fun onDestroy() {
        if (isFinishing) {
            // The shared controller is released only when the activity is finishing, so a recreate
            // without finishing keeps it.
            ShortFormManager.getController().release()
        }
        ShortFormState.reset()
        super.onDestroy()
        // This repeats the onStop cleanup; if onStop already ran it, the field is null and only
        // null is assigned again.
        val reference: Reference<*>? = ShortFormManager.activityReference
        if (reference != null) {
            reference.clear()
        }
        ShortFormManager.activityReference = null
    }

    public override fun onStart() {
        super.onStart()
        // Coming back into view ends any sub-feed launch that openShortForm started.
        ShortFormState.isSubFeedLaunching.set(false)
    }

    public override fun onStop() {
        // When finishing, state and the reference are cleared here already, before onDestroy runs.
        if (isFinishing) {
            ShortFormState.reset()
            val reference: Reference<*>? = ShortFormManager.activityReference
            if (reference != null) {
                reference.clear()
            }
            ShortFormManager.activityReference = null
        }
        super.onStop()
    }

    override fun openShortForm(url: String, isMute: Boolean, isSubFeed: Boolean, hideTitle: Boolean) {
        // Navigation is recorded in shared state before either branch runs.
        ShortFormState.hasNavigated = true
        if (isSubFeed) {
            ShortFormState.isSubFeedLaunching.set(true)
            val bundle = Bundle()
            // The sub-feed bundle carries entry point "INTERNAL" and sub feed true, but none of
            // the comment keys that the fragment path sets.
            bundle.putString("KEY_SHORT_FORM_ENTRY_POINT", "INTERNAL")
            bundle.putString("KEY_SHORT_FORM_URL", url)
            bundle.putBoolean("KEY_SHORT_FORM_IS_MUTE", isMute)
            bundle.putBoolean("KEY_SHORT_FORM_SUB_FEED", true)
            bundle.putBoolean("KEY_SHORT_FORM_HIDE_TITLE", hideTitle)
            val intent = Intent(baseContext, SubShortFormActivityDemo::class.java)
            intent.addFlags(0x10000000)
            intent.addFlags(0x20000)
            intent.putExtras(bundle)
            // The launch goes through baseContext with the two added flags, and the early return
            // means no fragment is placed.
            baseContext.startActivity(intent)
            return
        }
        val bundle = Bundle()
        bundle.putString("KEY_SHORT_FORM_URL", url)
        bundle.putBoolean("KEY_SHORT_FORM_IS_MUTE", isMute)
        bundle.putBoolean("KEY_SHORT_FORM_IS_OPEN_COMMENT", false)
        bundle.putBoolean("KEY_SHORT_FORM_IS_BEST_COMMENT", false)
        bundle.putBoolean("KEY_SHORT_FORM_SUB_FEED", false)
        bundle.putBoolean("KEY_SHORT_FORM_HIDE_TITLE", hideTitle)
        val fragment: Fragment = ShortFormFragmentDemo()
        fragment.arguments = bundle
        val fragmentManager: FragmentManager = supportFragmentManager
        val transaction = BackStackRecord(fragmentManager)
        transaction.e(ResourceIds.container_fragment, fragment, null)
        transaction.h()
    }
}
