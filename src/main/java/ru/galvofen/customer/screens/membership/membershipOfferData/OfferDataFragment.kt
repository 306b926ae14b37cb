/*
 * Collects a customer's personal and identity-document data for a membership order, then passes
 * the order on to the gifts picker screen. onCreateView builds the binding and OfferDataViewModel
 * and restores the price item request object from a JSON argument. It then observes the view
 * model's LiveData: offer data fills the birthday, gender and document spinner; the selected
 * document fills the field list; an empty-required-fields flag opens a dialog; and confirmation
 * launches GiftsPicker with the request object serialized under the same key. Gender and date
 * choices go back through setGender and setBirthday, and every date picker here, including those
 * opened from document fields, goes through showDatePicker.
 */
package ru.galvofen.customer.screens.membership.membershipOfferData

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Calendar
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentOfferDataBinding
import ru.galvofen.customer.dialogs.CommonDialog
import ru.galvofen.customer.models.MembershipCustomerType
import ru.galvofen.customer.models.MembershipPriceItemRequestObject
import ru.galvofen.customer.models.OfferDataDocument
import ru.galvofen.customer.models.Profile
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.network.gson
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.screens.membership.membershipOrder.MembershipOrderData
import ru.galvofen.customer.utils.DateTime
import ru.galvofen.customer.utils.toJsonString
import ru.galvofen.customer.widgets.EditTextCard

class OfferDataFragment: BaseFragment() {
    private lateinit var viewModel: OfferDataViewModel
    private lateinit var binding: FragmentOfferDataBinding
    /**
     * The adapter is created once per fragment and reused for every selected document. Its
     * listener looks up the context at click time, so no picker opens once the fragment is
     * detached.
     */
    private val adapterFields = DocumentFieldAdapter(ArrayList(), object: DocumentFieldAdapter.DatePickerListener {
        override fun onClick(date: DateTime?, dateSetListener: DatePickerDialog.OnDateSetListener) {
            context?.let { context -> showDatePicker(context, date, dateSetListener) }
        }
    })
    companion object {
        // The same key reads the incoming request object and passes it on to GiftsPicker, so both
        // screens must agree on it.
        const val INPUT_MEMBERSHIP_PRICE_ITEM_REQUEST_OBJECT_DATA = "PriceItemRequestObject"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offer_data, container, false)
        binding.lifecycleOwner = this
        // requireNotNull throws IllegalArgumentException if the fragment has no activity at this
        // point.
        val viewModelFactory = OfferDataViewModelFactory(requireNotNull(activity).application)
        viewModel = ViewModelProvider(this, viewModelFactory)[OfferDataViewModel::class.java]
        binding.viewModel = viewModel
        setupBaseViewModel(viewModel)
        setupLayout()
        bindCallback(viewModel.isLoading(), loadingObserver)
        viewModel.loadData()

        // With no arguments or no string under the key, getString gives null and Gson's fromJson
        // returns null, so setRequestObject is skipped.
        val data = gson.fromJson(arguments?.getString(INPUT_MEMBERSHIP_PRICE_ITEM_REQUEST_OBJECT_DATA), MembershipPriceItemRequestObject::class.java)
        if (data != null) {
            viewModel.setRequestObject(data)
        }

        viewModel.offerData.observe(viewLifecycleOwner, Observer { offerData ->
            if (offerData == null) return@Observer
            // The date is shown as day.month.year with zero padding, for example "05.03.1990". A
            // null birth date leaves the text empty.
            binding.etcBirthday.setValueText(if (offerData.birthDate != null) offerData.birthDate?.toString("dd.MM.yyyy") ?: "" else "")
            offerData.gender?.let { binding.etcGender.setValueText(getString(it.localizedRes)) }
            if (offerData.documents != null) {
                // Null entries are dropped and the rest are sorted ascending by order.
                // compareValues puts null orders first, so orders 2, null, 1 become null, 1, 2.
                offerData.documents.filterNotNull().let { documents ->
                    setupDocumentsSpinner(ArrayList(documents.sortedWith(Comparator { a, b -> compareValues(a.order, b.order)} )))
                }
            }
        })
        viewModel.selectedDocument.observe(viewLifecycleOwner, Observer { selectedDocument ->
            if (selectedDocument == null) return@Observer
            selectedDocument.fields?.filterNotNull()?.let { fields ->
                context?.let {
                    // The layout manager and adapter are set again on every selection. setItems
                    // then replaces the shown fields with those of the new document.
                    binding.rvFields.layoutManager = LinearLayoutManager(it)
                    binding.rvFields.adapter = adapterFields
                    adapterFields.setItems(ArrayList(fields))
                }
            }
        })

        viewModel.hasEmptyRequiredFields.observe(viewLifecycleOwner, Observer { hasEmptyFields ->
            if (hasEmptyFields != true) return@Observer
            val message = getString(R.string.offer_data_empty_fields_alert)
            CommonDialog(message).show(childFragmentManager, "emptyFieldsDialog")
        })

        viewModel.offerDataConfirmed.observe(viewLifecycleOwner, Observer { confirmed ->
            if (confirmed != true) return@Observer
            activity?.let { activity ->
                val bundle = Bundle()
                bundle.putString(INPUT_MEMBERSHIP_PRICE_ITEM_REQUEST_OBJECT_DATA, viewModel.getRequestObject()?.toJsonString())
                HostActivityBuilder(activity, FragmentType.GiftsPicker).bundle(bundle).launch()
            }
            // This runs after the launch attempt, whether or not an activity was available.
            viewModel.navigated()
        })

        // The owner hint is hidden only for the self customer type; for any other type it keeps
        // its layout visibility.
        if (MembershipOrderData.customerType == MembershipCustomerType.self) {
            binding.tvOwnerHint.visibility = TextView.GONE
        }

        return binding.root
    }

    private fun setupLayout() {
        binding.etcGender.setOnClickListener { showGenderPopup() }
        // Both the card and its inner value view open the popup, so a tap on either one works.
        binding.etcGender.value.setOnClickListener { showGenderPopup() }

        // The birthday click listeners are attached only if a context exists when setupLayout
        // runs.
        context?.let { nullsafeContext ->
            val datePicker = DatePickerDialog.OnDateSetListener { _, year, month, day ->
                viewModel.setBirthday(DateTime(year, month+1, day))
            }
            // DatePickerDialog months are zero-based, so the listener above adds 1. Picking March
            // arrives as month 2 and is stored as DateTime(year, 3, day).
            binding.etcBirthday.setOnClickListener { showDatePicker(nullsafeContext, viewModel.offerData.value?.birthDate, datePicker) }
            binding.etcBirthday.value.setOnClickListener { showDatePicker(nullsafeContext, viewModel.offerData.value?.birthDate, datePicker) }
        }

        // Each card gets its own RequiredFieldTextWatcher bound to that card.
        binding.etcBirthday.value.addTextChangedListener(getTextWatcher(binding.etcBirthday))
        binding.etcFirstName.value.addTextChangedListener(getTextWatcher(binding.etcFirstName))
        binding.etcLastName.value.addTextChangedListener(getTextWatcher(binding.etcLastName))
        binding.etcGender.value.addTextChangedListener(getTextWatcher(binding.etcGender))
        binding.etcEmail.value.addTextChangedListener(getTextWatcher(binding.etcEmail))
        binding.etcAddress.value.addTextChangedListener(getTextWatcher(binding.etcAddress))
    }

    private fun getTextWatcher(card: EditTextCard): TextWatcher {
        return RequiredFieldTextWatcher(card)
    }

    /**
     * Documents whose type or type name is null get no spinner entry. A selection is mapped back
     * by name, so with duplicate names the first document in sorted order wins.
     */
    private fun setupDocumentsSpinner(documents: ArrayList<OfferDataDocument>) {
        val spinnerItems = ArrayList<String>()
        documents.forEach { document ->
            document.type?.name?.let { spinnerItems.add(it) }
        }

        context?.let {
            val adapter = ArrayAdapter(it, R.layout.item_simple_spinner_text_view, spinnerItems)
            binding.spDocuments.adapter = adapter
            binding.spDocuments.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, pos: Int, p3: Long) {
                    // find returns null when no document's type name equals the selected item, and
                    // that null is passed on unchanged.
                    viewModel.setSelectedDocument(documents.find { document -> document.type?.name == p0?.getItemAtPosition(pos) })
                }

                override fun onNothingSelected(p0: AdapterView<*>?) { }
            }
        }
    }

    private fun showGenderPopup() {
        val layoutInflater = binding.etcGender.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val inView = layoutInflater.inflate(R.layout.popup_gender_select, null)
        val cardMale: TextView = inView.findViewById(R.id.tvMale)
        val cardFemale: TextView = inView.findViewById(R.id.tvFemale)
        // The last argument makes the popup focusable, so it receives touches while shown.
        val popupWindow = PopupWindow(inView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)
        // A background drawable is set so that outside touches can dismiss the popup. It is
        // transparent, so only the inflated layout is visible.
        popupWindow.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(binding.etcGender.context, R.color.transparent)))
        popupWindow.isTouchable = true
        popupWindow.isOutsideTouchable = true

        cardMale.setOnClickListener {
            // The card shows the label's own text, while the view model receives the matching
            // Gender enum value.
            binding.etcGender.setValueText(cardMale.text.toString())
            viewModel.setGender(Profile.Gender.male)
            popupWindow.dismiss()
        }
        cardFemale.setOnClickListener {
            binding.etcGender.setValueText(cardFemale.text.toString())
            viewModel.setGender(Profile.Gender.female)
            popupWindow.dismiss()
        }

        popupWindow.showAsDropDown(binding.genderPopupAnchor)
    }

    private fun showDatePicker(context: Context, preselectedDate: DateTime?, dateSetListener: DatePickerDialog.OnDateSetListener) {
        // With no preselected date, the picker opens on today's day and month, but in the year
        // 2000.
        val calendar = preselectedDate?.calendar() ?: Calendar.getInstance().apply {
            set(Calendar.YEAR, 2000)
        }
        val year: Int = calendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, which matches what DatePickerDialog expects, so no
        // adjustment is needed here.
        val month: Int = calendar[Calendar.MONTH]
        val day: Int = calendar[Calendar.DAY_OF_MONTH]
        DatePickerDialog(context, dateSetListener, year, month, day).show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // This runs only because setHasOptionsMenu(true) is called in onCreateView, and the title
        // is set each time the menu is created.
        activity?.setTitle(R.string.offer_data_navigation_bar_title)
    }
}
