/*
 * Lists ad mediation networks, each paired with a lowercase text that both toString and toText
 * return.
 */
package com.ixbemex.app.service.enums

enum class AdMediation(private val text: String) {
    Admob("admob"),
    Applovin("applovin"),
    TopOn("topon"),
    Ironsource("ironsource"),
    Admost("admost"),
    Unity("unity"),
    Chartboost("chartboost"),
    Null("null");

    override fun toString(): String {
        return this.text
    }

    fun toText() = text


}
