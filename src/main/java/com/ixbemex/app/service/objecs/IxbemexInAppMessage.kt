/*
 * Sends and receives in-app messages as broadcasts that are limited to this package and use one
 * fixed action. send packs the key and a HashMap copy of the data into intent extras. receiver
 * registers a not-exported receiver that rebuilds an InAppMessage and hands it to the callback.
 * One receiver reference is kept in shared object state. Each receiver call first unregisters the
 * previous one, and unregister clears the reference.
 */
package com.ixbemex.app.service.objecs

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.core.content.ContextCompat

import java.io.Serializable
import java.util.HashMap

object IxbemexInAppMessage {

    /**
     * Current registration, or null when none is registered or after a successful unregister.
     */
    private var inAppMessageReceiver: IxbemexBroadcast? = null

    /**
     * 发送应用内消息
     *
     * @param context      上下文
     * @param inAppMessage 应用内消息
     */
    fun send(context: Context, inAppMessage: InAppMessage) {
        val intent = Intent(getInAppMessageAction(context))
        intent.setPackage(context.packageName)
        intent.putExtra("key", inAppMessage.key)
        // Copied into a HashMap so that the extra is Serializable.
        intent.putExtra("datas", HashMap(inAppMessage.datas) as Serializable)
        context.sendBroadcast(intent)
    }

    /**
     * 注册应用内消息接受器
     *
     * @param context           上下文
     * @param onMessageReceived 消息接收回调
     */
    fun receiver(context: Context, onMessageReceived: (InAppMessage) -> Unit) {
        try {
            // Unregisters any previously held receiver before the new one is created, and any
            // errors are swallowed.
            unregister(context)
        } catch (_: Exception) {
        }

        inAppMessageReceiver = object : IxbemexBroadcast() {
            override fun onReceive(context: Context, intent: Intent) {
                val inAppKey = intent.getStringExtra("key") ?: ""
                val inAppDatas =
                    intent.getSerializableExtra("datas") as? HashMap<String, Any> ?: HashMap()
                val inAppMessage = InAppMessage(inAppKey, inAppDatas.toMutableMap())
                onMessageReceived(inAppMessage)
            }
        }
        val filter = IntentFilter(getInAppMessageAction(context))
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(inAppMessageReceiver!!, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            // Below API 33 ContextCompat guards it with the app's own signature permission instead.
            ContextCompat.registerReceiver(context, inAppMessageReceiver!!, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    /**
     * 注销应用内消息接受器
     *
     * @param context 上下文
     */
    fun unregister(context: Context) {
        inAppMessageReceiver?.let {
            try {
                context.unregisterReceiver(it)
                // Cleared only when unregistering succeeded.
                inAppMessageReceiver = null
            } catch (_: Exception) {
            }
        }
    }

    private fun getInAppMessageAction(context: Context): String {
        return "com.ixbemex.app.IN_APP_MESSAGE"
    }
}
