/*
 * Copies an image, given as a crop result or a content Uri, into an app-private directory and
 * names the copy after the SHA-1 hex of its bytes plus an extension derived from its MIME type or
 * path. The input stream is first written to a fixed temporary file through a hashing sink, and
 * the hash is read only after that sink is closed. The temporary file is then copied to the
 * hash-named file. Both copy methods share the same directory and temporary file path, and differ
 * only in taking a crop result and returning a Result versus taking a Uri and rethrowing. The
 * small JvmStatic wrappers expose crop-result fields as static methods for Java callers.
 */
package com.zentetec.moneykeeper.helper

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.net.toFile
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageView
import java.io.File
import java.io.IOException
import okio.BufferedSink
import okio.BufferedSource
import okio.HashingSink
import okio.buffer
import okio.sink
import okio.source

object CropImageHelper {
    @JvmField
    val tempFileName: String = "rec_temp_file"

    @JvmStatic
    fun getUriContentOrNull(result: CropImage.ActivityResult): Uri? {
        return result.uriContent
    }

    @JvmStatic
    fun getErrorOrNull(result: CropImage.ActivityResult): Exception? {
        return result.error
    }

    @JvmStatic
    @Throws(IOException::class)
    fun getUriFilePathOrNull(context: Context, result: CropImage.ActivityResult): String? {
        return result.getUriFilePath(context, true)
    }

    /**
     * Any exception thrown inside becomes a failed Result. This includes a null content Uri, which
     * carries the crop error as its cause, and a null input stream.
     */
    fun copyToCroppedFolder(context: Context, croppedResult: CropImageView.CropResult): Result<File> {
        return runCatching {
            val uriContent: Uri = croppedResult.uriContent
                ?: throw IllegalArgumentException("contentUri is null", croppedResult.error)
            val croppedImageDir: File = context.croppedImageDir
            if (!croppedImageDir.exists()) {
                croppedImageDir.mkdir()
            }
            // The extension is resolved before copying and may be null, in which case the file
            // name is the bare hash.
            val extension: String? = this.getFileExtension(
                context = context,
                uri = uriContent,
            )
            // openInputStream can return null, so a null result is turned into an exception to
            // stop the copy.
            val bufferedSource: BufferedSource = context.contentResolver.openInputStream(uriContent)
                ?.source()
                ?.buffer()
                ?: throw IllegalArgumentException("InputStream is null")
            val temporaryFile: File = File(croppedImageDir, this.tempFileName)
            // The content is first copied through a SHA-1 sink so the final file can be named after its hash.
            val sha1HashingSink: HashingSink = HashingSink.sha1(sink = temporaryFile.sink().buffer())
            // The nested use blocks close the buffered sink, and with it the hashing sink, before
            // the hash is read, so the name reflects every byte of the stream.
            val resultFileName: String = sha1HashingSink.use { hashingSink: HashingSink ->
                hashingSink.buffer().use { bufferedSink: BufferedSink ->
                    bufferedSource.use { source: BufferedSource ->
                        bufferedSink.writeAll(source = source)
                    }
                }
                // A SHA-1 hex string is 40 characters, so an image/jpeg source gives a name such
                // as forty hex characters followed by ".jpg".
                buildString {
                    append(hashingSink.hash.hex())
                    if (extension != null) {
                        append(".")
                        append(extension)
                    }
                }
            }
            // Identical images produce the same name, and the sink overwrites any existing file,
            // so duplicates end up as a single file.
            File(croppedImageDir, resultFileName).also { resultFile: File ->
                resultFile.sink().buffer().use { sink: BufferedSink ->
                    temporaryFile.source().use { source ->
                        sink.writeAll(source = source)
                    }
                }
            }
        }
    }

    @JvmStatic
    fun copyToCroppedFolderOrThrow(context: Context, contentUri: Uri): File {
        return runCatching {
            val croppedImageDir: File = context.croppedImageDir
            if (!croppedImageDir.exists()) {
                croppedImageDir.mkdir()
            }
            val extension: String? = this.getFileExtension(
                context = context,
                uri = contentUri,
            )
            val bufferedSource: BufferedSource = context.contentResolver.openInputStream(contentUri)
                ?.source()
                ?.buffer()
                ?: throw IllegalArgumentException("InputStream is null")
            val temporaryFile: File = File(croppedImageDir, this.tempFileName)
            // The content is first copied through a SHA-1 sink so the final file can be named after its hash.
            val sha1HashingSink: HashingSink = HashingSink.sha1(sink = temporaryFile.sink().buffer())
            val resultFileName: String = sha1HashingSink.use { hashingSink: HashingSink ->
                hashingSink.buffer().use { bufferedSink: BufferedSink ->
                    bufferedSource.use { source: BufferedSource ->
                        bufferedSink.writeAll(source = source)
                    }
                }
                buildString {
                    append(hashingSink.hash.hex())
                    if (extension != null) {
                        append(".")
                        append(extension)
                    }
                }
            }
            File(croppedImageDir, resultFileName).also { resultFile: File ->
                resultFile.sink().buffer().use { sink: BufferedSink ->
                    temporaryFile.source().use { source ->
                        sink.writeAll(source = source)
                    }
                }
            }
        }.getOrThrow()
    }

    /**
     * Resolved through Context.getDir on every access, under a private directory name.
     */
    val Context.croppedImageDir: File
        get() {
            return this.getDir("rec_cropped_images", Context.MODE_PRIVATE)
        }

    /**
     * For content Uris the extension comes from the provider's MIME type. Any other Uri is treated
     * as a file Uri, and its extension is parsed from the encoded Uri string. Null is returned
     * when the Uri is not a file Uri or no extension can be mapped.
     */
    private fun getFileExtension(context: Context, uri: Uri): String? {
        return if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val type: String? = context.contentResolver.getType(uri)
            MimeTypeMap.getSingleton().getExtensionFromMimeType(type)
        } else {
            val filePath: String = uri
                .runCatching {
                    this.toFile()
                }
                .getOrNull()
                ?.let { file: File ->
                    val fileUri: Uri = Uri.fromFile(file)
                    val encodedPath: String = fileUri.toString()
                    encodedPath
                }
                ?: return null
            MimeTypeMap.getFileExtensionFromUrl(filePath)
        }
    }
}
