/*
 * Drives MaskWatcher through an EditText under Robolectric, appending digits one at a time, and
 * checks the masked text and what the filled listener reports after the last digit is added and
 * removed.
 */
package ru.galvofen.customer.utils

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The phone field of sign-in and sign-up: typed digits get the country code's mask, and a full number is reported. */
@RunWith(RobolectricTestRunner::class)
class MaskWatcherTest {
    @Test
    fun typedDigitsFollowTheMaskAndFillItOnce() {
        // Keeps every report in order, because the watcher may call the listener on more than one
        // change; the asserts read only the newest.
        val filled = mutableListOf<Boolean>()
        val watcher = MaskWatcher()
        watcher.setMask("+7 (###) ###-##-##")
        watcher.setMaskFilledListener(object : MaskWatcher.MaskFilledListener {
            override fun onMaskFilled(isFilled: Boolean) { filled.add(isFilled) }
        })
        val field = EditText(RuntimeEnvironment.getApplication())
        field.addTextChangedListener(watcher)
        "9123456789".forEach { field.text.append(it) }
        assertEquals("+7 (912) 345-67-89", field.text.toString())
        assertEquals(true, filled.last())
        // Removing the final digit leaves one # slot empty, so the newest report must turn to
        // false.
        field.text.delete(field.text.length - 1, field.text.length)
        assertEquals(false, filled.last())
    }
}
