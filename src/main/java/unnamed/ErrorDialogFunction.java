/*
 * Handles ErrorDialog callbacks selected by the type byte given at construction. Type 0 sets the
 * title text, type 1 sets the message text, and every other type closes the dialog through its
 * view model. Each call returns the shared unit result.
 */
package unnamed;

import android.view.View;

import com.talrono.vpns.ui.dialog.ErrorDialog;
import com.talrono.vpns.viewModel.dialog.ErrorDialogViewModel;

public final class ErrorDialogFunction implements Consumer1 {
    public final ErrorDialog dialog;
    public final byte type;

    public ErrorDialogFunction(ErrorDialog dialog, byte type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object value) {
        byte type = this.type;
        UnitResult result = UnitResult.INSTANCE;
        ErrorDialog dialog = this.dialog;
        switch (type) {
            case 0: {
                String title = (String) value;
                ((ErrorDialogBinding) dialog.binding).titleView.setText(title);
                return result;
            }
            case 1: {
                String message = (String) value;
                ((ErrorDialogBinding) dialog.binding).messageView.setText(message);
                return result;
            }
            // Types 2 and above share the same close action, reached through the view model held
            // by the dialog's delegate.
            case 2:
                ((ErrorDialogViewModel) dialog.viewModel$delegate.getValue()).close();
                return result;
            default:
                ((ErrorDialogViewModel) dialog.viewModel$delegate.getValue()).close();
                return result;
        }
    }
}
