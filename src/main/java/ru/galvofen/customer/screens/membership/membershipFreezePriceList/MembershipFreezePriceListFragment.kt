/*
 * Shows the freeze price options for one membership, lets the customer pick one, and starts
 * payment for the chosen option. The membership uid comes from the fragment arguments and is
 * passed through the factory into the view model. Three LiveData values drive the screen: the
 * price list fills the adapter, any change of selection redraws the rows, and a non-null customer
 * order opens PaymentActivity before navigated() clears that order. A successful payment result
 * shows a dialog; confirming it returns RESULT_OK to the host activity and closes the screen.
 */
package ru.galvofen.customer.screens.membership.membershipFreezePriceList

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentMembershipFreezePriceListBinding
import ru.galvofen.customer.dialogs.CommonDialog
import ru.galvofen.customer.models.MembershipFreezePriceList
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.screens.payment.PaymentActivity
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.toJsonString

class MembershipFreezePriceListFragment: BaseFragment() {

    private lateinit var binding: FragmentMembershipFreezePriceListBinding
    private lateinit var viewModel: MembershipFreezePriceListViewModel

    /**
     * Each row shows the option name and a green tick or a gray circle depending on whether it is
     * the selected option. The callbacks read the lateinit viewModel, which is assigned before
     * this adapter is attached to the RecyclerView.
     */
    val adapter = BaseRecyclerAdapter.create(arrayListOf<MembershipFreezePriceList>(), R.layout.item_simple_data_picker, object : BaseRecyclerAdapter.OnViewLoadedListener {
        override fun onViewLoaded(
            itemView: View,
            any: Any,
            position: Int,
            adapter: BaseRecyclerAdapter
        ) {
            any as MembershipFreezePriceList
            itemView.findViewById<TextView>(R.id.title).text = any.name

            // The selection is matched by uid, not by object identity, so an equal option from a
            // fresh response still shows as selected.
            itemView.findViewById<ImageView>(R.id.imgSelected).setImageDrawable(ContextCompat.getDrawable(itemView.context, if (viewModel.selectedItem.value?.uid == any.uid) R.drawable.ic_ok_green else R.drawable.circle_gray))
            // Отображаю верхнюю границу для первого элемента
            if (position > 0) itemView.findViewById<View>(R.id.separatorTop).visibility = View.GONE
            else itemView.findViewById<View>(R.id.separatorTop).visibility = View.VISIBLE
        }

        // A click only updates the selection in the view model; the selectedItem observer then
        // redraws the rows.
        override fun onViewClicked(
            itemView: View,
            any: Any,
            position: Int,
            adapter: BaseRecyclerAdapter
        ) {
            any as MembershipFreezePriceList
            viewModel.selectItem(any)
        }
    })

    companion object {
        const val MEMBERSHIP_UID = "membershipUid"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Without this call onCreateOptionsMenu is not invoked, and the title would not be set.
        setHasOptionsMenu(true)

        // Read the membership uid from the fragment arguments
        val membershipUid = arguments?.getString(MEMBERSHIP_UID)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_membership_freeze_price_list, container, false)

        binding.lifecycleOwner = this
        // With no uid argument, no view model is created and no adapter is attached, so the screen
        // stays blank.
        if (membershipUid != null) {
            // Get the application
            val application = requireNotNull(activity).application

            // Create a factory for view model with parameter membershipUid
            val viewModelFactory = MembershipFreezePriceListViewModelFactory(application, membershipUid)

            // Allow ViewModelProvider to prepare view model with this factory
            viewModel = ViewModelProvider(this, viewModelFactory).get(MembershipFreezePriceListViewModel::class.java)

            binding.viewModel = viewModel

            setupBaseViewModel(viewModel)

            // Populate recycler view by adapter
            binding.rvFreezePriceList.layoutManager = LinearLayoutManager(requireContext())

            binding.rvFreezePriceList.adapter = adapter

            // A null or empty response leaves the rows already shown; the view model flags the
            // empty state through isEmpty.
            viewModel.freezePriceList.observe(viewLifecycleOwner) {
                // In case any of prices list is returned, display it to customer
                if (!it.isNullOrEmpty()) adapter.setItems(it)
            }

            // The whole list is refreshed because two rows change at once: the old selection loses
            // its tick and the new one gains it.
            viewModel.selectedItem.observe(viewLifecycleOwner) {
                adapter.notifyDataSetChanged()
            }

            // LiveData re-delivers its current value to a new observer, such as after the view is
            // recreated. Resetting the order through navigated() stops payment from launching a
            // second time.
            viewModel.customerOrder.observe(viewLifecycleOwner) {
                // When customerOrder is ready, navigate to the payment activity supplying an intent with a customer order
                if (it != null) {
                    val activity = activity
                    // If the fragment is detached, the order is not cleared and is handled on the
                    // next delivery.
                    if (activity != null) {
                        // Create intent to start activity which allows to order
                        val paymentIntent = Intent(activity, PaymentActivity::class.java)
                        // The order is passed as a JSON string under the "customerOrder" extra.
                        paymentIntent.putExtra("customerOrder", toJsonString(it))
                        startActivityForResult(paymentIntent, requestCodePayment)
                        viewModel.navigated()
                    }
                }
            }
        }

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        activity?.setTitle(getString(R.string.membership_freeze_price_list_navigation_bar_title))
    }

    /**
     * This is the request code that onActivityResult checks to recognise the payment result.
     */
    private val requestCodePayment = 4433

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from the payment request reacts here; a cancelled payment or any other
        // request code is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == requestCodePayment) {
            val dialog = CommonDialog(getString(R.string.membership_freeze_price_purchase_success))
            // Confirming the dialog passes success on to whoever started the host activity, then
            // leaves this screen.
            dialog.setOnOkClick {
                activity?.setResult(Activity.RESULT_OK)
                activity?.onBackPressed()
            }
            dialog.show(childFragmentManager, "purchaseSuccess")
        }
    }
}
