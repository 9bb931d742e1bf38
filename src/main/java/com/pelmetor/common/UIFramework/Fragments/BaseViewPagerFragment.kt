/*
 * Inflates a pager layout and keeps references to its two views, plus the host as listener while
 * the fragment is attached. newInstance creates the fragment with an empty argument bundle.
 */
package com.pelmetor.common.UIFramework.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.pelmetor.common.R
import com.pelmetor.common.UIFramework.ViewModels.ScreenViewModel

class BaseViewPagerFragment: Fragment() {

    /**
     * Typed as ViewPager, so the view found by ui_fragment_tab_layout must be a ViewPager or
     * onCreateView throws.
     */
    private lateinit var tabLayout: ViewPager
    private var listener: OnFragmentInteractionListener? = null
    private lateinit var viewPager: ViewPager

    companion object {
        fun newInstance(): BaseViewPagerFragment {
            val fragment = BaseViewPagerFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves listener null.
        if (context is BaseViewPagerFragment.OnFragmentInteractionListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped so no reference to the detached host remains.
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.ui_fragment_view_pager_base, container, false)
        tabLayout =  rootView.findViewById(R.id.ui_fragment_tab_layout)
        viewPager =  rootView.findViewById(R.id.ui_fragment_view_pager)

        return rootView
    }

    interface OnFragmentInteractionListener {
        /**
         * Hosts must return a non-null screen view model for every menu item id asked for.
         */
        fun getViewModels(menuItemId: Int): ScreenViewModel
    }
}
