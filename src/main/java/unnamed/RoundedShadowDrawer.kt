/*
 * Draws a fading outline band inside a view's padding and rounds off the content corners. attach
 * copies attribute values into fields and pads the view. updateSize turns the current size into
 * cached corner, clip and shadow paths. On each frame, beginDraw opens a layer before the view
 * draws itself, and draw then erases the corners and strokes the band. updateSize must run before
 * draw, because draw only replays the cached paths.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View
import kotlin.math.min

class RoundedShadowDrawer {
    var width: Int = 0
    var height: Int = 0
    private var strokeColor = -0x777778
    private val shadowColor = Color.WHITE
    private val strokeWidth = 1.0f
    private var strokeInset = 0f
    private var radius = 0f
    private var topLeftRadius = 0f
    private var bottomLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomRightRadius = 0f
    private var fullRadius = 0f
    private var paddingLeft = 0f
    private var paddingTop = 0f
    private var paddingRight = 0f
    private var paddingBottom = 0f
    private var maxPadding = 0f
    private var radii = FloatArray(0)
    private var shadowAlpha = 0f
    private val shadowAlphas = mutableListOf<Int>()
    private var targetView: View? = null
    private var attributeData: AttributeSetData = AttributeSetData()
    private val paint = Paint()
    private val clipPath = Path()
    private val strokeRect = RectF()
    private val contentRect = RectF()
    private val shadowRect = RectF()
    private val shadowPaths = mutableListOf<Path>()
    private val clipPaths = mutableListOf<Path>()
    private val topLeftPath = Path()
    private val bottomLeftPath = Path()
    private val topRightPath = Path()
    private val bottomRightPath = Path()
    private val tempRect = RectF()

    fun attach(view: View?, attributeSetData: AttributeSetData) {
        attributeData = attributeSetData
        targetView = view
        view?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        strokeColor = attributeData.strokeColor
        shadowAlpha = attributeSetData.shadowAlpha
        val alpha = Color.alpha(strokeColor)
        // A translucent stroke colour overrides the configured shadow alpha, because draw replaces
        // the paint alpha for each outline; an alpha of 128 gives 128/255 ≈ 0.5.
        if (alpha != 255) {
            shadowAlpha = alpha / 255f
        }

        radius = attributeSetData.radius
        topLeftRadius = attributeSetData.topLeftRadius
        bottomLeftRadius = attributeSetData.bottomLeftRadius
        topRightRadius = attributeSetData.topRightRadius
        bottomRightRadius = attributeSetData.bottomRightRadius
        paddingLeft = attributeSetData.paddingLeft
        paddingTop = attributeSetData.paddingTop
        paddingRight = attributeSetData.paddingRight
        paddingBottom = attributeSetData.paddingBottom
        paint.color = shadowColor
        paint.isAntiAlias = true
        paint.strokeWidth = 0f
        paint.style = Paint.Style.FILL
        view?.setPadding(
            paddingLeft.toInt(),
            paddingTop.toInt(),
            paddingRight.toInt(),
            paddingBottom.toInt()
        )
    }

    fun updateSize(w: Int, h: Int) {
        width = w
        height = h
        // Half the stroke width, so a 1px stroke centred on an edge stays inside the bounds.
        strokeInset = strokeWidth / 2f
        val alpha1 = Color.alpha(strokeColor)
        if (alpha1 != 255) {
            shadowAlpha = alpha1 / 255f
        }
        targetView?.setPadding(
            paddingLeft.toInt(),
            paddingTop.toInt(),
            paddingRight.toInt(),
            paddingBottom.toInt()
        )
        maxPadding = listOf(
            paddingLeft,
            paddingRight,
            paddingTop,
            paddingBottom
        ).maxOrNull() ?: 0f

        // Half the content height, the largest corner radius that fits; a height of 100 with top
        // and bottom padding of 10 gives 40.
        fullRadius = (height - paddingTop - paddingBottom) / 2f
        if (fullRadius > 0f) {
            // A uniform radius is clamped and then overrides all four corners; with no uniform
            // radius, each corner is clamped on its own.
            radius = min(radius, fullRadius)
            if (radius > 0) {
                topLeftRadius = radius
                bottomLeftRadius = radius
                topRightRadius = radius
                bottomRightRadius = radius
            } else {
                topLeftRadius = min(topLeftRadius, fullRadius)
                bottomLeftRadius = min(bottomLeftRadius, fullRadius)
                topRightRadius = min(topRightRadius, fullRadius)
                bottomRightRadius = min(bottomRightRadius, fullRadius)
            }
        } else if (radius > 0f) {
            topLeftRadius = radius
            bottomLeftRadius = radius
            topRightRadius = radius
            bottomRightRadius = radius
        }
        // corner pieces that are cut out of the layer when drawing
        clipPaths.clear()
        tempRect.setEmpty()
        // Each corner path starts at the square corner of the content box, and arcTo adds a line
        // to the arc start and then sweeps 90 degrees back. Filling closes the path and leaves the
        // wedge outside the rounded corner. A corner with radius 0 adds no path.
        if (topLeftRadius > 0f) {
            topLeftPath.reset()
            topLeftPath.moveTo(paddingLeft, paddingTop)
            tempRect.set(
                paddingLeft,
                paddingTop,
                paddingLeft + topLeftRadius * 2,
                paddingTop + topLeftRadius * 2
            )
            topLeftPath.arcTo(tempRect, 270f, -90f)
            clipPaths.add(topLeftPath)
        }
        if (bottomLeftRadius > 0f) {
            bottomLeftPath.reset()
            bottomLeftPath.moveTo(paddingLeft, height - paddingBottom)
            tempRect.set(
                paddingLeft,
                height - paddingBottom - bottomLeftRadius * 2,
                paddingLeft + bottomLeftRadius * 2,
                height - paddingBottom
            )
            bottomLeftPath.arcTo(tempRect, 180f, -90f)
            clipPaths.add(bottomLeftPath)
        }
        if (topRightRadius > 0f) {
            topRightPath.reset()
            topRightPath.moveTo(width - paddingRight, paddingTop)
            tempRect.set(
                width - paddingRight - topRightRadius * 2,
                paddingTop,
                width - paddingRight,
                paddingTop + topRightRadius * 2
            )
            topRightPath.arcTo(tempRect, 0f, -90f)
            clipPaths.add(topRightPath)
        }
        if (bottomRightRadius > 0f) {
            bottomRightPath.reset()
            bottomRightPath.moveTo(width - paddingRight, height - paddingBottom)
            tempRect.set(
                width - paddingRight - bottomRightRadius * 2,
                height - paddingBottom - bottomRightRadius * 2,
                width - paddingRight,
                height - paddingBottom
            )
            bottomRightPath.arcTo(tempRect, 90f, -90f)
            clipPaths.add(bottomRightPath)
        }
        clipPath.reset()
        strokeRect.set(strokeInset, strokeInset, width - strokeInset, height - strokeInset)
        // The outer rectangle runs clockwise and the rounded content box runs counterclockwise, so
        // under the default winding fill the box becomes a hole and the clip covers only the
        // padding ring.
        clipPath.addRect(strokeRect, Path.Direction.CW)
        contentRect.set(
            paddingLeft + strokeInset,
            paddingTop + strokeInset,
            width - paddingRight - strokeInset,
            height - paddingBottom - strokeInset
        )
        // X and y radius pairs in the order Path.addRoundRect expects: top-left, top-right,
        // bottom-right, bottom-left.
        val cornerRadii = floatArrayOf(
            topLeftRadius,
            topLeftRadius,
            topRightRadius,
            topRightRadius,
            bottomRightRadius,
            bottomRightRadius,
            bottomLeftRadius,
            bottomLeftRadius
        )
        radii = cornerRadii
        clipPath.addRoundRect(contentRect, cornerRadii, Path.Direction.CCW)
        shadowPaths.clear()
        shadowAlphas.clear()
        // one outline per pixel of padding, fading out towards the outer edge
        var i = maxPadding.toInt()
        // Builds maxPadding + 1 outlines, inset from the outer edge by i pixels as i goes from
        // maxPadding down to 0, all with the same corner radii.
        while (i >= 0) {
            val path = Path()
            shadowRect.set(
                i + strokeInset,
                i + strokeInset,
                width - i - strokeInset,
                height - i - strokeInset
            )
            path.addRoundRect(shadowRect, radii, Path.Direction.CW)
            shadowPaths.add(path)
            // Alpha grows with the inset. With shadowAlpha 0.5 and maxPadding 10, i = 10 gives
            // 127, i = 5 gives 63, and the edge gives 0. With maxPadding 0 this is 0/0, and NaN
            // converts to 0.
            shadowAlphas.add(((shadowAlpha * 255 * i) / maxPadding).toInt())
            --i
        }
    }

    /**
     * Must follow beginDraw and the view's own drawing, since restore pops the layer opened there;
     * the corner wedges erased with DST_OUT are cut from the content before it is composited.
     */
    fun draw(canvas: Canvas) {
        paint.setColor(shadowColor)
        paint.setStyle(Paint.Style.FILL)
        paint.strokeWidth = 0f
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        val iterator = clipPaths.iterator()
        while (iterator.hasNext()) {
            val path = iterator.next()
            canvas.drawPath(path, paint)
        }
        canvas.restore()
        paint.xfermode = null
        // This clip lands on the level saved by beginDraw's save and stays on the canvas until the
        // caller restores that level.
        canvas.clipPath(clipPath)
        paint.color = strokeColor
        paint.strokeWidth = strokeWidth
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        // Setting the colour above reset alpha to the stroke colour's own; each outline then
        // replaces it with its precomputed fade value.
        shadowPaths.forEachIndexed { i, path ->
            paint.alpha = shadowAlphas[i]
            canvas.drawPath(path, paint)
        }
    }

    /**
     * save keeps a level for the clip that draw sets, and saveLayer opens an offscreen layer of
     * the full size, so the corners erased later clear only the view's content.
     */
    fun beginDraw(canvas: Canvas) {
        canvas.save()
        canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null, 31)
    }
}
