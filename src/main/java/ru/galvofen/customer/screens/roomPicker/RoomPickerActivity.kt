/*
 * Lets the user pick one room of a given type in a given gym and returns it to the calling screen.
 * onCreate reads the gym id and room type from the intent, builds RoomPickerViewModel through its
 * factory and binds its rooms LiveData to the list. Tapping a row sends that room back and closes
 * the screen.
 */
package ru.galvofen.customer.screens.roomPicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.ActivityRoomPickerBinding
import ru.galvofen.customer.models.Room
import ru.galvofen.customer.models.RoomType
import ru.galvofen.customer.screens.BaseActivity
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.toJsonString

class RoomPickerActivity : BaseActivity() {
    private lateinit var binding: ActivityRoomPickerBinding
    private lateinit var viewModel: RoomPickerViewModel

    /**
     * The caller must put a String under GYM_ID and a serializable RoomType under INPUT_ROOM_TYPE;
     * ROOM_DATA is the key of the returned result.
     */
    companion object {
        const val GYM_ID = "gymId"
        const val INPUT_ROOM_TYPE = "roomType"
        const val ROOM_DATA = "room_data"
    }

    /**
     * Created with an empty list before onCreate runs, and filled later from the rooms LiveData;
     * each item is cast to Room, so only Room objects may be placed in it.
     */
    val adapter = BaseRecyclerAdapter.create(
        ArrayList(),
        R.layout.item_picker_data,
        object : BaseRecyclerAdapter.OnViewLoadedListener {
            override fun onViewLoaded(
                itemView: View,
                any: Any,
                position: Int,
                adapter: BaseRecyclerAdapter
            ) {
                val data = any as Room
                val textView: TextView = itemView.findViewById(R.id.textView)
                textView.text = data.name
            }

            override fun onViewClicked(
                itemView: View,
                any: Any,
                position: Int,
                adapter: BaseRecyclerAdapter
            ) {
                // The room travels as JSON text, so the receiver must parse the ROOM_DATA extra
                // back into a Room.
                val resultIntent = Intent()
                val room: Room = any as Room
                resultIntent.putExtra(ROOM_DATA, room.toJsonString())
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_room_picker)
        configureToolbar(true)
        this.title = getString(R.string.room_picker_navigation_bar_title)

        binding.lifecycleOwner = this

        // A missing extras bundle and a missing gym id show the same dialog and stop onCreate
        // before any ViewModel or list is set up.
        val gymId: String
        if (intent.extras != null) {
            gymId = intent.extras!!.getString(GYM_ID) ?: run {
                showErrorDialog("Не указан клуб")
                return
            }
        } else {
            showErrorDialog("Не указан клуб")
            return
        }

        val roomType: RoomType
        if (intent.extras != null) {
            val serializable = intent.extras!!.getSerializable(INPUT_ROOM_TYPE) ?: run {
                showErrorDialog("Не указан тип помещения")
                return
            }
            // A room type of an unexpected class is ignored silently
            if (serializable !is RoomType) return
            roomType = serializable
        } else {
            showErrorDialog("Не указан тип помещения")
            return
        }

        // ViewModelProvider keeps the instance across configuration changes, so the room request,
        // started in the ViewModel's init, is not repeated on rotation.
        val factory = RoomPickerViewModelFactory(application, gymId, roomType)
        viewModel = ViewModelProvider(this, factory).get(RoomPickerViewModel::class.java)
        binding.viewModel = viewModel

        val linearLayoutManager = LinearLayoutManager(this)
        binding.rvRooms.setLayoutManager(linearLayoutManager)

        binding.rvRooms.adapter = adapter

        // A null or empty list is skipped, so the adapter keeps whatever it showed before; the
        // empty state is signalled by the ViewModel's isEmpty flag instead.
        viewModel.rooms.observe(this, Observer { rooms ->
            rooms?.let {
                if (it.size > 0) {
                    adapter.setItems(it)
                }
            }
        })
    }
}
