/*
 * Parcelable event holding one jump type as an int. Its default of -1 matches none of the JUMP_
 * constants.
 */
package com.module.base.message

import android.os.Parcel
import android.os.Parcelable

data class JumpEvent(val type: Int = -1) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up by that exact name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<JumpEvent> = object : Parcelable.Creator<JumpEvent> {
            override fun createFromParcel(parcel: Parcel): JumpEvent {
                return JumpEvent(parcel.readInt())
            }

            override fun newArray(size: Int): Array<JumpEvent?> {
                return arrayOfNulls(size)
            }
        }

        const val JUMP_MAIN = 0
        const val JUMP_LOGIN = 1
        const val JUMP_ADVERT = 2
    }
}
