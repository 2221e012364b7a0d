package de.gartania.share.base.utility.photoview;

/**
 * Told of every step of a one-finger drag on a PhotoView.
 */
public interface OnViewDragListener {
    void onDrag(float dx, float dy);
}
