/*
 * Shows a membership payment schedule passed in as a JSON string argument, listing each payment's
 * date and amount and opening a bottom sheet when a row is tapped. onCreateView parses the
 * argument with the app's Gson setup, builds the view model through its factory with that list,
 * binds it, and attaches the adapter to the RecyclerView. A tap goes to the view model's
 * showBottomSheet. The fragment observes the resulting LiveData, shows
 * PaymentScheduleBottomSheetDialog and then resets the flag.
 */
package ru.galvofen.customer.screens.membership.membershipPaymentSchedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentMembershipPaymentScheduleBinding
import ru.galvofen.customer.models.MembershipPaymentSchedule
import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.toCurrencyString
import ru.galvofen.customer.widgets.ActionCard

class MembershipPaymentScheduleFragment : BaseFragment() {
    private lateinit var binding: FragmentMembershipPaymentScheduleBinding
    private lateinit var viewModel: MembershipPaymentScheduleViewModel
    /**
     * Each row is inflated from item_payment_schedule and cast to ActionCard, so that layout's
     * root must be an ActionCard or onViewLoaded throws ClassCastException. The adapter starts
     * empty, and rows arrive through setItems once paymentSchedule is observed.
     */
    val adapter = BaseRecyclerAdapter.create(
        arrayListOf<MembershipPaymentSchedule>(),
        R.layout.item_payment_schedule,
        object : BaseRecyclerAdapter.OnViewLoadedListener {
            override fun onViewLoaded(
                view: View,
                item: Any,
                position: Int,
                adapter: BaseRecyclerAdapter
            ) {
                val paymentSchedule = item as MembershipPaymentSchedule
                val actionCard = view as ActionCard
                // The pattern gives a two-digit day, a two-digit month and a four-digit year
                // separated by dots. A null date or amount sets the text to null, which leaves it
                // blank.
                actionCard.title.text = paymentSchedule.date?.toString("dd.MM.yyyy")
                actionCard.value.text =
                    paymentSchedule.amount?.toCurrencyString(actionCard.context)
            }

            override fun onViewClicked(
                view: View,
                item: Any,
                position: Int,
                adapter: BaseRecyclerAdapter
            ) {
                val paymentSchedule = item as MembershipPaymentSchedule
                // viewModel is lateinit and assigned only in onCreateView when the argument
                // exists, and the adapter is attached only in that same branch, so taps always
                // find it set.
                viewModel.showBottomSheet(paymentSchedule)
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This is needed for onCreateOptionsMenu to be called, and that callback is where the
        // screen title is set.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_membership_payment_schedule,
            container,
            false
        )
        binding.lifecycleOwner = this

        // If the argument is missing, no view model is created and the list is never attached, so
        // the screen stays empty.
        arguments?.getString(PAYMENT_SCHEDULE_DATA)?.let {
            val paymentSchedule = getGson().fromJson<ArrayList<MembershipPaymentSchedule>>(
                it,
                object : TypeToken<ArrayList<MembershipPaymentSchedule>>() {}.type
            )
            viewModel = ViewModelProvider(
                this,
                MembershipPaymentScheduleViewModelFactory(
                    requireNotNull(activity).application,
                    paymentSchedule
                )
            ).get(MembershipPaymentScheduleViewModel::class.java)
            binding.viewModel = viewModel
            setupBaseViewModel(viewModel)

            binding.rvPaymentSchedule.layoutManager = LinearLayoutManager(requireContext())
            binding.rvPaymentSchedule.adapter = adapter

            // These observers are tied to viewLifecycleOwner, so a recreated view does not stack
            // observers on the retained ViewModel.
            viewModel.paymentSchedule.observe(viewLifecycleOwner) { schedule ->
                schedule?.let {
                    adapter.setItems(it)
                }
            }

            viewModel.showBottomSheet.observe(viewLifecycleOwner) { show ->
                show?.let {
                    val bottomSheet = PaymentScheduleBottomSheetDialog(viewModel)
                    bottomSheet.show(childFragmentManager, "bottomSheet")
                    // Resetting right after showing makes the observer act once per tap. Without
                    // it, the retained true value would be delivered again to a new view and open
                    // a second sheet.
                    viewModel.bottomSheetShowed()
                }
            }
        }

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        activity?.setTitle(R.string.payment_schedule_navigation_bar_title)
    }

    companion object {
        const val PAYMENT_SCHEDULE_DATA = "paymentScheduleData"
    }
}
