/*
 * Builds the state for a payment-type choice dialog by reading price, period and an optional
 * purchaseID from the saved state. It then fills LiveData with the title, the period, a store icon
 * and name, and a bank-card flag with its tint. All values are written once, from init. The store
 * shown depends on which mobile services report success. The card flag depends on the cached user
 * profile's subscriptions.
 */
package com.talrono.vpns.viewModel.dialog.payment

import android.app.Application
import android.content.res.ColorStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.huawei.hms.api.HuaweiApiAvailability
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.response.Subscription
import com.talrono.vpns.core.preferences.AppPreferences
import com.talrono.vpns.ui.dialog.payment.ChoosePaymentTypeDialogArgs
import com.talrono.vpns.viewModel.dialog.BaseDialogViewModel

class ChoosePaymentTypeViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    appPreferences: AppPreferences
) : BaseDialogViewModel(application) {

    /**
     * Price and period must be present and non-null, or construction fails with
     * IllegalArgumentException; purchaseID becomes null when its key is absent.
     */
    private val args: ChoosePaymentTypeDialogArgs = run {
        val purchaseID = if (savedStateHandle.contains("purchaseID")) savedStateHandle.get<String>("purchaseID") else null
        if (!savedStateHandle.contains("price")) {
            throw IllegalArgumentException("Required argument \"price\" is missing and does not have an android:defaultValue")
        }
        val price = savedStateHandle.get<String>("price")
            ?: throw IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("period")) {
            throw IllegalArgumentException("Required argument \"period\" is missing and does not have an android:defaultValue")
        }
        val period = savedStateHandle.get<String>("period")
            ?: throw IllegalArgumentException("Argument \"period\" is marked as non-null but was passed a null value")
        ChoosePaymentTypeDialogArgs(price, period, purchaseID)
    }

    /**
     * Each of these backing fields is written only from the init calls below.
     */
    private val _titleLD: MutableLiveData<String> = MutableLiveData()
    private val _periodLD: MutableLiveData<String> = MutableLiveData()
    private val _bankCardStateLD: MutableLiveData<Boolean> = MutableLiveData()
    private val _bankCardColorLD: MutableLiveData<ColorStateList> = MutableLiveData()
    private val _appStoreIconLD: MutableLiveData<Int> = MutableLiveData()
    private val _appStoreNameLD: MutableLiveData<String> = MutableLiveData()

    /**
     * The args initializer runs before this block because it is declared above it; moving it below
     * would make these calls read an uninitialized args.
     */
    init {
        setTitle(args.price)
        setPeriod(args.period)
        setAppStoreData()
        setBankCardState(appPreferences.profileUser?.subs)
    }

    private fun setTitle(title: String) {
        _titleLD.value = title
    }

    private fun setPeriod(period: String) {
        _periodLD.value = period
    }

    private fun setAppStoreData() {
        val hmsAvailability = HuaweiApiAvailability.getInstance()
        val isHmsCoreAvailable = hmsAvailability.isHuaweiMobileServicesAvailable(getApplication())
        val isGooglePlayAvailable = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(getApplication())

        when {
            // A result of 0 from either check means the services are available. Google Play wins
            // when both succeed; when neither does, the icon and name stay unset.
            isGooglePlayAvailable == 0 -> {
                _appStoreIconLD.value = R.drawable.ic_google_pay_logo
                _appStoreNameLD.value = resources.getString(R.string.payment_google_pay)
            }
            isHmsCoreAvailable == 0 -> {
                _appStoreIconLD.value = R.drawable.ic_huawei_logo
                _appStoreNameLD.value = resources.getString(R.string.payment_app_gallery)
            }
        }
    }

    private fun setBankCardState(subscriptions: List<Subscription>?) {
        subscriptions?.let {
            // Takes the first subscription whose paymentMethod is 2. For subs with methods [1, 2]
            // a match is found, giving flag false and grey tint; for [1], flag true and mirage
            // tint.
            val filteredSubs = it.filter { it.paymentMethod == 2 }.firstOrNull()
            // postValue delivers on the main thread later, unlike the setValue calls above, so
            // these may arrive after title and period.
            _bankCardStateLD.postValue(filteredSubs == null).also {
                when (filteredSubs) {
                    null -> _bankCardColorLD.postValue(ColorStateList.valueOf(resources.getColor(R.color.satoshi_mirage, null)))
                    else -> _bankCardColorLD.postValue(ColorStateList.valueOf(resources.getColor(R.color.satoshi_grey, null)))
                }
            }
        } ?: run {
            // A null subscription list, including when there is no profile, is treated like no
            // match: flag true with the mirage tint.
            _bankCardStateLD.postValue(true).also {
                _bankCardColorLD.postValue(ColorStateList.valueOf(resources.getColor(R.color.satoshi_mirage, null)))
            }
        }
    }
}
