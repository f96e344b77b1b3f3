/*
 * Builds the home screen from the bundled home.json: the rows feed HomeAdapter in a vertical
 * RecyclerView, and the privacy dialog is shown on a fresh start while consent is not stored.
 */
package com.prirara.camera.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prirara.camera.ui.home.adapter.HomeAdapter
import com.prirara.camera.ui.start.AppPrivacyDialog
import com.zalrelin.bottle.engine.business.data.AppDataService
import lib.base.app.prefs.PreferenceHelper

class HomeActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any PreferenceHelper read, such as the consent check below.
        PreferenceHelper.init(this)
        startService(Intent(this, AppDataService::class.java))

        val rows: MutableList<HomeItem> = assets.open("home.json").reader().use {
            // The TypeToken keeps the element type HomeItem, which erasure would lose from a plain
            // class literal.
            Gson().fromJson(it, object : TypeToken<MutableList<HomeItem>>() {}.type)
        }
        setContentView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@HomeActivity, RecyclerView.VERTICAL, false)
            adapter = HomeAdapter(rows)
        })

        // On recreation the fragment manager brings an open dialog back itself, so it is shown
        // only when there is no saved state.
        if (savedInstanceState == null && !PreferenceHelper.preferences().getBoolean("key_accepted_privacy", false)) {
            AppPrivacyDialog().show(supportFragmentManager, "privacy")
        }
    }
}
