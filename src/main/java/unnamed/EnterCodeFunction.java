/*
 * Routes one of several fragment callbacks by the type byte given at construction and always
 * returns the shared unit result. Type 0 validates a typed code and publishes either an error or a
 * valid state to view model fields. Types 1 and 2 push values into the send button and the input
 * layout, and type 3 navigates back. Any other type submits the code, or during registration first
 * shows the referral step.
 */
package unnamed;

import android.view.View;

import com.talrono.vpns.core.preferences.AppPreferences;
import com.talrono.vpns.enums.ConfirmCodeType;
import com.talrono.vpns.ui.fragment.account.sign.EnterCodeFromEmailFragment;
import com.talrono.vpns.viewModel.fragment.account.EnterCodeFromEmailViewModel;

import java.util.ArrayList;
import java.util.Iterator;

public final class EnterCodeFunction implements Consumer1 {
    public final EnterCodeFromEmailFragment fragment;
    public final byte type;

    public EnterCodeFunction(EnterCodeFromEmailFragment fragment, byte type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        byte type = this.type;
        boolean valid = true;
        UnitResult result = UnitResult.INSTANCE;
        EnterCodeFromEmailFragment fragment = this.fragment;
        EnterCodeFromEmailViewModel viewModel;
        switch (type) {
            case 0: {
                String code = (String) value;
                viewModel = fragment.getViewModel();
                ActivationGroup messageState = viewModel.messageState;
                ActivationGroup loadingState = viewModel.loadingState;
                // The raw code is stored before validation, so the view model keeps it even when a
                // rule rejects it.
                viewModel.code = code;
                ArrayList rules = new ArrayList<>();
                TextRule notEmptyRule = new TextRule((byte) 2);
                notEmptyRule.message = "Can't be empty!";
                rules.add(notEmptyRule);

                // A null string from the resource lookup falls back to the built-in English
                // message; both branches build the same rule type.
                String msg = viewModel.getResources2().getString(2132017939);
                TextRule noLettersRule;
                if (msg != null) {
                    noLettersRule = new TextRule((byte) 4);
                    noLettersRule.message = msg;
                } else {
                    noLettersRule = new TextRule((byte) 4);
                    noLettersRule.message = "Should not contain any alphabet characters!";
                }
                rules.add(noLettersRule);

                // The first rule that rejects the code supplies the error message.
                Iterator iterator = rules.iterator();
                String message;
                while (true) {
                    if (!iterator.hasNext()) {
                        // An empty message means every rule accepted the code.
                        message = "";
                        break;
                    }
                    ValidationRule rule = (ValidationRule) iterator.next();
                    if (!rule.validate(code)) {
                        message = rule.getErrorMessage();
                        valid = false;
                        break;
                    }
                }

                // For a valid code loadingState is cleared and messageState becomes TRUE. For an
                // empty code the first rule fails, so loadingState gets that rule's message and
                // messageState becomes FALSE.
                if (valid) {
                    loadingState.setValue(null);
                    messageState.setValue(Boolean.TRUE);
                } else {
                    loadingState.setValue(message);
                    messageState.setValue(Boolean.FALSE);
                }

                return result;
            }
            case 1: {
                Boolean enableDisable = (Boolean) value;
                final View buttonSend = ((EnterCodeBinding) fragment.binding).buttonSend;
                buttonSend.setEnabled(enableDisable);
                return result;
            }
            case 2: {
                String text = (String) value;
                ViewUtils.setErrorText(((EnterCodeBinding) fragment.binding).textInputLayout, text);
                return result;
            }
            case 3: {
                viewModel = fragment.getViewModel();
                viewModel.navigateBack();
                return result;
            }
            default: {
                viewModel = fragment.getViewModel();
                AppPreferences appPreferences = viewModel.appPreferences;
                // Only a registration whose referral step has not been shown takes this branch. A
                // stored referral code is then submitted at once; with no code, the referral
                // screen is opened and marked as shown so it appears only once. All other requests
                // submit whatever referral code is stored.
                if (viewModel.confirmRequest.type == ConfirmCodeType.REGISTER && !appPreferences.isReferralShown()) {
                    String referral = appPreferences.getEnterWithInviteReferralCode();
                    if (referral != null && referral.length() != 0) {
                        viewModel.submitCode(appPreferences.getEnterWithInviteReferralCode());
                    } else {
                        viewModel.navigate(new ResourceIdEvent(2131361880));
                        appPreferences.setReferralShown(true);
                    }
                } else {
                    viewModel.submitCode(appPreferences.getEnterWithInviteReferralCode());
                }

                return result;
            }
        }
    }
}
