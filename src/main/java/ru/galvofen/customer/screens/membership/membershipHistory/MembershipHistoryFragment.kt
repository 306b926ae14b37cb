/*
 * Shows one membership's history as a list: the uid from the fragment arguments goes to the view
 * model's request, and each non-empty history it publishes is pushed into a row adapter created
 * with the fragment.
 */
package ru.galvofen.customer.screens.membership.membershipHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.item_memberhip_history.view.*

import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentMembershipHistoryBinding
import ru.galvofen.customer.models.MembershipHistory
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.utils.BaseRecyclerAdapter

class MembershipHistoryFragment : BaseFragment() {

    companion object {
        /**
         * Argument key for the membership uid; onCreateView reads the same literal value directly.
         */
        const val INPUT_MEMBERSHIP_UID = "membershipUid"
    }

    private lateinit var viewModel: MembershipHistoryViewModel
    private lateinit var binding: FragmentMembershipHistoryBinding

    val adapter =
            BaseRecyclerAdapter.create(ArrayList(), R.layout.item_memberhip_history,
                    object : BaseRecyclerAdapter.OnViewLoadedListener {
                        override fun onViewLoaded(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
                            // Items are held untyped, so this cast relies on the adapter only ever
                            // receiving MembershipHistory lists.
                            val history = any as MembershipHistory
                            // Only the first row shows the top separator, e.g. positions 0, 1, 2
                            // give visible, gone, gone.
                            itemView.separatorTop.visibility = if (position == 0) View.VISIBLE else View.GONE
                            itemView.tvDate.text = history.date?.toString("dd.MM.yyyy")
                            itemView.tvTitle.text = history.operation
                            itemView.tvDescription.text = history.description
                        }
                    })

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Without this call onCreateOptionsMenu is never invoked, so the navigation title would
        // not be set.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_membership_history, container, false
        )

        // requireNotNull throws if the fragment is not attached to an activity when its view is
        // created.
        viewModel = ViewModelProvider(this, MembershipHistoryViewModelFactory(
                requireNotNull(this.activity).application
        )).get(MembershipHistoryViewModel::class.java)

        binding.viewModel = viewModel

        // Allows Data Binding to Observe LiveData with the lifecycle of this Fragment
        binding.lifecycleOwner = this

        setupBaseViewModel(viewModel)

        binding.rvHistory.layoutManager = LinearLayoutManager(context)
        binding.rvHistory.adapter = adapter

        viewModel.history.observe(viewLifecycleOwner, androidx.lifecycle.Observer { history ->
            history?.let {
                // An empty list is ignored, so rows from an earlier non-empty result stay shown;
                // the view model records emptiness separately in isEmpty.
                if (it.isNotEmpty()) adapter.setItems(it)
            }
        })

        // With no uid argument no request is made and the list stays empty.
        arguments?.getString("membershipUid")?.let { membershipUid ->
            viewModel.requestHistory(membershipUid)
        }

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        activity?.setTitle(R.string.membership_history_navigation_bar_title)
    }
}
