/*
 * Shared base for the app's view models. It turns errors, messages, loading changes and navigation
 * into one-shot SingleLiveEvent posts that the UI observes. handleError is the central path: it
 * sorts a pair of optional server error response and throwable into a time-sync dialog, a bare
 * stop, a server-error event or a message dialog, and every path through it clears loading.
 * showLoading and hideLoading keep the loading flag and loadingEvent in step. onSetup, onReady and
 * onRefresh are empty, overridable hooks.
 */
package unnamed;

import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talrono.vpns.R;
import com.talrono.vpns.core.entity.model.TrafficModel;
import com.talrono.vpns.core.entity.navigation.NavigationCommand;
import com.talrono.vpns.core.entity.response.ErrorResponse;
import com.talrono.vpns.core.entity.response.UserModel;
import com.talrono.vpns.core.network.authenticator.SessionExpiredException;
import com.talrono.vpns.core.network.time.DeviceTimeException;
import com.talrono.vpns.core.network.update.UpdateRequiredException;
import com.talrono.vpns.core.preferences.AppPreferences;
import com.talrono.vpns.enums.ProfileTariff;
import com.talrono.vpns.enums.ServerError;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;

import timber.log.Timber;

public abstract class BaseViewModel extends AndroidViewModel {
    /**
     * Receives NavigationCommand.To for the dialogs opened by showMessage, showErrorCode,
     * showDialog and the time-sync case, while navigationEvent carries the forward and back
     * commands.
     */
    public final SingleLiveEvent globalNavigationEvent;
    public final SingleLiveEvent loadingEvent;
    /**
     * Mirrors the last value that showLoading or hideLoading posted, and can be read at once,
     * unlike the posted event.
     */
    public boolean loading;
    public final SingleLiveEvent messageEvent;
    public final SingleLiveEvent navigationEvent;
    public final SingleLiveEvent resultEvent;
    /**
     * Receives only the raw error text of responses whose code maps to ServerError.E524, and no
     * dialog is shown for that case.
     */
    public final SingleLiveEvent serverErrorEvent;
    public final SingleLiveEvent sessionEvent;

    public BaseViewModel(Application application) {
        super(application);
        this.messageEvent = new SingleLiveEvent((byte) 1);
        this.loadingEvent = new SingleLiveEvent((byte) 1);
        this.resultEvent = new SingleLiveEvent((byte) 1);
        this.navigationEvent = new SingleLiveEvent((byte) 1);
        this.globalNavigationEvent = new SingleLiveEvent((byte) 1);
        application.getClass();
        new SingleLiveEvent((byte) 1);
        new SingleLiveEvent((byte) 1);
        this.sessionEvent = new SingleLiveEvent((byte) 1);
        this.serverErrorEvent = new SingleLiveEvent((byte) 1);
    }

    /**
     * Returns true when the stored role tariff is PREMIUM, when the profile user reports premium,
     * or when the role tariff is GUEST. A missing profile user alone does not deny access, so role
     * GUEST with no profile user returns true.
     */
    public static boolean hasPremiumAccess(AppPreferences appPreferences) {
        appPreferences.getClass();
        if (!hasTariff(appPreferences, ProfileTariff.PREMIUM)) {
            UserModel profileUser = appPreferences.getProfileUser();
            if ((profileUser == null || !profileUser.isPremium()) && !hasTariff(appPreferences, ProfileTariff.GUEST)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns false whenever the stored role model or its tariff is null, so an absent role
     * matches no tariff.
     */
    public static boolean hasTariff(AppPreferences appPreferences, ProfileTariff profileTariff) {
        TrafficModel role;
        ProfileTariff role2;
        appPreferences.getClass();
        return ((role = appPreferences.getRole()) == null || (role2 = role.getRole()) == null || role2 != profileTariff) ? false : true;
    }

    public final Resources getResources() {
        Resources resources = getApplication().getResources();
        resources.getClass();
        return resources;
    }

    /**
     * Expects the server error response or null as the first element and the throwable or null as
     * the second. Only DeviceTimeException opens a dialog; update and session failures only stop
     * loading here.
     */
    public final void handleError(Pair pair) {
        Object obj = pair.getSecond();
        if (obj instanceof DeviceTimeException) {
            hideLoading();
            navigateToGlobal(new ActionOnlyNavDirections(R.id.action_global_timeSyncDialog));
        } else if ((obj instanceof UpdateRequiredException) || (obj instanceof SessionExpiredException)) {
            hideLoading();
        } else {
            // The response takes precedence over the throwable: when both are present, the
            // throwable is neither logged nor shown.
            ErrorResponse errorResponse = (ErrorResponse) pair.getFirst();
            String string;
            if (errorResponse != null) {
                String message;
                // Scans the entries linearly for the first ServerError whose code equals the
                // response code, and falls back to UNKNOWN when none matches.
                Iterator it = ServerError.getEntries().iterator();
                Object next;
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    if (((ServerError) next).code == errorResponse.getErrorCode()) {
                        break;
                    }
                }
                ServerError serverError = (ServerError) next;
                if (serverError == null) {
                    serverError = ServerError.UNKNOWN;
                }
                // The order matters. E524 is checked first, then a known code without server text
                // gets the localized messageRes for that code, then the server error text, then
                // the message field. If all of these are absent, nothing is shown.
                if (serverError == ServerError.E524) {
                    this.serverErrorEvent.postValue(errorResponse.getError());
                } else if (serverError != ServerError.UNKNOWN && errorResponse.getError() == null) {
                    message = getResources().getString(serverError.messageRes);
                    message.getClass();
                    showErrorCode(errorResponse.getErrorCode(), message);
                } else if (errorResponse.getError() != null) {
                    message = errorResponse.getError();
                    if (message == null) {
                        message = "";
                    }
                    showErrorCode(errorResponse.getErrorCode(), message);
                } else if (errorResponse.getMessage() != null) {
                    string = errorResponse.getMessage();
                    if (string == null) {
                        string = "";
                    }
                    showErrorCode(errorResponse.getErrorCode(), string);
                }
            } else {
                // With no response, the second element is treated as a Throwable; if it is null
                // too, only loading is cleared.
                Throwable throwable = (Throwable) obj;
                if (throwable != null) {
                    Timber.Forest.e(throwable);
                    // Network-level failures get the generic localized label instead of the
                    // exception text.
                    if ((throwable instanceof UnknownHostException) || (throwable instanceof SocketException)) {
                        string = getResources().getString(R.string.something_went_wrong_label);
                        string.getClass();
                        showMessage(string);
                    } else {
                        // String.valueOf turns a null exception message into the literal text
                        // "null", and that is what the validator checks and may display.
                        String errorText = String.valueOf(throwable.getMessage());
                        // A single FormField validator of kind 3 checks the raw text. If it
                        // rejects the text, the generic label is shown; otherwise the exception
                        // message itself is shown.
                        ArrayList validators = new ArrayList();
                        FormField formField = new FormField((byte) 3);
                        formField.errorMessage = "Should not contain api.";
                        validators.add(formField);
                        Iterator validatorIterator = validators.iterator();
                        validatorIterator.getClass();
                        while (true) {
                            if (!validatorIterator.hasNext()) {
                                // Every validator accepted the raw error text, so it is shown as is
                                showMessage(String.valueOf(throwable.getMessage()));
                                hideLoading();
                                return;
                            }
                            Object element = validatorIterator.next();
                            element.getClass();
                            Validator validator = (Validator) element;
                            // The first rejection wins: the generic label is shown, and the loop
                            // exits to the shared hideLoading below.
                            if (!validator.validate(errorText)) {
                                validator.getError().getClass();
                                String genericMessage = getResources().getString(R.string.something_went_wrong_label);
                                genericMessage.getClass();
                                showMessage(genericMessage);
                                break;
                            }
                        }
                    }
                }
            }
            // Every branch reaches this line except the accepted-text path, which clears loading
            // itself and returns early.
            hideLoading();
        }
    }

    public void onReady() {
    }

    public void onRefresh() {
    }

    public void onSetup() {
    }

    /**
     * Resolves the string resource ID and posts the text to messageEvent; postValue allows calling
     * this from a background thread.
     */
    public final void postMessageRes(int i) {
        this.messageEvent.postValue(getResources().getString(i));
    }

    /**
     * The dialog title is error_title, a space and the code, so code 500 gives that title followed
     * by " 500". A null text throws before anything is logged.
     */
    public final void showErrorCode(int i, String str) {
        str.getClass();
        Timber.Forest.d(str);
        hideLoading();
        navigateToGlobal(new MessageDialogTarget(getResources().getString(R.string.error_title) + " " + i, str));
    }

    /**
     * Shows the same dialog as showErrorCode, but titled with error_title alone; the text is first
     * logged at debug level.
     */
    public final void showMessage(String str) {
        Timber.Forest.d(str);
        hideLoading();
        String string = getResources().getString(R.string.error_title);
        string.getClass();
        navigateToGlobal(new MessageDialogTarget(string, str));
    }

    /**
     * The caller supplies both the title and the text, and only the text is logged.
     */
    public final void showDialog(String str, String str2) {
        Timber.Forest.d(str2);
        hideLoading();
        navigateToGlobal(new MessageDialogTarget(str, str2));
    }

    /**
     * Both loading helpers set the flag before posting, so the flag changes at once while
     * observers see the change only when the posted value is delivered.
     */
    public final void hideLoading() {
        this.loading = false;
        this.loadingEvent.postValue(Boolean.FALSE);
    }

    public final void showLoading() {
        this.loading = true;
        this.loadingEvent.postValue(Boolean.TRUE);
    }

    /**
     * Forward navigation through navigationEvent; the second argument to NavigationCommand.To is
     * false here, as it is in navigateToGlobal.
     */
    public final void navigateTo(NavDirections target) {
        this.navigationEvent.postValue(new NavigationCommand.To(target, false));
    }

    public final void navigateToGlobal(NavDirections target) {
        this.globalNavigationEvent.postValue(new NavigationCommand.To(target, false));
    }

    /**
     * Posts false to loadingEvent before the Back command, on the same event stream order.
     */
    public final void navigateBack() {
        this.loadingEvent.postValue(Boolean.FALSE);
        this.navigationEvent.postValue(NavigationCommand.Back.INSTANCE);
    }

    /**
     * Always targets the defaultFragment destination.
     */
    public final void navigateBackTo() {
        this.navigationEvent.postValue(new NavigationCommand.BackTo(R.id.defaultFragment));
    }

    /**
     * The pair puts the string first and the bundle second, the reverse of the parameter order.
     */
    public final void postResult(Bundle bundle, String str) {
        this.resultEvent.postValue(new Pair(str, bundle));
    }
}
