/*
 * Shows the details of one course inside a pager page: a promo video, an authors list, a contents
 * list and an attributes list, all filled from the service held by CourseAboutViewModel.
 * onCreateView reads the service from the arguments and hands it to the view model, then fills the
 * lists and prepares the player from what the view model's service LiveData emits. An author click
 * goes to the view model, and its selectedAuthor observer opens the employee screen. The player
 * view can be moved between its layout and a fullscreen dialog, tracked by exoPlayerFullScreen,
 * and the player lives from onCreateView until onDestroyView.
 */
package ru.galvofen.customer.screens.bottomTabs.services.courseDetails.courseAbout

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentCourseAboutBinding
import ru.galvofen.customer.models.ContentType
import ru.galvofen.customer.models.CourseAttribute
import ru.galvofen.customer.models.CourseAuthor
import ru.galvofen.customer.models.Service
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.screens.ViewPagerFragment
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.setRoundCorners
import ru.galvofen.customer.utils.toJsonString
import ru.galvofen.customer.widgets.ActionCard

class CourseAboutFragment() : ViewPagerFragment() {

    // service and gym go in the arguments, which the fragment that the system recreates (the phone turned) gets back
    constructor(service: Service, gym: SimpleData?) : this() { arguments = bundleOf("service" to service.toJsonString(), "gym" to gym?.toJsonString()) }

    /**
     * Each access parses the JSON argument again, so every read returns a new Service object.
     */
    val service: Service get() = getGson().fromJson(requireArguments().getString("service"), Service::class.java)
    /**
     * When no gym was passed the stored string is null, and Gson's fromJson returns null for a
     * null string, so this reads back as null.
     */
    val gym: SimpleData? get() = getGson().fromJson(requireArguments().getString("gym"), SimpleData::class.java)

    private lateinit var binding: FragmentCourseAboutBinding
    private lateinit var viewModel: CourseAboutViewModel
    private lateinit var exoPlayer: SimpleExoPlayer
    private var exoPlayerFullScreen = false
    private var mFullScreenIcon: ImageView? = null
    private lateinit var mFullScreenDialog: Dialog
    private var mFullScreenButton: FrameLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_about, container, false)
        // Data binding expressions that read LiveData only update while the binding has a
        // lifecycle owner.
        binding.lifecycleOwner = this

        val application = requireNotNull(activity).application
        val viewModelFactory = CourseAboutViewModelFactory(application)
        // The view model is scoped to this fragment, so it outlives view recreation on a
        // configuration change, and setService runs again each time the view is created.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CourseAboutViewModel::class.java)
        binding.viewModel = viewModel
        setupBaseViewModel(viewModel)
        viewModel.setService(service)

        // A new player is built for every view and released in onDestroyView, so each instance
        // belongs to exactly one view.
        exoPlayer = SimpleExoPlayer.Builder(requireContext()).build()
        binding.epPlayerView.player = exoPlayer
        binding.epPlayerView.setRoundCorners()

        viewModel.service.observe(viewLifecycleOwner, Observer { service ->
            service?.run {
                // Only the first content entry of type video is played; if there is none, or its
                // url is null, the player gets no media.
                content?.let { contentList ->
                    contentList.find { it.type == ContentType.video }?.let { info ->
                        info.url?.let { url ->
                            preparePlayer(url)
                        }
                    }
                }
                author?.let { list ->
                    binding.rvAuthors.layoutManager =
                        LinearLayoutManager(binding.rvAuthors.context)
                    // authorsAdapter is a field, so the same adapter object is attached again each
                    // time the service is emitted and its items are replaced.
                    binding.rvAuthors.adapter = authorsAdapter
                    authorsAdapter.setItems(list)
                }
                composition?.let { list ->
                    setupContentsRecycler(list)
                }
                // Attributes are sorted ascending by order, e.g. orders 3, 1, 2 show as 1, 2, 3;
                // compareValues puts a null order before any value, and the sort is stable for
                // equal orders.
                attribute?.let { list ->
                    setupAttributesRecycler(ArrayList(list.sortedWith { o1, o2 ->
                        compareValues(
                            o1.order,
                            o2.order
                        )
                    }))
                }
            }
        })

        // LiveData hands its latest value to every new observer, so the selection is reported
        // through navigated() after each launch attempt, including when there is no activity to
        // launch from.
        viewModel.selectedAuthor.observe(viewLifecycleOwner, Observer { author ->
            author?.let {
                activity?.let { act ->
                    val bundle = Bundle()
                    bundle.putString("employeeId", author.uid)
                    // With no gym the "gymData" key is still put, holding null.
                    bundle.putString("gymData", gym?.let { it.toJsonString() })
                    HostActivityBuilder(act, FragmentType.EmployeeDetails).bundle(bundle)
                        .launch()
                }
                viewModel.navigated()
            }
        })

        // Both must run before the user can tap the fullscreen button, which uses
        // mFullScreenDialog and the icon found here.
        initFullscreenDialog()
        initFullscreenButton()

        return binding.root
    }

    private fun setupAttributesRecycler(list: ArrayList<CourseAttribute>) {
        context?.let { ctx ->
            binding.rvAttributes.layoutManager = LinearLayoutManager(ctx)
            binding.rvAttributes.adapter =
                BaseRecyclerAdapter.create(list, R.layout.item_course_attribute,
                    object : BaseRecyclerAdapter.OnViewLoadedListener {
                        override fun onViewLoaded(
                            view: View,
                            o: Any,
                            pos: Int,
                            viewHolder: BaseRecyclerAdapter
                        ) {
                            val attribute = o as CourseAttribute
                            val courseAttributeCard = view as ActionCard
                            courseAttributeCard.setTitleText(attribute.type)
                            courseAttributeCard.setDescriptionText(attribute.name)

                            // Views are recycled, so the separator has to be set both ways; only
                            // the first row (pos 0) shows its top separator.
                            if (pos > 0) {
                                courseAttributeCard.getTopSeparator().visibility = View.GONE
                            } else {
                                courseAttributeCard.getTopSeparator().visibility = View.VISIBLE
                            }
                        }
                    })
        }
    }

    private fun setupContentsRecycler(list: ArrayList<String>) {
        context?.let { ctx ->
            binding.rvContents.layoutManager = LinearLayoutManager(ctx)
            binding.rvContents.adapter = BaseRecyclerAdapter.create(
                list,
                R.layout.item_course_content_info,
                object : BaseRecyclerAdapter.OnViewLoadedListener {
                    override fun onViewLoaded(
                        view: View,
                        o: Any,
                        pos: Int,
                        viewHolder: BaseRecyclerAdapter
                    ) {
                        // Each contents row is a plain string shown as the card's description,
                        // with no title.
                        val contentCard = view as ActionCard
                        contentCard.setDescriptionText(o as String)
                    }
                }
            )
        }
    }

    /**
     * Built when the fragment is constructed, before viewModel is set; viewModel is only read
     * inside the click handler, which can only run once the view exists.
     */
    private val authorsAdapter: BaseRecyclerAdapter = BaseRecyclerAdapter.create(
        ArrayList(),
        R.layout.item_course_author,
        object : BaseRecyclerAdapter.OnViewLoadedListener {
            override fun onViewLoaded(
                view: View,
                o: Any,
                pos: Int,
                viewHolder: BaseRecyclerAdapter
            ) {
                val author = o as CourseAuthor
                val employeeCard = view as ActionCard
                // The name is shown surname first, e.g. lastName "Smith" and firstName "Ann" give
                // "Smith Ann".
                employeeCard.setDescriptionText("${author.lastName} ${author.firstName}")

                if (pos > 0) {
                    employeeCard.getTopSeparator().visibility = View.GONE
                } else {
                    employeeCard.getTopSeparator().visibility = View.VISIBLE
                }
            }

            override fun onViewClicked(
                view: View,
                o: Any,
                pos: Int,
                viewHolder: BaseRecyclerAdapter
            ) {
                // The click only reports the author; navigation happens in the selectedAuthor
                // observer in onCreateView.
                viewModel.setSelectedAuthor(o as CourseAuthor)
            }
        })

    /**
     * Builds a progressive media source, which reads a single media file from the url, and
     * prepares the player with it; nothing happens if the fragment has no context.
     */
    private fun preparePlayer(url: String) {
        context?.let { ctx ->
            val userAgent: String = Util.getUserAgent(ctx, "Sample Club")
            val dataSourceFactory: DataSource.Factory =
                DefaultDataSourceFactory(ctx, userAgent)
            val videoSource: MediaSource =
                ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(Uri.parse(url))
            exoPlayer.prepare(videoSource)
        }
    }

    private fun initFullscreenDialog() {
        mFullScreenDialog =
            object : Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
                // Back in fullscreen first moves the player view back to its layout, then the
                // default handling closes the dialog.
                override fun onBackPressed() {
                    if (exoPlayerFullScreen) closeFullscreenDialog()

                    super.onBackPressed()
                }
            }
    }

    // Moves the player view out of the layout into the fullscreen dialog
    private fun openFullscreenDialog() {
        // A view can have only one parent, so the player view is detached from its layout before
        // being added to the dialog, which would otherwise throw.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        (binding.epPlayerView.parent as ViewGroup).removeView(binding.epPlayerView)
        mFullScreenDialog.addContentView(
            binding.epPlayerView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        mFullScreenIcon?.setImageDrawable(
            ContextCompat.getDrawable(
                binding.epPlayerView.context,
                R.drawable.ic_fullscreen_collapse
            )
        )
        // The flag is set before show() so a back press in the dialog sees the fullscreen state.
        exoPlayerFullScreen = true
        mFullScreenDialog.show()
    }

    // Puts the player view back into its layout and hides the fullscreen dialog
    private fun closeFullscreenDialog() {
        // Orientation is forced to portrait here, not restored to whatever it was before
        // fullscreen.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        (binding.epPlayerView.parent as ViewGroup).removeView(binding.epPlayerView)
        // The view is appended at the end of epPlayerViewLayout's children.
        binding.epPlayerViewLayout.addView(binding.epPlayerView)
        exoPlayerFullScreen = false
        mFullScreenDialog.dismiss()
        mFullScreenIcon?.setImageDrawable(
            ContextCompat.getDrawable(
                binding.epPlayerView.context,
                R.drawable.ic_fullscreen_expand
            )
        )
    }

    private fun initFullscreenButton() {
        // The fullscreen icon and button are looked up inside the player's controller view, found
        // by the exo_controller id.
        val controlView: PlayerControlView = binding.epPlayerView.findViewById(R.id.exo_controller)
        mFullScreenIcon = controlView.findViewById(R.id.exo_fullscreen_icon)
        mFullScreenButton = controlView.findViewById(R.id.exo_fullscreen_button)

        // One button toggles both ways, choosing the action from exoPlayerFullScreen.
        mFullScreenButton?.setOnClickListener {
            if (!exoPlayerFullScreen) openFullscreenDialog()
            else closeFullscreenDialog()
        }
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses when the fragment leaves the foreground but keeps its position; nothing
        // here restarts it on resume.
        exoPlayer.playWhenReady = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is detached from the player before release so it no longer refers to a released
        // player.
        binding.epPlayerView.player = null
        exoPlayer.release()
    }
}
