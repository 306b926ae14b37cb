/*
 * Shows an optional title and an HTML description with tappable links in a bottom sheet; both
 * texts come from the constructor and are written once, when the view is created.
 */
package ru.galvofen.customer.dialogs

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.galvofen.customer.R

class CommonBottomSheetDialog(
    private val title: String? = null,
    private val description: String = ""
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // recreated by the system (the phone turned), it lacks what its caller handed it: it closes
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.common_bottom_sheet, container, false)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvDescription = view.findViewById<TextView>(R.id.tvDescription)
        // LinkMovementMethod passes taps on the parsed HTML links to their spans; without it, taps
        // on the links would do nothing.
        with(tvDescription) {
            setLinksClickable(true)
            setMovementMethod(LinkMovementMethod.getInstance())
        }


        // Only a null title hides the title view; an empty string is shown as empty text.
        title?.let {
            tvTitle.text = it
        } ?: run {
            tvTitle.visibility = View.GONE
        }

        // Legacy mode parses the description as HTML; the default empty description gives an empty
        // text.
        tvDescription.text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
        return view
    }

}
