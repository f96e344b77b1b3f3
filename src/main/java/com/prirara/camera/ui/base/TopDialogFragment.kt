/*
 * A DialogFragment that makes subclasses run onPrepare during onCreate, after the base setup and
 * before any view is created.
 */
package com.prirara.camera.ui.base

import android.os.Bundle
import androidx.fragment.app.DialogFragment

abstract class TopDialogFragment : DialogFragment() {

    abstract fun onPrepare()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPrepare()
    }
}
