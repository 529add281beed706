/*
 * Dispatches many kinds of UI callbacks for HomeFragment from one class: the action byte fixed at
 * construction selects which branch invoke runs on the value it receives. Most branches cast the
 * argument to the type that branch expects, such as a Triple, Pair, Boolean, String or state enum,
 * and push it into views reached through the fragment's binding cast to HomeBinding. Other
 * branches forward events to the host, activity or home view models, or drive the VPN state
 * service. Every branch returns the shared wk5.a value, so callers get the same result whatever
 * was done. The fragment's binding and view models must already be set when invoke runs, because
 * branches dereference them without checks.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.core.advertise.AdvertiseManager;
import com.talrono.vpns.core.entity.model.CoachMarkSpec;
import com.talrono.vpns.core.entity.model.TrafficModel;
import com.talrono.vpns.core.entity.response.UserModel;
import com.talrono.vpns.core.preferences.AppPreferences;
import com.talrono.vpns.core.service.vpn.XrayVpnService;
import com.talrono.vpns.core.service.vpnState.VpnStateService;
import com.talrono.vpns.enums.ConnectionButtonState;
import com.talrono.vpns.enums.ProfileTariff;
import com.talrono.vpns.enums.VpnState;
import com.talrono.vpns.ui.custom.TrafficRestrictionView;
import com.talrono.vpns.ui.custom.glowView.TopGlowStatusView;
import com.talrono.vpns.ui.custom.timer.TimerTickerTextView;
import com.talrono.vpns.ui.fragment.home.HomeFragment;
import com.talrono.vpns.viewModel.MainActivityViewModel;
import com.talrono.vpns.viewModel.fragment.MainHostViewModel;
import com.talrono.vpns.viewModel.fragment.home.HomeViewModel;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import java.util.Timer;

import kotlin.Pair;
import kotlin.Triple;

public final class HomeFragmentActions implements Consumer1 {
    /**
     * Selects the branch of invoke; any value outside 0..28 falls to the default branch.
     */
    public final byte action;
    public final HomeFragment fragment;

    public HomeFragmentActions(HomeFragment fragment, byte action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        byte action = this.action;
        // Starts at -1 and changes only in case 25 when a tariff is known, so a missing tariff
        // never matches the checks against 1 and 2.
        int tariffIndex = -1;
        // 8 is View.GONE; the visibility branches choose between 0, which is View.VISIBLE, and
        // this value.
        int gone = 8;
        // Read only in case 25, where it supplies the true result for an enabled advertising
        // choice.
        boolean enabled = true;
        wk5 unit = wk5.a;
        HomeFragment fragment = this.fragment;
        // Branches are chosen by the action byte and not by the argument's type, so passing the
        // wrong kind of value for an action fails at that branch's cast with ClassCastException.
        switch (action) {
            case 0: {
                // Expects used and total as strings and the percentage as any Number, which is
                // truncated to an int.
                Triple triple = (Triple) o;
                pr5 binding = fragment.binding;
                TrafficRestrictionView restrictionView = ((HomeBinding) binding).trafficRestriction;
                String used = (String) triple.getFirst();
                String total = (String) triple.getSecond();
                int percent = ((Number) triple.getThird()).intValue();
                SpannableStringBuilder builder = new SpannableStringBuilder();
                // The label is built as the first resource string, a space, used/total, a space,
                // then the second resource string; for example, used "1.2" and total "5" put
                // "1.2/5" between the two strings.
                SpannableStringBuilder text = builder.append(restrictionView.getContext().getString(2132017935)).append(" ");
                ForegroundColorSpan span = new ForegroundColorSpan(-1);
                int start = text.length();
                text.append(new StringBuilder(used).append("/").append(total).toString());
                // The colour span covers only the used/total text, from where it began to the
                // builder's end at this point.
                text.setSpan(span, start, text.length(), 17);
                text.append(" ").append(restrictionView.getContext().getString(2132017533));
                TrafficRestrictionBinding restrictionBinding = restrictionView.binding;
                TextView label = restrictionBinding.label;
                ProgressBar progressBar = restrictionBinding.progressBar;
                label.setText(builder);
                // Progress drawable depends on the remaining percentage
                if (percent >= 50) {
                    progressBar.setProgressDrawable(DrawableLoader.load(2131232935, restrictionView.getContext()));
                } else if (20 <= percent && percent < 50) {
                    progressBar.setProgressDrawable(DrawableLoader.load(2131232937, restrictionView.getContext()));
                } else {
                    progressBar.setProgressDrawable(DrawableLoader.load(2131232936, restrictionView.getContext()));
                }
                // With a single target value, the animator starts from the bar's current progress
                // and moves to percent over 100 ms instead of jumping.
                ObjectAnimator.ofInt(progressBar, "progress", new int[]{percent}).setDuration(100L).start();
                return unit;
            }
            case 1: {
                Boolean visible = (Boolean) o;
                pr5 binding = fragment.binding;
                View restrictionView = ((HomeBinding) binding).trafficRestriction;
                // Hidden means GONE rather than INVISIBLE, so the view also gives up its layout
                // space.
                restrictionView.setVisibility(visible.booleanValue() ? 0 : gone);
                return unit;
            }
            case 2: {
                // The argument is ignored here; only a controller that exists and is in
                // READY_FOR_CONNECTION gets new text and loses its click listener.
                ConnectionButtonController controller = fragment.connectionButton;
                if (controller != null) {
                    MaterialTextView label = (MaterialTextView) controller.label;
                    if ((ConnectionButtonState) controller.state == ConnectionButtonState.READY_FOR_CONNECTION) {
                        label.setText(2132017332);
                        label.setOnClickListener(null);
                    }
                }
                return unit;
            }
            case 3: {
                Boolean isEnabled = (Boolean) o;
                pr5 binding = fragment.binding;
                View connectButton = ((HomeBinding) binding).connectButton;
                connectButton.setEnabled(isEnabled);
                return unit;
            }
            case 4: {
                String message = (String) o;
                pr5 binding = fragment.binding;
                ((HomeBinding) binding).noticeText.setVisibility(message != null ? 0 : gone);
                if (message != null) {
                    pr5 currentBinding = fragment.binding;
                    ((HomeBinding) currentBinding).noticeText.setText(message);
                }
                return unit;
            }
            case 5: {
                Pair pair = (Pair) o;
                VpnStateService vpnStateService = fragment.vpnStateService;
                if (vpnStateService != null) {
                    String name = (String) pair.getFirst();
                    Boolean flag = (Boolean) pair.getSecond();
                    // The update is posted to the service's handler instead of run here; nothing
                    // happens when the fragment holds no service.
                    vpnStateService.handler.post(new StateRunnable(vpnStateService, name, flag, (byte) 13));
                }
                return unit;
            }
            case 6: {
                MainHostViewModel hostViewModel = (MainHostViewModel) fragment.hostViewModel.getValue();
                return unit;
            }
            case 7: {
                ((MainHostViewModel) fragment.hostViewModel.getValue()).sendEvent(new NavigateAction(2131361891));
                return unit;
            }
            case 8: {
                Boolean value = (Boolean) o;
                BaseViewModel hostViewModel = (MainHostViewModel) fragment.hostViewModel.getValue();
                boolean booleanValue = value;
                // The flag reaches the host view model unchanged inside a BooleanEvent.
                hostViewModel.sendEvent(new BooleanEvent(booleanValue));
                return unit;
            }
            case 9: {
                ((MainHostViewModel) fragment.hostViewModel.getValue()).sendEvent(new NavigateAction(2131361895));
                return unit;
            }
            case 10: {
                ((MainHostViewModel) fragment.hostViewModel.getValue()).sendEvent(new NavigateAction(2131361884));
                return unit;
            }
            case 11: {
                MainActivityViewModel activityViewModel = (MainActivityViewModel) fragment.activityViewModel.getValue();
                AppPreferences preferences = activityViewModel.preferences;
                // The ad offer fires only for FREE or ADV tariffs; every other tariff leaves the
                // event untouched.
                if (BaseViewModel.hasTariff(preferences, ProfileTariff.FREE) || BaseViewModel.hasTariff(preferences, ProfileTariff.ADV)) {
                    Events.fire(activityViewModel.adOfferEvent);
                }
                return unit;
            }
            case 12: {
                Boolean isEnabled = (Boolean) o;
                pr5 binding = fragment.binding;
                View locationCard = ((HomeBinding) binding).locationCard;
                locationCard.setEnabled(isEnabled);
                return unit;
            }
            case 13: {
                Boolean visible = (Boolean) o;
                pr5 binding = fragment.binding;
                // The banner is hidden or shown first; a size is set and a load is started only
                // when it becomes visible.
                BannerAdView bannerAdView = ((HomeBinding) binding).bannerAdView;
                bannerAdView.setVisibility(visible.booleanValue() ? 0 : gone);
                if (visible) {
                    // Banner spans the screen width and a tenth of its height
                    int width = Resources.getSystem().getDisplayMetrics().widthPixels;
                    // For example, a 1080 by 2400 display gives a 1080 by 240 banner, and integer
                    // division drops any remainder.
                    int height = Resources.getSystem().getDisplayMetrics().heightPixels / 10;
                    BannerAdSize.a sizeFactory = BannerAdSize.a;
                    Context context = fragment.requireContext();
                    BannerAdSize size = sizeFactory.fixed(context, width, height);
                    // A null size leaves the view's current size in place, but the ad request is
                    // still made.
                    if (size != null) {
                        bannerAdView.setAdSize(size);
                    }
                    bannerAdView.loadAd(new AdRequest.Builder("YOUR_AD_UNIT_ID").build());
                    // The fragment itself receives the banner's ad events.
                    bannerAdView.setBannerAdEventListener(fragment);
                }
                return unit;
            }
            case 14: {
                ConnectionButtonState state = (ConnectionButtonState) o;
                ConnectionButtonController controller = fragment.connectionButton;
                if (controller != null) {
                    // applyState runs only when the state actually changes, while the state is
                    // stored either way, so repeating a state does not reapply it.
                    if (state != (ConnectionButtonState) controller.state) {
                        controller.applyState(state);
                    }
                    controller.state = state;
                }
                // The glow's paint colour and alpha animate together over 500 ms from their
                // current values to the state's targets; each animator gets a GlowUpdateListener
                // on the same glow, tagged 0 for colour and 1 for alpha.
                Object[] alphaValues = new Object[2];
                Object[] colorValues = new Object[2];
                pr5 binding = fragment.binding;
                TopGlowStatusView glow = ((HomeBinding) binding).topGlow;
                Paint paint = glow.paint;
                // ArgbEvaluator blends each colour channel separately, so the colour moves through
                // in-between shades instead of stepping through raw integer values.
                ArgbEvaluator argbEvaluator = new ArgbEvaluator();
                colorValues[0] = paint.getColor();
                colorValues[1] = glow.getContext().getColor(state.colorRes);
                ObjectAnimator colorAnimator = ObjectAnimator.ofObject(paint, "color", argbEvaluator, colorValues);
                colorAnimator.setDuration(500L);
                colorAnimator.addUpdateListener(new GlowUpdateListener(glow, (byte) 0));
                colorAnimator.start();
                IntEvaluator intEvaluator = new IntEvaluator();
                alphaValues[0] = paint.getAlpha();
                // The state's alpha is narrowed to int to suit the IntEvaluator.
                alphaValues[1] = (int) state.alpha;
                ObjectAnimator alphaAnimator = ObjectAnimator.ofObject(paint, "alpha", intEvaluator, alphaValues);
                alphaAnimator.setDuration(500L);
                alphaAnimator.addUpdateListener(new GlowUpdateListener(glow, (byte) 1));
                alphaAnimator.start();
                return unit;
            }
            case 15: {
                CoachMarkSpec spec = (CoachMarkSpec) o;
                pr5 binding = fragment.binding;
                View anchor = ((HomeBinding) binding).statusCard;
                // Show the coach mark now if the anchor is laid out, otherwise wait for layout
                if (anchor.isLaidOut() && !anchor.isLayoutRequested()) {
                    int popupStyle = CoachMarkPopup.DEFAULT_STYLE;
                    FragmentActivity activity = fragment.requireActivity();
                    CoachMarks.show(activity, anchor, spec);
                } else {
                    // The listener receives the fragment, anchor and spec, so it has what it needs
                    // to show the same coach mark once layout finishes.
                    anchor.addOnLayoutChangeListener(new CoachMarkLayoutListener(fragment, anchor, spec));
                }
                return unit;
            }
            case 16: {
                Boolean highlighted = (Boolean) o;
                pr5 binding = fragment.binding;
                HomeBinding homeBinding = (HomeBinding) binding;
                int color;
                // One colour goes to the card stroke, the status text and the icon tint, so the
                // three always match.
                if (highlighted) {
                    color = fragment.requireContext().getColor(2131100770);
                } else {
                    color = fragment.requireContext().getColor(2131100758);
                }
                homeBinding.statusCard.setStrokeColor(color);
                homeBinding.statusText.setTextColor(color);
                homeBinding.statusIcon.setImageTintList(ColorStateList.valueOf(color));
                return unit;
            }
            case 17: {
                // The pair holds a drawable resource id first and the location name second.
                Pair pair = (Pair) o;
                pr5 binding = fragment.binding;
                ((HomeBinding) binding).locationIcon.setImageResource(((Number) pair.getFirst()).intValue());
                pr5 nameBinding = fragment.binding;
                ((HomeBinding) nameBinding).locationName.setText((CharSequence) pair.getSecond());
                pr5 cardBinding = fragment.binding;
                ((HomeBinding) cardBinding).locationCard.postInvalidate();
                return unit;
            }
            case 18: {
                // Connects straight away, without the tariff and ad checks that case 25 applies.
                HomeViewModel model = fragment.getViewModel();
                FragmentActivity activity = fragment.requireActivity();
                model.connect(activity, null);
                return unit;
            }
            case 19: {
                VpnStateService vpnStateService = fragment.vpnStateService;
                if (vpnStateService != null) {
                    // Stopping is requested by starting XrayVpnService with the socks5Stop extra
                    // set to true; tracking stops right after the request is sent, without waiting
                    // for the service.
                    Intent intent = new Intent(vpnStateService, XrayVpnService.class);
                    intent.putExtra("socks5Stop", true);
                    vpnStateService.startService(intent);
                    vpnStateService.stopTracking();
                }
                return unit;
            }
            case 20: {
                String message = (String) o;
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(fragment.requireContext(), message, 0).show();
                return unit;
            }
            case 21: {
                Boolean running = (Boolean) o;
                pr5 binding = fragment.binding;
                TimerTickerTextView timerText = ((HomeBinding) binding).timerText;
                // true starts a non-daemon Timer that ticks at once and then every 1000 ms, and
                // stores it on the view so that a later false can cancel it.
                if (running) {
                    Timer previous = timerText.timer;
                    if (previous != null) {
                        previous.cancel();
                    }
                    TickerUpdate update = new TickerUpdate(timerText, (byte) 7);
                    Timer timer = new Timer(false);
                    timer.schedule(new TickerTask(timerText, update), 0L, 1000L);
                    timerText.timer = timer;
                } else {
                    // false cancels and clears any stored timer, then shows the zero duration, so
                    // the display resets even when no timer was running.
                    Timer timer = timerText.timer;
                    if (timer != null) {
                        timer.cancel();
                        timer.purge();
                        timerText.timer = null;
                    }
                    timerText.getDateTimeUtils();
                    timerText.setText(DurationFormat.format(0L));
                }
                return unit;
            }
            case 22: {
                pr5 binding = fragment.binding;
                ((HomeBinding) binding).motionRoot.reset();
                return unit;
            }
            case 23: {
                String url = (String) o;
                // The avatar is loaded from url through Glide with a circular crop, then shown in
                // the profile header.
                ImageRequestManager requests = com.bumptech.glide.a.c(fragment.requireContext());
                ImageRequestBuilder request = new ImageRequestBuilder(requests.imageLoader, requests, Drawable.class, requests.context).load(url);
                // Circular crop options are created once and cached
                ImageRequestOptions options = ImageRequestOptions.circleOptions;
                if (options == null) {
                    BaseImageOptions baseOptions = new ImageRequestOptions();
                    DownsampleMode mode = DownsampleMode.DEFAULT;
                    options = (ImageRequestOptions) baseOptions.transform(new CircleTransformation());
                    options.lock();
                    ImageRequestOptions.circleOptions = options;
                }
                // The request skips the memory cache and uses DiskCachePolicy.DEFAULT for the
                // disk.
                ImageRequestBuilder avatarRequest = (ImageRequestBuilder) ((ImageRequestBuilder) request.apply(options).cachePolicy(DiskCachePolicy.DEFAULT)).skipMemoryCache();
                pr5 binding = fragment.binding;
                avatarRequest.into(((HomeBinding) binding).profileHeader.avatar);
                return unit;
            }
            case 24: {
                pr5 binding = fragment.binding;
                ((HomeBinding) binding).profileHeader.avatar.setImageResource(2131232306);
                return unit;
            }
            case 25: {
                HomeViewModel model = fragment.getViewModel();
                AdvertiseManager advertiseManager = model.advertiseManager;
                FragmentActivity activity = fragment.requireActivity();
                LiveEvent adChoiceEvent = model.adChoiceEvent;
                AppPreferences preferences = model.preferences;
                // A missing role gives a null tariff, which the switch maps to -1 so that it takes
                // the default branch.
                TrafficModel role = preferences.getRole();
                ProfileTariff tariff;
                if (role != null) {
                    tariff = role.getRole();
                } else {
                    tariff = null;
                }
                // The cases are indices from TariffMappings, not raw ordinals: 6 and 7 post
                // whether the profile user allows the advertising choice, 8 always posts true, 9
                // fires the upgrade event, 10 fires the extend event, and everything else toggles
                // the connection.
                switch (tariff == null ? -1 : TariffMappings.$SwitchMap$com$satoshi$vpns$enums$ProfileTariff[tariff.ordinal()]) {
                    case 6:
                    case 7: {
                        UserModel profileUser = preferences.getProfileUser();
                        // Posts false when there is no profile user, and true only when that user
                        // has advertising choice enabled.
                        adChoiceEvent.post(profileUser == null || !profileUser.isAdvertisingChoiceEnabled() ? false : enabled);
                        break;
                    }
                    case 8:
                        adChoiceEvent.post(Boolean.TRUE);
                        break;
                    case 9:
                        Events.fire(model.upgradeEvent);
                        break;
                    case 10:
                        Events.fire(model.extendEvent);
                        break;
                    default: {
                        // When connected and not busy, the model disconnects, and tariffs mapped
                        // to 1 or 2 see an ad first; a busy model does nothing at all.
                        if (model.vpnState == VpnState.CONNECTED) {
                            if (!model.isBusy) {
                                TrafficModel currentRole = preferences.getRole();
                                if (currentRole != null) {
                                    ProfileTariff currentTariff = currentRole.getRole();
                                    if (currentTariff != null) {
                                        tariffIndex = TariffMappings.$SwitchMap$com$satoshi$vpns$enums$ProfileTariff[currentTariff.ordinal()];
                                    }
                                    if (tariffIndex != 1 && tariffIndex != 2) {
                                        model.disconnect();
                                        break;
                                    }
                                    advertiseManager.show(activity, new AdCallbacks((byte) 20), null);
                                    // disconnect runs as soon as show returns, not from the ad
                                    // callback, so the ad and the disconnect overlap.
                                    model.disconnect();
                                    break;
                                }
                                model.disconnect();
                            }
                            break;
                        }
                        // When not connected, the model connects; for tariffs mapped to 1 or 2, an
                        // ad is shown first and connecting is left to the callbacks passed with
                        // it.
                        TrafficModel currentRole = preferences.getRole();
                        if (currentRole != null) {
                            ProfileTariff currentTariff = currentRole.getRole();
                            if (currentTariff != null) {
                                tariffIndex = TariffMappings.$SwitchMap$com$satoshi$vpns$enums$ProfileTariff[currentTariff.ordinal()];
                            }
                            // For example, a role with a null tariff keeps tariffIndex at -1 and
                            // connects at once.
                            if (tariffIndex != 1 && tariffIndex != 2) {
                                model.connect(activity, null);
                                break;
                            }
                            // Tariffs with ads show one before connecting
                            advertiseManager.show(activity, new ConnectAfterAdCallback(model, activity, (byte) 0), new ModelActions(model, (byte) 29));
                            break;
                        }
                        model.connect(activity, null);
                        break;
                    }
                }
                return unit;
            }
            case 26: {
                HomeViewModel model = fragment.getViewModel();
                // Every menu action ends by firing closeMenuEvent, so the menu closes whichever
                // item was chosen.
                model.sendEvent(new NavigateAction(2131361894));
                Events.fire(model.closeMenuEvent);
                return unit;
            }
            case 27: {
                HomeViewModel model = fragment.getViewModel();
                // The chat is opened by posting an intent built for the username to intentEvent,
                // so whoever observes that event starts it.
                Intent intent = LinkIntents.forUsername(model.context, "example_support_bot");
                model.intentEvent.post(intent);
                Events.fire(model.closeMenuEvent);
                return unit;
            }
            case 28: {
                HomeViewModel model = fragment.getViewModel();
                // This destination needs a profile user; without one, loginRequiredEvent fires
                // instead, and the menu still closes.
                if (model.preferences.getProfileUser() != null) {
                    model.sendEvent(new NavigateAction(2131361893));
                } else {
                    Events.fire(model.loginRequiredEvent);
                }
                Events.fire(model.closeMenuEvent);
                return unit;
            }
            default: {
                // Any action value not handled above opens this channel link, in the same way as
                // case 27.
                HomeViewModel model = fragment.getViewModel();
                Intent intent = LinkIntents.forUsername(model.context, "ExampleChannel");
                model.intentEvent.post(intent);
                Events.fire(model.closeMenuEvent);
                return unit;
            }
        }
    }
}
