/*
 * Shows a debug list: the layout's list gets the adapter, then the adapter's export, built from
 * the fragment's resources, runs on defaultExecutor() and its result reaches a DebuggerCallback
 * holding this fragment.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.Fragment
import net.daum.android.daum.R

class DebuggerListFragment2 : Fragment() {
    val adapter = DebugAdapter(1)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.gfp__ad__debugger_list_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the layout has no such list, nothing is attached but the export still starts.
        view.findViewById<ListView>(R.id.gfp__ad__debugger_list)?.adapter = adapter

        BundleReader.createExportTask(TaskCallable {
            adapter.requestExport(resources)
        }, defaultExecutor()).observe(BundleSource(DebuggerCallback(this)))
    }
}
