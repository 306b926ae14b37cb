// Stand-in for the image cropper's CropImage (com.theartofdev.edmodo.cropper), a library that no
// registry here serves: it does no cropping; it lets the user pick an image with the system's picker
// and hands back the chosen image's uri as it is.
package com.theartofdev.edmodo.cropper

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

object CropImage {

    const val CROP_IMAGE_ACTIVITY_REQUEST_CODE = 3301

    fun activity(): ActivityBuilder = ActivityBuilder()

    fun getActivityResult(data: Intent?): ActivityResult = ActivityResult(data?.data)

    class ActivityBuilder internal constructor() {

        // Both setters ignore their argument, unlike the real crop builder.
        fun setFixAspectRatio(fixAspectRatio: Boolean): ActivityBuilder = this

        fun setCropShape(cropShape: CropImageView.CropShape): ActivityBuilder = this

        fun start(context: Context, fragment: Fragment) {
            val pickImage = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            fragment.startActivityForResult(pickImage, CROP_IMAGE_ACTIVITY_REQUEST_CODE)
        }
    }

    class ActivityResult internal constructor(val uri: Uri?)
}
