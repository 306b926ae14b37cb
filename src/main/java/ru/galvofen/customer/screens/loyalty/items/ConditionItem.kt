/*
 * Shows one loyalty condition as a Groupie list row. Groupie calls initializeViewBinding to wrap
 * the inflated item_condition layout, then calls bind each time the row is shown. bind puts a
 * green check or a gray circle next to the trimmed description, depending on whether the condition
 * is completed.
 */
package ru.galvofen.customer.screens.loyalty.items

import android.view.View
import androidx.core.content.ContextCompat
import com.xwray.groupie.viewbinding.BindableItem
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.ItemConditionBinding
import ru.galvofen.customer.models.Condition

class ConditionItem(
    private val condition: Condition
) : BindableItem<ItemConditionBinding>() {

    override fun initializeViewBinding(view: View): ItemConditionBinding =
        ItemConditionBinding.bind(view)

    override fun bind(viewBinding: ItemConditionBinding, position: Int) {
        // Both branches set the drawable, so a recycled row that last showed a completed condition
        // is reset to the gray circle.
        if (condition.isCompleted)
            viewBinding.ivConditionCheck.setImageDrawable(
                ContextCompat.getDrawable(
                    viewBinding.ivConditionCheck.context,
                    R.drawable.ic_ok_green
                )
            )
        else
            viewBinding.ivConditionCheck.setImageDrawable(
                ContextCompat.getDrawable(
                    viewBinding.ivConditionCheck.context,
                    R.drawable.circle_gray
                )
            )
        viewBinding.tvConditionTitle.text = condition.description.trim()
    }

    override fun getLayout(): Int = R.layout.item_condition
}
