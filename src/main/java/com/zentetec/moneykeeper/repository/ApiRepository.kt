/*
 * Wraps calls on the network data source so each runs on the injected dispatcher (Default unless
 * one is passed in) and returns a Result instead of throwing. Each method unwraps the source's
 * Result with getOrThrow, then maps the success either to its status code or through
 * asExternalModel, and any Throwable raised along the way becomes Result.failure.
 */
package com.zentetec.moneykeeper.repository

import com.zentetec.backend.MoneyNetworkDataSource
import com.zentetec.moneykeeper.service.CrumbsDisable
import com.zentetec.moneykeeper.service.CrumbsPicking
import com.zentetec.moneykeeper.service.asExternalModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Single

/**
 * Koin annotation that registers a single shared instance.
 */
@Single
class ApiRepository(
    private val moneyNetworkDataSource: MoneyNetworkDataSource,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    suspend fun requestVerifyCode(moneyToken: String?): Result<Int> = withContext(dispatcher) {
        // A failed source Result rethrows its exception at getOrThrow, so the catch below wraps
        // that same error again; an error while mapping the response also ends up there.
        try {
            Result.success(moneyNetworkDataSource.requestVerifyCode(moneyToken).getOrThrow().statusCode)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun checkVerifyCode(moneyToken: String?, verifyCode: String): Result<Int> = withContext(dispatcher) {
        try {
            Result.success(moneyNetworkDataSource.checkVerifyCode(moneyToken, verifyCode).getOrThrow().statusCode)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun crumbsPicking(uuid: String): Result<CrumbsPicking> = withContext(dispatcher) {
        try {
            Result.success(moneyNetworkDataSource.crumbsPicking(uuid).getOrThrow().asExternalModel())
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun crumbsDisable(moneyToken: String?, uuid: String): Result<CrumbsDisable> = withContext(dispatcher) {
        try {
            Result.success(moneyNetworkDataSource.crumbsDisable(moneyToken, uuid).getOrThrow().asExternalModel())
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
