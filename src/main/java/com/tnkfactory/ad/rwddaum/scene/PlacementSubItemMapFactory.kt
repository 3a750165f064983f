/*
 * Builds a fresh, empty map of placements keyed by string on every call.
 */
package com.tnkfactory.ad.rwddaum.scene

import com.tnkfactory.ad.rwddaum.item.TnkDaumPlacement

internal object PlacementSubItemMapFactory : Function0<HashMap<String, TnkDaumPlacement>> {
    override fun invoke(): HashMap<String, TnkDaumPlacement> = hashMapOf()
}
