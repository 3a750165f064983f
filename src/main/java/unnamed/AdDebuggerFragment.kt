/*
 * Inflates a debugger pager host layout and, when content was given, runs a MultiTaskCallable on
 * it using the ExecutorProvider executor. The result then goes to a CaseDispatchLambda bound to
 * this fragment and its view.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import net.daum.android.daum.R

class AdDebuggerFragment(
    private val content: String?,
    private val debugInfo: String?
) : Fragment() {
    /**
     * Leaves content and debugInfo null, so onViewCreated starts no work.
     */
    constructor() : this(content = null, debugInfo = null)

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? =
        inflater.inflate(R.layout.gfp__ad__debugger_pager_host_fragment, viewGroup, false)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        content?.let { value ->
            val ctx = context ?: return
            val transformed = transformAsync(callable = MultiTaskCallable(15, ctx, value), ExecutorProvider.get())
            addOnSuccessListener(
                task = transformed,
                onSuccessListener = SuccessListenerAdapter(
                    CaseDispatchLambda(19, this, view),
                    0
                )
            )
        }
    }
}
