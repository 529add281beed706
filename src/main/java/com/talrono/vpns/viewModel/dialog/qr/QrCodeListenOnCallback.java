/*
 * Dispatches a listener callback from the QR code view model to one of three listenOn blocks,
 * chosen by the variant given at construction. The callback's arguments go to the block unchanged.
 */
package com.talrono.vpns.viewModel.dialog.qr;

import unnamed.cd1;
import unnamed.fi1;
import unnamed.n31;
import unnamed.tm;
import unnamed.uk0;
import unnamed.xa3;
import unnamed.z31;

public final class QrCodeListenOnCallback implements fi1 {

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
                uk0 scope = tm.A(qrCodeGenerateViewModel);
                z31 ioDispatcher = cd1.a;
                // Each branch passes the block to xa3.C on the scope that tm.A gives for the view
                // model, with n31.f, and returns without waiting for it.
                xa3.C(scope, n31.f, null, new QrCodeGenerateViewModel$listenOn$1$1(qrCodeGenerateViewModel, objArr, null), 2);
                return;
            case 1:
                uk0 scope2 = tm.A(qrCodeGenerateViewModel);
                z31 ioDispatcher2 = cd1.a;
                xa3.C(scope2, n31.f, null, new QrCodeGenerateViewModel$listenOn$2$1(qrCodeGenerateViewModel, objArr, null), 2);
                return;
            default:
                uk0 scope3 = tm.A(qrCodeGenerateViewModel);
                z31 ioDispatcher3 = cd1.a;
                xa3.C(scope3, n31.f, null, new QrCodeGenerateViewModel$listenOn$3$1(qrCodeGenerateViewModel, objArr, null), 2);
                return;
        }
    }
}
