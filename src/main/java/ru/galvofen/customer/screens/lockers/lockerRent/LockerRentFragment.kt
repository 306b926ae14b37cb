/*
 * Drives the locker or safe rental screen: it builds a view model from the fragment arguments,
 * turns the view model's navigation LiveData into picker activities and dialogs, and feeds their
 * results back into it. Gym and room choices return through onActivityResult, keyed by request
 * code, and the locker number and start date return through listener objects that receive this
 * fragment. Duration text is parsed on every keystroke and pushed into the view model. A start
 * date enables the duration field, and a change of locker rent clears it. An emitted customer
 * order opens payment, and a successful payment shows a dialog that leaves the screen.
 */
package ru.galvofen.customer.screens.lockers.lockerRent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentLockerRentBinding
import ru.galvofen.customer.dialogs.BarrelPickerDialog
import ru.galvofen.customer.dialogs.CommonDialog
import ru.galvofen.customer.dialogs.DatePickerDialog
import ru.galvofen.customer.models.Gym
import ru.galvofen.customer.models.Locker
import ru.galvofen.customer.models.LockerType
import ru.galvofen.customer.models.Room
import ru.galvofen.customer.network.gson
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.screens.gymPicker.GymPickerActivity
import ru.galvofen.customer.screens.payment.PaymentActivity
import ru.galvofen.customer.screens.roomPicker.RoomPickerActivity
import ru.galvofen.customer.utils.isValidJson
import ru.galvofen.customer.utils.toJsonString

class LockerRentFragment : BaseFragment() {
    lateinit var viewModel: LockerRentViewModel
    private lateinit var binding: FragmentLockerRentBinding

    /**
     * These request codes are how onActivityResult tells the three launched activities apart, so
     * they must stay distinct.
     */
    private val requestCodeGym = 5555
    private val requestCodeRoom = 4444
    private val requestCodePayment = 3333

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        setHasOptionsMenu(true)

        binding = DataBindingUtil.inflate<FragmentLockerRentBinding>(inflater, R.layout.fragment_locker_rent, container, false).apply {
            lifecycleOwner = this@LockerRentFragment
        }

        // A missing argument, or one that is not a LockerType, falls back to LockerType.locker
        // below.
        val lockerType = arguments?.getSerializable(LOCKER_TYPE) as? LockerType
        // When LOCKER_DATA is absent, getString gives null and Gson returns null for it, so
        // initialLocker can be null.
        val initialLocker = gson.fromJson(arguments?.getString(LOCKER_DATA), Locker::class.java)
        // The provider is scoped to this fragment, so the factory runs only when no view model
        // exists yet, and the arguments are read into it that once.
        viewModel = ViewModelProvider(
            this,
            LockerRentViewModelFactory(requireNotNull(this.activity).application, lockerType ?: LockerType.locker, initialLocker)
        ).get(LockerRentViewModel::class.java)

        binding.viewModel = viewModel

        setupBaseViewModel(viewModel)
        bindCallback(viewModel.isLoading(), loadingObserver)

        // A gym passed in as JSON preselects the gym, converted to its simple form before it
        // reaches the view model.
        arguments?.let { arg ->
            if (arg.containsKey(GYM_JSON_DATA)) {
                val gym = gson.fromJson(arg.getString(GYM_JSON_DATA), Gym::class.java)
                viewModel.setGym(gym.toSimpleGym())
            }
        }

        viewModel.showGymPicker.observe(viewLifecycleOwner, Observer {
            // Comparing to true also ignores a null value.
            if (it == true) {
                activity?.let {
                    val intent = Intent(it, GymPickerActivity::class.java).apply {
                        // The picker is limited to one gym, and the current gym's uid goes in as a
                        // one-element JSON array under selected_gyms_ids.
                        putExtra("selection_limit", 1)
                        viewModel.gym.value?.let { gym ->
                            putExtra("selected_gyms_ids", arrayListOf(gym.uid).toJsonString())
                        }
                    }
                    startActivityForResult(intent, requestCodeGym)
                }
                // This is called even when there is no activity and nothing was launched.
                viewModel.navigated()
            }
        })

        viewModel.showRoomPicker.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                context?.let { context ->
                    val intent = Intent(context, RoomPickerActivity::class.java).apply {
                        viewModel.gym.value?.let { gym ->
                            putExtra("gymId", gym.uid)
                        }
                        // The room type is cast to Serializable so it can be put into the intent
                        // extras.
                        putExtra("roomType", viewModel.getRoomType() as Serializable)
                    }
                    startActivityForResult(intent, requestCodeRoom)
                }
                viewModel.navigated()
            }
        })

        viewModel.showLockerPicker.observe(viewLifecycleOwner, Observer {
            // The locker and date pickers react to any non-null value, unlike the gym and room
            // pickers, which need exactly true.
            if (it != null) {
                Log.e("LockerRentFragment", "Selecting locker")
                viewModel.lockerList.value?.let { selectedLockerRents ->
                    val lockerNumbers = selectedLockerRents.mapNotNull { lockerRent -> lockerRent.name }
                    val dialog = BarrelPickerDialog("Choose locker number", ArrayList(lockerNumbers), LockerNumberPickerListener(this))
                    dialog.show(childFragmentManager, "lockerNumberPicker")
                }
                viewModel.navigated()
            }
        })

        viewModel.showDatePicker.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                val dialog = DatePickerDialog()

                // The selectable range is bounded by the selected rent's start and end dates, and
                // any earlier choice is passed in as the preselected date.
                viewModel.selectedLockerRent.value?.startDate?.let {
                    dialog.setMinDate(it)
                }
                viewModel.selectedLockerRent.value?.endDate?.let {
                    dialog.setMaxDate(it)
                }

                viewModel.selectedStartDate.value?.let {
                    dialog.setPreselectedDate(it)
                }

                dialog.setOnDateSetListener(LockerStartDateSetListener(this))

                dialog.show(childFragmentManager, "datePickerDialog")
                viewModel.navigated()
            }
        })

        viewModel.selectedStartDate.observe(viewLifecycleOwner, Observer { dateTime ->
            Log.e("LockerRentFragment", "Start date selected: $dateTime")
            // Duration input is usable only while a start date exists, and a null date disables it
            // again.
            binding.acDurationSelect.enable(dateTime != null)
        })

        binding.acDurationSelect.value.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // not used
            }

            // Every edit is parsed in full. For example, "12" sets 12, while "", "1a" or a value
            // beyond Int range such as "99999999999" throws and sets the duration to null.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    val duration = s.toString().toInt()
                    viewModel.setDuration(duration)
                } catch (e: NumberFormatException) {
                    viewModel.setDuration(null)
                }
            }

        })

        // The order is sent to the payment screen as JSON under "customerOrder", and its result is
        // handled under requestCodePayment.
        viewModel.customerOrder.observe(viewLifecycleOwner, Observer { customerOrder ->
            customerOrder?.let {
                context?.let {
                    val intent = Intent(it, PaymentActivity::class.java).apply {
                        putExtra("customerOrder", customerOrder.toJsonString())
                    }
                    startActivityForResult(intent, requestCodePayment)
                }
                viewModel.navigated()
            }
        })

        // Any change of locker rent, including the first value delivered to a new view, wipes the
        // typed duration. Clearing non-empty text fires the watcher above, which sets the duration
        // to null.
        viewModel.selectedLockerRent.observe(viewLifecycleOwner, Observer {
            binding.acDurationSelect.value.text.clear()
        })

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the first gym of the returned JSON list is used. Invalid JSON or an empty list
        // leaves the current gym unchanged.
        if (requestCode == requestCodeGym && resultCode == Activity.RESULT_OK && data != null) {
            data.getStringExtra("selected_gyms_data")?.let {
                if (it.isValidJson()) {
                    val gyms = gson.fromJson<ArrayList<Gym>>(it, object : TypeToken<ArrayList<Gym>>() {}.type)
                    if (gyms.size > 0) { // If the list is not empty then get the first element
                        viewModel.setGym(gyms[0].toSimpleGym())
                    }
                }
            }
        }
        // A missing or invalid room_data string is ignored, so the room stays as it was.
        if (requestCode == requestCodeRoom && resultCode == Activity.RESULT_OK && data != null) {
            data.getStringExtra("room_data")?.let {
                if (it.isValidJson()) {
                    val room = gson.fromJson(it, Room::class.java)
                    viewModel.setRoom(room)
                }
            }
        }

        // A payment result needs no intent data, and only RESULT_OK shows the success dialog.
        if (requestCode == requestCodePayment && resultCode == Activity.RESULT_OK) {
            val dialog = CommonDialog(getString(R.string.locker_rent_payment_success))
            // Pressing OK and cancelling both end here. dismissAllowingStateLoss avoids the
            // exception a plain dismiss raises once state is saved, and the back press then leaves
            // this screen.
            fun dismissAction() {
                dialog.dismissAllowingStateLoss()
                activity?.let {
                    it.onBackPressed()
                }
            }
            dialog.setOnOkClick {
                dismissAction()
            }
            dialog.setOnCancelListener {
                dismissAction()
            }
            dialog.show(childFragmentManager, "paymentSuccessDialog")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The title depends on the locker type. Because when is used as an expression it must
        // cover every LockerType, so a new type will not compile until a title is added here.
        activity?.setTitle(
            when (viewModel.lockerType) {
                LockerType.locker -> R.string.locker_rent_navigation_bar_locker_title
                LockerType.safe -> R.string.locker_rent_navigation_bar_safe_title
            }
        )
    }

    /**
     * These are the argument keys a caller puts in the bundle to set the type, the initial locker
     * and a preselected gym.
     */
    companion object {
        const val LOCKER_TYPE = "lockerType"
        const val GYM_JSON_DATA = "gymJsonData"
        const val LOCKER_DATA = "lockerData"
    }
}
