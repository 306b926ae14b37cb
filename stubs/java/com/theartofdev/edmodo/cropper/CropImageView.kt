// Stand-in for the image cropper's CropImageView (com.theartofdev.edmodo.cropper), a library that no
// registry here serves: only the crop shape that CropImage.ActivityBuilder takes.
package com.theartofdev.edmodo.cropper

object CropImageView {

    enum class CropShape { OVAL }
}
