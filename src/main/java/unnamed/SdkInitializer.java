/*
 * When loaded, registers a settings callback on the quirk settings source, run on the main thread;
 * quirks is volatile for reads across threads.
 */
package unnamed;

public abstract class SdkInitializer {
    
    public static volatile CameraQuirks quirks;
    
    static {
        QuirkSettingsSource settingsSource = QuirkSettingsSource.INSTANCE;
        TaskDispatcher mainThread = TaskDispatcher.mainThread();
        SettingsCallback callback = new SettingsCallback((byte) 4);
        settingsSource.observable.observe(mainThread, new CallbackAdapter(callback, (byte) 1));
    }
}
