/*
 * Carries the result of an ad action as platform, type, a status code and a message, and parcels
 * them in that order so the receiver gets the same four values back. status defaults to -1 and
 * message to a default text.
 */
package com.module.base.third.xi9y

import android.os.Parcel
import android.os.Parcelable

data class ADResponse(
    val platform: Int = 0,//0穿山甲、1优量汇、2快手、3topon
    val type: Int = 0,
    var status:Int = -1,
    var message:String? = "未知错误"
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ADResponse> {
            override fun createFromParcel(parcel: Parcel): ADResponse? {
                return parcel.run {
                    val platform = readInt()
                    val type = readInt()
                    val status = readInt()
                    // If null was written, readString returns null, so the default message text is
                    // not restored on this path.
                    val message = readString()
                    ADResponse(platform, type, status, message)
                }
            }

            override fun newArray(size: Int): Array<ADResponse?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(platform)
            writeInt(type)
            writeInt(status)
            writeString(message)
        }
    }
}
