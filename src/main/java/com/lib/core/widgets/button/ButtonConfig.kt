/*
 * Carries a button's text, text colour, size, start and end colours, angle, corner radii and link
 * through Android Parcels. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order. Each nullable number or list is preceded by an int flag, 0 for null and 1 for present, so
 * a change on one side needs the matching change on the other.
 */
package com.lib.core.widgets.button

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lib.core.utils.Utils

@Keep
data class ButtonConfig(
    val text: String? = null,
    val textColor: String? = null,
    val textSize: Float? = null,
    val startColor: String? = null,
    val endColor: String? = null,
    val angle: Int = 0,
    val radii: MutableList<Float>? = null,
    val linkUrl: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonConfig> = object : Parcelable.Creator<ButtonConfig> {
            override fun createFromParcel(parcel: Parcel): ButtonConfig {
                val text = parcel.readString()
                val textColor = parcel.readString()
                // Reads the flag int written by writeToParcel: 0 means textSize was null and no
                // float follows.
                val textSize = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readFloat()
                }
                val startColor = parcel.readString()
                val endColor = parcel.readString()
                val angle = parcel.readInt()
                // Uses the same flag scheme for radii, and when the list is present a count
                // precedes the floats, e.g. flag 1, count 4, then four radii.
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
                return ButtonConfig(
                    text,
                    textColor,
                    textSize,
                    startColor,
                    endColor,
                    angle,
                    radii,
                    linkUrl
                )
            }

            override fun newArray(size: Int): Array<ButtonConfig?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Converts dp to pixels by multiplying by the screen density from Utils.getApplication()'s
         * resources, e.g. 8 dp at density 2.75 gives 22 px.
         */
        private fun dp2px(value: Float): Float {
            return Utils.getApplication().resources.displayMetrics.density * value
        }
    }

    /**
     * Reports no special content flags, since only strings, ints and floats are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Ignores flags; the order of writes here defines the layout that createFromParcel reads back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeString(textColor)
        if (textSize == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(textSize)
        }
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
        // Writes linkUrl last, matching its final read in createFromParcel.
        out.writeString(linkUrl)
    }

}
