/*
 * Runs a feedback form. It inflates a data-bound layout and ties it to a WriteFeedbackViewModel,
 * then turns each of the view model's picker signals into a picker activity launch that carries
 * its own request code. onActivityResult uses that code to send the first picked item back to the
 * matching view model setter. Validation failures arrive as a set of required fields: every
 * emission first restores the default colours and then marks each missing field. A successful send
 * shows a dialog whose OK button closes the screen.
 */
package ru.galvofen.customer.screens.feedback.writeFeedback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentWriteFeedbackBinding
import ru.galvofen.customer.dialogs.CommonDialog
import ru.galvofen.customer.models.SendFeedbackResponse
import ru.galvofen.customer.screens.BaseActivity
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.screens.gymPicker.GymPickerActivity
import ru.galvofen.customer.screens.gymPicker.GymPickerViewModel
import ru.galvofen.customer.screens.gymPicker.GymPickerViewModelFactory
import ru.galvofen.customer.screens.simpleDataPicker.SimpleDataPickerActivity
import ru.galvofen.customer.utils.getGymArrayFromIntentData
import ru.galvofen.customer.utils.getSimpleDataUidArrayFromIntentData
import ru.galvofen.customer.utils.setTxtColor
import ru.galvofen.customer.utils.shakeHorizontal
import ru.galvofen.customer.utils.toJsonString

class WriteFeedbackFragment: BaseFragment() {

    private lateinit var viewModel: WriteFeedbackViewModel
    private lateinit var binding: FragmentWriteFeedbackBinding
    /**
     * Scoped to this fragment like viewModel, and built with a null second factory argument; its
     * georgiaGym stream is read only in initWorldClassGeorgia.
     */
    private lateinit var viewModelGymPicker: GymPickerViewModel
    /**
     * These four codes tell onActivityResult which picker returned, so they must stay distinct
     * from each other.
     */
    private val requestCodeGym = 1001
    private val requestCodeRequestSubject = 1002
    private val requestCodeDirection = 1003
    private val requestCodeRequestType = 1004

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without this call onCreateOptionsMenu is not invoked, and the toolbar title would not be
        // set for this screen.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_write_feedback, container, false)
        // Gives the layout's binding expressions a lifecycle, so LiveData they read from the view
        // model refreshes the views.
        binding.lifecycleOwner = this
        // Both view models are scoped to this fragment; requireNotNull throws if the fragment has
        // no activity when the view is created.
        viewModel = ViewModelProvider(this, WriteFeedbackViewModelFactory(requireNotNull(activity).application)).get(WriteFeedbackViewModel::class.java)
        viewModelGymPicker = ViewModelProvider(this, GymPickerViewModelFactory(requireNotNull(activity).application, null)).get(GymPickerViewModel::class.java)

        binding.viewModel = viewModel
        setupBaseViewModel(viewModel)

        bindCallback(viewModel.isLoading, getLoadingObserver())

        // The four picker observers share one pattern: a non-null value opens a picker, and
        // navigated() is then called even if activity was null, so the request is consumed either
        // way.
        viewModel.showGymPicker.observe(viewLifecycleOwner) {
            it?.let {
                activity?.let {
                    val intent = Intent(it, GymPickerActivity::class.java)
                    // The current gym's uid is sent as a one-element list; with no gym chosen,
                    // that list holds a single null.
                    intent.putExtra("selected_gyms_ids", arrayListOf(viewModel.gym.value?.uid))
                    startActivityForResult(intent, requestCodeGym)
                }
                viewModel.navigated()
            }
        }

        viewModel.showRequestTypePicker.observe(viewLifecycleOwner) {
            it?.let {
                activity?.let {
                    val intent = Intent(it, SimpleDataPickerActivity::class.java)
                    // A preselection is sent only when a value is already chosen, wrapped as a
                    // JSON list of one item.
                    viewModel.requestType.value?.let {
                        intent.putExtra("preselectedSimpleData", arrayListOf(it).toJsonString())
                    }
                    // Request type options come from the loaded feedback, while direction and
                    // subject options come from their own available lists.
                    intent.putExtra("simpleDataListJson", viewModel.feedback.value?.requestTypeList.toJsonString())
                    // A limit of 1 matches onActivityResult, which keeps only the first returned
                    // uid anyway.
                    intent.putExtra("selectionLimit", 1)
                    intent.putExtra("activityTitle", getString(R.string.write_feedback_request_type_cell_title))
                    startActivityForResult(intent, requestCodeRequestType)
                }
                viewModel.navigated()
            }
        }

        viewModel.showDirectionPicker.observe(viewLifecycleOwner) {
            it?.let {
                activity?.let {
                    val intent = Intent(it, SimpleDataPickerActivity::class.java)
                    viewModel.direction.value?.let {
                        intent.putExtra("preselectedSimpleData", arrayListOf(it).toJsonString())
                    }
                    intent.putExtra("simpleDataListJson", viewModel.availableDirections.value?.toJsonString())
                    intent.putExtra("selectionLimit", 1)
                    intent.putExtra("activityTitle", getString(R.string.write_feedback_recipient_cell_title))
                    startActivityForResult(intent, requestCodeDirection)
                }
                viewModel.navigated()
            }
        }

        viewModel.showRequestSubjectPicker.observe(viewLifecycleOwner) {
            it?.let {
                activity?.let {
                    val intent = Intent(it, SimpleDataPickerActivity::class.java)
                    viewModel.requestSubject.value?.let {
                        intent.putExtra("preselectedSimpleData", arrayListOf(it).toJsonString())
                    }
                    intent.putExtra("simpleDataListJson", viewModel.availableSubjects.value?.toJsonString())
                    intent.putExtra("selectionLimit", 1)
                    intent.putExtra("activityTitle", getString(R.string.write_feedback_subject_cell_title))
                    startActivityForResult(intent, requestCodeRequestSubject)
                }
                viewModel.navigated()
            }
        }

        // Null responses are skipped, so only an actual reply opens the result dialog.
        viewModel.sendFeedbackResponse.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                showResultDialog(response)
            }
        }

        // resetFields runs on every emission, including null or an empty set, so a later valid
        // state clears earlier red marks. Each missing field asks for focus in turn, so the last
        // one visited keeps it; for a set of LastName then Email, both titles turn red and Email
        // ends focused.
        viewModel.requiredEmptyFields.observe(viewLifecycleOwner) { set ->
            resetFields()
            set?.let {
                it.forEach {
                    when (it) {
                        WriteFeedbackViewModel.FeedbackRequiredFields.LastName -> {
                            binding.etcLastName.title.setTxtColor(R.color.red)
                            binding.etcLastName.value.requestFocus()
                            binding.etcLastName.shakeHorizontal()
                        }
                        WriteFeedbackViewModel.FeedbackRequiredFields.FirstName -> {
                            binding.etcFirstName.title.setTxtColor(R.color.red)
                            binding.etcFirstName.value.requestFocus()
                            binding.etcFirstName.shakeHorizontal()
                        }
                        WriteFeedbackViewModel.FeedbackRequiredFields.Email -> {
                            binding.etcEmail.title.setTxtColor(R.color.red)
                            binding.etcEmail.value.requestFocus()
                            binding.etcEmail.shakeHorizontal()
                        }
                        WriteFeedbackViewModel.FeedbackRequiredFields.Gym -> {
                            binding.acGym.title.setTxtColor(R.color.red)
                            binding.acGym.requestFocus()
                            binding.acGym.shakeHorizontal()
                        }
                        WriteFeedbackViewModel.FeedbackRequiredFields.RequestType -> {
                            binding.acRequestType.title.setTxtColor(R.color.red)
                            binding.acRequestType.requestFocus()
                            binding.acRequestType.shakeHorizontal()
                        }
                        WriteFeedbackViewModel.FeedbackRequiredFields.Direction -> {
                            binding.acDirection.title.setTxtColor(R.color.red)
                            binding.acDirection.requestFocus()
                            binding.acDirection.shakeHorizontal()
                        }
                        WriteFeedbackViewModel.FeedbackRequiredFields.RequestSubject -> {
                            binding.acRequestSubject.title.setTxtColor(R.color.red)
                            binding.acRequestSubject.requestFocus()
                            binding.acRequestSubject.shakeHorizontal()
                        }
                        // The message field has no title view, so it is marked through its hint
                        // colour.
                        WriteFeedbackViewModel.FeedbackRequiredFields.Message -> {
                            binding.etMessage.setHintTextColor(ContextCompat.getColor(binding.etMessage.context, R.color.red))
                            binding.etMessage.requestFocus()
                            binding.etMessage.shakeHorizontal()
                        }
                        else -> {}
                    }
                }
            }
        }


        return binding.root
    }

    /**
     * Restores the default colour on every marked field and also on the phone title, which the
     * validation observer never marks.
     */
    private fun resetFields() {
        binding.etcLastName.title.setTxtColor(R.color.textLight)
        binding.etcFirstName.title.setTxtColor(R.color.textLight)
        binding.etcPhone.title.setTxtColor(R.color.textLight)
        binding.etcEmail.title.setTxtColor(R.color.textLight)
        binding.acGym.title.setTxtColor(R.color.textLight)
        binding.acRequestType.title.setTxtColor(R.color.textLight)
        binding.acDirection.title.setTxtColor(R.color.textLight)
        binding.acRequestSubject.title.setTxtColor(R.color.textLight)
        binding.etMessage.setHintTextColor(ContextCompat.getColor(binding.etMessage.context, R.color.textLight))
        binding.root.refreshDrawableState()
    }

    /**
     * Each branch needs both its request code and RESULT_OK, so a cancelled picker, or a result
     * with no items, leaves the current value unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == requestCodeGym && resultCode == Activity.RESULT_OK) {
            // Gym picker results are a gym array; only the first gym is converted with toSimpleGym
            // and stored.
            data.getGymArrayFromIntentData()?.firstOrNull()?.let {
                viewModel.setGym(it.toSimpleGym())
            }
        }

        if (requestCode == requestCodeRequestType && resultCode == Activity.RESULT_OK) {
            // The three simple-data pickers return uids, and the first uid is handed to the setter
            // for that code.
            data.getSimpleDataUidArrayFromIntentData()?.firstOrNull()?.let {
                viewModel.setRequestType(it)
            }
        }

        if (requestCode == requestCodeRequestSubject && resultCode == Activity.RESULT_OK) {
            data.getSimpleDataUidArrayFromIntentData()?.firstOrNull()?.let {
                viewModel.setRequestSubject(it)
            }
        }

        if (requestCode == requestCodeDirection && resultCode == Activity.RESULT_OK) {
            data.getSimpleDataUidArrayFromIntentData()?.firstOrNull()?.let {
                viewModel.setDirection(it)
            }
        }

    }

    /**
     * The dialog shows only the fixed success title; pressing OK triggers the activity's back
     * press, leaving this screen.
     */
    private fun showResultDialog(responseData: SendFeedbackResponse) {
        val dialog = CommonDialog(getString(R.string.write_feedback_success_alert_title))
        dialog.setOnOkClick {
            activity?.onBackPressed()
        }
        dialog.show(childFragmentManager, "resultDialog")
    }

    /**
     * Hides the gym cell and sets the view model's gym from georgiaGym on every emission, so the
     * user cannot choose one by hand.
     */
    private fun initWorldClassGeorgia(binding: FragmentWriteFeedbackBinding) {
        binding.acGym.visibility = View.GONE
        viewModelGymPicker.georgiaGym.observe(viewLifecycleOwner) {
            viewModel.setGym(it.toSimpleGym())
        }
    }

    /**
     * The title is changed only when the host is a BaseActivity; its toolbar title loses any
     * compound drawables and click listener before this screen's title is set.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        activity?.let {
            if ((it is BaseActivity)) {
                it.toolBarTitle?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                it.toolBarTitle?.setOnClickListener(null)
                it.setTitle(R.string.write_feedback_title)
            }
        }
    }

}
