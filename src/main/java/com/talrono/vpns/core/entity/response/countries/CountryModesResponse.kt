/*
 * Flattens a server list of country groups, with their connect modes and a hash, into an Android
 * Parcel and rebuilds it, so it can travel between components. Each level writes its list length
 * and then each child's own fields. The matching Creator reads the fields back in exactly the same
 * order. Nested Creators consume the Parcel one after another, so the write order and the read
 * order must stay identical at every level.
 */
package com.talrono.vpns.core.entity.response.countries

import android.os.Parcel
import android.os.Parcelable
import com.talrono.vpns.core.entity.response.BaseResponse
import kotlinx.serialization.Serializable
import unnamed.ConnectModes

@Serializable
data class CountryModesResponse(
    val groups: List<Group>,
    val hash: String,
) : BaseResponse(), Parcelable {
    @Serializable
    data class Country(
        val countryCode: String,
        val isEnabled: Boolean,
        var isPremium: Boolean,
        @Serializable(with = ConnectModes::class)
        val mode: String,
        val badgeName: String? = null,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Fields are written in constructor order so that Creator can pass them straight back in
         * positionally.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(countryCode)
            // Booleans go in as 1 or 0. On reading, any nonzero value counts as true.
            dest.writeInt(if (isEnabled) 1 else 0)
            dest.writeInt(if (isPremium) 1 else 0)
            dest.writeString(mode)
            // badgeName is the only nullable field here, so its read is the only one without a
            // non-null assertion.
            dest.writeString(badgeName)
        }

        class Creator : Parcelable.Creator<Country> {
            override fun createFromParcel(parcel: Parcel): Country {
                // Reads must follow the writeToParcel order: code, enabled, premium, mode, badge.
                // Swapping two lines shifts every later field, and a null then fails the non-null
                // assertions.
                return Country(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Country?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Country> = Creator()
        }
    }

    @Serializable
    data class Group(
        val countries: List<Country>,
        val description: String?,
        val groupId: String,
        val groupName: String,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Count followed by each country's own parcel data
            dest.writeInt(countries.size)
            for (country in countries) {
                country.writeToParcel(dest, flags)
            }
            dest.writeString(description)
            dest.writeString(groupId)
            dest.writeString(groupName)
        }

        class Creator : Parcelable.Creator<Group> {
            override fun createFromParcel(parcel: Parcel): Group {
                // Each Country.CREATOR call consumes exactly one country's five fields. For
                // example, with size 2 the loop reads ten values, which leaves the Parcel
                // positioned at description.
                val size = parcel.readInt()
                val countries = ArrayList<Country>(size)
                repeat(size) {
                    countries.add(Country.CREATOR.createFromParcel(parcel))
                }
                // description may be null, while groupId and groupName must be present or the
                // non-null assertion throws.
                return Group(
                    countries,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Group?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Group> = Creator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Count followed by each group's own parcel data
        dest.writeInt(groups.size)
        for (group in groups) {
            group.writeToParcel(dest, flags)
        }
        // hash comes after every group, so a reader reaches it only after all nested countries
        // have been consumed.
        dest.writeString(hash)
    }

    class Creator : Parcelable.Creator<CountryModesResponse> {
        override fun createFromParcel(parcel: Parcel): CountryModesResponse {
            // With 3 groups, three Group reads run in turn, each draining its own countries,
            // before hash is read.
            val size = parcel.readInt()
            val groups = ArrayList<Group>(size)
            repeat(size) {
                groups.add(Group.CREATOR.createFromParcel(parcel))
            }
            return CountryModesResponse(
                groups,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CountryModesResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryModesResponse> = Creator()
    }
}
