/*
 * Runs a poll screen: it loads the poll's questions, picks where to resume, shows one question at
 * a time, sends each question's answers, and finally marks the poll complete. loadData fills
 * pollQuestions. initStartPosition then picks the intro or the first unanswered question. next and
 * previous move the shared position through that list. position -1 means the intro and
 * pollQuestions.size means the outro. A gym question waits until loadGyms has fetched the chain's
 * gyms into accessGyms, and setupGymQuestion then rebuilds its answers from them. UI events are
 * LiveData flags, and navigated clears them once they have been handled.
 */
package ru.galvofen.customer.screens.polls.pollQuest

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import com.google.gson.reflect.TypeToken
import java.util.Locale
import ru.galvofen.customer.App
import ru.galvofen.customer.models.Answer
import ru.galvofen.customer.models.ApiCommonResponse
import ru.galvofen.customer.models.Chain
import ru.galvofen.customer.models.Gym
import ru.galvofen.customer.models.GymListRequestObject
import ru.galvofen.customer.models.PollAnswerRequestObject
import ru.galvofen.customer.models.PollInfo
import ru.galvofen.customer.models.PollInfoRequestObject
import ru.galvofen.customer.models.PollQuestion
import ru.galvofen.customer.models.QuestionType
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel

class PollQuestViewModel(application: Application) : BaseViewModel(application) {

    private val _pollInfo = MutableLiveData<PollInfo>()
    val pollInfo: LiveData<PollInfo> get() = _pollInfo

    /**
     * Set by loadData and sent again with every answer and with the completion request.
     */
    private var pollId: String? = null

    private val _showDatePicker = MutableLiveData<Boolean>()
    val showDatePicker: LiveData<Boolean> get() = _showDatePicker

    private val _showIntro = MutableLiveData<Boolean>()
    val showIntro: LiveData<Boolean> get() = _showIntro

    private val _showOutro = MutableLiveData<Boolean>()
    val showOutro: LiveData<Boolean> get() = _showOutro

    private val _exitPoll = MutableLiveData<Boolean>()
    val exitPoll: LiveData<Boolean> get() = _exitPoll

    private val _currentQuestion = MutableLiveData<PollQuestion>()
    val currentQuestion: LiveData<PollQuestion> get() = _currentQuestion

    /**
     * Gyms sorted by order. Empty means they have not been loaded yet or the server returned none.
     */
    private val accessGyms = ArrayList<Gym>()

    /**
     * The type of the question shown last, which decides in setUserAnswer whether a tap selects
     * one answer or toggles it.
     */
    private var questionType = QuestionType.oneOf
    private var pollQuestions = ArrayList<PollQuestion>()
    private var position = -1

    fun loadData(pollId: String) {
        this.pollId = pollId

        isLoading.set(true)
        val request = ApiRequest(
            getApplication(),
            RequestType.PollInfo,
            object : TypeToken<ArrayList<PollInfo>>() {}.type,
            PollInfoRequestObject(pollId),
            Response.Listener { response: ArrayList<PollInfo> ->
                isLoading.set(false)
                // Only the first PollInfo is published, but questions are gathered from all
                // entries below.
                this._pollInfo.value = response.firstOrNull()

                // Entries with null content are skipped. Two entries holding 3 and 2 questions
                // give 5 questions, indices 0 to 4, in entry order.
                val flatQuestions =
                    ArrayList(response.mapNotNull { it.content }.flatten())

                flatQuestions.forEach { question ->
                    question.answerList?.run {
                        // Sorts in place by order, and a null order sorts first.
                        if (size > 1) sortBy { answer -> answer?.order }
                    }
                }

                pollQuestions = flatQuestions

                initStartPosition(flatQuestions)

            },
            errorListener
        )

        App.requestQueue.add(request)
    }

    private fun loadGyms() {
        // If Chain.load gives null, no request is sent and the gym question is never shown.
        Chain.load(getApplication())?.let { chain ->
            isLoading.set(true)
            val request = ApiRequest(
                getApplication(),
                RequestType.GymList,
                object : TypeToken<ArrayList<Gym>>() {}.type,
                GymListRequestObject(chain.code),
                Response.Listener { response: ArrayList<Gym> ->
                    accessGyms.apply {
                        clear()
                        addAll(response.sortedBy { it.order })
                    }
                    // A non-empty list goes back through initQuestion, which now takes the setup
                    // branch. An empty list goes straight to setupGymQuestion, because
                    // initQuestion would call loadGyms again without end.
                    if (accessGyms.isNotEmpty()) initQuestion(position)
                    else pollQuestions.getOrNull(position)?.let { setupGymQuestion(it) }
                    isLoading.set(false)
                },
                errorListener
            )

            App.requestQueue.add(request)
        }
    }

    private fun showIntro() {
        position = -1
        _showIntro.value = true
    }

    /**
     * Resumes at the first question that has no answered answer. If 0 and 1 are answered and 2 is
     * not, initQuestion(2) runs. If 0 is unanswered, the intro shows. If all are answered, it
     * starts at 0.
     */
    private fun initStartPosition(questionList: ArrayList<PollQuestion>) {
        if (questionList.isEmpty()) return

        Log.e("PollQuestVM", "init start question. Show intro: ${_showIntro.value}")

        questionList.forEachIndexed { index, question ->
            Log.e("PollQuestVM", "Checking question $question")

            val isAnswered = question.answerList?.any {
                it?.isAnswered == true
            }

            // A question with a null answerList counts as unanswered.
            if (isAnswered == null || !isAnswered) {
                Log.e("PollQuestVM", "Question unanswered at index: $index")

                if (index == 0) showIntro() else initQuestion(index)
                return
            }

            Log.e("PollQuestVM", "Answer found ${question.answerList?.first { it?.isAnswered == true }}")
        }

        initQuestion(0)
    }

    private fun initQuestion(position: Int) {

        // Stored before the range check, so an out-of-range index is still kept as the position.
        this.position = position

        if (position >= pollQuestions.size || position <= -1) return

        if (pollQuestions.isEmpty()) return

        // Clearing both flags makes the next call to next() submit this question's answers.
        _showIntro.value = null
        _showOutro.value = null

        val nextQuestion = pollQuestions[position]

        questionType = nextQuestion.type

        // Display is put off until loadGyms finishes and calls back into this method.
        if (nextQuestion.isGymQuestion && accessGyms.isEmpty()) {
            loadGyms()
            return
        }

        if (nextQuestion.isGymQuestion && accessGyms.isNotEmpty()) {
            setupGymQuestion(nextQuestion)
            return
        }

        _currentQuestion.value = nextQuestion
        isLoading.set(false)
    }

    private fun setupGymQuestion(question: PollQuestion) {
        // Null when the question has no answerList, and true when any existing answer asks for a
        // comment.
        val needCommentFlag = question.answerList?.any { it?.needComment == true }
        val answerList = ArrayList(accessGyms.map { it.toAnswer(needCommentFlag) })

        question.answerList?.let { currentAnswerList ->

            if (currentAnswerList.size == 1 && currentAnswerList[0]?.answer.isNullOrEmpty()) {
                question.answerList = answerList

                _currentQuestion.value = question
                return
            }

            // Answers with text but no uid hold a chosen gym's uid in their text. The gym answer
            // with that uid becomes selected and takes the saved comment. Any other list is kept
            // as it is.
            if (currentAnswerList.any {
                    it?.uid.isNullOrEmpty() && it?.answer.isNullOrEmpty().not()
                }
            ) {
                currentAnswerList.forEach { answer ->
                    answerList.firstOrNull {
                        answer?.answer.isNullOrEmpty()
                            .not() && answer?.answer?.equals(it?.uid) == true
                    }?.apply {
                        isSelected = true
                        this.comment = answer?.comment
                    }
                }

                question.answerList = answerList
            }
        }

        _currentQuestion.value = question
    }

    fun getPosition() = position

    /**
     * Acts on the current state: leave the intro, complete the poll from the outro, or submit the
     * current question.
     */
    fun next() {
        if (_showIntro.value == true) {
            // From the intro, position is -1, so the first question (index 0) opens.
            initQuestion(position + 1)
            // Cleared here as well, since initQuestion returns before clearing it when the list is
            // empty.
            _showIntro.value = null
        } else if (_showOutro.value == true) {
            isLoading.set(true)
            val request = ApiRequest(
                getApplication(),
                RequestType.PollComplete,
                ApiCommonResponse::class.java,
                PollInfoRequestObject(pollId),
                Response.Listener { _: ApiCommonResponse ->
                    isLoading.set(false)
                    _exitPoll.value = true
                },
                errorListener
            )

            App.requestQueue.add(request)

        } else {

            // Only answered answers are sent. If there are none, the method returns without a
            // request and the position stays.
            val answerList =
                pollQuestions[position].answerList?.mapNotNull { it?.takeIf { it.isAnswered }?.toPollAnswerInfo() }
                    ?.takeIf { it.isNotEmpty() }
                    ?: return

            isLoading.set(true)

            val request = ApiRequest(
                getApplication(),
                RequestType.PollAnswer,
                ApiCommonResponse::class.java,
                PollAnswerRequestObject(pollId, pollQuestions[position].uid, ArrayList(answerList)),
                Response.Listener { response: ApiCommonResponse ->
                    if (response.result.toLowerCase(Locale.getDefault()) == "ok") {
                        // After the last of 5 questions, position goes from 4 to 5, which equals
                        // size, so the outro shows.
                        if (++position < pollQuestions.size) { // If current index not last
                            initQuestion(position)
                        } else {
                            isLoading.set(false)
                            _showOutro.value = true
                        }
                    } else {
                        // Any result other than "ok" leaves the same question on screen.
                        isLoading.set(false)
                    }
                },
                errorListener
            )

            App.requestQueue.add(request)
        }
    }

    fun previous() {
        // From the intro it exits. From question 0 it returns to the intro. From the outro,
        // position equals size, so the decrement reopens the last question.
        when (position) {
            -1 -> {
                _exitPoll.value = true
            }
            0 -> {
                showIntro()
            }
            else -> {
                initQuestion(--position)
            }
        }
    }

    fun setUserAnswer(answer: Answer) {
        // Single choice clears every answer and then selects the tapped one. Other types toggle
        // only the tapped answer.
        if (questionType == QuestionType.oneOf) {
            currentQuestion.value?.answerList?.forEach {
                (it ?: return@forEach).isSelected = false
            }

            answer.isSelected = true
        } else {
            answer.isSelected = !answer.isSelected
        }

        // Republishes the current question so observers draw the new selection.
        initQuestion(position)
    }

    fun setUserInput(input: String?, inputPosition: Int = 0) {
        // Requires position to be a question index. It replaces the text of the answer at
        // inputPosition without republishing.
        pollQuestions[position].answerList?.get(inputPosition)?.answer = input
    }

    fun showDatePicker() {
        _showDatePicker.value = true
    }

    /**
     * Called once the UI has handled a navigation event, so the same event does not fire again.
     */
    fun navigated() {
        _showDatePicker.value = null
        _exitPoll.value = null
    }

    fun getPollSize() = pollQuestions.size

    /**
     * Changes the given Answer object in place, with no republish.
     */
    fun setUserComment(item: Answer, comment: String?) {
        item.comment = comment
    }
}
