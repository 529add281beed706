/*
 * Handles the privacy policy dialog's callbacks, with the kind byte choosing the action and every
 * branch returning Unit. Kind 0 shows text in the bound content view. Kind 1 dismisses the dialog.
 * Kind 2 forwards a string-and-bundle pair as a fragment result. Any other kind treats the
 * argument as a clicked view, posts a result through the view model and then closes.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.talrono.vpns.ui.dialog.privacy.InAppPrivacyPolicyDialog;
import com.talrono.vpns.viewModel.dialog.InAppPrivacyPolicyViewModel;

import kotlin.Pair;

public final class InAppPrivacyPolicyHandler implements Function1 {
    public final byte kind;
    public final InAppPrivacyPolicyDialog dialog;

    public InAppPrivacyPolicyHandler(InAppPrivacyPolicyDialog dialog, byte kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        InAppPrivacyPolicyDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                String str = (String) obj;
                PrivacyDialogBinding binding = dialog.binding;
                // A null binding means the view is not bound yet; throwUninitialized raises an
                // error, and the throw null is not reached normally.
                if (binding == null) {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
                binding.contentText.setText(str);
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                Pair pair = (Pair) obj;
                // The pair's c is passed as the String and its d as the Bundle; any other types
                // fail the casts.
                ByteStringUtils.setFragmentResult(dialog, (String) pair.c, (Bundle) pair.d);
                break;
            // Only the argument's non-nullness is checked here, so which view was clicked does not
            // matter.
            default:
                ((View) obj).getClass();
                InAppPrivacyPolicyViewModel viewModel = (InAppPrivacyPolicyViewModel) dialog.viewModelDelegate.getValue();
                // The result is posted under the inAppPrivacyResult key before close is called, so
                // it goes out before the dialog closes.
                viewModel.postResult(BundleFactory.create(), "inAppPrivacyResult");
                viewModel.close();
                break;
        }
        return unit;
    }
}
