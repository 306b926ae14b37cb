/*
 * Shows the details of one scheduled session, which arrives as a JSON argument, is decoded into a
 * Schedule and is passed to a view model built by a factory. Most of the fragment ties view-model
 * LiveData to navigation: each observer acts only on a non-null value, opens an activity, dialog
 * or broadcast, and then, in most cases, reports back through viewModel.navigated(). The payment
 * and sign-in screens are started for a result, and onActivityResult passes their outcome back to
 * the view model. The level description, the cancel confirmation and the external links appear as
 * dialogs on the child fragment manager.
 */
package ru.galvofen.customer.screens.bottomTabs.schedule.scheduleDetails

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
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentScheduleDetailsBinding
import ru.galvofen.customer.dialogs.BroadcastBottomSheetDialog
import ru.galvofen.customer.dialogs.CommonBottomSheetDialog
import ru.galvofen.customer.dialogs.CommonDialog
import ru.galvofen.customer.models.ExternalRef
import ru.galvofen.customer.models.Schedule
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.screens.gym.GymActivity
import ru.galvofen.customer.screens.payment.PaymentActivity
import ru.galvofen.customer.utils.toJsonString

class ScheduleDetailsFragment : BaseFragment() {

    companion object {

        const val SCHEDULE_JSON_DATA = "scheduleJsonData"
    }

    private lateinit var binding: FragmentScheduleDetailsBinding

    private lateinit var viewModel: ScheduleDetailsViewModel

    /**
     * The two request codes must differ, because onActivityResult tells the payment and sign-in
     * results apart only by these values.
     */
    private val requestCodePayment = 7766
    private val requestCodeSignIn = 1221

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Without this call onCreateOptionsMenu is never invoked, so the screen title would not be
        // set.
        setHasOptionsMenu(true)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_schedule_details,
            container,
            false
        ) as FragmentScheduleDetailsBinding

        binding.lifecycleOwner = this

        val scheduleJsonData =
            arguments?.getString(SCHEDULE_JSON_DATA)


        // The argument is required: if it is missing, viewModel stays uninitialised, and any later
        // use of it, such as in onActivityResult or navigateTo, throws.
        scheduleJsonData?.let { jsonData ->
            val scheduleItem = getGson().fromJson(jsonData, Schedule::class.java)

            // The provider is scoped to this fragment, so after recreation it returns the existing
            // view model, and the factory and its decoded item are not used again.
            viewModel = ViewModelProvider(
                this,
                ScheduleDetailsViewModelFactory(requireNotNull(activity).application, scheduleItem)
            ).get(
                ScheduleDetailsViewModel::class.java
            )

            binding.viewModel = viewModel

            setupBaseViewModel(viewModel)

            bindCallback(viewModel.isLoading(),
                getLoadingObserver()
            )

            Glide.with(requireContext())
                .load(scheduleItem.service.photo)
                .into(binding.imgService)

            viewModel.showGymInfo.observe(viewLifecycleOwner, {
                it?.let {
                    this.context?.let {
                        val intent = Intent(
                            it,
                            GymActivity::class.java
                        )

                        // GymActivity receives only the gym's uid under this key.
                        intent.putExtra("gymJsonString", viewModel.scheduleItem.gym.uid)
                        startActivity(intent)
                    }

                    viewModel.navigated()
                }
            })

            viewModel.eventCancelled.observe(viewLifecycleOwner, {
                it?.let {

                    // The screen is popped first, and then a local "refreshData" broadcast tells
                    // any registered receivers to reload.
                    viewModel.navigated()

                    activity?.onBackPressed()

                    context?.let {
                        LocalBroadcastManager.getInstance(it)
                            .sendBroadcast(Intent("refreshData"))
                    }
                }
            })

            viewModel.showTrainerInfo.observe(viewLifecycleOwner, {
                it?.let {

                    activity?.let {

                        // The trainer screen gets the employee uid together with a simplified gym
                        // that has been serialised to JSON.
                        val bundle = Bundle().apply {
                            putString("employeeId", viewModel.scheduleItem.employee.uid)
                            putString(
                                "gymData",
                                viewModel.scheduleItem.gym.toSimpleGym().toJsonString()
                            )
                        }

                        HostActivityBuilder(it, FragmentType.EmployeeDetails).bundle(bundle)
                            .launch()
                    }

                    viewModel.navigated()
                }
            })

            viewModel.fragmentType.observe(viewLifecycleOwner, {
                it?.let {
                    navigateTo(fragmentType = it)

                    viewModel.navigated()
                }
            })

            binding.acLevel.setOnClickListener {

                val title = getString(R.string.schedule_details_level_title)
                // The bottom sheet text comes from the string resource that the session's student
                // level points to.
                val description = getString(viewModel.scheduleItem.studentLevel.descriptionRes)

                CommonBottomSheetDialog(
                    title,
                    description
                ).show(
                    childFragmentManager,
                    "StudentLevelBottomDialog"
                )
            }

            viewModel.customerOrder.observe(viewLifecycleOwner, {

                it?.let { order ->

                    activity?.let {
                        val intent = Intent(
                            it,
                            PaymentActivity::class.java
                        )

                        // The order is passed as JSON, and the payment outcome comes back through
                        // onActivityResult under requestCodePayment.
                        intent.putExtra("customerOrder", order.toJsonString())
                        startActivityForResult(intent, requestCodePayment)
                    }

                    viewModel.navigated()
                }
            })

            viewModel.registrationCompleted.observe(viewLifecycleOwner, {
                it?.let {

                    // RESULT_OK is set on the hosting activity before it goes back, so the
                    // activity that started it can see that registration succeeded.
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.onBackPressed()

                    context?.let {
                        LocalBroadcastManager.getInstance(it)
                            .sendBroadcast(Intent("refreshData"))
                    }

                    viewModel.navigated()
                }
            })

            viewModel.showCancelEventDialog.observe(viewLifecycleOwner, {
                it?.let {

                    showCancelEventDialog()

                    viewModel.navigated()

                }
            })

            // The level name is read once from the current value and is not observed, so if
            // schedule has no value yet, the label stays unset.
            viewModel.schedule.value?.studentLevel?.let {
                binding.acLevel.setDescriptionText(getString(it.nameRes))
            }

            viewModel.externalRefs.observe(viewLifecycleOwner, {
                it?.let { refs ->
                    if (refs.size > 0) {
                        showBroadcastDialog(refs)

                        viewModel.navigated()
                    }
                }
            })

            binding.swipeRefresh.setOnRefreshListener {
              // The pull-to-refresh spinner is hidden at once, and progress is then shown by the
              // loading observer bound above.
              binding.swipeRefresh.isRefreshing = false
                viewModel.loadData()
            }

            viewModel.navigateToSignIn.observe(viewLifecycleOwner, {
                it?.let {

                    activity?.let {
                        // Passing this fragment sends the sign-in result to onActivityResult here,
                        // where RESULT_OK triggers a profile update.
                        HostActivityBuilder(it, FragmentType.SignIn).launchForResult(
                            requestCodeSignIn, this
                        )
                    }

                    viewModel.navigated()
                }
            })
        }
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        activity?.setTitle(R.string.schedule_details_navigation_bar_title)
    }

    /**
     * Only ServiceDetails gets arguments: the service id from the view model and the simplified
     * gym as JSON. Every other type is launched with an empty bundle.
     */
    fun navigateTo(fragmentType: FragmentType) {
        val bundle = Bundle()

        when (fragmentType) {
            FragmentType.ServiceDetails -> {
                bundle.putString("serviceId", viewModel.getTrainingId())
                bundle.putString(
                    "gymJsonData",
                    viewModel.scheduleItem.gym.toSimpleGym().toJsonString()
                )
            }
            else -> {}
        }

        activity?.let {
            HostActivityBuilder(it, fragmentType).bundle(bundle).launch()
        }
    }

    /**
     * A confirmation dialog: pressing OK asks the view model to cancel the event and then
     * dismisses the dialog. The event's own observer handles what happens after cancellation.
     */
    private fun showCancelEventDialog() {

        val dialog = CommonDialog(
            getString(R.string.user_activity_details_cancel_dialog_message),
            showCancelButton = true,
            cancelButtonTitle = getString(R.string.common_no)
        )

        dialog.setOnOkClick {
            viewModel.cancelEvent()
            dialog.dismiss()
        }

        dialog.show(childFragmentManager, "CancelDialog")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For a payment, RESULT_OK switches to the user's activity. Any other result, including a
        // user cancel, reloads the data so the screen reflects the current state.
        if (requestCode == requestCodePayment) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.showUserActivity()
            } else {
                viewModel.loadData()
            }
        }
        // A sign-in result other than RESULT_OK is ignored.
        if (requestCode == requestCodeSignIn && resultCode == Activity.RESULT_OK) {
            viewModel.updateUserProfile()
        }
    }

    private fun showBroadcastDialog(refs: ArrayList<ExternalRef>) {

        val dialog =
            BroadcastBottomSheetDialog(refs, object : BroadcastBottomSheetDialog.RefClickListener {
                // Each tap first reports the link to the view model and then opens its ref string
                // as a URI with ACTION_VIEW. The dialog is not dismissed here.
                override fun onRefClick(ref: ExternalRef) {
                    viewModel.onLinkClick(ref)

                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ref.ref)))
                }

            })


        dialog.show(
            childFragmentManager,
            "BroadcastDialog"
        )
    }
}
