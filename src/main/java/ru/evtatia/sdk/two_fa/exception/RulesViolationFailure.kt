/*
 * Closed set of rule-violation failures, each a stateless singleton that still meets the
 * Parcelable contract. Every object writes one marker int, and its CREATOR reads that int back and
 * returns the same instance, so identity checks and when branches still match after a parcel round
 * trip.
 */
package ru.evtatia.sdk.two_fa.exception

import android.os.Parcel
import android.os.Parcelable

sealed class RulesViolationFailure : Failure() {

    /**
     * Shared by all four objects, since none of them writes a file descriptor.
     */
    override fun describeContents(): Int = 0

    object NoAttemptsLeftFailure : RulesViolationFailure() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // There is no state to save, but the marker gives the read in createFromParcel a value
            // to consume.
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR = object: Parcelable.Creator<NoAttemptsLeftFailure> {

            override fun createFromParcel(source: Parcel): NoAttemptsLeftFailure {
                // The value is thrown away; reading it only moves the parcel past the marker.
                source.readInt()
                return NoAttemptsLeftFailure
            }

            override fun newArray(size: Int): Array<NoAttemptsLeftFailure?> {
                return arrayOfNulls(size)
            }
        }
    }

    object InvalidSecretFailure: RulesViolationFailure() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR = object: Parcelable.Creator<InvalidSecretFailure> {

            override fun createFromParcel(source: Parcel): InvalidSecretFailure {
                source.readInt()
                return InvalidSecretFailure
            }

            override fun newArray(size: Int): Array<InvalidSecretFailure?> {
                return arrayOfNulls(size)
            }
        }
    }

    object ActiveSessionIsExpiredFailure: RulesViolationFailure() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR = object: Parcelable.Creator<ActiveSessionIsExpiredFailure> {

            override fun createFromParcel(source: Parcel): ActiveSessionIsExpiredFailure {
                source.readInt()
                return ActiveSessionIsExpiredFailure
            }

            override fun newArray(size: Int): Array<ActiveSessionIsExpiredFailure?> {
                return arrayOfNulls(size)
            }
        }
    }

    object VelocityCheckFailure: RulesViolationFailure() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR = object: Parcelable.Creator<VelocityCheckFailure> {

            override fun createFromParcel(source: Parcel): VelocityCheckFailure {
                source.readInt()
                return VelocityCheckFailure
            }

            override fun newArray(size: Int): Array<VelocityCheckFailure?> {
                return arrayOfNulls(size)
            }
        }
    }
}
