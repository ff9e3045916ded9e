/*
 * An address edit screen that fills its view model from an optional JSON route extra, lets the
 * user pick province, city and county in a bottom-sheet picker, checks the fields and then sends
 * an update or an add request. initView decodes addressJsonInfo, which the route's "content" extra
 * fills. The decoded id goes into mViewModel.addressId, and the confirm handler later uses that id
 * to choose between update and add. The picker callback and the confirm handler both work on the
 * same observable fields of the view model.
 */
package com.module.user.page.bind

import android.view.View
import android.os.Message
import androidx.activity.viewModels
import app.user.async.AddAddressResponseHandler
import app.user.async.BindAddressAddCoroutine
import app.user.async.BindAddressErrorHandler
import app.user.async.UpdateAddressCoroutine
import app.user.async.UpdateAddressResponseHandler
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.core.app.ApplicationHolder
import com.lib.core.utils.JSONUtils
import com.lib.core.utils.KeyboardUtils
import com.lib.core.utils.ToastUtil
import com.lib.model.model.UserAddressInfo
import com.lib.model.room.entity.AddressEntity
import com.module.base.common.requests
import com.module.base.widgets.address.AddressSelector
import com.module.base.widgets.address.BottomDialog
import com.module.user.R
import com.module.user.vm.BindAddressVM
import dagger.hilt.android.AndroidEntryPoint
import app.aboutus.databinding.BindAddressBinding
import listener.AddressSelectionListener
import com.lib.core.logger.Logger

@AndroidEntryPoint
@Route(path = "/user/bind/address")
class BindAddressActivity :Hilt_BindAddressActivity<BindAddressVM, BindAddressBinding> (){

    override val mViewModel: BindAddressVM by viewModels()

    override fun getLayoutResId(): Int = R.layout.activity_bind_address

    override fun initView() {
        mBinding.vm = mViewModel
        // When decoding gives null, nothing is copied and every field keeps its view-model
        // default.
        var addressInfo:UserAddressInfo ?= JSONUtils.jsonToObj(addressJsonInfo, UserAddressInfo::class.java)
        if (addressInfo != null) {
            mViewModel.addressId = addressInfo!!.id
            mViewModel.name.set(addressInfo!!.name)
            mViewModel.phone.set(addressInfo!!.phone)
            mViewModel.province.set(addressInfo!!.provincial)
            mViewModel.city.set(addressInfo!!.municipal)
            mViewModel.district.set(addressInfo!!.county)
            mViewModel.detail.set(addressInfo!!.town)
            // The postcode field gets the three region names joined by single spaces: provincial
            // P, municipal M and county C give "P M C".
            mViewModel.postcode.set(addressInfo!!.provincial + " " + addressInfo!!.municipal + " " + addressInfo!!.county)
        }
        // Both clicks go through the companion's static handlers, and each handler is passed this
        // activity.
        mBinding.divider.setOnClickListener { onAddressClick(this, it) }
        mBinding.titleText.setOnClickListener { onConfirmClick(this, it) }
    }

    //自定义消息处理
    override fun startObserve() {
        // Only a single live event whose what is 1001 closes the screen. A null message or any
        // other code is ignored.
        registerSingleLiveEvent { message: Message? ->
            if (message != null && message.what == 1001) {
                finish()
            }
        }
    }

    @JvmField
    @Autowired(name = "content")
    var addressJsonInfo: String? = null

    /**
     * 展示地址选择器
     */
    private fun selector() {
        KeyboardUtils.closeKeyboard(mBinding.detailInput)
        val bottomDialog = BottomDialog(this)
        var selector = bottomDialog.selector
        selector.onAddressSelectedListener = object : AddressSelectionListener {
            // Any of the three entities may be null. The names are joined with no separator,
            // unlike the spaced text in initView, so P, M and C give "PMC".
            override fun onAddressSelected(province: AddressEntity?, city: AddressEntity?, county: AddressEntity?) {
                mViewModel.province.set(province?.name)
                mViewModel.city.set(city?.name)
                mViewModel.district.set(county?.name)
                mViewModel.postcode.set("${province?.name}${city?.name}${county?.name}")
            }
        }
        // Dismissing the selector also dismisses the dialog that holds it.
        selector.dismissListener = object : AddressSelector.DismissListener {
            override fun onDismiss() {
                bottomDialog.dismiss()
            }
        }
        selector.provinceTab.setTextSize(14f)
        selector.cityTab.setTextSize(14f)
        selector.countyTab.setTextSize(14f)
        selector.indicatorView.setBackgroundColor(
            selector.context.resources.getColor(android.R.color.holo_orange_light)
        )
        selector.normalColor = android.R.color.holo_orange_light
        selector.selectedColor = android.R.color.holo_blue_light
        bottomDialog.show()
    }

    /**
     * Code in the companion can reach the private selector() and, through with(activity), the
     * activity's binding and view model.
     */
    companion object {
        /** The divider opens the region picker. */
        @JvmStatic
        fun onAddressClick(activity: BindAddressActivity, view: View?) {
            activity.selector()
        }

        /** The title text acts as the confirm button. */
        @JvmStatic
        fun onConfirmClick(activity: BindAddressActivity, view: View?) {
            // Checks run in order: name, phone, region, then detail. The first failed check shows
            // a toast and returns, and no request is sent.
            with(activity) {
                KeyboardUtils.closeKeyboard(mBinding.detailInput)
                Logger.d("clickConfirm")
                val nameStr = mViewModel.name.get()
                Logger.d("clickConfirm nameStr:$nameStr")
                if (nameStr.isNullOrEmpty()) {
                    ToastUtil.showToast(ApplicationHolder.context.getString(R.string.hint_input_name))
                    return
                }
                val phoneStr = mViewModel.phone.get()
                Logger.d("clickConfirm phone:$phoneStr")
                if (phoneStr.isNullOrEmpty()) {
                    ToastUtil.showToast(ApplicationHolder.context.getString(R.string.please_input_phone_num))
                    return
                }
                // Example: province P with an empty city and an empty county still passes, because
                // only all three empty is rejected.
                val provinceStr = mViewModel.province.get()
                val cityStr = mViewModel.city.get()
                val countyStr = mViewModel.district.get()
                Logger.d("clickConfirm provinceStr:$provinceStr  cityStr:$cityStr  countyStr:$countyStr ")
                // only rejected when province, city and county are all missing
                if (provinceStr.isNullOrEmpty() && cityStr.isNullOrEmpty() && countyStr.isNullOrEmpty()) {
                    ToastUtil.showToast(ApplicationHolder.context.getString(R.string.please_input_address))
                    return
                }
                val detailStr = mViewModel.detail.get()
                Logger.d("clickConfirm detailAddressStr:$detailStr")
                if (detailStr.isNullOrEmpty()) {
                    ToastUtil.showToast(ApplicationHolder.context.getString(R.string.please_input_address_detail))
                    return
                }
                // The arguments are positional (id, province, city, county, detail, phone, name).
                // If UserAddressInfo's constructor order changed, these strings would silently
                // land in the wrong fields.
                val info = UserAddressInfo(mViewModel.addressId, provinceStr, cityStr, countyStr, detailStr, phoneStr, nameStr)
                Logger.d("clickConfirm addressId:${mViewModel.addressId}")
                // A positive id from the decoded JSON means update. Zero, a negative id or a
                // default id means add. Both branches turn loading on before the request starts.
                if (mViewModel.addressId > 0L) {
                    // an existing address is updated
                    mViewModel.loading.value = true
                    // requests gets the request lambda, a success handler and the shared
                    // BindAddressErrorHandler, each built around the same view model.
                    mViewModel.requests(
                        { mViewModel.UpdateAddressCoroutine(info) },
                        UpdateAddressResponseHandler(mViewModel),
                        BindAddressErrorHandler(mViewModel)
                    )
                } else {
                    // a new address is added
                    mViewModel.loading.value = true
                    mViewModel.requests(
                        { mViewModel.BindAddressAddCoroutine(info) },
                        AddAddressResponseHandler(mViewModel),
                        BindAddressErrorHandler(mViewModel)
                    )
                }
            }
        }
    }
}
