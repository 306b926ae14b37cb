/*
 * Builds one row of the documents list. bind fills the title and a formatted creation date into
 * item_document and passes card taps to the callback supplied by the owner.
 */
package ru.galvofen.customer.screens.documents.items

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.ItemDocumentBinding
import ru.galvofen.customer.extensions.fromIsoToCalendar
import ru.galvofen.customer.extensions.toDocumentDate
import ru.galvofen.customer.models.Document

class DocumentItem(
    private val document: Document,
    private val onDocumentSelected: (Document) -> Unit
) : BindableItem<ItemDocumentBinding>() {

    override fun initializeViewBinding(view: View): ItemDocumentBinding {
        return ItemDocumentBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_document
    }

    override fun bind(viewBinding: ItemDocumentBinding, position: Int) {
        viewBinding.apply {
            tvDocumentTitle.text = document.printDoc
            tvDocumentCreationDate.text =
                tvDocumentCreationDate.context.getString(
                    R.string.document_creation_date,
                    document.createDate.fromIsoToCalendar().toDocumentDate()
                )
            // Set again on each bind because row views are reused; the listener captures this
            // item's document.
            cvDocument.setOnClickListener{ onDocumentSelected(document) }
        }
    }
}
