/*
 * Lets the user pick a booking day, then a duration in hours, then a start hour for one gym, and
 * returns the chosen start and end dates to the calling screen. onCreate reads the gym id and an
 * optional date string from the intent and builds the view model from them. It then observes the
 * view model's LiveData: the date list fills a horizontal week calendar, and changes to day,
 * duration or hour rebuild the tag rows. The duration and hour rows are rebuilt from scratch on
 * each change, with hours depending on the chosen duration.
 */
package ru.galvofen.customer.screens.booking.bookingVisitDatePicker

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import ru.galvofen.customer.R
import ru.galvofen.customer.adapters.HorizontalCalendarAdapter
import ru.galvofen.customer.adapters.OnDayClickListener
import ru.galvofen.customer.databinding.ActivityBookingVisitDatePickerBinding
import ru.galvofen.customer.screens.BaseActivity
import ru.galvofen.customer.utils.DateTime
import ru.galvofen.customer.utils.SnapOnScrollListener
import ru.galvofen.customer.utils.attachSnapHelperWithListener
import ru.galvofen.customer.utils.getPixelsFromDip
import ru.galvofen.customer.utils.toJsonString
import ru.galvofen.customer.widgets.TagView

class BookingVisitDatePickerActivity : BaseActivity() {
	lateinit var viewModel: BookingVisitDatePickerViewModel
	/**
	 * Starts with an empty list, and its listener sends day clicks to viewModel.setSelectedDay.
	 * The dateList observer replaces it, so later setSelectedDay calls reach whichever adapter is
	 * current.
	 */
	var weekAdapter = HorizontalCalendarAdapter(arrayListOf(), object: OnDayClickListener {
		override fun onDayClick(day: DateTime) {
			viewModel.setSelectedDay(day)
		}
	})
	private lateinit var binding: ActivityBookingVisitDatePickerBinding
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding =
			DataBindingUtil.setContentView(this, R.layout.activity_booking_visit_date_picker)
		binding.lifecycleOwner = this
		
		//configure toolbar
		configureToolbar(true, false)
		setTitle(R.string.visit_select_date_navigation_bar_title)
		
		
		// Without a gym id, onCreate returns after the toolbar is set up, so no view model is
		// created and no observers are registered.
		val gymUid = intent.getStringExtra(INPUT_GYM_UID)
			?: return
		val selectedDateString = intent.getStringExtra(INPUT_SELECTED_DATE_STRING)

		val factory =
			BookingVisitDatePickerViewModelFactory(application, gymUid, selectedDateString)
		
		viewModel = ViewModelProvider(this, factory).get(
			BookingVisitDatePickerViewModel::class.java
		)
		binding.viewModel = viewModel
		setupBaseViewModel(viewModel)
		
		// A null or empty list is ignored. Each non-empty emission builds a new adapter and
		// attaches the snap helper and layout manager again.
		viewModel.dateList.observe(this) { dateList ->
			if (dateList.isNullOrEmpty()) {
				return@observe
			}
			viewModel.generateWeeks(dateList)?.let { weeks ->
				weekAdapter = HorizontalCalendarAdapter(
					weeks,
					BookingDayClickListener(this)
				)
				
				// PagerSnapHelper snaps one week page at a time, and the listener is told about
				// position changes only once scrolling is idle.
				binding.rvWeekView.attachSnapHelperWithListener(
					PagerSnapHelper(),
					behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
					onSnapPositionChangeListener = SameWeekdaySnapListener(this)
				)
				
				
				binding.rvWeekView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
				binding.rvWeekView.adapter = weekAdapter
			}
		}
		
		// Durations are rebuilt before hours, because the hour row reads the selected duration.
		viewModel.selectedDay.observe(this) {
			if (it != null) {
				weekAdapter.setSelectedDay(it)
				setupDurationViews()
				setupHourViews()
			}
		}
		
		viewModel.selectedDuration.observe(this) {
			if (it != null) {
				setupDurationViews()
				setupHourViews()
			}
		}
		
		viewModel.selectedHour.observe(this) {
			if (it != null) {
				setupHourViews()
			}
		}
		
		viewModel.dateConfirmed.observe(this) {
			if (it == true) {
				// set selected date to return data
				val intent = Intent()
				// The end is the start plus the duration in hours: a 10:00 start with duration 2
				// gives 12:00. With no duration, only the start extra is set.
				intent.putExtra("selectedStartDate", viewModel.selectedHourTest?.toJsonString())
				viewModel.selectedDurationTest?.let { duration ->
					intent.putExtra("selectedEndDate", viewModel.selectedHourTest?.addHour(duration)?.toJsonString())
				}
				setResult(RESULT_OK, intent)
				
				viewModel.navigated()
				finish()
			}
		}
	}
	
	private fun setupDurationViews() {
		// Clearing first stops tags from piling up on each rebuild. With no selected day, the row
		// stays empty and emptyView is left as it was.
		binding.layoutDurations.removeAllViews()
		
		viewModel.selectedDayTest?.let { day ->
			val list = viewModel.getBookingDateByDay(day)
			
			// any() returns a non-null Boolean, so this is true only when the day's entry or its
			// timeRangeList is null. In that case the empty view is shown and no tags are added.
			if (list?.timeRangeList?.any { !it.hoursList.isNullOrEmpty() } == null) {
				binding.emptyView.visibility = View.VISIBLE
				return
			}
			binding.emptyView.visibility = View.GONE
			
			// Duplicate durations collapse, so two ranges of 2 hours give a single "2 hours" tag.
			list?.timeRangeList?.mapNotNull { it.duration }?.distinct()?.forEach { duration ->
				val tag = TagView(this).apply {
					layoutParams = LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT
					).apply {
						setMargins(
							getPixelsFromDip(
								8f
							),
							getPixelsFromDip(
								16f
							), getPixelsFromDip(
								8f
							), 0
						)
					}
					isSelected = viewModel.selectedDurationTest == duration
					setup(
						resources.getQuantityString(
							R.plurals.common_plural_hour,
							duration,
							duration
						)
					) {
						// Setting the duration fires the selectedDuration observer, which rebuilds
						// both rows and highlights this tag.
						viewModel.setSelectedDuration(duration)
					}
				}
				binding.layoutDurations.addView(tag)
			}
		}
	}
	
	private fun setupHourViews() {
		binding.layoutTimes.removeAllViews()
		
		viewModel.selectedDayTest?.let { day ->
			val list = viewModel.getBookingDateByDay(day)

			if (list?.timeRangeList?.any { !it.hoursList.isNullOrEmpty() } == null) {
				binding.emptyView.visibility = View.VISIBLE
				return
			}
			binding.emptyView.visibility = View.GONE
			
			// Hour tags appear only after a duration is chosen.
			viewModel.selectedDurationTest?.let { duration ->
				list?.timeRangeList?.filter {
					it.duration == duration
				}?.map { it.hoursList }?.flatten()?.distinct()?.forEach { hour ->
					val tag = TagView(this).apply {
						layoutParams = LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT
						).apply {
							setMargins(
								getPixelsFromDip(
									8f
								),
								getPixelsFromDip(
									16f
								), getPixelsFromDip(
									8f
								), 0
							)
						}
						
						isSelected = viewModel.selectedHourTest == hour
						// With hour 09:00 and duration 3, the label is the common_date_range
						// format filled with "09:00" and "12:00".
						setup(
							String.format(
								getString(R.string.common_date_range),
								hour.toString("HH:mm"),
								hour.addHour(duration).toString("HH:mm")
							)
						) {
							// Selecting the hour fires the selectedHour observer, which rebuilds
							// only the hour row.
							viewModel.setSelectedHour(hour)
						}
					}
					binding.layoutTimes.addView(tag)
				}
			}
		}
	}

	companion object {
		const val INPUT_GYM_UID = "gymId"
		const val INPUT_SELECTED_DATE_STRING = "dateString"
		/**
		 * The output keys match the literal keys written into the result intent.
		 */
		const val OUTPUT_SELECTED_END_DATE = "selectedEndDate"
		const val OUTPUT_SELECTED_START_DATE = "selectedStartDate"
	}
}
