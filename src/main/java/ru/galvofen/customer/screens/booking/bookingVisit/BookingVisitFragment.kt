/*
 * Drives the visit-booking form by turning the view model's one-shot LiveData flags into
 * navigation. When a flag fires, the fragment either opens a picker activity for a result or, once
 * registration completes, sends local broadcasts and closes the host activity. Picker results come
 * back through onActivityResult, which tells them apart by the three request codes, parses the
 * JSON extras and passes the values to the view model setters. After handling each flag the
 * fragment calls navigated(), which sets the flags back to null, so a value replayed to a new
 * observer does not reopen a screen. The chosen gym is also saved to a file so that the view model
 * can restore it the next time it is created.
 */
package ru.galvofen.customer.screens.booking.bookingVisit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentBookingVisitBinding
import ru.galvofen.customer.models.Gym
import ru.galvofen.customer.models.Room
import ru.galvofen.customer.models.RoomType
import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.screens.booking.bookingVisitDatePicker.BookingVisitDatePickerActivity
import ru.galvofen.customer.screens.bottomTabs.home.HomeFragment
import ru.galvofen.customer.screens.gymPicker.GymPickerActivity
import ru.galvofen.customer.screens.roomPicker.RoomPickerActivity
import ru.galvofen.customer.utils.DateTime
import ru.galvofen.customer.utils.FileName
import ru.galvofen.customer.utils.getGymArrayFromIntentData
import ru.galvofen.customer.utils.toJsonString

class BookingVisitFragment : BaseFragment() {

    private lateinit var binding: FragmentBookingVisitBinding
    private lateinit var viewModel: BookingVisitViewModel
    /**
     * Each request code identifies which picker a result in onActivityResult belongs to, so the
     * three values must stay distinct.
     */
    private val requestCodeGym = 1214
    private val requestCodeGymZone = 1215
    private val requestCodeDate = 1216

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_booking_visit, container, false)
        binding.lifecycleOwner = this

        // The view model is scoped to this fragment and built by a factory that passes it the
        // Application, which it uses for file loading and network requests.
        viewModel = ViewModelProvider(this, BookingVisitViewModelFactory(requireNotNull(this.activity).application)).get(BookingVisitViewModel::class.java)
        binding.viewModel = viewModel
        setupBaseViewModel(viewModel)
        bindCallback(viewModel.isLoading(), loadingObserver)

        // This observer reacts to any non-null value, while the other two observers react only to
        // true; the view model only ever sets this flag to true.
        viewModel.showGymPicker.observe(viewLifecycleOwner, Observer {
            it?.let {
                activity?.let { activity ->
                    val intent = Intent(activity, GymPickerActivity::class.java)
                    viewModel.selectedGym.value?.let {
                        // The current gym's uid is sent as a one-element list under
                        // selected_gyms_ids, and nothing is added when no gym is chosen yet.
                        intent.putExtra("selected_gyms_ids", arrayListOf(it.uid))
                    }
                    startActivityForResult(intent, requestCodeGym)
                }
                // navigated() is called even when the activity is null, so the flag is cleared
                // whether or not the picker actually opened.
                viewModel.navigated()
            }
        })

        viewModel.showDatePicker.observe(viewLifecycleOwner, Observer {
            // The view model sets this flag to false when no gym is selected, so the date picker
            // opens only on true.
            if (it==true) {
                activity?.let { activity ->
                    val intent = Intent(activity, BookingVisitDatePickerActivity::class.java)
                    // The gym uid and the current start date, serialized as a JSON string, may
                    // both be null when no value is set.
                    intent.putExtra("gymId", viewModel.selectedGym.value?.uid)
                    intent.putExtra("dateString", viewModel.selectedStartDate.value?.toJsonString())
                    startActivityForResult(intent, requestCodeDate)
                }
                viewModel.navigated()
            }
        })

        viewModel.showGymZonePicker.observe(viewLifecycleOwner, Observer {
            if (it==true) {
                activity?.let { activity ->
                    val intent = Intent(activity, RoomPickerActivity::class.java)
                    intent.putExtra("gymId", viewModel.selectedGym.value?.uid)
                    intent.putExtra("roomType", RoomType.forBooking)
                    startActivityForResult(intent, requestCodeGymZone)
                }
                viewModel.navigated()
            }
        })

        viewModel.registrationCompleted.observe(viewLifecycleOwner, Observer {
            if (it==true) {
                activity?.let { activity ->
                    val intent = Intent("showUserActivity")
                    intent.putExtra("tabType", HomeFragment.TabType.userActivity)
                    intent.putExtra("selectedStartDate", viewModel.selectedStartDate.value?.toJsonString())
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("refreshData"))

                    activity.finish()
                }
                viewModel.navigated()
            }
        })

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every branch requires RESULT_OK, so a cancelled picker leaves the form state unchanged.
        if (requestCode == requestCodeGym && resultCode == Activity.RESULT_OK) {
            // Only the first gym in the returned array is used. It is saved to the VisitBookingGym
            // file before setGym, so the view model's init finds it next time, and setGym clears
            // the room and dates if the uid differs.
            getGymArrayFromIntentData(data)?.firstOrNull()?.toSimpleGym()?.let {
                context?.let { context -> Gym.saveGym(context, it, FileName.VisitBookingGym) }
                viewModel.setGym(it)
            }
        }

        if (requestCode == requestCodeDate && resultCode == Activity.RESULT_OK) {
            // Dates are applied only when both the start and end extras are present and both
            // parse; if either step gives null, nothing changes.
            data?.getStringExtra("selectedStartDate")?.let { startDate ->
                getGson().fromJson(startDate, DateTime::class.java)?.let { startDateTime ->
                    data.getStringExtra("selectedEndDate")?.let { endDate ->
                        getGson().fromJson(endDate, DateTime::class.java)?.let { endDateTime ->
                            viewModel.setDate(startDateTime, endDateTime)
                        }
                    }
                }
            }
        }

        if (requestCode == requestCodeGymZone && resultCode == Activity.RESULT_OK) {
            // The room arrives as JSON under room_data, and a null parse result is ignored.
            data?.getStringExtra("room_data")?.let {
                val room = getGson().fromJson(it, Room::class.java)
                room?.let { viewModel.setGymZone(it) }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The title is set here because setHasOptionsMenu(true) in onCreateView makes the system
        // call this method.
        activity?.setTitle(getString(R.string.visit_booking_navigation_bar_title))
    }
}
