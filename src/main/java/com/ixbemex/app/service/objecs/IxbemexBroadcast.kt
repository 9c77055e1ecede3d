/*
 * Abstract BroadcastReceiver base from which the in-app message receiver is built.
 */
package com.ixbemex.app.service.objecs

import android.content.BroadcastReceiver

abstract class IxbemexBroadcast : BroadcastReceiver()
