/*
 * Carries a tag's id, name and sn so they can travel in a Parcel. writeToParcel writes them as
 * int, string, int. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.lib.model.game

import android.os.Parcel
import android.os.Parcelable

data class GameCplTab(
        val tagId: Int = 0,
        val tagName: String? = null,
        val sn: Int = 0
) : Parcelable {
    /**
     * The read order must match writeToParcel exactly. A null tagName is written as null and comes
     * back as null.
     */
    constructor(source: Parcel) : this(source.readInt(), source.readString(), source.readInt())

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(tagId)
        dest.writeString(tagName)
        dest.writeInt(sn)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameCplTab> = object : Parcelable.Creator<GameCplTab> {
            override fun createFromParcel(source: Parcel): GameCplTab = GameCplTab(source)
            override fun newArray(size: Int): Array<GameCplTab?> = arrayOfNulls(size)
        }
    }
}
