/*
 * Backs a QR scanning screen. onRefresh reads the torch state from the attached camera and picks
 * the matching icon. onQrCodeScanned sends the scanned content together with the stored access
 * token on an IO coroutine. Success hides loading and goes back. Failure hands the error to
 * handleError and fires scanCompleteEvent for the screen to react to. onScanSuccess (the screen's
 * answer to scanCompleteEvent) makes the analysis use case, cameraSource, whose analyzer hands the
 * first code it decodes to onQrCodeScanned.
 */
package com.talrono.vpns.viewModel.fragment.account

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.UseCase
import com.google.zxing.Result
import com.google.zxing.qrcode.QRCodeReader
import com.talrono.vpns.R
import com.talrono.vpns.core.camera.CoroutineImageAnalyzer
import com.talrono.vpns.core.entity.request.ScanQrRequest
import com.talrono.vpns.core.helper.PermissionsHelper
import com.talrono.vpns.core.preferences.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.NetworkFailure
import unnamed.NetworkSuccess
import unnamed.SingleLiveEvent
import unnamed.VpnApi

class ScanQrCodeViewModel(
    application: Application,

    val permissionsHelper: PermissionsHelper,
    private val scanRepository: VpnApi,
    private val preferences: AppPreferences,
) : BaseViewModel(application) {

    val scanCompleteEvent = SingleLiveEvent<Any?>(1)
    val errorMessage = MutableLiveData<String?>()
    val iconResource = MutableLiveData<Int>()

    /**
     * Set from outside; while it is null, onRefresh treats the torch as off.
     */
    var cameraSource: UseCase? = null

    var torchEnabled: Boolean = false

    /** Decodes camera frames as QR codes; the first code found stops the analysis and is sent. */
    val analyzer = CoroutineImageAnalyzer(QRCodeReader()) { result ->
        (cameraSource as? ImageAnalysis)?.clearAnalyzer()
        onQrCodeScanned(result)
    }

    /** Ready to scan (camera permission held, or the last scan failed): a new analysis use case for the camera. */
    fun onScanSuccess(event: Any?) {
        cameraSource = ImageAnalysis.Builder().build().apply {
            setAnalyzer(Dispatchers.Default.asExecutor(), analyzer)
        }
    }

    override fun onRefresh() {
        // A torch state value of 1 means the torch is switched on
        torchEnabled = cameraSource?.camera?.let { it.cameraInfo.torchState?.value } == 1
        // The icon always follows the torch state just read, so it needs no separate toggle.
        iconResource.value = if (torchEnabled) R.drawable.ic_torch_on else R.drawable.ic_torch_off
    }

    /**
     * The action button's click: switches the torch of the bound camera and re-reads its state (the
     * torch state this model keeps is acted on nowhere else).
     */
    fun onSignInClick() {
        cameraSource?.camera?.cameraControl?.enableTorch(!torchEnabled)
            ?.addListener({ onRefresh() }, Dispatchers.Main.asExecutor())
        onRefresh()
    }

    fun onQrCodeScanned(scannedCode: Result) {
        val qrData = scannedCode.text

        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            // The token is read from preferences on each scan, not stored in this view model.
            when (val result = scanRepository.scanQr(ScanQrRequest(qrData, preferences.jwtAccessToken.toString()))) {
                is NetworkSuccess -> {
                    hideLoading()
                    navigateBack()
                }
                is NetworkFailure -> {
                    handleError(Pair(result.body, result.error))
                    // Fired only on failure, after the error is handled.
                    scanCompleteEvent.postValue(null)
                }
            }
        }
    }
}
