/*
 * Converts one input value into another form chosen by kind, and casts data to the type that kind
 * expects, so a mismatched input throws ClassCastException. Byte arrays become ByteBuffers, file
 * Uris become Files, resource ids and named android.resource URIs become id-based android.resource
 * URIs, and any other kind parses a String as a Uri. Failed lookups return null, except kind 4,
 * which throws when the named resource cannot be found.
 */
package app.mapping

import a4.n_2
import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import app.image.e_2
import java.io.File
import java.nio.ByteBuffer
import lb.p_2

class DataMapper(val kind: Int) {
    fun map(data: Any, options: n_2): Any? {
        return when (kind) {
            0 -> ByteBuffer.wrap(data as ByteArray)

            1 -> {
                val uri = data as Uri
                var file: File? = null
                // Only absolute file paths with at least one segment map to a File.
                if (!e_2.c(uri)) {
                    val scheme = uri.scheme
                    if (scheme == null || scheme == "file") {
                        if (uri.path.orEmpty().startsWith('/') && uri.pathSegments.firstOrNull() != null) {
                            file = if (uri.scheme == "file") {
                                uri.path?.let { File(it) }
                            } else {
                                File(uri.toString())
                            }
                        }
                    }
                }
                file
            }

            2 -> (data as p_2).i

            3 -> {
                val value = (data as Number).toInt()
                val context = options.a
                try {
                    // getResourceEntryName throws NotFoundException for unknown ids, so only ids
                    // that exist produce a URI.
                    context.resources.getResourceEntryName(value) ?: return null
                } catch (e: Resources.NotFoundException) {
                    return null
                }
                Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$value")
            }

            4 -> {
                data as Uri
                if (data.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) return null // Not an android.resource URI.
                val authority = data.authority
                if (authority.isNullOrBlank() || data.pathSegments.size != 2) return null // Invalid android.resource URI.
                val resources = options.a.packageManager.getResourcesForApplication(authority ?: "")
                val id: Int = resources.getIdentifier(data.pathSegments[1], /*type*/data.pathSegments[0], authority)
                if (id == 0) error("Invalid android.resource URI: $data")
                return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$authority/$id")
            }

            else -> Uri.parse(data as String)
        }
    }
}
