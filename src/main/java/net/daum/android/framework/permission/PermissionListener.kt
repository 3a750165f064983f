package net.daum.android.framework.permission

interface PermissionListener {
	// 권한이 있거나 획득 했을 경우 호출
	fun onPermissionGranted()

	// 권한을 획득하지 못했을 경우 호출
	fun onPermissionDenied()
}
