/*
 * Shows a membership order summary and hands payment off to PaymentActivity. It parses a JSON
 * order request from the fragment arguments into the view model, then fills the name, gym,
 * customer and gift list from the shared MembershipOrderData values. When the view model publishes
 * a payment preparation, it starts PaymentActivity. After that activity returns RESULT_OK, a
 * success dialog leads to removing the membership fragment, finishing the activity and sending a
 * local broadcast. The view model must be created before the arguments are parsed and the observer
 * is registered, since both of those steps use it.
 */
package ru.galvofen.customer.screens.membership.membershipOrder

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide

import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentMembershipOrderBinding
import ru.galvofen.customer.dialogs.CommonDialog
import ru.galvofen.customer.models.CustomerOrderRequestObject
import ru.galvofen.customer.models.GiftType
import ru.galvofen.customer.models.MembershipPriceItemGift
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.screens.payment.PaymentActivity
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.toJsonString

class MembershipOrderFragment : BaseFragment() {


    private lateinit var binding: FragmentMembershipOrderBinding
    private lateinit var viewModel: MembershipOrderViewModel

    /**
     * Links startActivityForResult in the payment observer to the check in onActivityResult.
     * Results carrying any other request code are ignored here.
     */
    private val requestCodePayment = 214


    /**
     * Binds one gift row: the title, an optional gym list with one "- name" line per gym, a
     * section header that is always hidden, and the same gift icon for every row.
     */
    private val giftsAdapter = BaseRecyclerAdapter.create<MembershipPriceItemGift>(
        ArrayList(),
        R.layout.item_membership_gift,
        object : BaseRecyclerAdapter.OnViewLoadedListener {
            override fun onViewLoaded(view: View, data: Any, position: Int, adapter: BaseRecyclerAdapter) {
                val item = data as MembershipPriceItemGift

                view.findViewById<TextView>(R.id.tvTitle).text = item.giftName

                val gymNameList = item.gymList
                // Both branches set visibility because RecyclerView reuses row views, so a row
                // would otherwise keep the previous item's state.
                if (gymNameList.isNullOrEmpty()) {
                    view.findViewById<TextView>(R.id.tvDescription).visibility = View.GONE
                } else {
                    view.findViewById<TextView>(R.id.tvDescription).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.tvDescription).text = gymNameList.joinToString("\n") { "- ${it?.name}" }
                }
                view.findViewById<TextView>(R.id.tvSection).visibility = View.GONE

                Glide.with(view.findViewById<ImageView>(R.id.imgGift))
                    .load(R.drawable.ic_gift)
                    .into(view.findViewById<ImageView>(R.id.imgGift))
            }
        }
    )


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Needed so that onCreateOptionsMenu is called, which is where the screen title is set.
        setHasOptionsMenu(true)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_membership_order,
            container,
            false
        )
        // Lets LiveData expressions in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this

        // Throws if the fragment is not attached to an activity.
        val application = requireNotNull(this.activity).application
        val viewModelFactory = MembershipOrderViewModelFactory(application)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(MembershipOrderViewModel::class.java)

        binding.viewModel = viewModel

        setupBaseViewModel(viewModel)

        // If the argument is missing or Gson yields null, loadData is never called and the view
        // model gets no order.
        arguments?.getString(INPUT_CUSTOMER_ORDER_REQUEST_OBJECT_DATA)?.let { data ->
            data.let { jsonData ->
                getGson().fromJson(
                    jsonData,
                    CustomerOrderRequestObject::class.java
                )?.let { object_ ->
                    viewModel.loadData(object_)
                }
            }
        }

        // Null values are ignored. Each non-null value starts PaymentActivity with the preparation
        // serialized to JSON, then calls navigated(). navigated() runs even when no activity was
        // available to start from.
        viewModel.paymentPreparation.observe(viewLifecycleOwner, { data ->
            if (data != null) {
                activity?.let {
                    val intent = Intent(it, PaymentActivity::class.java)
                    intent.putExtra("paymentPreparation", toJsonString(data))
                    startActivityForResult(intent, requestCodePayment)
                }
                viewModel.navigated()
            }
        })

        // These values are read once, when the view is created. A null gym or customer hides that
        // row entirely.
        MembershipOrderData.membershipName?.let { binding.membershipName.text = it }

        MembershipOrderData.selectedGym
            .let {
                if (it == null) {
                    binding.acGym.visibility = View.GONE
                } else {
                    binding.acGym.setValueText(it)
                }
            }

        MembershipOrderData.customerName
            .let {
                if (it == null) {
                    binding.acCustomer.visibility = View.GONE
                } else {
                    binding.acCustomer.setValueText(it)
                }
            }

        // Flattens the gifts of every selected item into one list. The gift section header is
        // hidden only when that list is empty. If selectedGifts is null, the header stays visible
        // over an empty list.
        MembershipOrderData.selectedGifts?.let {
            val gifts = ArrayList<MembershipPriceItemGift>()
            it.forEach { gift ->
                // The access gift keeps only the gyms the customer picked
                gift.gifts.find { giftType -> giftType?.giftType == GiftType.access }?.let { remainderValueGift ->
                    remainderValueGift.gymList?.let { gymList ->
                        val list = gymList.filter { myItem -> gift.selectedGyms.contains(myItem?.uid) }
                        // Filters in place with clear then addAll, so the gym list inside the
                        // shared MembershipOrderData object is itself changed. For example, gyms
                        // A, B, C with selectedGyms [B] become [B], and running this again keeps
                        // [B].
                        gymList.clear()
                        gymList.addAll(list)
                    }
                }
                gifts.addAll(gift.gifts)
            }
            giftsAdapter.setItems(gifts)

            if (gifts.isEmpty()) {
                binding.tvGiftSection.visibility = View.GONE
            }
        }

        binding.rvGifts.layoutManager = LinearLayoutManager(context)
        binding.rvGifts.adapter = giftsAdapter

        // Formats the policy text with two link arguments and parses it as HTML. The movement
        // method on the next line makes those links clickable.
        binding.tvPolicy.text =
            HtmlCompat.fromHtml(
                String.format(
                    getString(R.string.common_policy),
                    "https://www.fitness-club.example",
                    "https://www.fitness-club.example",
                ),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        binding.tvPolicy.movementMethod = LinkMovementMethod.getInstance()

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a payment result with RESULT_OK shows the dialog; a cancelled or any other result
        // does nothing.
        if (requestCode == requestCodePayment && resultCode == AppCompatActivity.RESULT_OK) {

            showSuccessPaymentDialog()
        }
    }

    private fun showSuccessPaymentDialog() {

        CommonDialog(getString(R.string.membership_order_payment_success_alert))
            .apply {
                // OK and cancel lead to the same teardown. If the fragment is detached, activity
                // is null and nothing happens.
                this.setOnOkClick { this@MembershipOrderFragment.activity?.let(::showRemoveAndFinishAppDialog) }
                this.setOnCancelListener { this@MembershipOrderFragment.activity?.let(::showRemoveAndFinishAppDialog) }
            }
            .show(childFragmentManager, "paymentCompletedDialog")
    }

    private fun showRemoveAndFinishAppDialog(activity: FragmentActivity) {

        activity.let {

            // The fragment is removed synchronously, and the commit is still allowed after the
            // activity's state has been saved. The broadcast is sent after finish(), using the
            // activity as its context.
            activity.supportFragmentManager
                .beginTransaction()
                .remove(FragmentType.Membership.fragment)
                .commitNowAllowingStateLoss()

            activity.finish()

            LocalBroadcastManager.getInstance(it)
                .sendBroadcast(Intent(INTENT_PAYMENT_SUCCESS))
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // The title is set on each menu creation, not from the layout.
        activity?.setTitle(R.string.membership_order_navigation_bar_title)
    }


    companion object {

        /**
         * Argument key holding the CustomerOrderRequestObject as JSON.
         */
        const val INPUT_CUSTOMER_ORDER_REQUEST_OBJECT_DATA = "customerOrderData"

        /**
         * Action of the local broadcast sent after a successful payment.
         */
        const val INTENT_PAYMENT_SUCCESS = "paymentSuccess"
    }
}
