// Stand-in for SuperTextView's ShapeTextView (com.allen.library.shape), which this build lacks:
// a text view whose background the app paints through
// [shapeBuilder]; it reads no custom XML attributes.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.allen.library.helper.ShapeBuilder

class ShapeTextView : AppCompatTextView {

    var shapeBuilder: ShapeBuilder? = ShapeBuilder()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
