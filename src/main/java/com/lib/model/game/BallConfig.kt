/*
 * Parcelable settings record, written field by field with each boolean stored as an int 1 or 0.
 * CREATOR reads the fields back in the same order, so writeToParcel and createFromParcel must stay
 * aligned.
 */
package com.lib.model.game

import android.os.Parcel
import android.os.Parcelable

data class BallConfig(
  val img: String? = null,
  val pop: String? = null,
  val hasPop: Boolean = false,
  val link: String? = null,
  val showCountdown: Boolean = false,
  val seconds: Long = 0,
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, i: Int) {
    out.writeString(img)
    out.writeString(pop)
    out.writeInt(if (hasPop) 1 else 0)
    out.writeString(link)
    out.writeInt(if (showCountdown) 1 else 0)
    out.writeLong(seconds)
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<BallConfig> = object : Parcelable.Creator<BallConfig> {

      override fun createFromParcel(parcel: Parcel): BallConfig {
        // Reads must follow the write order: img, pop, hasPop, link, showCountdown, seconds. Any
        // nonzero int becomes true.
        return BallConfig(parcel.readString(), parcel.readString(),
          parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readLong())
      }

      override fun newArray(size: Int): Array<BallConfig?> {
        return arrayOfNulls(size)
      }
    }
  }
}
