package com.ixbemex.app.service.lang

interface JSONConvertable {
    /**
     * Serializes the implementing object with the shared gson instance defined in JSON.kt.
     */
    fun toJSON() = gson.toJson(this)
}
