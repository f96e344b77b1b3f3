/*
 * Hosts AgingScanFragment in the window's content area.
 */
package com.prirara.camera.ui.aging

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

class AgingScanActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would give two.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, AgingScanFragment()).commit()
        }
    }
}
