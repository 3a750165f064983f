/*
 * Delegates to CommunityRepository, stamping each submitted event with the current time and
 * reducing a successful page result to its ids.
 */
package unnamed

import net.daum.android.daum.core.database.community.CommunityViewedSourceDatabaseModel

import java.util.ArrayList

public class NotiRepository(private val api: CommunityRepository) {
    public suspend fun submitEvent(s: String): Any {
        val tmp = System.currentTimeMillis()
        return api.insertPage(CommunityViewedSourceDatabaseModel(s, tmp), 10)
    }

    public suspend fun loadAll(): Any = api.clearPages()

    public suspend fun loadIds(i: Int): Any {
        val x = api.deletePageById(i)
        // A failed Result is returned unchanged rather than thrown.
        if (x.isFailure) return x
        val inArr = x.getOrThrow()
        val outArr = ArrayList<String>(inArr.size)
        for (page in inArr) {
            val id = page.id
            outArr.add(id)
        }
        return outArr
    }
}
