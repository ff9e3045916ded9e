/*
 * Parcelable pair of nullable strings, data then subData, written and read back in that order.
 */
package com.module.base.message

import android.os.Parcel
import android.os.Parcelable

data class IntentParam(
    var data: String? = null,
    var subData: String? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(data)
        out.writeString(subData)
    }

    companion object CREATOR : Parcelable.Creator<IntentParam> {
        override fun createFromParcel(parcel: Parcel): IntentParam {
            // readString returns null wherever writeString wrote null, so null fields survive the
            // round trip.
            return IntentParam(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<IntentParam?> {
            return arrayOfNulls(size)
        }
    }
}
