/*
 * Lets the user pick a booking day from horizontally paged weeks, then a time slot for that day,
 * and returns the chosen slot to the caller as a JSON string. onCreate builds the view model from
 * the intent extras and observes its LiveData. The date list fills the week pager, and the
 * selected day and hour rebuild the time tags through setupHourViews. A confirmed date sets the
 * result and closes the screen.
 */
package ru.galvofen.customer.screens.booking.bookingDatePicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import java.util.Calendar

import ru.galvofen.customer.R
import ru.galvofen.customer.adapters.HorizontalCalendarAdapter
import ru.galvofen.customer.adapters.OnDayClickListener
import ru.galvofen.customer.databinding.ActivityBookingDatePickerBinding
import ru.galvofen.customer.screens.BaseActivity
import ru.galvofen.customer.utils.DateTime
import ru.galvofen.customer.utils.OnSnapPositionChangeListener
import ru.galvofen.customer.utils.SnapOnScrollListener
import ru.galvofen.customer.utils.attachSnapHelperWithListener
import ru.galvofen.customer.utils.getPixelsFromDip
import ru.galvofen.customer.utils.toJsonString
import ru.galvofen.customer.widgets.TagView

class BookingDatePickerActivity: BaseActivity() {

    /**
     * Intent extra keys. Callers must read the result with OUTPUT_SELECTED_DATE, whatever its
     * string value suggests.
     */
    companion object {
        const val INPUT_GYM_UID = "gymId"
        const val INPUT_EMPLOYEE_ID = "employeeId"
        const val INPUT_SERVICE_ENTRY_ID = "serviceEntryId"
        const val INPUT_SELECTED_DATE_STRING = "dateString"
        const val OUTPUT_SELECTED_DATE = "selectedEmployee"
    }

    private lateinit var binding: ActivityBookingDatePickerBinding
    lateinit var viewModel: BookingDatePickerViewModel

    /**
     * Starts with an empty list and is replaced once the date list arrives. The snap listener
     * reads this field, so it always pages through the adapter that is current at that moment.
     */
    var weekAdapter = HorizontalCalendarAdapter(arrayListOf(), object : OnDayClickListener {
        override fun onDayClick(day: DateTime) {
            viewModel.setSelectedDayTest(day)
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_booking_date_picker)
        binding.lifecycleOwner = this

        configureToolbar(true)

        setTitle(R.string.booking_date_navigation_bar_title)

        // The view model and all observers are set up only when the gym id extra is present. The
        // other extras may be null and are passed on unchanged.
        intent.getStringExtra(INPUT_GYM_UID)?.let { gymId ->
            val employeeId = intent.getStringExtra(INPUT_EMPLOYEE_ID)
            val serviceEntryId = intent.getStringExtra(INPUT_SERVICE_ENTRY_ID)
            val selectedDateString = intent.getStringExtra(INPUT_SELECTED_DATE_STRING)
            val factory = BookingDatePickerViewModelFactory(
                application,
                gymId,
                employeeId,
                serviceEntryId,
                selectedDateString
            )
            viewModel = ViewModelProvider(this, factory).get(BookingDatePickerViewModel::class.java)
            binding.viewModel = viewModel
            setupBaseViewModel(viewModel)

            // Null or empty lists are ignored. A list from which generateWeeks returns null also
            // leaves the pager as it was.
            viewModel.dateList.observe(this) { dateList ->
                if (!dateList.isNullOrEmpty()) {
                    viewModel.generateWeeks(dateList)?.let { weeks ->
                        weekAdapter = HorizontalCalendarAdapter(weeks, object : OnDayClickListener {
                            override fun onDayClick(day: DateTime) {
                                viewModel.setSelectedDayTest(day)
                            }
                        })
                        // PagerSnapHelper settles the list on one week per page. The listener runs
                        // only once scrolling is idle, so a fling does not change the selected day
                        // partway through.
                        binding.rvWeekView.attachSnapHelperWithListener(
                            PagerSnapHelper(),
                            object : OnSnapPositionChangeListener{
                                override fun onSnapPositionChange(
                                    newPosition: Int,
                                    oldPosition: Int
                                ) {
                                    // Keep the same weekday selected when paging to another week
                                    weekAdapter.getItem(newPosition)?.findDayByDayOfWeek(viewModel.selectedDay.value?.calendar()?.get(Calendar.DAY_OF_WEEK))?.let {
                                        viewModel.setSelectedDayTest(it)
                                    }
                                }
                            },
                            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE
                        )
                        // The layout manager and adapter are assigned after the snap setup, each
                        // time a non-empty date list arrives.
                        binding.rvWeekView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                        binding.rvWeekView.adapter = weekAdapter
                    }
                }
            }

            // Highlights the day in the week strip and rebuilds the time tags for it.
            viewModel.selectedDay.observe(this) { day ->
                day?.let {
                    weekAdapter.setSelectedDay(day)
                    setupHourViews()
                }
            }

            // Hour changes only rebuild the tags, so the new hour's selected state shows. A null
            // hour causes no rebuild.
            viewModel.selectedHour.observe(this) { hour ->
                hour?.let {
                    setupHourViews()
                }
            }

            // The selected hour is serialized as JSON, or null if none is set. navigated is called
            // before finish.
            viewModel.dateConfirmed.observe(this) { confirmed ->
                if(confirmed == true) {
                    val intent = Intent()
                    intent.putExtra(OUTPUT_SELECTED_DATE, viewModel.selectedHourTest?.toJsonString())
                    setResult(Activity.RESULT_OK, intent)
                    viewModel.navigated()
                    finish()
                }
            }
        }
    }

    /**
     * Rebuilds the time tags from scratch for selectedDayTest. If that day is null, the tags are
     * cleared and the empty view keeps its previous visibility.
     */
    fun setupHourViews() {
        binding.layoutTimes.removeAllViews()
        viewModel.selectedDayTest?.let { day ->
            val bookingDate = viewModel.getBookingDateByDay(day)
            // A missing booking date and an empty hours list both show the empty view.
            if (bookingDate?.hoursList.isNullOrEmpty()) {
                binding.emptyView.visibility = View.VISIBLE
            } else {
                binding.emptyView.visibility = View.GONE
                bookingDate?.hoursList?.let { hours ->
                    hours.forEach { hour ->
                        TagView(this).let { tagView ->
                            val layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            // The margins are 8dp left and right, 16dp top and none at the bottom,
                            // converted to pixels for this device.
                            layoutParams.setMargins(
                                tagView.getPixelsFromDip(8f),
                                tagView.getPixelsFromDip(16f),
                                tagView.getPixelsFromDip(8f),
                                0
                            )
                            tagView.layoutParams = layoutParams
                            // Only the tag whose hour equals selectedHourTest is drawn as
                            // selected.
                            tagView.isSelected = viewModel.selectedHourTest == hour
                            // Tapping a tag stores the hour in the view model. The selectedHour
                            // observer then calls this method again, so the tags are rebuilt with
                            // the new selection.
                            tagView.setup(hour.toString("HH:mm")) {
                                viewModel.setSelectedHour(hour)
                            }
                            binding.layoutTimes.addView(tagView)
                        }
                    }
                }
            }
        }
    }
}
