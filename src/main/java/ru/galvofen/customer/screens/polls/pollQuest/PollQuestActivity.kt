/*
 * Runs a step-by-step poll screen. It binds a PollQuestViewModel to the layout and loads the poll
 * whose id comes in the launching intent. Whenever the current question changes, it redraws the
 * question header and the answer list. Intro and outro states show the intro text in place of the
 * question, and an exit signal closes the screen with RESULT_OK. Back presses go to the view
 * model's previous() instead of the default behaviour.
 */
package ru.galvofen.customer.screens.polls.pollQuest

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.ActivityPollQuestBinding
import ru.galvofen.customer.screens.BaseActivity

class PollQuestActivity: BaseActivity() {

    private lateinit var binding: ActivityPollQuestBinding
    private lateinit var viewModel: PollQuestViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_poll_quest)

        binding.lifecycleOwner = this

        viewModel = ViewModelProvider(this, PollQuestViewModelFactory(
            application
        )).get(PollQuestViewModel::class.java)

        binding.viewModel = viewModel

        setupBaseViewModel(viewModel)

        configureToolbar(true)

        // If the intent or its extra is missing, loadData is never called.
        intent?.getStringExtra(INPUT_POLL_ID)?.let { pollId ->
            viewModel.loadData(pollId)
        }

        binding.rvAnswers.layoutManager = LinearLayoutManager(binding.root.context)
        // A single adapter is kept, and the observer below updates its list instead of replacing
        // it.
        val adapter = PollAnswerAdapter(viewModel)
        binding.rvAnswers.adapter = adapter

        viewModel.currentQuestion.observe(this, { question ->
            question?.let {
                // The counter is 1-based, so position 0 of a 5-question poll shows "(1/5) title".
                binding.acQuestion.setTitleText("(${viewModel.getPosition() + 1}/${viewModel.getPollSize()}) ${it.title}")
                // A null answer list leaves the previous answers on screen.
                it.answerList?.let { answerList ->
                    adapter.setAnswers(answerList)
                }
            }
        })

        // Any non-null value shows the intro, and only null brings back the question views.
        viewModel.showIntro.observe(this, { show ->
            show?.let {
                binding.tvIntro.visibility = View.VISIBLE
                binding.acQuestion.visibility = View.GONE
                binding.rvAnswers.visibility = View.GONE
            } ?: run {
                binding.tvIntro.visibility = View.GONE
                binding.acQuestion.visibility = View.VISIBLE
                binding.rvAnswers.visibility = View.VISIBLE
            }
        })

        // This uses the same views as the intro observer, so whichever of the two fires last
        // decides what is visible.
        viewModel.showOutro.observe(this, { show ->
            show?.let {
                binding.tvIntro.visibility = View.VISIBLE
                binding.acQuestion.visibility = View.GONE
                binding.rvAnswers.visibility = View.GONE
            } ?: run {
                binding.tvIntro.visibility = View.GONE
                binding.acQuestion.visibility = View.VISIBLE
                binding.rvAnswers.visibility = View.VISIBLE
            }
        })

        viewModel.exitPoll.observe(this, { exitPoll ->
            exitPoll?.let {
                viewModel.navigated()
                // The result is set before finish() so the caller receives RESULT_OK.
                setResult(Activity.RESULT_OK)
                finish()
            }
        })

    }

    override fun  onBackPressed() {
        viewModel.previous()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        setTitle(R.string.poll_quest_navigation_bar_title)
        return super.onCreateOptionsMenu(menu)
    }

    companion object {
        const val INPUT_POLL_ID = "pollId"
    }

}
