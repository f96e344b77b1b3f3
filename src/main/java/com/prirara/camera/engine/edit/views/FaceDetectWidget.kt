/*
 * Declares a LayerWidget subtype that only forwards the three standard Android view constructors
 * to its superclass.
 */
package com.prirara.camera.engine.edit.views

import android.content.Context
import android.util.AttributeSet

class FaceDetectWidget : LayerWidget {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

}
