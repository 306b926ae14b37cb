/*
 * Binds one gift row of a list grouped into sections. It fills the section header, title,
 * description and icon from a GiftListItem, hides a header that repeats the previous row's section
 * and hides an empty or null title.
 */
package ru.galvofen.customer.screens.membership.membershipPriceItem

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide

import ru.galvofen.customer.R
import ru.galvofen.customer.models.GiftType
import ru.galvofen.customer.utils.BaseRecyclerAdapter

class GiftItemViewLoadedListener internal constructor() : BaseRecyclerAdapter.OnViewLoadedListener {
    override fun onViewLoaded(
        itemView: View,
        any: Any,
        position: Int,
        adapter: BaseRecyclerAdapter
    ) {
        // Every item in the adapter must be a GiftListItem. The cast throws for any other type,
        // both here and for the previous item read below.
        with(any as MembershipPriceItemViewModel.GiftListItem) {
            // For example, items with sections A, A, B show headers at positions 0 and 2. Position
            // 1 hides its header because the item before it has the same section title.
            itemView.findViewById<TextView>(R.id.tvSection).text = sectionTitle
            // The section header is shown only on the first item of each section
            itemView.findViewById<TextView>(R.id.tvSection).visibility =
                if (position <= 0 || (adapter.items[position - 1] as MembershipPriceItemViewModel.GiftListItem).sectionTitle != sectionTitle) View.VISIBLE else View.GONE
            itemView.findViewById<TextView>(R.id.tvTitle).text = title
            itemView.findViewById<TextView>(R.id.tvTitle).visibility =
                if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvDescription).text = description
            // Discount gifts get the percentage icon, and every other type gets the gift icon. The
            // same image view is both the Glide lifecycle target and the destination.
            Glide.with(itemView.findViewById<ImageView>(R.id.imgGift))
                .load(if (type == GiftType.discount) R.drawable.ic_percentage else R.drawable.ic_gift)
                .into(itemView.findViewById<ImageView>(R.id.imgGift))
        }
    }
}
