/*
 * Contract the base pages implement: a layout id and two setup hooks.
 */
package base

import androidx.annotation.LayoutRes

interface PageView {
    /**
     * 设置布局资源id
     */
    @LayoutRes
    fun getLayoutResId(): Int

    /**
     * 初始化数据
     */
    fun initData()

    /**
     * 初始化View的代码写在这个方法中
     */
    fun initView()
}
