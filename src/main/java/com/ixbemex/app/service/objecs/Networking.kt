/*
 * Gives each install a stored user identifier through MyCache, and offers two HTTP helpers built
 * on Ktor's Android engine. The GET and POST helpers each launch a GlobalScope coroutine, make a
 * new client for a single request, and pass either the response body or the default string to the
 * callback on Dispatchers.Default.
 */
package com.ixbemex.app.service.objecs

import android.content.Context
import com.ixbemex.app.service.utils.ID_USER
import com.ixbemex.app.service.utils.MyCache
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.android.Android
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.UUID

@PublishedApi
internal fun Context.ixbemexGetUserID() : String {
    return try {
        // A new ID is created only while the cached value is empty. It is a random UUID, a hyphen,
        // then the epoch milliseconds, so later calls return the same string.
        if (MyCache.getStringValueByName(this, ID_USER).isEmpty()) {
            val idUser = UUID.randomUUID()
            val timeStampL = System.currentTimeMillis()
            val finalStr = "$idUser-$timeStampL"
            MyCache.putStringValueByName(this, ID_USER, finalStr)
        }
        // Any exception thrown while reading or writing the cache yields "unknow" instead.
        return MyCache.getStringValueByName(this, ID_USER)
    } catch (ex: Exception) {
        "unknow"
    }
}

// Falls back to defaultVault on any failure or non-OK status.
internal fun ixbemexGetJsonFromUrlByKtor(url: String, defaultVault: String, callback: (String) -> Unit) {
    GlobalScope.launch {
        // The callback stands outside the try, so an exception it throws never calls it again.
        var result = defaultVault
        try {
            val client = HttpClient(Android)
            // use closes the client once the request returns, so each call builds and discards its
            // own client.
            val response: HttpResponse = client.use { it.get(url) }
            if (response.status == HttpStatusCode.OK) {
                result = response.body<String>()
            }
        } catch (ex: Exception) {
        }
        callback.invoke(result)
    }
}

// Falls back to defaultVault on any failure or non-OK status.
@PublishedApi
internal fun ixbemexPostJsonToUrlByKtor(server: String, json: String, defaultVault: String, callback: (String) -> Unit) {
    GlobalScope.launch {
        var result = defaultVault
        try {
            val client = HttpClient(Android)
            // The json string is sent as-is as the body, with an application/json Content-Type.
            val response: HttpResponse = client.use { it.post(server) {
                contentType(ContentType.Application.Json)
                setBody(json)
            } }
            if (response.status == HttpStatusCode.OK) {
                result = response.body<String>()
            }
        } catch (ex: Exception) {
        }
        callback.invoke(result)
    }
}
