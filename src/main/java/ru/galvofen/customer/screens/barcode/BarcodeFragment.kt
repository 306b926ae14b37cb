/*
 * Shows the customer's code from the locally stored profile as a QR image, or an empty placeholder
 * when there is nothing to show. The view is inflated in onCreateView. The title and the barcode
 * are set up later, from onCreateOptionsMenu, which runs once the menu requested in onCreateView
 * is built, so the binding already exists by then.
 */
package ru.galvofen.customer.screens.barcode

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentBarcodeBinding
import ru.galvofen.customer.models.Profile
import ru.galvofen.customer.screens.BaseFragment

class BarcodeFragment : BaseFragment() {

    /**
     * Set in onCreateView; setupLayout reads it, so it must not run before the view is inflated.
     */
    lateinit var binding: FragmentBarcodeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this request, onCreateOptionsMenu is not called, and neither the title nor the
        // barcode gets set.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_barcode,
            container,
            false
        )
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        activity?.setTitle(R.string.barcode_navigation_bar_title)
        setupLayout()
    }

    /**
     * Picks one of three states in order. An unauthorized profile gets the login hint. A missing
     * profile or a blank code gets the plain empty view. Anything else gets the QR image. A null
     * profile falls to the second branch, because its status check is false and its code counts as
     * empty.
     */
    private fun setupLayout() {
        val context = binding.root.context
        val profile = Profile.load(context)
        Log.e("BarcodeFragment", "Loading profile " + profile)
        if (profile?.status == Profile.ProfileState.unauthorized) {
            binding.emptyView.visibility = View.VISIBLE
            binding.tvEmptyHint.text = getString(R.string.barcode_need_auth)
            binding.imgBarcode.visibility = View.GONE
        } else if (profile?.userCode?.trim().isNullOrEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
            binding.imgBarcode.visibility = View.GONE
        } else if (profile?.userCode != null) {
            binding.emptyView.visibility = View.GONE
            binding.imgBarcode.visibility = View.VISIBLE
            // Captured as a non-null String for the listener below, since this branch has already
            // checked it.
            val temp = profile.userCode
            // The QR code is drawn once the image view has its final size
            binding.imgBarcode.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                try {
                    val barcodeEncoder = BarcodeEncoder()
                    // Encoded at the view's current pixel size, so each layout pass redraws the
                    // bitmap to fit; any encoding failure swaps back to the empty view.
                    val bitmap: Bitmap? = barcodeEncoder.encodeBitmap(
                        temp, BarcodeFormat.QR_CODE,
                        binding.imgBarcode.width, binding.imgBarcode.height
                    )
                    if (bitmap != null) {
                        binding.imgBarcode.setImageBitmap(bitmap)
                    }
                } catch (e: Exception) {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.imgBarcode.visibility = View.GONE
                    e.printStackTrace()
                }
            }
        }
    }
}
