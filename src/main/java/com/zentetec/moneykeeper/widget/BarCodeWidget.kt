/*
 * Renders a home-screen widget that shows the barcode returned by the barcode DAO's
 * getEntityNotDisable query, or a no-barcode message when that query returns null. The provider
 * loads that row on an IO coroutine when the system requests an update or when a broadcast with
 * action barcodeWidgetAction arrives. It then pushes one RemoteViews to each widget id, and
 * tapping the widget opens MainActivity.
 */
package com.zentetec.moneykeeper.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import com.zentetec.moneykeeper.MainActivity
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.invoice.BarcodeEntity
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Custom broadcast action; when this provider receives it, onReceive reloads the barcode and
 * redraws every placed instance.
 */
const val barcodeWidgetAction = "barcodeWidget"

/**
 * Builds a fresh RemoteViews for one widget id and hands it to the manager, so each call replaces
 * the widget's whole previous layout state rather than patching it.
 */
fun updateAppWidget(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int,
    activeBarcode: BarcodeEntity?
) {
    val views = RemoteViews(context.packageName, R.layout.bar_code_widget)
    // The two branches set the same pair of views to opposite visibilities, so only one of the
    // barcode block and the empty message shows.
    if(activeBarcode != null){
        views.setViewVisibility(R.id.ll_barcode, View.VISIBLE)
        views.setViewVisibility(R.id.tv_no_barcode, View.GONE)
        // The same string feeds both the rendered barcode image and the caption under it.
        views.setImageViewBitmap(R.id.iv_barcode, Utils.barcodeStringTransBitmap(activeBarcode.barcodeString))
        views.setTextViewText(R.id.tv_barcode, activeBarcode.barcodeString)
    }else{
        views.setViewVisibility(R.id.ll_barcode, View.GONE)
        views.setViewVisibility(R.id.tv_no_barcode, View.VISIBLE)
    }
    val intent = Intent(context, MainActivity::class.java)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)  //Android M 为6.0，API 23
        // FLAG_IMMUTABLE exists only from API 23, so older releases get FLAG_UPDATE_CURRENT alone;
        // request code 0 means every instance shares one PendingIntent.
        views.setOnClickPendingIntent(R.id.rl_all, PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
    else
        views.setOnClickPendingIntent(R.id.rl_all, PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT))

    appWidgetManager.updateAppWidget(appWidgetId, views)
}

/**
 * Implementation of App Widget functionality.
 */
@Suppress("OPT_IN_USAGE")
class BarCodeWidget : AppWidgetProvider() {
    /**
     * Scope on the IO dispatcher, so the database read in fetchData runs off the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Reads the barcode once and applies that single result to every id passed in.
     */
    private fun fetchData(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        scope.launch {
            val barcodeDao = AppDatabase(context).getBarcodeDao()
            val barcode = barcodeDao.getEntityNotDisable()
            appWidgetIds.forEach { updateAppWidget(context, appWidgetManager, it, barcode) }
        }
    }

    override fun onDisabled(context: Context) {
        // Called when the last instance of the widget is removed.
        AnalyticsHelper.sendEventLog(context, "widget_remove_success", "")
    }

    override fun onEnabled(context: Context) {
        // Called when the first instance of the widget is placed.
        AnalyticsHelper.sendEventLog(context, "widget_add_success", "")
    }


    override fun onReceive(context: Context?, intent: Intent?) {
        // The base class routes standard widget broadcasts, such as updates, to onUpdate,
        // onEnabled and onDisabled.
        super.onReceive(context, intent)
        val appWidgetManager = context?.getSystemService(Context.APPWIDGET_SERVICE) as AppWidgetManager
        // Looks up the ids of all placed instances of this provider, so the custom broadcast
        // refreshes each of them rather than only ids carried in the intent.
        val appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, BarCodeWidget::class.java))
        if(intent?.action == barcodeWidgetAction){
            fetchData(context, appWidgetManager, appWidgetIds!!)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        fetchData(context, appWidgetManager, appWidgetIds)
    }
}
