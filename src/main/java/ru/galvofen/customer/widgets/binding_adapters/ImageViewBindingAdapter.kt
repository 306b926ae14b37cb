/*
 * Binding adapters that set an ImageView's picture, either from a URL loaded by Glide or from a
 * drawable resource id.
 */
package ru.galvofen.customer.widgets.binding_adapters

import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide

@BindingAdapter("imageUrl")
fun loadImage(view: ImageView, url: String?) {
    url?.let {
        // Null or empty URLs leave the current image in place.
        if (url.isEmpty()) return@let
        Glide.with(view.context)
            .load(url)
            .into(view)
    }
}

@BindingAdapter("imageRes")
fun loadImageRes(view: ImageView, res: Int) {
    // A resource id of 0 is skipped, so the view keeps its current image.
    if (res != 0) {
        view.setImageDrawable(ContextCompat.getDrawable(view.context, res))
    }
}
