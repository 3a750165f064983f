/*
 * Shows a RecyclerView list of ItemUiState rows and picks one of five layouts from each item's
 * concrete type. getItemViewType maps an item to a ViewType ordinal, and onCreateViewHolder turns
 * that ordinal back into a ViewType to inflate the matching binding and holder. Each bind gives
 * the holder a fresh ViewHolderLifecycleOwner, moves it to CREATED, binds the item and then hooks
 * the owner to the adapter's lifecycleOwner. onViewRecycled calls destroy on that owner. Rows are
 * diffed with ItemUiStateItemCallback.
 */
package net.daum.mf.login.ui.login

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import net.daum.mf.login.databinding.DaumLoginSdkLoginErrorItemViewBinding
import net.daum.mf.login.databinding.DaumLoginSdkSimpleLoginAccountFooterItemViewBinding
import net.daum.mf.login.databinding.DaumLoginSdkSimpleLoginAccountHeaderItemViewBinding
import net.daum.mf.login.databinding.DaumLoginSdkSimpleLoginAccountItemViewBinding
import net.daum.mf.login.databinding.DaumLoginSdkSimpleLoginUserItemViewBinding
import net.daum.mf.login.ui.common.ItemUiState
import net.daum.mf.login.ui.common.ItemUiStateItemCallback
import net.daum.mf.login.ui.common.ViewHolderLifecycleOwner
import net.daum.mf.login.ui.login.item.SimpleLoginAccountFooterUiState
import net.daum.mf.login.ui.login.item.SimpleLoginAccountHeaderUiState
import net.daum.mf.login.ui.login.item.SimpleLoginAccountUiState
import net.daum.mf.login.ui.login.item.SimpleLoginErrorUiState
import net.daum.mf.login.ui.login.item.SimpleLoginLoggedInUiState
import net.daum.mf.login.ui.login.viewholder.SimpleLoginAccountFooterItemViewHolder
import net.daum.mf.login.ui.login.viewholder.SimpleLoginAccountHeaderItemViewHolder
import net.daum.mf.login.ui.login.viewholder.SimpleLoginAccountItemViewHolder
import net.daum.mf.login.ui.login.viewholder.SimpleLoginErrorItemViewHolder
import net.daum.mf.login.ui.login.viewholder.SimpleLoginItemViewHolder
import net.daum.mf.login.ui.login.viewholder.SimpleLoginLoggedInItemViewHolder

internal class SimpleLoginAdapter(
    private val lifecycleOwner: LifecycleOwner
) : ListAdapter<ItemUiState, RecyclerView.ViewHolder>(ItemUiStateItemCallback()){

    /**
     * An item that matches none of the five types returns 0, which is the LoggedIn ordinal, so it
     * gets the logged-in layout. Both directions rely on ordinal order, so reordering ViewType
     * keeps them consistent.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SimpleLoginLoggedInUiState -> ViewType.LoggedIn.ordinal
            is SimpleLoginErrorUiState -> ViewType.Error.ordinal
            is SimpleLoginAccountHeaderUiState -> ViewType.SimpleAccountHeader.ordinal
            is SimpleLoginAccountUiState -> ViewType.SimpleAccountItem.ordinal
            is SimpleLoginAccountFooterUiState -> ViewType.SimpleAccountFooter.ordinal
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast expects every holder from onCreateViewHolder to extend
        // SimpleLoginItemViewHolder; any other holder throws ClassCastException here.
        val viewHolder = holder as SimpleLoginItemViewHolder<*>
        val item = getItem(position)

        // A new owner is created on every bind and replaces whatever owner the holder had before.
        val vhLifecycleOwner = ViewHolderLifecycleOwner()
        viewHolder.viewHolderLifecycleOwner = vhLifecycleOwner
        val registry = vhLifecycleOwner.lifecycleRegistry
        // The registry reaches CREATED before bind, so observers that bind adds are dispatched up
        // to CREATED straight away.
        if (registry.currentState != Lifecycle.State.DESTROYED) {
            registry.currentState = Lifecycle.State.CREATED
        }
        viewHolder.bind(item)

        // Attach the holder's lifecycle to the adapter owner's lifecycle
        val attachedOwner = viewHolder.viewHolderLifecycleOwner
        val parentLifecycle: Lifecycle? = lifecycleOwner.lifecycle
        // Attaching happens only while the holder's owner is not DESTROYED.
        if (attachedOwner.lifecycleRegistry.currentState != Lifecycle.State.DESTROYED) {
            // The observer is removed from any previously attached lifecycle before it is
            // re-added, so one owner is never registered on two lifecycles.
            attachedOwner.attachedLifecycle?.removeObserver(attachedOwner.observer)
            attachedOwner.attachedLifecycle = parentLifecycle
            // With a parent lifecycle, the owner's observer is registered on it. Without one, the
            // holder is moved straight to STARTED.
            if (parentLifecycle != null) {
                parentLifecycle.addObserver(attachedOwner.observer)
            } else {
                attachedOwner.lifecycleRegistry.currentState = Lifecycle.State.STARTED
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // values()[viewType] throws for any value outside 0..4. For example, viewType 3 maps to
        // SimpleAccountItem and inflates the account item row.
        return when (ViewType.values()[viewType]) {
            ViewType.LoggedIn -> {
                // attachToParent is false because RecyclerView adds the item view itself.
                val itemViewBinding = DaumLoginSdkSimpleLoginUserItemViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SimpleLoginLoggedInItemViewHolder(itemViewBinding)
            }
            ViewType.Error -> {
                val itemViewBinding = DaumLoginSdkLoginErrorItemViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SimpleLoginErrorItemViewHolder(itemViewBinding)
            }
            ViewType.SimpleAccountHeader -> {
                val itemViewBinding = DaumLoginSdkSimpleLoginAccountHeaderItemViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SimpleLoginAccountHeaderItemViewHolder(itemViewBinding)
            }
            ViewType.SimpleAccountItem -> {
                val itemViewBinding = DaumLoginSdkSimpleLoginAccountItemViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SimpleLoginAccountItemViewHolder(itemViewBinding)
            }
            ViewType.SimpleAccountFooter -> {
                val itemViewBinding = DaumLoginSdkSimpleLoginAccountFooterItemViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SimpleLoginAccountFooterItemViewHolder(itemViewBinding)
            }
            else -> throw IllegalArgumentException("unknown view type : $viewType")
        }
    }

    /**
     * Destroys the owner created in onBindViewHolder when the row is recycled.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as SimpleLoginItemViewHolder<*>).viewHolderLifecycleOwner.destroy()
    }

    /**
     * One constant per row type; getItemViewType returns the ordinal.
     */
    enum class ViewType {
        /**
         * Ordinals 0 to 4 are the view type ints. Because LoggedIn is first, it is also the
         * fallback for unknown items.
         */
        LoggedIn,
        Error,
        SimpleAccountHeader,
        SimpleAccountItem,
        SimpleAccountFooter,
    }

}
