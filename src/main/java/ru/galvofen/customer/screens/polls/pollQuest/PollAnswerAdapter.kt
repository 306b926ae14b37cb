/*
 * Shows poll answers in a RecyclerView, either as rows to tap and select or as rows with a text,
 * number or date field, and passes what the user does to PollQuestViewModel. setAnswers replaces
 * the adapter's own list, getItemViewType picks one of two layouts from the answer type, and
 * onBindViewHolder hands the answer, the view model and the row position to the matching holder's
 * bind. Each bind first removes the TextWatchers that the last bind attached to the reused view.
 * It then attaches new ones that send typed text back through setUserInput or setUserComment.
 */
package ru.galvofen.customer.screens.polls.pollQuest

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.customer.R
import ru.galvofen.customer.models.Answer
import ru.galvofen.customer.models.AnswerType
import ru.galvofen.customer.utils.DateTime

class PollAnswerAdapter(private val viewModel: PollQuestViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder; they only need
     * to differ from each other.
     */
    private val answerPickViewType = 1
    private val answerInputViewType = 2
    private val answerList = ArrayList<Answer>()

    /**
     * Copies the given answers into the adapter's own list and redraws every row. The caller's
     * list is not kept, but the Answer objects are shared with it.
     */
    fun setAnswers(answers : ArrayList<Answer>){
        answerList.clear()
        answerList.addAll(answers)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Any answer with a type other than gyms gets the input layout; a null type or gyms gets
        // the picker. For example, a number answer returns 2 and an answer with no type returns 1.
        if (answerList[position]?.type != null && answerList[position]?.type != AnswerType.gyms) {
            return answerInputViewType
        }
        return answerPickViewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        if (viewType == answerPickViewType){
            val view = inflater.inflate(R.layout.item_answer_picker,parent,false)
            return AnswerPickHolder(view)
        }
        val view = inflater.inflate(R.layout.item_answer_input,parent,false)
        return AnswerInputHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The two holder classes are unrelated, so only one of these checks matches for a given
        // holder.
        if (holder is AnswerPickHolder){
            answerList[position]?.let {
                holder.bind(it,viewModel,position)
            }
        }
        if (holder is AnswerInputHolder){
            answerList[position]?.let {
                holder.bind(it,viewModel,position)
            }
        }
    }

    override fun getItemCount(): Int {
        return answerList.size
    }

    class AnswerPickHolder(view: View) : RecyclerView.ViewHolder(view){

        // Watcher attached by the previous bind, detached when the view is reused
        private var boundCommentWatcher: TextWatcher? = null

        fun bind(
            item: Answer,
            viewModel: PollQuestViewModel,
            position: Int
        ){

            // Only the first row, at position 0, shows the top separator.
            if (position > 0){
                itemView.findViewById<View>(R.id.separatorTop).visibility = View.GONE
            } else {
                itemView.findViewById<View>(R.id.separatorTop).visibility = View.VISIBLE
            }

            // Removes the watcher from the last bind of this reused view, so typing here doesn't
            // also report a comment for the answer it showed before.
            boundCommentWatcher?.let { itemView.findViewById<EditText>(R.id.etComment).removeTextChangedListener(it) }

            val watcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The watcher holds the answer object from this bind, so the comment goes to
                    // that answer and not to a position.
                    viewModel.setUserComment(item,s.toString())
                }

            }

            itemView.findViewById<TextView>(R.id.title).text = item.title
            // A selected answer shows the green tick; any other shows the gray circle.
            itemView.findViewById<ImageView>(R.id.imgSelected).setImageDrawable(if (item.isSelected) ContextCompat.getDrawable(itemView.context,R.drawable.ic_ok_green) else ContextCompat.getDrawable(itemView.context,R.drawable.circle_gray))

            // The comment field appears only when the answer asks for a comment and is selected.
            // The watcher is attached before setText, so restoring a saved comment calls
            // setUserComment again with the same text.
            if (item.needComment == true && item.isSelected){
                itemView.findViewById<EditText>(R.id.etComment).visibility = View.VISIBLE
                itemView.findViewById<EditText>(R.id.etComment).addTextChangedListener(watcher)
                boundCommentWatcher = watcher
                if (!item.comment.isNullOrEmpty()){
                    itemView.findViewById<EditText>(R.id.etComment).setText(item.comment)
                }
            } else {
                itemView.findViewById<EditText>(R.id.etComment).visibility = View.GONE
                itemView.findViewById<EditText>(R.id.etComment).removeTextChangedListener(watcher)
                boundCommentWatcher = null
            }

            // Tapping anywhere on the row reports this answer to the view model as the user's
            // choice.
            itemView.setOnClickListener {
                viewModel.setUserAnswer(item)
            }
        }
    }

    class AnswerInputHolder(view : View) : RecyclerView.ViewHolder(view){

        // Watchers attached by the previous bind, detached when the view is reused
        private var boundInputWatcher: TextWatcher? = null
        private var boundCommentWatcher: TextWatcher? = null

        fun bind(
            item: Answer,
            viewModel: PollQuestViewModel,
            position: Int
        ){

            if (position > 0){
                itemView.findViewById<View>(R.id.separator_top).visibility = View.GONE
            } else {
                itemView.findViewById<View>(R.id.separator_top).visibility = View.VISIBLE
            }

            // Removes both watchers from the last bind and clears them, so a reused view stops
            // writing into the answer it showed before.
            boundInputWatcher?.let { itemView.findViewById<EditText>(R.id.etInput).removeTextChangedListener(it) }
            boundInputWatcher = null
            boundCommentWatcher?.let { itemView.findViewById<EditText>(R.id.etComment).removeTextChangedListener(it) }
            boundCommentWatcher = null

            val watcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Sends the input by the position captured at this bind, not by the answer
                    // object.
                    viewModel.setUserInput(s.toString(),position)
                }

            }

            val watcherComment = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.setUserComment(item,s.toString())
                }

            }
            itemView.findViewById<EditText>(R.id.etInput).removeTextChangedListener(watcher)
            // Removes any length limit left by an earlier bind and keeps every other filter, so
            // one answer's limit doesn't carry over to the next answer shown in this view.
            itemView.findViewById<EditText>(R.id.etInput).filters = itemView.findViewById<EditText>(R.id.etInput).filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray()
            item.type?.let{
                when(it) {
                    AnswerType.string -> {
                        // The text is set before the watcher is attached, so showing the saved
                        // answer doesn't call setUserInput.
                        itemView.findViewById<EditText>(R.id.etInput).setText(item.answer)
                        itemView.findViewById<EditText>(R.id.etInput).inputType = InputType.TYPE_CLASS_TEXT
                        // An optional limit is added on top of the remaining filters; a length of
                        // 10 stops input at 10 characters.
                        item.length?.let { length ->
                            itemView.findViewById<EditText>(R.id.etInput).filters = itemView.findViewById<EditText>(R.id.etInput).filters.plus(InputFilter.LengthFilter(length))
                        }
                        itemView.findViewById<EditText>(R.id.etInput).addTextChangedListener(watcher)
                        boundInputWatcher = watcher
                    }
                    // Number answers get a numeric keyboard. Like text answers, they get no length
                    // limit from item.length.
                    AnswerType.number -> {
                        itemView.findViewById<EditText>(R.id.etInput).setText(item.answer)
                        itemView.findViewById<EditText>(R.id.etInput).inputType = InputType.TYPE_CLASS_NUMBER
                        itemView.findViewById<EditText>(R.id.etInput).addTextChangedListener(watcher)
                        boundInputWatcher = watcher
                    }
                    // Date answers can't be typed: TYPE_NULL opens no keyboard and no input
                    // watcher is attached. The date is chosen through the view model's picker
                    // instead.
                    AnswerType.date -> {
                        itemView.findViewById<EditText>(R.id.etInput).removeTextChangedListener(watcher)
                        itemView.findViewById<EditText>(R.id.etInput).inputType = InputType.TYPE_NULL
                        // The stored answer is parsed by DateTime and shown as dd.MM.yyyy. If
                        // parsing fails, the stack trace is printed and the field keeps its
                        // previous text.
                        try {
                            item.answer?.let {
                                itemView.findViewById<EditText>(R.id.etInput).setText(DateTime(it).toString("dd.MM.yyyy"))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Tapping the row of a date answer opens the date picker.
                        itemView.setOnClickListener {
                            viewModel.showDatePicker()
                        }
                    }
                    else -> {
                    }
                }
            }


            // Unlike picker rows, input rows show the comment field whenever a comment is needed,
            // whether or not the answer is selected. Because the watcher is attached before
            // setText, restoring a saved comment calls setUserComment with that same text.
            if (item.needComment == true) {
                itemView.findViewById<EditText>(R.id.etComment).visibility = View.VISIBLE
                itemView.findViewById<EditText>(R.id.etComment).addTextChangedListener(watcherComment)
                boundCommentWatcher = watcherComment
                if (!item.comment.isNullOrEmpty()){
                    itemView.findViewById<EditText>(R.id.etComment).setText(item.comment)
                }
            } else {
                itemView.findViewById<EditText>(R.id.etComment).visibility = View.GONE
                itemView.findViewById<EditText>(R.id.etComment).removeTextChangedListener(watcherComment)
            }
        }
    }
}
