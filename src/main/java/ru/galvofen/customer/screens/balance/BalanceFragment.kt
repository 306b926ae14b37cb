/*
 * Shows the user's balance and runs top-up, gym choice and navigation by observing
 * BalanceViewModel. Each one-shot LiveData event from the view model makes the fragment launch an
 * activity and then call navigated() to clear the event. Results from the gym picker and payment
 * screens come back through onActivityResult, which either updates the chosen gym or reloads the
 * balance. Pull-to-refresh calls loadData, and a property callback on isLoading stops the refresh
 * spinner.
 */
package ru.galvofen.customer.screens.balance

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentBalanceBinding
import ru.galvofen.customer.models.Gym
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.screens.gymPicker.GymPickerActivity
import ru.galvofen.customer.screens.payment.PaymentActivity
import ru.galvofen.customer.utils.FileName
import ru.galvofen.customer.utils.blinkAnimation
import ru.galvofen.customer.utils.getGymArrayFromIntentData
import ru.galvofen.customer.utils.toJsonString

class BalanceFragment: BaseFragment() {

    private lateinit var binding: FragmentBalanceBinding
    private lateinit var viewModel: BalanceViewModel
    /**
     * Separate request codes let onActivityResult tell a payment result from a gym-picker result.
     */
    private val requestCodePayment = 3322
    private val requestCodeGym = 2211

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        // Set menu
        setHasOptionsMenu(true)

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_balance, container, false)

        val application = requireNotNull(this.activity).application
        val viewModelFactory = BalanceViewModelFactory(application)
        // The view model is scoped to this fragment, so it and the load started in its init block
        // last across view recreation instead of starting again with each new view.
        viewModel = ViewModelProvider(this, viewModelFactory).get(BalanceViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        viewModel.fragmentType.observe(viewLifecycleOwner, Observer { fragmentType ->
            if (fragmentType != null) {
                navigateTo(fragmentType)
            }
        })

        setupBaseViewModel(viewModel)

        viewModel.showGymPicker.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                activity?.let {
                    startActivityForResult(Intent(activity, GymPickerActivity::class.java), requestCodeGym)
                    viewModel.navigated()
                }
            }
        })

        viewModel.paymentPreparation.observe(viewLifecycleOwner, Observer { paymentPreparation ->
            if (paymentPreparation != null) {
                activity?.let { hostActivity ->
                    val paymentIntent = Intent(hostActivity, PaymentActivity::class.java)
                    paymentIntent.putExtra("paymentPreparation", paymentPreparation.toJsonString())
                    // The preparation is sent as a JSON string extra under the key
                    // paymentPreparation, and RESULT_OK from that screen triggers a balance
                    // reload.
                    startActivityForResult(paymentIntent, requestCodePayment)
                }
                viewModel.navigated()
            }
        })

        // Every text change is converted at once, so topUpAmountFloat follows the field and falls
        // back to 0 for empty or unparsable input.
        viewModel.topUpAmountString.observe(viewLifecycleOwner, Observer { amountString ->
            viewModel.setAmountFloat(amountString)
        })

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadData()
        }

        /// Animate balance text view
        binding.tvBalanceAmount.startAnimation(blinkAnimation())
        // The blink runs until a balance string exists. If the view model's init read a cached
        // balance, the first emission is already non-null and stops the blink at once.
        viewModel.balanceAmount.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                binding.tvBalanceAmount.clearAnimation()
            }
        })

        bindCallback(viewModel.isLoading, swipeRefreshObserver)

        return binding.root
    }

    // Navigate to another fragment
    private fun navigateTo(fragmentType: FragmentType) {
        activity?.let { hostActivity ->
            HostActivityBuilder(hostActivity, fragmentType)
                .launch()
            viewModel.navigated()
        }
    }

    /**
     * This property is set up when the fragment object is built, before onCreateView runs, so
     * bindCallback gets a ready callback. It only turns the spinner off, because the swipe gesture
     * itself turns it on.
     */
    private val swipeRefreshObserver = object: Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (!viewModel.isLoading.get()) {
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == requestCodeGym && resultCode == AppCompatActivity.RESULT_OK) {
            // Only the first picked gym is used, and a null result or an empty list changes
            // nothing.
            getGymArrayFromIntentData(data)?.let { gyms ->
                if (gyms.size > 0) {
                    viewModel.updateGym(gyms[0].toSimpleGym())
                    context?.let {
                        // The gym is saved under BalanceGym, the file the view model's init reads,
                        // so the choice comes back the next time the view model is created.
                        Gym.saveGym(
                            it,
                            gym = gyms[0].toSimpleGym(),
                            fileName = FileName.BalanceGym
                        )
                    }
                }
            }
        }
        if (requestCode == requestCodePayment && resultCode == AppCompatActivity.RESULT_OK) {
            viewModel.loadData()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // This callback runs because onCreateView calls setHasOptionsMenu(true), so the screen
        // title is set here.
        activity?.setTitle(R.string.balance_navigation_bar_title)
    }
}
