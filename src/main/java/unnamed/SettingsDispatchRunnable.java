/*
 * Holds a settings result and a listener so the delivery can be run later as a Runnable; run
 * passes the stored result to onSettingsLoaded.
 */
package unnamed;

public final class SettingsDispatchRunnable implements Runnable {
    public final byte kind;
    public final SettingsListener settings;
    public final com.google.firebase.crashlytics.internal.settings.a settingsResult;

    public SettingsDispatchRunnable(SettingsListener listener, com.google.firebase.crashlytics.internal.settings.a result, byte b) {
        this.kind = b;
        this.settings = listener;
        this.settingsResult = result;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        com.google.firebase.crashlytics.internal.settings.a result = this.settingsResult;
        SettingsListener listener = this.settings;
        // Both branches make the same call, so every kind value ends in one onSettingsLoaded call
        // with the stored result.
        switch (b) {
            case 0:
                listener.onSettingsLoaded(result);
                return;
            default:
                listener.onSettingsLoaded(result);
                return;
        }
    }
}
