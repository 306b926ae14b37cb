/*
 * Lists external references in a bottom sheet, one action card per reference, and reports the
 * tapped one to the caller. The references and the listener come through the constructor; the
 * public adapter is created empty and is given the references in onCreateView. A tap on a row
 * calls the listener and then dismisses the sheet.
 */
package ru.galvofen.customer.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.galvofen.customer.R
import ru.galvofen.customer.models.ExternalRef
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.widgets.ActionCard

class BroadcastBottomSheetDialog(
    private val refs: ArrayList<ExternalRef> = ArrayList(),
    private val refClickListener: RefClickListener? = null
) : BottomSheetDialogFragment() {

    val adapter = BaseRecyclerAdapter.create(
        ArrayList(),
        R.layout.item_action_card,
        object : BaseRecyclerAdapter.OnViewLoadedListener {
            override fun onViewLoaded(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
                val ref = any as ExternalRef
                val actionCard = itemView as ActionCard
                // A reference whose type is null gets none of the title, icon or separator
                // settings below.
                ref.type?.let {
                    actionCard.setup(getString(it.nameRes), null, 0, null, true)
                    actionCard.setIconRes(it.iconRes)
                    // Rows at positions 0 and 1 show the top separator; from position 2 on it is
                    // hidden, so the third row is the first without it.
                    if (position > 1)
                        actionCard.topSeparator.visibility = View.GONE
                    else
                        actionCard.topSeparator.visibility = View.VISIBLE
                }
            }

            override fun onViewClicked(
                itemView: View,
                any: Any,
                position: Int,
                adapter: BaseRecyclerAdapter
            ) {
                val ref = any as ExternalRef
                // The listener is optional; with none, a tap only closes the sheet.
                refClickListener?.onRefClick(ref)
                dismiss()
            }
        }
    )

    interface RefClickListener {
        fun onRefClick(ref: ExternalRef)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which happens after onCreate, so the
        // custom bottom sheet theme applies to it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // recreated by the system (the phone turned), it lacks what its caller handed it: it closes
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.broadcast_bottom_sheet, container, false)
        val rvBroadcasts = view.findViewById<RecyclerView>(R.id.rvBroadcasts)
        rvBroadcasts.layoutManager = LinearLayoutManager(context)
        rvBroadcasts.adapter = adapter
        // The cast in onViewLoaded expects ExternalRef items, and refs holds only that type.
        adapter.setItems(refs)
        return view
    }

}
