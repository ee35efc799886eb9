/*
 * Maps the backend's crumbs responses onto the app's CrumbsPicking and CrumbsDisable, field for
 * field.
 */
package com.zentetec.moneykeeper.service

import com.zentetec.backend.model.NetworkCrumbsDisable
import com.zentetec.backend.model.NetworkCrumbsPicking

fun NetworkCrumbsPicking.asExternalModel() = CrumbsPicking(statusCode, accessToken, userId)

fun NetworkCrumbsDisable.asExternalModel() = CrumbsDisable(statusCode, msg)
