/*
 * Holds a status code and access token, plus a user id that may be null.
 */
package com.zentetec.moneykeeper.service

data class CrumbsPicking(
    val statusCode: Int,
    val accessToken: String,
    val userId: Int?
)
