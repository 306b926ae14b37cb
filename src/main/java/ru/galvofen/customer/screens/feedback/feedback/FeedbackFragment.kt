/*
 * Shows the feedback screen and turns one-shot events from FeedbackViewModel into navigation. A
 * writeFeedback event opens the write-feedback screen through HostActivityBuilder. A callPhone
 * event asks for confirmation and then opens the dialer. After handling either event the fragment
 * calls navigated() to clear it. When the options menu is created, the toolbar title becomes a
 * chain picker. A picked chain is read back with Chain.load, pushed into the view model, and its
 * name becomes the activity title.
 */
package ru.galvofen.customer.screens.feedback.feedback

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentFeedbackBinding
import ru.galvofen.customer.dialogs.CommonDialog
import ru.galvofen.customer.models.Chain
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.screens.BaseActivity
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.screens.chainPicker.ChainPickerActivity

class FeedbackFragment : BaseFragment() {

    companion object {
        const val NUMBER_OF_GEORGIA = "+995 000 000 000"
    }

    private lateinit var binding: FragmentFeedbackBinding
    private lateinit var viewModel: FeedbackViewModel

    private val requestCodeChain = 121

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Needed so that onCreateOptionsMenu runs, because the toolbar is wired up there rather
        // than here.
        setHasOptionsMenu(true)

        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_feedback, container, false
        )
        binding.lifecycleOwner = this

        // Throws if the fragment is not attached to an activity, since the factory needs the
        // Application.
        val application = requireNotNull(this.activity).application
        val viewModelFactory = FeedbackViewModelFactory(application)
        viewModel = ViewModelProvider(this, viewModelFactory).get(FeedbackViewModel::class.java)

        binding.viewModel = viewModel

        // Both events are checked for null because navigated() sets them back to null, and
        // observers are then called again with that null value.
        viewModel.writeFeedback.observe(viewLifecycleOwner, {
            if (it != null) {
                activity?.let { activity ->
                    HostActivityBuilder(activity, FragmentType.WriteFeedback).launch()
                }
                // Clears the event so that a recreated view, which observes again, does not
                // relaunch the screen.
                viewModel.navigated()
            }
        })

        viewModel.callPhone.observe(viewLifecycleOwner, {
            if (it != null) {
                val phone = getString(R.string.common_support_phone_number)
                dialPhone(phone)
                viewModel.navigated()
            }
        })

        return binding.root
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, and nothing happens until the
     * user confirms the dialog.
     */
    private fun dialPhone(phoneNumber: String) {
        val message = String.format(getString(R.string.common_dial_phone_number), phoneNumber)
        val title = getString(R.string.feedback_call_dialog_title)
        val dialog = CommonDialog(message, title, true)
        dialog.setOnOkClick {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
            dialog.dismiss()
        }
        dialog.show(childFragmentManager, "DialPhoneDialog")
    }
    /**
     * Does nothing unless the host is a BaseActivity, and it runs each time the options menu is
     * created.
     */
    private fun setupToolbar(){
        activity?.let { activity ->
            if (activity is BaseActivity) {
                activity.toolBarTitle?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_point_bottom,
                    0
                )
                activity.toolBarTitle?.setOnClickListener {
                    startActivityForResult(
                        Intent(
                            activity,
                            ChainPickerActivity::class.java
                        ), requestCodeChain
                    )
                }
                // The fragment itself is the lifecycle owner here, not viewLifecycleOwner, so the
                // activity title follows every chain change.
                viewModel.chain.observe(this) { chain ->
                    activity.title = chain.name
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        setupToolbar()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the chain picker that came back with RESULT_OK are handled, so a
        // cancelled pick changes nothing.
        if (requestCode == requestCodeChain && resultCode == Activity.RESULT_OK) {
            context?.let {
                // Chain.load may return null, and in that case the current chain is kept.
                Chain.load(it)?.let { chain -> viewModel.setChain(chain) }
            }
        }
    }
}
