/*
 * Converts a value in the given TypedValue unit to pixels using the system display metrics; 8 dp
 * at density 2 gives 16f.
 */
package lib.display.app.util

import android.content.res.Resources
import android.util.TypedValue

object DensityUtils {

    fun toPx(unit: Int, value: Float): Float =
        TypedValue.applyDimension(unit, value, Resources.getSystem().displayMetrics)
}
