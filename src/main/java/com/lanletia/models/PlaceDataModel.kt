/*
 * Pairs an optional location text with an optional place id; serializable.
 */
package com.lanletia.models

import java.io.Serializable

data class PlaceDataModel(
    var location: String? = null,
    var placeId: String? = null
) : Serializable
