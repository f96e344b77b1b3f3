/*
 * Runs a service that listens for the action_load_data broadcast and sets a repeating wake-up
 * alarm that sends that broadcast to this app every eight hours. The receiver is registered in
 * onCreate and unregistered in onDestroy, so it lives exactly as long as the service.
 */
package com.zalrelin.bottle.engine.business.data

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import androidx.lifecycle.LifecycleService

class AppDataService : LifecycleService() {

    private var localReceiver: LocalReceiver? = null


    override fun onCreate() {
        super.onCreate()
        //注册广播
        localReceiver = LocalReceiver()
        val filter = IntentFilter()
        filter.addAction("action_load_data")
        registerReceiver(localReceiver, filter)
        //开启定时唤醒alarm
        val interval = AlarmManager.INTERVAL_HOUR * 8
        val am: AlarmManager =
            getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val triggerTime = System.currentTimeMillis() + interval
        val intent = Intent("action_load_data")
        // Setting the package limits delivery of the broadcast to receivers inside this app.
        intent.setPackage(packageName)
        // The same request code and intent yield the same PendingIntent, so running onCreate again
        // replaces the earlier alarm rather than adding a second one.
        val pi = PendingIntent.getBroadcast(
            this,
            1001,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        am.setRepeating(AlarmManager.RTC_WAKEUP, triggerTime, interval, pi)
    }


    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        // Returning null gives binders no interface, so the service is only used in started form.
        return null
    }

    class LocalReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            when (intent?.action) {
                "action_load_data" -> {
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        unregisterReceiver(localReceiver)
    }
}
