package com.zentetec.moneykeeper

/**
 * Runs step and then get, up to tries times, until get gives a value; background work (Room, the
 * stand-in server) runs in the 10 ms between tries.
 */
fun <T : Any> pollFor(what: String, tries: Int = 400, step: () -> Unit, get: () -> T?): T {
    repeat(tries) {
        step()
        runCatching(get).getOrNull()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("timed out waiting for $what")
}
