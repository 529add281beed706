/*
 * Takes report IDs one at a time and logs each one against the stored session. On API level 37 or
 * newer it hands the ID, session and config mode to the owner's upload helper as a
 * QueueUploadTask, run synchronously.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.util.function.Consumer;

public final class UploadQueueConsumer implements Consumer {
    public final UploadConfig config;
    public final SessionUploader owner;
    public final String sessionId;

    public UploadQueueConsumer(SessionUploader uploader, String str, UploadConfig uploadConfig) {
        this.owner = uploader;
        this.sessionId = str;
        this.config = uploadConfig;
    }

    @Override
    public final void accept(Object obj) {
        // The consumed object must be a String report ID; any other type throws
        // ClassCastException.
        String reportId = (String) obj;
        String str = this.sessionId;
        Log.i("FirebaseCrashlytics", Util.concat("Queueing ", reportId, " for upload for session: ", str), null);
        AppProcessHelper helper = (AppProcessHelper) this.owner.uploadHelper;
        byte mode = this.config.mode;
        // Below API level 37 the report is only logged and nothing is queued.
        if (Build.VERSION.SDK_INT >= 37) {
            Context context = (Context) helper.context;
            String processName = Application.getProcessName();
            // If the application info has no process name, the package name is compared instead,
            // which is the default name of the main process.
            String appProcessName = context.getApplicationInfo().processName;
            // Only queue the upload from the application's main process
            if (appProcessName != null ? processName.equals(appProcessName) : processName.equals(context.getPackageName())) {
                helper.runSync(new QueueUploadTask(helper, reportId, str, mode));
            }
        }
    }
}
