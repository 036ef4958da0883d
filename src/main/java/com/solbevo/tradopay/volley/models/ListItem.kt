/*
 * Holds one dated row parsed by Gson, with every value read as a String.
 */
package com.solbevo.tradopay.volley.models

import com.google.gson.annotations.SerializedName

/**
 * A missing earning key stays "0", while the other missing keys stay null.
 */
data class ListItem(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("no")
    val no:String? = null,
    @SerializedName("day")
    val day: String? = null,
    @SerializedName("earning")
    val earning: String? = "0"
)
