/*
 * A plain View that subclasses extend; it adds no drawing or state of its own.
 */
package com.prirara.camera.engine.edit.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class LayerWidget : View {

    constructor(context: Context) : super(context)
    /**
     * This two-argument form is the one that layout inflation calls.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )
}
