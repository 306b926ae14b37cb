/*
 * Shows a full-width dialog without a title bar that lists SimpleData names and closes after a
 * tap. The list and the optional title come through the constructor. A tapped item goes to the
 * listener set by setOnItemClickListener, and with no listener a tap only closes the dialog.
 */
package ru.galvofen.customer.dialogs

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.customer.R
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.utils.BaseRecyclerAdapter

class PickerDialog(val data: ArrayList<SimpleData> = ArrayList(), val title: String? = null) : DialogFragment() {
    private var listener: OnDataClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // recreated by the system (the phone turned), it lacks what its caller handed it: it closes
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        // requestFeature must run before the window gets its content, so it is called right after
        // the dialog is created.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so sizing happens here: the width fills the screen and the
        // height fits the list.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Color 0 is fully transparent, so the layout's own background shows instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    fun setOnItemClickListener(listener: OnDataClickListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_picker, container, false)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(view.context)

        val textView = view.findViewById<TextView>(R.id.title)
        // A null or empty title removes the header row rather than leaving a blank gap.
        if (title == null || title.isEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.text = title
        }

        recyclerView.adapter = BaseRecyclerAdapter.create(data, R.layout.item_picker_data, object : BaseRecyclerAdapter.OnViewLoadedListener {
            override fun onViewLoaded(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
                // The adapter hands items over as Any, and the cast holds because data holds only
                // SimpleData.
                val model = any as SimpleData
                itemView.findViewById<TextView>(R.id.textView).text = model.name
            }

            override fun onViewClicked(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
                // The listener gets the item still typed as Any, and dismiss follows so one tap
                // picks exactly one item.
                listener?.onDataClick(any)
                dismiss()
            }
        })

        return view
    }
}
