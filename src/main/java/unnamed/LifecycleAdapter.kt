package unnamed

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.RequestManager
import com.bumptech.glide.manager.LifecycleListener
import com.bumptech.glide.manager.RequestManagerTreeNode

/**
 * Glide's view of an androidx Lifecycle for the image request managers that ExtraData keeps per
 * lifecycle: listeners hear start, stop and destroy as the lifecycle passes them. A listener added
 * after the lifecycle started hears onStart at once (and onDestroy, when it is already destroyed).
 */
class LifecycleAdapter(private val lifecycle: Lifecycle) : com.bumptech.glide.manager.Lifecycle, DefaultLifecycleObserver {
    private val listeners = LinkedHashSet<LifecycleListener>()

    init {
        lifecycle.addObserver(this)
    }

    override fun addListener(listener: LifecycleListener) {
        listeners.add(listener)
        when {
            lifecycle.currentState == Lifecycle.State.DESTROYED -> listener.onDestroy()
            lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) -> listener.onStart()
            else -> listener.onStop()
        }
    }

    override fun removeListener(listener: LifecycleListener) {
        listeners.remove(listener)
    }

    override fun onStart(owner: LifecycleOwner) {
        listeners.toList().forEach { it.onStart() }
    }

    override fun onStop(owner: LifecycleOwner) {
        listeners.toList().forEach { it.onStop() }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        listeners.toList().forEach { it.onDestroy() }
        lifecycle.removeObserver(this)
    }
}

/**
 * The request managers below one fragment manager: those of its fragments' lifecycles that the
 * owner's map holds, and theirs in turn.
 */
class RequestTreeNode(private val owner: ExtraData, private val fragmentManager: FragmentManager) : RequestManagerTreeNode {
    override fun getDescendants(): Set<RequestManager> {
        val result = HashSet<RequestManager>()
        collect(fragmentManager, result)
        return result
    }

    private fun collect(manager: FragmentManager, result: MutableSet<RequestManager>) {
        val managers = owner.primary as Map<*, *>
        for (fragment in manager.fragments) {
            (managers[fragment.lifecycle] as RequestManager?)?.let { result.add(it) }
            collect(fragment.childFragmentManager, result)
        }
    }
}

/** Drops the owner's request manager of lifecycle once that lifecycle is destroyed. */
class LifecycleRemovalListener(private val owner: ExtraData, private val lifecycle: Lifecycle) : LifecycleListener {
    override fun onStart() {}

    override fun onStop() {}

    override fun onDestroy() {
        (owner.primary as MutableMap<*, *>).remove(lifecycle)
    }
}
