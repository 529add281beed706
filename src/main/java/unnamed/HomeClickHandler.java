/*
 * Handles many home-screen callbacks in one function object, and the byte fixed at construction
 * chooses the action. Click cases use the fragment's view model: they navigate, check for a saved
 * profile or open the app download link, and many then fire loginPromptEvent. Text cases set
 * header or footer text, and Boolean cases show or hide a header or footer view. Every case
 * returns Unit, and arg must have the type its case casts to.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talrono.vpns.core.entity.response.VersionsResponse;
import com.talrono.vpns.ui.fragment.home.HomeFragment;
import com.talrono.vpns.viewModel.fragment.home.HomeViewModel;

public final class HomeClickHandler implements Function1 {
    public final byte type;
    public final HomeFragment fragment;

    public HomeClickHandler(HomeFragment fragment, byte classId) {
        this.type = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        // 8 is View.GONE, used when a Boolean is false; 0 in the Boolean cases is View.VISIBLE.
        int safeOverride = 8;
        Unit unit = Unit.INSTANCE;
        HomeFragment fragment = this.fragment;

        switch (this.type) {
            case 0:
                ((View) arg).getClass();
                HomeViewModel vm = fragment.getViewModel();
                // With no saved profile user, profileMissingEvent fires; otherwise the profile
                // screen opens. loginPromptEvent fires in both paths.
                if (vm.preferences.getProfileUser() == null) {
                    EventUtils.trigger(vm.profileMissingEvent);
                } else {
                    vm.navigate(new OpenProfileEvent());
                }
                EventUtils.trigger(vm.loginPromptEvent);
                return unit;
            case 1:
                // Case 1 sets the header title from the string argument.
                String text = (String) arg;
                ViewBinding vb = fragment.binding;
                vb.getClass();
                ((FragmentHomeBinding) vb).header.title.setText(text);
                return unit;
            case 2:
                ((View) arg).getClass();
                HomeViewModel vm2 = fragment.getViewModel();
                FragmentActivity activity = fragment.requireActivity();
                activity.getClass();
                VersionsResponse.SharedLinks links = vm2.preferences.getSharedLinks();
                // Falls back to the default link when none is configured, then forces an https scheme.
                String defUrl = "https://app-links.example/";
                String selected = defUrl;
                // Uses the default when links is null or has no download URL; the assignment
                // inside the condition keeps any non-null URL.
                if (links == null || (selected = links.getAppDownloadUrl()) == null) {
                    selected = defUrl;
                }
                // An empty URL also ends up as the default, through the null check below.
                if (selected.length() <= 0) {
                    selected = null;
                }
                String candidate = selected;
                if (candidate == null) {
                    candidate = defUrl;
                }
                NewsThreadRepository repository = vm2.vpnManager;
                String target = candidate;
                String stripped = StringUtils.replaceAll(target, "http://", "");
                String withScheme = StringUtils.startsWith(stripped, "https://", false) ? target : "https://".concat(stripped);
                repository.getClass();
                // openLink is a static call; the repository reference is only null-checked.
                NewsThreadRepository.openLink(activity, withScheme);
                EventUtils.trigger(vm2.loginPromptEvent);
                return unit;
            case 3:
                ((View) arg).getClass();
                HomeViewModel vm3 = fragment.getViewModel();
                // Case 3 navigates by resource ID and then fires loginPromptEvent; cases 4 and 6
                // navigate without firing it.
                vm3.navigate(new ResourceIdEvent(2131361903));
                EventUtils.trigger(vm3.loginPromptEvent);
                return unit;
            case 4:
                ((View) arg).getClass();
                fragment.getViewModel().navigate(new ResourceIdEvent(2131361890));
                return unit;
            case 5:
                ((View) arg).getClass();
                HomeViewModel vm4 = fragment.getViewModel();
                // Same profile check as case 0, but a saved user leads to a resource-ID
                // destination instead of the profile screen.
                if (vm4.preferences.getProfileUser() != null) {
                    vm4.navigate(new ResourceIdEvent(2131361893));
                } else {
                    EventUtils.trigger(vm4.profileMissingEvent);
                }
                EventUtils.trigger(vm4.loginPromptEvent);
                return unit;
            case 6:
                ((View) arg).getClass();
                fragment.getViewModel().navigate(new ResourceIdEvent(2131361889));
                return unit;
            case 7:
                ((View) arg).getClass();
                HomeViewModel vm5 = fragment.getViewModel();
                // Case 7 fires both events and does not navigate.
                EventUtils.trigger(vm5.profileMissingEvent);
                EventUtils.trigger(vm5.loginPromptEvent);
                return unit;
            case 8:
                ((View) arg).getClass();
                // Cases 8, 9, 10 and 12 all delegate to checkProfileAndNavigate.
                fragment.getViewModel().checkProfileAndNavigate();
                return unit;
            case 9:
                ((View) arg).getClass();
                fragment.getViewModel().checkProfileAndNavigate();
                return unit;
            case 10:
                ((View) arg).getClass();
                fragment.getViewModel().checkProfileAndNavigate();
                return unit;
            case 11:
                // Case 11 sets the header subtitle from the string argument.
                String cardText = (String) arg;
                ViewBinding cardVb = fragment.binding;
                cardVb.getClass();
                ((FragmentHomeBinding) cardVb).header.subtitle.setText(cardText);
                return unit;
            case 12:
                ((View) arg).getClass();
                fragment.getViewModel().checkProfileAndNavigate();
                return unit;
            case 13:
                // Cases 13 to 16 toggle the header logo, subtitle and title and the footer badge:
                // true shows the view, false hides it with GONE.
                Boolean visible13 = (Boolean) arg;
                ViewBinding logoVb13 = fragment.binding;
                logoVb13.getClass();
                View logoImage13 = ((FragmentHomeBinding) logoVb13).header.logo;
                visible13.getClass();
                logoImage13.setVisibility(visible13.booleanValue() ? 0 : safeOverride);
                return unit;
            case 14:
                Boolean visible14 = (Boolean) arg;
                ViewBinding logoVb14 = fragment.binding;
                logoVb14.getClass();
                View logoCard14 = ((FragmentHomeBinding) logoVb14).header.subtitle;
                visible14.getClass();
                logoCard14.setVisibility(visible14.booleanValue() ? 0 : safeOverride);
                return unit;
            case 15:
                Boolean visible15 = (Boolean) arg;
                ViewBinding logoVb15 = fragment.binding;
                logoVb15.getClass();
                View logoImage15 = ((FragmentHomeBinding) logoVb15).header.title;
                visible15.getClass();
                logoImage15.setVisibility(visible15.booleanValue() ? 0 : safeOverride);
                return unit;
            case 16:
                Boolean callback16 = (Boolean) arg;
                ViewBinding toggleVb16 = fragment.binding;
                toggleVb16.getClass();
                View statusText16 = ((FragmentHomeBinding) toggleVb16).footer.badge;
                callback16.getClass();
                statusText16.setVisibility(callback16.booleanValue() ? 0 : safeOverride);
                return unit;
            default:
                // Any type not listed above, 17 or higher or negative, sets the footer badge text,
                // so arg must be a String there.
                String badge = (String) arg;
                ViewBinding badgeVb = fragment.binding;
                badgeVb.getClass();
                ((FragmentHomeBinding) badgeVb).footer.badgeText.setText(badge);
                return unit;
        }
    }
}
