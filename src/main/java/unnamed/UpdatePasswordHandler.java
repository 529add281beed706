/*
 * One callback class serves seven roles on the password-update screen, chosen by the type byte
 * fixed at construction. Cases 0 and 1 store the new or confirmation password in the view model.
 * Each then shows an alert built from that password, the model's text watcher field, and success
 * and failure handlers. Cases 2 and 3 forward clicks to the view model. The remaining cases push
 * label text or the button's enabled flag into the bound views. Every call returns Unit.
 */
package unnamed;

import android.view.View;

import com.talrono.vpns.ui.fragment.account.sign.UpdatePasswordFragment;
import com.talrono.vpns.viewModel.fragment.account.UpdatePasswordViewModel;

import java.util.ArrayList;

public final class UpdatePasswordHandler implements Function1 {
   public final byte type;
   public final UpdatePasswordFragment fragment;

   public UpdatePasswordHandler(UpdatePasswordFragment fragment, byte type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      byte type = this.type;
      Unit unit = Unit.INSTANCE;
      UpdatePasswordFragment fragment = this.fragment;
      switch (type) {
         case 0:
            String newPassword = (String)value;
            // A null password throws here, before the view model is touched.
            newPassword.getClass();
            UpdatePasswordViewModel newPasswordModel = fragment.getViewModel();
            newPasswordModel.newPassword = newPassword;
            // The alert is built from the entered password itself. Its message comes from a string
            // resource fetched through the model's resources.
            AlertBuilder newPasswordBuilder = new AlertBuilder(newPassword);
            String newPasswordMessage = newPasswordModel.getResources().getString(2132017483);
            newPasswordBuilder.setMessage(newPasswordMessage);
            FormField newPasswordField = newPasswordModel.textWatcher;
            newPasswordField.getClass();
            ((ArrayList)newPasswordBuilder.fields).add(newPasswordField);
            // Case 0 passes byte 1 to both handlers while case 1 passes byte 0. The two cases
            // otherwise differ only in which model field they set.
            PasswordUpdateSuccess newPasswordSuccess = new PasswordUpdateSuccess(newPasswordModel, (byte)1);
            newPasswordBuilder.onSuccess = newPasswordSuccess;
            PasswordUpdateFailure newPasswordFailure = new PasswordUpdateFailure(newPasswordModel, (byte)1);
            newPasswordBuilder.onFailure = newPasswordFailure;
            newPasswordBuilder.show();
            break;
         case 1:
            String confirmPassword = (String)value;
            confirmPassword.getClass();
            UpdatePasswordViewModel confirmModel = fragment.getViewModel();
            confirmModel.confirmPassword = confirmPassword;
            AlertBuilder confirmBuilder = new AlertBuilder(confirmPassword);
            String confirmMessage = confirmModel.getResources().getString(2132017483);
            confirmBuilder.setMessage(confirmMessage);
            FormField confirmField = confirmModel.textWatcher;
            confirmField.getClass();
            ((ArrayList)confirmBuilder.fields).add(confirmField);
            PasswordUpdateSuccess confirmSuccess = new PasswordUpdateSuccess(confirmModel, (byte)0);
            confirmBuilder.onSuccess = confirmSuccess;
            PasswordUpdateFailure confirmFailure = new PasswordUpdateFailure(confirmModel, (byte)0);
            confirmBuilder.onFailure = confirmFailure;
            confirmBuilder.show();
            break;
         case 2:
            ((View)value).getClass();
            UpdatePasswordViewModel backModel = fragment.getViewModel();
            backModel.navigateBack();
            break;
         case 3:
            ((View)value).getClass();
            UpdatePasswordViewModel confirmClickModel = fragment.getViewModel();
            confirmClickModel.onConfirmButtonClick();
            break;
         case 4:
            String firstText = (String)value;
            // The binding is null-checked and then cast to FormViewBinding, so it must be set and
            // of that type when this text case runs.
            ViewBinding firstBinding = fragment.binding;
            firstBinding.getClass();
            ViewUtils.setText(((FormViewBinding)firstBinding).firstLabel, firstText);
            break;
         case 5:
            String secondText = (String)value;
            ViewBinding secondBinding = fragment.binding;
            secondBinding.getClass();
            ViewUtils.setText(((FormViewBinding)secondBinding).secondLabel, secondText);
            break;
         default:
            // Any type other than 0 to 5, such as 6, lands here and expects a Boolean. A null
            // value throws at the check below, before the button changes.
            Boolean enabled = (Boolean)value;
            ViewBinding buttonBinding = fragment.binding;
            buttonBinding.getClass();
            View button = ((FormViewBinding)buttonBinding).confirmButton;
            enabled.getClass();
            button.setEnabled(enabled.booleanValue());
      }

      // Every branch returns Unit, so callers get no useful result from this call.
      return unit;
   }
}
