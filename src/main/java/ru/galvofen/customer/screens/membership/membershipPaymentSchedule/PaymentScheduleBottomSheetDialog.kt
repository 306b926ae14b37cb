/*
 * Shows a bottom sheet with the amount of the payment schedule selected in a view model handed in
 * by the caller. The view model is bound into the layout, and its selected-schedule LiveData is
 * observed to write that amount as currency text; with no view model, nothing is bound or
 * observed.
 */
package ru.galvofen.customer.screens.membership.membershipPaymentSchedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.PaymentScheduleBottomSheetBinding
import ru.galvofen.customer.utils.toCurrencyString

class PaymentScheduleBottomSheetDialog(
    val viewModel: MembershipPaymentScheduleViewModel? = null
) : BottomSheetDialogFragment() {
    private lateinit var binding: PaymentScheduleBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL,R.style.CustomBottomSheetDialogTheme)
        // recreated by the system (the phone turned), it lacks what its caller handed it: it closes
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PaymentScheduleBottomSheetBinding.inflate(LayoutInflater.from(context))
        // Lets the layout's binding expressions follow LiveData changes from the view model.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Tied to the view's lifecycle, so the observer is removed when the view is destroyed.
        viewModel?.selectedPaymentSchedule?.observe(viewLifecycleOwner) {
            it?.let {
                binding.tvAmount.text = it.amount?.toCurrencyString(binding.tvAmount.context)
            }
        }

        return binding.root
    }
}
