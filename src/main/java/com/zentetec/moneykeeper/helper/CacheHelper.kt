package com.zentetec.moneykeeper.helper

import android.content.Context
import android.util.Log
import com.canhub.cropper.CropImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CacheHelper {
    /**
     * Copies a cropped image into the app's cropped-image folder (see CropImageHelper) and returns
     * the new file's path, or "" when nothing could be saved.
     */
    suspend fun saveCroppedImageOutput(context: Context, result: CropImageView.CropResult): String =
        withContext(Dispatchers.IO) {
            CropImageHelper.copyToCroppedFolder(context, result)
                .onFailure { Log.e("CacheHelper", "saveCroppedImageOutput failed", it) }
                .map { it.absolutePath }
                .getOrDefault("")
        }
}
