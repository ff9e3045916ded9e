/*
 * Parcels one tag, its name and an optional colour config, as a string followed by a 1/0 presence
 * marker and, when the marker is 1, the GameCplTabConfig's own fields.
 */
package com.lib.model.game

import android.os.Parcel
import android.os.Parcelable

data class GameDetailTagConfig(
        val tagName: String? = null,
        val tagColorConfig: GameCplTabConfig? = null
        //tag 颜色
) : Parcelable {
    /**
     * Follows writeToParcel's order: the marker must be read before handing off to
     * GameCplTabConfig.CREATOR, so a null config comes back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else GameCplTabConfig.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tagName)
        if (tagColorConfig == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            tagColorConfig.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameDetailTagConfig> {
        override fun createFromParcel(parcel: Parcel): GameDetailTagConfig {
            return GameDetailTagConfig(parcel)
        }

        override fun newArray(size: Int): Array<GameDetailTagConfig?> {
            return arrayOfNulls(size)
        }
    }
}
