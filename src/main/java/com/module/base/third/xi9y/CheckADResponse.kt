/*
 * Reports whether an ad is available and clickable for a platform. It is parcelled as three ints,
 * with each boolean written as 1 or 0.
 */
package com.module.base.third.xi9y

import android.os.Parcel
import android.os.Parcelable

data class CheckADResponse(
    val platform: Int = 0,//0穿山甲、1优量汇、2快手、3topon
    val hasAd: Boolean = false,
    val canClick: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckADResponse> {
            override fun createFromParcel(parcel: Parcel): CheckADResponse? {
                return parcel.run {
                    val platform = readInt()
                    // Any nonzero int reads back as true, so only 0 gives false, while
                    // writeToParcel writes only 1 or 0.
                    val hasAd = readInt()!=0
                    val canClick = readInt()!=0
                    CheckADResponse(platform, hasAd, canClick)
                }
            }

            override fun newArray(size: Int): Array<CheckADResponse?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(platform)
            // Booleans are written as ints so that the readInt calls in createFromParcel match
            // them.
            writeInt(if(hasAd)1 else 0)
            writeInt(if(canClick)1 else 0)
        }
    }
}
