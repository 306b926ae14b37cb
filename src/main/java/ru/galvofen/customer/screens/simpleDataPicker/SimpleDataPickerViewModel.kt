/*
 * Holds the data behind a pick-from-a-list screen. setData loads the full list, the preselected
 * uids and an optional cap, then publishes the list through filteredDataList. search narrows that
 * published list by a case-insensitive name match. Picks are kept as uids in selectedUids, apart
 * from the filtered list, so narrowing the search never drops a pick. With a cap of one, select
 * also posts true to isSelected.
 */
package ru.galvofen.customer.screens.simpleDataPicker

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Locale
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.screens.BaseViewModel

class SimpleDataPickerViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The full, unfiltered list. setData replaces it by reference, not by copy, and every search
     * filters from it.
     */
    private var _dataList = arrayListOf<SimpleData>()

    private val _filteredDataList = MutableLiveData<ArrayList<SimpleData>>()
    val filteredDataList: LiveData<ArrayList<SimpleData>> get() = _filteredDataList

    private val _isSelected = MutableLiveData<Boolean?>()
    val isSelected: LiveData<Boolean?> get() = _isSelected

    /** No limit when null */
    var selectionLimit: Int? = null
        private set

    val selectedUids = arrayListOf<String>()

    fun setData(dataList: ArrayList<SimpleData>, preselected: ArrayList<SimpleData>?, selectionLimit: Int?) {
        _dataList = dataList
        this.selectionLimit = selectionLimit
        selectedUids.clear()
        preselected?.forEach { selectedUids.add(it.uid) }
        dataLoaded(true)
        // Reflects the full list, not a filtered one.
        isEmpty.set(dataList.isEmpty())
        // A null query publishes the whole list, so the screen shows everything right after
        // loading.
        search(null)
    }

    fun search(query: String?) {
        _filteredDataList.value = if (query.isNullOrEmpty()) {
            // The same object as _dataList is published, not a copy.
            _dataList
        } else {
            val lowercaseQuery = query.lowercase(Locale.getDefault())
            ArrayList(_dataList.filter { it.name.lowercase(Locale.getDefault()).contains(lowercaseQuery) })
        }
    }

    fun select(data: SimpleData) {
        val limit = selectionLimit
        when {
            // Tapping a picked item again unpicks it, even when the cap is reached.
            selectedUids.contains(data.uid) -> selectedUids.remove(data.uid)
            limit == null || selectedUids.size < limit -> selectedUids.add(data.uid)
            else -> {
                // The earliest selection gives way to the new one
                selectedUids.add(data.uid)
                selectedUids.removeAt(0)
            }
        }
        // With a cap of one, every call posts true, including one that unpicks.
        if (limit == 1) {
            _isSelected.value = true
        }
    }
}
