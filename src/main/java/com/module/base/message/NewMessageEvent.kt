/*
 * Parcelable event flagging whether system and personal messages exist, each encoded as the int 1
 * or 0.
 */
package com.module.base.message

import android.os.Parcel
import android.os.Parcelable

data class NewMessageEvent(var haveSystemMessage: Boolean = false, var havePersonalMessage: Boolean = false) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (haveSystemMessage) 1 else 0)
        out.writeInt(if (havePersonalMessage) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<NewMessageEvent> {
        override fun createFromParcel(parcel: Parcel): NewMessageEvent {
            // A nonzero int reads as true, with the system flag read first, so a parcel written as
            // 1, 0 gives haveSystemMessage true and havePersonalMessage false.
            return NewMessageEvent(parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<NewMessageEvent?> {
            return arrayOfNulls(size)
        }
    }
}
