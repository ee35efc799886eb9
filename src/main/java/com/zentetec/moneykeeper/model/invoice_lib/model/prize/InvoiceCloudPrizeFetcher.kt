/*
 * Downloads a cloud invoice prize file over HTTP, keeps it in app-private storage beside its ETag
 * and a SHA-1 digest of its bytes, then hands the stored file to a caller one line at a time. The
 * public entry point reads any stored ETag and passes it to the fetch. The fetch suspends on an
 * enqueued OkHttp call, normalises the response ETag, and either closes the body when that ETag
 * matches or streams the body to disk on the IO dispatcher. Reading the stored file happens only
 * after the fetch returns without throwing.
 */
package com.zentetec.moneykeeper.model.invoice_lib.model.prize

import android.content.Context
import android.util.Log
import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.NoSuchElementException
import kotlin.io.NoSuchFileException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.HashingSink
import okio.buffer
import okio.sink
import okio.source

object InvoiceCloudPrizeFetcher {
    val TAG: String = InvoiceCloudPrizeFetcher::class.java.simpleName

    private suspend fun fetchAndSaveCloudInvoicePrize(context: Context, okHttpClient: OkHttpClient, cloudInvoicePrize: CloudInvoicePrize, currentETag: String? = null) {
        fetchCloudInvoicePrizeInternal(okHttpClient, cloudInvoicePrize) { eTag, response ->
            val body = response.body ?: throw NoSuchElementException("Response Body is null")

            // The match uses contains, not equality, so a stored "abc123" also skips a server ETag
            // of "abc"; a null stored ETag always downloads.
            if (currentETag?.contains(eTag) == true) {
                Log.e("Fetcher", "ETag is same! Skip downloading.")
                body.close()
                // This returns from the lambda only, leaving the stored files as they were;
                // closing the unread body releases the connection.
                return@fetchCloudInvoicePrizeInternal
            }

            streamAndSaveCloudInvoicePrize(context, body, cloudInvoicePrize, eTag)
        }
    }

    private suspend fun fetchCloudInvoicePrizeInternal(
        okHttpClient: OkHttpClient,
        cloudInvoicePrize: CloudInvoicePrize,
        resultBlock: suspend (String, Response) -> Unit
    ) {
        val request = cloudInvoicePrize.buildCloudInvoiceRequest()
        val call = okHttpClient.newCall(request)
        // Suspends until the enqueued call reports back through the callback, which is also
        // registered to run when the coroutine is cancelled.
        val response = suspendCancellableCoroutine<Response> {
            val callback = ContinuationCallback(call, it)
            call.enqueue(callback)
            it.invokeOnCancellation(callback)
        }
        if (response.isSuccessful) {
            // Strip quotes and the weak validator prefix from the ETag
            val eTag = response.headers["etag"]?.replace("\"", "")
                ?.replace("W/", "")
                ?: throw NoSuchElementException("ETag is null")
            // For example, a header of W/"abc" becomes abc; the block is responsible for closing
            // or consuming the response body.
            resultBlock(eTag, response)
        } else {
            throw IOException(
                "Incorrect Response received! Code: ${response.code} InvoicePeriod: $cloudInvoicePrize url: ${request.url}"
            )
        }
    }

    private suspend fun streamAndSaveCloudInvoicePrize(
        context: Context,
        responseBody: ResponseBody,
        cloudInvoicePrize: CloudInvoicePrize,
        eTag: String
    ) {
        val source = responseBody.source()
        // The file writes block, so they run on the IO dispatcher, and use closes the body's
        // source even when saving throws.
        withContext(Dispatchers.IO) {
            source.use {
                context.saveToDiskWithMetaData(cloudInvoicePrize, eTag, it)
            }
        }
    }

    /**
     * Writes the prize file and, next to it, its ETag and SHA-1 files.
     * A file whose write fails is deleted again.
     */
    private fun Context.saveToDiskWithMetaData(
        cloudInvoicePrize: CloudInvoicePrize,
        eTag: String,
        source: BufferedSource
    ) {
        val fileName = cloudInvoicePrize.defCloudPrizeFileName
        val eTagFileName = cloudInvoicePrize.defCloudPrizeFileETagName
        val sha1FileName = cloudInvoicePrize.defCloudPrizeFileSha1Name
        // The steps run in order: the prize bytes are written and their sink closed first, so the
        // hash is complete before the SHA-1 file is written, and the new ETag is stored only after
        // the prize write succeeded.
        openFileOutput(fileName, Context.MODE_PRIVATE).use { stream ->
            val hashingSink = HashingSink.sha1(stream.sink())
            val sink = hashingSink.buffer()
            try {
                sink.use { it.writeAll(source) }
            } catch (e: IOException) {
                // Removes the partially written prize file before the error propagates to the
                // caller.
                deleteFromDisk(fileName)
                throw e
            }
            try {
                ByteArrayInputStream(eTag.toByteArray()).source().buffer().use {
                    saveToDisk(eTagFileName, it)
                }
            } catch (e: IOException) {
                deleteFromDisk(eTagFileName)
                throw e
            }
            try {
                // The raw digest bytes are stored, not a hex string.
                ByteArrayInputStream(hashingSink.hash.toByteArray()).source().buffer().use {
                    saveToDisk(sha1FileName, it)
                }
            } catch (e: IOException) {
                deleteFromDisk(sha1FileName)
                throw e
            }
        }
    }

    private fun Context.saveToDisk(filename: String, source: BufferedSource) {
        openFileOutput(filename, Context.MODE_PRIVATE).use { stream ->
            val sink = stream.sink().buffer()
            try {
                sink.use { it.writeAll(source) }
            } catch (e: IOException) {
                deleteFromDisk(filename)
                throw e
            }
        }
    }

    /**
     * openFileInput throws when the file does not exist, and the caller turns any such failure
     * into a null ETag.
     */
    private fun Context.readFromDiskBuffered(filename: String): StringBuffer {
        return openFileInput(filename).use { stream ->
            stream.source().buffer().use { source ->
                val sink = StringBufferSink()
                source.readAll(sink)
                sink.getStringBuffer()
            }
        }
    }

    private fun Context.deleteFromDisk(filename: String) {
        deleteFile(filename)
    }

    private fun getSharedOkHttpClient(): OkHttpClient {
        // Builds a new client with default settings on every call.
        return OkHttpClient().newBuilder().build()
    }

    private suspend fun readCloudInvoicePrizeByLine(
        context: Context,
        cloudInvoicePrize: CloudInvoicePrize,
        block: suspend (String) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            val file = context.getFileStreamPath(cloudInvoicePrize.defCloudPrizeFileName)
            // Throws instead of passing no lines when the prize file is absent.
            if (!file.exists()) throw NoSuchFileException(file, null, "file: ${cloudInvoicePrize.defCloudPrizeFileName} is not found.")
            file.source().buffer().use {
                // readUtf8Line returns null at end of file, which ends the sequence; each line
                // goes to the block without its line terminator, running on the IO dispatcher.
                generateSequence(it::readUtf8Line).forEach {
                    block(it)
                }
            }
        }
    }

    /**
     * Convenience API - Let's Fetch And Save Prize and then read data line by line
     */
    suspend fun getOrFetchCloudInvoicePrizeByLine(
        context: Context,
        cloudInvoicePrize: CloudInvoicePrize,
        block: suspend (String) -> Unit
    ) {
        // Any read failure, including a missing ETag file on the first run, yields null and so
        // forces a download.
        val eTagString = context.runCatching {
            readFromDiskBuffered(cloudInvoicePrize.defCloudPrizeFileETagName)
        }.getOrNull()?.toString()
        val okHttpClient = getSharedOkHttpClient()
        fetchAndSaveCloudInvoicePrize(context, okHttpClient, cloudInvoicePrize, eTagString)
        // Reads the stored file whether it was just downloaded or kept because the ETag matched.
        readCloudInvoicePrizeByLine(context, cloudInvoicePrize, block)
    }
}
