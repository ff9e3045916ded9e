/*
 * Binds a user profile screen to a MyVM: it finds the layout's views, watches four observable
 * values on the view model and copies their contents into text, image and refresh views. Each
 * change sets a bit in dirtyFlags under a lock and requests a rebind. executeBindings later takes
 * and clears those bits and reruns only the blocks whose mask overlaps them. Click and refresh
 * listeners call small action holders that are created once, cached in fields and handed the
 * current view model whenever the view model or the whole binding is invalidated.
 */
package app.aboutus.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lib.core.binding.onKtxClick
import com.lib.core.binding.onRefresh
import com.lib.core.binding.viewadapter.image.ImageViewAdapter
import com.lib.core.binding.viewadapter.textview.ViewAdapter
import com.lib.core.binding.viewadapter.swiperefresh.ViewAdapter as SwipeRefreshViewAdapter
import com.lib.model.model.UserBean
import com.lib.model.model.UserConchBalance
import com.lib.model.user.UserSeaWorld
import com.module.base.arouter.PageUtils
import com.module.base.helper.JumpConfigHelper
import com.module.base.third.umeng.UMengUtils
import com.module.user.R
import com.module.user.vm.MyVM
import com.zhpan.bannerview.BannerViewPager
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Views come from the array filled by mapBindings, indexed by slot. Slots 10 to 17 are the
 * id-mapped views listed in sViewsWithIds. The 4 matches the four local field ids, 0 to 3, that
 * onFieldChange handles.
 */
class MyFragmentBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>,
) : UserHomeBinding(component, view, 4,
    os[14] as BannerViewPager<*>?,
     os[15] as View?,
     os[1] as ConstraintLayout?,
     os[11] as ConstraintLayout?,
     os[2] as CircleImageView?,
     os[10] as ImageView?,
     os[13] as TextView?,
     os[12] as ImageView?,
     os[17] as RecyclerView?,
     os[0] as SwipeRefreshLayout?,
     os[5] as TextView?,
     os[16] as TextView?,
     os[6] as TextView?,
     os[8] as TextView?,
     os[3] as TextView?,
     os[7] as TextView?
) {
    /**
     * Scans the inflated hierarchy into an 18-slot array, one slot for each index 0 to 17 read by
     * the primary constructor.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, null, sViewsWithIds))

    // bit 0: conch balance, bit 1: user info, bit 2: sea world, bit 3: loading, bit 4: vm, bit 5: static bindings
    @JvmField
    var dirtyFlags:Long = -1L

    /**
     * The five action holders are kept across rebinds, so a new view model reuses the same
     * instances instead of allocating new ones.
     */
    @JvmField
    var oceanWorldAction:OceanWorldAction? = null
    @JvmField
    var accountInfoAction:AccountInfoAction? = null
    @JvmField
    var moreShopAction:MoreShopAction? = null
    @JvmField
    var shopAction:ShopAction? = null
    @JvmField
    var refreshAction:RefreshAction? = null
    /**
     * Slots 4 and 9 are typed here, not in the parent, because only this class binds click
     * handlers to them.
     */
    @JvmField
    val linearLayout:LinearLayoutCompat
    @JvmField
    val textView:TextView
    /**
     * Clearing each view's tag removes the binding marker mapBindings used to find it. Registering
     * this binding on the root lets data binding look it up from the view. invalidateAll then
     * schedules the first full bind.
     */
    init{
        this.headerLayout.setTag(null as Any?)
        this.avatarView.setTag(null as Any?)
        this.linearLayout = (os[4] as LinearLayoutCompat)
        this.linearLayout.setTag(null as Any?)
        this.textView = (os[9] as TextView)
        this.textView.setTag(null as Any?)
        this.refreshLayout.setTag(null as Any?)
        this.nameText.setTag(null as Any?)
        this.idText.setTag(null as Any?)
        this.followText.setTag(null as Any?)
        this.fansText.setTag(null as Any?)
        this.likeText.setTag(null as Any?)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this as Any?)
        invalidateAll()
    }
    /**
     * Reads the flags under the same lock the writers use, so a bit set on another thread is seen.
     */
    public override fun hasPendingBindings():Boolean{
        synchronized(this) {
            if (dirtyFlags != 0L) return true
        }
        return false
    }

    /**
     * Sets only bit 32, the static-bindings bit. Because every block mask in executeBindings
     * includes 32, this still forces a complete rebind.
     */
    public override fun invalidateAll(){
        synchronized(this) {
            dirtyFlags = 32L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings. Any other slot is
     * ignored and returns false.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int,
    ):Boolean{
        if (localFieldId == 0) {
            return onChangeVmConchBalance(`object` as ObservableField<UserConchBalance>?, fieldId)
        }
        if (localFieldId == 1) {
            return onChangeVmUserInfo(`object` as ObservableField<UserBean>?, fieldId)
        }
        if (localFieldId == 2) {
            return onChangeVmSeaWorld(`object` as ObservableField<UserSeaWorld>?, fieldId)
        }
        if (localFieldId == 3) {
            return onChangeVmLoading(`object` as MutableLiveData<Boolean>?, fieldId)
        }
        return false
    }

    /**
     * fieldId 0 is what an observable reports when its whole value changes, so only that marks the
     * balance bit. Returning true tells the caller a rebind is needed.
     */
    private fun onChangeVmConchBalance(
        localVmConchBalance: ObservableField<UserConchBalance>?,
        fieldId: Int,
    ):Boolean{
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            return true
        }
        return false
    }

    private fun onChangeVmUserInfo(
        localVmUserInfo: ObservableField<UserBean>?,
        fieldId: Int,
    ):Boolean{
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            return true
        }
        return false
    }

    private fun onChangeVmSeaWorld(
        localVmSeaWorld: ObservableField<UserSeaWorld>?,
        fieldId: Int,
    ):Boolean{
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
            }
            return true
        }
        return false
    }

    /**
     * Same pattern for the LiveData slot registered through updateLiveDataRegistration.
     */
    private fun onChangeVmLoading(
        localVmLoading: MutableLiveData<Boolean>?,
        fieldId: Int,
    ):Boolean{
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
            }
            return true
        }
        return false
    }

    /**
     * Only variable id 70 is accepted, and it is routed to setVm. Any other id leaves the binding
     * untouched and returns false.
     */
    public override fun setVariable(variableId: Int, variable: Any?):Boolean{
        var variableSet = true
        if (70 == variableId) {
            setVm(variable as MyVM?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Setting bit 16 makes every vm-dependent block rerun on the next pass, since each of their
     * masks includes 16. The property change is announced before the rebind is requested.
     */
    public open override fun setVm(
        vm: MyVM?,
    ){
        this.vm = vm
        synchronized(this) {
            dirtyFlags = dirtyFlags or 16L
        }
        notifyPropertyChanged(70)
        requestRebind()
    }

    /**
     * The flags are copied and zeroed inside one lock. A change that arrives during binding
     * therefore sets a fresh bit and triggers another pass instead of being lost.
     */
    public override fun executeBindings(){
        val dirtyFlagsLocal = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val vmLocalObject:MyVM? = vm
        var vmLocalObjectVmOceanAction:OceanWorldAction? = null
        var vmLocalObjectVmAccountAction:AccountInfoAction? = null
        var vmLocalObjectVmMoreShopAction:MoreShopAction? = null
        var vmLocalObjectVmShopAction:ShopAction? = null
        var vmLocalObjectVmRefreshAction:RefreshAction? = null
        var conchBalanceTips:String? = null
        var conchBalanceText:String? = null
        var seaUserInfoNickname:String? = null
        var seaUserInfoAvatar:String? = null
        var userIdText:String? = null
        var gradeText:String? = null
        var refreshLayoutVmLocalEnableLoading = false

        if ((dirtyFlagsLocal and 63L) != 0L){
            // Mask 48 means the view model or static bindings changed. When the view model is null
            // the action locals stay null, and the listeners set below then do nothing when fired.
            if ((dirtyFlagsLocal and 48L) != 0L && vmLocalObject != null){
				vmLocalObjectVmOceanAction = oceanWorldAction
				if (vmLocalObjectVmOceanAction == null) {
					vmLocalObjectVmOceanAction = OceanWorldAction()
					oceanWorldAction = vmLocalObjectVmOceanAction
				}
				vmLocalObjectVmOceanAction.value = vmLocalObject
				vmLocalObjectVmAccountAction = accountInfoAction
				if (vmLocalObjectVmAccountAction == null) {
					vmLocalObjectVmAccountAction = AccountInfoAction()
					accountInfoAction = vmLocalObjectVmAccountAction
				}
				vmLocalObjectVmAccountAction.value = vmLocalObject
				vmLocalObjectVmMoreShopAction = moreShopAction
				if (vmLocalObjectVmMoreShopAction == null) {
					vmLocalObjectVmMoreShopAction = MoreShopAction()
					moreShopAction = vmLocalObjectVmMoreShopAction
				}
				vmLocalObjectVmMoreShopAction.value = vmLocalObject
				vmLocalObjectVmShopAction = shopAction
				if (vmLocalObjectVmShopAction == null) {
					vmLocalObjectVmShopAction = ShopAction()
					shopAction = vmLocalObjectVmShopAction
				}
				vmLocalObjectVmShopAction.value = vmLocalObject
				vmLocalObjectVmRefreshAction = refreshAction
				if (vmLocalObjectVmRefreshAction == null) {
					vmLocalObjectVmRefreshAction = RefreshAction()
					refreshAction = vmLocalObjectVmRefreshAction
				}
				vmLocalObjectVmRefreshAction.value = vmLocalObject
            }
            // Mask 49 covers the balance field plus both full-rebind bits. updateRegistration
            // moves observation to the current field, or drops it when the view model is null.
            // With no value the balance stays 0L and shows "0"; a balance of 125 shows "125".
            if ((dirtyFlagsLocal and 49L) != 0L){
				val vmLocalObjectConchBalance = vmLocalObject?.conchBalance
				updateRegistration(0, vmLocalObjectConchBalance)
				val myVMConchBalanceOFValue = vmLocalObjectConchBalance?.get()
				var myVMConchBalanceOFValueBalance = 0L
				if (myVMConchBalanceOFValue != null) {
					conchBalanceTips = myVMConchBalanceOFValue.tips
					myVMConchBalanceOFValueBalance = myVMConchBalanceOFValue.balance
				}
				conchBalanceText = myVMConchBalanceOFValueBalance.toString()
            }
            if ((dirtyFlagsLocal and 50L) != 0L){
				val vmLocalObjectSeaUserInfo = vmLocalObject?.userInfo
				updateRegistration(1, vmLocalObjectSeaUserInfo)
				val seaUserInfo = vmLocalObjectSeaUserInfo?.get()
				var seaUserInfoUserId = 0L
				if (seaUserInfo != null) {
					seaUserInfoUserId = seaUserInfo.userId
					seaUserInfoNickname = seaUserInfo.nickname
					seaUserInfoAvatar = seaUserInfo.avatar
				}
				// With no user info the id formats as 0 through the user_id_number string.
				userIdText = this.idText.resources.getString(R.string.user_id_number, seaUserInfoUserId)
            }
            if ((dirtyFlagsLocal and 52L) != 0L){
				val vmLocalObjectSeaWorld = vmLocalObject?.seaWorld
				updateRegistration(2, vmLocalObjectSeaWorld)
				val userSeaWorld = vmLocalObjectSeaWorld?.get()
				val userSeaWorldLevelInfo = userSeaWorld?.levelInfo
				// A missing sea world or level info falls back to level 0 for the grade string.
				val gradeLevel = userSeaWorldLevelInfo?.level ?: 0
				gradeText = this.nameText.resources.getString(R.string.task_sea_world_grade, gradeLevel)
            }
            if ((dirtyFlagsLocal and 56L) != 0L){
				val vmLocalObjectVmLoading = vmLocalObject?.loading
				updateLiveDataRegistration(3, vmLocalObjectVmLoading)
				// safeUnbox turns a null LiveData value into false, so the refresh spinner is
				// hidden when there is no view model.
				refreshLayoutVmLocalEnableLoading = ViewDataBinding.safeUnbox(vmLocalObjectVmLoading?.value)
            }
        }
        // Example: flags 2, a user info change, gives 2 and 50 equal to 2, so the avatar, id and
        // nickname are redrawn. Flags 1 skips them.
        val dirtyUserInfo = dirtyFlagsLocal and 50L
        var defaultPhoto = 0
        if (dirtyUserInfo != 0L) {
            defaultPhoto = R.drawable.default_photo
        }
        // Listeners are rebound only when the view model or static bindings change, not on every
        // data update. followText and likeText share one ShopAction.
        if ((dirtyFlagsLocal and 48L) != 0L){
            onKtxClick(this.headerLayout, { vmLocalObjectVmAccountAction?.invoke() }, null)
            onKtxClick(this.linearLayout, { vmLocalObjectVmOceanAction?.invoke() }, null)
            onKtxClick(this.textView, { vmLocalObjectVmMoreShopAction?.invoke() }, null)
            onRefresh(this.refreshLayout, { vmLocalObjectVmRefreshAction?.invoke() })
            onKtxClick(this.followText, { vmLocalObjectVmShopAction?.invoke() }, null)
            onKtxClick(this.likeText, { vmLocalObjectVmShopAction?.invoke() }, null)
        }
		
        if (dirtyUserInfo != 0L){
			// default_photo is passed for both drawable arguments and is only resolved when the
			// user-info bit set is dirty.
			ImageViewAdapter.loadPath(this.avatarView, seaUserInfoAvatar, defaultPhoto, defaultPhoto, 0, false, false)
			TextViewBindingAdapter.setText(this.idText, userIdText)
			TextViewBindingAdapter.setText(this.fansText, seaUserInfoNickname)
        }
        // Applied only on a full invalidation (bit 32), because the middle style and the spinner
        // color do not depend on any data.
        if ((dirtyFlagsLocal and 32L) != 0L){
            ViewAdapter.setMiddle(this.textView, true)
			val refreshLayoutRes =this.refreshLayout
			SwipeRefreshViewAdapter.setColor(refreshLayoutRes,ViewDataBinding.getColorFromResource(refreshLayoutRes, R.color.color_ff5675))
        }
        // Runs when the loading LiveData or the view model changes, reusing the value unboxed
        // above.
        if ((dirtyFlagsLocal and 56L) != 0L){
			SwipeRefreshViewAdapter.setRefreshing(this.refreshLayout,refreshLayoutVmLocalEnableLoading)
        }
        if ((dirtyFlagsLocal and 52L) != 0L){
			TextViewBindingAdapter.setText(this.nameText, gradeText)
        }
        if ((dirtyFlagsLocal and 49L) != 0L){
			TextViewBindingAdapter.setText(this.followText, conchBalanceTips)
			TextViewBindingAdapter.setText(this.likeText, conchBalanceText)
        }
    }
    /**
     * Each holder is a Function0, so listeners can call it as a lambda.
     */
    class AccountInfoAction:Function0<Any?>{
        @JvmField
        var value:MyVM? = null

        override fun invoke():Any?{
			UMengUtils.trackEvent(scenes = "my_account_info_jump")
			PageUtils.accountManager()
             return null
        }
    }
    /**
     * A null shop route makes the click do nothing. ShopAction resolves its route the same way.
     */
    class MoreShopAction:Function0<Any?>{
        @JvmField
        var value:MyVM? = null

        override fun invoke():Any?{
			val route = JumpConfigHelper.toShopRouter()
			if (route != null) {
				PageUtils.schemePath(route)
			}
             return null
        }
    }
    class OceanWorldAction:Function0<Any?>{
        @JvmField
        var value:MyVM? = null

        override fun invoke():Any?{
			val route = JumpConfigHelper.toOceanWorldRouter()
			if (route != null) {
				PageUtils.schemePath(route)
			}
             return null
        }
    }
    /**
     * value must hold the view model before a refresh fires, because it is dereferenced with !!.
     * That holds once executeBindings has run with a non-null vm. The refresh logs an event, sends
     * a single live event to the view model, then reloads its data with true.
     */
    class RefreshAction:Function0<Any?>{
        @JvmField
        var value:MyVM? = null

        override fun invoke():Any?{
			val viewModel = value!!
			UMengUtils.trackEvent(scenes = "my_open")
			viewModel.sendSingleLiveEvent(1007)
			viewModel.loadData(true)
             return null
        }
    }
    class ShopAction:Function0<Any?>{
        @JvmField
        var value:MyVM? = null

        override fun invoke():Any?{
			val route = JumpConfigHelper.toShopRouter()
			if (route != null) {
				PageUtils.schemePath(route)
			}
             return null
        }
    }
    /**
     * Maps layout ids for views that carry no binding tag to their slots, 10 to 17, in the
     * mapBindings array.
     */
    companion object {
        @JvmField
        val sViewsWithIds:SparseIntArray? = SparseIntArray()

        init {
        sViewsWithIds?.put(R.id.ivMyHeaderBg,10)
        sViewsWithIds?.put(R.id.clMyShellInfo,11)
        sViewsWithIds?.put(R.id.ivShellIcon,12)
        sViewsWithIds?.put(R.id.ivShellDes,13)
        sViewsWithIds?.put(R.id.banner,14)
        sViewsWithIds?.put(R.id.clMeBottom,15)
        sViewsWithIds?.put(R.id.tvMore,16)
        sViewsWithIds?.put(R.id.rvSetting,17)
		}
    }

}
