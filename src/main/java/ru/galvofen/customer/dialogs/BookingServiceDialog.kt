/*
 * Shows a list of service entries in a dialog and hands the tapped one back to the caller. The
 * entries and the entry click listener come through the constructor; the adapter starts empty and
 * is given the entries in onCreateView, once the list view exists. Each row shows the name, the
 * duration (with the employee kind when there is one) and the price, and a tap reports the entry
 * and then closes the dialog. The setters return the dialog itself so they can be chained before
 * it is shown, and a cancellation is passed on from onCancel to the listener set with
 * setOnCancelListener.
 */
package ru.galvofen.customer.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.customer.R
import ru.galvofen.customer.models.ServiceEntry
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.toCurrencyString

class BookingServiceDialog(
    private val serviceEntries: ArrayList<ServiceEntry> = ArrayList(),
    entryClickListener: OnEntryClickListener? = null,
) : DialogFragment(), OnClickListener {

    /**
     * entryClickListener is a plain constructor parameter, not a field: only this listener object
     * captures it, and the null-safe call below means a dialog built without one still closes on a
     * tap.
     */
    private val serviceEntryAdapter = BaseRecyclerAdapter.create(
        ArrayList(),
        R.layout.item_booking_service_entry,
        object : BaseRecyclerAdapter.OnViewLoadedListener {
            override fun onViewLoaded(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
                val entry = any as ServiceEntry

                itemView.findViewById<TextView>(R.id.tvTitle).text = entry.name
                // With no employee kind, the minutes-only format is filled with the duration
                // alone; for example, duration 30 with employeeKind null or "" fills it with 30
                // only, while a set employeeKind fills both placeholders of the other format.
                if (entry.employeeKind.isNullOrEmpty()) {
                    itemView.findViewById<TextView>(R.id.tvSubtitle).text = String.format(
                        getString(R.string.booking_service_entry_subtitle_minutes_only),
                        entry.duration
                    )
                } else {
                    itemView.findViewById<TextView>(R.id.tvSubtitle).text = String.format(
                        getString(R.string.booking_service_entry_subtitle),
                        entry.duration,
                        entry.employeeKind
                    )
                }

                // The selection mark is always hidden in this list.
                itemView.findViewById<ImageView>(R.id.imgSelected).visibility = View.GONE

                // A missing price and a price of exactly 0 both show the free label; the !! below
                // is reached only when price was not null in this check.
                if (entry.price == null || entry.price == 0F) {
                    itemView.findViewById<TextView>(R.id.tvPrice).text =
                        getString(R.string.booking_personal_entry_free)
                } else {
                    itemView.findViewById<TextView>(R.id.tvPrice).text =
                        entry.price!!.toCurrencyString(itemView.context)
                }
            }

            override fun onViewClicked(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
                val entry = any as ServiceEntry
                entryClickListener?.onEntryClick(entry)
                // The listener runs before dismiss, so it gets the entry while the dialog is still
                // showing.
                dismiss()
            }
        })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // recreated by the system (the phone turned), it lacks what its caller handed it: it closes
        if (savedInstanceState != null) dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, after the dialog exists: the window spans the full width, is as tall
        // as its content, and gets a transparent background so only the inflated layout is drawn.
        dialog?.window?.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_booking_service, container, false)
        // btnOk here holds the entries' RecyclerView; it needs a layout manager before it can lay
        // out any rows.
        val btnOk = view.findViewById<RecyclerView>(R.id.rvServiceEntries)
        btnOk.layoutManager = LinearLayoutManager(context)
        btnOk.adapter = serviceEntryAdapter
        // Items are set each time the view is created, so a rebuilt view again lists the
        // constructor's entries.
        serviceEntryAdapter.setItems(serviceEntries)

        return view
    }

    private var cancelListener: DialogInterface.OnCancelListener? = null

    fun setOnCancelListener(cancelListener: DialogInterface.OnCancelListener): BookingServiceDialog {
        this.cancelListener = cancelListener
        return this
    }

    /**
     * super.onCancel runs first; cancelListener hears only a cancellation such as the back key or
     * a tap outside, not a plain dismiss such as the one after a row tap.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelListener?.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The no-title feature must be requested before the dialog gets content, and it has none
        // yet when super returns.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    private var okListener: OnClickListener? = null
    fun setOnOkClick(listener: OnClickListener): BookingServiceDialog {
        okListener = listener
        return this
    }

    fun setCancellable(cancellable: Boolean): BookingServiceDialog {
        // With false, the back key and outside taps no longer cancel the dialog, so cancelListener
        // is not reached that way.
        isCancelable = cancellable
        return this
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnOk -> dismiss()
        }
    }

    interface OnEntryClickListener {
        fun onEntryClick(entry: ServiceEntry)
    }

}
