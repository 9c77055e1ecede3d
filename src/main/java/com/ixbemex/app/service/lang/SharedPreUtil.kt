/*
 * Stores and reads string values in one private SharedPreferences file.
 */
package com.ixbemex.app.service.lang

import android.content.Context

private const val KEY_SHARE_PREF_NAME: String = "AAAA"

fun setData(context: Context, key:String,data:String){
    val spref = context.getSharedPreferences(KEY_SHARE_PREF_NAME,Context.MODE_PRIVATE)
    val editor = spref.edit()
    editor.putString(key,data)
    // commit writes synchronously, so the value is persisted before this returns.
    editor.commit()
}
fun getData(context: Context,key:String):String{
    val spref = context.getSharedPreferences(KEY_SHARE_PREF_NAME,Context.MODE_PRIVATE)
    return spref.getString(key,"").toString()
}
fun getData(context: Context,key:String,def:String):String{
    val spref = context.getSharedPreferences(KEY_SHARE_PREF_NAME,Context.MODE_PRIVATE)
    val text = spref.getString(key,"")
    // A missing, empty or whitespace-only stored value returns def, e.g. a stored "  " gives def.
    if(text.isNullOrBlank()){
        return def
    }
    else
        return text.toString()

}
