/*
 * Shows the user's related customers in a list and switches the active account when one is tapped.
 * The adapter is built when the fragment is constructed. It is filled only from the view model's
 * customer list, which is requested at the end of onCreateView. A tap passes the customer's uid to
 * the view model. When the view model reports the change, the fragment goes back and calls
 * navigated so the event is consumed once. The click handler reads the lateinit viewModel, which
 * is safe only because rows exist after onCreateView has assigned it.
 */
package ru.galvofen.customer.screens.changeUser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentChangeUserBinding
import ru.galvofen.customer.models.RelatedCustomer
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.widgets.ActionCard

class ChangeUserFragment : BaseFragment() {

    companion object {
        const val TAG = "changeUser"
    }

    private lateinit var binding: FragmentChangeUserBinding
    private lateinit var viewModel: ChangeUserViewModel

    /**
     * Starts with an empty list, so no rows show until the customerList observer passes a
     * non-empty list to setItems.
     */
    val adapter: BaseRecyclerAdapter = BaseRecyclerAdapter.create(
        ArrayList<RelatedCustomer>(), R.layout.item_action_card,
        object : BaseRecyclerAdapter.OnViewLoadedListener {
            override fun onViewLoaded(
                view: View,
                data: Any,
                position: Int,
                adapter: BaseRecyclerAdapter
            ) {
                val customer = data as RelatedCustomer
                val profileBtn = view as ActionCard
                // Only the first row shows its top separator, so a single line sits above the list
                // instead of one between every pair of rows.
                profileBtn.topSeparator.visibility =
                    if (position == 0) View.VISIBLE else View.GONE
                profileBtn.setTitleText(customer.name)
                profileBtn.setDescriptionText(customer.relateType)
            }

            override fun onViewClicked(
                view: View,
                data: Any,
                position: Int,
                adapter: BaseRecyclerAdapter
            ) {
                val customer = data as RelatedCustomer
                // A customer with a null uid does nothing when tapped, and no request is sent.
                customer.uid?.let {
                    viewModel.changeUserInToken(it)
                }
            }
        })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_user, container, false)

        val application = requireNotNull(activity).application
        val viewModelFactory = ChangeUserViewModelFactory(
            application
        )
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(ChangeUserViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        setupBaseViewModel(viewModel)

        binding.rvUsers.layoutManager =
            LinearLayoutManager(context)
        binding.rvUsers.adapter = adapter

        // A null or empty list is ignored, so the adapter keeps whatever items it already showed.
        viewModel.customerList.observe(viewLifecycleOwner, Observer { customerList ->
            if (customerList != null && customerList.isNotEmpty()) {
                adapter.setItems(customerList)
            }
        })

        // Any non-null value counts as a finished switch, and navigated then resets it to null.
        // Without that reset, LiveData would give the stored value to a new observer and trigger
        // back navigation again.
        viewModel.profileChanged.observe(viewLifecycleOwner, Observer {
            it?.let {
                activity?.onBackPressed()
                viewModel.navigated()
            }
        })

        // Runs on every onCreateView, including when the view is recreated, so the list is fetched
        // again each time.
        viewModel.requestRelatedCustomers()

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        activity?.setTitle(R.string.switch_account_navigation_bar_title)
    }
}
