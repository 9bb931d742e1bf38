/*
 * Builds a tab strip from titles, marks one tab selected and reports tab selections. loadView
 * clears the reused TabLayout, adds one tab per title, selects selectedIndex, then attaches the
 * selection listener and applies the colors.
 */
package com.pelmetor.common.UIFramework.ViewModels.ItemViewModels

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelmetor.common.R
import com.pelmetor.common.UIFramework.Helpers.CTAModel
import com.pelmetor.common.UIFramework.ViewModels.BaseViewModel
import com.google.android.material.tabs.TabLayout

class TabLayoutViewModel(
    val titles: Array<String>,
    val selectedIndex: Int = 0,
    val selectedTitleColor: Int = R.color.white,
    val unselectedTitleColor: Int = R.color.white,
    val backgroundColor: Int = R.color.white,
    val actionBlock: ((Int) -> Unit)? = null,
    val cta: CTAModel? = null
):
    BaseViewModel() {
    private lateinit var tabLayout: TabLayout

    override fun bindToHolder() {

    }

    override fun inflateView(parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        return inflater.inflate(R.layout.ui_item_tab_layout, parent, false)
    }

    override fun loadView(view: View) {
        super.loadView(view)

        tabLayout = view.findViewById(R.id.ui_tab_layout)

        // The listeners and tabs are cleared first, so loading into a reused view neither appends
        // a second set of tabs nor calls an earlier load's blocks.
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.removeAllTabs()

        var i = 0
        // Tabs are added at their index, so a tab's position matches its title's place in the
        // array; TabLayout selects the first tab added by itself, so an out-of-range selectedIndex
        // leaves tab 0 selected.
        titles.forEach { title ->
            var tab = tabLayout.newTab()
            tab.setText(title)
            tabLayout.addTab(tab, i)
            if (i == selectedIndex) {
                tab.select()
            }
            i+=1
        }

        // Attached after the initial selection, so building the tabs never calls actionBlock.
        tabLayout.addOnTabSelectedListener(object:TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {t ->
                    val position = t.position
                    actionBlock?.let { action ->
                        action(position)
                    }
                }

                // Runs on every selection, even when tab is null, and passes cta and index rather
                // than the tab position.
                listener?.let {currentListener ->
                    currentListener.actionCTAClicked(cta, index)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Tapping the already selected tab calls neither block.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        // selectedTitleColor is also used for the indicator below.
        tabLayout.setTabTextColors(
            view.context.resources.getColor(unselectedTitleColor),
            view.context.resources.getColor(selectedTitleColor)
        )
        tabLayout.setBackgroundColor(
            view.context.resources.getColor(backgroundColor)
        )

        tabLayout.setSelectedTabIndicatorColor(
            view.context.resources.getColor(selectedTitleColor)
        )
    }
}
