/*
 * Builds the navigation action from the settings screen to the terms and privacy screen, packing
 * the chosen type into the action's argument bundle under the key "type".
 */
package com.talrono.vpns.ui.fragment.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.talrono.vpns.R
import com.talrono.vpns.enums.TermsPrivacyType

import java.io.Serializable

/**
 * The private constructor means this class is never instantiated and only groups the nested
 * action.
 */
class SettingFragmentDirections private constructor() {
  public data class ActionSettingFragmentToTermsPrivacyFragment(
    public val type: TermsPrivacyType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_settingFragment_to_termsPrivacyFragment

    /**
     * A fresh Bundle is built on every read of this property.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TermsPrivacyType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TermsPrivacyType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          // This is thrown when the arguments are read, not when the action is created.
          throw UnsupportedOperationException(TermsPrivacyType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
