/*
 * Shows a list of membership customers handed to the fragment as a JSON string in its arguments.
 * onCreateView inflates the data-bound layout, parses the JSON into MembershipCustomer objects and
 * passes them through CustomerListViewModelFactory into a CustomerListViewModel. It then attaches
 * the RecyclerView to the adapter, which is refilled each time the view model's LiveData emits a
 * non-empty list. Each row is an ActionCard whose title and text weight depend on whether the
 * customer is the main one.
 */
package ru.galvofen.customer.screens.customerList

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentCustomerListBinding
import ru.galvofen.customer.models.MembershipCustomer
import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.widgets.ActionCard

class CustomerListFragment : BaseFragment() {

    private lateinit var viewModel: CustomerListViewModel
    private lateinit var binding: FragmentCustomerListBinding
    val adapter = BaseRecyclerAdapter.create(ArrayList<MembershipCustomer>(),
        R.layout.item_membership_customer, object : BaseRecyclerAdapter.OnViewLoadedListener {
            override fun onViewLoaded(
                itemView: View,
                any: Any,
                position: Int,
                adapter: BaseRecyclerAdapter
            ) {
                val membershipCustomer = any as MembershipCustomer
                val card = itemView as ActionCard
                // Comparing with true makes a null main behave like false, so such a customer is
                // labelled additional.
                if (membershipCustomer.main == true) {
                    card.titleText = getString(R.string.customer_list_main)
                    // The typeface is set in both branches because recycled rows would otherwise
                    // keep the previous row's bold or normal style.
                    card.description.setTypeface(null, Typeface.BOLD)
                } else {
                    card.titleText = getString(R.string.customer_list_additional)
                    card.description.setTypeface(null, Typeface.NORMAL)
                }
                card.descriptionText = membershipCustomer.name

            }
        })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_list, container,
            false)
        // Specify the fragment as the lifecycle owner
        binding.setLifecycleOwner(this)

        // If the arguments or the CUSTOMERS_DATA string are missing, viewModel stays unassigned
        // and the RecyclerView gets no adapter, so only the empty layout is shown.
        arguments?.let { it ->

            it.getString(CUSTOMERS_DATA)?.let { customerListJson ->

                val typeCustomerList = object : TypeToken<ArrayList<MembershipCustomer>>() {
                }.type
                // The TypeToken keeps the generic element type, so Gson builds MembershipCustomer
                // objects instead of generic maps.
                val customerList = getGson().fromJson<ArrayList<MembershipCustomer>>(customerListJson, typeCustomerList)


                // On recreation ViewModelProvider returns the existing view model, so the freshly
                // parsed list is only used the first time.
                viewModel = ViewModelProvider(this, CustomerListViewModelFactory(requireNotNull(activity).application, customerList)).get(CustomerListViewModel::class.java)
                binding.viewModel = viewModel

                setupBaseViewModel(viewModel)

                binding.rvClients.layoutManager = LinearLayoutManager(requireContext())
                binding.rvClients.adapter = adapter

                viewModel.customerList.observe(this) { list ->
                    list?.let {
                        // Empty lists are skipped, so the adapter keeps whatever it already shows.
                        if (list.isNotEmpty()) {
                            adapter.setItems(list)
                        }
                    }
                }
            }
        }


        return binding.root
    }

    companion object {
        /**
         * Argument key the caller must use for the JSON array of customers.
         */
        const val CUSTOMERS_DATA = "customersData"
    }
}
