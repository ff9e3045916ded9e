/*
 * Lets an optional list of LevitationBall items travel through an Android Parcel. The writer and
 * the private parcel constructor must keep the same field order, and each item is written by its
 * own writeToParcel and rebuilt through LevitationBall.CREATOR.
 */
package com.lib.model.game

import android.os.Parcel
import android.os.Parcelable

data class LevitationBallConfig(
    val list: List<LevitationBall>? = null
) : Parcelable {
    // A leading 0 marks a null list; otherwise the size and the items follow
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null
        else {
            // An empty list is written as flag 1 and size 0, so it reads back as an empty list
            // rather than null.
            val size = parcel.readInt()
            ArrayList<LevitationBall>(size).apply {
                for (i in 0 until size) {
                    add(LevitationBall.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        list.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LevitationBallConfig> {
        override fun createFromParcel(parcel: Parcel): LevitationBallConfig {
            return LevitationBallConfig(parcel)
        }

        override fun newArray(size: Int): Array<LevitationBallConfig?> {
            return arrayOfNulls(size)
        }
    }
}
