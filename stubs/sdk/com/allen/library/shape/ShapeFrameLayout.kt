// Stand-in for SuperTextView's ShapeFrameLayout (com.allen.library.shape), which this build lacks:
// a FrameLayout whose background the app paints through
// [shapeBuilder]; it reads no custom XML attributes.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.allen.library.helper.ShapeBuilder

class ShapeFrameLayout : FrameLayout {

    var shapeBuilder: ShapeBuilder? = ShapeBuilder()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
