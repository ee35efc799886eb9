package com.zentetec.moneykeeper.helper

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionHelper {
    private const val REQUEST_CAMERA_PERMISSIONS = 101

    /**
     * True when the camera (and, before Android 13, storage) may be used. Otherwise asks for the
     * missing permissions and returns false; the caller tries again after the user has answered.
     */
    fun requestCameraPermissions(activity: Activity): Boolean {
        val permissions = mutableListOf(Manifest.permission.CAMERA)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissions += Manifest.permission.READ_EXTERNAL_STORAGE
        }
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return true
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CAMERA_PERMISSIONS)
        return false
    }
}
