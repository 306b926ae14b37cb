/*
 * Builds ActionCard, EditTextCard and TextValue from Robolectric attribute sets and checks that
 * each given attribute reaches the matching child view. A styleable reordering that moves an
 * attribute off the index a widget reads fails here.
 */
package ru.galvofen.customer.widgets

import android.text.InputType
import android.view.ContextThemeWrapper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.galvofen.customer.R

/** The widgets read their attributes by raw index: the declared attrs must land on those indices. */
@RunWith(RobolectricTestRunner::class)
class WidgetAttributesTest {
    /**
     * Wraps the application in AppTheme, so the widgets are built under the app's theme rather
     * than the bare application context.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun attributesArriveAtTheIndicesTheWidgetsRead() {
        val card = ActionCard(context, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.titleText, "Balance")
            .addAttribute(R.attr.valueText, "100")
            .addAttribute(R.attr.descriptionText, "Top up")
            .addAttribute(R.attr.showTopSeparator, "false")
            .build())
        assertEquals("Balance", card.title.text.toString())
        assertEquals("100", card.value.text.toString())
        assertEquals("Top up", card.description.text.toString())
        // showTopSeparator set to false must remove the separator from layout (GONE), not merely
        // hide it.
        assertEquals(View.GONE, card.topSeparator.visibility)

        val edit = EditTextCard(context, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.titleText, "Phone")
            .addAttribute(R.attr.valueHint, "+7")
            .addAttribute(R.attr.valueText, "123")
            .addAttribute(android.R.attr.inputType, "phone")
            .build())
        assertEquals("Phone", edit.title.text.toString())
        assertEquals("+7", edit.value.hint.toString())
        assertEquals("123", edit.value.text.toString())
        // inputType packs class and variation bits together; masking with TYPE_MASK_CLASS keeps
        // only the class, so the check holds whatever variation the widget adds.
        assertEquals(InputType.TYPE_CLASS_PHONE, edit.value.inputType and InputType.TYPE_MASK_CLASS)
        // No attribute disables the card here, so it must come out enabled by default.
        assertFalse(edit.isDisabled)

        val textValue = TextValue(context, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.titleText, "Club")
            .addAttribute(R.attr.valueText, "Central")
            .build())
        assertEquals("Club", textValue.title.text.toString())
        assertEquals("Central", textValue.value.text.toString())
    }
}
