package de.gartania.share.base.utility.photoview;

import android.graphics.RectF;

/**
 * Told whenever the display matrix of a PhotoView changes.
 */
public interface OnMatrixChangedListener {
    /**
     * @param rect the rectangle the drawable now covers, in view coordinates
     */
    void onMatrixChanged(RectF rect);
}
