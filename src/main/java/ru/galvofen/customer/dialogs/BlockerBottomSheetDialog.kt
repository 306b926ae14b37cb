/*
 * Shows the blocker layout in a bottom sheet. The sheet has the big blocker icon in its day or
 * night variant and an install button. The button opens the new app's store page, using the
 * market: link or the web page when no app handles that link, and then closes the sheet.
 */
package ru.galvofen.customer.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.ActivityBlockerBinding
import ru.galvofen.customer.extensions.getBlockerIconBigDarkMode
import ru.galvofen.customer.extensions.goToPlayMarketWorldClassSecond

/**
 * Recommends installing the new app, as BlockerActivity demands it; this one can be closed.
 */
class BlockerBottomSheetDialog : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is built in a later step, or the custom
        // sheet theme is not applied.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ActivityBlockerBinding.inflate(inflater, container, false)
        val activity = requireActivity()
        binding.ivBottomSheetIcon.setImageResource(activity.getBlockerIconBigDarkMode())
        binding.cvInstall.setOnClickListener {
            activity.goToPlayMarketWorldClassSecond()
            dismiss()
        }
        return binding.root
    }
}
