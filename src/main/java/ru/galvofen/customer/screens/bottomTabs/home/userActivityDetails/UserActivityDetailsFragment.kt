/*
 * Shows the details of one booked event. It decodes the event from a JSON fragment argument,
 * builds a view model for it and lists the event's services with their payment state. onCreateView
 * observes the view model's LiveData fields. When one fires, the fragment opens another screen or
 * a dialog and then, in most cases, calls navigated() on the view model. The services list and the
 * dialogs report user actions back to the view model, so control runs from the view to the view
 * model, then through LiveData back to this fragment. The payment screen is started for a result,
 * and a successful return reloads the event.
 */
package ru.galvofen.customer.screens.bottomTabs.home.userActivityDetails

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentUserActivityDetailsBinding
import ru.galvofen.customer.dialogs.BroadcastBottomSheetDialog
import ru.galvofen.customer.dialogs.CommonBottomSheetDialog
import ru.galvofen.customer.dialogs.CommonDialog
import ru.galvofen.customer.models.EventRequestObject
import ru.galvofen.customer.models.EventService
import ru.galvofen.customer.models.ExternalRef
import ru.galvofen.customer.models.ServiceEntryType
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.screens.gym.GymActivity
import ru.galvofen.customer.screens.payment.PaymentActivity
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.toCurrencyString
import ru.galvofen.customer.utils.toJsonString
import ru.galvofen.customer.widgets.StatusTagView

class UserActivityDetailsFragment : BaseFragment() {

    private lateinit var binding: FragmentUserActivityDetailsBinding
    private lateinit var viewModel: UserActivityDetailsViewModel
    /**
     * Request code for the payment screen; onActivityResult matches it so that only a payment
     * result triggers a reload.
     */
    val requestCodePayment = 8844

    companion object {
        /**
         * Argument key under which the caller must put the event as a JSON string of
         * EventRequestObject.
         */
        const val INPUT_EVENT_REQUEST_OBJECT = "userActivity"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Needed so that onCreateOptionsMenu is called, which is where the activity title is set.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_activity_details, container, false)
        binding.lifecycleOwner = this
        // The argument is required: viewModel is assigned only inside this block, and every
        // observer below reads it.
        val data = arguments?.getString(INPUT_EVENT_REQUEST_OBJECT)
        data?.let {
            val eventRequestObject = getGson().fromJson(it, EventRequestObject::class.java)
            // The factory hands the decoded event to the view model together with the application.
            val viewModelFactory = UserActivityDetailsViewModelFactory(requireNotNull(activity).application, eventRequestObject)
            viewModel = ViewModelProvider(this, viewModelFactory).get(UserActivityDetailsViewModel::class.java)
            binding.viewModel = viewModel
            setupBaseViewModel(viewModel)
            bindCallback(viewModel.isLoading(), loadingObserver)
            // Starts loading. Results arrive asynchronously through the LiveData fields observed
            // below, not as a return value.
            viewModel.loadData()
        }

        binding.rvServices.layoutManager = LinearLayoutManager(requireContext())

        viewModel.event.observe(viewLifecycleOwner, Observer { event ->
            event?.let {
                // The adapter is attached only once a non-null service list arrives, so the list
                // stays empty until the load finishes.
                event.serviceList?.let { adapter.setItems(it); binding.rvServices.adapter = adapter }
                event.additionalParameter?.studentLevel?.let { level ->
                    binding.acStudentLevel.setDescriptionText(getString(level.nameRes))
                    binding.acStudentLevel.getIconRight().setOnClickListener {
                        CommonBottomSheetDialog(getString(level.nameRes) , getString(level.descriptionRes)).show(childFragmentManager, "studentLevelDialog")
                    }
                }
                binding.acAge.setDescriptionText(viewModel.calculateAgeString(binding.acAge.context))
                // A service counts as debt only if it is flagged and its amount is above zero. For
                // example, debt = true with amount 0.0 keeps the payment bar hidden.
                val eventHasDebt = event.serviceList?.any { serviceUiObject -> serviceUiObject.debt && serviceUiObject.amount > 0.0f } ?: false
                if (eventHasDebt) {
                    // The plural count is the size of the whole service list, not the number of
                    // indebted services. With 3 services and one in debt, the button uses the form
                    // for 3.
                    binding.btnAction.text = resources.getQuantityString(R.plurals.event_pay_plural, event.serviceList?.size ?: 0, event.serviceList?.size ?: 0)
                    binding.paymentLayout.visibility = View.VISIBLE
                }
                else {
                    binding.paymentLayout.visibility = View.GONE
                }
            }
        })

        viewModel.eventCancelled.observe(viewLifecycleOwner, Observer { eventCancelled ->
            eventCancelled?.let {
                // Marks the event as handled, closes this screen and sends a local "refreshData"
                // broadcast for any receiver registered for it.
                viewModel.navigated()
                activity?.onBackPressed()
                context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(Intent("refreshData")) }
            }
        })

        viewModel.customerOrder.observe(viewLifecycleOwner, Observer { order ->
            order?.let {
                activity?.let {
                    val intent = Intent(it, PaymentActivity::class.java)
                    intent.putExtra("customerOrder", order.toJsonString())
                    // Started from the fragment rather than the activity, so the result comes back
                    // to this fragment's onActivityResult.
                    this.startActivityForResult(intent, requestCodePayment)
                    viewModel.navigated()
                }
            }
        })

        viewModel.selectedEventService.observe(viewLifecycleOwner, Observer { eventService ->
            eventService?.let {
                activity?.let { fragmentActivity ->
                    viewModel.event.value?.let {
                        val bundle = Bundle()
                        // The details screen gets the service uid, the gym as JSON and the first
                        // service's entry list as JSON. The entry list value is null when the
                        // service has none.
                        bundle.putString("serviceId", eventService.uid)
                        bundle.putString("gymJsonData", it.gym.toJsonString())
                        bundle.putString("entryList", eventService.service.entryList?.toJsonString())
                        HostActivityBuilder(fragmentActivity, FragmentType.ServiceDetails).bundle(bundle).launch()
                    }
                }
                // navigated() runs even when no activity or loaded event was available, so the
                // selection is consumed without opening anything.
                viewModel.navigated()
            }
        })

        viewModel.showGymInfo.observe(viewLifecycleOwner, Observer { show ->
            show?.let {
                activity?.let { fragmentActivity ->
                    viewModel.event.value?.let {
                        val intent = Intent(fragmentActivity, GymActivity::class.java)
                        // Despite the extra's name, only the gym uid is passed, not a JSON string.
                        intent.putExtra("gymJsonString", it.gym.uid)
                        startActivity(intent)
                    }
                }
                viewModel.navigated()
            }
        })

        viewModel.fragmentType.observe(viewLifecycleOwner, Observer { fragmentType ->
            fragmentType?.let {
                activity?.let { fragmentActivity ->
                    if (fragmentType == FragmentType.EmployeeDetails) {
                        viewModel.event.value?.let {
                            val bundle = Bundle()
                            bundle.putString("gymData", it.gym.toJsonString())
                            bundle.putString("employeeId", it.employee?.uid)
                            HostActivityBuilder(fragmentActivity, fragmentType).bundle(bundle).launch()
                        }
                    }
                }
                viewModel.navigated()
            }
        })

        viewModel.showCancelEventDialog.observe(viewLifecycleOwner, Observer { show ->
            show?.let {
                showCancelEventDialog()
                viewModel.navigated()
            }
        })

        viewModel.externalRefs.observe(viewLifecycleOwner, Observer { externalRef ->
            externalRef?.let {
                // An empty list shows no dialog and does not call navigated().
                if (it.size > 0) {
                    showBroadcastDialog(it)
                    viewModel.navigated()
                }
            }
        })

        viewModel.repeatEvent.observe(viewLifecycleOwner, Observer { serviceEntry ->
            serviceEntry?.let {
                activity?.let {
                    val bundle = Bundle()
                    bundle.putString("serviceEntryData", serviceEntry.toJsonString())
                    // Employee and gym are added only if the event has loaded and they are
                    // non-null, so the booking screen may receive just the service entry.
                    viewModel.event.value?.employee?.let { employee -> bundle.putString("employeeData", employee.toJsonString()) }
                    viewModel.event.value?.gym?.let { gym -> bundle.putString("gymSimpleData", gym.toJsonString()) }
                    HostActivityBuilder(it, FragmentType.BookingPersonal).bundle(bundle).launch()
                }
                viewModel.navigated()
            }
        })

        return binding.root
    }

    /**
     * Created when the fragment is constructed, but its callbacks read viewModel only when items
     * bind or are clicked, which happens after onCreateView has assigned it.
     */
    private val adapter =
        BaseRecyclerAdapter.create(ArrayList(), R.layout.item_event_service, object : BaseRecyclerAdapter.OnViewLoadedListener {
            override fun onViewLoaded(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
                val eventService = any as EventService
                // The quantity view is hidden first because item views may be reused, so a
                // quantity from an earlier binding must not stay visible.
                itemView.findViewById<TextView>(R.id.tvQuantity).visibility = View.GONE
                eventService.service.quantity?.let {
                    // The quantity is shown only when it is above 1. A quantity of 1 or null
                    // leaves it hidden.
                    if (it > 1) {
                        itemView.findViewById<TextView>(R.id.tvQuantity).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.tvQuantity).text = resources.getQuantityString(R.plurals.common_plural_service, it, it)
                    }
                }
                itemView.findViewById<TextView>(R.id.tvTitle).text = eventService.service.name
                itemView.findViewById<StatusTagView>(R.id.statusTag).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvPrice).visibility = View.VISIBLE
                // Three cases, checked in order. First, a debt with an amount above zero gives a
                // red pending tag and shows the amount. Second, no debt and an amount different
                // from the price gives a green paid tag and shows the price. Otherwise there is no
                // tag and the free label shows. Example: price 500, amount 0, no debt gives "paid
                // 500"; price 500, amount 500, no debt falls through to the free label.
                if (eventService.debt && eventService.amount > 0f) {
                    itemView.findViewById<StatusTagView>(R.id.statusTag).setup(getString(R.string.user_activity_details_tag_title_pending), R.drawable.ic_debt, null, R.color.red)
                    itemView.findViewById<TextView>(R.id.tvPrice).text = eventService.amount.toCurrencyString(itemView.context)
                }
                else if (!eventService.debt && eventService.amount != eventService.price) {
                    itemView.findViewById<StatusTagView>(R.id.statusTag).setup(getString(R.string.user_activity_details_tag_title_paid), R.drawable.ic_ok, null, R.color.green)
                    itemView.findViewById<TextView>(R.id.tvPrice).text = eventService.price.toCurrencyString(itemView.context)
                }
                else {
                    itemView.findViewById<StatusTagView>(R.id.statusTag).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tvPrice).text = getString(R.string.user_activity_details_free)
                }
                // Description, photo and repeat button all come from the first entry of the
                // service's entry list. If there are no entries, the description is null and no
                // image is loaded.
                itemView.findViewById<TextView>(R.id.tvDescription).text = eventService.service.entryList?.firstOrNull()?.shortDescription
                eventService.service.entryList?.firstOrNull().let {
                    it?.photo?.let {
                        Glide.with(itemView.context).load(it).into(itemView.findViewById(R.id.imgService))
                    }
                }
                // The repeat button appears only for personal entries. It is hidden for other
                // entry types and when the service has no entries.
                eventService.service.entryList?.firstOrNull()?.let {
                    if (it.entryType == ServiceEntryType.personal) {
                        itemView.findViewById<Button>(R.id.btnRepeat).visibility = View.VISIBLE
                        itemView.findViewById<Button>(R.id.btnRepeat).setOnClickListener { view ->
                            viewModel.repeatEvent(it)
                        }
                    }
                    else {
                        itemView.findViewById<Button>(R.id.btnRepeat).visibility = View.GONE
                    }
                } ?: run { itemView.findViewById<Button>(R.id.btnRepeat).visibility = View.GONE }
            }

            override fun onViewClicked(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
                // Only records the choice; the selectedEventService observer in onCreateView then
                // opens the service details.
                viewModel.setSelectedEventService(any as EventService)
            }
        })

    private fun showCancelEventDialog() {
        val dialog = CommonDialog(getString(R.string.user_activity_details_cancel_dialog_message), showCancelButton = true, cancelButtonTitle = getString(R.string.common_no))
        dialog.setOnOkClick {
            // The dialog only requests the cancellation. The screen closes later, when
            // eventCancelled is emitted.
            viewModel.cancelEvent()
            dialog.dismiss()
        }
        dialog.show(childFragmentManager, "CancelDialog")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The activity title is set here, which is why onCreateView enables the options menu.
        activity?.setTitle(R.string.user_activity_details_navigation_bar_title)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only after a successful payment. A cancelled or failed payment leaves the screen
        // unchanged.
        if (requestCode == requestCodePayment && resultCode == Activity.RESULT_OK) {
            viewModel.loadData()
        }
    }

    private fun showBroadcastDialog(refs: ArrayList<ExternalRef>) {
        val dialog = BroadcastBottomSheetDialog(refs, object : BroadcastBottomSheetDialog.RefClickListener {
            override fun onRefClick(ref: ExternalRef) {
                // Reports the click to the view model first, then opens the link's ref as a URI
                // with ACTION_VIEW.
                viewModel.onLinkClick(ref)
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(ref.ref))
                startActivity(browserIntent)
            }
        })
        dialog.show(childFragmentManager, "BroadcastDialog")
    }
}
