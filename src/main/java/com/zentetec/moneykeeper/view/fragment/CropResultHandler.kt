/*
 * Handles a crop result from the booking screen. It swaps two binding views' visibility and copies
 * the crop on the IO dispatcher. On success it loads the copy into the booking form with Glide,
 * records its path on the model and refreshes through the delegate. On failure it logs, shows a
 * toast, reports to Crashlytics and returns with the model unchanged.
 */
package com.zentetec.moneykeeper.view.fragment

import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.canhub.cropper.CropImageView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.helper.CropImageHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Copies the cropped image on the IO dispatcher and shows it in the booking form.
suspend fun BookingFragment.handleCropResult(result: CropImageView.CropResult?) {
    bookingBinding.G0.visibility = View.GONE
    bookingBinding.J0.visibility = View.VISIBLE
    // The result must be non-null; the !! throws before any copy if it is null.
    val copiedResult = withContext(Dispatchers.IO) {
        CropImageHelper.copyToCroppedFolder(requireContext(), result!!)
    }
    copiedResult.exceptionOrNull()?.let {
        Log.e("BookingFragment", "failed to save cropped image!", it)
        Toast.makeText(
            requireContext(),
            R.string.txt_image_crop_exception,
            Toast.LENGTH_SHORT
        ).show()
        FirebaseCrashlytics.getInstance().recordException(it)
        return
    }
    // This cannot throw, because a failed result already returned above.
    val copiedFile = copiedResult.getOrThrow()

    Glide.with(requireContext())
        .load(Uri.fromFile(copiedFile))
        .centerCrop()
        .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
        .into(bookingBinding.J0)

    // Store the copied image path in the booking model
    bookingViewModel.bookingModel.setImage(copiedFile.absolutePath)

    // Refetches so the screen picks up the new image path.
    delegate.forceRefresh()
}
