/*
 * Shows the loyalty levels as swipeable pages, with the privileges and conditions of the page in
 * view listed below them. LoyaltyViewModel loads the ratings. The ratings observer fills the pager
 * and jumps to the preselected level. Swiping a page calls selectRating, and the selectedRating
 * observer turns that rating into the two lists. The loading callback is attached in onCreate and
 * detached in onDestroy.
 */
package ru.galvofen.customer.screens.loyalty

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.ActivityLoyaltyBinding
import ru.galvofen.customer.screens.BaseActivity
import ru.galvofen.customer.screens.loyalty.items.ConditionItem
import ru.galvofen.customer.screens.loyalty.items.LoyaltyItem
import ru.galvofen.customer.screens.loyalty.items.PrivilegeItem

class LoyaltyActivity : BaseActivity() {

    private lateinit var binding: ActivityLoyaltyBinding
    private lateinit var viewModel: LoyaltyViewModel

    /**
     * Each adapter is filled only from the LiveData observers in onCreate, never directly.
     */
    private val loyaltyAdapter = GroupAdapter<GroupieViewHolder>()
    private val privilegeAdapter = GroupAdapter<GroupieViewHolder>()
    private val conditionAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_loyalty)
        binding.lifecycleOwner = this
        configureToolbar(true)
        setTitle(R.string.profile_loyalty_status_title)

        viewModel = ViewModelProvider(this).get(LoyaltyViewModel::class.java)
        binding.viewModel = viewModel
        setupBaseViewModel(viewModel)
        // This registration is undone in onDestroy. The view model can outlive the activity, so a
        // callback left in place would keep the destroyed activity alive.
        viewModel.isLoading.addOnPropertyChangedCallback(loadingObserver)

        binding.vpLoyalty.adapter = loyaltyAdapter
        // The page index is used directly as an index into ratings, so the pager items must stay
        // in the same order as that list.
        binding.vpLoyalty.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.selectRating(position)
            }
        })
        binding.rvPrivileges.layoutManager = LinearLayoutManager(this)
        binding.rvPrivileges.adapter = privilegeAdapter
        binding.rvConditions.layoutManager = LinearLayoutManager(this)
        binding.rvConditions.adapter = conditionAdapter

        viewModel.ratings.observe(this, Observer { ratings ->
            loyaltyAdapter.update(ratings.map { LoyaltyItem(it) })
            // The level of the customer is shown first
            val selectedPosition = ratings.indexOf(viewModel.selectedRating.value)
            // If the selected rating is not in the list, indexOf returns -1 and the pager stays
            // where it is. A jump to another page fires onPageSelected, which selects the same
            // rating again.
            if (selectedPosition >= 0) binding.vpLoyalty.setCurrentItem(selectedPosition, false)
        })

        viewModel.selectedRating.observe(this, Observer { rating ->
            privilegeAdapter.update(rating?.privileges?.map { PrivilegeItem(it) } ?: listOf())
            // A null rating, or a rating whose lists are null, clears both lists.
            conditionAdapter.update(rating?.conditions?.map { ConditionItem(it) } ?: listOf())
        })
    }

    override fun onDestroy() {
        viewModel.isLoading.removeOnPropertyChangedCallback(loadingObserver)
        super.onDestroy()
    }
}
