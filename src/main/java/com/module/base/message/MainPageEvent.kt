/*
 * Parcelable event for the main page: a nullable bottomTag string followed by three integers, all
 * serialized in declaration order.
 */
package com.module.base.message

import android.os.Parcel
import android.os.Parcelable

data class MainPageEvent(
    val bottomTag: String? = null,
    val gameTopTagType: Int = 0,
    val cplListTabTagId: Int = 0,
    val cplListTabType: Int = 0
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bottomTag)
        out.writeInt(gameTopTagType)
        out.writeInt(cplListTabTagId)
        out.writeInt(cplListTabType)
    }

    companion object CREATOR : Parcelable.Creator<MainPageEvent> {
        override fun createFromParcel(parcel: Parcel): MainPageEvent {
            // The argument order mirrors writeToParcel. Reordering either side would shift values
            // between fields, for example putting gameTopTagType into cplListTabTagId.
            return MainPageEvent(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<MainPageEvent?> {
            return arrayOfNulls(size)
        }
    }
}
