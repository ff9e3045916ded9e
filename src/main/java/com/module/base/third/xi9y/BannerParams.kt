/*
 * Describes the platform, type, position and size of a banner and parcels all six fields in
 * declaration order. x and y are float fractions taken from the LOC_ constants, while width and
 * height are strings such as percentages. The defaults are x = 0.5, y = 0, width "100%" and height
 * "10%". type defaults to 3 here, not to the 0 used by the other parameter classes.
 */
package com.module.base.third.xi9y

import android.os.Parcel
import android.os.Parcelable

data class BannerParams(
    val platform: Int = 0,//0穿山甲、1优量汇、2快手、3topon
    val type: Int = 3,
    val x: Float = LOC_MIDDLE,
    val y: Float = LOC_LEFT_OR_BOTTOM,
    val width: String? = "100%",
    val height: String? = "10%"
) : Parcelable {
    companion object {
        /**
         * These are anchor values along one axis, 0, 0.5 and 1, which x and y use as their
         * defaults.
         */
        const val LOC_LEFT_OR_BOTTOM = 0f
        const val LOC_MIDDLE = 0.5f
        const val LOC_RIGHT_OR_TOP = 1f
        @JvmField
        val CREATOR = object : Parcelable.Creator<BannerParams> {
            override fun createFromParcel(parcel: Parcel): BannerParams? {
                return parcel.run {
                    val platform = readInt()
                    val type = readInt()
                    // x and y must use readFloat to match writeFloat; reading them as ints would
                    // misread the values and throw off the strings that follow.
                    val x = readFloat()
                    val y = readFloat()
                    val width = readString()
                    val height = readString()
                    BannerParams(platform, type, x, y, width, height)
                }
            }

            override fun newArray(size: Int): Array<BannerParams?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(platform)
            writeInt(type)
            writeFloat(x)
            writeFloat(y)
            writeString(width)
            writeString(height)
        }
    }
}
