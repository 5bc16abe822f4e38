// Stand-in for the ad SDK wrapper: the ad SDK is not rebuilt, so no ad is shown and every gated
// function runs straight away.
package com.torvato.lib_base.utils

import android.content.Context
import android.view.ViewGroup

object AdUtils {

    fun checkFunction(context: Context, function: () -> Unit) {
        function()
    }

    fun loadBannerAd(context: Context, container: ViewGroup) {
    }

    fun destroyBannerAd() {
    }
}
