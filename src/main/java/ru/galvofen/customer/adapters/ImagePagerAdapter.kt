/*
 * Shows one image per pager page, loaded with Glide from the URL list, and tapping any page opens
 * the gallery screen with the whole list. Each page's root view is also the key the pager keeps
 * for that page, which isViewFromObject and destroyItem rely on.
 */
package ru.galvofen.customer.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import ru.galvofen.customer.databinding.ItemImagePagerBinding
import ru.galvofen.customer.screens.imageGallery.ImageGalleryActivity

/**
 * Photos in a pager; tapping one opens them all in the full-screen gallery.
 */
class ImagePagerAdapter(private val context: Context, private val imageUrls: ArrayList<String>) : PagerAdapter() {

    override fun isViewFromObject(view: View, any: Any): Boolean {
        // The identity check holds because instantiateItem returns the inflated root itself as the
        // page key.
        return view == any
    }

    override fun getCount(): Int {
        return imageUrls.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemImagePagerBinding.inflate(LayoutInflater.from(context), container, false)
        Glide.with(binding.image).load(imageUrls[position]).into(binding.image)
        binding.image.setOnClickListener {
            context.startActivity(Intent(context, ImageGalleryActivity::class.java).apply {
                // The full list is passed, not the tapped position.
                putStringArrayListExtra(ImageGalleryActivity.IMAGE_URL_ARRAY, imageUrls)
            })
        }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }
}
