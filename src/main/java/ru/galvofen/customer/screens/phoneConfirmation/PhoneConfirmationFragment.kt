/*
 * Runs the SMS-code entry screen: it builds the view model with the phone number from the fragment
 * arguments, binds it to the layout and reacts to its LiveData outcomes. Each navigation observer
 * either launches the next screen or finishes the activity with RESULT_OK, then calls navigated()
 * so the view model drops that event. Typing a fourth character submits the code through
 * confirm(). A true startSmsRetriever value starts the Play services SMS retriever.
 */
package ru.galvofen.customer.screens.phoneConfirmation

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.auth.api.phone.SmsRetriever

import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentPhoneConfirmationBinding
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.screens.BaseFragment

class PhoneConfirmationFragment: BaseFragment() {

    private lateinit var binding: FragmentPhoneConfirmationBinding

    private lateinit var viewModel: PhoneConfirmationViewModel

    companion object {

        const val PHONE_TO_CONFIRM = "phone_to_confirm"

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)

        // A missing key gives an empty string, but a present key can still give null, which the
        // view model's nullable phone accepts.
        val phone = if (this.arguments?.containsKey(PHONE_TO_CONFIRM) == true)
            this.arguments?.getString(PHONE_TO_CONFIRM) else ""

        // requireNotNull throws if the fragment has no activity at this point.
        val application = requireNotNull(this.activity).application
        val factory =
            PhoneConfirmationViewModelFactory(
                application,
                phone
            )
        // The provider returns the same instance across configuration changes, so the factory and
        // its phone argument are used only on first creation.
        viewModel = ViewModelProvider(this, factory)[PhoneConfirmationViewModel::class.java]

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_phone_confirmation, container, false)

        // A lifecycle owner lets the layout's LiveData expressions update on their own.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The view model sets this to true when it is created and after each successful resend, so
        // a retriever is started for every expected SMS.
        viewModel.startSmsRetriever.observe(viewLifecycleOwner, {
            if (it == true) {
                startSmsListener()
            }
        })
        viewModel.smsCodeConfirmed.observe(viewLifecycleOwner, { confirmed ->
            if (confirmed) {
                // RESULT_OK tells the calling activity that the phone was confirmed.
                this.activity?.setResult(Activity.RESULT_OK)
                this.activity?.finish()
                // Clearing the event keeps a re-attached observer from finishing or navigating a
                // second time.
                viewModel.navigated()
            }
        })
        // The view model only sets PersonalData here, when the returned profile lacks personal
        // data; the screen opens with hideBackButton().
        viewModel.fragmentType.observe(viewLifecycleOwner, {
            if (it != null) {
                this.activity?.let { activity ->
                    HostActivityBuilder(activity, it).hideBackButton().launch()
                    viewModel.navigated()
                }
            }
        })
        // A non-empty user list means the number has several accounts, so the list JSON and the
        // phone go to the account selection screen.
        viewModel.userListJson.observe(viewLifecycleOwner, {
            if (it != null) {
                this.activity?.let { activity ->
                    val bundle = Bundle()
                    bundle.putString("phoneNumber", viewModel.phone)
                    bundle.putString("user_list_json", it)
                    HostActivityBuilder(activity, FragmentType.AccountSelect)
                        .bundle(bundle).launch()
                    viewModel.navigated()
                }
            }
        })

        // The code is submitted as soon as all four digits are entered
        binding.etSmsCode.addTextChangedListener(object: TextWatcher {

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // Only a length of exactly four submits; confirm() itself ignores calls while a
                // request is still loading.
                if (p0?.length == 4) {
                    viewModel.confirm()
                }
            }

        })
        binding.etSmsCode.requestFocus()

        return binding.root
    }

    /**
     * Starting the retriever is asynchronous, and both outcomes are ignored, so if it fails the
     * user can still type the code.
     */
    private fun startSmsListener() {
        this.activity?.let {
            val client = SmsRetriever.getClient(it)
            val task = client.startSmsRetriever()
            task.addOnSuccessListener {
                // Successfully started retriever, expect broadcast intent
            }
            task.addOnFailureListener {
                // Failed to start retriever
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The title is set here because setHasOptionsMenu(true) makes this callback run.
        this.activity?.setTitle(R.string.phone_confirmation_navigation_bar_title)
    }

}
