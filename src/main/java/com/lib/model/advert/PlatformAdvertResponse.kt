/*
 * Records the outcome of one advert. It carries the same five identifying fields as
 * PlatformAdvertConfig, plus a result code, error text, six event flags, a timestamp for each
 * event and an error timestamp. Everything after the identity is mutable, so callers update one
 * instance as events arrive. The object is parcelled field by field in a fixed order, and any
 * added field needs matching changes in both writeToParcel and createFromParcel.
 */
package com.lib.model.advert

import android.os.Parcel
import android.os.Parcelable

data class PlatformAdvertResponse(

    val platform: Int = 0,

    val type: Int = 0,

    val advertCode: String? = null,

    val orientation: Int = 0,

    val businessId: String? = null,

    var resultCode: Int = -1,
    /**
     * 错误信息描述
     */
    var errorMessage: String? = "未知错误",

    var show: Boolean = false,

    var click: Boolean = false,

    var skipped: Boolean = false,

    var verified: Boolean = false,

    var complete: Boolean = false,

    var close: Boolean = false,

    var showMillis: Long = 0L,

    var clickMillis: Long = 0L,

    var skippedMillis: Long = 0L,

    var verifiedMillis: Long = 0L,

    var completeMillis: Long = 0L,

    var closeMillis: Long = 0L,

    var errorMillis: Long = 0L

) : Parcelable {

    /**
     * True only when resultCode is exactly 200. The default of -1 and every other code count as
     * failure, whatever the show flag holds.
     */
    fun showSuccess(): Boolean = resultCode == 200

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.platform)
        parcel.writeInt(this.type)
        parcel.writeString(this.advertCode)
        parcel.writeInt(this.orientation)
        parcel.writeString(this.businessId)
        parcel.writeInt(this.resultCode)
        parcel.writeString(this.errorMessage)
        // Booleans are written as 1 or 0 ints, and the reader turns any non-zero int back into
        // true.
        parcel.writeInt(if (this.show) 1 else 0)
        parcel.writeInt(if (this.click) 1 else 0)
        parcel.writeInt(if (this.skipped) 1 else 0)
        parcel.writeInt(if (this.verified) 1 else 0)
        parcel.writeInt(if (this.complete) 1 else 0)
        parcel.writeInt(if (this.close) 1 else 0)

        // The seven timestamps follow the flags in the order show, click, skipped, verified,
        // complete, close, error.
        parcel.writeLong(this.showMillis)
        parcel.writeLong(this.clickMillis)
        parcel.writeLong(this.skippedMillis)
        parcel.writeLong(this.verifiedMillis)
        parcel.writeLong(this.completeMillis)
        parcel.writeLong(this.closeMillis)
        parcel.writeLong(this.errorMillis)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PlatformAdvertResponse> {
        override fun createFromParcel(parcel: Parcel): PlatformAdvertResponse {
            // Arguments are positional, so each read must match both the write order and the
            // constructor's parameter order. A null errorMessage comes back as null, not the
            // default text.
            return PlatformAdvertResponse(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),

                parcel.readInt(),
                parcel.readString(),

                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,

                parcel.readInt() != 0,
                parcel.readInt() != 0,

                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<PlatformAdvertResponse?> {
            return arrayOfNulls(size)
        }
    }

}
