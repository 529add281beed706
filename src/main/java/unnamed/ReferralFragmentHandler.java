/*
 * One function object stands in for several referral screen callbacks, and kind picks the branch.
 * Kinds 0 to 2 route user actions to the view model: activate a plan, go back, or share the invite
 * link. Kinds 3 to 7 write text, spans or visibility into the bound views. Any other kind submits
 * a list to the fragment's adapter. Every branch returns Unit. The argument's type must match the
 * kind, or the cast throws ClassCastException.
 */
package unnamed;

import com.talrono.vpns.R;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.text.Spannable;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.talrono.vpns.core.entity.model.ReferralProposal;
import com.talrono.vpns.core.entity.response.UserModel;
import com.talrono.vpns.core.preferences.AppPreferences;
import com.talrono.vpns.databinding.FragmentReferralBinding;
import com.talrono.vpns.ui.fragment.settings.referral.ReferralFragment;
import com.talrono.vpns.viewModel.fragment.referral.ReferralViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReferralFragmentHandler
implements Function1<Object, Unit> {
    public final byte kind;
    public final ReferralFragment fragment;

    public ReferralFragmentHandler(ReferralFragment referralFragment, byte kind) {
        this.kind = kind;
        this.fragment = referralFragment;
    }

    @Override
    public final Unit invoke(Object object) {
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                ReferralProposal proposal = (ReferralProposal) object;
                // getClass throws NullPointerException for a null argument, so a null proposal or
                // view fails before the view model is touched.
                proposal.getClass();
                this.fragment.getViewModel().onActivatePlanClick(proposal);
                break;
            }
            case 1: {
                ((View) object).getClass();
                this.fragment.getViewModel().navigateBack();
                break;
            }
            case 2: {
                ((View) object).getClass();
                ReferralViewModel viewModel = this.fragment.getViewModel();
                AppPreferences preferences = viewModel.getPreferences();
                UserModel profileUser = preferences.getProfileUser();
                // With no stored profile user nothing is copied or shared, and the click is
                // ignored.
                if (profileUser != null) {
                    // The same link, the referral base URL followed by the user's invite code, is
                    // both copied to the clipboard and sent through a chooser intent.
                    Object systemService = viewModel.getApplication().getSystemService("clipboard");
                    systemService.getClass();
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(viewModel.getResources().getString(R.string.referral_share_title),
                            preferences.getReferralBaseUrl() + profileUser.getInviteCode()));
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", preferences.getReferralBaseUrl() + profileUser.getInviteCode());
                    Intent chooser = Intent.createChooser(intent, viewModel.getResources().getString(R.string.referral_share_title));
                    chooser.getClass();
                    // The chooser is only posted to sessionEvent, not started in this method.
                    viewModel.sessionEvent.postValue(chooser);
                }
                break;
            }
            case 3: {
                String text = (String) object;
                ViewBinding binding = this.fragment.binding;
                // getClass throws NullPointerException when the binding is null, so branches 3 to
                // 7 must run only while it is set.
                binding.getClass();
                ((FragmentReferralBinding) binding).titleView.setText(text);
                break;
            }
            case 4: {
                String text = (String) object;
                ViewBinding binding = this.fragment.binding;
                binding.getClass();
                ((FragmentReferralBinding) binding).descriptionView.setText(text);
                break;
            }
            case 5: {
                Spannable spannable = (Spannable) object;
                ViewBinding binding = this.fragment.binding;
                binding.getClass();
                ((FragmentReferralBinding) binding).textView.setText(spannable);
                break;
            }
            case 6: {
                Boolean visible = (Boolean) object;
                ViewBinding binding = this.fragment.binding;
                binding.getClass();
                View noteView = ((FragmentReferralBinding) binding).textView;
                // A null Boolean throws here rather than counting as false.
                visible.getClass();
                // 0 and 8 are View.VISIBLE and View.GONE, so false removes the view from layout
                // instead of merely hiding it.
                noteView.setVisibility(visible.booleanValue() ? 0 : 8);
                break;
            }
            case 7: {
                Spannable spannable = (Spannable) object;
                ViewBinding binding = this.fragment.binding;
                binding.getClass();
                ((FragmentReferralBinding) binding).footerView.setText(spannable);
                break;
            }
            default: {
                // Default also covers every kind above 7; the list reaches the adapter unchanged.
                List list = (List) object;
                this.fragment.getAdapter().submitList(list);
            }
        }
        return result;
    }
}
