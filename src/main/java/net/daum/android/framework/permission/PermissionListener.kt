package net.daum.android.framework.permission

/**
 * Permission requests call onGranted and onDenied; a listener overrides either those or the
 * onPermission* pair, which they hand on to.
 */
interface PermissionListener {
	// 권한이 있거나 획득 했을 경우 호출
	fun onPermissionGranted() {}

	// 권한을 획득하지 못했을 경우 호출
	fun onPermissionDenied() {}

	fun onGranted() = onPermissionGranted()

	fun onDenied() = onPermissionDenied()
}
