/*
 * Shows HomeMenuFragment inside the fragment_container of activity_home_menu.
 */
package net.daum.android.daum.home

import android.os.Bundle
import androidx.fragment.app.commit
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.app.BaseActivity

class HomeMenuActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_menu)
        // On recreation the fragment manager restores the earlier fragment, so replacing it again
        // would discard restored state.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.fragment_container, HomeMenuFragment())
            }
        }
    }
}
