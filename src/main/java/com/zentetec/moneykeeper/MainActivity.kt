package com.zentetec.moneykeeper

import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.helper.UserHelper
import com.zentetec.moneykeeper.widget.BarCodeWidget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : AppCompatActivity() {

    private suspend fun invoiceResumeSync() {
        Log.e("InvoiceFragment", "View Resumed!")
        invoiceFragment.syncInvoiceIfNeeded(10800L)

        // Only refresh the barcode state while the invoice tab is selected
        if (mainBinding.naviMain.selectedItemId != R.id.nav_invoice) return
        val entity = withContext(Dispatchers.IO) { barcodeEntityFetcher() }
        val refreshIntent = Intent(this@MainActivity, BarCodeWidget::class.java)
        refreshIntent.action = "barcodeWidget"
        // Widget refresh is broadcast whether or not a non-disabled barcode entity exists.
        sendBroadcast(refreshIntent)
        if (entity == null) {
            invoiceFragment.showLoginBarcodeContainer()
            // The container shows for any missing entity, the login prompt only when signed out.
            if (!UserHelper.isLogin()) invoiceFragment.showMemberLoginPrompt()
        }
    }

    private suspend fun barcodeEntityFetcher() =
        AppDatabase(this@MainActivity).getBarcodeDao().getEntityNotDisable()

    private fun CoroutineScope.launchInvoiceResumeSync(owner: LifecycleOwner?) = launch {
        // Throws if owner is null.
        owner!!.repeatOnLifecycle(Lifecycle.State.RESUMED) { invoiceResumeSync() }
    }

    private fun CoroutineScope.lifecycleLaunchScope() = launch {
        this.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Read before the flag is set, so only the first STARTED since the application
                // instance began sees false.
                val hasCheckBookkeepingHint =
                    MyApplication.getInstance().hasCheckBookkeepingHint
                considerShowBookkeepingHint(hasCheckBookkeepingHint)
                MyApplication.getInstance().hasCheckBookkeepingHint = true
            }
        }
        this.launch {
            var playRatingJob: Job? = null
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Launched in lifecycleScope rather than the repeat block, so a pause doesn't
                // cancel it; a new attempt starts on resume only when none is running (null counts
                // as inactive).
                val isPlayRatingJobInActive = playRatingJob?.isActive != true
                if (isPlayRatingJobInActive) {
                    playRatingJob = lifecycleScope.launch { considerShowPlayRatingDialog() }
                }
            }
        }
    }

    private inner class DismissFetchListener(
        private val activity: MainActivity
    ) : DialogInterface.OnDismissListener {

        override fun onDismiss(dialog: DialogInterface?) {
            // Reloads the preferred user after any dismissal.
            activity.mainViewModel.fetchPrefUser(activity)
        }
    }
}
