/*
 * Hosts the zzim tag-edit screen by putting a ZzimTagEditFragment into a single-container layout
 * and handing it the EditTagParams extra from the launching intent. The fragment is created only
 * on a first launch; after recreation the fragment manager's restored copy is kept. The toolbar
 * home button is routed to back handling.
 */
package net.daum.android.daum.presentation.zzim.tagedit

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.e1_2
import androidx.fragment.app.n_2

import dagger.hilt.android.AndroidEntryPoint

import net.daum.android.daum.R
import net.daum.android.daum.presentation.zzim.tagedit.model.EditTagParams

@AndroidEntryPoint
class ZzimTagEditActivity : Hilt_ZzimTagEditActivity() {

    override val activityName: String = e1_2.d(ZzimTagEditActivity::class.java.name, "ZZIM.TAG.EDIT")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_single_pain)

        // The fragment manager restores fragments after recreation, so this check stops a second
        // instance from stacking on top of the restored one.
        if (supportFragmentManager.findFragmentByTag(ZzimTagEditFragment.TAG) == null) {

            // The extra may be absent, in which case null is passed through into the fragment's
            // arguments.
            val fragment = ZzimTagEditFragment.newInstance(
                intent.getParcelableExtra<EditTagParams>("net.daum.android.daum.presentation.zzim.tagedit.model.EditTagParams")
            )
            val tx = n_2.c(supportFragmentManager, supportFragmentManager)
            tx.h(R.id.fragment_container, fragment, ZzimTagEditFragment.TAG)
            tx.m()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow acts like back, and returning true marks the item as consumed.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
