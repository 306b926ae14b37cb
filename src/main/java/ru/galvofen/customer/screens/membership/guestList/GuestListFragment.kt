/*
 * Shows a pull-to-refresh list of memberships, one card per item. The view model begins its fetch
 * when it is created. Its membershipList LiveData is observed here and handed to a
 * BaseRecyclerAdapter, whose listener fills each card's text views. A swipe asks for a new fetch.
 */
package ru.galvofen.customer.screens.membership.guestList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.GuestListFragmentBinding
import ru.galvofen.customer.models.Membership
import ru.galvofen.customer.screens.ViewPagerFragment
import ru.galvofen.customer.utils.BaseRecyclerAdapter

class GuestListFragment : ViewPagerFragment() {
    private lateinit var viewModel: GuestListViewModel
    private lateinit var binding: GuestListFragmentBinding
    
    /**
     * Built with an empty list when the fragment is constructed; rows appear only after the
     * observer below calls setItems.
     */
    val adapter = BaseRecyclerAdapter.create(ArrayList<Membership>(),
        R.layout.item_guest_card,
        object: BaseRecyclerAdapter.OnViewLoadedListener {
            override fun onViewLoaded(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
                // Smart cast of the row item; an item that is not a Membership throws
                // ClassCastException here.
                any as Membership
                val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
                tvTitle.text = any.name

                val tvDescription = itemView.findViewById<TextView>(R.id.tvDescription)
                tvDescription.text = any.shortDescription

                // Numbers are shown as plain strings: a membership with freezing 3 and
                // serviceQuantity 10 puts "3" in tvVisitsCount and "10" in tvActiveVisitsCount.
                val tvVisitsCount = itemView.findViewById<TextView>(R.id.tvVisitsCount)
                tvVisitsCount.text = any.freezing.toString()

                val tvActiveVisitsCount = itemView.findViewById<TextView>(R.id.tvActiveVisitsCount)
                tvActiveVisitsCount.text = any.serviceQuantity.toString()
            }
        })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        
        binding = DataBindingUtil.inflate(
            inflater, R.layout.guest_list_fragment, container, false)
        
        // Throws if the fragment is not attached to an activity; the factory is given only the
        // Application.
        val application = requireNotNull(this.activity).application
        val viewModelFactory = GuestListViewModelFactory(application)
        viewModel = ViewModelProvider( this, viewModelFactory).get(GuestListViewModel::class.java)
        
        binding.lifecycleOwner = this
        binding.viewModel = viewModel 
        
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.requestData()
            // The spinner is hidden at once, not when the response arrives; extra pulls during a
            // fetch are dropped by the isLoading check in requestData.
            binding.swipeRefresh.isRefreshing = false
        }

        viewModel.membershipList.observe(this, Observer {
            // Null and empty lists are ignored, so an empty response leaves the items already
            // shown in place.
            membershipList -> if (membershipList != null) {
            if (membershipList.size > 0) {
                adapter.setItems(membershipList)
            }
        }
        })
        
        return binding.root
    }
}
