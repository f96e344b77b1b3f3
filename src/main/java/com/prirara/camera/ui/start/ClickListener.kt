/*
 * Sends each privacy dialog click to an action by index: indexes 0 and 1 toggle agreement, index 2
 * confirms, and any other index is ignored.
 */
package com.prirara.camera.ui.start

import android.view.View
import lib.base.app.prefs.PreferenceHelper

class ClickListener(private val index: Int, private val dialog: AppPrivacyDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0, 1 -> {
                AppPrivacyDialog.toggleAgreement(dialog)
            }
            2 -> {
                dialog.apply {
                    if (agreed) {
                        // The acceptance is stored before dismissing; without agreement, the
                        // confirm tap does nothing.
                        PreferenceHelper.preferences().putBoolean("key_accepted_privacy", true)
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

}
