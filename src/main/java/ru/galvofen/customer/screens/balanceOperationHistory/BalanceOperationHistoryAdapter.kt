/*
 * Shows a balance-operation history list in a RecyclerView, where a null entry stands for a
 * loading row at its position. The adapter keeps the list it was given and picks each position's
 * view type from whether the entry is null. HistoryHolder fills a row from the operation and from
 * the entry above it, showing the date header only on the first row of each day. setItems replaces
 * the entries and addItems appends them, each followed by a full redraw. Tapping a row passes its
 * operation to the listener registered through setOnItemClickListener.
 */
package ru.galvofen.customer.screens.balanceOperationHistory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_balance_operation_history.view.*
import ru.galvofen.customer.R
import ru.galvofen.customer.models.FinancialDirection
import ru.galvofen.customer.models.FinancialHistoryOperation
import ru.galvofen.customer.utils.DateTime
import ru.galvofen.customer.utils.setTxtColor
import ru.galvofen.customer.utils.toCurrencyString

class BalanceOperationHistoryAdapter(
    val context: Context,
    financialHistory: ArrayList<FinancialHistoryOperation?>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callback for a tap on an operation row; loading rows never report clicks.
     */
    interface OnHistoryClickListener {
        fun onItemClick(history: FinancialHistoryOperation)
    }

    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1
    /**
     * Holds the very list passed to the constructor, not a copy, so setItems and addItems also
     * change the caller's list.
     */
    private var items: ArrayList<FinancialHistoryOperation?> = financialHistory
    private var listener: OnHistoryClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ITEM) {
            HistoryHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_balance_operation_history, parent, false)
            )
        } else {
            LoadingHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_loading, parent, false)
            )
        }
    }

    /**
     * A null entry becomes a loading row and any non-null entry becomes an operation row, so the
     * view type always follows the entry's current nullness.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(history: ArrayList<FinancialHistoryOperation?>) {
        // Clears and refills the same list object in place instead of swapping the reference.
        items.clear()
        items.addAll(history)
        notifyDataSetChanged()
    }

    /**
     * Appends after existing entries, so a null loading entry already in the list stays ahead of
     * the new items unless the caller removed it first.
     */
    fun addItems(history: ArrayList<FinancialHistoryOperation>) {
        items.addAll(history)
        notifyDataSetChanged()
    }

    /**
     * Rows bound before this call keep the listener value they were bound with until they are
     * bound again.
     */
    fun setOnItemClickListener(historyClickListener: OnHistoryClickListener) {
        this.listener = historyClickListener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows need no data, so only operation rows are filled.
        when (holder) {
            is HistoryHolder -> holder.bindItem(items[position], items, listener, position)

            is LoadingHolder -> {

            }

        }
    }

    class HistoryHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindItem(
            financialHistory: FinancialHistoryOperation?,
            items: ArrayList<FinancialHistoryOperation?>,
            listener: OnHistoryClickListener?,
            position: Int
        ) {
            // Dates in the current year show day and month only ("dd MMMM"), while dates in other
            // years add the year ("dd MMMM yyyy").
            val format =
                if (financialHistory?.date?.year() == DateTime().year()) "dd MMMM" else "dd MMMM yyyy"
            itemView.tvDate.text = financialHistory?.date?.toString(format)
            // The header and top separator appear only on a day's first row: for rows dated day 1,
            // day 1, day 2, they show on rows 0 and 2. A null entry above counts as a different
            // day because the comparison then yields null, not true. Both branches set visibility,
            // since recycled views keep the previous row's state.
            if (position > 0) {
                val prevItem = items[position - 1]
                if (prevItem?.date?.isSameDay(financialHistory?.date) == true) {
                    itemView.tvDate.visibility = View.GONE
                    itemView.separatorTop.visibility = View.GONE
                } else {
                    itemView.tvDate.visibility = View.VISIBLE
                    itemView.separatorTop.visibility = View.VISIBLE
                }
            } else {
                itemView.tvDate.visibility = View.VISIBLE
                itemView.separatorTop.visibility = View.VISIBLE
            }

            itemView.tvTitle.text = financialHistory?.doc?.name
            // Income gets a plus sign and green text, and every other direction shows the amount
            // unchanged in the dark text color.
            if (financialHistory?.direction == FinancialDirection.income) {
                itemView.tvPrice.text = "+${financialHistory?.amount?.toCurrencyString(itemView.context)}"
                itemView.tvPrice.setTxtColor(R.color.green)
            } else {
                itemView.tvPrice.text = financialHistory?.amount?.toCurrencyString(itemView.context)
                itemView.tvPrice.setTxtColor(R.color.textDark)
            }
            // One line per service, as its name followed by its amount.
            itemView.tvInfo.text =
                financialHistory?.serviceList?.joinToString(separator = "\n") {
                    "${it.name}, ${it.amount.toCurrencyString(itemView.context)}"
                }

            // The click lambda captures the listener value passed at bind time.
            financialHistory?.let { i -> itemView.setOnClickListener { listener?.onItemClick(i) } }
        }
    }

    class LoadingHolder(view: View) : RecyclerView.ViewHolder(view)
}
