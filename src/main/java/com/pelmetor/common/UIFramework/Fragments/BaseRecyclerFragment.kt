/*
 * Shows one screen's view models as a vertical list, chosen by a menu item id kept in the
 * fragment's arguments. onAttach captures the host as listener, and onCreateView then asks it for
 * the screen view model and builds the adapter with this fragment as the row action listener. Row
 * actions come back through actionCTAClicked and are passed on to the host.
 */
package com.pelmetor.common.UIFramework.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelmetor.common.R
import com.pelmetor.common.UIFramework.Adapters.BaseRecyclerAdapter
import com.pelmetor.common.UIFramework.Helpers.CTAModel
import com.pelmetor.common.UIFramework.ViewModels.BaseViewModelInterface
import com.pelmetor.common.UIFramework.ViewModels.ScreenViewModel
import com.pelmetor.common.UIFramework.ViewModels.ScreenViewModelInterface
import com.pelmetor.common.UIFramework.ViewModels.ViewModelInterface

class BaseRecyclerFragment: Fragment(), BaseViewModelInterface {

    private lateinit var recyclerView: RecyclerView
    /**
     * Replaced by the screen view model's own list when loading succeeds, and stays empty
     * otherwise.
     */
    private var viewModels: ArrayList<ViewModelInterface> = ArrayList()
    /**
     * Null when the host does not implement the interface; the list then stays empty and row
     * actions are ignored.
     */
    private var listener: OnFragmentInteractionListener? = null
    private var adapter: BaseRecyclerAdapter? = null

    companion object {
        private const val MENU_ITEM_ID = "MENU_ITEM_ID"

        fun newInstance(menuItemId: Int): BaseRecyclerFragment {
            val fragment = BaseRecyclerFragment()
            val args = Bundle()
            // Stored as a Serializable Int and read back with getInt in loadRecyclerView.
            args.putSerializable(MENU_ITEM_ID, menuItemId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseRecyclerFragment.OnFragmentInteractionListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to a detached host.
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.ui_fragment_base, container, false)
        recyclerView =  rootView.findViewById(R.id.ui_fragment_recycler_view)

        // Runs after onAttach, so the listener is already set here if the host implements the
        // interface.
        loadRecyclerView()
        return rootView
    }

    private fun loadRecyclerView() {
        val layoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)

        // Null only when there are no arguments, which skips loading; a missing key gives 0
        // instead.
        val menuItemId = arguments?.getInt(MENU_ITEM_ID)

        menuItemId?.let { mid ->
            val viewModel = listener?.getScreenViewModel(mid)
            viewModel?.let { v ->
                v.listener = listener
                listener?.let {l ->
                    if (l is Context) {
                        viewModels = v.viewModels
                        // backgroundColor is a color resource id, resolved through the fragment's
                        // resources.
                        recyclerView.setBackgroundColor(resources.getColor(v.backgroundColor))
                        // The adapter receives the same list object as viewModels, not a copy.
                        adapter = BaseRecyclerAdapter(viewModels, this, v.showAds, v.nativeAdsFrequency, l, v.nativeAdsUnitId)
                        recyclerView.adapter = adapter
                    }
                }
            }
        }
    }

    override fun actionCTAClicked(ctaModel: CTAModel?, index: Int) {
        listener?.let {l ->
            l.actionCTAClicked(ctaModel, index)
        }
    }

    /**
     * Hosts implement this to supply a screen view model per menu item id and to receive row
     * actions.
     */
    interface OnFragmentInteractionListener : ScreenViewModelInterface {
        fun getScreenViewModel(menuItemId: Int) : ScreenViewModel?
        fun actionCTAClicked(ctaModel: CTAModel?, index: Int)
    }
}
