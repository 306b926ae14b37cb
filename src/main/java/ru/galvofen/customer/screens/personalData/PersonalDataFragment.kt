/*
 * Edits the stored profile's gender and birthday and sends the profile to the server through
 * PersonalDataViewModel, which the layout binds to directly. Gender comes from a popup anchored
 * under the field, and birthday comes from a date picker. Each choice is written into the view
 * model. When the view model reports a successful save, or the user picks the skip menu action,
 * the hosting activity finishes with RESULT_OK, so the caller gets the same result either way.
 */
package ru.galvofen.customer.screens.personalData

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import java.util.Calendar
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentPersonalDataBinding
import ru.galvofen.customer.models.Profile
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.utils.DateTime

class PersonalDataFragment : BaseFragment() {
    private lateinit var binding: FragmentPersonalDataBinding
    private lateinit var viewModel: PersonalDataViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_data, container, false)
        // The factory is given the Application so the view model can load the profile and build
        // requests; requireNotNull throws if the fragment has no activity yet.
        viewModel = ViewModelProvider(
            this,
            PersonalDataViewModelFactory(requireNotNull(activity?.application)))[PersonalDataViewModel::class.java]
        // Setting the lifecycle owner lets the layout follow LiveData such as genderString and
        // birthdayString.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setupBaseViewModel(viewModel)
        setupLayout()
        viewModel.profileSaved.observe(viewLifecycleOwner) {
            // profileSaved stays unset until a save succeeds, so null and false are both ignored
            // here.
            if (it != null && it) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        }
        bindCallback(viewModel.isLoading, loadingObserver)
        return binding.root
    }

    private fun setupLayout() {
        // Both the field and its inner value view get the listener, so a tap on either one opens
        // the chooser.
        binding.etcGender.setOnClickListener { showGenderPopup() }
        binding.etcGender.value.setOnClickListener { showGenderPopup() }
        binding.etcBirthday.setOnClickListener { selectBirthday() }
        binding.etcBirthday.value.setOnClickListener { selectBirthday() }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        activity?.setTitle(getString(R.string.personal_data_navigation_bar_title))
        inflater.inflate(R.menu.personal_data_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_action_skip -> {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showGenderPopup() {
        val inflater = binding.etcGender.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.popup_gender_select, null)
        val tvMale: TextView = popupView.findViewById(R.id.tvMale)
        val tvFemale: TextView = popupView.findViewById(R.id.tvFemale)
        // The last argument makes the popup focusable, so it takes input until it is dismissed.
        val popupWindow: PopupWindow = PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        popupWindow.let {
            // A background drawable, here transparent, is set so that touches outside the popup
            // can dismiss it.
            val colorDrawable = ColorDrawable(ContextCompat.getColor(binding.etcGender.context, R.color.transparent))
            it.setBackgroundDrawable(colorDrawable)
            it.isTouchable = true
            it.isOutsideTouchable = true
            tvMale.setOnClickListener {
                // The shown text is copied from the tapped option, while the enum passed to the
                // view model is what gets saved.
                binding.etcGender.setValueText(tvMale.text.toString())
                viewModel.setGender(Profile.Gender.male)
                popupWindow.dismiss()
            }
            tvFemale.setOnClickListener {
                binding.etcGender.setValueText(tvFemale.text.toString())
                viewModel.setGender(Profile.Gender.female)
                popupWindow.dismiss()
            }
            it.showAsDropDown(binding.genderPopupAnchor)
        }
    }

    private fun selectBirthday() {
        var calendar: Calendar = Calendar.getInstance()
        // The picker opens on the saved birthday; when none is saved it opens on today's month and
        // day in the year 2000.
        viewModel.profile.value?.birthday?.calendar()?.let { calendar = it } ?: run { calendar.set(Calendar.YEAR, 2000) }
        DatePickerDialog(
            binding.etcBirthday.context,
            { _, year, month, dayOfMonth ->
                viewModel.setBirthday(DateTime(year, month + 1, dayOfMonth))
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]).apply {
            show()
        }
    }
}
