/*
 * Extension helpers for the UI: colored and price-formatted text, conversion between pixels and
 * density-independent units, JSON through the shared gson instance, recoloring layers of a
 * drawable, tracking the snapped item of a RecyclerView and finding tabs by tag. Helpers that take
 * an Int color treat it as a color resource ID and resolve it through a Context, not as a packed
 * ARGB value.
 */
package ru.galvofen.customer.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonSyntaxException

import java.text.NumberFormat
import java.util.Locale

import kotlin.math.roundToInt

import ru.galvofen.customer.R
import ru.galvofen.customer.models.Chain
import ru.galvofen.customer.network.gson

/**
 * Each pair is a text piece and a color resource ID; each piece is colored over its full length
 * and appended in list order.
 */
inline fun TextView.setColoredText(textAndColor: ArrayList<Pair<String, Int>>) {
    val spannableBuilder = SpannableStringBuilder()

    for (tc in textAndColor) {
        val spannable = SpannableString(tc.first)
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    tc.second
                )
            ), 0, spannable.length, 0
        )
        spannableBuilder.append(spannable)
    }

    setText(spannableBuilder, TextView.BufferType.SPANNABLE)
}

inline fun TextView.setTxtColor(color: Int) {
    setTextColor(ContextCompat.getColor(context, color))
}

fun Float.toCurrencyString(context: Context, showCurrencySymbol: Boolean = true): String {
    val numberFormat = NumberFormat.getNumberInstance(Locale.FRANCE)
    // Whole values drop their decimals and other values show at least two, with French digit
    // grouping: 1500f gives "1 500" and 12.5f gives "12,50".
    if (this % 1 == 0f) numberFormat.maximumFractionDigits = 0
    else numberFormat.minimumFractionDigits = 2

    val currentValue = numberFormat.format(this)
    if (!showCurrencySymbol) return currentValue

    val chain = Chain.load(context)
    // Uses the saved Chain's symbol, or the ruble string resource when no Chain is loaded.
    val currencySymbol = chain?.currencySymbol ?: context.getString(R.string.ruble_symbol)

    return String.format(
        context.getString(R.string.price_string_with_currency),
        currentValue,
        currencySymbol
    )
}

/**
 * 10f gives "10" and 10.456f gives "10.46"; on any exception the Float's own toString is returned.
 */
fun Float.toCurrencyInput(): String {
    return try {
        if (this % 1 == 0f) this.toInt().toString()
        else this.round().toString()
    } catch (e: Exception) {
        "$this"
    }
}

/**
 * Locale.US keeps a dot as the decimal mark so toFloat can parse the result back: 3.14159f gives
 * 3.14f.
 */
fun Float.round(decimals: Int = 2): Float = "%.${decimals}f".format(Locale.US, this).toFloat()

fun View.shakeHorizontal() {
    val anim = AnimationUtils.loadAnimation(
        context,
        R.anim.shake_horizontal
    )
    startAnimation(anim)
}

fun View.getDipFromPixels(pixels: Int): Float {
    return pixels / context.resources.displayMetrics.density
}

/**
 * Rounds to the nearest pixel: 16.3 dp at density 2.0 gives 33.
 */
fun View.getPixelsFromDip(dips: Float): Int {
    return (dips * context.resources.displayMetrics.density).roundToInt()
}

fun Any?.toJsonString(): String = gson.toJson(this)

/**
 * Keeps only digits: "+7 (912) 345" gives "7912345".
 */
fun String.toNumbersOnly() = this.replace("[\\D]".toRegex(), "")

fun String.isValidJson(): Boolean {
    try {
        // Only JsonSyntaxException marks the text invalid; other exceptions from gson propagate to
        // the caller.
        gson.fromJson(this, Object::class.java)
    } catch (ex: JsonSyntaxException) {
        return false
    }
    return true
}

/**
 * A missing layer, a layer that is not a GradientDrawable or an unparsable color string leaves the
 * drawable unchanged; the drawable is returned for chaining.
 */
fun LayerDrawable.setBackgroundColor(layerId: Int, colorString: String): LayerDrawable {
    try {
        (findDrawableByLayerId(layerId) as GradientDrawable).setColor(Color.parseColor(colorString))
    } catch (e: Exception) {
    }

    return this
}

fun LayerDrawable.setBackgroundColor(context: Context, layerId: Int, colorRes: Int): LayerDrawable {
    try {
        (findDrawableByLayerId(layerId) as GradientDrawable).setColor(ContextCompat.getColor(context, colorRes))
    } catch (e: Exception) {
    }

    return this
}

/**
 * Gives NO_POSITION when the list has no layout manager or the helper finds nothing to snap to.
 */
fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}

fun RecyclerView.attachSnapHelperWithListener(
    snapHelper: SnapHelper,
    onSnapPositionChangeListener: OnSnapPositionChangeListener,
    behavior: SnapOnScrollListener.Behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL
) {
    // The helper is attached before the listener that queries it is added; each call adds another
    // scroll listener.
    snapHelper.attachToRecyclerView(this)
    val snapOnScrollListener = SnapOnScrollListener(snapHelper, onSnapPositionChangeListener, behavior)
    addOnScrollListener(snapOnScrollListener)
}

inline fun <T> List<T>.filterIfNotNull(value: Any?, predicate: (Any?, T) -> Boolean): List<T> {
    // A null value returns this list unfiltered.
    value ?: return this
    return filter { predicate(value, it) }
}

/**
 * radius is in pixels; the outline is computed from the view's current size each time it is
 * requested.
 */
fun PlayerView.setRoundCorners(radius: Float = 16f) {
    this.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            view?.let {
                outline?.setRoundRect(0, 0, it.width, it.height, radius)
            }
        }
    }
    // Needed for the content itself to be clipped to the rounded outline.
    this.clipToOutline = true
}

fun TabLayout.findTab(tag: Any): TabLayout.Tab? {
    for (index in 0..tabCount) {
        if (this.getTabAt(index)?.tag == tag) return this.getTabAt(index)
    }
    return null
}

fun TabLayout.selectTabByTag(tag: Any) { findTab(tag)?.let { tab ->  selectTab(tab) } }
