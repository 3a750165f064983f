/*
 * Shows a debug list in a fragment whose adapter starts empty: onCreateView inflates the layout,
 * onViewCreated attaches the adapter to the list, and each onResume submits a ContextTask to the
 * default executor with a listener that hands the result to a ResultHandler bound to this
 * fragment.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.Fragment
import net.daum.android.daum.R

class DebuggerListFragment : Fragment() {

    private val nameAdapter: DebugAdapter = DebugAdapter(0).apply {
        items = emptyList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.gfp__ad__debugger_list_fragment, container, false)
    }

    override fun onResume() {
        super.onResume()
        // context is null while the fragment is detached, so no task is submitted then.
        context?.let { ctx ->
            ContextTask(ctx, 2)
                .submitOn(ExecutorHolder.getDefaultExecutor())
                .addListener(ListenerAdapter(ResultHandler(this, 3), 1))
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returns without attaching the adapter if the layout has no such list.
        val listView = view.findViewById<ListView>(R.id.gfp__ad__debugger_list) ?: return
        listView.adapter = nameAdapter
    }
}
