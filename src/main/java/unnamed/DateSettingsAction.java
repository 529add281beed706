/*
 * A one-argument callback tied to a TimeSyncDialog, where the type byte picks the action. Type 0
 * only calls the view model's onDialogAction. Any other type also launches the system date
 * settings screen. Both paths ignore the argument and return Unit.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.talrono.vpns.ui.dialog.TimeSyncDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

public final class DateSettingsAction implements Function1<Object, Object> {
	public final byte type;
	public final TimeSyncDialog dialog;

	public DateSettingsAction(TimeSyncDialog timeSyncDialog, byte b) {
		this.type = b;
		this.dialog = timeSyncDialog;
	}

	@Override
	public final Object invoke(Object p0) {
		Unit unit = Unit.INSTANCE;
		TimeSyncDialog timeSyncDialog = this.dialog;
		switch (type) {
			case 0:
				timeSyncDialog.getViewModel().onDialogAction();
				return unit;
			default:
				// Opens the system date and time settings
				try {
					timeSyncDialog.startActivity(new Intent("android.settings.DATE_SETTINGS"));
					timeSyncDialog.getViewModel().onDialogAction();
				} catch (ActivityNotFoundException e) {
					// When no activity handles the intent, the failure is only logged and
					// onDialogAction is not called, because the notify line comes after
					// startActivity.
					Timber.Forest.w(e, "Date and time settings are unavailable");
				}
				return unit;
		}
	}
}
