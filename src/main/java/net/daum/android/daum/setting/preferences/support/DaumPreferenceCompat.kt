package net.daum.android.daum.setting.preferences.support

import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import net.daum.android.daum.R

/**
 * The androidx preference counterpart of setting.preferences.DaumPreferenceCompat: the
 * [DaumPreferenceParams] of a preference live in its extras, and each bind applies them to the row.
 */
object DaumPreferenceCompat {
    private const val KEY_DAUM_PARAMS = "daum.preference.params"

    /**
     * The params of [preference], made and kept in its extras on first use, so that later changes
     * to the returned object show on the next bind.
     */
    @JvmStatic
    fun getDaumParam(preference: Preference): DaumPreferenceParams {
        val extras = preference.extras
        return BundleCompat.getParcelable(extras, KEY_DAUM_PARAMS, DaumPreferenceParams::class.java)
            ?: DaumPreferenceParams().also { extras.putParcelable(KEY_DAUM_PARAMS, it) }
    }

    @JvmStatic
    fun onBindViewCompat(preference: Preference, holder: PreferenceViewHolder) {
        val view = holder.itemView
        val titleView = view.findViewById<TextView>(android.R.id.title)
        val title = titleView?.text
        if (titleView != null && !TextUtils.isEmpty(title)) {
            titleView.contentDescription = view.context.getString(R.string.desc_preference_title, title)
        }

        if (preference.peekExtras()?.containsKey(KEY_DAUM_PARAMS) != true) return
        val params = getDaumParam(preference)
        view.findViewById<TextView>(R.id.description)?.let { descView ->
            if (!TextUtils.isEmpty(params.description)) {
                descView.text = params.description
                descView.isEnabled = params.descriptionEnabled
                descView.visibility = View.VISIBLE
            } else {
                descView.visibility = View.GONE
            }
        }
        view.findViewById<ViewStub>(R.id.titleRightViewStub)?.let { stub ->
            if (params.titleRightViewStubLayoutResId > 0) {
                stub.layoutResource = params.titleRightViewStubLayoutResId
                stub.visibility = View.VISIBLE
            } else {
                stub.visibility = View.GONE
            }
        }
    }
}
