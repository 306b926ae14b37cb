/*
 * Lets the user search for a customer, pick one from a list, and return the choice to the caller.
 * The view model owns the state. A keyboard search fills profileList, which the adapter shows, and
 * tapping a row stores that row as selectedProfile and redraws every row. When finishWithResult
 * emits, the selected profile is returned as JSON and the activity finishes. When
 * showNewCustomerActivity emits, the registration screen opens, and its result is fed back into
 * the view model.
 */
package ru.galvofen.customer.screens.membership.customerPicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.Menu
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.ActivityCustomerPickerBinding
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.screens.BaseActivity
import ru.galvofen.customer.screens.membership.customerPicker.customerRegistration.CustomerRegistrationActivity
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.toJsonString

class CustomerPickerActivity : BaseActivity() {
  
  companion object {
    /**
     * Intent extra key under which the chosen SimpleData is returned as a JSON string; the value
     * is null when no profile is selected.
     */
    const val OUTPUT_CUSTOMER_SIMPLE_DATA = "customerSimpleData"
  }
  
  private lateinit var binding: ActivityCustomerPickerBinding
  private lateinit var viewModel: CustomerPickerViewModel
  /**
   * Request code that onActivityResult checks to recognise the registration result.
   */
  private val requestNewCustomer = 323
  
  
  /**
   * The adapter is created with the activity, but its callbacks read viewModel, which is only
   * assigned in onCreate. Rows are bound only after the adapter is attached there.
   */
  private val clientsAdapter = BaseRecyclerAdapter.create(
    arrayListOf<SimpleData>(),
    R.layout.item_simple_data_picker,
    object : BaseRecyclerAdapter.OnViewLoadedListener {
      override fun onViewLoaded(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
        val item: SimpleData = any as SimpleData
        itemView.findViewById<TextView>(R.id.title).text = item.name
        val imageView = itemView.findViewById<ImageView>(R.id.imgSelected)
        // A row gets the green check only when its uid equals the selected profile's uid; with no
        // selection, every row shows the gray circle.
        imageView.setImageDrawable(
          if (viewModel.selectedProfile.value?.uid == item.uid) {
            ContextCompat.getDrawable(application, R.drawable.ic_ok_green)
          } else {
            ContextCompat.getDrawable(application, R.drawable.circle_gray)
          }
        )
        // Only the first row, at position 0, shows the top separator.
        itemView.findViewById<View>(R.id.separatorTop).visibility =
          if (position > 0) View.GONE else View.VISIBLE
      }
      
      override fun onViewClicked(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
        val user: SimpleData = any as SimpleData
        viewModel.setSelectedProfile(user)
        // Rebinds all rows so the previously selected row loses its check mark.
        adapter.notifyDataSetChanged()
      }
    }
  )
  
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_picker)
    binding.lifecycleOwner = this
    val factory = CustomerPickerViewModelFactory(application)
    viewModel = ViewModelProvider(this, factory).get(CustomerPickerViewModel::class.java)
    binding.viewModel = viewModel
    setupBaseViewModel(viewModel)
    configureToolbar(true)
  
    // The listener returns true for every editor action, so the action is consumed even when it
    // isn't a search.
    binding.etInput.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionID, _ ->
      if (actionID == EditorInfo.IME_ACTION_SEARCH) {
        viewModel.searchCustomer()
      }
      true
    })
    binding.etInput.addTextChangedListener(PhoneNumberFormattingTextWatcher())
    binding.rvClients.layoutManager = LinearLayoutManager(this)
    binding.rvClients.adapter = clientsAdapter
  
    // A null list is ignored, and the current rows stay.
    viewModel.profileList.observe(this, Observer { list ->
      list?.let { clientsAdapter.setItems(it) }
    })
    
    viewModel.finishWithResult.observe(this, Observer {
      it?.let {
        setResult(Activity.RESULT_OK, Intent().apply {
          putExtra(OUTPUT_CUSTOMER_SIMPLE_DATA, viewModel.selectedProfile.value?.toJsonString())
        })
        finish()
        viewModel.navigated()
      }
    })
  
    viewModel.showNewCustomerActivity.observe(this, Observer {
      it?.let {
        startActivityForResult(
          Intent(this, CustomerRegistrationActivity::class.java),
          requestNewCustomer
        )
      }
    })
  }
  
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only the first matching extra is used, checked in the order phone, userCode,
    // simpleDataCustomer. For example, a result carrying both phone and userCode only sets the
    // phone.
    if (requestCode == requestNewCustomer && resultCode == Activity.RESULT_OK) {
      when {
        data != null && data.hasExtra("phone") -> viewModel.setPhone(data.getStringExtra("phone"))
        data != null && data.hasExtra("userCode") -> viewModel.setUserCode(data.getStringExtra("userCode"))
        data != null && data.hasExtra("simpleDataCustomer") -> {
          val content = data.getStringExtra("simpleDataCustomer")
          // If parsing yields null, no new customer is set.
          getGson().fromJson(content, SimpleData::class.java)?.let {
            viewModel.setNewCustomer(it)
          }
        }
      }
    }
  }
  
  
  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    // The title is set each time the options menu is created.
    setTitle(R.string.select_client_navigation_title)
    return super.onCreateOptionsMenu(menu)
  }
}
