/*
 * Shows the user's balance operations as a paged list with pull-to-refresh, endless scrolling and
 * a bottom sheet for a tapped entry. onCreateView inflates the data-bound layout, gets the
 * fragment-scoped view model and attaches observers. historyOperations fills the adapter,
 * isLoadingMore notifies the row where the loading placeholder was appended, and selectedHistory
 * opens the sheet. The scroll listener asks the view model for the next page once the last visible
 * row is within three of the end, passing the last loaded operation as the cursor.
 */
package ru.galvofen.customer.screens.balanceOperationHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentBalanceOperationHistoryBinding
import ru.galvofen.customer.models.FinancialHistoryOperation
import ru.galvofen.customer.screens.BaseFragment

class BalanceOperationHistoryFragment : BaseFragment() {

    private lateinit var adapter: BalanceOperationHistoryAdapter
    lateinit var viewModel: BalanceOperationHistoryViewModel
    private lateinit var binding: FragmentBalanceOperationHistoryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Without this, onCreateOptionsMenu is never called, and that is where the screen title is
        // set.
        setHasOptionsMenu(true)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_balance_operation_history,
            container,
            false
        )
        // Binding expressions in the layout that read LiveData only update when the binding has a
        // lifecycle owner.
        binding.lifecycleOwner = this

        // requireNotNull throws if the fragment is not attached to an activity when the view is
        // created.
        val viewModelFactory = BalanceOperationHistoryViewModelFactory(requireNotNull(this.activity).application)
        // The provider scopes the view model to this fragment, so it outlives view recreation and
        // its init load is not repeated then.
        viewModel = ViewModelProvider(this, viewModelFactory).get(BalanceOperationHistoryViewModel::class.java)
        binding.viewModel = viewModel
        setupBaseViewModel(viewModel)

        setupRecyclerView()

        // LiveData replays its last value to a new observer, so the selection is cleared right
        // after the sheet is shown; otherwise a recreated view would open the same sheet again.
        viewModel.selectedHistory.observe(viewLifecycleOwner, {
            if (it != null) {
                showBottomSheetDialog(it)
                viewModel.bottomDialogShowed()
            }
        })

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadData()
            // The swipe spinner is hidden at once instead of waiting for the request to finish.
            binding.swipeRefresh.isRefreshing = false
        }

        return binding.root
    }

    private fun showBottomSheetDialog(history: FinancialHistoryOperation) {
        val dialog = BalanceOperationHistoryBottomSheetDialog(history)
        dialog.show(childFragmentManager, "BottomSheet")
    }

    private fun setupRecyclerView() {

        // The adapter starts empty; the historyOperations observer below supplies the rows.
        adapter = BalanceOperationHistoryAdapter(requireContext(), ArrayList<FinancialHistoryOperation?>())

        adapter.setOnItemClickListener(object : BalanceOperationHistoryAdapter.OnHistoryClickListener {
            override fun onItemClick(history: FinancialHistoryOperation) {
                viewModel.setSelectedHistoryItem(history)
            }
        })

        val layoutManager =  LinearLayoutManager(requireContext())
        binding.rvHistory.layoutManager = layoutManager
        binding.rvHistory.adapter = adapter

        binding.rvHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val totalItemCount = layoutManager.itemCount
                val lastItem = layoutManager.findLastVisibleItemPosition()
                val currentList = viewModel.historyOperations.value
                if (currentList != null) {
                    // A load starts only when none is running and lastPageFound is exactly false,
                    // so a null flag also blocks paging.
                    if (viewModel.isLoadingMore.value != true && viewModel.lastPageFound.value == false) {
                        val prefetchCount = 3
                        // With 20 items and row 17 the last visible one, 20 <= 20 triggers a load;
                        // at row 16, 20 <= 19 does not.
                        if (totalItemCount <= lastItem + prefetchCount) {
                            // When the last entry is the null loading placeholder, lastOrNull
                            // gives null and no request is made.
                            val lastItemOnList = currentList.lastOrNull()
                            if (lastItemOnList != null) {
                                // not while the list lays out (it calls onScrolled then): a change made there is never drawn
                                recyclerView.post { if (viewModel.isLoadingMore.value != true) viewModel.loadMore(lastItemOnList) }
                            }
                        }
                    }
                }
            }
        })

        viewModel.historyOperations.observe(viewLifecycleOwner, {
            if (it != null) {
                adapter.setItems(it)
            }
        })

        viewModel.isLoadingMore.observe(viewLifecycleOwner, {
            if (it != null) {
                // loadMore appends the null placeholder before setting this flag to true, so the
                // last index is the new loading row.
                if (it) {
                    viewModel.historyOperations.value?.let { list -> adapter.notifyItemInserted(list.size - 1) }
                }
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The title is set on the activity each time the menu is built.
        activity?.setTitle(R.string.transactions_navigation_bar_title)
    }
}
