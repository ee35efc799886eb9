/*
 * Parcelable, mutable address text with map coordinates, defaulting to latitude and longitude
 * zero.
 */
package com.zentetec.moneykeeper.model

import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationModel(
    var address: String = "",
    var latLng: LatLng = LatLng(0.0,0.0),
) : Parcelable
