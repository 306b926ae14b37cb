/*
 * Drives a phone-and-password sign-in screen. It inflates a data-bound layout, binds a
 * SignInViewModel and observes that view model's LiveData to navigate, render the rules text, show
 * a country-code dropdown and reset the phone mask. Taps are forwarded to the view model, and each
 * observer acknowledges its event back (navigated, countryCodePopupShowed) after acting on it.
 * Chain info is reloaded from storage on every resume and after the chain picker returns
 * RESULT_OK. A RESULT_OK from the phone-confirmation host activity finishes this screen's activity
 * with RESULT_OK as well.
 */
package ru.galvofen.customer.screens.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentSignInBinding
import ru.galvofen.customer.dialogs.CommonDialog
import ru.galvofen.customer.models.Chain
import ru.galvofen.customer.models.CountryCode
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.screens.chainPicker.ChainPickerActivity
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.MaskWatcher

class SignInFragment : BaseFragment() {

    lateinit var binding: FragmentSignInBinding

    private lateinit var viewModel: SignInViewModel

    /**
     * One watcher serves the fragment for its whole life: it reports to the view model whether the
     * phone mask is fully filled, and it receives a new mask each time the mask LiveData emits.
     */
    private val maskWatcher = MaskWatcher()

    /**
     * Assigned in initPopup, which onCreateView runs before any observer can show the popup.
     */
    lateinit var popupWindow: PopupWindow

    /**
     * Built with an empty list at construction. showCountryCodePopup replaces the items each time
     * the popup opens. The adapter hands items over as Any, so both callbacks cast them to
     * CountryCode.
     */
    private val countryCodeAdapter = BaseRecyclerAdapter.create<CountryCode>(
        arrayListOf(),
        R.layout.item_country_code,
        object : BaseRecyclerAdapter.OnViewLoadedListener {

            override fun onViewLoaded(
                itemView: View,
                any: Any,
                position: Int,
                adapter: BaseRecyclerAdapter
            ) {
                itemView.findViewById<TextView>(R.id.tvTitle).text = (any as CountryCode).code
            }

            override fun onViewClicked(
                itemView: View,
                any: Any,
                position: Int,
                adapter: BaseRecyclerAdapter
            ) {
                // The chosen code is stored, the popup event is acknowledged, and then the
                // dropdown is closed.
                viewModel.setCountryCode(any as CountryCode)
                viewModel.countryCodePopupShowed()
                popupWindow.dismiss()
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Without this, onCreateOptionsMenu is not called and the screen title would not be set.
        setHasOptionsMenu(true)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in, container, false)
        // Lets binding expressions in the layout observe the view model's LiveData.
        binding.lifecycleOwner = this

        // SETUP viewModel
        viewModel = ViewModelProvider(
            this,
            SignInViewModelFactory(requireNotNull(activity).application)
        ).get(SignInViewModel::class.java)

        binding.viewModel = viewModel

        setupBaseViewModel(viewModel)

        initPopup()

        // The picker's answer arrives in onActivityResult under REQUEST_CODE_CHAIN.
        binding.tvCity.setOnClickListener {
            val intent = Intent(requireContext(), ChainPickerActivity::class.java)
            startActivityForResult(intent, REQUEST_CODE_CHAIN)
        }
        binding.root.findViewById<View>(R.id.tvSignUp).setOnClickListener { viewModel.navigateToSignUp(it) }
        binding.root.findViewById<View>(R.id.tvPasswordRestore).setOnClickListener { viewModel.navigateToPasswordRestore(it) }

        // WORK with next fragments
        viewModel.fragmentType.observe(viewLifecycleOwner, Observer {
            // Null emissions are ignored. After launching, navigated() tells the view model the
            // navigation was handled.
            it?.let { fragmentType ->

                val bundle: Bundle? = if (fragmentType == FragmentType.PhoneConfirmation) {
                    Bundle().apply {
                        putString(
                            "phone_to_confirm",
                            viewModel.formattedPhoneNumberWithCode.value
                        )
                    }
                } else {
                    null
                }

                if (fragmentType == FragmentType.PhoneConfirmation) {
                    // Signed in: the confirmation's result closes the sign in too
                    HostActivityBuilder(requireActivity(), fragmentType).bundle(bundle).launchForResult(REQUEST_CODE_CONFIRM, this)
                } else showFragment(fragmentType, bundle)

                viewModel.navigated()
            }

        })

        //ACCEPT confirmation dialog
        viewModel.chain.observe(viewLifecycleOwner, Observer {
            // The template receives, in order, the sign-in button title, the chain's pdn and the
            // chain's rules. The filled string is then parsed as compact HTML.
            it?.let { chainInfo ->

                binding.tvRules.text = HtmlCompat.fromHtml(
                    String.format(
                        getString(R.string.sign_in_confirmation_text),
                        getString(R.string.sign_in_sign_in_button_title),
                        chainInfo.pdn,
                        chainInfo.rules,
                    ),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )

                // Tapping the rules text toggles the checkbox, so the whole sentence acts as the
                // checkbox label.
                binding.tvRules.setOnClickListener {
                    binding.chRules.isChecked = !binding.chRules.isChecked
                }

                // Needed so that links inside the parsed HTML open when tapped.
                binding.tvRules.movementMethod = LinkMovementMethod.getInstance()
            }
        })

        viewModel.showCountryCodePopup.observe(viewLifecycleOwner, Observer {
            it?.let {

                val countryCodeList = viewModel.countryCodeList.value

                // If the code list has not loaded yet, the event is dropped and no popup appears.
                if (countryCodeList != null) {
                    showCountryCodePopup(countryCodeList)
                }
            }
        })

        // SETUP phone mask and country code
        maskWatcher.setMaskFilledListener(object : MaskWatcher.MaskFilledListener {

            override fun onMaskFilled(isFilled: Boolean) {
                viewModel.setIsMaskFilled(isFilled)
            }
        })

        binding.etPhone.addTextChangedListener(maskWatcher)

        // On each new mask the field is cleared, so text typed under the previous mask is not
        // kept. Its length is then capped at the mask length; for example, a 14-character mask
        // allows at most 14 characters.
        viewModel.mask.observe(viewLifecycleOwner, {
            binding.etPhone.text?.clear()
            maskWatcher.setMask(it)
            binding.etPhone.filters =
                arrayOf(InputFilter.LengthFilter(it.length))
        })

        binding.tvCountryCode.setOnClickListener {
            viewModel.obtainCountryCodeList(binding.tvCountryCode)
        }

        return binding.root
    }

    /**
     * Reloading here picks up a chain saved while the user was on another screen. A null load
     * keeps the chain that is already set.
     */
    override fun onResume() {
        super.onResume()

        // UPDATE chain info
        context?.let {
            val chainInfo = Chain.load(it)
            if (chainInfo != null) {
                viewModel.setChain(chainInfo)
            }
        }
    }

    private fun showFragment(fragmentType: FragmentType, bundle: Bundle? = null) {

        // If the fragment is detached, nothing is launched.
        activity?.let {
            HostActivityBuilder(it, fragmentType)
                .bundle(bundle)
                .launch()
        }
    }

    /**
     * The two request codes are checked independently, and results that are not OK are ignored.
     * The superclass is always called afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_CONFIRM && resultCode == Activity.RESULT_OK) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
        if (requestCode == REQUEST_CODE_CHAIN && resultCode == Activity.RESULT_OK) {

            // requireContext throws IllegalStateException when the fragment is detached. In that
            // case the stack trace is printed and the chain update is skipped.
            try {

                val chainInfo = Chain.load(requireContext())

                if (chainInfo != null) {
                    viewModel.setChain(chainInfo)
                }

            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showMessageDialog(message: String) {

        val messageDialog =
            CommonDialog(
                message
            )
        messageDialog.show(childFragmentManager, "CommonDialog")
        viewModel.errorDialogShowed()
    }

    private fun showCountryCodePopup(countryCodeList: ArrayList<CountryCode>) {
        // The list is refreshed before showing, and the dropdown is anchored just below the
        // country-code view.
        countryCodeAdapter.setItems(countryCodeList)
        popupWindow.showAsDropDown(binding.tvCountryCode)
    }

    private fun initPopup() {
        val inflater =
            binding.tvCountryCode.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.popup_country_code_select, null)
        val recyclerView: RecyclerView = view.findViewById(R.id.rvCountryCode)
        recyclerView.layoutManager = LinearLayoutManager(binding.tvCountryCode.context)
        // The final true makes the popup focusable, so it takes input while open.
        popupWindow = PopupWindow(
            view,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        // Together with outside-touchable, a set background lets a tap outside the popup dismiss
        // it.
        popupWindow.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    binding.tvCountryCode.context,
                    R.color.transparent
                )
            )
        )

        recyclerView.adapter = countryCodeAdapter

        popupWindow.isTouchable = true
        popupWindow.isOutsideTouchable = true
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(menu, inflater)

        // The title is set on the host activity rather than on a fragment toolbar.
        activity?.setTitle(R.string.sign_in_navigation_bar_title)
    }

    companion object {
        /**
         * These two codes tell apart the chain-picker and phone-confirmation results in
         * onActivityResult, so they must stay distinct.
         */
        private const val REQUEST_CODE_CHAIN = 1123
        private const val REQUEST_CODE_CONFIRM = 1124
    }

    private fun initWorldClassGeorgia(binding: FragmentSignInBinding) {
        binding.tvCountryCode.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.transparent
            )
        )
        binding.tvChooseACity.visibility = View.GONE
        binding.tvCity.visibility = View.GONE
        binding.vSeparator.visibility = View.GONE
    }
}
