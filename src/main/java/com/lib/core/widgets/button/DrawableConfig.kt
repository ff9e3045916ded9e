/*
 * Parcels the colour, angle, radii and link settings using the same layout and null-flag scheme as
 * ButtonConfig, without the text fields. The reader and writer must stay in step field by field.
 */
package com.lib.core.widgets.button

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DrawableConfig(
    val startColor: String? = null,
    val endColor: String? = null,
    val angle: Int = 0,
    val radii: MutableList<Float>? = null,
    val linkUrl: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DrawableConfig> {
        override fun createFromParcel(parcel: Parcel): DrawableConfig {
            val startColor = parcel.readString()
            val endColor = parcel.readString()
            val angle = parcel.readInt()
            // A 0 flag means radii was null; otherwise a count follows, then that many floats.
            val radii = if (parcel.readInt() == 0) {
                null
            } else {
                mutableListOf<Float>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(parcel.readFloat())
                    }
                }
            }
            val linkUrl = parcel.readString()
            return DrawableConfig(startColor, endColor, angle, radii, linkUrl)
        }

        override fun newArray(size: Int): Array<DrawableConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in the exact order createFromParcel reads them.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(startColor)
        out.writeString(endColor)
        out.writeInt(angle)
        if (radii == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(radii.size)
            radii.forEach { float -> out.writeFloat(float) }
        }
        out.writeString(linkUrl)
    }

}
