/*
 * Turns a broadcast receiver into a Flow of Intents. Collecting the flow builds the filter with
 * block and registers the receiver, and each broadcast is then emitted. BroadcastType picks an
 * exported or not-exported registration through ContextCompat, or the plain registerReceiver call.
 * Cancelling the collector unregisters the receiver.
 */
package com.zentetec.moneykeeper.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import android.content.Intent

fun Context.registerReceiverAsFlow(
    broadcastType: BroadcastType,
    block: IntentFilter.() -> Unit
): Flow<Intent> = callbackFlow {
    // Forwards every received intent into the flow's channel
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // buffer(Channel.UNLIMITED) is fused into this channel, so the send never has to wait
            // and does not stall onReceive.
            trySendBlocking(intent)
        }
    }
    val intentFilter = IntentFilter().apply(block)
    when (broadcastType) {
        BroadcastType.Exported -> {
            ContextCompat.registerReceiver(
                this@registerReceiverAsFlow,
                receiver,
                intentFilter,
                ContextCompat.RECEIVER_EXPORTED
            )
        }
        BroadcastType.NotExported -> {
            ContextCompat.registerReceiver(
                this@registerReceiverAsFlow,
                receiver,
                intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
        BroadcastType.System -> {
            registerReceiver(receiver, intentFilter)
        }
    }
    // awaitClose keeps the producer open until collection ends. callbackFlow throws if its block
    // returns without it.
    awaitClose { unregisterReceiver(receiver) }
}.buffer(Channel.UNLIMITED)
