package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lib.model.game.GameTab

/**
 * Pages of the game tab: one fragment per top tab, in the tabs' order. The page fills both lists
 * and sets the adapter again after changing them.
 */
class GamePagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val fragments: MutableList<Fragment> = mutableListOf()
    val tabs: MutableList<GameTab> = mutableListOf()

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence = tabs.getOrNull(position)?.title ?: ""
}
