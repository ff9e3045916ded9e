/*
 * Keeps a local address table in sync with a server address tree. updateAddress checks, on an IO
 * thread, whether the saved day stamp is more than seven days old or no top-level rows exist, and
 * fetches the config if so. A non-empty result is flattened depth-first into rows keyed by their
 * parent's code. The table is then wiped and refilled, and today's day stamp is saved.
 */
package com.module.base.helper

import com.lib.core.helper.RxHelper
import com.lib.core.utils.DateUtil
import com.lib.core.utils.SPManager
import com.lib.model.config.AddressItem
import com.lib.model.room.database.AppDatabase
import com.lib.model.room.entity.AddressEntity
import com.lib.network.api.ConfigServices
import com.lib.network.request.APIClient
import com.module.base.common.requestGlobal
import com.lib.core.logger.Logger

object AddressHelper {

    private fun requestAddressConfig() {
        requestGlobal({
            APIClient.instance.instanceRetrofit(ConfigServices::class.java).requestAddressConfig()
        }, { result ->
            Logger.log("requestAddressConfig success result ${result.size} ")
            // An empty response leaves both the existing table and the stamp untouched.
            if (result.isNotEmpty()) {
                updateAddressDB(result)
            }
        }) {}
    }

    private fun updateAddressDB(data: List<AddressItem>) {
        RxHelper.actionInIO {
            val list = arrayListOf<AddressEntity>()
            addAddressData(list, "", addressList = data)
            Logger.log("updateAddressDB dbList ${list.size} ")
            // Deleting before inserting keeps rows from an older config from lingering, and the
            // stamp is saved only after both steps.
            AppDatabase.instance.addressDao().deleteAll()
            AppDatabase.instance.addressDao().insertAddressEntityList(list)
            SPManager.saveAddressTime(DateUtil.getDayLong(System.currentTimeMillis()))
        }
    }

    /**
     * Each parent is added before its children, and each child takes its parent's code. For
     * example, a province with two cities yields three rows, with both cities pointing at the
     * province's code.
     */
    private fun addAddressData(
        list: MutableList<AddressEntity>,
        parentCode: String,
        addressList: List<AddressItem>
    ) {
        addressList.forEach { addressBean ->
            list.add(
                AddressEntity(
                    parentCode = parentCode,
                    code = addressBean.code,
                    name = addressBean.name
                )
            )
            addressBean.children?.let {
                addAddressData(list, addressBean.code, it)
            }
        }
    }

    fun updateAddress() {
        Logger.log("updateAddress")
        // This is computed on the calling thread before the IO block runs. A stamp of day 100
        // stays fresh through day 107 and expires on day 108, because the comparison is strict.
        val expiredTime = DateUtil.getDayLong(System.currentTimeMillis()) > SPManager.getAddressTime() + 7
        RxHelper.actionInIO {
            // Every row is loaded here only for the log line below.
            val loadAllAddress = AppDatabase.instance.addressDao().loadAllAddress()
            Logger.log("getCityList data :$loadAllAddress")
            val provinceList = AppDatabase.instance.addressDao().getProvinceList("")
            if (expiredTime || provinceList.isNullOrEmpty()) {
                requestAddressConfig()
            }
        }
    }

}
