/*
 * Carries version-update details and passes them between Android components as a Parcelable. The
 * query methods compare updateFlag against UpdateType constants to decide whether and how to
 * update. writeToParcel and createFromParcel must keep the same field order: versionId,
 * updateFlag, version, intro, url.
 */
package com.lib.model.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 版本更新实体类
 * [updateFlag] 是否需要更新 0(不更新) 1(必须更新) 2(选择性更新)
 * [intro] 更新内容介绍
 */
data class UpdateBean(
   var versionId: Int = 0,
   var updateFlag: Int = 0,
   var version: String? = null,
   var intro: String? = null,
    var url: String? = null
):Parcelable{
    /**
     * True for forced (1) and optional (2) updates; 0 or any other value gives false.
     */
    fun needUpdate(): Boolean{
        return updateFlag == UpdateType.FORCE_UPDATE || updateFlag == UpdateType.ASK_UPDATE;
    }

    fun wasNewest(): Boolean{
        return updateFlag == UpdateType.NEWEST_STATE;
    }

    fun forceUpdate(): Boolean{
        return updateFlag == UpdateType.FORCE_UPDATE;
    }

    fun askUpdate(): Boolean{
        return updateFlag == UpdateType.ASK_UPDATE;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(versionId)
        parcel.writeInt(updateFlag)
        parcel.writeString(version)
        parcel.writeString(intro)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateBean> {
        /**
         * Reads values by position in writeToParcel's order, so reordering either side would put
         * values into the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): UpdateBean {
            return UpdateBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UpdateBean?> {
            return arrayOfNulls(size)
        }
    }

}
