package com.ixbemex.app.service.objecs

import android.content.Context
import com.ixbemex.app.service.enums.AdFormat
import com.ixbemex.app.service.enums.AdMediation
import com.ixbemex.app.service.enums.AdState
import com.ixbemex.app.service.utils.elog

/**
 * One ad of the ad configuration: its name in the app, its unit id, its format (an AdFormat name)
 * and its network (an AdMediation text). The loaded ad object and the state live beside it.
 */
class MyAd(
    var ad_name: String = "",
    var ad_id: String = "",
    var ad_format: String = "",
    var ad_mediation: String = ""
) {
    /**
     * Gson skips transient fields, so these are neither read from nor written to the ad
     * configuration.
     */
    @Transient var ad_cache: Any? = null
    @Transient var adState: AdState = AdState.Done

    // Told of every state change; set by the load and show steps.
    @Transient var onState: ((MyAd) -> Unit)? = null

    /**
     * Null when ad_format names no constant.
     */
    fun adFormat(): AdFormat? = AdFormat.values().firstOrNull { it.name == ad_format }

    /**
     * Unknown or empty text gives AdMediation.Null.
     */
    fun adMediation(): AdMediation = AdMediation.values().firstOrNull { it.toText() == ad_mediation } ?: AdMediation.Null

    fun isCanShow(context: Context): Boolean = ad_id.isNotBlank() && !context.ixbemexIsPayRemoveAd()

    /**
     * Keeps cache as the ad's loaded object (null once it is shown or failed) and reports state.
     */
    fun setState(context: Context, cache: Any?, state: AdState) {
        elog("setState", ad_name, state)
        ad_cache = cache
        adState = state
        // The state is stored before listeners run, so they read the new state.
        onState?.invoke(this)
    }
}
