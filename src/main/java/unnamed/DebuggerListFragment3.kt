/*
 * Fills the debugger list with one row per adapter type, pairing each type with the registered
 * provider configuration whose class name matches that type's adapter class name, or with null
 * when none is registered.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.naver.gfpsdk.internal.r0
import com.naver.gfpsdk.mediation.ProviderConfiguration
import net.daum.android.daum.R

class DebuggerListFragment3 : Fragment() {
    private val adapter = MediationDebuggerAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.gfp__ad__debugger_list_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The safe call skips binding if the layout has no such list, but the items below are
        // still built and set on the adapter.
        view.findViewById<ListView>(R.id.gfp__ad__debugger_list)?.adapter = adapter

        val adapterTypes = UnboxedEnums.values(16)
        adapter.items = adapterTypes.map { type ->
            // Registered configuration whose class matches this adapter type, if any
            val configuration = r0.a.firstOrNull {
                it.javaClass.name == BindingBuilder.adapterClassName(type)
            } as ProviderConfiguration?
            ProviderConfigInfo(type, configuration)
        }
        // Old selections are dropped because they index the list that was just replaced, and
        // notifyDataSetChanged makes the ListView redraw from the new items.
        adapter.selectedPositions.clear()
        adapter.notifyDataSetChanged()
    }
}
