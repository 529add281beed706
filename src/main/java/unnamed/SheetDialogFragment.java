/*
 * Shows a SheetDialog as the fragment's dialog, built from the fragment's context and theme, and
 * leaves both dismissal paths to the base class.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

public class SheetDialogFragment extends BaseDialogFragment {
    @Override
    public final void dismiss() {
        Dialog dialog = getDialog();
        // instanceof is false for a null dialog, so getBehavior is reached only when a SheetDialog
        // exists.
        if (dialog instanceof SheetDialog) {
            boolean dismissWithAnimation = ((SheetDialog) dialog).getBehavior().dismissWithAnimation;
        }
        super.dismiss();
    }

    @Override
    public final void dismissAllowingStateLoss() {
        Dialog dialog = getDialog();
        if (dialog instanceof SheetDialog) {
            boolean dismissWithAnimation = ((SheetDialog) dialog).getBehavior().dismissWithAnimation;
        }
        super.dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new SheetDialog(getContext(), getTheme());
    }
}
