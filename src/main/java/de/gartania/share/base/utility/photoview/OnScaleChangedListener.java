package de.gartania.share.base.utility.photoview;

/**
 * Told of every change of a PhotoView's scale, by pinch, double tap or setScale.
 */
public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
