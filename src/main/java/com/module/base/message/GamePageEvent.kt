/*
 * Parcelable event carrying three integers for a game page. writeToParcel and createFromParcel
 * must keep the same order: gameTopTagType, cplListTabTagId, then cplListTabType.
 */
package com.module.base.message

import android.os.Parcel
import android.os.Parcelable

data class GamePageEvent(val gameTopTagType: Int = 0, val cplListTabTagId: Int = 0,
                         val cplListTabType: Int = 0) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(gameTopTagType)
        out.writeInt(cplListTabTagId)
        out.writeInt(cplListTabType)
    }

    companion object CREATOR : Parcelable.Creator<GamePageEvent> {
        override fun createFromParcel(parcel: Parcel): GamePageEvent {
            // Kotlin evaluates these arguments left to right, so each read lines up with the
            // matching write.
            return GamePageEvent(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<GamePageEvent?> {
            return arrayOfNulls(size)
        }
    }
}
