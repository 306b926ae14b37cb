/*
 * Shows the customer's debts as a selectable list and sends the chosen ones to payment.
 * DebtViewModel owns the list and the selection. The fragment fills the adapter from debts,
 * forwards row taps to toggleDebt, and answers customerOrderRequestObject by opening
 * PaymentActivity with the order as JSON. When that activity returns RESULT_OK, the list is loaded
 * again. The adapter is built when the field initialises, but its click handler reads viewModel,
 * which onCreateView assigns before the adapter is attached to the list.
 */
package ru.galvofen.customer.screens.debt

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentDebtBinding
import ru.galvofen.customer.databinding.ItemDebtBinding
import ru.galvofen.customer.models.Debt
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.screens.payment.PaymentActivity
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.toCurrencyString
import ru.galvofen.customer.utils.toJsonString

class DebtFragment : BaseFragment() {

    private lateinit var binding: FragmentDebtBinding
    private lateinit var viewModel: DebtViewModel
    /**
     * Request code that links the PaymentActivity launch to the check in onActivityResult; results
     * that carry any other code are ignored here.
     */
    private val requestCodePayment = 5531

    private val debtAdapter = BaseRecyclerAdapter.create(arrayListOf<Debt>(), R.layout.item_debt, object : BaseRecyclerAdapter.OnViewLoadedListener {
        override fun onViewLoaded(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
            val debt = any as Debt
            val context = itemView.context
            val itemBinding = ItemDebtBinding.bind(itemView)
            // Only the first row draws the top separator.
            itemBinding.separatorTop.visibility = if (position > 0) View.GONE else View.VISIBLE
            itemBinding.tvDate.text = debt.date.toString("dd MMMM yyyy")
            itemBinding.tvGym.text = debt.gym.name
            itemBinding.tvServices.text = debt.serviceList.joinToString("\n") { it.name }
            itemBinding.tvCustomer.text = debt.customerObject?.name
            // The customer line is hidden when there is no customer or the customer's name is
            // empty.
            itemBinding.tvCustomer.visibility = if (debt.customerObject?.name.isNullOrEmpty()) View.GONE else View.VISIBLE
            itemBinding.tvDiscountPrice.text = debt.discountedAmount.toCurrencyString(context)
            // The full price is shown struck out when a discount applies
            itemBinding.tvFullPrice.text = debt.amount.toCurrencyString(context)
            itemBinding.tvFullPrice.paintFlags = itemBinding.tvFullPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // Example: amount 1000 with discountedAmount 800 shows both prices, while equal
            // amounts show only the discounted one.
            itemBinding.tvFullPrice.visibility = if (debt.amount != debt.discountedAmount) View.VISIBLE else View.GONE
            // The icon follows debt.selected, so after a toggle the row has to be rebound before
            // the icon changes.
            itemBinding.imgSelected.setImageDrawable(
                ContextCompat.getDrawable(context, if (debt.selected) R.drawable.ic_ok_green else R.drawable.circle_gray)
            )
        }

        override fun onViewClicked(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
            viewModel.toggleDebt(any as Debt)
            // toggleDebt changes the Debt object in place and posts nothing to debts, so this row
            // is refreshed here by hand.
            adapter.notifyItemChanged(position)
        }
    })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_debt, container, false)
        binding.lifecycleOwner = this

        viewModel = ViewModelProvider(this).get(DebtViewModel::class.java)
        binding.viewModel = viewModel
        setupBaseViewModel(viewModel)
        bindCallback(viewModel.isLoading, loadingObserver)

        binding.rvDebts.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDebts.isNestedScrollingEnabled = false
        binding.rvDebts.adapter = debtAdapter

        binding.swipeRefresh.setOnRefreshListener {
            // The gesture's own spinner is hidden at once, and loading is then tracked through
            // isLoading and loadingObserver.
            binding.swipeRefresh.isRefreshing = false
            viewModel.loadData()
        }

        viewModel.debts.observe(viewLifecycleOwner, Observer {
            // A null list clears the adapter.
            debtAdapter.setItems(it ?: arrayListOf<Debt>())
        })

        viewModel.customerOrderRequestObject.observe(viewLifecycleOwner, Observer {
            it?.let { order ->
                activity?.let { activity ->
                    val intent = Intent(activity, PaymentActivity::class.java)
                    intent.putExtra("customerOrder", order.toJsonString())
                    startActivityForResult(intent, requestCodePayment)
                }
                // Resetting the event stops the payment screen from opening again when the
                // observer re-attaches, for example after rotation.
                viewModel.navigated()
            }
        })

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        activity?.setTitle(R.string.debt_navigation_bar_title)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful payment triggers a reload, and that reload marks every returned debt
        // as selected again.
        if (requestCode == requestCodePayment && resultCode == Activity.RESULT_OK) {
            viewModel.loadData()
        }
    }
}
