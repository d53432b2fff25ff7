/*
 * Runs one PermissionUtils request for the permissions array and clears the companion's instance
 * whichever way the user answers. hasPermission checks a single permission without asking the
 * user.
 */
package app.permission

import com.blankj.utilcode.util.PermissionUtils

/**
 * Asks the user for runtime permissions; the helper whose request is open is kept in instance
 * until the answer comes.
 */
class PermissionHelper {
    /**
     * Must be filled before requestPermissions is called; when it is empty, the request names no
     * permissions.
     */
    var permissions: Array<String> = emptyArray()

    /**
     * Raises the system request for permissions; the caller starts its work again once they are
     * granted.
     */
    fun requestPermissions() {
        PermissionUtils.permission(*permissions)
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    instance = null
                }

                override fun onDenied() {
                    instance = null
                }
            })
            .request()
    }

    companion object {
        var instance: PermissionHelper? = null

        fun hasPermission(permission: String): Boolean = PermissionUtils.isGranted(permission)
    }
}
