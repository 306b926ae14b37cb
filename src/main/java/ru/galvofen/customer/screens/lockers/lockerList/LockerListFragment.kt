/*
 * Shows lockers and safes in two lists and opens the rent screen for a chosen item. The fragment
 * gets LockerListViewModel from its factory, binds it to the layout, and observes its two lists,
 * its navigation type and its selected locker. A row click calls setSelectedLocker, and that
 * change reaches navigateTo. navigateTo launches the host activity with the locker type and the
 * locker as JSON, then calls navigated to clear both navigation values.
 */
package ru.galvofen.customer.screens.lockers.lockerList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import java.io.Serializable
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentLockerListBinding
import ru.galvofen.customer.models.Locker
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.toJsonString
import ru.galvofen.customer.widgets.ActionCard

class LockerListFragment : BaseFragment() {

    private lateinit var binding: FragmentLockerListBinding
    private lateinit var viewModel: LockerListViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Needed so onCreateOptionsMenu runs, which is where the screen title is set.
        setHasOptionsMenu(true)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_locker_list, container, false)
        binding.lifecycleOwner = this

        // requireNotNull throws if the fragment is not attached to an activity.
        val application = requireNotNull(this.activity).application
        val viewModelFactory = LockerListViewModelFactory(application)
        viewModel = ViewModelProvider(this, viewModelFactory)[LockerListViewModel::class.java]

        binding.viewModel = viewModel

        setupBaseViewModel(viewModel)

        binding.rvLockers.layoutManager = LinearLayoutManager(requireContext())
        binding.rvLockers.isNestedScrollingEnabled = false

        binding.rvSafes.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSafes.isNestedScrollingEnabled = false

        viewModel.lockerList.observe(viewLifecycleOwner, { lockerList ->
            if (lockerList != null) {
                // Only a non-empty list replaces the adapter, so a null or empty update leaves the
                // previous rows on screen.
                if (lockerList.size > 0)
                    binding.rvLockers.adapter = getAdapter(lockerList)
            }
        })
        viewModel.safeList.observe(viewLifecycleOwner, { safeList ->
            if (safeList != null) {
                if (safeList.size > 0)
                    binding.rvSafes.adapter = getAdapter(safeList)
            }
        })

        // fragmentType is raised by navigateToLockerRent in the view model. This is a second path
        // into navigateTo besides selecting a row.
        viewModel.fragmentType.observe(viewLifecycleOwner, { fragmentType ->
            fragmentType?.let { navigateTo(fragmentType) }
        })

        viewModel.selectedLocker.observe(viewLifecycleOwner, { selectedLocker ->
            selectedLocker?.let { navigateTo(FragmentType.LockerRent) }
        })

        return binding.root
    }

    private fun navigateTo(fragmentType: FragmentType) {
        activity?.let {
            // Only LockerRent launches anything; any other type just falls through to the reset
            // below.
            if (fragmentType == FragmentType.LockerRent) {
                val bundle = Bundle()
                // On the navigateToLockerRent path no locker is selected, so lockerData is put as
                // null while lockerType is still set.
                bundle.putSerializable("lockerType", viewModel.lockerType.value as Serializable?)
                bundle.putString("lockerData", viewModel.selectedLocker.value?.toJsonString())
                HostActivityBuilder(it, fragmentType)
                    .bundle(bundle)
                    .launch()
            }
        }
        // Clearing both values matters because LiveData redelivers its last value to new
        // observers, for example after the view is recreated. Without this the rent screen would
        // open again. The null updates this causes are ignored by the let guards above.
        viewModel.navigated()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        activity?.setTitle(R.string.locker_list_navigation_bar_title)
    }

    /**
     * Serves both lists. The casts assume item_locker's root is an ActionCard and every item is a
     * Locker.
     */
    private fun getAdapter(items: ArrayList<Locker>): BaseRecyclerAdapter {
        return BaseRecyclerAdapter.create(items, R.layout.item_locker, object : BaseRecyclerAdapter.OnViewLoadedListener {
            override fun onViewLoaded(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
                bindLockerView(itemView as ActionCard, any as Locker)
            }
            override fun onViewClicked(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
                viewModel.setSelectedLocker(any as Locker)
            }
        })
    }

    fun bindLockerView(itemView: ActionCard, item: Locker) {
        // The title template receives the locker name and its end date formatted with the pattern
        // dd MMMM, day then month name.
        itemView.setTitleText(String.format(getString(R.string.locker_list_cell_title), item.name, item.endDate.toString("dd MMMM")))
        itemView.setDescriptionText(item.gym.name)
    }

}
