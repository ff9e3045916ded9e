/*
 * Holds four nullable display strings plus an optional BannerBean list, and makes them parcelable.
 * writeToParcel writes the strings in order, then a presence flag, the list size and each bean.
 * The Parcel constructor, used by CREATOR, reads that same sequence back, so both sides must
 * change together.
 */
package com.lib.model.game

import android.os.Parcel
import android.os.Parcelable

data class GameCplTabConfig(
        val show: String? = null,
        val btnName: String? = null,
        val frontColor: String? = null,
        val backgroundColor: String? = null,
        val banner: List<com.lib.model.game.BannerBean>? = null
) : Parcelable {
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            // a 0 marker means a null list, otherwise the size and the items follow
            if (source.readInt() == 0) {
                null
            } else {
                // With two beans the parcel holds 1, 2 and then both beans, so this reads 2 and
                // loops twice. An empty list is written as 1, 0 and comes back empty, not null.
                val size = source.readInt()
                ArrayList<BannerBean>(size).apply {
                    repeat(size) { add(BannerBean.CREATOR.createFromParcel(source)) }
                }
            }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(show)
        dest.writeString(btnName)
        dest.writeString(frontColor)
        dest.writeString(backgroundColor)
        val banner = this.banner
        if (banner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(banner.size)
            for (bean in banner) {
                // Each bean writes itself inline, matching the BannerBean.CREATOR read in the
                // constructor.
                bean.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameCplTabConfig> = object : Parcelable.Creator<GameCplTabConfig> {
            override fun createFromParcel(source: Parcel): GameCplTabConfig = com.lib.model.game.GameCplTabConfig(source)
            override fun newArray(size: Int): Array<GameCplTabConfig?> = arrayOfNulls(size)
        }
    }
}
