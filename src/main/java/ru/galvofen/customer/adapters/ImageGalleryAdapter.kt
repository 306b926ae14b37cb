/*
 * Feeds a ViewPager with one page per image URL and loads each image into the page's image view
 * with Glide. Pages are inflated on demand and removed when the pager destroys them. The inflated
 * LinearLayout itself serves as the page key.
 */
package ru.galvofen.customer.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.item_image_gallery.view.*
import ru.galvofen.customer.R

class ImageGalleryAdapter(val context: Context, private val imageUrls: ArrayList<String>) :
    PagerAdapter() {
    private var layoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private var onClickListener: View.OnClickListener? = null

    /**
     * instantiateItem returns the view as the key, so equality of the two means a match. A key of
     * any other type throws ClassCastException.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any as LinearLayout
    }

    override fun getCount(): Int {
        return imageUrls.size
    }

    /**
     * Only pages instantiated after this call get the listener, so set it before the pager builds
     * its pages.
     */
    fun onImageClick(clickListener: View.OnClickListener) {
        onClickListener = clickListener
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view =
            layoutInflater.inflate(R.layout.item_image_gallery, container, false) as LinearLayout
        Glide.with(view).load(imageUrls[position]).into(view.image)
        container.addView(view)

        onClickListener?.let { view.image.setOnClickListener(it) }

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as LinearLayout)
    }
}
