/*
 * PermissionListener whose grant and deny callbacks both do nothing.
 */
package net.daum.android.framework.permission

class SimplePermissionListener : PermissionListener {
    override fun onGranted() {
    }

    override fun onDenied() {
    }
}
