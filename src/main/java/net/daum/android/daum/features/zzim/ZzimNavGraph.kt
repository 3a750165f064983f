package net.daum.android.daum.features.zzim

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import net.daum.android.daum.features.zzim.list.ZzimListFragment
import net.daum.android.daum.features.zzim.taglist.ZzimTagListFragment

private const val ZZIM_LIST_ROUTE = "zzim_list"
private const val ZZIM_TAG_LIST_ROUTE = "zzim_tag_list"

/**
 * The zzim screen's two destinations: the list, then the tag list over it. The tag list gets the
 * selected tag under ARGS_SELECTED_TAG, the key its view model reads, and hands its choice back
 * under the same key on the list's back-stack entry.
 */
fun NavController.setZzimGraph() {
    graph = createGraph(startDestination = ZZIM_LIST_ROUTE) {
        fragment<ZzimListFragment>(ZZIM_LIST_ROUTE)
        fragment<ZzimTagListFragment>("$ZZIM_TAG_LIST_ROUTE?ARGS_SELECTED_TAG={ARGS_SELECTED_TAG}") {
            argument("ARGS_SELECTED_TAG") {
                type = NavType.StringType
                defaultValue = ""
            }
        }
    }
}

fun NavController.navigateToZzimTagList(selectedTag: String) {
    navigate("$ZZIM_TAG_LIST_ROUTE?ARGS_SELECTED_TAG=${Uri.encode(selectedTag)}")
}
