package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.text.Spannable;
import android.view.View;

import com.talrono.vpns.core.entity.model.ReferralProposal;
import com.talrono.vpns.core.entity.response.UserModel;
import com.talrono.vpns.core.preferences.AppPreferences;
import com.talrono.vpns.ui.fragment.settings.referral.ReferralFragment;
import com.talrono.vpns.viewModel.fragment.referral.ReferralViewModel;

import java.util.List;

public final class ReferralFragmentHandler
implements Consumer1 {
    public final byte kind;
    public final ReferralFragment fragment;

    public ReferralFragmentHandler(ReferralFragment referralFragment, byte kind) {
        this.kind = kind;
        this.fragment = referralFragment;
    }

    @Override
    public final Object invoke(Object object) {
        VoidResult result = VoidResult.INSTANCE;
        switch (this.kind) {
            case 0: {
                ReferralProposal proposal = (ReferralProposal) object;
                proposal.getClass();
                this.fragment.getViewModel().activatePlan(proposal);
                break;
            }
            case 1: {
                ((View) object).getClass();
                this.fragment.getViewModel().onActionClick();
                break;
            }
            case 2: {
                ((View) object).getClass();
                ReferralViewModel viewModel = this.fragment.getViewModel();
                AppPreferences preferences = viewModel.preferences;
                UserModel profileUser = preferences.getProfileUser();
                if (profileUser != null) {
                    Object systemService = viewModel.appContext.getSystemService("clipboard");
                    systemService.getClass();
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(viewModel.getResources2().getString(2132017887),
                            preferences.getReferralBaseUrl() + profileUser.getInviteCode()));
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", preferences.getReferralBaseUrl() + profileUser.getInviteCode());
                    Intent chooser = Intent.createChooser(intent, viewModel.getResources2().getString(2132017887));
                    chooser.getClass();
                    viewModel.sessionEvent.post(chooser);
                }
                break;
            }
            case 3: {
                String text = (String) object;
                BaseBinding binding = this.fragment.binding;
                binding.getClass();
                ((ReferralBinding) binding).titleView.setText(text);
                break;
            }
            case 4: {
                String text = (String) object;
                BaseBinding binding = this.fragment.binding;
                binding.getClass();
                ((ReferralBinding) binding).descriptionView.setText(text);
                break;
            }
            case 5: {
                Spannable spannable = (Spannable) object;
                BaseBinding binding = this.fragment.binding;
                binding.getClass();
                ((ReferralBinding) binding).noteView.setText(spannable);
                break;
            }
            case 6: {
                Boolean visible = (Boolean) object;
                BaseBinding binding = this.fragment.binding;
                binding.getClass();
                View noteView = ((ReferralBinding) binding).noteView;
                visible.getClass();
                noteView.setVisibility(visible.booleanValue() ? 0 : 8);
                break;
            }
            case 7: {
                Spannable spannable = (Spannable) object;
                BaseBinding binding = this.fragment.binding;
                binding.getClass();
                ((ReferralBinding) binding).footerView.setText(spannable);
                break;
            }
            default: {
                List list = (List) object;
                this.fragment.adapter.submitList(list);
            }
        }
        return result;
    }
}
