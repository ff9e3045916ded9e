/*
 * Carries the basic settings for the game detail page across Android Parcels: the ad id, the ad
 * intro, an optional tag list and a mutable expand flag. writeToParcel and the Parcel constructor
 * must keep the same field order: a long, a string, an int null marker, then the list size and
 * each tag written by GameDetailTagConfig itself, then expand as an int.
 */
package com.lib.model.game

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

/**
 * 游戏详细页面基础配置
 */
data class GameDetailConfig(
        /**
         * 广告ID
         */
        val adid: Long = 0L,
        /**
         * 广告简介
         */
        val adintro: String? = null,
        val tags: List<GameDetailTagConfig>? = null,
        //是否展开，默认不展开
        var expand: Boolean = false
) : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel wrote them, and a 0 marker brings tags
     * back as null rather than as an empty list.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                // 数量后紧跟各项内容，不带逐项标记
                val size = parcel.readInt()
                ArrayList<GameDetailTagConfig>(size).apply {
                    for (i in 0 until size) {
                        this.add(GameDetailTagConfig.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(adid)
        out.writeString(adintro)
        if (tags == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tags.size)
            for (config in tags) {
                config.writeToParcel(out, flags)
            }
        }
        // Stores the boolean as 1 or 0, and the constructor reads any nonzero value as true.
        out.writeInt(if (expand) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameDetailConfig> {
        override fun createFromParcel(parcel: Parcel): GameDetailConfig {
            return GameDetailConfig(parcel)
        }

        override fun newArray(size: Int): Array<GameDetailConfig?> {
            return arrayOfNulls(size)
        }
    }
}
