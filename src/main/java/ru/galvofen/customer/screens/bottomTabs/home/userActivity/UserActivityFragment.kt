/*
 * Shows the user's activities in one recycler, either as a flat list grouped by day or as the
 * entries of one day picked from a horizontally snapping strip of weeks. The fragment builds both
 * adapters, binds the view model and reacts to its LiveData. The current list type decides whether
 * the item adapter gets the day's items or fullUserActivity. Selection, date-picker and booking
 * events open other screens and are then passed back through navigated(). Data is reloaded on
 * resume, on pull-to-refresh and on two local broadcasts whose receivers are registered in
 * onResume and unregistered in onStop.
 */
package ru.galvofen.customer.screens.bottomTabs.home.userActivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import java.util.Calendar
import kotlin.math.abs

import ru.galvofen.customer.R
import ru.galvofen.customer.adapters.HorizontalCalendarAdapter
import ru.galvofen.customer.adapters.OnDayClickListener
import ru.galvofen.customer.databinding.FragmentUserActivityBinding
import ru.galvofen.customer.dialogs.DatePickerDialog
import ru.galvofen.customer.models.DocType
import ru.galvofen.customer.models.EventRequestObject
import ru.galvofen.customer.models.ListViewType
import ru.galvofen.customer.models.UserActivity
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.screens.ViewPagerFragment
import ru.galvofen.customer.utils.DateTime
import ru.galvofen.customer.utils.OnSnapPositionChangeListener
import ru.galvofen.customer.utils.SnapOnScrollListener
import ru.galvofen.customer.utils.attachSnapHelperWithListener
import ru.galvofen.customer.utils.getColoredText
import ru.galvofen.customer.utils.setTxtColor
import ru.galvofen.customer.utils.toJsonString

class UserActivityFragment : ViewPagerFragment() {

    companion object{
        /**
         * Action for broadcasts that only make refreshReceiver call loadData; extras are ignored.
         */
        const val INTENT_ACTION_REFRESH_DATA = "refreshData"
        /**
         * Extra key read by dateReceiver; its value must be JSON that getGson can parse into a
         * DateTime.
         */
        const val INPUT_SELECTED_DATE = "selectedStartDate"
    }
    private lateinit var binding: FragmentUserActivityBinding
    /**
     * Assigned in onCreateView, so the adapter callbacks and receivers that use it must not run
     * before the view is created.
     */
    lateinit var viewModel: UserActivityViewModel

    /**
     * Kept as a field because scrollRecyclerToNearestDate starts its smooth scroll on it.
     */
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * A tapped day only goes to the view model; the strip's highlight comes back through the
     * selectedDay observer, not from the click itself.
     */
    private val weekAdapter = HorizontalCalendarAdapter(ArrayList(), object : OnDayClickListener{
        override fun onDayClick(day: DateTime) {
            viewModel.setSelectedDay(day)
        }

    } )
    /**
     * One adapter serves both layouts, and every bind reads viewModel.viewType at that moment, so
     * after a type change the items are set again for rows to redraw.
     */
    private val userActivityAdapter = ru.galvofen.customer.utils.BaseRecyclerAdapter.create(
        ArrayList(), R.layout.item_user_activity,
        object : ru.galvofen.customer.utils.BaseRecyclerAdapter.OnViewLoadedListener{
            override fun onViewLoaded(
                itemView: View,
                any: Any,
                position: Int,
                adapter: ru.galvofen.customer.utils.BaseRecyclerAdapter
            ) {
                // Items are assumed to be UserActivity; any other type throws ClassCastException
                // here.
                val ua = any as UserActivity
                // In week view, visit and guest visit rows get the main background colour and the
                // rest are white; in list view every row is white.
                if (viewModel.viewType.value == ListViewType.WeekView && (ua.docType == DocType.visit || ua.docType == DocType.guestVisit)){
                    itemView.findViewById<ConstraintLayout>(R.id.container).setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.backgroundMain))
                } else {
                    itemView.findViewById<ConstraintLayout>(R.id.container).setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
                }

                // The date and weekday labels are always filled, even when hidden below, so
                // visibility alone decides whether they show.
                itemView.findViewById<TextView>(R.id.tvDate).text= ua.startDate.toString("dd MMMM")
                itemView.findViewById<TextView>(R.id.tvDayName).text= ua.startDate.toString("EEEE")

                // Today's date is blue and every other day dark; both branches set the colour
                // because recycled views keep their last one.
                if (ua.startDate.isToday()) itemView.findViewById<TextView>(R.id.tvDate).setTxtColor(R.color.blue)
                else itemView.findViewById<TextView>(R.id.tvDate).setTxtColor(R.color.textDark)

                //таблица
                when(viewModel.viewType.value){


                    // A day header shows only on the first row of each day. For items Mon 09:00,
                    // Mon 18:00 and Tue 10:00, row 1 hides its date and weekday because row 0 is
                    // the same day, while row 2 shows them. Same-day items must therefore be
                    // adjacent.
                    ListViewType.ListView -> {


                            //день месяц и название дня
                            if (position > 0 && (adapter.items[position-1] as UserActivity).startDate.isSameDay(ua.startDate)) {
                                // Both branches set visibility explicitly, since a recycled row
                                // may carry the other state.
                                itemView.findViewById<TextView>(R.id.tvDate).visibility=View.GONE
                                itemView.findViewById<TextView>(R.id.tvDayName).visibility=View.GONE
                            }else{
                                itemView.findViewById<TextView>(R.id.tvDate).visibility=View.VISIBLE
                                itemView.findViewById<TextView>(R.id.tvDayName).visibility=View.VISIBLE
                            }
                    }
                    else -> {
                        //если weekView
                        //не показываем день месяц и название дня
                        itemView.findViewById<TextView>(R.id.tvDate).visibility=View.GONE
                        itemView.findViewById<TextView>(R.id.tvDayName).visibility=View.GONE
                    }
                }
                //время начала и конца
                itemView.findViewById<TextView>(R.id.tvStartTime).text = ua.startDate.toString("HH:mm")
                // Only the time of day is shown, so an end on a later day looks like an ordinary
                // end time.
                itemView.findViewById<TextView>(R.id.tvEndTime).text = ua.endDate.toString("HH:mm")

                //Название услуги
                itemView.findViewById<TextView>(R.id.tvTitle).text = ua.serviceList?.mapNotNull { it.name }?.joinToString("\n", transform = ServiceNameTransform)
                //Название зала
                itemView.context.apply {

                    // getColoredText takes text and colour-resource pairs in order: the gym name
                    // in dark, then the room name in light with a leading space as separator.
                    val gymName = Pair(ua.gym?.name,R.color.textDark)
                    val roomName = Pair(" ${ua.room?.name}",R.color.textLight)
                    itemView.findViewById<TextView>(R.id.tvAddress).text = getColoredText(this, arrayListOf(gymName,roomName))
                }
                //Фио тренера

                itemView.findViewById<TextView>(R.id.tvTrainer).text = ua.employee?.fullName



                //Иконки компонентов
                if(  ua.serviceList?.any { it.debt == true } == true){
                    //есть долг
                    itemView.findViewById<ImageView>(R.id.imgDebt).visibility = View.VISIBLE
                } else{
                    // The debt icon shows when at least one service has debt == true; a null debt
                    // or a null service list hides it.
                    itemView.findViewById<ImageView>(R.id.imgDebt).visibility = View.GONE

                }

            }

            // Taps on visit and guest visit rows do nothing. Other rows go to the view model,
            // whose selectedUserActivity observer opens the details screen.
            override fun onViewClicked(
                itemView: View,
                any: Any,
                position: Int,
                adapter: ru.galvofen.customer.utils.BaseRecyclerAdapter
            ) {
                val ua = any as UserActivity
                when(ua.docType){
                    DocType.visit, DocType.guestVisit -> {
                        //нечего не делаем
                    }
                    else -> {
                        //переходим на экран этой строчки таблицы
                        viewModel.setSelectedUserActivity(ua)
                    }
                }

            }

        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_activity, container, false)
        binding.lifecycleOwner = this
        // The view model is scoped to this fragment and its factory needs the Application;
        // requireNotNull throws if the fragment has no activity.
        viewModel = ViewModelProvider(this, UserActivityViewModelFactory(requireNotNull(activity).application)).get(
            UserActivityViewModel::class.java)
        binding.viewModel = viewModel
        setupBaseViewModel(viewModel)
        setTitle(getString(R.string.user_activity_tab_title))
        //вещаем слушатель получения массива элемиентов списка
        viewModel.userActivity.observe(viewLifecycleOwner){
            // In week view the emitted list is used. In list view it is ignored in favour of
            // fullUserActivity, so each emission just triggers a refresh of the current layout.
            if (it != null) {
                //передаем массив элементов списка адаптеру
                if (viewModel.viewType.value == ListViewType.WeekView){
                    userActivityAdapter.setItems(it)
                }
                else if (viewModel.viewType.value == ListViewType.ListView ){
                    userActivityAdapter.setItems(viewModel.fullUserActivity)

                    //listView
                    scrollRecyclerToNearestDate()
                }
            }
        }

        viewModel.selectedDay.observe(viewLifecycleOwner){
            if (it!=null){
                weekAdapter.setSelectedDay(it)
            }
        }
        layoutManager = LinearLayoutManager(requireContext())
        binding.rvUserActivity.layoutManager = layoutManager
        binding.rvUserActivity.adapter = userActivityAdapter

        binding.rvWeekView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvWeekView.adapter = weekAdapter
        // PagerSnapHelper snaps one week page at a time, and the listener is told of the new page
        // only once scrolling has settled.
        binding.rvWeekView.attachSnapHelperWithListener(PagerSnapHelper(),
            behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
            onSnapPositionChangeListener = object: OnSnapPositionChangeListener {
                override fun onSnapPositionChange(newPosition: Int, oldPosition: Int) {
                    // Paging keeps the same weekday: with Wednesday selected, snapping to the next
                    // week selects that week's Wednesday. If nothing is selected or the page has
                    // no such day, the selection stays.
                    weekAdapter.getItem(newPosition)?.findDayByDayOfWeek(viewModel.selectedDay.value?.calendar()?.get(Calendar.DAY_OF_WEEK))?.let {
                        viewModel.setSelectedDay(
                            it)
                    }
                }
            })


        viewModel.weeks.observe(viewLifecycleOwner){
            if (it != null){
               weekAdapter.addItems(it)

                // After new weeks arrive, the selection is applied again and the strip jumps
                // without animation to the page holding the selected day; a null position leaves
                // the strip where it is.
                viewModel.selectedDay.value?.let { it1 -> weekAdapter.setSelectedDay(it1) }
                val itemPosition = weekAdapter.getItemPosition(viewModel.selectedDay.value)
                itemPosition?.let { it1 -> binding.rvWeekView.scrollToPosition(it1) }

            }
        }
        //слушатель нажатия записи
        viewModel.showBooking.observe(viewLifecycleOwner){
            if (it != null) {
                // The event's value is not used; any non-null value opens the host activity on the
                // BookingPersonal screen.
                getActivity()?.let { it1 -> HostActivityBuilder(it1, FragmentType.BookingPersonal).launch() }

                // Every handled event is passed back through navigated(), because these observers
                // act on any non-null value they receive.
                viewModel.navigated()
            }
        }
        //слушатель нажатия на строчку -> переходит на экран этой строчки таблицы
        viewModel.selectedUserActivity.observe(viewLifecycleOwner){
            if (it != null) {
                getActivity()?.let { it1 -> HostActivityBuilder(it1, FragmentType.UserActivityDetails)
                    .bundle(Bundle().apply {
                    // The details screen gets only the document id and type, as JSON under the key
                    // "userActivity", not the whole activity.
                    putString("userActivity",
                        EventRequestObject(it.docId, it.docType).toJsonString())
                }).launch() }

                viewModel.navigated()
            }
        }

        //слушатель нажатия выбора даты
        viewModel.showDatePicker.observe(viewLifecycleOwner){
            if (it != null) {
               val datePickerDialog = DatePickerDialog()
                // The picker opens on the current selected day, if any. The chosen date comes back
                // through UserActivityDateSetListener, which holds this fragment.
                viewModel.selectedDay.value?.let { datePickerDialog.setPreselectedDate(it) }
                datePickerDialog.setOnDateSetListener(UserActivityDateSetListener(this@UserActivityFragment))
                datePickerDialog.show(childFragmentManager,"DatePickerDialog")
                viewModel.navigated()
            }
        }

        //слушатель нажатия на создание лэйаута или его обновление
        viewModel.viewType.observe(viewLifecycleOwner){
            if (it != null){
                when(it){
                    // Switching layout sets the items from the view model's current data without
                    // reloading; week view falls back to an empty list while no day's data exists.
                    ListViewType.ListView -> {
                        //listView
                        userActivityAdapter.setItems(viewModel.fullUserActivity)
                        scrollRecyclerToNearestDate()
                    }
                    ListViewType.WeekView -> {
                        //WeekView
                        userActivityAdapter.setItems(viewModel.userActivity.value ?: ArrayList())
                    }
                    else -> {
                    }
                }
            }
        }
        //слушатель на тягания экрана вниз
        binding.swipeRefresh.apply {
            setOnRefreshListener {

                // The spinner is cleared as soon as loadData is called, not when the new data
                // arrives.
                viewModel.loadData()
                isRefreshing = false

            }
        }





        return binding.root
    }
    private val dateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The extra is parsed as a JSON DateTime, which is selected and then reloaded. A
            // missing extra or a null parse result is ignored.
            intent?.getStringExtra(INPUT_SELECTED_DATE)?.let {
                (getGson().fromJson(it, DateTime::class.java))?.let { it1 ->
                    viewModel.setSelectedDay(it1)
                    viewModel.loadData()
                }
            }

        }
    }

    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only intents with the refresh action reach this receiver, so any non-null intent
            // just reloads.
            intent?.let {

                viewModel.loadData()

            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means that returning from the details or booking screens shows
        // current data.
        viewModel.loadData()
        // dateReceiver listens for the "showUserActivity" action. Both receivers are live only
        // between onResume and onStop.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(dateReceiver, IntentFilter("showUserActivity"))
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(refreshReceiver, IntentFilter(
            INTENT_ACTION_REFRESH_DATA))
    }

    private fun scrollRecyclerToNearestDate(){

        // A new scroller is built on each call, because a RecyclerView smooth scroller is not
        // reused once it has run.
        val startScroller = SnapToStartSmoothScroller(binding.root.context)
        viewModel.selectedDay.value?.let { selectedDay ->
            // start time of the item closest to the selected day; -1 when nothing matches
            val nearestMillis = userActivityAdapter.items.map { (it as UserActivity).startDate.inMillis }.minByOrNull { abs(selectedDay.inMillis - it) }
            // Several items with the same start time resolve to the first row that has it.
            val nearestPosition = userActivityAdapter.items.indexOfFirst { (it as? UserActivity)?.startDate?.inMillis == nearestMillis }
            try{
                // An IllegalArgumentException from setting the target or starting the scroll is
                // only logged, and the list stays where it is.
                startScroller.targetPosition = nearestPosition
                layoutManager.startSmoothScroll(startScroller)
            }catch(e: IllegalArgumentException){
                e.printStackTrace()
            }
        }
    }


    override fun onStop() {
        // Both receivers are unregistered before super.onStop, matching their registration in
        // onResume.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(dateReceiver)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshReceiver)
        super.onStop()
    }
    override fun onDestroy() {
        super.onDestroy()


    }


}
