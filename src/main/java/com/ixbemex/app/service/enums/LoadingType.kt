/*
 * Enumerates three loading presentation kinds: None, Dialog and Activity.
 */
package com.ixbemex.app.service.enums

enum class LoadingType(private val text: String) {
    None("None"), Dialog("Dialog"), Activity("Activity");
}
