/*
 * Shows a styled bottom sheet whose layout is data-bound to a freeze view model passed in through
 * the constructor. The view model may be null because the constructor allows it.
 */
package ru.galvofen.customer.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.ExtendFreezeBottomSheetBinding
import ru.galvofen.customer.screens.membership.membershipFreeze.MembershipFreezeViewModel

class ExtendFreezeBottomSheetDialog(
    val viewModel: MembershipFreezeViewModel? = null
) : BottomSheetDialogFragment() {
    private lateinit var binding: ExtendFreezeBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only before the dialog is built, so it has to run here in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // recreated by the system (the phone turned), it lacks what its caller handed it: it closes
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ExtendFreezeBottomSheetBinding.inflate(LayoutInflater.from(context))
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        return binding.root
    }
}
