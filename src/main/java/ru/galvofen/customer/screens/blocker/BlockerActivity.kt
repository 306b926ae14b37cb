/*
 * A full-screen blocking screen whose only action opens the store page through
 * goToPlayMarketWorldClassSecond, and back navigation is swallowed so the user cannot leave it. On
 * create it sets the icon and sizes it to a share of the screen height. It reads that height from
 * the current window metrics on API 30 and later, and from the default display otherwise.
 */
package ru.galvofen.customer.screens.blocker

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.ImageView
import androidx.cardview.widget.CardView
import ru.galvofen.customer.R
import ru.galvofen.customer.extensions.getBlockerIconBigDarkMode
import ru.galvofen.customer.extensions.goToPlayMarketWorldClassSecond
import ru.galvofen.customer.screens.BaseActivity

class BlockerActivity : BaseActivity() {

    companion object {
        private const val ONE_HUNDRED_PERCENT = 100f
        private const val PERCENTAGE_OF_SCREEN_OCCUPANCY = 47f
        private const val IMAGE_HEIGHT = 382f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blocker)

        val cvInstall = findViewById<CardView>(R.id.cvInstall)
        val ivBottomSheetIcon = findViewById<ImageView>(R.id.ivBottomSheetIcon)
        cvInstall.setOnClickListener {
            goToPlayMarketWorldClassSecond()
        }

        ivBottomSheetIcon.setImageResource(getBlockerIconBigDarkMode())

        val displayMetrics = DisplayMetrics()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val display = windowManager.currentWindowMetrics
            // The ratio simplifies to 47 * height / (100 * 382), so size is 47% of the screen
            // height. For 2000 px: 382 / 2000 * 100 = 19.1, ratio ≈ 2.46, size ≈ 940 px, then
            // truncated by toInt.
            val ratio = PERCENTAGE_OF_SCREEN_OCCUPANCY / (IMAGE_HEIGHT / display.bounds.height() * ONE_HUNDRED_PERCENT)
            val size = ratio * IMAGE_HEIGHT
            with(findViewById<ImageView>(R.id.ivBottomSheetIcon)) {
                layoutParams = layoutParams.apply {
                    height = size.toInt()
                }
            }
        } else {
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val ratio = PERCENTAGE_OF_SCREEN_OCCUPANCY / (IMAGE_HEIGHT / displayMetrics.heightPixels * ONE_HUNDRED_PERCENT)
            val size = ratio * IMAGE_HEIGHT
            with(findViewById<ImageView>(R.id.ivBottomSheetIcon)) {
                layoutParams = layoutParams.apply {
                    height = size.toInt()
                }
            }
        }
    }

    /**
     * Left empty without calling super, so pressing back does not finish the activity.
     */
    override fun onBackPressed() {
        // disable back button
    }
}
