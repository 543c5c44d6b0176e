package com.lib.crossexchange.fragment

/**
 * The apps of the second category of CrossExchangeActivity.data.
 */
class OtherFragment : AllFragment() {
    override val categoryIndex = 1
}
