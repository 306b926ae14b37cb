/*
 * Shows the entries of one service as a list, marks the entry that was already chosen, and returns
 * the tapped entry to the caller as a JSON result. In onCreate, the Service JSON from the intent
 * is parsed and passed with the chosen uid through the factory into the view model. The view
 * model's entryList feeds the adapter. A tap calls setSelectedEntry, and the selectedEntry
 * observer then sets RESULT_OK and finishes the screen.
 */
package ru.galvofen.customer.screens.booking.bookingServiceEntryPicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.item_booking_service_entry.view.*
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.ActivityBookingServiceEntryPickerBinding
import ru.galvofen.customer.models.Service
import ru.galvofen.customer.models.ServiceEntry
import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.screens.BaseActivity
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.toCurrencyString
import ru.galvofen.customer.utils.toJsonString

class BookingServiceEntryPickerActivity : BaseActivity() {
    companion object {
        /**
         * Holds the uid of the entry chosen earlier. Each bound row compares its own uid with this
         * value to decide whether to show the green check.
         */
        const val INPUT_SELECTED_SERVICE_ENTRY_ID = "serviceEntryId"
        /**
         * Holds a whole Service serialized as a JSON string, which onCreate parses with Gson.
         */
        const val INPUT_SERVICE = "entryList"

        /**
         * Holds the chosen ServiceEntry serialized as a JSON string.
         */
        const val OUTPUT_SELECTED_SERVICE_ENTRY = "selectedServiceEntry"
    }

    private lateinit var binding: ActivityBookingServiceEntryPickerBinding
    private lateinit var viewModel: BookingServiceEntryPickerViewModel
    /**
     * Read once in onCreate. If the extra is absent it stays null, no uid equals it, and every row
     * shows the gray circle.
     */
    private var serviceEntryId: String? = null

    /**
     * Starts with an empty list and receives its items when entryList emits. The callbacks use
     * viewModel and serviceEntryId, and both are assigned in onCreate before setItems can run.
     */
    private val serviceEntryAdapter = BaseRecyclerAdapter.create(
        ArrayList<ServiceEntry>(),
        R.layout.item_booking_service_entry,
        object : BaseRecyclerAdapter.OnViewLoadedListener {
            override fun onViewLoaded(
                itemView: View,
                any: Any,
                position: Int,
                adapter: BaseRecyclerAdapter
            ) {
                val serviceEntry = any as ServiceEntry
                itemView.tvTitle.text = serviceEntry.name

                // Only the first row shows its top separator: position 0 is visible, position 1
                // and later are gone. Both branches are set because row views are reused.
                if (position > 0) itemView.separatorTop.visibility = View.GONE
                else itemView.separatorTop.visibility = View.VISIBLE

                // A null or empty employeeKind uses the format that takes only the duration.
                // Otherwise the format takes both the duration and the kind.
                if (serviceEntry.employeeKind.isNullOrEmpty())
                    itemView.tvSubtitle.text =
                        String.format(
                            getString(R.string.booking_service_entry_subtitle_minutes_only),
                            serviceEntry.duration
                        )
                else
                    itemView.tvSubtitle.text = String.format(
                        getString(R.string.booking_service_entry_subtitle),
                        serviceEntry.duration,
                        serviceEntry.employeeKind
                    )

                // A null or zero price shows the free text. The else branch is reached only with a
                // non-null price, so the !! there holds.
                if(serviceEntry.price == null || serviceEntry.price == 0f){
                    itemView.tvPrice.text = getString(R.string.booking_service_entry_free)
                } else {
                    itemView.tvPrice.text =
                        serviceEntry.price!!.toCurrencyString(itemView.context)
                }

                // A matching uid gets the green check and any other row gets the gray circle. Both
                // are set explicitly because a reused row could still show the previous state.
                if (serviceEntry.uid == serviceEntryId)
                    itemView.imgSelected.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_ok_green
                        )
                    )
                else
                    itemView.imgSelected.setImageDrawable(
                        ContextCompat.getDrawable(itemView.context, R.drawable.circle_gray)
                    )

            }

            override fun onViewClicked(
                itemView: View,
                any: Any,
                position: Int,
                adapter: BaseRecyclerAdapter
            ) {
                val serviceEntry = any as ServiceEntry
                // The result is not set here. It flows through selectedEntry to the observer in
                // onCreate.
                viewModel.setSelectedEntry(serviceEntry)
            }
        })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_booking_service_entry_picker)
        binding.lifecycleOwner = this
        configureToolbar(true)

        serviceEntryId = intent?.getStringExtra(INPUT_SELECTED_SERVICE_ENTRY_ID)
        val serviceJson = intent?.getStringExtra(INPUT_SERVICE)
        val service = getGson().fromJson<Service>(serviceJson, object : TypeToken<Service>() {}.type)

        title = service.serviceKind

        // The factory carries the parsed service and the chosen uid, so the view model's init can
        // fill its LiveData.
        val factory = BookingServiceEntryPickerViewModelFactory(application, service, serviceEntryId)
        viewModel = ViewModelProvider(this, factory).get(BookingServiceEntryPickerViewModel::class.java)

        binding.viewModel = viewModel
        setupBaseViewModel(viewModel)

        binding.rvServiceEntries.layoutManager = LinearLayoutManager(this@BookingServiceEntryPickerActivity)
        binding.rvServiceEntries.adapter = serviceEntryAdapter

        viewModel.entryList.observe(this, Observer {
            // A null list is ignored and the adapter keeps its current items.
            if (it != null) serviceEntryAdapter.setItems(it)
        })

        viewModel.selectedEntry.observe(this, Observer {
            // Any non-null selection ends the screen at once, returning the entry as JSON under
            // OUTPUT_SELECTED_SERVICE_ENTRY.
            if (it != null) {
                val intent = Intent()
                intent.putExtra(OUTPUT_SELECTED_SERVICE_ENTRY, it.toJsonString())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
    }

}
