package de.gartania.share.base.utility.photoview;

import android.view.View;

/**
 * Told of a single tap anywhere on a PhotoView.
 */
public interface OnViewTapListener {
    /**
     * @param view the PhotoView
     * @param x    where the tap was, in view coordinates
     * @param y    where the tap was, in view coordinates
     */
    void onViewTap(View view, float x, float y);
}
