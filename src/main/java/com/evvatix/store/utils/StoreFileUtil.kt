/*
 * Maps a URL's file extension to a coarse type label and offers a substring test.
 */
package com.evvatix.store.utils

import java.net.MalformedURLException
import java.net.URL
import java.util.Locale

object StoreFileUtil {
    val FILE_TYPE_IMAGE: String = "Image"
    val FILE_TYPE_AUDIO: String = "Audio"
    val FILE_TYPE_VIDEO: String = "Video"
    val FILE_TYPE_DOCUMENT: String = "PDF Document"
    val FILE_TYPE_TEXT: String = "Text File"
    val FILE_TYPE_UNKNOWN: String = "Unknown"
    val FILE_TYPE_COMPRESSED_ARCHIVE: String = "Compressed Archive"

    // 根据URL确定文件类型
    @Throws(MalformedURLException::class)
    fun determineFileTypeFromUrl(urlString: String): String {
        val url = URL(urlString)
        // Takes the last path segment. URL.path excludes the query, so a path ending in
        // /docs/Report.PDF yields Report.PDF whatever the query holds, then pdf after lowercasing.
        val fileName = url.path.substring(url.path.lastIndexOf('/') + 1)
        // A name with no dot gives an empty extension, which falls through to FILE_TYPE_UNKNOWN.
        val fileExtension = fileName.substringAfterLast('.', "").lowercase(Locale.getDefault())

        return when (fileExtension) {
            "jpg", "jpeg", "png", "gif" -> FILE_TYPE_IMAGE
            "mp3", "wav", "m4a" -> FILE_TYPE_AUDIO
            "mp4", "avi", "mkv" -> FILE_TYPE_VIDEO
            "pdf" -> FILE_TYPE_DOCUMENT
            "txt" -> FILE_TYPE_TEXT
            "zip", "rar", "7z", "tar" -> FILE_TYPE_COMPRESSED_ARCHIVE
            else -> FILE_TYPE_UNKNOWN
        }
    }

    @JvmStatic
    fun contains(content: CharSequence, substance: CharSequence): Boolean {
        // An empty substance matches at index 0, so it always returns true.
        return content.indexOf(substance.toString()) > -1
    }
}
