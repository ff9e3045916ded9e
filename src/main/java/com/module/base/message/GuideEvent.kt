/*
 * Parcelable event with two guide flags, each stored in the parcel as an int, 1 for true and 0 for
 * false.
 */
package com.module.base.message

import android.os.Parcel
import android.os.Parcelable

data class GuideEvent(var showRedHoverBtnGuide: Boolean = false, var showHomeGuide: Boolean = false) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (showRedHoverBtnGuide) 1 else 0)
        out.writeInt(if (showHomeGuide) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<GuideEvent> {
        override fun createFromParcel(parcel: Parcel): GuideEvent {
            // Any nonzero int reads back as true. The first read goes to showRedHoverBtnGuide,
            // which matches the write order.
            return GuideEvent(parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<GuideEvent?> {
            return arrayOfNulls(size)
        }
    }
}
