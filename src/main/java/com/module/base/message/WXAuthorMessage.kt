/*
 * Holds an optional code string and a success flag as a Parcelable. The parcel holds the string
 * first and the flag second, and createFromParcel must read them in that order.
 */
package com.module.base.message

import android.os.Parcel
import android.os.Parcelable

data class WXAuthorMessage(
    var code: String? = null,
    var isSuccess: Boolean = false
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WXAuthorMessage> = object : Parcelable.Creator<WXAuthorMessage> {
            override fun createFromParcel(parcel: Parcel) = WXAuthorMessage(parcel.readString(), parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<WXAuthorMessage>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        // The flag is stored as 1 or 0. createFromParcel reads any nonzero Int back as true.
        out.writeInt(if (isSuccess) 1 else 0)
    }
}
