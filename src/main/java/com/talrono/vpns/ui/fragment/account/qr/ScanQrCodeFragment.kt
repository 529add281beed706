/*
 * Drives a QR sign-in screen. It binds the error text and icon from the view model and starts the
 * scan only once camera permission is held. configureBottomBar either asks for that permission or
 * fires scanCompleteEvent. The observer on scanCompleteEvent in setupViews then hands the value to
 * onScanSuccess and binds the analysis use case it makes to the back camera.
 */
package com.talrono.vpns.ui.fragment.account.qr

import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.talrono.vpns.core.extension.applyNavigationBarInsetMarginBottom
import com.talrono.vpns.core.extension.applyStatusBarInsetMarginTop
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.FragmentScanQrCodeBinding
import com.talrono.vpns.viewModel.fragment.account.ScanQrCodeViewModel
import timber.log.Timber
import unnamed.BaseInjectedFragment

class ScanQrCodeFragment :
    BaseInjectedFragment(FragmentScanQrCodeBinding::inflate, 17) {

    // JVM name kept clear of the base's getViewModel() override below
    @get:JvmName("getScreenViewModel")
    private val viewModel: ScanQrCodeViewModel by viewModels()

    override fun getViewModel(): ScanQrCodeViewModel = viewModel

    override fun setupListeners(screenBinding: ViewBinding) {
        val binding = screenBinding as FragmentScanQrCodeBinding
        binding.backButton.singleClickListener { viewModel.navigateBack() }
        binding.actionButton.singleClickListener { viewModel.onSignInClick() }
    }

    override fun setupViews() {
        with(viewModel) {
            errorMessage.observe(viewLifecycleOwner) {
                (binding as FragmentScanQrCodeBinding).errorText.text = it
            }
            iconResource.observe(viewLifecycleOwner) {
                (binding as FragmentScanQrCodeBinding).iconView.setImageResource(it)
            }
            scanCompleteEvent.observe(viewLifecycleOwner) {
                viewModel.onScanSuccess(it)
                bindCamera()
            }
        }
    }

    /** Binds the view model's analysis use case to the back camera while the screen lives. */
    private fun bindCamera() {
        val useCase = viewModel.cameraSource ?: return
        val owner = viewLifecycleOwner
        try {
            val future = ProcessCameraProvider.getInstance(requireContext())
            future.addListener({
                try {
                    future.get().run {
                        unbindAll()
                        bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, useCase)
                    }
                    viewModel.onRefresh()
                } catch (e: Exception) {
                    // No camera could be had (none on this device, or CameraX failed to start).
                    Timber.e(e)
                }
            }, ContextCompat.getMainExecutor(requireContext()))
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun configureTopBar(screenBinding: ViewBinding) {
        val binding = screenBinding as FragmentScanQrCodeBinding
        binding.backButton.applyStatusBarInsetMarginTop()
        binding.actionButton.applyNavigationBarInsetMarginBottom()
    }

    override fun configureBottomBar(screenBinding: ViewBinding) {
        with(viewModel) {
            // Without camera permission, a result callback is registered before the request is
            // made and the method then returns, so scanCompleteEvent is not fired on this pass.
            // The first callback fires scanCompleteEvent as the granted path does, and the second
            // does nothing.
            if (!permissionsHelper.isCameraPermissionGranted()) {
                permissionsHelper.subscribeCameraPermissionResult(
                    this@ScanQrCodeFragment,
                    { scanCompleteEvent.value = null },
                    {})
                permissionsHelper.requestCameraPermission()
                return
            }
            scanCompleteEvent.value = null
        }
    }

}
