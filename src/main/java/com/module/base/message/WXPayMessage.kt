/*
 * Carries one integer pay result type as a Parcelable. The default is 0, and only that Int is
 * written to and read from the parcel.
 */
package com.module.base.message

import android.os.Parcel
import android.os.Parcelable

data class WXPayMessage(var type: Int = 0) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WXPayMessage> = object : Parcelable.Creator<WXPayMessage> {
            // This reads back the single Int that writeToParcel wrote, so the type survives the
            // round trip unchanged.
            override fun createFromParcel(parcel: Parcel) = WXPayMessage(parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<WXPayMessage>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
    }
}
