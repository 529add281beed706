/*
 * Prepares the payment-type dialog from navigation arguments and device state. The required price
 * and period, together with the optional purchaseID, become the SelectedPurchase. The constructor
 * then picks a Google or Huawei icon and status text from service availability and sets two flags
 * from the user's country. Any required argument that is missing or null aborts construction with
 * IllegalArgumentException, so none of the LiveData is filled.
 */
package com.talrono.vpns.viewModel.dialog.subscription

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.huawei.hms.api.HuaweiApiAvailability
import com.talrono.vpns.R
import com.talrono.vpns.core.preferences.AppPreferences
import unnamed.BaseViewModel
import unnamed.PaymentOptions
import unnamed.SelectedPurchase

class ChoosePaymentTypeViewModel(
    application: Application, savedStateHandle: SavedStateHandle, preferences: AppPreferences
) : BaseViewModel(application) {
    val purchase: SelectedPurchase
    val price = MutableLiveData<String?>()
    val period = MutableLiveData<String?>()
    val subscriptionInfo = MutableLiveData<String>()
    val subscriptionTitle = MutableLiveData<String?>()
    val icon = MutableLiveData<Int>()
    val statusMessage = MutableLiveData<String>()
    val paymentTypes = MutableLiveData<Boolean?>()
    val paymentMethods = MutableLiveData<Boolean?>()

    init {
        // subscription info
        val purchaseID: String? =
            if (savedStateHandle.contains("purchaseID")) savedStateHandle.get<String?>("purchaseID") else null
        val price: String
        val period: String
        // The nested checks reject a missing price before period is looked at. purchase is a val
        // and is assigned only on the path where both exist, because every other path throws.
        if (savedStateHandle.contains("price")) {
            price = savedStateHandle.get<String?>("price")
                ?: throw IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value")
            if (savedStateHandle.contains("period")) {
                period = savedStateHandle.get<String?>("period")
                    ?: throw IllegalArgumentException("Argument \"period\" is marked as non-null but was passed a null value")
                purchase = SelectedPurchase(
                    price = price,
                    period = period,
                    purchaseID = purchaseID
                )
                // The local price and period shadow the LiveData fields of the same names, so this
                // is needed to reach the fields.
                this.price.value = price
                this.period.value = period

                // google services status
                val huaweiAvailability: Int =
                    HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(application)
                val gmsAvailability: Int =
                    GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(
                        application
                    )

                // Google Play services take precedence, so when both services are available the
                // Google icon is shown. If Google is unavailable and the Huawei result is not 0,
                // icon and statusMessage are never set.
                if (gmsAvailability == ConnectionResult.SUCCESS) {
                    icon.setValue(R.drawable.ic_google)
                    statusMessage.setValue(
                        getResources().getString(
                            R.string.googleServicesAvailable
                        )
                    )
                } else if (huaweiAvailability == 0) {
                    icon.setValue(R.drawable.ic_huawei)
                    statusMessage.setValue(
                        getResources().getString(
                            R.string.huaweiServicesAvailable
                        )
                    )
                }


                // payment options
                paymentTypes.setValue(PaymentOptions.types.contains(preferences.userCountry))
                // paymentTypes and paymentMethods are true only when the stored user country
                // appears in PaymentOptions.types or PaymentOptions.methods respectively.
                paymentMethods.setValue(PaymentOptions.methods.contains(preferences.userCountry))
            } else {
                throw IllegalArgumentException("Required argument \"period\" is missing and does not have an android:defaultValue")
            }
        } else {
            throw IllegalArgumentException("Required argument \"price\" is missing and does not have an android:defaultValue")
        }
    }
}
