/*
 * Runs a form for registering a new customer, backed by CustomerRegistrationViewModel through data
 * binding, and hands the outcome back to the caller through setResult. onCreate builds the binding
 * and view model, then observes two LiveData streams: requiredEmptyFields, to mark missing inputs,
 * and newCustomer, to react to the server's reply. The gender popup, the birthday picker and the
 * relation spinner write their choices straight into the view model. A created customer ends the
 * activity with a JSON extra, while an "already exists" error ends it with a phone or user code
 * once its dialog is cancelled. The isLoading callback added in onCreate must be removed in
 * onDestroy.
 */
package ru.galvofen.customer.screens.membership.customerPicker.customerRegistration

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import java.util.Calendar
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.ActivityCustomerRegistrationBinding
import ru.galvofen.customer.dialogs.CommonDialog
import ru.galvofen.customer.models.NewCustomerError
import ru.galvofen.customer.models.NewCustomerRequestResponse
import ru.galvofen.customer.models.Profile
import ru.galvofen.customer.models.RelationType
import ru.galvofen.customer.screens.BaseActivity
import ru.galvofen.customer.utils.DateTime
import ru.galvofen.customer.utils.setTxtColor
import ru.galvofen.customer.utils.shakeHorizontal
import ru.galvofen.customer.utils.toJsonString

class CustomerRegistrationActivity : BaseActivity() {

    private lateinit var binding: ActivityCustomerRegistrationBinding
    /**
     * Nullable and assigned only in onCreate, so every later use goes through a safe call.
     */
    private var viewModel: CustomerRegistrationViewModel? = null

    /**
     * Keys of the result Intent extras; each result path sets at most one of them.
     */
    companion object {
        const val OUTPUT_SIMPLE_DATA_CUSTOMER = "simpleDataCustomer"
        const val OUTPUT_USER_CODE = "userCode"
        const val OUTPUT_PHONE = "phone"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_registration)
        binding.lifecycleOwner = this

        val application = requireNotNull(this).application

        // The factory gets the Application so the view model can be built with it.
        val viewModelFactory = CustomerRegistrationViewModelFactory(application)
        viewModel = ViewModelProvider(
            this, viewModelFactory
        )[CustomerRegistrationViewModel::class.java]
        binding.viewModel = viewModel

        // The view model is wired up before observers are added, so setupBaseViewModel and the
        // toolbar are ready when the first emission arrives.
        viewModel?.let { viewModel ->
            setupBaseViewModel(viewModel)
            configureToolbar(true)
            // Paired with the removal in onDestroy, which keeps the callback from holding this
            // activity after it is gone.
            viewModel.isLoading.addOnPropertyChangedCallback(loadingObserver)
            setupLayout()

            // Each emission first restores the title colours, then marks every listed field. Since
            // each branch calls requestFocus, focus ends on the last field in the list.
            viewModel.requiredEmptyFields.observe(this) {
                resetFields()
                it?.let { fields ->
                    for (field in fields) {
                        // RequiredFields values without a branch here get no visual marker.
                        when (field) {
                            CustomerRegistrationViewModel.RequiredFields.LastName -> {
                                binding.etcLastName.title.setTxtColor(R.color.red)
                                binding.etcLastName.value.requestFocus()
                                binding.etcLastName.shakeHorizontal()
                            }
                            CustomerRegistrationViewModel.RequiredFields.FirstName -> {
                                binding.etcFirstName.title.setTxtColor(R.color.red)
                                binding.etcFirstName.value.requestFocus()
                                binding.etcFirstName.shakeHorizontal()
                            }
                            CustomerRegistrationViewModel.RequiredFields.Gender -> {
                                binding.etcGender.title.setTxtColor(R.color.red)
                                binding.etcGender.value.requestFocus()
                                binding.etcGender.shakeHorizontal()
                            }
                            CustomerRegistrationViewModel.RequiredFields.Birthday -> {
                                binding.etcBirthday.title.setTxtColor(R.color.red)
                                binding.etcBirthday.value.requestFocus()
                                binding.etcBirthday.shakeHorizontal()
                            }
                            CustomerRegistrationViewModel.RequiredFields.Phone -> {
                                binding.etcPhone.title.setTxtColor(R.color.red)
                                binding.etcPhone.value.requestFocus()
                                binding.etcPhone.shakeHorizontal()
                            }
                            else -> {}
                        }
                    }
                }
            }

            // The error and the uid are checked independently of each other, so a reply that has
            // neither does nothing.
            viewModel.newCustomer.observe(this) { response ->
                response?.let { responseObj ->
                    responseObj.error?.let {
                        when (it) {
                            // Both conflict errors share one dialog. It decides on cancel which
                            // extra to return.
                            NewCustomerError.CustomerAlreadyExistPhone,
                            NewCustomerError.CustomerAlreadyExistName -> {
                                showExistsErrorDialog(responseObj)
                            }
                            NewCustomerError.IncorrectParameter -> {
                                // The message text comes from the error's own string resource.
                                val errorMessage = this@CustomerRegistrationActivity.resources.getString(it.descriptionRes)
                                showErrorDialog(errorMessage)
                            }
                            else -> {}
                        }
                    }
                    // A non-null uid marks success. The uid itself is not returned; the current
                    // profile is converted to simple data with Search name options and serialized
                    // to JSON.
                    responseObj.uid?.let { _ ->
                        val intent = Intent()
                        intent.putExtra(
                            OUTPUT_SIMPLE_DATA_CUSTOMER,
                            viewModel.profile.value?.toSimpleData(Profile.NameOptions.Search)
                                .toJsonString()
                        )
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }

        // Formats the phone number as it is typed, using the device locale's rules.
        binding.etcPhone.value.addTextChangedListener(PhoneNumberFormattingTextWatcher())
            setupRelationsSpinner()
    }

    override fun onDestroy() {
        viewModel?.isLoading?.removeOnPropertyChangedCallback(loadingObserver)
        super.onDestroy()
    }

    /**
     * Items appear in RelationType.values() order, shown by their localized names.
     */
    private fun setupRelationsSpinner() {
        val displayedElements = mutableListOf<String>()
        RelationType.values().forEach { displayedElements.add(this@CustomerRegistrationActivity.getString(it.nameRes)) }
        var selectedElement: RelationType? = null

        val adapter = ArrayAdapter(
            this@CustomerRegistrationActivity,
            R.layout.item_simple_spinner_text_view,
            displayedElements
        )
        binding.spRelationType.adapter = adapter
        binding.spRelationType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // The chosen type is found by comparing the displayed string with each localized name,
            // and the first match wins. For example, pos 2 holds the name of the third enum
            // constant, so that constant is chosen. When no name matches, null is sent to the view
            // model.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                selectedElement = null
                for (type in RelationType.values()) {
                    // spinner items are the localized relation names
                    if (parent != null && parent.getItemAtPosition(pos) == getString(type.nameRes)) {
                        selectedElement = type
                        break
                    }
                }

                (viewModel as? CustomerRegistrationViewModel)?.let {
                    it.setRelationType(selectedElement)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                //Do nothing
            }
        }
    }

    /**
     * Resets the title colours before a new set of empty fields is marked.
     */
    private fun resetFields() {
        binding.etcLastName.title.setTxtColor(R.color.textLight)
        binding.etcFirstName.title.setTxtColor(R.color.textLight)
        binding.etcPhone.title.setTxtColor(R.color.textLight)
        binding.etcEmail.title.setTxtColor(R.color.textLight)
        binding.root.refreshDrawableState()
    }

    /**
     * Both the container and its inner value view get the same listener, so a tap anywhere on the
     * field opens the chooser.
     */
    private fun setupLayout() {
        binding.etcGender.setOnClickListener {
            showGenderPopup()
        }
        binding.etcGender.value.setOnClickListener {
            showGenderPopup()
        }

        binding.etcBirthday.setOnClickListener {
            selectBirthday()
        }
        binding.etcBirthday.value.setOnClickListener {
            selectBirthday()
        }
    }

    private fun showGenderPopup() {
        val inflater =
            binding.etcGender.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.popup_gender_select, null)

        val maleText = popupView.findViewById<TextView>(R.id.tvMale)
        val femaleText = popupView.findViewById<TextView>(R.id.tvFemale)

        // The last argument makes the popup focusable, so it takes input until it is dismissed.
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        // A background drawable is set so that touches outside the popup can dismiss it;
        // transparent keeps it invisible.
        popupWindow.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    binding.etcGender.context,
                    R.color.transparent
                )
            )
        )
        popupWindow.isTouchable = true
        popupWindow.isOutsideTouchable = true

        maleText.setOnClickListener {
            // The field shows the popup's label text, while the view model receives the enum
            // value.
            binding.etcGender.setValueText(maleText.text.toString())
            viewModel?.setGender(Profile.Gender.male)
            popupWindow.dismiss()
        }

        femaleText.setOnClickListener {
            binding.etcGender.setValueText(femaleText.text.toString())
            viewModel?.setGender(Profile.Gender.female)
            popupWindow.dismiss()
        }

        // Opens below the dedicated anchor view rather than below the field itself.
        popupWindow.showAsDropDown(binding.genderPopupAnchor)
    }

    private fun selectBirthday() {
        // Starts from the stored birthday if there is one. Otherwise it starts from today's day
        // and month in the year 2000; for 15 March, the picker opens at 15 March 2000.
        val calendar = viewModel?.profile?.value?.birthday?.calendar()
            ?: Calendar.getInstance().apply {
                set(Calendar.YEAR, 2000)
            }
        // The picker's month is zero-based and DateTime takes month + 1, so January (0) becomes 1.
        val dataSetListener =
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                viewModel?.setBirthday(DateTime(year, month + 1, dayOfMonth))
            }
        val dialog = DatePickerDialog(
            binding.etcBirthday.context,
            dataSetListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        dialog.show()
    }

    private fun showExistsErrorDialog(response: NewCustomerRequestResponse) {

        // Falls back to a generic message when the response carries no error.
        val descriptionRes = response.error?.descriptionRes ?: R.string.error_something_wrong
        val button1Title =
            this.getString(R.string.customer_registration_exists_dialog_button_choose)
        val commonDialog = CommonDialog(this.getString(descriptionRes), null, true, button1Title)
        // The result is delivered only when the dialog is cancelled. A phone conflict returns the
        // entered phone and a name conflict returns the server's userCode, so the caller can pick
        // the existing customer.
        commonDialog.setOnCancelListener {
            val intent = Intent()
            if (response.error == NewCustomerError.CustomerAlreadyExistPhone) {
                intent.putExtra(OUTPUT_PHONE, viewModel?.profile?.value?.phone)
            }
            if (response.error == NewCustomerError.CustomerAlreadyExistName) {
                intent.putExtra(OUTPUT_USER_CODE, response.userCode)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
        commonDialog.show(this@CustomerRegistrationActivity.supportFragmentManager, "customerExistsDialog")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        // The screen title is set here each time the options menu is created.
        title = resources.getString(R.string.customer_registration_navigation_bar_title)

        return super.onCreateOptionsMenu(menu)
    }
}
