/*
 * Offers two ways to ask for an app rating: the Play in-app review flow, which suspends and
 * returns whether it succeeded, and a fallback that opens the store listing by intent and shows a
 * toast when no app can handle it.
 */
package com.zentetec.moneykeeper.helper

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object InAppReviewHelper {

  const val playStoreMissingMessage = "此功能需要安裝PlayStore"

  val TAG: String = InAppReviewHelper::class.java.simpleName

  /**
   * Main.immediate keeps the review calls on the main thread and does not re-dispatch when the
   * caller is already there.
   */
  suspend fun showInAppReviewUserInterface(activity: Activity): Boolean = withContext(Dispatchers.Main.immediate) {
    val reviewManager = ReviewManagerFactory.create(activity)
    // Only launch the review flow once the review info request has succeeded
    val reviewFlowResult = reviewManager.requestReviewFlow().awaitResult().mapCatching { reviewFlowInfo ->
      reviewManager.launchReviewFlow(activity, reviewFlowInfo).await()
    }

    if (reviewFlowResult.isSuccess) {
      Log.e("InAppReviewHelper", "review flow success.")
    }

    // A failure from either the review info request or the flow launch ends up here and is logged
    // with its stack trace.
    reviewFlowResult.exceptionOrNull()?.run {
      Log.e("InAppReviewHelper", "review flow failed.", this)
    }

    reviewFlowResult.isSuccess
  }

  fun rateAppInStore(context: Context) {
    val packageName = context.packageName
    val uri = Uri.parse("market://details?id=%s".format(packageName))
    val intent = Intent(Intent.ACTION_VIEW, uri)
    try {
      context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
      Toast.makeText(context, playStoreMissingMessage, Toast.LENGTH_SHORT).show()
    }
  }

}
