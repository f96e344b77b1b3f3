/*
 * An open Fragment base that adds nothing; category pages extend it.
 */
package com.prirara.camera.ui.base

import androidx.fragment.app.Fragment

open class TopFragment : Fragment()
