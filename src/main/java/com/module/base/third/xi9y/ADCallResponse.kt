/*
 * Holds a function name and a string payload, both nullable, and writes them to and rebuilds them
 * from an Android Parcel in a fixed order, callFunction first and then data.
 */
package com.module.base.third.xi9y

import android.os.Parcel
import android.os.Parcelable

data class ADCallResponse(
    val callFunction: String? = null,
    val data: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ADCallResponse> {
            override fun createFromParcel(parcel: Parcel): ADCallResponse? {
                return parcel.run {
                    // The reads must follow the order in writeToParcel; swapping them would
                    // silently exchange the two strings, since both are read as strings.
                    val call = readString()
                    val data = readString()
                    ADCallResponse(call,data)
                }
            }

            override fun newArray(size: Int): Array<ADCallResponse?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(callFunction)
            writeString(data)
        }
    }
}
