// Stand-in for SuperTextView's ShapeLinearLayout (com.allen.library.shape), which this build lacks:
// a LinearLayout whose background the app paints through
// [shapeBuilder]; it reads no custom XML attributes.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.allen.library.helper.ShapeBuilder

class ShapeLinearLayout : LinearLayout {

    var shapeBuilder: ShapeBuilder? = ShapeBuilder()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
