/*
 * Base for models, giving JSON serialization and Java Serializable support.
 */
package com.ixbemex.app.service.lang

import java.io.Serializable

open class Obase : JSONConvertable, Serializable {
}
