/*
 * Shows one course in two tabs, about and content, and opens payment when the view model publishes
 * an order. Arguments carry the gym and the service as JSON. The gym is stored first, so the about
 * tab can read it when loadData's reply reaches the service observer that builds the pager. A
 * successful payment result reloads the same service, and each resume asks the view model to
 * refresh the user profile.
 */
package ru.galvofen.customer.screens.bottomTabs.services.courseDetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import ru.galvofen.customer.R
import ru.galvofen.customer.adapters.PagerAdapter
import ru.galvofen.customer.databinding.FragmentCourseDetailsBinding
import ru.galvofen.customer.models.Service
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.screens.ViewPagerFragment
import ru.galvofen.customer.screens.bottomTabs.services.courseDetails.courseAbout.CourseAboutFragment
import ru.galvofen.customer.screens.bottomTabs.services.courseDetails.courseContentList.CourseContentListFragment
import ru.galvofen.customer.screens.payment.PaymentActivity
import ru.galvofen.customer.utils.toJsonString

@Suppress("RedundantOverride")
class CourseDetailsFragment : BaseFragment() {
	
	companion object {
		const val INPUT_SERVICE_DATA = "serviceData"
		const val INPUT_GYM_ONLINE = "gymOnline"
	}
	
	private lateinit var binding: FragmentCourseDetailsBinding
	private lateinit var viewModel: CourseDetailsViewModel
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		setHasOptionsMenu(true)
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_details, container, false)
		binding.lifecycleOwner = this
		
		// The provider is scoped to this fragment, and the factory hands the Application to the
		// view model.
		viewModel = ViewModelProvider(this, CourseDetailsViewModelFactory(requireNotNull(activity).application)).get(CourseDetailsViewModel::class.java)
		binding.viewModel = viewModel
		setupBaseViewModel(viewModel)
		bindCallback(viewModel.isLoading(), getLoadingObserver())
		
		// fromJson returns null for a missing argument, so ?.let skips the call when nothing was
		// passed.
		getGson().fromJson(arguments?.getString(INPUT_GYM_ONLINE), SimpleData::class.java)?.let { viewModel.setGymOnline(it) }
		getGson().fromJson(arguments?.getString(INPUT_SERVICE_DATA), Service::class.java)?.let { viewModel.loadData(it) }
		
		viewModel.service.observe(viewLifecycleOwner, Observer {
			it?.let { initViewPager(it) }
		})

		viewModel.customerOrder.observe(viewLifecycleOwner, Observer {
			it?.let {
				activity?.let { activity ->
					val intent = Intent(activity, PaymentActivity::class.java)
					intent.putExtra("customerOrder", toJsonString(it))
					startActivityForResult(intent, requestCodePayment)
				}
				// Clearing the order after launching stops the observer from opening payment again
				// when it sees the same value later.
				viewModel.navigated()
			}
		})
		return binding.root
	}
	
	override fun onResume() {
		super.onResume()
		viewModel.updateUserProfile()
	}
	
	private fun initViewPager(service: Service) {
		val fragments = arrayListOf<ViewPagerFragment>()
		val aboutFragment = CourseAboutFragment(service, viewModel.gymOnline.value).apply { title = this@CourseDetailsFragment.getString(R.string.course_details_segment_info) }
		val contentListFragment = CourseContentListFragment(service).apply { title = this@CourseDetailsFragment.getString(R.string.course_details_segment_content) }
		
		// Tabs appear in the order they are added, about and then content. A new adapter is built
		// each time the service value changes, reloads included.
		val adapter = PagerAdapter(childFragmentManager, fragments)
		adapter.addFragment(aboutFragment)
		adapter.addFragment(contentListFragment)
		binding.viewPager.adapter = adapter
		binding.tabLayout.setupWithViewPager(binding.viewPager)
	}
	
	@Suppress("DEPRECATION")
	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, inflater)
		activity?.setTitle(getString(R.string.course_details_navigation_bar_title))
	}

	@Deprecated("Deprecated in Java")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Only a successful return from the payment started above triggers a reload. A cancelled
		// payment leaves the shown service as it is.
		if (requestCode == requestCodePayment && resultCode == Activity.RESULT_OK) {
			viewModel.service.value?.let { viewModel.loadData(it) }
		}
	}

	/**
	 * Request code matched in onActivityResult to pick out the payment result.
	 */
	private val requestCodePayment = 4433

}
