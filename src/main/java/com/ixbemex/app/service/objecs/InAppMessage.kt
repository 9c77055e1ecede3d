/*
 * Carries one in-app message as a string key and a mutable payload map.
 */
package com.ixbemex.app.service.objecs

data class InAppMessage(var key: String = "", var datas: MutableMap<String, Any> = mutableMapOf())
