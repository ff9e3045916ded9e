/*
 * Runs the account screen, which handles avatar selection, cropping and logout. The view model
 * signals actions through single live events, and each event's what code selects photo selection,
 * the logout confirmation dialog, or the final logout. Photo selection checks for an SD card,
 * resolves a fixed target URI into photoUri, asks for the image-select permission and opens a
 * chooser. Results come back through onActivityResult under request codes 1 to 3. The cropped
 * bitmap is shown as a circle in avatarView and written to a file by saveImage.
 */
package com.module.user.page.account

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.StrictMode
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.lib.model.helper.UserUtils
import com.module.base.arouter.PageUtils
import com.module.base.dialog.CommonDialog
import com.module.base.dialog.ICancelConfirmListener
import com.module.base.helper.AccountManager
import com.module.base.permissions.OnPermissionCallback
import com.module.base.permissions.PermissionScene
import com.module.base.permissions.PermissionsHelper
import com.module.user.R
import com.module.user.util.FileTools
import com.module.user.util.SelectHeadTools
import com.module.user.vm.AccountManagerVM
import dagger.hilt.android.AndroidEntryPoint
import app.aboutus.databinding.AccountManagerBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@Route(path = "/user/account/manager")
@AndroidEntryPoint
class AccountManagerActivity : Hilt_AccountManagerActivity<AccountManagerVM, AccountManagerBinding>() {
    override fun getLayoutResId() = R.layout.activity_account_manager

    override val mViewModel: AccountManagerVM by viewModels()

    override fun initView() {
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
        mBinding.vm = mViewModel
        // Each message's what is compared with the view model's three codes; null messages and
        // unmatched codes are ignored.
        registerSingleLiveEvent { message ->
            message?.apply {
                when (this.what) {
                    mViewModel.codeAuth -> {
                        seletePhoto()
                    }
                    mViewModel.codeAddress -> {
                        showLogout()
                    }
                    mViewModel.codeLogout -> {
                        logOut()
                    }
                }
            }
        }
    }

    private fun logOut() {
        // Signs off first, then opens the main page and finishes, so the main page is reached
        // after the account state is cleared.
        AccountManager.signOff()
        PageUtils.main()
        finish()
    }

    private var dialog: CommonDialog? = null

    private fun showLogout() {
        // 弹出提示框
        if (dialog != null && dialog!!.isShowing) {
            return
        }

        dialog = CommonDialog(mContext)
        dialog!!.setTitle("退出登录")
            .setContent("您确定退出本账号？")
            .setLeftButton("取消")
            .setRightButton("确定退出")
            .setListener(object : ICancelConfirmListener<String> {
                override fun onClickCancel(`object`: String?) {
                }

                // Only the confirm button acts, and it hands logout to the view model instead of
                // signing off here.
                override fun onClickConfirm(`object`: String?) {
                    mViewModel.logout()
                }
            })
        dialog!!.show()
    }

    private var photoUri: Uri? = null
    private val REQUEST_IMAGE_PICKER = 2020
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Code 1 proceeds only on RESULT_OK and starts the crop from the URI prepared in
            // seletePhoto with size 200; an IOException from starting the crop is printed and
            // swallowed.
            1 -> if (resultCode == Activity.RESULT_OK) try {
                SelectHeadTools.startPhotoZoom(this, photoUri, 200)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            2 -> {
                // Code 2 returns early without data; otherwise it stores the returned URI as
                // photoUri and starts the crop from it.
                if (data == null) {
                    return
                }
                photoUri = data.data
                try {
                    SelectHeadTools.startPhotoZoom(this, data.data, 200)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            3 -> {
                // Code 3 expects the cropped image as a Bitmap in the extras under the key data;
                // if data, the extras or the bitmap is missing, handling ends without feedback.
                if (data == null) {
                    return
                }
                val extras = data.extras
                if (extras != null) {
                    val thePic = extras.getParcelable<Bitmap>("data")
                    if (thePic != null) {
                        Log.e("TAG", "onActivityResult():$thePic")
                        // The bitmap is shown right away with a circular crop, whether or not
                        // saving it succeeds.
                        Glide.with(this).load(thePic)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .into(mBinding.avatarView)
                        var file: File? = null
                        try {
                            // saveImage can return null as well as throw, so file is checked for
                            // null afterwards.
                            file = saveImage(thePic)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        Log.d("File", file.toString())
                        if (file != null) {
                            // 组装头像上传的表单参数
                            val requestBody = file.asRequestBody("image/jpeg".toMediaType())
                            // The form carries the image as the part file, plus userId and keycode
                            // taken from UserUtils.
                            MultipartBody.Part.createFormData("file", file.name, requestBody)
                            val builder = MultipartBody.Builder()
                            builder.setType(MultipartBody.FORM)
                            builder.addFormDataPart("file", file.name, requestBody)
                            builder.addFormDataPart("userId", "" + UserUtils.getUserId())
                            builder.addFormDataPart("keycode", UserUtils.getKeyCode())
                        }
                    }
                }
            }
            else -> {}
        }
    }

    //保存头像图片并返回对应的文件
    @Throws(IOException::class)
    fun saveImage(bmp: Bitmap): File? {
        // The target file uses the same directory and name as seletePhoto, so each save overwrites
        // the same head.jpg.
        val file = FileTools.getFileByUri(
            this,
            FileTools.getUriByFileDirAndFileName(
                "/sampleapp", "head.jpg"
            )
        )
        try {
            val fos = FileOutputStream(file)
            // The stream is flushed and closed only when compress and flush succeed; any
            // IOException is printed and turns into a null return.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
            return file
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    fun seletePhoto() {
        // Without an SD card only a toast is shown and nothing else happens.
        if (FileTools.hasSdcard()) {
            try {
                // If the target URI cannot be created, a toast is shown and the method returns
                // before any permission request.
                photoUri = FileTools.getUriByFileDirAndFileName(
                    "/sampleapp", "head.jpg"
                )
            } catch (e: IOException) {
                Toast.makeText(this, "创建文件失败。", Toast.LENGTH_SHORT).show()
                return
            }
            PermissionsHelper.checkActivity(this, PermissionScene.IMAGE_SELECT,
                object : OnPermissionCallback {
                    // The chooser opens only after PermissionsHelper reports success; a refusal
                    // does nothing.
                    override fun onSuccess() {
                        SelectHeadTools.openDialog(this@AccountManagerActivity, photoUri)
                    }

                    override fun onFail() {
                    }
                }
            )
        } else {
            Toast.makeText(this, "没有找到SD卡，请检查SD卡是否存在", Toast.LENGTH_SHORT).show()
        }
    }

    override fun needReFreshData(): Boolean {
        return true
    }

}
