/*
 * Holds the selected chain and two one-shot flags for the fragment. writeFeedback() and
 * callPhone() set a flag to true, the fragment acts on it, and navigated() clears it. The chain is
 * loaded when the view model is created and replaced by setChain.
 */
package ru.galvofen.customer.screens.feedback.feedback

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.galvofen.customer.models.Chain
import ru.galvofen.customer.screens.BaseViewModel

class FeedbackViewModel(application: Application): BaseViewModel(application) {

    private val _chain = MutableLiveData<Chain>()
    val chain: LiveData<Chain>
        get() = _chain

    private val _writeFeedback: MutableLiveData<Boolean?> = MutableLiveData()
    val writeFeedback: LiveData<Boolean?>
        get() = _writeFeedback

    private val _callPhone: MutableLiveData<Boolean?> = MutableLiveData()
    val callPhone: LiveData<Boolean?>
        get() = _callPhone
    init {
        _chain.value = Chain.load(getApplication())
    }
    fun writeFeedback() {
        _writeFeedback.value = true
    }

    fun callPhone() {
        _callPhone.value = true
    }

    /**
     * Clears both flags to null, even when only one of them fired.
     */
    fun navigated() {
        _writeFeedback.value = null
        _callPhone.value = null
    }
    fun setChain(chain: Chain){
        _chain.value = chain
    }
}
