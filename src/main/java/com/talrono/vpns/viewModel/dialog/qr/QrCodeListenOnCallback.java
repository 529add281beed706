/*
 * Dispatches a listener callback from the QR code view model to one of three listenOn blocks,
 * chosen by the variant given at construction. The callback's arguments go to the block unchanged.
 * The blocks are the socket handlers of this package (handleQrCodeResponse, handleRefreshResponse,
 * handleSocketError), each started on the IO dispatcher in the view model's scope.
 */
package com.talrono.vpns.viewModel.dialog.qr;

import androidx.lifecycle.ViewModelKt;
import io.socket.emitter.Emitter;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class QrCodeListenOnCallback implements Emitter.Listener {

    // Selects which listenOn handler this listener runs.
    public final byte variant;
    public final QrCodeGenerateViewModel viewModel;

    public QrCodeListenOnCallback(QrCodeGenerateViewModel qrCodeGenerateViewModel, byte variant) {
        this.variant = variant;
        this.viewModel = qrCodeGenerateViewModel;
    }

    @Override
    public final void call(Object[] objArr) {
        byte variant = this.variant;
        QrCodeGenerateViewModel qrCodeGenerateViewModel = this.viewModel;
        // Variant 0 runs listenOn$1$1 and 1 runs listenOn$2$1; any other value, not just 2, runs
        // listenOn$3$1.
        switch (variant) {
            case 0:
                CoroutineScope scope = ViewModelKt.getViewModelScope(qrCodeGenerateViewModel);
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                // Each branch launches the block on the view model's scope with the IO
                // dispatcher, and returns without waiting for it.
                BuildersKt.launch(scope, ioDispatcher, CoroutineStart.DEFAULT, (s, c) -> ListenOnQrCodeKt.handleQrCodeResponse(qrCodeGenerateViewModel, objArr));
                return;
            case 1:
                CoroutineScope scope2 = ViewModelKt.getViewModelScope(qrCodeGenerateViewModel);
                CoroutineDispatcher ioDispatcher2 = Dispatchers.getIO();
                BuildersKt.launch(scope2, ioDispatcher2, CoroutineStart.DEFAULT, (s, c) -> ListenOnRefreshKt.handleRefreshResponse(qrCodeGenerateViewModel, objArr));
                return;
            default:
                CoroutineScope scope3 = ViewModelKt.getViewModelScope(qrCodeGenerateViewModel);
                CoroutineDispatcher ioDispatcher3 = Dispatchers.getIO();
                BuildersKt.launch(scope3, ioDispatcher3, CoroutineStart.DEFAULT, (s, c) -> {
                    ListenOnErrorKt.handleSocketError(qrCodeGenerateViewModel, objArr);
                    return Unit.INSTANCE;
                });
                return;
        }
    }
}
