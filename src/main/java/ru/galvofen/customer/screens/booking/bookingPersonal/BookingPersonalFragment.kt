/*
 * Runs the personal booking screen. It builds a BookingViewModel, seeds it from the fragment
 * arguments (gym, employee, service, service entry, direction) and then turns the view model's
 * one-shot LiveData events into picker activities, dialogs, payment or sign-in. Each picker
 * returns through onActivityResult, whose result is pushed back into the view model. Every event
 * observer calls viewModel.navigated() after handling so the same event is not acted on again. A
 * local broadcast receiver and an RxJava subscription also feed the view model or react to a
 * completed booking, and both are released in the destroy callbacks.
 */
package ru.galvofen.customer.screens.booking.bookingPersonal

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import io.reactivex.disposables.Disposable

import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentBookingPersonalBinding
import ru.galvofen.customer.dialogs.BookingServiceDialog
import ru.galvofen.customer.dialogs.CommonBottomSheetDialog
import ru.galvofen.customer.models.Employee
import ru.galvofen.customer.models.Gym
import ru.galvofen.customer.models.Service
import ru.galvofen.customer.models.ServiceDirection
import ru.galvofen.customer.models.ServiceEntry
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.network.gson
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.screens.booking.bookingDatePicker.BookingDatePickerActivity
import ru.galvofen.customer.screens.booking.bookingServicePicker.BookingServicePickerActivity
import ru.galvofen.customer.screens.bottomTabs.home.HomeFragment
import ru.galvofen.customer.screens.employee.employeePicker.EmployeePickerActivity
import ru.galvofen.customer.screens.gymPicker.GymPickerActivity
import ru.galvofen.customer.screens.gymPicker.GymPickerViewModel
import ru.galvofen.customer.screens.payment.PaymentActivity
import ru.galvofen.customer.utils.DateTime
import ru.galvofen.customer.utils.FileName
import ru.galvofen.customer.utils.FileUtils
import ru.galvofen.customer.utils.getEmployeeFromIntentData
import ru.galvofen.customer.utils.getGymArrayFromIntentData
import ru.galvofen.customer.utils.getServiceEntryFromIntentData
import ru.galvofen.customer.utils.toJsonString

/**
 * Holds no booking state itself: the selected gym, employee, service entry, date and direction all
 * live in the view model, and the fragment only reads them when building picker intents.
 */
class BookingPersonalFragment : BaseFragment() {


    /**
     * Assigned in onCreateView; onDestroy also reads it, so that method relies on the view having
     * been created first.
     */
    private lateinit var binding: FragmentBookingPersonalBinding

    internal lateinit var viewModel: BookingViewModel

    /**
     * Kept so onDestroyView can dispose the booking-event subscription made in observeViewEvent.
     */
    var eventDisposable: Disposable? = null

    companion object {

        const val TAG = "bookingPersonal"

        /**
         * Argument keys read once in onCreateView; the first four hold JSON strings and the
         * direction is stored as a Serializable.
         */
        const val INPUT_GYM_SIMPLE_DATA = "gymSimpleData"
        const val INPUT_EMPLOYEE_DATA = "employeeData"
        const val INPUT_SERVICE_DATA = "serviceData"
        const val INPUT_SERVICE_ENTRY_DATA = "serviceEntryData"
        const val INPUT_SERVICE_DIRECTION = "serviceDirection"

        const val INTENT_SET_SERVICE_DIRECTION = "setServiceDirection"
    }


    private lateinit var viewModelGymPicker: GymPickerViewModel

    /**
     * Lets other screens change the direction while this one is open; intents without a
     * ServiceDirection extra, or with one of another type, are ignored.
     */
    private val serviceDirectionBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                val serviceDirection = it.getSerializableExtra(INPUT_SERVICE_DIRECTION) as? ServiceDirection
                serviceDirection?.let { viewModel.setServiceDirection(it) }
            }
        }
    }


    /**
     * Each request code marks one launched activity so onActivityResult can route its result; the
     * six values must stay distinct.
     */
    private val requestCodeGym = 1001
    private val requestCodeEmployee = 2002
    private val requestCodeService = 3003
    private val requestCodeDate = 4004
    private val requestCodePayment = 5005
    private val requestCodeSignIn = 6006


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Needed for onCreateOptionsMenu to be called, which supplies the reset action.
        setHasOptionsMenu(true)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_booking_personal, container, false)

        // Lets LiveData used in the data-bound layout update the views.
        binding.setLifecycleOwner(this)

        val application = requireNotNull(this.activity).application
        val viewModelFactory = BookingPersonalViewModelFactory(application)
        // Scoped to this fragment, so the view model outlives view recreation but not the fragment
        // itself.
        viewModel = ViewModelProvider(this, viewModelFactory).get(BookingViewModel::class.java)
        binding.viewModel = viewModel

        setupBaseViewModel(viewModel)

        bindCallback(viewModel.isLoading, loadingObserver)

        // Subscribes before the arguments are applied below, so booking events raised while
        // seeding are not missed.
        observeViewEvent()

        // Gson returns null for a null string, so a missing argument leaves gyma null and takes
        // the fallback branch.
        val gyma = gson.fromJson(arguments?.getString(INPUT_GYM_SIMPLE_DATA), SimpleData::class.java)

        if (gyma != null) {
            Log.d(TAG, "gym: $gyma")
            viewModel.setSelectedGym(gyma)
        }
        else { // fall back to the saved gym, otherwise ask to pick one
            // Reads the gym written by onActivityResult after a previous pick, e.g. a gym chosen
            // last time is reused here when no argument is given.
            val selectedGym = Gym.loadGym(requireContext(), FileName.BookingGym)
            if (selectedGym != null) {
                viewModel.setSelectedGym(selectedGym)
            } else {
                viewModel.showGymPicker()
            }
        }


        val gymEmployee = gson.fromJson(arguments?.getString(INPUT_EMPLOYEE_DATA), Employee::class.java)
        // Passed even when null, so a missing argument sets no employee rather than skipping the
        // call.
        viewModel.setSelectedEmployee(gymEmployee)

        val gymService = gson.fromJson(arguments?.getString(INPUT_SERVICE_DATA), Service::class.java)
        viewModel.loadServiceForBooking(gymService)

        val serviceEntry = gson.fromJson(arguments?.getString(INPUT_SERVICE_ENTRY_DATA), ServiceEntry::class.java)
        viewModel.loadServiceForRepeat(serviceEntry)

        // The safe cast yields null when the key is absent or holds another type.
        val serviceDirection = arguments?.getSerializable(INPUT_SERVICE_DIRECTION) as? ServiceDirection
        viewModel.setServiceDirection(serviceDirection)

        viewModel.showGymPicker.observe(viewLifecycleOwner, Observer {
            it?.let {
                context?.let { context ->

                    val intent = Intent(context, GymPickerActivity::class.java)
                    // Sends the current gym uid as a one-element list; it holds null when no gym
                    // is selected yet.
                    intent.putExtra("selected_gyms_ids", arrayListOf(viewModel.selectedGym.value?.uid))
                    startActivityForResult(intent, requestCodeGym)
                }

                viewModel.navigated()
            }
        })

        viewModel.showEmployeePicker.observe(viewLifecycleOwner, Observer {
            it?.let {
                context?.let { context ->

                    val intent = Intent(context, EmployeePickerActivity::class.java)
                    intent.putExtra("employeeUid", viewModel.selectedEmployee.value?.uid)
                    intent.putExtra("serviceUid", viewModel.selectedServiceEntry.value?.uid)
                    // The employee and service pickers receive the date as a formatted string,
                    // while the date picker below receives its JSON form.
                    intent.putExtra("dateString", viewModel.selectedDate.value?.toString("yyyy-MM-dd'T'HH:mm:ss"))
                    intent.putExtra("gymUid", viewModel.selectedGym.value?.toJsonString())
                    // The direction extra is only added when one is set, unlike the service
                    // picker, which always puts the value.
                    viewModel.serviceDirection.value?.let { direction ->
                        intent.putExtra("serviceDirection", direction)
                    }
                    startActivityForResult(intent, requestCodeEmployee)
                }

                viewModel.navigated()
            }
        })

        viewModel.showServicePicker.observe(viewLifecycleOwner, Observer {
            it?.let {
                context?.let { context ->

                    val intent = Intent(context, BookingServicePickerActivity::class.java)
                    intent.putExtra("gymId", viewModel.selectedGym.value?.uid)
                    intent.putExtra("employeeId", viewModel.selectedEmployee.value?.uid)
                    intent.putExtra("dateString", viewModel.selectedDate.value?.toString("yyyy-MM-dd'T'HH:mm:ss"))
                    intent.putExtra("serviceEntryId", viewModel.selectedServiceEntry.value?.uid)
                    intent.putExtra("serviceDirection", viewModel.serviceDirection.value)
                    startActivityForResult(intent, requestCodeService)
                }

                viewModel.navigated()
            }
        })

        viewModel.showDatePicker.observe(viewLifecycleOwner, Observer {
            it?.let {
                context?.let { context ->

                    val intent = Intent(context, BookingDatePickerActivity::class.java)
                    intent.putExtra("gymId", viewModel.selectedGym.value?.uid)
                    intent.putExtra("employeeId", viewModel.selectedEmployee.value?.uid)
                    intent.putExtra("serviceEntryId", viewModel.selectedServiceEntry.value?.uid)
                    intent.putExtra("dateString", viewModel.selectedDate.value?.toJsonString())
                    startActivityForResult(intent, requestCodeDate)
                }

                viewModel.navigated()
            }
        })


        viewModel.showEmptyGymDialog.observe(viewLifecycleOwner, Observer {
            it?.let {

                // Shows a message that no gym is selected; the dialog itself comes from
                // BaseFragment.
                showErrorDialog(getString(ru.galvofen.customer.R.string.booking_personal_gym_empty_dialog_message))

                viewModel.navigated()
            }
        })

        viewModel.showPriceInfoDialog.observe(viewLifecycleOwner, Observer {
            it?.let {

                val text = getString(ru.galvofen.customer.R.string.booking_personal_price_info)
                val commonBottomSheetDialog = CommonBottomSheetDialog(null, text)
                commonBottomSheetDialog.show(childFragmentManager, "priceInfoDialog")

                viewModel.navigated()
            }
        })


        viewModel.entriesToChoose.observe(viewLifecycleOwner, Observer { selectedChoose ->

            selectedChoose?.let {

                // The listener receives the fragment so a chosen entry can be handed back to it.
                val bookingServiceDialog = BookingServiceDialog(selectedChoose, ServiceEntryClickListener(this@BookingPersonalFragment))
                bookingServiceDialog.show(childFragmentManager, "entriesDialog")

                viewModel.navigated()
            }
        })

        // A non-null request means the order is ready; it is serialised to JSON for the payment
        // screen, whose OK result is handled in onActivityResult.
        viewModel.customerOrderRequestObject.observe(viewLifecycleOwner, Observer {
            it?.let {

                Log.d(TAG, "customer order request: $it")

                activity?.let { activity ->
                    val intent = Intent(activity, PaymentActivity::class.java)
                    intent.putExtra("customerOrder", it.toJsonString())
                    startActivityForResult(intent, requestCodePayment)
                }

                viewModel.navigated()
            }
        })

        viewModel.showUserActivity.observe(viewLifecycleOwner, Observer {
            it?.let {

                activity?.let { activity ->
                    val intent = Intent("showUserActivity")
                    // Date and tab extras are only added when a date is selected; the broadcast is
                    // sent and the activity finished either way.
                    viewModel.selectedDate.value?.apply {
                        intent.putExtra("selectedStartDate", this.toJsonString())
                        intent.putExtra("tabType", HomeFragment.TabType.userActivity)
                    }
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
                    activity.finish()
                }

                viewModel.navigated()
            }
        })


        viewModel.showSignIn.observe(viewLifecycleOwner, Observer {
            it?.let {

                activity?.let { activity ->
                    HostActivityBuilder(activity, FragmentType.SignIn).launchForResult(requestCodeSignIn, this@BookingPersonalFragment)
                }

                viewModel.navigated()
            }
        })


        val intentFilter = IntentFilter("setServiceDirection")
        // Registered on every view creation and unregistered only in onDestroy.
        LocalBroadcastManager.getInstance(binding.root.context).registerReceiver(serviceDirectionBroadcast, intentFilter)



        return binding.root
    }

    private fun initWorldClassGeorgia(binding: FragmentBookingPersonalBinding) {

        binding.acGym.visibility = View.GONE

        viewModelGymPicker.georgiaGym.observe(viewLifecycleOwner, Observer {
            viewModel.setSelectedGym(it.toSimpleGym())
        })
    }


    private fun observeViewEvent() {
        // Only a successful booking request is acted on; other events fall through to the empty
        // branch, and stream errors are logged.
        eventDisposable = viewModel.bookingEvent.subscribe({

            when(it) {
                is BookingEvent.BookingRequestSuccessEvent -> {
                    // Same hand-off as the showUserActivity observer: announce the booked date to
                    // the home screen, then close this activity.
                    activity?.let { activity ->
                        val intent = Intent("showUserActivity")
                        viewModel.selectedDate.value?.apply {
                            intent.putExtra("selectedStartDate", this.toJsonString())
                            intent.putExtra("tabType", HomeFragment.TabType.userActivity)
                        }
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
                        activity.finish()
                    }

                    viewModel.navigated()
                }

                else -> {

                }
            }
        }, {
            Log.e("BookingPersonalFragment", it.message, it)
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        Log.e("BookingPersonalFragment", "On activity result")

        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored entirely, so the previous selections stay as
        // they were.
        if (resultCode == Activity.RESULT_OK) {


            if (requestCode == requestCodeGym) {

                getGymArrayFromIntentData(data)?.let {
                    // Only the first gym is used; it is also written to FileName.BookingGym so a
                    // later open with no gym argument restores it.
                    if (it.isNotEmpty()) {

                        val selectedGym = it.first().toSimpleGym()
                        viewModel.setSelectedGym(selectedGym)

                        context?.let {
                            val fileUtils = FileUtils(it)
                            fileUtils.writeToFile(FileName.BookingGym, selectedGym.toJsonString())
                        }
                    }
                }
            }

            if (requestCode == requestCodeEmployee) {
                val selectedEmployee = getEmployeeFromIntentData(data)
                selectedEmployee?.apply {
                    viewModel.setSelectedEmployee(this)
                }

            }

            if (requestCode == requestCodeService) {
                val selectedServiceEntry = getServiceEntryFromIntentData(data)
                selectedServiceEntry?.apply {
                    viewModel.setSelectedServiceEntry(this)
                }
            }

            if (requestCode == requestCodeDate) {
                val json = data?.getStringExtra("selectedEmployee")
                // Gson yields null when the extra is missing, and that null is passed on to
                // setSelectedDate.
                val selectedDate = gson.fromJson(json, DateTime::class.java)
                viewModel.setSelectedDate(selectedDate)
            }


            if (requestCode == requestCodePayment) {
                // A completed payment triggers the showUserActivity event, handled by the observer
                // in onCreateView.
                viewModel.showUserActivity()
            }

            if (requestCode == requestCodeSignIn) {
                Log.e("BookingPersonalFragment", "On activity result, requestCodeSignIn")
                // Refreshes the profile so a booking attempted before signing in can continue with
                // the new user.
                viewModel.updateUserProfile()
            }

        }
    }


    override fun onDestroyView() {
        super.onDestroyView()

        // Ends the subscription with the view, so booking events no longer reach a fragment
        // without a view.
        eventDisposable?.dispose()
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(ru.galvofen.customer.R.menu.booking_menu, menu)

        // Sets the activity title each time the menu is built.
        activity?.setTitle(ru.galvofen.customer.R.string.booking_personal_navigation_bar_title)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            // Reset is handled but the super result is still returned, so the item is not reported
            // as consumed here.
            R.id.action_reset -> viewModel.reset()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {

        // Uses the binding's context, so this needs onCreateView to have run and assigned binding.
        LocalBroadcastManager.getInstance(binding.root.context).unregisterReceiver(serviceDirectionBroadcast)

        super.onDestroy()
    }
}
