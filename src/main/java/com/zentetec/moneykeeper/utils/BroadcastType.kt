package com.zentetec.moneykeeper.utils

/**
 * How registerReceiverAsFlow registers its receiver: exported to other apps, private to this app,
 * or for system broadcasts (no export flag).
 */
enum class BroadcastType {
    Exported, NotExported, System
}
