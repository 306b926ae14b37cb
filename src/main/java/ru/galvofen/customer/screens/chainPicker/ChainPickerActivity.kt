/*
 * Shows the chain list from ChainPickerViewModel and lets the user pick one. The activity finishes
 * with RESULT_OK once the view model reports that the selection has completed. A tapped chain goes
 * straight to registerDevice, unless a different chain is already stored under another
 * holdingCode. In that case a confirmation dialog comes first. Errors from the view model are
 * shown in a CommonDialog.
 */
package ru.galvofen.customer.screens.chainPicker

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.ActivityChainSelectBinding
import ru.galvofen.customer.dialogs.CommonDialog
import ru.galvofen.customer.models.Chain
import ru.galvofen.customer.screens.BaseActivity
import ru.galvofen.customer.utils.BaseRecyclerAdapter

class ChainPickerActivity : BaseActivity()
{
    private lateinit var binding: ActivityChainSelectBinding
    lateinit var viewModel: ChainPickerViewModel
    
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chain_select)
        configureToolbar(true)
        setTitle(R.string.select_city_navigation_bar_title)

        // The factory is needed because ChainPickerViewModel takes the Application in its
        // constructor; its init starts the chain list request.
        viewModel = ViewModelProvider(this, ChainPickerViewModelFactory(application)).get(ChainPickerViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Only the presence of the extra is checked; its value is never read.
        if (intent?.hasExtra("hideBackButton") == true) {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }

        findViewById<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        // The adapter property is initialized during construction, before onCreate runs, so it
        // already exists here even though it is declared further down.
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        // Each emitted list replaces the adapter's items. The entry matching the stored chain
        // arrives already flagged as selected.
        viewModel.chainList.observe(this, Observer {
            adapter.setItems(it)
        })

        // Any emitted value finishes the screen; the Boolean itself is not inspected.
        viewModel.chainSelected.observe(this, Observer {
            setResult(Activity.RESULT_OK)
            finish()
        })

        // A null message is ignored, so clearing the error does not open an empty dialog.
        viewModel.errorMessage.observe(this, Observer { message ->
            message?.let { showMessageDialog(message, supportFragmentManager, viewModel) }
        })
    }

    private val adapter = BaseRecyclerAdapter.create<Chain>(ArrayList(),
        R.layout.item_simple_data_picker, object: BaseRecyclerAdapter.OnViewLoadedListener {

            override fun onViewClicked(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
                val chain = any as Chain

                val currentChain = Chain.load(this@ChainPickerActivity)
                // A confirmation is asked only when three things hold: the tapped row is not the
                // selected one, a chain is stored, and the holding codes differ. For example, with
                // a stored holdingCode "A", tapping a chain with "B" opens the dialog. Tapping the
                // current chain, or any chain when nothing is stored, registers directly.
                if (!chain.selected && currentChain != null && chain.holdingCode != currentChain.holdingCode)//изменить сеть
                {
                    val message = getString(R.string.select_city_change_city_alert_body)
                    val title = getString(R.string.select_city_change_city_alert_title)
                    val dialog = CommonDialog(message, title, true)
                    // Registration starts only on OK. Dismissing the dialog any other way leaves
                    // the stored chain unchanged.
                    dialog.setOnOkClick {
                        dialog.dismiss()
                        adapter.notifyDataSetChanged()
                        viewModel.registerDevice(chain)
                    }

                    dialog.show(supportFragmentManager, "warningDialog")
                } else {
                    viewModel.registerDevice(chain)
                }
            }

            override fun onViewLoaded(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter)
            {
                val chain = any as Chain

                // Rows are recycled, so the separator is reset to GONE first and then shown only
                // for position 0; otherwise a reused first row would keep its separator elsewhere.
                itemView.findViewById<View>(R.id.separatorTop).visibility = View.GONE
                if (position == 0) {
                    itemView.findViewById<View>(R.id.separatorTop).visibility = View.VISIBLE
                }

                (itemView.findViewById(R.id.title) as TextView).text = chain.name
                // Same reset-then-set pattern for the checkmark, so only rows whose chain is
                // flagged selected show it after recycling.
                itemView.findViewById<ImageView>(R.id.imgSelected).visibility = View.GONE
                if (chain.selected) {
                    itemView.findViewById<ImageView>(R.id.imgSelected).visibility = View.VISIBLE
                }
            }
        })

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        if (item.itemId == android.R.id.home)
        {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed()
    {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
    }

    companion object
    {
        // Kept in the companion with the fragment manager and view model passed in, so it needs no
        // activity instance; it notifies the view model right after showing the dialog.
        fun showMessageDialog(message: String, supportFragmentManager: FragmentManager, viewModel: ChainPickerViewModel) {
            val dialog = CommonDialog(message)
            dialog.show(supportFragmentManager, "CommonDialog")
            viewModel.errorDialogShowed()
        }
    }

}
