package net.daum.android.daum

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import net.daum.android.daum.util.HomeUtils
import net.daum.android.daum.util.copyFromScheme

/**
 * The launcher activity. It shows nothing itself: it hands the start on to the home screen, with
 * the home extras and the FROM_SCHEME marker of the intent that started it, and finishes.
 */
@AndroidEntryPoint
class DaumActivity : Hilt_DaumActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val homeIntent = HomeUtils.createHomeIntent(this)
        intent.copyFromScheme(homeIntent)
        HomeUtils.startHomeActivity(this, homeIntent, HomeUtils.getHomeIntentExtras(intent))
        finish()
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, DaumActivity::class.java)
    }
}
