/*
 * Backs a gym selection list. On creation it requests the gym list from the server, sorts it by
 * segment name, order and name, and hands it to a single recycler adapter exposed through
 * LiveData. Search rebuilds the filtered list from the cached full list and moves selected gyms to
 * the top. Taps toggle gym uids in a selection list capped by the selection limit. The row binder
 * reads that same list to draw check marks, so each selection change ends with
 * notifyDataSetChanged.
 */
package ru.galvofen.customer.screens.gymPicker

import android.app.Application
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import ru.galvofen.customer.App
import ru.galvofen.customer.R
import ru.galvofen.customer.models.Chain
import ru.galvofen.customer.models.Gym
import ru.galvofen.customer.models.GymListRequestObject
import ru.galvofen.customer.models.GymType
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel
import ru.galvofen.customer.utils.BaseRecyclerAdapter

class GymPickerViewModel(application: Application,private val gymListType: GymType?) : BaseViewModel(application) {

    private var _gymList = arrayListOf<Gym>()
    private var _filteredGyms = arrayListOf<Gym>()

    private val _gymAdapter = MutableLiveData<BaseRecyclerAdapter>()
    val gymAdapter : LiveData<BaseRecyclerAdapter> get() = _gymAdapter

    private val _isSelected = MutableLiveData<Boolean>()
    val isSelected : LiveData<Boolean> get() = _isSelected

    private var _georgiaGym = MutableLiveData<Gym>()
    val georgiaGym: LiveData<Gym> get() = _georgiaGym

    private var _selectionLimit = 1
    var _selectedGymsIds = arrayListOf<String>()

    private val adapter =  BaseRecyclerAdapter.create(arrayListOf<Gym>(),R.layout.item_gym_picker,object : BaseRecyclerAdapter.OnViewLoadedListener {
        override fun onViewLoaded(
            itemView: View,
            any: Any,
            position: Int,
            adapter: BaseRecyclerAdapter
        ) {
            val gym : Gym = any as Gym
            itemView.findViewById<TextView>(R.id.title).text = gym.name
            itemView.findViewById<TextView>(R.id.tvDivisionTitle).text = gym.segment?.name
            // The segment heading and top separator show only on the first row or where the
            // segment name differs from the previous row's, so this relies on rows being grouped
            // by segment. Rows are recycled, so both branches must set visibility explicitly.
            if(position > 0 ){
                val previousGym : Gym = adapter.items[position-1] as Gym
                if(previousGym.segment?.name == gym.segment?.name){
                    itemView.findViewById<View>(R.id.separatorTop).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tvDivisionTitle).visibility = View.GONE
                } else {
                    itemView.findViewById<View>(R.id.separatorTop).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tvDivisionTitle).visibility = View.VISIBLE
                }
            } else {
                itemView.findViewById<View>(R.id.separatorTop).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvDivisionTitle).visibility = View.VISIBLE
            }
            itemView.findViewById<TextView>(R.id.tvAddress).text = gym.address
            // The icon is reset to the gray circle first because a recycled view may still carry
            // another gym's check mark.
            itemView.findViewById<ImageView>(R.id.imgSelected).setImageDrawable(
                ContextCompat.getDrawable(getApplication<Application>(),
                    R.drawable.circle_gray))
            if(_selectedGymsIds.contains(gym.uid)){
                itemView.findViewById<ImageView>(R.id.imgSelected).setImageDrawable(ContextCompat.getDrawable(getApplication(),R.drawable.ic_ok_green))
            }
        }

        override fun onViewClicked(
            itemView: View,
            any: Any,
            position: Int,
            adapter: BaseRecyclerAdapter
        ) {
            val gym = any as Gym
            val uid = gym.uid
            // Tapping a selected gym always deselects it. With a limit of 2 and selection [a, b],
            // tapping c gives [a, b, c], then dropping the oldest leaves [b, c].
            when {
                _selectedGymsIds.contains(uid) -> {
                    _selectedGymsIds.remove(uid)
                }
                _selectedGymsIds.size < _selectionLimit -> {
                    _selectedGymsIds.add(uid)
                }
                else -> {
                    _selectedGymsIds.add(uid)
                    _selectedGymsIds.removeAt(0)
                }
            }
            // In single-selection mode every tap reports a selection, including one that
            // deselects.
            if(_selectionLimit == 1){
                _isSelected.value = true
            }
            adapter.notifyDataSetChanged()

        }
    })

    init {
        getGyms()
        _gymAdapter.value = adapter
    }

    fun searchGyms(searchQuery: CharSequence?){
        // Name, address and uid are lowercased before matching, but the query is used as passed.
        _filteredGyms = if(searchQuery!=null && !TextUtils.isEmpty(searchQuery)){
            val searchResult = _gymList.filter { it.name.lowercase().contains(searchQuery) ||(it.address?.lowercase()?.contains(searchQuery) == true) || it.uid.lowercase().contains(searchQuery)} as ArrayList<Gym>
            ArrayList(searchResult)
        } else {
            // With no query this is the cached list itself, so the sort below reorders _gymList in
            // place.
            _gymList
        }
        // Selected gyms go to the top of the list
        if(_filteredGyms.size > 1){
            _filteredGyms.sortByDescending { filteredGym ->
                _selectedGymsIds.contains(filteredGym.uid)
            }
        }
        adapter.setItems(_filteredGyms)
    }

    private fun getGyms(){
        isLoading().set(true)

        // Without a stored chain the request object stays null and no type is set on it.
        val gymListRequestObjectRequestObject : GymListRequestObject? = Chain.load(getApplication())?.let {
            GymListRequestObject(it.code)
        }

        gymListRequestObjectRequestObject?.type = gymListType

        val gymListRequest =
            ApiRequest<ArrayList<Gym>>(getApplication(),RequestType.GymList, object : TypeToken<ArrayList<Gym>>() {}.type,gymListRequestObjectRequestObject, { list ->
                isLoading().set(false)
                // Sorting by segment name first keeps each segment's gyms contiguous for the row
                // binder's heading logic; order and then name break ties within a segment.
                _gymList = ArrayList(list.sortedWith(compareBy({ it.segment?.name },{ it.order }, { it.name}),))
                _filteredGyms = ArrayList(_gymList)
                if(_filteredGyms.size > 1){
                    _filteredGyms.sortByDescending { filteredGym ->
                        _selectedGymsIds.contains(filteredGym.uid)
                    }
                }
                adapter.setItems(_filteredGyms)
                Gym.saveList(getApplication(),_gymList)
            }, errorListener)
        App.requestQueue.add(gymListRequest)
    }

    /**
     * A null limit keeps the current value, which starts at 1.
     */
    fun setSelectionLimit(selectionLimit: Int?){
        if(selectionLimit != null){
            this._selectionLimit = selectionLimit
        }
    }

    /**
     * The caller's list is kept, not copied, so later taps add to and remove from that same list.
     */
    fun setSelectedGyms(gymsIds: ArrayList<String>){
        this._selectedGymsIds = gymsIds
        adapter.notifyDataSetChanged()
    }

    /**
     * Results follow the full list's order, not selection order, and uids missing from the loaded
     * list are dropped. This is empty until the request succeeds.
     */
    fun getSelectedGyms() : ArrayList<Gym>{
        return ArrayList(_gymList.filter { _selectedGymsIds.contains(it.uid) })
    }

    override fun onCleared() {
        super.onCleared()
        App.requestQueue.cancelAll(RequestType.GymList)
    }

    fun getSelectionLimit(): Int  = this._selectionLimit
}
