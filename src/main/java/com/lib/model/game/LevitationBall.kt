/*
 * Describes a floating ball by key, name, visibility flag and optional BallConfig, and writes it
 * to a Parcel field by field.
 */
package com.lib.model.game

import android.os.Parcel
import android.os.Parcelable

data class LevitationBall constructor(
    /**
     * 球类型
     */
    val key: String? = null,
    /**
     * 球名称
     */
    val name: String? = null,
    /**
     * 是否显示
     */
    val show: Boolean = false,
    /**
     * 球配置信息
     */
    val config: BallConfig? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(key)
        dest.writeString(name)
        // Stores the Boolean as the int 1 or 0; the reader treats any nonzero value as true.
        dest.writeInt(if (show) 1 else 0)
        // A 0/1 marker comes before config so the reader knows whether BallConfig's fields follow;
        // a null config writes only the marker 0.
        if (config == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            config.writeToParcel(dest, flag)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LevitationBall> {
            // Reads the fields in write order: key, name, the show int, then the marker, calling
            // BallConfig.CREATOR only when the marker is nonzero.
            override fun createFromParcel(source: Parcel): LevitationBall {
                return LevitationBall(
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    if (source.readInt() == 0) null else BallConfig.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<LevitationBall?> = arrayOfNulls(size)
        }
    }
}
