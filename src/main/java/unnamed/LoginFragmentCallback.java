/*
 * Handles callbacks from the login screen, with caseId choosing which event a given instance
 * serves. Some cases push user input into LoginViewModel: the email alert, the password check,
 * sign-in, navigation and the callback holder. The others copy values the view model emits into
 * the fragment's LoginBinding views: info text, field errors, the submit button state and the
 * email text. Casts assume the binding is a LoginBinding and the argument has the type each case
 * expects; anything else throws ClassCastException.
 */
package unnamed;

import android.text.Spannable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talrono.vpns.ui.fragment.account.sign.LoginFragment;
import com.talrono.vpns.viewModel.fragment.account.LoginViewModel;
import com.talrono.vpns.viewModel.fragment.base.BaseSignInViewModel;

import java.util.ArrayList;
import java.util.Iterator;

public final class LoginFragmentCallback implements Function1 {
    /**
     * Fixed at construction; 0 to 10 select specific handlers and every other value falls through
     * to the default navigation.
     */
    public final byte caseId;
    public final LoginFragment fragment;

    public LoginFragmentCallback(LoginFragment loginFragment, byte caseId) {
        this.caseId = caseId;
        this.fragment = loginFragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.caseId) {
            case 0: {
                String email = (String) object;
                LoginViewModel loginViewModel = this.fragment.getViewModel();
                // The email is stored on the view model before the alert opens, so the confirm and
                // dismiss actions see the current value.
                loginViewModel.email = email;
                AlertBuilder alert = new AlertBuilder(email);
                AlertBuilder.applyStyle(alert);
                alert.setMessage(loginViewModel.getContext().getString(2132017938));
                // The confirm action and the dismiss callback both wrap the same view model, with
                // different case bytes picking their behaviour.
                alert.onConfirm = new LoginModelAction(loginViewModel, (byte) 0);
                alert.onDismiss = new LoginModelCallback(loginViewModel, (byte) 1);
                alert.show();
                return Unit.INSTANCE;
            }
            case 1: {
                BaseSignInViewModel viewModel = this.fragment.getViewModel();
                FragmentActivity activity = this.fragment.requireActivity();
                viewModel.onGoogleSignInClick(activity);
                return Unit.INSTANCE;
            }
            case 2: {
                LoginViewModel loginViewModel = this.fragment.getViewModel();
                FragmentActivity activity = this.fragment.requireActivity();
                // The activity is passed to callbackHolder.start; each call fetches it afresh
                // through requireActivity, which throws if the fragment is not attached.
                loginViewModel.callbackHolder.start(activity);
                return Unit.INSTANCE;
            }
            case 3: {
                String password = (String) object;
                LoginViewModel loginViewModel = this.fragment.getViewModel();
                ObservableValue errorMessage = loginViewModel.errorMessage;
                // The password is stored whether or not it passes, so the view model always holds
                // the latest input.
                loginViewModel.password = password;
                // The validator list is rebuilt on every change and holds a single EqualField rule
                // whose message is replaced before use.
                ArrayList validators = new ArrayList<>();
                EqualField rule = new EqualField((byte) 2);
                rule.message = "Can't be empty!";
                validators.add(rule);
                // First failing validator supplies the error text
                Iterator iterator = validators.iterator();
                // error stays empty and valid stays true unless a validator rejects the input; the
                // loop stops at the first rejection.
                String error = "";
                boolean valid = true;
                while (iterator.hasNext()) {
                    Validator validator = (Validator) iterator.next();
                    if (!validator.validate(password)) {
                        error = validator.getError();
                        valid = false;
                        break;
                    }
                }
                // A null error message clears the shown error. passwordValid is set before
                // refreshFormState in both branches, so the refreshed form state reflects this
                // check.
                if (valid) {
                    errorMessage.setValue(null);
                    loginViewModel.passwordValid = true;
                    loginViewModel.refreshFormState();
                } else {
                    errorMessage.setValue(error);
                    loginViewModel.passwordValid = false;
                    loginViewModel.refreshFormState();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ((LoginBinding) this.fragment.binding).infoText.setText((Spannable) object);
                return Unit.INSTANCE;
            }
            case 5: {
                ViewExtensions.showError(((LoginBinding) this.fragment.binding).emailLayout, (String) object);
                return Unit.INSTANCE;
            }
            case 6: {
                ViewExtensions.showError(((LoginBinding) this.fragment.binding).passwordLayout, (String) object);
                return Unit.INSTANCE;
            }
            case 7: {
                Boolean enabled = (Boolean) object;
                View button = ((LoginBinding) this.fragment.binding).submitButton;
                // The Boolean is unboxed here, so a null value would throw NullPointerException.
                button.setEnabled(enabled);
                return Unit.INSTANCE;
            }
            case 8: {
                ((LoginBinding) this.fragment.binding).emailText.setText((String) object);
                return Unit.INSTANCE;
            }
            case 9: {
                this.fragment.getViewModel().authEmailPass();
                return Unit.INSTANCE;
            }
            case 10: {
                this.fragment.getViewModel().navigateBack();
                return Unit.INSTANCE;
            }
            default: {
                // Any caseId from 11 upward, or a negative one, lands here and navigates with a
                // fixed resource id event.
                this.fragment.getViewModel().navigateTo(new ResourceIdEvent(2131361901));
                return Unit.INSTANCE;
            }
        }
    }
}
