package com.ixbemex.app.service.lang

import android.app.Activity
import java.util.Timer
import java.util.TimerTask

fun Activity.timerInterval(time:Long,callBack:()->Unit){
    // The callback runs once after time milliseconds on the timer's background thread, not the UI
    // thread; the timer then ends its thread.
    val timer = Timer()
    timer.schedule(object : TimerTask() {
        override fun run() {
            // Cancelling first lets the thread end after run returns. UI work in callBack must
            // post to the main thread.
            timer.cancel()
            callBack()
        }
    }, time)
}
