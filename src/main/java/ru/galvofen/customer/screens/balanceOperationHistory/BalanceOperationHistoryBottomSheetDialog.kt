/*
 * Shows one financial history operation as a bottom sheet: its date, document name and total
 * amount, then one row per service and, for payments, a header per holder followed by that
 * holder's rows. The operation arrives through the constructor and is not restored when the system
 * recreates the fragment, so onCreate closes the recreated sheet and onCreateView builds nothing
 * without it. Rows are created in code and appended to two LinearLayouts from the inflated layout.
 */
package ru.galvofen.customer.screens.balanceOperationHistory

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.galvofen.customer.R
import ru.galvofen.customer.models.FinancialHistoryOperation
import ru.galvofen.customer.utils.toCurrencyString
import ru.galvofen.customer.widgets.TextValue

class BalanceOperationHistoryBottomSheetDialog(
    private val history: FinancialHistoryOperation? = null
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it has to be in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // recreated by the system (the phone turned), it lacks what its caller handed it: it closes
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning null leaves the fragment without a view, which is the case when it was built
        // without an operation.
        if (history == null) return null
        val view =
            inflater.inflate(R.layout.fragment_balance_operation_history_bottom_sheet, container, false)

        val tvDate = view.findViewById<TextView>(R.id.tvDate)
        val tvPrice = view.findViewById<TextValue>(R.id.title)
        val serviceLayout = view.findViewById<LinearLayout>(R.id.serviceLayout)
        val paymentLayout = view.findViewById<LinearLayout>(R.id.paymentLayout)

        tvDate.text = history.date?.toString("dd.MM.yyyy, HH:mm")
        tvPrice.title.text = history.doc?.name
        tvPrice.value.text = history.amount.toCurrencyString(tvPrice.context)

        // A null service list yields no service rows. The payment list below is used without this
        // guard.
        history.serviceList.orEmpty().forEach {
            TextValue(tvDate.context).apply {
                title.setTextColor(ContextCompat.getColor(context, R.color.textDark))
                value.setTextColor(ContextCompat.getColor(context, R.color.textDark))
                title.text = it.name
                value.text = it.amount.toCurrencyString(context)
            }.also(serviceLayout::addView)

        }

        // Payments are shown grouped by holder, each group under its own bold header
        history.paymentList.groupBy { it.holder }.forEach {
            TextView(tvDate.context).apply {
                setTextColor(ContextCompat.getColor(context, R.color.textDark))
                setTypeface(typeface, Typeface.BOLD)
                // getDimension already returns pixels, so the pixel unit keeps the size from being
                // scaled a second time.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    this@BalanceOperationHistoryBottomSheetDialog.resources.getDimension(R.dimen.text_size_l)
                )
                // The holder value fills the placeholder in the title string resource.
                text = String.format(getString(R.string.transactions_payment_title), it.key)
            }.also(paymentLayout::addView)
            // groupBy keeps holders in first-seen order and each holder's payments in list order,
            // so payments A1, B1, A2 show header A, A1, A2, then header B, B1.
            it.value.forEach {
                TextValue(tvDate.context).apply {
                    title.setTextColor(ContextCompat.getColor(context, R.color.textDark))
                    value.setTextColor(ContextCompat.getColor(context, R.color.textDark))
                    title.text = it.name
                    value.text = it.amount.toCurrencyString(context)
                }.also(paymentLayout::addView)
            }
        }

        return view
    }
}
