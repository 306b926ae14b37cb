/*
 * Shows a gym's bookable services as a list grouped under service-type headers. When one is
 * tapped, it opens the entry picker for that service and passes the chosen entry back to its own
 * caller. onCreate reads the gym id and optional filters from the launching intent, builds the
 * view model through its factory, and observes two streams: the loaded service list feeds the
 * adapter, and the tapped service kind triggers navigation. A tap goes from the adapter to
 * setServiceKind, then to the serviceKind observer, which calls startActivityForResult, after
 * which navigated() clears the kind. The result arrives in onActivityResult, which forwards it
 * under OUTPUT_SELECTED_SERVICE_ENTRY and finishes.
 */
package ru.galvofen.customer.screens.booking.bookingServicePicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.ActivityBookingServicePickerBinding
import ru.galvofen.customer.models.Service
import ru.galvofen.customer.models.ServiceDirection
import ru.galvofen.customer.screens.BaseActivity
import ru.galvofen.customer.screens.booking.bookingServiceEntryPicker.BookingServiceEntryPickerActivity
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.toJsonString

class BookingServicePickerActivity : BaseActivity() {

    private lateinit var binding: ActivityBookingServicePickerBinding
    private lateinit var viewModel: BookingServicePickerViewModel
    /**
     * Built when the activity is constructed, before viewModel exists; the listener touches
     * viewModel only on click, and by then onCreate has assigned it.
     */
    private val serviceAdapter =
        BaseRecyclerAdapter.create(ArrayList(), R.layout.item_booking_service_kind, object :
            BaseRecyclerAdapter.OnViewLoadedListener {
            override fun onViewLoaded(
                itemView: View,
                any: Any,
                position: Int,
                adapter: BaseRecyclerAdapter
            ) {
                val service = any as Service
                service.serviceType?.let {
                    itemView.findViewById<TextView>(R.id.tvServiceType).text = getString(it.titleRes)
                }
                itemView.findViewById<TextView>(R.id.tvTitle).text = service.serviceKind

                // Shows a type header only on the first row of each run of equal service types, so
                // it relies on the list being grouped by type, which the view model's sort
                // provides. For types [A, A, B], rows 0 and 2 show the header and top separator,
                // and row 1 hides both. Two rows whose types are both null also count as equal.
                // Both branches set visibility because rows are recycled.
                if (position > 0 && (adapter.items[position - 1] as Service).serviceType?.name == service.serviceType?.name) {
                    itemView.findViewById<TextView>(R.id.tvServiceType).visibility = View.GONE
                    itemView.findViewById<View>(R.id.separator_top).visibility = View.GONE
                    return
                } else {
                    itemView.findViewById<TextView>(R.id.tvServiceType).visibility = View.VISIBLE
                    itemView.findViewById<View>(R.id.separator_top).visibility = View.VISIBLE
                }
            }

            override fun onViewClicked(
                itemView: View,
                any: Any,
                position: Int,
                adapter: BaseRecyclerAdapter
            ) {
                val service = any as Service
                viewModel.setServiceKind(service.serviceKind)
            }

        })

    /**
     * Intent extra keys the caller uses; OUTPUT_SELECTED_SERVICE_ENTRY is the key of the string
     * returned with RESULT_OK.
     */
    companion object {
        const val INPUT_GYM_UID = "gymId"
        const val INPUT_EMPLOYEE_ID = "employeeId"
        const val INPUT_DATE_STRING = "dateString"
        const val INPUT_SELECTED_SERVICE_ENTRY_ID = "serviceEntryId"
        const val INPUT_SERVICE_DIRECTION = "serviceDirection"
        const val OUTPUT_SELECTED_SERVICE_ENTRY = "selectedServiceEntry"
    }

    /**
     * Identifies the entry-picker launch when its result comes back in onActivityResult.
     */
    private val requestCodeEntry = 1214

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_booking_service_picker)
        binding.lifecycleOwner = this
        configureToolbar(true)
        setTitle(R.string.booking_service_navigation_bar_title)
        // All setup, including the view model and observers, runs only when a gym id extra is
        // present; the other extras may be null and are passed on as such.
        intent?.getStringExtra(INPUT_GYM_UID)?.let {
            val employeeId = this.intent?.getStringExtra(INPUT_EMPLOYEE_ID)
            val dateString = this.intent?.getStringExtra(INPUT_DATE_STRING)
            // id of an already chosen service entry, handed on to the entry picker
            val selectedServiceEntryId =
                this.intent?.getStringExtra(INPUT_SELECTED_SERVICE_ENTRY_ID)

            // A missing extra, or one that is not a ServiceDirection, yields null, which makes the
            // view model show all types instead of filtering.
            val serviceDirection =
                this.intent?.getSerializableExtra(INPUT_SERVICE_DIRECTION) as? ServiceDirection

            val factory =
                BookingServicePickerViewModelFactory(
                    this.application,
                    it,
                    employeeId,
                    dateString,
                    selectedServiceEntryId,
                    serviceDirection
                )
            viewModel = ViewModelProvider(this, factory).get(BookingServicePickerViewModel::class.java)
            binding.viewModel = viewModel
            setupBaseViewModel(viewModel)
            binding.rvServiceKinds.layoutManager = LinearLayoutManager(this)
            binding.rvServiceKinds.adapter = serviceAdapter

            // A null value is ignored, so the adapter keeps its last items.
            viewModel.serviceList.observe(this, Observer { list ->
                list?.let {
                    serviceAdapter.setItems(it)
                }
            })
            // Fires with the tapped kind; navigated() at the end resets it to null, which this
            // observer skips, so re-subscribing after a configuration change does not reopen the
            // picker.
            viewModel.serviceKind.observe(this, Observer { serviceKind ->
                serviceKind?.let {
                    val intent = Intent(this, BookingServiceEntryPickerActivity::class.java)
                    val service = viewModel.getService(it)
                    // The entry picker receives the service as JSON under "entryList"; if the kind
                    // matches no loaded service, a null string is sent.
                    intent.putExtra("entryList", service?.toJsonString())
                    intent.putExtra("serviceEntryId", viewModel.selectedServiceEntry)

                    // Sent locally before the picker starts, carrying the tapped service's type
                    // under "serviceDirection" to any receiver registered for the
                    // "setServiceDirection" action.
                    LocalBroadcastManager.getInstance(binding.root.context).sendBroadcast(
                        Intent(
                            "setServiceDirection"
                        ).apply {
                            putExtra("serviceDirection", service?.serviceType)
                        }
                    )
                    startActivityForResult(intent, requestCodeEntry)
                    viewModel.navigated()
                }
            })




        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK from the entry picker is handled: the picked entry string is copied into
        // a fresh result intent, and this screen returns it and closes. Cancelled or other results
        // leave this screen open.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    requestCodeEntry -> {
                        val intent = Intent()
                        intent.putExtra(
                            OUTPUT_SELECTED_SERVICE_ENTRY,
                            data?.getStringExtra("selectedServiceEntry")
                        )
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
