package com.lib.crossexchange.model

/**
 * One promoted app, as the Remote Config JSON gives it: its Play Store package, shown name,
 * one-line description and icon url.
 */
data class CrossExchange(
    val packageName: String = "",
    val name: String = "",
    val description: String = "",
    val icon: String = ""
)
