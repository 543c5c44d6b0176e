package com.lib.crossexchange.model

/**
 * One tab of the "more apps" screen: its title and its apps.
 */
data class CategoryCrossExchange(
    val title: String = "",
    val apps: List<CrossExchange> = emptyList()
)
