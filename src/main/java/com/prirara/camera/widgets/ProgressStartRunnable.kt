/*
 * Wraps startProgress in a Runnable so it can be posted or delayed.
 */
package com.prirara.camera.widgets

class ProgressStartRunnable(private val progressLayout: ProgressLayout, private val duration: Long) : Runnable {

    override fun run() {
        progressLayout.startProgress(duration)
    }
}
