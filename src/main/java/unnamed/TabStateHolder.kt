package unnamed

import android.content.Context
import android.content.Intent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import net.daum.android.daum.R

/**
 * CommunityTabViewModel's share slot (the component's repositories.tabStateHolder()). The name stands for other classes
 * too (MainTabViewModel's tab states, the component's TabStateHolder(jsonHolder) and TabStateHolder(draftRepository));
 * this one holds only what the view model calls.
 */
class TabStateHolder @Inject constructor(@ApplicationContext private val context: Context) {

    /** Shares [target] as text through the system's share sheet (the app's own ShareUtils intent, from the app context). */
    fun share(target: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, target)
        context.startActivity(
            Intent.createChooser(intent, context.getString(R.string.choose_share_app)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
