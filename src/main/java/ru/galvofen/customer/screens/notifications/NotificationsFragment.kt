/*
 * Shows the user's notifications in a list that refreshes on swipe, loads older items on scroll
 * and can mark every notification read after a confirmation dialog. Data comes from
 * NotificationsViewModel. Its notifications LiveData feeds NotificationsAdapter, and its
 * eventSubject stream resets the paging state. View setup must follow a fixed order because the
 * adapter and the view model are lateinit, and the binding and the subscription are released when
 * the view is destroyed.
 */
package ru.galvofen.customer.screens.notifications

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.disposables.Disposable
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentNotificationsBinding
import ru.galvofen.customer.dialogs.CommonDialog
import ru.galvofen.customer.models.Notification
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.utils.DateTime

class NotificationsFragment: BaseFragment() {

    companion object {
        const val TAG = "notificationsTag"
    }

    private lateinit var viewModel: NotificationsViewModel
    /**
     * Nullable so onDestroyView can drop it; every later access goes through safe calls.
     */
    private var binding: FragmentNotificationsBinding? = null

    private lateinit var adapter: NotificationsAdapter
    /**
     * Holds the eventSubject subscription until onDestroyView disposes it.
     */
    private var disposable: Disposable? = null

    /**
     * Stays null if the binding has no recycler view, and then ClearPageEvent does nothing.
     */
    private var pagination: NotificationPagination? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        // The view model must exist before inflateBinding assigns it to the binding, or the
        // lateinit access throws.
        initViewModel()
        inflateBinding(inflater, container)
        viewModel.readNotification("")
        return requireNotNull(binding?.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the observers because they use the lateinit adapter and the pagination
        // object set up here.
        setupRecyclerView()
        addViewModelObserver()
        addSwipeRefreshListener()
        addEventObserver()
    }

    private fun addEventObserver() {
        // The error handler only logs, and after an error this subscription receives no further
        // events.
        disposable = viewModel.eventSubject.subscribe({ event ->
            when (event) {
                is NotificationEvent.ClearPageEvent -> pagination?.resetCurrentPage()
            }
        }, { error ->
            Log.e("NotificationsFragment", error.message, error)
        })
    }

    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_notifications,
            container,
            false
        )
        binding?.setLifecycleOwner(this)
        binding?.viewModel = viewModel
        setupBaseViewModel(viewModel)
    }

    private fun addSwipeRefreshListener() {
        binding?.swipeRefresh?.setOnRefreshListener {
            // The refresh spinner is hidden at once instead of waiting for the load, which then
            // starts from the current time.
            binding?.swipeRefresh?.isRefreshing = false
            viewModel.loadData(DateTime.now())
        }
    }

    private fun initViewModel() {
        val factory = NotificationsViewModelFactory(requireNotNull(activity).application)
        viewModel = ViewModelProvider(this, factory).get(NotificationsViewModel::class.java)
    }

    private fun addViewModelObserver() {
        viewModel.notifications.observe(viewLifecycleOwner, Observer { notificationsList ->
            notificationsList?.let {
                adapter.setItems(it)
            }
        })
    }

    private fun setupRecyclerView() {
        adapter = NotificationsAdapter(requireContext())
        adapter.setOnItemClickListener(object : NotificationsAdapter.OnNotificationReadClickListener{
            override fun onItemClick(notification: Notification, position: Int) {
                // The clicked row is redrawn before the view model is asked to mark that
                // notification read.
                adapter.notifyItemChanged(position)
                viewModel.readNotification(notification.noteId)
            }
        })
        val manager = LinearLayoutManager(requireContext())
        binding?.rvNotifications?.layoutManager = manager
        binding?.rvNotifications?.adapter = adapter

        binding?.rvNotifications?.let {
            // Pagination gets three lambdas: one reports whether a load is running, one loads a
            // page and one reports whether the last page was reached. For example, if the oldest
            // loaded item has date D, the next page calls loadMore(D). An empty list loads
            // nothing.
            pagination = NotificationPagination(it,
                { viewModel.isLoading },
                { pageNumber ->
                    Log.d(TAG, "pagination page: $pageNumber")
                    // Older notifications are requested starting from the date of the last loaded one
                    if (viewModel.notificationsList.isNotEmpty()) {
                        val nextDate = viewModel.notificationsList.last()?.date
                        nextDate?.let { viewModel.loadMore(it) }
                    }
                },
                { viewModel.isLastPage })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        activity?.setTitle(getString(R.string.notification_list_navigation_bar_title))
        inflater.inflate(R.menu.notifications_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_read_all) {
            val dialog = CommonDialog(getString(R.string.notification_list_read_all_alert_title), null, true)
            // The dialog closes first. Then readNotification is called with an empty id, followed
            // by setAllNotificationsAsRead.
            dialog.setOnOkClick {
                dialog.dismiss()
                viewModel.readNotification("")
                viewModel.setAllNotificationsAsRead()
            }
            dialog.show(childFragmentManager, "ReadAllDialog")
        }
        // The superclass result is returned even when the read-all item was handled here.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Disposing stops event callbacks from reaching pagination after the view is gone.
        disposable?.dispose()
    }

}
