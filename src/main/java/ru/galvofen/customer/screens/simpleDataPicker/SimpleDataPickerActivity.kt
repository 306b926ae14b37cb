/*
 * Lets the user pick SimpleData entries from a list passed in as JSON, then returns the uids of
 * the chosen entries as a JSON string in the result intent. The intent extras are parsed once into
 * SimpleDataPickerViewModel, which holds the selection, search filter and limit across recreation.
 * The activity shows filteredDataList, passes search text and clicks to the view model, and closes
 * with a result when isSelected becomes true. When the limit is not one, it also closes with a
 * result when back is pressed.
 */
package ru.galvofen.customer.screens.simpleDataPicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.ActivitySimpleDataPickerBinding
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.screens.BaseActivity
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.toJsonString

class SimpleDataPickerActivity : BaseActivity() {

    /**
     * The list and the preselection are JSON arrays of SimpleData, the limit is an Int and the
     * title is a String. The output holds the selected uids as JSON.
     */
    companion object {
        const val INPUT_SIMPLE_DATA_LIST_JSON = "simpleDataListJson"
        const val INPUT_PRESELECTED_SIMPLE_DATA = "preselectedSimpleData"
        const val INPUT_SELECTION_LIMIT = "selectionLimit"
        const val INPUT_ACTIVITY_TITLE = "activityTitle"

        const val OUTPUT_UID_LIST = "uidList"
    }

    private lateinit var binding: ActivitySimpleDataPickerBinding
    private lateinit var viewModel: SimpleDataPickerViewModel

    /**
     * The row listener reads viewModel, which is assigned in onCreate. Rows are bound only after
     * the adapter is attached there.
     */
    private val adapter = BaseRecyclerAdapter.create(
        ArrayList<SimpleData>(),
        R.layout.item_simple_data_picker,
        object : BaseRecyclerAdapter.OnViewLoadedListener {
            override fun onViewLoaded(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
                val data = any as SimpleData
                itemView.findViewById<TextView>(R.id.title).text = data.name
                itemView.findViewById<ImageView>(R.id.imgSelected).visibility =
                    if (viewModel.selectedUids.contains(data.uid)) View.VISIBLE else View.GONE
            }

            override fun onViewClicked(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
                viewModel.select(any as SimpleData)
                // Every row is rebound so that all check marks match selectedUids after the
                // selection changes.
                adapter.notifyDataSetChanged()
            }
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_simple_data_picker)
        binding.lifecycleOwner = this
        configureToolbar(true)
        title = intent.getStringExtra(INPUT_ACTIVITY_TITLE)

        viewModel = ViewModelProvider(this).get(SimpleDataPickerViewModel::class.java)
        binding.viewModel = viewModel
        setupBaseViewModel(viewModel)

        // dataLoaded stops the intent extras from being parsed again after recreation, which would
        // overwrite the state the view model already holds.
        if (!viewModel.dataLoaded) {
            val type = object : TypeToken<ArrayList<SimpleData>>() {}.type
            val dataList: ArrayList<SimpleData> =
                getGson().fromJson(intent.getStringExtra(INPUT_SIMPLE_DATA_LIST_JSON), type) ?: arrayListOf()
            val preselected: ArrayList<SimpleData>? =
                getGson().fromJson(intent.getStringExtra(INPUT_PRESELECTED_SIMPLE_DATA), type)
            // Without the extra the limit is null. With it, the default of 1 applies only if the
            // stored value is not an Int.
            val selectionLimit = if (intent.hasExtra(INPUT_SELECTION_LIMIT)) intent.getIntExtra(INPUT_SELECTION_LIMIT, 1) else null
            // A list may hold nulls (e.g. categories without uid)
            viewModel.setData(ArrayList(dataList.filterNotNull()), preselected?.let { ArrayList(it.filterNotNull()) }, selectionLimit)
        }

        binding.rvData.layoutManager = LinearLayoutManager(this)
        binding.rvData.adapter = adapter

        // The shown rows always follow the filtered list, and every text edit passes the new query
        // to search.
        viewModel.filteredDataList.observe(this, Observer { adapter.setItems(it) })

        binding.etSearch.doAfterTextChanged { viewModel.search(it?.toString()) }

        viewModel.isSelected.observe(this, Observer {
            if (it == true) returnSelectedData()
        })
    }

    private fun returnSelectedData() {
        val resultIntent = Intent()
        // Only uids are returned, serialized with toJsonString, so the caller must parse
        // OUTPUT_UID_LIST as JSON.
        resultIntent.putExtra(OUTPUT_UID_LIST, viewModel.selectedUids.toJsonString())
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    // A multiple choice is confirmed by leaving the picker
    override fun onBackPressed() {
        // A null limit also counts as multiple choice here. With a limit of 1, back closes the
        // picker without returning a selection.
        if (viewModel.selectionLimit != 1) {
            returnSelectedData()
        } else {
            super.onBackPressed()
        }
    }
}
