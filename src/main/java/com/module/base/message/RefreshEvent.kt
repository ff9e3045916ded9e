/*
 * Carries one integer refresh type as a Parcelable. writeToParcel and CREATOR each handle exactly
 * one Int, so a round trip restores the same type.
 */
package com.module.base.message

import android.os.Parcel
import android.os.Parcelable

data class RefreshEvent(val type: Int = -1) : Parcelable {

    companion object {

        /**
         * Named type value. The default of -1 differs from it, so an event built without arguments
         * never matches MESSAGE.
         */
        const val MESSAGE = 0

        @JvmField
        val CREATOR: Parcelable.Creator<RefreshEvent> = object : Parcelable.Creator<RefreshEvent> {
            override fun createFromParcel(parcel: Parcel) = RefreshEvent(parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<RefreshEvent>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
    }
}
