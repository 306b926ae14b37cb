/*
 * Shows one loyalty level as a card row. bind upper-cases the first letter of the name, tints the
 * card with the level's background color, and shows the check mark and the status label only for
 * the level marked current.
 */
package ru.galvofen.customer.screens.loyalty.items

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.ItemLoyaltyBinding
import ru.galvofen.customer.extensions.gone
import ru.galvofen.customer.extensions.visible
import ru.galvofen.customer.models.UserRating

class LoyaltyItem(val loyalty: UserRating) : BindableItem<ItemLoyaltyBinding>() {

    override fun initializeViewBinding(view: View): ItemLoyaltyBinding =
        ItemLoyaltyBinding.bind(view)

    override fun bind(viewBinding: ItemLoyaltyBinding, position: Int) {
        viewBinding.tvLoyaltyName.text = loyalty.name.capitalize()
        viewBinding.cvLoyalty.setCardBackgroundColor(loyalty.backgroundColor)
        // The else branch hides both views so that a recycled row doesn't keep another level's
        // marker.
        if (loyalty.current) {
            viewBinding.ivLoyaltyCheck.visible()
            viewBinding.tvLoyaltyYourStatus.visible()
        } else {
            viewBinding.ivLoyaltyCheck.gone()
            viewBinding.tvLoyaltyYourStatus.gone()
        }
    }

    override fun getLayout(): Int = R.layout.item_loyalty
}
