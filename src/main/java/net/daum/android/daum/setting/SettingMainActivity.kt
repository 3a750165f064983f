/*
 * Shows the settings screen by placing one preference fragment in the activity's content area.
 * Callers start it through an intent with the settings action, an optional fragment class name and
 * extras. On first creation, onCreate shows the named class if it extends
 * PreferenceFragmentCompat, otherwise MainSettingFragment. A preference that names a fragment
 * opens it through onPreferenceStartFragment, which replaces the current panel and adds it to the
 * back stack. onAttachFragment keeps preference dialogs open when the user touches outside them.
 */
package net.daum.android.daum.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceDialogFragmentCompat
import androidx.preference.PreferenceFragmentCompat

import dagger.hilt.android.AndroidEntryPoint

import net.daum.android.daum.setting.push.PushNotiSettingPreferenceFragment
import net.daum.android.daum.util.IntentUtils
import net.daum.android.daum.util.LogUtils

/**
 * 설정 화면
 */
@AndroidEntryPoint
class SettingMainActivity : Hilt_SettingMainActivity(), PreferenceFragmentCompat.OnPreferenceStartFragmentCallback,
    FragmentOnAttachListener {

    companion object {
        private const val TAG_SETTING_FRAGMENT = "daum:fragment:setting"
        private const val BACK_STACK_PREFS = "daum:android:prefs"

        /**
         * onCreate reads the fragment class name from the intent extras under this key.
         */
        private const val EXTRA_FRAGMENT_NAME = "fragment"

        private const val ACTION_SETTING = "net.daum.android.daum.setting.SETTING"

        /**
         * Returns whatever IntentUtils.startActivity reports for the settings intent.
         */
        fun startPushNotiSettingFragment(context: Context?, bundle: Bundle?): Boolean {
            return startSettingActivity(context, PushNotiSettingPreferenceFragment::class.java.name, bundle)
        }

        /**
         * The name is put after the extras, so it overrides any "fragment" entry in the bundle. A
         * null name makes onCreate fall back to MainSettingFragment. A null context throws here.
         */
        fun startSettingActivity(context: Context?, fragmentName: String? = null, bundle: Bundle? = null): Boolean {
            val intent = Intent(ACTION_SETTING).apply {
                bundle?.run {
                    putExtras(bundle)
                }
                putExtra(EXTRA_FRAGMENT_NAME, fragmentName)
                // If the activity is already in the task, the activities above it are closed
                // instead of stacking a new copy.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }

            return IntentUtils.startActivity(context!!, intent)
        }
    }

    /**
     * runCatching swallows any failure to create the fragment, and then nothing is shown. Unlike
     * onCreate, this path does not check that the class is a preference fragment.
     */
    private fun startPreferencePanel(fragmentName: String, bundle: Bundle?) {
        runCatching {
            supportFragmentManager.C().a(fragmentName).apply {
                arguments = bundle
            }
        }.getOrNull()?.let { fragment ->
            supportFragmentManager.beginTransaction().apply {
                replace(android.R.id.content, fragment, TAG_SETTING_FRAGMENT)
                // Adding to the back stack lets back return to the previous panel instead of
                // closing the screen.
                addToBackStack(BACK_STACK_PREFS)
                commit()
            }
        }
    }

    /**
     * Returns false when the class cannot be loaded, as well as when it is not a
     * PreferenceFragmentCompat.
     */
    private fun isPreferenceFragment(fragmentName: String): Boolean {
        return runCatching {
            PreferenceFragmentCompat::class.java.isAssignableFrom(
                FragmentFactory.loadFragmentClass(classLoader, fragmentName)
            )
        }.getOrDefault(false)
    }

    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        if (fragment is PreferenceDialogFragmentCompat) {
            fragment.apply {
                // 다이얼로그가 생성된 뒤에 바깥 터치로 닫히지 않도록 설정
                lifecycleScope.launchWhenStarted {
                    dialog?.setCanceledOnTouchOutside(false)
                }
            }
        }
    }

    public override val activityName: String
        get() = "SETTING"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.n(true)
        }

        supportFragmentManager.n.add(this)

        val b = Bundle()
        val intent = intent
        intent?.run {
            extras?.run {
                b.putAll(this)
            }
            // When the system's manage-network-usage intent opens this screen, a "selection"
            // argument names the media auto-play setting.
            if (Intent.ACTION_MANAGE_NETWORK_USAGE.equals(action)) {
                b.putString("selection", SettingKey.SETTING_KEY_BROWSER_MEDIA_AUTO_PLAY)
            }
        }

        // After recreation the tagged fragment is restored automatically, so a new one is added
        // only when none exists.
        if (supportFragmentManager.y(TAG_SETTING_FRAGMENT) == null) {
            val fragmentName = b.getString(EXTRA_FRAGMENT_NAME)
            // With PushNotiSettingPreferenceFragment's name, that class is shown. With an empty
            // name or a non-preference class, MainSettingFragment is shown.
            val fragment = if (!fragmentName.isNullOrEmpty() && isPreferenceFragment(fragmentName)) {
                try {
                    supportFragmentManager.C().a(fragmentName)
                } catch (e: Fragment.InstantiationException) {
                    LogUtils.e(null, e)
                    MainSettingFragment()
                }
            } else {
                MainSettingFragment()
            }

            // All intent extras, including the fragment name, become the fragment's arguments.
            fragment.arguments = b
            supportFragmentManager.beginTransaction().apply {
                replace(android.R.id.content, fragment, TAG_SETTING_FRAGMENT)
                m()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        supportFragmentManager.n.remove(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // The up button behaves like back, popping a panel or finishing the activity.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /************************************************************
     * - 여기서 PreferenceFragmentCompat 을 상속받은 Fragment 생성이 가능하도록 처리
     * : OnPreferenceStartFragmentCallback 을 지원해야 함
     ************************************************************/
    override fun onPreferenceStartFragment(
        caller: PreferenceFragmentCompat,
        pref: Preference
    ): Boolean {
        val fragment = pref.fragment

        if (!fragment.isNullOrEmpty()) {
            startPreferencePanel(fragment, pref.extras)
            return true
        }
        // Returning false leaves handling of the preference to the caller.
        return false
    }

}
