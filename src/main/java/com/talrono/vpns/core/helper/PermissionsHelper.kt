/*
 * Checks and requests the camera permission for a fragment through the Activity Result API.
 * subscribeCameraPermissionResult must run first to register the launcher with the grant and deny
 * callbacks. requestCameraPermission then shows the system dialog, and isCameraPermissionGranted
 * can be checked at any time to skip asking.
 */
package com.talrono.vpns.core.helper

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import timber.log.Timber

class PermissionsHelper(
    private var context: Context
) {
    // Permissions to request
    private var cameraPermissionRequest: ActivityResultLauncher<String>? = null

    fun isCameraPermissionGranted() = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    fun requestCameraPermission() {
        cameraPermissionRequest?.launch(Manifest.permission.CAMERA)
    }

    fun subscribeCameraPermissionResult(
        fragment: Fragment,
        onCameraPermissionGranted: () -> Unit = {},
        onCameraPermissionDenied: () -> Unit = {}
    ) {
        // The Activity Result API requires registration before the fragment is started, so call
        // this during its creation; each call replaces the previous launcher.
        cameraPermissionRequest = fragment.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            when (isGranted) {
                true -> {
                    Timber.d("ACCESS_CAMERA - Granted")
                    onCameraPermissionGranted()
                }

                false -> {
                    Timber.d("ACCESS_CAMERA - Denied")
                    onCameraPermissionDenied()
                }
            }
        }
    }
}
