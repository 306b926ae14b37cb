/*
 * Builds the sign-up screen from a data-bound layout and wires it to SignUpViewModel, which holds
 * all form state. Choosing a chain happens in ChainPickerActivity; on return the chain is reloaded
 * and passed to the view model, which may switch the country code and mask. The mask drives the
 * phone field's formatting and length, and the chosen code is selected in the spinner. Error
 * messages and the confirmed phone arrive as one-shot LiveData values: the fragment shows a dialog
 * or launches phone confirmation, then tells the view model to clear the value.
 */
package ru.galvofen.customer.screens.signup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.customer.R
import ru.galvofen.customer.adapters.CountryCodeSpinnerAdapter
import ru.galvofen.customer.databinding.FragmentSignUpBinding
import ru.galvofen.customer.dialogs.CommonDialog
import ru.galvofen.customer.models.Chain
import ru.galvofen.customer.models.CountryCode
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.screens.chainPicker.ChainPickerActivity
import ru.galvofen.customer.utils.MaskWatcher

class SignUpFragment : BaseFragment() {

    private val maskWatcher = MaskWatcher()
    private lateinit var binding: FragmentSignUpBinding
    private lateinit var viewModel: SignUpViewModel

    companion object {
        /**
         * Request code that onActivityResult matches to recognise the chain picker's result.
         */
        private const val REQUEST_CODE_CHAIN = 1099
    }

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, container, false)
        binding.lifecycleOwner = this

        // The factory supplies the Application, so the view model survives configuration changes
        // with this fragment as owner.
        viewModel = ViewModelProvider(this, SignUpViewModelFactory(requireNotNull(activity).application)).get(SignUpViewModel::class.java)
        binding.viewModel = viewModel

        binding.tvCity.setOnClickListener {
            startActivityForResult(Intent(requireContext(), ChainPickerActivity::class.java), REQUEST_CODE_CHAIN)
        }

        binding.etPhone.addTextChangedListener(maskWatcher)
        // Each new mask clears the phone first, so digits typed under the old mask aren't kept.
        // The input is then capped at the mask's length: "(###)###-##-##" allows 14 characters.
        viewModel.mask.observe(viewLifecycleOwner, {
            binding.etPhone.text?.clear()
            maskWatcher.setMask(it)
            binding.etPhone.filters = arrayOf(InputFilter.LengthFilter(it.length))
        })

        // Rebuilt whenever the chain changes, filling the HTML string with the button title and
        // the chain's pdn and rules values.
        viewModel.chain.observe(viewLifecycleOwner, { binding.tvRules.text = HtmlCompat.fromHtml(getString(R.string.sign_in_confirmation_text, getString(R.string.sign_up_continue_button_title), it.pdn, it.rules), HtmlCompat.FROM_HTML_MODE_COMPACT) })
        // Tapping the text toggles the checkbox, so the whole sentence acts as its label.
        binding.tvRules.setOnClickListener {
            binding.chRules.isChecked = !binding.chRules.isChecked
        }
        // Needed so links inside the HTML text respond to taps.
        binding.tvRules.movementMethod = LinkMovementMethod.getInstance()

        // Starts empty and is filled by the countryCodeList observer below, whose initial value is
        // the view model's single "+7" entry.
        val spinnerAdapter = CountryCodeSpinnerAdapter(requireContext(), ArrayList())
        binding.spinnerCountryCode.adapter = spinnerAdapter
        binding.spinnerCountryCode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.setCountryCode(parent?.getItemAtPosition(position) as CountryCode)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // Reload the country code list when the user releases a touch on the spinner
        binding.spinnerCountryCode.setOnTouchListener { v, event ->
            v.performClick()
            // Only ACTION_UP triggers a request, so a single touch gesture fetches once rather
            // than on every move event.
            if (event.action == MotionEvent.ACTION_UP) {
                viewModel.obtainMaskList()
            }
            // Returning false leaves the touch to the spinner, so its dropdown still opens.
            false
        }
        viewModel.countryCodeList.observe(viewLifecycleOwner, { countryCode ->
            if (countryCode != null) spinnerAdapter.items = countryCode
        })

        // The code is added to the adapter before the search, so a code from the chain can be
        // selected even if the fetched list lacks it. If the selected position changes, the
        // spinner calls onItemSelected, which passes the code back to setCountryCode.
        viewModel.countryCode.observe(viewLifecycleOwner, { countryCode ->
            (binding.spinnerCountryCode.adapter as CountryCodeSpinnerAdapter).addItem(countryCode)
            (binding.spinnerCountryCode.adapter as CountryCodeSpinnerAdapter).items.forEachIndexed { index, code ->
                if (countryCode.code == code.code) binding.spinnerCountryCode.setSelection(index)
            }
        })

        viewModel.phoneToConfirm.observe(viewLifecycleOwner, {
            // Null or empty means there is no pending navigation, including after
            // navigatedToPhoneConfirmation resets the value.
            if (!it.isNullOrEmpty()) {
                activity?.let { activity ->
                    HostActivityBuilder(activity, FragmentType.PhoneConfirmation)
                            .bundle(Bundle().apply { putString("phone_to_confirm", it) })
                            .launch()
                    // Resetting the value stops a recreated view from launching the confirmation
                    // screen again.
                    viewModel.navigatedToPhoneConfirmation()
                }
            }
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, {
            // Null is the cleared state set by errorDialogShowed.
            if (it != null) showMessageDialog(it)
        })

        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The chain is read back with Chain.load rather than from the result intent. Other
        // requests and cancelled results are only passed to super.
        if (requestCode == REQUEST_CODE_CHAIN && resultCode == Activity.RESULT_OK) {
            try {
                Chain.load(requireContext())?.let { viewModel.setChain(it) }
            } catch (ex: IllegalStateException) {
                ex.printStackTrace()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showMessageDialog(message: String) {
        CommonDialog(message).show(childFragmentManager, "CommonDialog")
        // Clearing right after showing keeps the same message from reopening the dialog when the
        // observer fires again.
        viewModel.errorDialogShowed()
    }

    @Suppress("UNUSED")
    private fun initWorldClassGeorgia(binding: FragmentSignUpBinding) {
        binding.spinnerCountryCode.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.transparent))
        binding.tvChooseACity.visibility = View.GONE
        binding.tvCity.visibility = View.GONE
        binding.vSeparator.visibility = View.GONE
    }
}
