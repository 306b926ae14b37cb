/*
 * Content kinds that Gson matches to JSON strings, each holding a string resource used for its
 * label.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName
import ru.galvofen.customer.R

enum class ContentType constructor(val nameRes: Int) {
    @SerializedName("video")
    video(R.string.course_content_video),

    @SerializedName("file")
    file(R.string.course_content_file),
}
