/*
 * Bundles a Location with its request and AppLocation.Type.
 */
package net.daum.android.daum.core.common.utils.location

import android.location.Location

data class AppLocationResult(
    val request: AppLocationRequest,
    val type: AppLocation.Type,
    val location: Location
)
