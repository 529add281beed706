/*
 * Drives a QR sign-in screen. It binds the error text and icon from the view model and starts the
 * scan only once camera permission is held. configureBottomBar either asks for that permission or
 * fires scanCompleteEvent. The observer on scanCompleteEvent in setupViews then hands the value to
 * onScanSuccess.
 */
package com.talrono.vpns.ui.fragment.account.qr

import androidx.fragment.app.viewModels
import com.talrono.vpns.databinding.FragmentScanQrCodeBinding
import com.talrono.vpns.viewModel.fragment.account.ScanQrCodeViewModel
import unnamed.BaseInjectedFragment
import unnamed.applyBottomInset
import unnamed.applyTopInset
import unnamed.next
import unnamed.setClickListener

class ScanQrCodeFragment :
    BaseInjectedFragment<ScanQrCodeViewModel, FragmentScanQrCodeBinding>(FragmentScanQrCodeBinding::inflate) {

    override val viewModel: ScanQrCodeViewModel by viewModels()

    override fun setupListeners(binding: FragmentScanQrCodeBinding) {
        setClickListener({ navigateBack() }, binding.backButton)
        setClickListener({ viewModel.onSignInClick() }, binding.actionButton)
    }

    override fun setupViews() {
        with(viewModel) {
            errorMessage.observe(viewLifecycleOwner) {
                binding!!.errorText.setText(it)
            }
            iconResource.observe(viewLifecycleOwner) {
                binding!!.iconView.setImageResource(it)
            }
            scanCompleteEvent.observe(viewLifecycleOwner) { viewModel.onScanSuccess(it) }
        }
    }

    override fun configureTopBar(binding: FragmentScanQrCodeBinding) {
        binding.backButton.applyTopInset()
        binding.actionButton.applyBottomInset()
    }

    override fun configureBottomBar(binding: FragmentScanQrCodeBinding) {
        with(viewModel) {
            // Without camera permission, a result callback is registered before the request is
            // made and the method then returns, so scanCompleteEvent is not fired on this pass.
            // The first callback forwards to onCameraPermissionNeeded and the second does nothing.
            if (!permissionsHelper.isCameraPermissionGranted) {
                permissionsHelper.subscribeCameraPermissionResult(
                    this@ScanQrCodeFragment,
                    { onCameraPermissionNeeded() },
                    {})
                permissionsHelper.requestCameraPermission()
                return
            }
            scanCompleteEvent.next()
        }
    }

}
