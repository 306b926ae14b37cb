/*
 * Lays out children like a LinearLayout but claims every touch gesture for itself, so child views
 * never receive touches and this layout's onTouchEvent handles them.
 */
package ru.galvofen.customer.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class InterceptTouchLinearLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return true // keep all touch events from reaching child views
    }

}
