/*
 * Holds one advert's settings: platform, type, advert code, orientation and business id. As a
 * Parcelable, it writes these five fields into a Parcel and reads them back in the same order.
 */
package com.lib.model.advert

import android.os.Parcel
import android.os.Parcelable

data class PlatformAdvertConfig(
    val platform: Int = 0,
    val type: Int = 0,
    val advertCode: String? = null,
    val orientation: Int = 0,
    val businessId: String? = null
) : Parcelable {

    /**
     * The order written is int, int, string, int, string. createFromParcel reads in exactly this
     * order, so changing one side without the other shifts values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.platform)
        parcel.writeInt(this.type)
        parcel.writeString(this.advertCode)
        parcel.writeInt(this.orientation)
        parcel.writeString(this.businessId)
    }

    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<PlatformAdvertConfig> {
        override fun createFromParcel(parcel: Parcel): PlatformAdvertConfig {
            return PlatformAdvertConfig(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the given size holding only nulls, for the caller to fill.
         */
        override fun newArray(size: Int): Array<PlatformAdvertConfig?> {
            return arrayOfNulls(size)
        }
    }

}
