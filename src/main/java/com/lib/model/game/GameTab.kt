/*
 * Pairs an optional tab title with an int type and implements Parcelable by hand for both fields.
 */
package com.lib.model.game

import android.os.Parcel
import android.os.Parcelable

data class GameTab constructor(
    val title: String? = null,
    @field:HomeTabCodeType
    val type: Int = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes title, then type; createFromParcel reads them back in this same order, so the two
     * must change together.
     */
    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(title)
        dest.writeInt(type)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GameTab> {

            override fun createFromParcel(source: Parcel): GameTab = GameTab(
                source.readString(),
                source.readInt()
            )

            override fun newArray(size: Int): Array<GameTab?> = arrayOfNulls(size)
        }
    }
}
