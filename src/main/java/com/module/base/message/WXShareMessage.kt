/*
 * Carries one integer share result type as a Parcelable. The default is 0, and only that Int
 * travels through the parcel.
 */
package com.module.base.message

import android.os.Parcel
import android.os.Parcelable

data class WXShareMessage(var type: Int = 0) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WXShareMessage> = object : Parcelable.Creator<WXShareMessage> {
            // The read order mirrors writeToParcel, which writes a single Int.
            override fun createFromParcel(parcel: Parcel) = WXShareMessage(parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<WXShareMessage>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
    }
}
