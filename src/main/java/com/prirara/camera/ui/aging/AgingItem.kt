/*
 * One scan row: a string resource id and a mutable done flag.
 */
package com.prirara.camera.ui.aging

import androidx.annotation.StringRes

data class AgingItem(@StringRes val text: Int, var done: Boolean)
