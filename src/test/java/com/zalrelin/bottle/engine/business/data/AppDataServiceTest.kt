/*
 * Checks that HomeActivity starts AppDataService, and that the created service registers a
 * LocalReceiver for action_load_data and schedules a wake-up alarm, repeating every 8 hours, that
 * sends that action to this app's package.
 */
package com.zalrelin.bottle.engine.business.data

import android.app.AlarmManager
import com.prirara.camera.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppDataServiceTest {

    @Test
    fun startedServiceRegistersItsReceiverAndAnEightHourAlarm() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Takes the start request that the activity made, so the service is built from the same
        // Intent.
        val started = shadowOf(activity).nextStartedService
        assertEquals(AppDataService::class.java.name, started.component!!.className)

        val service = Robolectric.buildService(AppDataService::class.java, started).create().get()
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
            .any { it.broadcastReceiver is AppDataService.LocalReceiver && it.intentFilter.hasAction("action_load_data") })

        val alarm = shadowOf(service.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType())
        assertEquals(8 * AlarmManager.INTERVAL_HOUR, alarm.intervalMs)
        // Unwraps the alarm's PendingIntent to the Intent it would send.
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals("action_load_data", intent.action)
        assertEquals(service.packageName, intent.`package`)
    }
}
