/*
 * Shows a list of installment plans for a request passed in as JSON, lets the user tick one, and
 * returns the chosen plan's uid as the activity result. onCreate parses the extra with Gson and
 * passes it to the view model's loadData. The view model's availableInstallment fills the adapter,
 * selectedSchedule drives the check marks, and nextClicked closes the screen. The adapter
 * callbacks read the lateinit viewModel, so rows must not be bound before onCreate assigns it.
 */
package ru.galvofen.customer.screens.membership.membershipInstallmentPicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.ActivityInstallmentPickerBinding
import ru.galvofen.customer.models.MembershipPriceInstallment
import ru.galvofen.customer.models.MembershipPriceInstallmentRequestObject
import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.screens.BaseActivity
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.toCurrencyString

class InstallmentPickerActivity : BaseActivity() {

    companion object {
        const val INPUT_INSTALLMENT_REQUEST_OBJECT = "installmentData"
        const val OUTPUT_INSTALLMENT_ID = "installmentId"
    }

    private lateinit var viewModel: InstallmentPickerViewModel
    private lateinit var binding: ActivityInstallmentPickerBinding

    /**
     * The adapter starts with an empty list at construction. Its callbacks reach viewModel only
     * when rows are bound, which happens after onCreate has set the adapter and items arrive.
     */
    val adapter: BaseRecyclerAdapter = BaseRecyclerAdapter.create(
        ArrayList<MembershipPriceInstallment>(),
        R.layout.item_installment,
        object : BaseRecyclerAdapter.OnViewLoadedListener {
            override fun onViewLoaded(view: View, item: Any, position: Int, adapter: BaseRecyclerAdapter) {
                val installment = item as MembershipPriceInstallment
                val tvTitle: TextView = view.findViewById(R.id.tvTitle)
                tvTitle.text = installment.name
                val tvDescription: TextView = view.findViewById(R.id.tvDescription)
                // Each schedule entry becomes one text line of the form "amount (percent %) when".
                // An entry dated today uses the "payment now" string, and any other uses the
                // till-date string with the date formatted as dd.MM.yyyy.
                tvDescription.text = installment.paymentSchedule?.joinToString(separator = "\n") {
                    "${it?.amount?.toCurrencyString(view.context)} (${it?.percent?.toCurrencyString(view.context, false)} %) ${

                        if (it?.date?.isToday() == true)
                            getString(R.string.installment_payment_now)
                        else
                            String.format(getString(R.string.installment_payment_till_date), it?.date?.toString("dd.MM.yyyy"))
                    }"
                }
                val imgSelected: ImageView = view.findViewById(R.id.imgSelected)
                // The icon is chosen by comparing uids with the current selection. Before anything
                // is selected, every row gets the gray circle.
                imgSelected.setImageDrawable(
                    if (viewModel.selectedSchedule.value?.uid == installment.uid)
                        ContextCompat.getDrawable(view.context, R.drawable.ic_ok_green)
                    else
                        ContextCompat.getDrawable(view.context, R.drawable.circle_gray)
                )
                val separatorTop: View = view.findViewById(R.id.separatorTop)
                // Only the row at position 0 shows its top separator, so the list gets a single
                // line above it.
                separatorTop.visibility = if (position > 0) View.GONE else View.VISIBLE
            }

            override fun onViewClicked(view: View, item: Any, position: Int, adapter: BaseRecyclerAdapter) {
                // The selection is stored in the view model rather than the adapter. The
                // selectedSchedule observer then redraws the rows, so the previous tick is
                // cleared.
                viewModel.setSelectedSchedule(item as MembershipPriceInstallment)
            }
        })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_installment_picker)
        binding.setLifecycleOwner(this)
        viewModel = ViewModelProvider(this, InstallmentPickerViewModelFactory(application)).get(InstallmentPickerViewModel::class.java)
        binding.viewModel = viewModel
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        configureToolbar(true)
        title = getString(R.string.installment_navigation_bar_title)

        // notifyDataSetChanged rebinds every row because both the old and the new selected rows
        // need new icons. A null value triggers no redraw.
        viewModel.selectedSchedule.observe(this, {
            if (it != null)
                adapter.notifyDataSetChanged()
        })

        // If the extra is missing or Gson yields null, loadData is never called and the list stays
        // empty.
        intent?.let { intent ->
            intent.getStringExtra(INPUT_INSTALLMENT_REQUEST_OBJECT)?.let { json ->
                val installmentRequestObject = getGson().fromJson(json, MembershipPriceInstallmentRequestObject::class.java)
                installmentRequestObject?.let {
                    viewModel.loadData(it)
                }
            }
        }

        viewModel.availableInstallment.observe(this, {
            it?.let { listInstallment ->
                if (listInstallment.isNotEmpty())
                    // An empty list is ignored, so any items already shown stay. The view model
                    // marks the empty case through isEmpty.
                    adapter.setItems(listInstallment)
            }
        })

        viewModel.nextClicked.observe(this, {
            if (it == true) {
                val intent = Intent()
                // If nothing was selected, the uid extra is null but the result is still
                // RESULT_OK.
                intent.putExtra(OUTPUT_INSTALLMENT_ID, viewModel.selectedSchedule.value?.uid)
                setResult(Activity.RESULT_OK, intent)
                finish()
                // navigated resets nextClicked to null, so a later observation does not deliver
                // true again and repeat the finish.
                viewModel.navigated()
            }
        })
    }
}
