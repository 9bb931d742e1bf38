/*
 * Supplies a pager with one list fragment per entry of itemIds, building a new
 * BaseRecyclerFragment for each requested page and titling it from the same position in titles.
 */
package com.pelmetor.common.UIFramework.Adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.pelmetor.common.UIFramework.Fragments.BaseRecyclerFragment

class BasePagerAdapter(fm: FragmentManager, val itemIds: Array<Int>, val titles: Array<String>) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return BaseRecyclerFragment.newInstance(itemIds[position])
    }

    override fun getCount(): Int {
        return itemIds.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // titles needs at least itemIds.size entries, since getCount reads only itemIds.
        return titles[position]
    }
}
