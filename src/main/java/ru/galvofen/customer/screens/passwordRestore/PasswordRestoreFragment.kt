/*
 * Runs the password-restore screen by binding its layout to PasswordRestoreViewModel and turning
 * the view model's LiveData into UI actions. A new phone mask clears and re-limits the phone
 * field. A sent-SMS event or an error message opens a message dialog, and a user list opens a
 * picker whose choice goes back to the view model. Tapping the city field starts
 * ChainPickerActivity; on success the chain is read back with Chain.load and passed to the view
 * model.
 */
package ru.galvofen.customer.screens.passwordRestore

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.customer.R
import ru.galvofen.customer.adapters.CountryCodeSpinnerAdapter
import ru.galvofen.customer.databinding.FragmentPasswordRestoreBinding
import ru.galvofen.customer.dialogs.CommonDialog
import ru.galvofen.customer.dialogs.OnDataClickListener
import ru.galvofen.customer.dialogs.PickerDialog
import ru.galvofen.customer.models.Chain
import ru.galvofen.customer.models.CountryCode
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.screens.chainPicker.ChainPickerActivity
import ru.galvofen.customer.utils.MaskWatcher

/**
 * Класс представления, отвечающий за восстановление пароля
 */
class PasswordRestoreFragment : BaseFragment() {
    companion object {
        /**
         * Matched in onActivityResult to recognise the chain picker's result.
         */
        private const val REQUEST_CODE_CHAIN = 1099
    }

    private lateinit var binding: FragmentPasswordRestoreBinding
    private lateinit var viewModel: PasswordRestoreViewModel
    /**
     * A single watcher is attached to etPhone once and only reconfigured through setMask on each
     * mask change.
     */
    private val maskWatcher = MaskWatcher()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_password_restore, container, false)
        binding.lifecycleOwner = this
        val factory = PasswordRestoreViewModelFactory(requireNotNull(this.activity).application)
        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // is alive.
        viewModel = ViewModelProvider(this, factory).get(PasswordRestoreViewModel::class.java)
        binding.viewModel = viewModel
        binding.tvCity.setOnClickListener {
            startActivityForResult(Intent(requireContext(), ChainPickerActivity::class.java),
                    REQUEST_CODE_CHAIN)
        }
        binding.etPhone.addTextChangedListener(maskWatcher)
        // The field is cleared before the new mask is applied, so no digits formatted by the old
        // mask remain; the length filter equals the mask length, e.g. a 15-character mask caps
        // input at 15 characters.
        viewModel.mask.observe(this, Observer { phoneMask ->
            binding.etPhone.text?.clear()
            maskWatcher.setMask(phoneMask)
            binding.etPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(phoneMask.length))
        })
        // Only a true value opens the dialog; showMessageDialog then clears errorMessage through
        // the view model.
        viewModel.eventSmsSent.observe(this, Observer { smsSent ->
            if (smsSent) showMessageDialog(getString(R.string.restore_password_alert_message))
        })
        viewModel.users.observe(this, Observer { users ->
            if (users != null) showUserPickerDialog(users)
        })
        viewModel.errorMessage.observe(this, Observer { errorMessage ->
            if (errorMessage != null) showMessageDialog(errorMessage)
        })
        // Reads the list's current value once; if it is null at this point, the spinner gets no
        // adapter or listener.
        viewModel.countryCodeList.value?.let { countryCodeList ->
            binding.spinnerCountryCode.adapter = CountryCodeSpinnerAdapter(requireContext(), countryCodeList)
            binding.spinnerCountryCode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Stores the picked code and mask in the view model, which fires the mask
                    // observer above.
                    viewModel.setPhoneMask(parent?.getItemAtPosition(position) as CountryCode)
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The picked chain is loaded from storage, not from the result intent; a null chain leaves
        // the current one unchanged.
        if (requestCode == REQUEST_CODE_CHAIN && resultCode == Activity.RESULT_OK) {
            try {
                val chain = Chain.load(requireContext())
                if (chain != null) viewModel.setSelectedChain(chain)
            } catch (exception: IllegalStateException) {
                // An IllegalStateException, such as requireContext on a detached fragment, is only
                // logged.
                exception.printStackTrace()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showUserPickerDialog(users: ArrayList<SimpleData>) {
        // Picking an account sets its uid, and setUserUid immediately sends the restore request
        // again with that uid.
        val dialog = PickerDialog(users, getString(R.string.restore_password_choose_account_alert_title))
        dialog.setOnItemClickListener(object : OnDataClickListener {
            override fun onDataClick(data: Any?) {
                if (data is SimpleData) viewModel.setUserUid(data.uid)
            }
        })
        dialog.show(childFragmentManager, "PickUserDialog")
    }

    private fun showMessageDialog(message: String) {
        CommonDialog(message).show(childFragmentManager, "CommonDialog")
        // Resets errorMessage to null after showing it, so the same text is not shown again when
        // the observer re-delivers; the error observer skips null.
        viewModel.errorDialogShowed()
    }
}
