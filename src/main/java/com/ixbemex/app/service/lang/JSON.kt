/*
 * Gson-based helpers convert JSONConvertable objects and lists to and from JSON strings, all
 * sharing one Gson instance.
 */
package com.ixbemex.app.service.lang

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

var gson = Gson()

fun toJson(l: List<JSONConvertable>): String {
    return gson.toJsonTree(l).toString()
}

fun <T : JSONConvertable> ArrayList<T>.toJson(): String {
    return gson.toJsonTree(this).toString()
}

/**
 * Convert json string to Object
 */
inline fun <reified T : JSONConvertable> String.toObject(): T {
    return gson.fromJson(this, T::class.java)
}


inline fun <reified T : JSONConvertable> String.JsonToList(): ArrayList<T> {
    return try {
        // A TypeToken with reified T keeps the element type, so Gson builds T objects instead of
        // maps; any parse error yields an empty list.
        val type = object : TypeToken<ArrayList<T>>() {}.type
        gson.fromJson(this, type) as ArrayList<T>
    } catch (e: Exception) {
        arrayListOf()
    }
}

inline fun <reified T : JSONConvertable> String.toArrayList(): List<T> {
    if (this == "")
        return arrayListOf()
    // Parses into generic maps first, then mapToObject re-serializes each map and parses it as T.
    val list: ArrayList<Map<String, Any>>? =
        gson.fromJson<ArrayList<Map<String, Any>>>(this, object :
                                                           TypeToken<ArrayList<Map<String, Any>>>() {}.type)
    val objects: ArrayList<T> = list?.mapNotNull {
        mapToObject<T>(it, T::class.java)
    } as ArrayList<T>
    return objects
}

inline fun <reified T : JSONConvertable> List<T>.toJSON(): String {
    return gson.toJson(this)
}

inline fun <reified T> fromJson(json: String): T {
    return gson.fromJson(json, object : TypeToken<T>() {}.type)
}

fun <T> mapToObject(map: Map<String, Any>?, type: Class<T>): T? {
    // A round trip through a JSON string turns a map into the target class; a null map gives null.
    return if (map == null) null else gson.fromJson(gson.toJson(map), type)
}
