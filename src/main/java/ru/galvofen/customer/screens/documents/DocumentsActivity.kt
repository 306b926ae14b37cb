/*
 * Shows the documents passed in through the launching intent as a list, or an empty-state message
 * when there are none. open() puts the list into the intent, and onCreate binds the layout and
 * then fills the adapter. Tapping a row opens a host screen with the PDF view fragment for that
 * document's link.
 */
package ru.galvofen.customer.screens.documents

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.ActivityDocumentsBinding
import ru.galvofen.customer.extensions.gone
import ru.galvofen.customer.extensions.visible
import ru.galvofen.customer.models.Document
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.screens.BaseActivity
import ru.galvofen.customer.screens.documents.items.DocumentItem

class DocumentsActivity : BaseActivity() {

    private lateinit var binding: ActivityDocumentsBinding

    private val documentsAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Lazy, so the intent is read on first use in initDocuments. A missing extra gives an empty
     * list, which leads to the empty-state branch.
     */
    private val documents by lazy {
        intent.getParcelableArrayListExtra(DOCUMENTS_LIST) ?: arrayListOf<Document>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_documents)
        initBinding()
        // Must run after initBinding, because it reads the lateinit binding to switch views and
        // relies on the adapter already being attached.
        initDocuments()
    }

    private fun initBinding() {
        binding = DataBindingUtil.setContentView<ActivityDocumentsBinding>(this, R.layout.activity_documents).apply {
            configureToolbar(true)
            incToolbar.toolbarTitle.text = getString(R.string.documents)
            lifecycleOwner = this@DocumentsActivity
            rvDocuments.adapter = documentsAdapter
        }
    }

    private fun initDocuments() {
        // Exactly one of the list and the empty message is visible at a time.
        if (documents.isNotEmpty()) {
            binding.rvDocuments.visible()
            binding.tvEmptyDocuments.gone()
            // Replaces the adapter contents with one row per document, in the same order as the
            // intent list.
            documentsAdapter.update(documents.map {
                DocumentItem(it) { document ->
                    HostActivityBuilder(
                        this,
                        FragmentType.PdfView
                    )
                        .bundle(
                            Bundle().apply {
                                // The link is passed unchanged under the "pdfUrl" key for the PDF
                                // view fragment.
                                putString("pdfUrl", document.docLink)
                            }
                        )
                        .launch()
                }
            })
        } else {
            binding.rvDocuments.gone()
            binding.tvEmptyDocuments.visible()
        }
    }

    companion object {

        private const val DOCUMENTS_LIST = "documents_list"

        /**
         * The list travels as a parcelable array-list extra, so Document must be Parcelable.
         */
        fun open(context: Context, documents: ArrayList<Document>) {
            context.startActivity(Intent(context, DocumentsActivity::class.java).apply {
                putParcelableArrayListExtra(DOCUMENTS_LIST, documents)
            })
        }
    }
}
