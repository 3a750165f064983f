/*
 * Exposes a MenuItem's title, icon and enabled state as data-binding observables and forwards
 * clicks to a weakly held navigator. Setting an item fires a property-change callback that copies
 * the three values. A click passes the current item to the navigator only if both still exist.
 */
package net.daum.android.daum.view.menu

import android.graphics.drawable.Drawable
import android.view.MenuItem

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import java.lang.ref.WeakReference

class MenuItemViewModel {
    val title = ObservableField<CharSequence>()
    val icon = ObservableField<Drawable>()
    val enabled = ObservableBoolean()

    private val mMenuItemObservable = ObservableField<MenuItem>()
    private val mNavigator: WeakReference<MenuItemNavigator>

    constructor(navigator: MenuItemNavigator?) {
        mNavigator = WeakReference(navigator)
        // ObservableField notifies only when the new value differs, so setting the same item again
        // does not refresh the copied values; setting null leaves the previous values in place.
        mMenuItemObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val menuItem = mMenuItemObservable.get()
                if (menuItem != null) {
                    title.set(menuItem.title)
                    icon.set(menuItem.icon)
                    enabled.set(menuItem.isEnabled)
                }
            }
        })
    }

    constructor(navigator: MenuItemNavigator?, menuItem: MenuItem?) : this(navigator) {
        setMenuItem(menuItem)
    }

    fun menuItemClicked() {
        // The navigator is only weakly held, so once it has been collected, clicks are dropped.
        val navigator = mNavigator.get() ?: return
        val menuItem = mMenuItemObservable.get() ?: return
        navigator.onMenuItemSelected(menuItem)
    }

    fun setMenuItem(menuItem: MenuItem?) {
        mMenuItemObservable.set(menuItem)
    }
}
