/*
 * Global navigation to the error dialog with a title and a message, in the form Safe Args gives a
 * direction: ErrorDialogViewModel reads them as "errorTitle" and "errorDescription".
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.talrono.vpns.R;

public final class MessageDialogTarget implements NavDirections {
    public final String title;
    public final String message;

    public MessageDialogTarget(String title, String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_errorDialog;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("errorTitle", this.title);
        bundle.putString("errorDescription", this.message);
        return bundle;
    }
}
