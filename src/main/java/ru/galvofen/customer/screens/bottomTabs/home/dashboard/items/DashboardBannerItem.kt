/*
 * Groupie item that shows one DashboardBanner in the item_banner layout. The progress bar is
 * hidden, the banner text becomes the image's content description for accessibility, and Glide
 * loads the banner image URL into the image view.
 */
package ru.galvofen.customer.screens.bottomTabs.home.dashboard.items

import android.view.View
import com.bumptech.glide.Glide
import com.xwray.groupie.viewbinding.BindableItem
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.ItemBannerBinding
import ru.galvofen.customer.models.DashboardBanner

class DashboardBannerItem(private val banner: DashboardBanner) : BindableItem<ItemBannerBinding>() {

    override fun initializeViewBinding(view: View): ItemBannerBinding =
        ItemBannerBinding.bind(view)

    override fun bind(viewBinding: ItemBannerBinding, position: Int) {
        viewBinding.progressBar.visibility = View.GONE
        viewBinding.imgBanner.contentDescription = banner.text
        Glide.with(viewBinding.imgBanner)
            .load(banner.imageURL)
            .into(viewBinding.imgBanner)
    }

    override fun getLayout(): Int = R.layout.item_banner
}
