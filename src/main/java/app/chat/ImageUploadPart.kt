/*
 * Wraps an image file as a multipart part named file, with the media type taken from the file
 * extension, for example image/png.
 */
package app.chat

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class ImageUploadPart(private val file: File?) {

    fun toPart(): MultipartBody.Part {

        // A null file throws NullPointerException here, so callers must pass a file.
        val imageFile = file!!

        val mediaType = "image/${imageFile.extension}".toMediaType()

        val body = imageFile.readBytes()
            .toRequestBody(mediaType)

        // The absolute path, not only the file name, is sent as the part's filename.
        return MultipartBody.Part.createFormData(
            "file",
            imageFile.absolutePath,
            body
        )
    }
}
