package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lib.model.config.MainTabBean
import com.module.base.arouter.PageUtils

/**
 * The main screen's pages, one per tab. MainActivity fills tabs and builds the first page into
 * fragments; a later page is built from its tab's router link when the pager first asks for it.
 */
class MainPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val tabs = mutableListOf<MainTabBean>()
    val fragments = mutableListOf<Fragment>()

    override fun getCount(): Int = tabs.size

    override fun getItem(position: Int): Fragment =
        fragments.getOrNull(position) ?: PageUtils.getFragmentByRouterLink(tabs[position].routerLink)
}
