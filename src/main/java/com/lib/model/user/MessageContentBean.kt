/*
 * Holds a message body's text with an optional url and icon, written to a Parcel as three strings
 * in fixed order. MessageBean.writeToParcel embeds it right after its presence flag.
 */
package com.lib.model.user

import android.os.Parcel
import android.os.Parcelable

data class MessageContentBean(
    val text: String,
    val url: String?,
    val icon: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MessageContentBean> {
        override fun createFromParcel(parcel: Parcel): MessageContentBean {
            // The order must match writeToParcel, and a null text throws.
            return MessageContentBean(parcel.readString()!!, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MessageContentBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeString(url)
        out.writeString(icon)
    }
}
