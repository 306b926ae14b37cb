/*
 * Builds a row from a styled main text and a StatusTagView. The constructor only inflates the
 * layout, so the row shows nothing until setup is called with the text, optional coloured segments
 * and the tag's text, icon, listener and background.
 */
package ru.galvofen.customer.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import java.util.ArrayList

import ru.galvofen.customer.R
import ru.galvofen.customer.utils.setColoredText

class TextAndTag : LinearLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.text_and_tag, this, true)
    }

    fun setup(
        mainText: String,
        mainTextStyle: Int = R.style.BaseRegularText,
        mainTextColored: ArrayList<Pair<String, Int>>? = null,
        tagText: String,
        tagIcon: Int? = null,
        clickListener: OnClickListener? = null,
        tagBackground: Int = R.color.white
    ) {
        findViewById<TextView>(R.id.text).let {
            it.text = mainText
            // The coloured list is optional; when it is null the plain mainText set just above
            // stays as it is.
            mainTextColored?.let { colored ->
                it.setColoredText(colored)
            }
            TextViewCompat.setTextAppearance(it, mainTextStyle)
        }
        // Tag arguments go straight to StatusTagView.setup, and tagBackground defaults to the
        // white color resource.
        findViewById<StatusTagView>(R.id.tag).setup(tagText, tagIcon, clickListener, tagBackground)
    }
}
