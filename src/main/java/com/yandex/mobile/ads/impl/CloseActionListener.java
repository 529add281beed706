/*
 * Handles a close action on a native ad: it tells the event controller the ad closed, then reports
 * a CLOSE event, without reading the view or the action.
 */
package com.yandex.mobile.ads.impl;

import android.view.View;

public final class CloseActionListener implements ActionHandler<CloseAction> {
    private final AdEventReporter reporter;
    private final NativeAdEventController nativeAdEventController;

    public CloseActionListener(AdEventReporter reporter, NativeAdEventController nativeAdEventController) {
        this.reporter = reporter;
        this.nativeAdEventController = nativeAdEventController;
    }

    @Override
    public final void handleAction(View view, CloseAction action) {
        this.nativeAdEventController.onAdClosed();
        this.reporter.report(ReportEvent.Type.CLOSE);
    }
}
