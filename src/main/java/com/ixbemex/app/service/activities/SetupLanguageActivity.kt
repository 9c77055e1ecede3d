/*
 * Sets the app language, either through the list screen or, via check, with no screen at all.
 * CompassObject.language holds the current choice across the code: the list's click handler writes
 * it and the done button reads it. Done stores the choice's code under LANGUAGE_PREF, applies it
 * to the application context's locale and reports it in an in-app message. The language list is
 * read from languages.json each time it is needed.
 */
package com.ixbemex.app.service.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbemex.app.service.R
import com.ixbemex.app.service.enums.LoadingType
import com.ixbemex.app.service.lang.AdapterLanguage
import com.ixbemex.app.service.lang.CompassObject
import com.ixbemex.app.service.lang.JsonToList
import com.ixbemex.app.service.lang.Language
import com.ixbemex.app.service.lang.getData
import com.ixbemex.app.service.lang.readJsonFile
import com.ixbemex.app.service.lang.setData
import com.ixbemex.app.service.lang.setLocale
import com.ixbemex.app.service.objecs.InAppMessage
import com.ixbemex.app.service.objecs.IxbemexInAppMessage
import com.ixbemex.app.service.objecs.ixbemexLoadAndShowAdWaitFor
import java.util.Locale

/**
 * Lets the user pick the app language from assets/languages.json. The choice is stored under
 * LANGUAGE_PREF and applied, then "ixbemex:setup_language" tells with isModified whether it
 * differs from the stored one.
 */
class SetupLanguageActivity : AppCompatActivity() {
    companion object {
        const val LANGUAGE_PREF = "LANGUAGE_PREF"
        /**
         * Starts true. Once the host sets it to false, check always opens the screen.
         */
        var IS_FIRST_SETUP_LANGUAGE = true
        var adTopLanguageName = ""
        var adBottomLanguageName = ""

        /**
         * On the first setup with a stored language the screen is skipped: that language is applied
         * and the message goes out at once, unmodified.
         */
        fun check(context: Context) {
            val code = getData(context, LANGUAGE_PREF)
            // Either condition opens the screen: the first setup is over, or no code is stored yet
            // ("").
            if (!IS_FIRST_SETUP_LANGUAGE || code == "") {
                context.startActivity(Intent(context, SetupLanguageActivity::class.java))
                return
            }
            // A stored code missing from the list is still applied, wrapped as Language(code,
            // code).
            applyLanguage(context, languages(context).firstOrNull { it.lang_code == code } ?: Language(code, code))
            sendResult(context, false)
        }

        private fun languages(context: Context): List<Language> =
            context.readJsonFile("languages.json").JsonToList<Language>()

        private fun applyLanguage(context: Context, language: Language) {
            CompassObject.language = language
            setLocale(context.applicationContext, language.lang_code)
        }

        private fun sendResult(context: Context, isModified: Boolean) {
            IxbemexInAppMessage.send(context, InAppMessage("ixbemex:setup_language", mutableMapOf("isModified" to isModified)))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setup_language)
        val stored = getData(this, LANGUAGE_PREF)
        val languages = languages(this)
        // Nothing stored yet: the device language is preselected when listed, else the first one.
        CompassObject.language = languages.firstOrNull { it.lang_code == stored.ifEmpty { Locale.getDefault().language } } ?: languages[0]

        val rcv = findViewById<RecyclerView>(R.id.rcv_language)!!
        // lateinit lets the click lambda refer to adapter, which is assigned only by the statement
        // that creates that lambda.
        lateinit var adapter: AdapterLanguage
        adapter = AdapterLanguage(this) {
            CompassObject.language = it
            // Redraws every row after the choice changes.
            adapter.notifyDataSetChanged()
        }
        rcv.layoutManager = LinearLayoutManager(this)
        rcv.adapter = adapter
        adapter.setData(languages)

        ixbemexLoadAndShowAdWaitFor(adTopLanguageName, LoadingType.None, findViewById<LinearLayout>(R.id.ll_top_banner)!!) { _, _, _ -> }
        ixbemexLoadAndShowAdWaitFor(adBottomLanguageName, LoadingType.None, findViewById<LinearLayout>(R.id.ll_bottom_banner)!!) { _, _, _ -> }

        findViewById<Button>(R.id.btn_language_done)!!.setOnClickListener {
            val chosen = CompassObject.language
            // The code is stored before it is applied and reported, so a later check finds it.
            setData(this, LANGUAGE_PREF, chosen.lang_code)
            applyLanguage(this, chosen)
            // The comparison is with the code read when the screen opened. A stored "" with "en"
            // chosen gives true, while a stored "en" with "en" chosen gives false.
            sendResult(this, chosen.lang_code != stored)
            finish()
        }
    }
}
