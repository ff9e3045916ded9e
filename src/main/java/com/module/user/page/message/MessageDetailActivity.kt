/*
 * Shows one message on a detail screen. The router injects the message under the key "content",
 * and initView hands it to the data-bound layout, which renders whatever fields it binds from that
 * object.
 */
package com.module.user.page.message

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.model.user.MessageBean
import com.module.user.R
import com.module.user.vm.MessageDetailVM
import app.aboutus.databinding.ActivityMessageDetailBinding

@Route(path = "/user/message/detail")
class MessageDetailActivity : Hilt_MessageDetailActivity<MessageDetailVM, ActivityMessageDetailBinding>() {
    @JvmField
    @Autowired(name = "content")
    var message: MessageBean? = null

    override val mViewModel: MessageDetailVM by viewModels()

    override fun getLayoutResId(): Int = R.layout.activity_message_detail

    override fun initView() {
        mBinding.message = message
        // Flushes the binding at once, so the message is drawn on the first frame instead of
        // waiting for the next scheduled rebind.
        mBinding.executePendingBindings()
    }

    val GIF_TEST =
        "<h3>Gif Test</h3><img src=\"http://ww4.sinaimg.cn/large/5cfc088ejw1f3jcujb6d6g20ap08mb2c.gif\"/>" +
                "<h3>Test2</h3><img src=\"http://ww4.sinaimg.cn/bmiddle/67bf1bb2gw1eznhegpqawg208c04onpg.gif\"/>"
}
