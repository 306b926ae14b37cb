/*
 * Shows one course content item. It decodes a CourseContent passed as JSON in the launching
 * intent, hands it to CourseContentViewModel and reacts to that view model's LiveData. The content
 * name and group fill the title and header. A file info of video type that has a URL is played in
 * an ExoPlayer owned by the activity, and a PDF URL opens the PDF viewer screen. The player is
 * created in onCreate, paused in onPause and released in onDestroy. onDestroy also removes the
 * loading callback that onCreate added.
 */
package ru.galvofen.customer.screens.bottomTabs.services.courseDetails.courseContent

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.ActivityCourseContentBinding
import ru.galvofen.customer.models.ContentType
import ru.galvofen.customer.models.CourseContent
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.screens.BaseActivity
import ru.galvofen.customer.utils.setRoundCorners

class CourseContentActivity : BaseActivity() {

    companion object {
        const val INPUT_COURSE_CONTENT = "courseContent"
    }

    private lateinit var binding: ActivityCourseContentBinding
    private lateinit var viewModel: CourseContentViewModel
    private lateinit var exoPlayer: SimpleExoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_content)
        // With a lifecycle owner set, LiveData used in the layout's binding expressions keeps the
        // views up to date.
        binding.lifecycleOwner = this
        configureToolbar(true)

        viewModel = ViewModelProvider(this).get(CourseContentViewModel::class.java)
        binding.viewModel = viewModel
        setupBaseViewModel(viewModel)
        // This callback is removed in onDestroy; keep the add and the remove paired so the
        // destroyed activity does not stay registered as a listener.
        viewModel.isLoading.addOnPropertyChangedCallback(loadingObserver)

        // A new player is built for each activity instance. After a rotation the retained view
        // model still holds fileInfo, and LiveData replays the last value to the new observer, so
        // the new player is prepared again.
        exoPlayer = SimpleExoPlayer.Builder(this).build()
        binding.epPlayerView.player = exoPlayer
        binding.epPlayerView.setRoundCorners()

        // Runs only on first creation, because after a configuration change the retained view
        // model already holds the content. If the extra is missing, Gson returns null and nothing
        // is loaded.
        if (savedInstanceState == null) {
            getGson().fromJson(intent.getStringExtra(INPUT_COURSE_CONTENT), CourseContent::class.java)?.let {
                viewModel.loadData(it)
            }
        }

        viewModel.courseContent.observe(this, Observer {
            it?.let { content ->
                title = content.name
                binding.tvGroupTitle.text = content.groupName
                // A null or empty group name hides the group line instead of leaving a blank row.
                binding.tvGroupTitle.visibility = if (content.groupName.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })

        viewModel.fileInfo.observe(this, Observer { fileInfo ->
            val url = fileInfo?.url
            // Only video files are played. Other types, or a null URL, leave the player idle. Each
            // new video fileInfo value prepares the player again with the new source.
            if (fileInfo?.type == ContentType.video && url != null) {
                preparePlayer(url)
            }
        })

        viewModel.pdfUrl.observe(this, Observer {
            it?.let { pdfUrl ->
                HostActivityBuilder(this, FragmentType.PdfView)
                    .bundle(Bundle().apply { putString("pdfUrl", pdfUrl) })
                    .launch()
                // Clears pdfUrl right after launching the viewer, so a re-attached observer does
                // not open the PDF screen a second time.
                viewModel.navigated()
            }
        })
    }

    private fun preparePlayer(url: String) {
        // Builds a progressive, single-file media source over a data source whose user agent
        // carries the app name. Then it prepares the player. Preparing loads the media; playback
        // begins only once playWhenReady is true.
        val userAgent: String = Util.getUserAgent(this, getString(R.string.app_name))
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(this, userAgent)
        val videoSource: MediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.parse(url))
        exoPlayer.prepare(videoSource)
    }

    override fun onPause() {
        super.onPause()
        // Only playWhenReady is cleared, so the player keeps its position and playback can resume
        // from the controls.
        exoPlayer.playWhenReady = false
    }

    override fun onDestroy() {
        // The player is released before super.onDestroy and must not be used afterwards.
        exoPlayer.release()
        viewModel.isLoading.removeOnPropertyChangedCallback(loadingObserver)
        super.onDestroy()
    }
}
