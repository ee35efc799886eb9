/*
 * Pairs an integer status code with a message string; as a data class it gets value equality and
 * copy.
 */
package com.zentetec.moneykeeper.service

data class CrumbsDisable(
    val statusCode: Int,
    val msg: String
)
