/*
 * Shows the user's polls in a list and opens a chosen poll in PollQuestActivity. Each row's title,
 * end date and completion mark come from the view model's pollList LiveData through the adapter.
 * Tapping a row calls selectPoll(), and the selectedPoll observer starts the activity, then calls
 * navigated() to clear the selection. When that activity returns RESULT_OK under this fragment's
 * request code, the list is fetched again.
 */
package ru.galvofen.customer.screens.polls.pollList

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentPollListBinding
import ru.galvofen.customer.models.Poll
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.screens.polls.pollQuest.PollQuestActivity
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.widgets.ActionCard

class PollListFragment : BaseFragment() {

    private lateinit var viewModel: PollListViewModel
    private lateinit var binding: FragmentPollListBinding
    /**
     * onActivityResult matches this request code to know that a poll screen, not some other
     * activity, has returned.
     */
    private val requestCodePollComplete = 2244

    /**
     * The adapter is built with the fragment, so its click callback reads viewModel, which is only
     * assigned in onCreateView; rows exist only after that.
     */
    val adapter = BaseRecyclerAdapter.create(ArrayList<Poll>(), R.layout.item_action_card, object : BaseRecyclerAdapter.OnViewLoadedListener {

        override fun onViewLoaded(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
            val poll = any as Poll
            val card = itemView as ActionCard

            // Only the row at position 0 shows its top separator.
            if (position > 0) {
                card.topSeparator.visibility = View.GONE
            } else {
                card.topSeparator.visibility = View.VISIBLE
            }

            // endDate is formatted like "05 March 2024"; a null endDate gives a null argument,
            // which String.format prints as "null".
            var description = String.format(getString(R.string.poll_list_row_description), poll.endDate?.toString("dd MMMM yyyy"))
            // Compared with true so that a null flag counts as not completed.
            if (poll.isCompleted == true) {
                description += " " + getString(R.string.poll_list_row_completed)
            }

            val title = poll.title
            // A poll without a title skips card setup entirely, description included.
            if (title != null) {
                card.setup(title, description, 0, null, true, null)
            }
        }

        override fun onViewClicked(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
            val poll = any as Poll
            viewModel.selectPoll(poll)
        }
    })

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Needed for onCreateOptionsMenu to be called, which is where the screen title is set.
        setHasOptionsMenu(true)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_poll_list, container, false)

        val application = requireNotNull(this.activity).application
        val viewModelFactory = PollListViewModelFactory(application)
        // The factory supplies the Application to the view model, and the provider keyed to this
        // fragment returns the same instance while the fragment lives.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PollListViewModel::class.java)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setupBaseViewModel(viewModel)
        // The loading observer is bound before loadData() so it sees the flag that loadData() sets
        // at once.
        bindCallback(viewModel.isLoading(), loadingObserver)
        viewModel.loadData()

        binding.rvPolls.layoutManager = LinearLayoutManager(binding.root.context)
        binding.rvPolls.adapter = adapter

        viewModel.pollList.observe(viewLifecycleOwner) {
            if (it != null) {
                // A null list leaves the current rows in place.
                adapter.setItems(it)
            }
        }

        // selectedPoll works as a one-shot event: without navigated() clearing it, the observer
        // would start the activity again whenever it fires for the same poll.
        viewModel.selectedPoll.observe(viewLifecycleOwner) { poll ->
            if (poll != null) {
                activity?.let { activity ->
                    val intent = Intent(activity, PollQuestActivity::class.java)
                    intent.putExtra("pollId", poll.pollId)
                    startActivityForResult(intent, requestCodePollComplete)
                }

                viewModel.navigated()
            }
        }

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        activity?.setTitle(R.string.poll_list_navigation_bar_title)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A poll screen closed without RESULT_OK keeps the current list.
        if (requestCode == requestCodePollComplete && resultCode == Activity.RESULT_OK) {
            viewModel.loadData()
        }
    }
}
