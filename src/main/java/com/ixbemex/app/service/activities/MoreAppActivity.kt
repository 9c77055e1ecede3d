/*
 * Lists other apps fetched as JSON. onCreate sets up a RecyclerView and a showApps lambda that
 * hides the loading view, sets the adapter and toggles the empty text. Offline, showApps runs at
 * once with an empty list. Online, the "more_app" link from getEndpoint is fetched, the JSON is
 * parsed into MoreApp items and the result is posted to the main thread. Each row's button opens
 * the store page for its package_name.
 */
package com.ixbemex.app.service.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixbemex.app.service.R
import com.ixbemex.app.service.databinding.IcStoreAppBinding
import com.ixbemex.app.service.databinding.ItemMoreAppBinding
import com.ixbemex.app.service.lang.JsonToList
import com.ixbemex.app.service.lang.Obase
import com.ixbemex.app.service.objecs.getEndpoint
import com.ixbemex.app.service.objecs.ixbemexGetJsonFromUrlByKtor
import com.ixbemex.app.service.utils.MyConnection

/**
 * One app of the list the service's more_app endpoint returns.
 */
class MoreApp(
    val app_name: String = "",
    val short: String = "",
    val icon: String = "",
    val header: String = "",
    val package_name: String = ""
) : Obase()

/**
 * The list of other apps from the service; the store icon animates while it loads, and the empty
 * text shows when the list can't be had.
 */
class MoreAppActivity : AppCompatActivity() {
    companion object {
        fun Open(context: Context) {
            context.startActivity(Intent(context, MoreAppActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more_app)
        val rcv = findViewById<RecyclerView>(R.id.rcv_more_app)!!
        val empty = findViewById<TextView>(R.id.tv_more_app_empty)!!
        // attachToRoot is true, so the store icon view goes into ll_more_app_loading at once;
        // loading.root is what showApps later hides.
        val loading = IcStoreAppBinding.inflate(layoutInflater, findViewById<LinearLayout>(R.id.ll_more_app_loading), true)
        rcv.layoutManager = LinearLayoutManager(this)
        // Both the offline and online paths end here, so the loading view is hidden whether the
        // list is empty or not.
        val showApps = { apps: List<MoreApp> ->
            loading.root.visibility = View.GONE
            rcv.adapter = MoreAppAdapter(apps)
            empty.visibility = if (apps.isEmpty()) View.VISIBLE else View.GONE
        }
        if (!MyConnection.ixbemexIsOnline(this)) {
            // Offline, an empty list shows the empty text and no request is made.
            showApps(listOf())
            return
        }
        getEndpoint("more_app") { link ->
            ixbemexGetJsonFromUrlByKtor(link, "[]") { json ->
                val apps = json.JsonToList<MoreApp>()
                // Views may only be changed on the main thread, so the result is posted there. The
                // isDestroyed check drops it if the screen has gone before the response arrives.
                runOnUiThread {
                    if (!isDestroyed) showApps(apps)
                }
            }
        }
    }

    class MoreAppAdapter(private val apps: List<MoreApp>) : RecyclerView.Adapter<MoreAppAdapter.ViewHolder>() {
        class ViewHolder(val binding: ItemMoreAppBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ItemMoreAppBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // position runs from 0 to apps.size minus 1, as getItemCount reports.
            val app = apps[position]
            with(holder.binding) {
                imvTitle.text = app.app_name
                imvShort.text = app.short
                // Glide.with(root) ties both image loads to the screen holding the row, so they
                // stop with it.
                Glide.with(root).load(app.icon).into(imvIcon)
                Glide.with(root).load(app.header).into(imvHeader)
                // The listener is set on every bind, so a recycled row opens the app it now shows,
                // not the one it showed before.
                btnCheck.setOnClickListener {
                    root.context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${app.package_name}"))
                    )
                }
            }
        }

        override fun getItemCount(): Int = apps.size
    }
}
