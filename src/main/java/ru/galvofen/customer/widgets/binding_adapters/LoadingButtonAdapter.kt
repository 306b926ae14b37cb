/*
 * Binding adapter that shows the LoadingButton's progress bar while isLoading is true.
 */
package ru.galvofen.customer.widgets.binding_adapters

import android.view.View
import android.widget.ProgressBar

import androidx.databinding.BindingAdapter

import ru.galvofen.customer.R
import ru.galvofen.customer.widgets.LoadingButton

@BindingAdapter("isLoading")
fun setIsLoading(loadingButton: LoadingButton, value: Boolean?) {
    // Both false and null hide the bar with GONE, so it takes no layout space.
    if (value == true) {
        loadingButton.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
    } else {
        loadingButton.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }
}
