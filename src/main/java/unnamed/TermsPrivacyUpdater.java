/*
 * Lets one class act as three callbacks for a TermsPrivacyFragment. The constructor's byte decides
 * whether invoke puts a title string or styled Spanned content into the fragment's binding, or
 * passes a view click to the fragment's view model. Every branch returns the shared unit value.
 */
package unnamed;

import android.text.Spanned;
import android.view.View;

import com.talrono.vpns.ui.fragment.settings.about.TermsPrivacyFragment;
import com.talrono.vpns.viewModel.fragment.settings.about.TermsPrivacyViewModel;

public final class TermsPrivacyUpdater implements UnaryFunction {

    public final TermsPrivacyFragment fragment;
    // 0 sets the title, 1 sets the content, any other value handles a click.
    public final byte NUM;

    public TermsPrivacyUpdater(final TermsPrivacyFragment fragment, byte kind) {
        this.NUM = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit;
        switch (NUM) {
            case 0:
                final String title = (String) obj;
                // The fragment's binding must already be set and must be a
                // FragmentTermsPrivacyBinding; otherwise the cast or the field access fails.
                FragmentTermsPrivacyBinding binding = (FragmentTermsPrivacyBinding) fragment.binding;
                binding.titleText.setText(title);
                unit = UnitValue.INSTANCE;
                break;
            case 1:
                final Spanned content = (Spanned) obj;
                FragmentTermsPrivacyBinding binding2 = (FragmentTermsPrivacyBinding) fragment.binding;
                binding2.contentText.setText(content);
                unit = UnitValue.INSTANCE;
                break;
            default:
                final View it = (View) obj;
                // The clicked view is ignored, and the view model is fetched only when the click
                // arrives.
                TermsPrivacyViewModel viewModel = (TermsPrivacyViewModel) fragment.termsPrivacyViewModel.getValue();
                viewModel.onButtonClicked();
                unit = UnitValue.INSTANCE;
        }
        return unit;
    }
}
