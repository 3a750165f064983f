/*
 * Deletes the file returned by owner.y(false) when it exists, ignoring the Boolean result of
 * delete(). Kind 0 does this on the caller's dispatcher. Any other kind switches to Dispatchers.IO
 * and runs a kind-0 instance there, so the check and the delete run on the IO dispatcher.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteFileCoroutine(
    private val kind: Int,
    private val owner: ActivityScopedFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val fragmentInFolder: File = owner.y(false)
                if (fragmentInFolder.exists()) {
                    fragmentInFolder.delete()
                }
            }

            else -> {
                withContext(Dispatchers.IO) {
                    DeleteFileCoroutine(0, owner).invoke(this)
                }
            }
        }
    }
}
