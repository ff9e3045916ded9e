/*
 * Holds two ints, platform and type, both defaulting to 0, and flattens them into a Parcel as two
 * consecutive ints so the receiver can rebuild an equal value.
 */
package com.module.base.third.xi9y

import android.os.Parcel
import android.os.Parcelable

data class ADParams(
    val platform: Int = 0,
    val type: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ADParams> {
            override fun createFromParcel(parcel: Parcel): ADParams? {
                return parcel.run {
                    // Reads platform first and then type, as writeToParcel writes them; a mismatch
                    // would swap the values with no error because both are ints.
                    val platform = readInt()
                    val type = readInt()
                    ADParams(platform,type)
                }
            }

            override fun newArray(size: Int): Array<ADParams?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(platform)
            writeInt(type)
        }
    }
}
