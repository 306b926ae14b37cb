/*
 * Shows the screen for freezing a membership and connects its data-bound layout to
 * MembershipFreezeViewModel. The membership comes from a JSON argument, or the view model loads it
 * when that argument is absent. The view model raises LiveData flags that ask for date pickers, an
 * extend bottom sheet, navigation or an error dialog. The fragment shows the requested UI and then
 * reports back through dialogShowed or navigated. A purchase screen opened for result leads to a
 * membership refresh when it returns OK. On destroy, any freeze held by the view model is sent out
 * as a local broadcast.
 */
package ru.galvofen.customer.screens.membership.membershipFreeze

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentMembershipFreezeBinding
import ru.galvofen.customer.dialogs.CommonDialog
import ru.galvofen.customer.dialogs.DatePickerDialog
import ru.galvofen.customer.dialogs.ExtendFreezeBottomSheetDialog
import ru.galvofen.customer.models.Membership
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.utils.DateTime
import ru.galvofen.customer.utils.toJsonString

class MembershipFreezeFragment : BaseFragment() {
    
    private lateinit var binding: FragmentMembershipFreezeBinding
    private lateinit var viewModel: MembershipFreezeViewModel
    /**
     * Used both to launch the purchase screen and to recognise its result in onActivityResult.
     */
    private val requestCodePurchase = 111
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Needed so that onCreateOptionsMenu runs and adds the buy-freeze action.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_membership_freeze, container, false)
        binding.lifecycleOwner = this
        val application = requireNotNull(this.activity).application
        viewModel = ViewModelProvider(this, MembershipFreezeViewModelFactory(application)).get(MembershipFreezeViewModel::class.java)
        binding.viewModel = viewModel
        setupBaseViewModel(viewModel)
        // The loading flag is an observable field, not LiveData, so a property callback drives the
        // loading dialog.
        bindCallback(viewModel.isLoading, isLoadingCallback)
    
        val membershipData = arguments?.getString(MEMBERSHIP_DATA)
        // Gson returns null for a missing argument, and that null sends the code down the load
        // branch below.
        val membership = getGson().fromJson(membershipData, Membership::class.java)
        if (membership != null) {
            viewModel.setMembership(membership)
        } else {
            viewModel.loadMembership()
        }
    
        // Each picker flag is acted on only when it is true, and dialogShowed then tells the view
        // model that the request was handled.
        viewModel.showStartDateDialog.observe(viewLifecycleOwner) {
            if (it == true) {
                showStartDatePickerDialog()
                viewModel.dialogShowed()
            }
        }
    
        viewModel.showEndDateDialog.observe(viewLifecycleOwner) {
            if (it == true) {
                showEndDatePickerDialog()
                viewModel.dialogShowed()
            }
        }
    
        viewModel.showExtendEndDateDialog.observe(viewLifecycleOwner) {
            if (it == true) {
                showExtendEndDatePickerDialog()
                viewModel.dialogShowed()
            }
        }
    
        viewModel.showExtendFreezeDialog.observe(viewLifecycleOwner) {
            if (it == true) {
                showExtendFreezeBottomDialog()
                viewModel.dialogShowed()
            }
        }
        
        // A non-null fragmentType names the screen to open; the current membership uid goes along
        // in the bundle.
        viewModel.fragmentType.observe(viewLifecycleOwner) {
            if (it != null) {
                activity?.let { hostActivity ->
                    
                    val bundle = Bundle()
                    bundle.putString("membershipUid", viewModel.membership.value?.uid)
                    
                    HostActivityBuilder(hostActivity, it)
                        .bundle(bundle)
                        .launchForResult(requestCodePurchase, this)
                    
                    // Called after launching so the view model can clear the navigation request.
                    viewModel.navigated()
                }
            }
        }
    
        // OK and cancel share one action: they close the dialog and leave the screen, so the user
        // cannot stay on it without a membership.
        viewModel.errorMissingMembership.observe(viewLifecycleOwner) {
            if (it != null) {
                val text = getString(R.string.membership_freezing_error_missing_membership)
                val commonDialog = CommonDialog(text)
                val dismissAction = {
                    commonDialog.dismissAllowingStateLoss()
                    activity?.onBackPressed()
                }
                commonDialog.setOnOkClick { dismissAction.invoke() }
                commonDialog.setOnCancelListener { dismissAction.invoke() }
                commonDialog.show(childFragmentManager, "ErrorDialog")
            }
        }
        
        return binding.root
    }
    
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.membership_freeze_menu, menu)
        // The buy action is hidden only when freezingPurchase is explicitly false; a null
        // membership or a null flag keeps it visible.
        if (viewModel.membership.value?.freezingPurchase == false) {
            menu.findItem(R.id.action_buy_freeze).isVisible = false
        }
        activity?.setTitle(R.string.membership_freezing_navigation_bar_title)
    }
    
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_buy_freeze -> viewModel.navigateToPriceList()
        }
        // Returns the superclass result, so this handler does not mark the item as consumed.
        return super.onOptionsItemSelected(item)
    }

    private fun showStartDatePickerDialog() {
        val dialog = DatePickerDialog()
        // A start date cannot be in the past, and when an end date exists it caps the start.
        dialog.setMinDate(DateTime.now())
    
        viewModel.startDateTest?.let {
            dialog.setPreselectedDate(it)
        }
        viewModel.endDateTest?.let {
            dialog.setMaxDate(it)
        }
        
        dialog.setOnDateSetListener(object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(date: DateTime) {
                viewModel.setStartDate(date)
                // A new start date clears the end date, because the allowed minimum end depends on
                // the start.
                viewModel.setEndDate(null)
            }
        })
    
        dialog.show(childFragmentManager, "StartDatePicker")
    }
    
    private fun showExtendEndDatePickerDialog() {
        val dialog = DatePickerDialog()
        
        // With no current extend end date, the picker opens with no minimum and nothing
        // preselected.
        viewModel.extendEndDateTest?.let {
            dialog.setMinDate(it)
            dialog.setPreselectedDate(it)
        }
        dialog.setOnDateSetListener(object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(date: DateTime) {
                viewModel.setExtendEndDate(date)
            }
        })
    
        dialog.show(childFragmentManager, "ExtendEndDatePicker")
    }
    
    private fun showEndDatePickerDialog() {
        val dialog = DatePickerDialog()
    
        viewModel.startDateTest.let { startDate ->
            if (startDate != null) {
                // The start day counts toward the minimum freeze length
                val dayOffset = viewModel.membership.value?.minFreezingAmount?.let { it - 1 } ?: 0
                // Example: minFreezingAmount 7 and start on the 10th gives offset 6, so the
                // earliest end is the 16th; a null amount gives offset 0, so the end may fall on
                // the start day.
                dialog.setMinDate(startDate.addDay(dayOffset))
            } else {
                // Without a start date, the earliest selectable end is today.
                dialog.setMinDate(DateTime.now())
            }
        }
        
        viewModel.endDateTest?.let {
            dialog.setPreselectedDate(it)
        }
        dialog.setOnDateSetListener(object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(date: DateTime) {
                viewModel.setEndDate(date)
            }
        })
    
        dialog.show(childFragmentManager, "EndDatePicker")
    }
    
    private fun showExtendFreezeBottomDialog() {
        // The bottom sheet is given the view model directly, so its actions act on the same state
        // as this screen.
        val dialog = ExtendFreezeBottomSheetDialog(viewModel)
        dialog.show(childFragmentManager, "ExtendFreezeDialog")
    }
    
    override fun onDestroy() {
        // A freeze, if one is present, is serialised to JSON under the "updateMembership" action,
        // so receivers registered for that action get the result when the screen closes.
        viewModel.membershipFreeze?.let {
            val intent = Intent("updateMembership").apply {
                putExtra("membershipFreeze", it.toJsonString())
            }
            requireContext().let {
                LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
            }
        }
        super.onDestroy()
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A refresh happens only for an OK result from the purchase request; cancels and other
        // requests are ignored.
        if (Activity.RESULT_OK == resultCode && requestCode == requestCodePurchase) {
            viewModel.updateMembership()
        }
    }
    
    private val isLoadingCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Ignores propertyId and reads the current flag value, so any change notification
            // shows or hides the dialog to match it.
            if (viewModel.isLoading.get()) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }
    }
    
    companion object {
        const val MEMBERSHIP_DATA = "membershipData"
    }
}
