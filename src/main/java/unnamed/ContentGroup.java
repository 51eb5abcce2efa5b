/*
 * Holds the drawable and path children built from a shape group and applies one optional transform
 * to all of them. When drawing and measuring, its matrix is pre-concatenated onto the parent
 * matrix and its opacity scales the alpha passed down, and each of its value changes calls the
 * callback's invalidateSelf. Key-path searches enter the group by its name and recurse into
 * children that accept them. The matrix, path and both rectangles are scratch fields that every
 * call reuses, so each draw, getBounds or getPath overwrites them, and getPath returns the same
 * Path instance each time.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class ContentGroup implements DrawableContent, PathContent, BaseKeyframeAnimation.Listener, ResultCallback {
    @Nullable
    public ArrayList cachedShapes;
    public final List<Content> contents;
    public final LottieCallback callback;
    public final boolean hidden;
    public final String name;
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final RectF bounds = new RectF();
    public final RectF contentBounds = new RectF();

    @Nullable
    public ContentTransform transform;
    public final LayerPaint paint = new LayerPaint();

    /**
     * The children come from the shape group's factories, and the transform, if any, is the first
     * factory that is an AnimatableTransform.
     */
    public ContentGroup(LottieCallback lottieCallback, AnimationHost host, ShapeGroup shapeGroup, RenderContext renderContext) {
        this(lottieCallback, host, shapeGroup.name, shapeGroup.hidden, createContents(lottieCallback, host, shapeGroup, renderContext), findAnimatableTransform(shapeGroup.shapes));
    }

    public ContentGroup(LottieCallback lottieCallback, AnimationHost host, String name, boolean hidden, ArrayList contents, @Nullable AnimatableTransform animatableTransform) {
        this.name = name;
        this.callback = lottieCallback;
        this.hidden = hidden;
        this.contents = contents;
        // Registering the transform's animations with the host, with this group as listener, lets
        // each animated change reach invalidate.
        if (animatableTransform != null) {
            this.transform = new ContentTransform(animatableTransform);
            this.transform.addAnimationsTo(host);
            this.transform.addListener(this);
        }
        // Visitor children are gathered from last to first and then run from the end of that list,
        // so they visit in content order: for contents [A, V1, B, V2] the list is [V2, V1] and V1
        // visits first. Each one gets a fresh iterator positioned after the last child.
        ArrayList visitors = new ArrayList();
        for (int size = contents.size() - 1; size >= 0; size--) {
            Content content = (Content) contents.get(size);
            if (content instanceof IteratorVisitor) {
                visitors.add((IteratorVisitor) content);
            }
        }
        for (int index = visitors.size() - 1; index >= 0; index--) {
            ((IteratorVisitor) visitors.get(index)).visit(contents.listIterator(contents.size()));
        }
    }

    private static ArrayList createContents(LottieCallback lottieCallback, AnimationHost host, ShapeGroup shapeGroup, RenderContext renderContext) {
        List<ContentFactory> list = shapeGroup.shapes;
        ArrayList contents = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            Content content = list.get(i).createContent(lottieCallback, renderContext, host);
            // Factories that return null add nothing, so contents can be shorter than the shape
            // list.
            if (content != null) {
                contents.add(content);
            }
        }
        return contents;
    }

    @Nullable
    static AnimatableTransform findAnimatableTransform(List list) {
        for (int i = 0; i < list.size(); i++) {
            ContentFactory contentFactory = (ContentFactory) list.get(i);
            if (contentFactory instanceof AnimatableTransform) {
                return (AnimatableTransform) contentFactory;
            }
        }
        return null;
    }

    @Override // unnamed.ResultCallback
    public final void notifyChanged(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        // A group named "__container" passes this check at any depth and adds no key of its own,
        // so its children are matched against the same partial path.
        if (keyPath.matches(depth, this.name) || "__container".equals(this.name)) {
            if (!"__container".equals(this.name)) {
                KeyPath childPath = new KeyPath(currentPartialKeyPath);
                childPath.keys.add(this.name);
                // When the key path ends at this group, a copy of the extended path that points at
                // this group is added to the accumulator.
                if (keyPath.isFullyResolved(depth, this.name)) {
                    KeyPath resolvedPath = new KeyPath(childPath);
                    resolvedPath.resolvedElement = this;
                    accumulator.add(resolvedPath);
                }
                currentPartialKeyPath = childPath;
            }
            if (keyPath.shouldDescend(depth, this.name)) {
                // Children are matched at depth plus the increment this key part allows.
                int childDepth = keyPath.depthIncrement(depth, this.name) + depth;
                for (int i = 0; i < this.contents.size(); i++) {
                    Content content = this.contents.get(i);
                    if (content instanceof ResultCallback) {
                        ((ResultCallback) content).notifyChanged(keyPath, childDepth, accumulator, currentPartialKeyPath);
                    }
                }
            }
        }
    }

    @Override // unnamed.DrawableContent
    public final void draw(Canvas canvas, Matrix matrix, int parentAlpha) {
        if (this.hidden) {
            return;
        }
        this.matrix.set(matrix);
        ContentTransform contentTransform = this.transform;
        if (contentTransform != null) {
            this.matrix.preConcat(contentTransform.getMatrix());
            BaseKeyframeAnimation<Integer, Integer> opacity = contentTransform.opacity;
            // The transform's opacity is a percentage and counts as 100 when absent; the divide
            // and multiply by 255 cancel out, so opacity 50 with parentAlpha 255 gives 127.5,
            // truncated to 127.
            parentAlpha = (int) ((opacity == null ? 100 : opacity.getValue().intValue()) / 100.0f * parentAlpha / 255.0f * 255.0f);
        }
        boolean applyOpacityToLayers = this.callback.applyOpacityToLayers;
        // a separate layer is only needed when two or more drawable children share a partial alpha
        boolean isolateLayer = false;
        if (applyOpacityToLayers) {
            int drawableCount = 0;
            for (int i = 0; i < this.contents.size(); i++) {
                // The loop stops at the second drawable child; a single child can take the alpha
                // itself.
                if ((this.contents.get(i) instanceof DrawableContent) && ++drawableCount >= 2) {
                    if (parentAlpha != 255) {
                        isolateLayer = true;
                    }
                    break;
                }
            }
        }
        if (isolateLayer) {
            this.bounds.set(0.0f, 0.0f, 0.0f, 0.0f);
            // Bounds use the parent matrix here because getBounds applies this group's transform
            // itself.
            getBounds(this.bounds, matrix, true);
            this.paint.setAlpha(parentAlpha);
            canvas.saveLayer(this.bounds, this.paint);
            LayerTracer.recordSaveLayer();
        }
        if (isolateLayer) {
            // Inside the layer the children draw fully opaque, and the layer paint's alpha applies
            // the group alpha once to the combined result.
            parentAlpha = 255;
        }
        // Children draw from last to first, so the first child in contents ends up on top.
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            Object content = this.contents.get(size);
            if (content instanceof DrawableContent) {
                ((DrawableContent) content).draw(canvas, this.matrix, parentAlpha);
            }
        }
        if (isolateLayer) {
            canvas.restore();
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override // unnamed.PathContent
    public final Path getPath() {
        // Unlike draw, the path uses only the group's own transform and no parent matrix.
        this.matrix.reset();
        ContentTransform contentTransform = this.transform;
        if (contentTransform != null) {
            this.matrix.set(contentTransform.getMatrix());
        }
        this.path.reset();
        if (this.hidden) {
            return this.path;
        }
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            Content content = this.contents.get(size);
            if (content instanceof PathContent) {
                this.path.addPath(((PathContent) content).getPath(), this.matrix);
            }
        }
        return this.path;
    }

    public final List<PathContent> getShapeChildren() {
        if (this.cachedShapes == null) {
            this.cachedShapes = new ArrayList();
            for (int i = 0; i < this.contents.size(); i++) {
                Content content = this.contents.get(i);
                if (content instanceof PathContent) {
                    this.cachedShapes.add((PathContent) content);
                }
            }
        }
        return this.cachedShapes;
    }

    @Override // unnamed.BaseKeyframeAnimation.Listener
    public final void invalidate() {
        this.callback.invalidateSelf();
    }

    @Override // unnamed.Content
    public final void addContentsBefore(List<Content> contentsBefore, List<Content> contentsAfter) {
        // The child at index i receives the outer preceding contents plus every later sibling, and
        // a live sublist of siblings 0 to i-1. For [C0, C1, C2], C2 gets (before) and [C0, C1], C1
        // gets (before + C2) and [C0], and C0 gets (before + C2 + C1) and an empty list.
        ArrayList<Content> myContentsBefore = new ArrayList<>(contentsBefore.size() + this.contents.size());
        myContentsBefore.addAll(contentsBefore);
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            Content content = this.contents.get(size);
            content.addContentsBefore(myContentsBefore, this.contents.subList(0, size));
            myContentsBefore.add(content);
        }
    }

    @Override
    public final void notifyUpdate(@Nullable ValueCallback valueCallback, Object property) {
        ContentTransform contentTransform = this.transform;
        if (contentTransform != null) {
            contentTransform.applyValueCallback(valueCallback, property);
        }
    }

    @Override // unnamed.DrawableContent
    public final void getBounds(RectF outBounds, Matrix matrix, boolean applyParents) {
        this.matrix.set(matrix);
        ContentTransform contentTransform = this.transform;
        if (contentTransform != null) {
            this.matrix.preConcat(contentTransform.getMatrix());
        }
        this.contentBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            Content content = this.contents.get(size);
            if (content instanceof DrawableContent) {
                ((DrawableContent) content).getBounds(this.contentBounds, this.matrix, applyParents);
                outBounds.union(this.contentBounds);
            }
        }
    }
}
