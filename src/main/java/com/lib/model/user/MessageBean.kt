/*
 * Holds one message and flattens it to an Android Parcel and back. writeToParcel and
 * createFromParcel must handle the fields in the same order: an int flag comes before the nested
 * content, and read is stored as 1 or 0.
 */
package com.lib.model.user

import android.os.Parcel
import android.os.Parcelable

data class MessageBean(
    val messageId: String,
    val messageType: String = MessageType.SITE_MESSAGE_GLOBAL,
    val title: String?,
    val content: MessageContentBean? = null,
    val read: Boolean = false,
    val createTime: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MessageBean> {
        override fun createFromParcel(parcel: Parcel): MessageBean {
            // Reads in the same order as writeToParcel. The !! operators throw if messageId or
            // messageType was written as null.
            return MessageBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else MessageContentBean.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readInt() != 0, parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MessageBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * False for the default type SITE_MESSAGE_GLOBAL and true only for SITE_MESSAGE_USER.
     */
    fun wasUserMsg() = messageType == MessageType.SITE_MESSAGE_USER

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(messageId)
        out.writeString(messageType)
        out.writeString(title)
        if (content == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            content.writeToParcel(out, flags)
        }
        out.writeInt(if (read) 1 else 0)
        out.writeString(createTime)
    }
}
