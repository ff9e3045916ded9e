package com.lib.model.game

import android.os.Parcel
import android.os.Parcelable

/**
 * A banner of a game tag config: image to show and link to open on click.
 */
data class BannerBean(
        val bannerImg: String? = null,
        val link: String? = null
) : Parcelable {
    /**
     * Reads in writeToParcel's order: bannerImg, link.
     */
    constructor(source: Parcel) : this(source.readString(), source.readString())

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bannerImg)
        dest.writeString(link)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerBean> = object : Parcelable.Creator<BannerBean> {
            override fun createFromParcel(source: Parcel): BannerBean = BannerBean(source)
            override fun newArray(size: Int): Array<BannerBean?> = arrayOfNulls(size)
        }
    }
}
