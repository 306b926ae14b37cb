/*
 * Shows a swipeable gallery of image URLs passed in the launching intent, with a tab strip linked
 * to the pager. onCreate builds an ImageGalleryAdapter from the string list, and each image tap it
 * reports calls toggle, which hides or shows the action bar and tabs together. The single mVisible
 * flag records which of the two states is current.
 */
package ru.galvofen.customer.screens.imageGallery

import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import kotlinx.android.synthetic.main.activity_image_gallery.*
import ru.galvofen.customer.R
import ru.galvofen.customer.adapters.ImageGalleryAdapter

class ImageGalleryActivity : AppCompatActivity() {

    private var mVisible: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_gallery)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // From API 29 the colorFilter property is set directly; older versions use the
        // setColorFilter(int, Mode) overload, which is deprecated from 29 onward.
        if (Build.VERSION.SDK_INT >= 29) {
            toolbar.navigationIcon?.colorFilter =
                PorterDuffColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP)
        } else {
            toolbar.navigationIcon?.setColorFilter(
                ContextCompat.getColor(this, R.color.white),
                PorterDuff.Mode.SRC_ATOP
            )
        }
        // The bars start visible, so the first image tap hides them.
        mVisible = true

        intent?.also {
            // If the intent has no such extra, no adapter is set and the pager stays empty.
            it.getStringArrayListExtra(IMAGE_URL_ARRAY)?.also { imageUrlArray ->
                val imagePagerAdapter =
                    ImageGalleryAdapter(this, imageUrlArray).also { galleryAdapter ->
                        galleryAdapter.onImageClick {
                            toggle()
                        }
                    }
                viewPager.adapter = imagePagerAdapter
                tabLayout.setupWithViewPager(viewPager)
            }
        }
    }

    private fun toggle() {
        if (mVisible) hide() else show()
    }

    private fun hide() {
        supportActionBar?.hide()
        // GONE rather than INVISIBLE also frees the tab strip's layout space while hidden.
        tabLayout?.visibility = View.GONE
        mVisible = false
    }

    private fun show() {
        supportActionBar?.show()
        tabLayout?.visibility = View.VISIBLE
        mVisible = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow behaves like the back button; super still runs afterwards and its
            // result is returned.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val IMAGE_URL_ARRAY = "imageUrlArray"
    }

}
