/*
 * Parcelable holder pairing a permissionNames string with an array of permissions.
 */
package net.daum.android.framework.permission

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
class PermissionRequestParams(
	val permissionNames: String,
	val permissions: Array<String>
) : Parcelable
