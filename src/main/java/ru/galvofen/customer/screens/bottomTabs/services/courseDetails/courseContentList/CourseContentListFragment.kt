/*
 * Shows a service's course contents as a list grouped into sections and opens the tapped item in
 * its own screen. The service travels as JSON in the arguments; onCreateView builds the view
 * model, asks it to load the list, then observes the loaded list, which fills the adapter, and the
 * selected item, which the adapter's click handler sets. Each non-null selection is sent as JSON
 * to CourseContentActivity, then navigated() is called on the view model.
 */
package ru.galvofen.customer.screens.bottomTabs.services.courseDetails.courseContentList

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.item_course_content.view.*

import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentCourseContentListBinding
import ru.galvofen.customer.models.CourseContent
import ru.galvofen.customer.models.Service
import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.screens.ViewPagerFragment
import ru.galvofen.customer.screens.bottomTabs.services.courseDetails.courseContent.CourseContentActivity
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.toJsonString

class CourseContentListFragment() : ViewPagerFragment() {

    // the service goes in the arguments, which the fragment that the system recreates (the phone turned) gets back
    constructor(service: Service) : this() { arguments = bundleOf("service" to service.toJsonString()) }

    /**
     * the service is parsed from the arguments again on every read; requireArguments throws if the
     * fragment has no arguments.
     */
    val service: Service get() = getGson().fromJson(requireArguments().getString("service"), Service::class.java)

    /**
     * the adapter exists from construction, but its click handler uses viewModel, which is only
     * set in onCreateView.
     */
    val adapter: BaseRecyclerAdapter = BaseRecyclerAdapter.create(ArrayList<CourseContent>(), R.layout.item_course_content, object : BaseRecyclerAdapter.OnViewLoadedListener {
        override fun onViewLoaded(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
            any as CourseContent
            itemView.tvSectionName.text = any.groupName
            itemView.tvTitle.text = any.name
            itemView.tvDescription.text = any.size
            Glide.with(itemView.context).load(any.photo).into(itemView.image)
            // The section header is shown only on the first item of each group
            if(position > 0
                && (adapter.items[position - 1] as CourseContent).groupName == any.groupName){
                itemView.tvSectionName.visibility = View.GONE
                itemView.separatorTop.visibility = View.GONE
            } else {
                // every visibility is set in both branches because item views are reused; a group
                // with no name still gets its separator but no header.
                if(any.groupName.isNullOrEmpty()){
                    itemView.tvSectionName.visibility = View.GONE
                } else {
                    itemView.tvSectionName.visibility = View.VISIBLE
                }
                itemView.separatorTop.visibility = View.VISIBLE
            }
        }

        override fun onViewClicked(
            itemView: View,
            any: Any,
            position: Int,
            adapter: BaseRecyclerAdapter
        ) {
            any as CourseContent
            viewModel.setSelectedCourseContent(any)
        }
    })

    private lateinit var binding: FragmentCourseContentListBinding

    private lateinit var viewModel: CourseContentListViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_content_list, container, false)
        binding.lifecycleOwner = this

        val viewModelFactory = CourseContentListViewModelFactory(requireNotNull(activity).application)
        viewModel = ViewModelProvider(this, viewModelFactory).get(CourseContentListViewModel::class.java)
        binding.viewModel = viewModel

        setupBaseViewModel(viewModel)

        binding.rvContents.layoutManager = LinearLayoutManager(requireContext())
        binding.rvContents.adapter = adapter
        // runs each time the view is created, so the list is requested again after the view is
        // rebuilt.
        viewModel.loadContentList(service)

        viewModel.contentList.observe(viewLifecycleOwner, Observer {
            // null or empty lists are ignored, so the adapter keeps whatever items it already had.
            if (!it.isNullOrEmpty()) adapter.setItems(it)
        })

        viewModel.selectedContent.observe(viewLifecycleOwner, Observer {
            it?.let { selectedContent ->
                activity?.let {
                    val intent = Intent(it, CourseContentActivity::class.java)
                    intent.putExtra("courseContent", selectedContent.toJsonString())
                    startActivity(intent)
                }
                // called even when there is no activity to start from, so the selection is acted
                // on once either way.
                viewModel.navigated()
            }
        })

        return binding.root
    }
}
