// Stand-in for PhotoView (com.github.chrisbanes:PhotoView), which is not served: an image view that fits its image
// centred, zooms it with a pinch (1x to 4x) and pans a zoomed image by dragging, keeping the image on the view.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private static final float MAX_ZOOM = 4f;
    private Matrix fit;                        // null until constructed: ImageView's constructor may set a drawable
    private final Matrix zoom = new Matrix();  // the user's scale and pan on top of the fit
    private final Matrix shown = new Matrix();
    private ScaleGestureDetector scaler;
    private boolean dragging;
    private float lastX, lastY;

    public PhotoView(Context context) {
        super(context);
        init(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        fit = new Matrix();
        setScaleType(ScaleType.MATRIX);
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = zoomScale();
                float factor = Math.max(1f, Math.min(MAX_ZOOM, scale * detector.getScaleFactor())) / scale;
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        refit();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        refit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        refit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaler.onTouchEvent(event);
        int action = event.getActionMasked();
        boolean one = event.getPointerCount() == 1;
        if (action == MotionEvent.ACTION_MOVE && one && dragging && !scaler.isInProgress()) {
            zoom.postTranslate(event.getX() - lastX, event.getY() - lastY);
            apply();
        }
        // A second finger or a zoomed image keeps the touch here rather than in a pager around it.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(!one || zoomScale() > 1f);
        }
        dragging = one && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE);
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    private float zoomScale() {
        float[] values = new float[9];
        zoom.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Fits the image centred in the view, as FIT_CENTER does, and drops any zoom. */
    private void refit() {
        if (fit == null) {
            return;
        }
        fit.reset();
        zoom.reset();
        Drawable d = getDrawable();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            fit.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    /** Shows fit then zoom, first moving the image so that it covers the view, or is centred where smaller. */
    private void apply() {
        Drawable d = getDrawable();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            shown.set(fit);
            shown.postConcat(zoom);
            shown.mapRect(r);
            zoom.postTranslate(keepIn(r.left, r.right, getWidth()), keepIn(r.top, r.bottom, getHeight()));
        }
        shown.set(fit);
        shown.postConcat(zoom);
        setImageMatrix(shown);
    }

    private static float keepIn(float start, float end, int size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        return start > 0 ? -start : Math.max(0, size - end);
    }
}
