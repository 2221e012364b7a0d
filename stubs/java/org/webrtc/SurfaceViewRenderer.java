// Stand-in for org.webrtc.SurfaceViewRenderer (Google WebRTC): a SurfaceView that accepts frames, keeps the
// frame rate limit, reports the first frame and size changes, and answers frame listeners with a bitmap of the
// frame's size. Nothing is drawn: no EGL, no pixels.
package org.webrtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

/**
 * onFrame drops frames while uninitialized or paused and spaces the rest by the fps limit; outside
 * the lock it fires the first-frame and size-change events and gives each pending frame listener
 * one bitmap.
 */
public class SurfaceViewRenderer extends SurfaceView implements VideoSink, RendererCommon.RendererEvents {
    private static final class FrameListenerAndParams {
        final EglRenderer.FrameListener listener;
        final float scale;

        FrameListenerAndParams(EglRenderer.FrameListener listener, float scale) {
            this.listener = listener;
            this.scale = scale;
        }
    }

    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private final Object lock = new Object();
    private final List<FrameListenerAndParams> frameListeners = new ArrayList<>();
    private RendererCommon.RendererEvents rendererEvents;
    private boolean initialized;
    private boolean firstFrameRendered;
    private long minRenderPeriodMs;
    private long nextFrameTimeMs;
    private int rotatedFrameWidth;
    private int rotatedFrameHeight;
    private int frameRotation;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        synchronized (lock) {
            if (initialized) {
                throw new IllegalStateException("Already initialized");
            }
            this.rendererEvents = rendererEvents;
            initialized = true;
            firstFrameRendered = false;
            rotatedFrameWidth = 0;
            rotatedFrameHeight = 0;
            frameRotation = 0;
        }
    }

    public void release() {
        synchronized (lock) {
            initialized = false;
            frameListeners.clear();
        }
    }

    public void addFrameListener(EglRenderer.FrameListener listener, float scale) {
        synchronized (lock) {
            frameListeners.add(new FrameListenerAndParams(listener, scale));
        }
    }

    public void removeFrameListener(EglRenderer.FrameListener listener) {
        synchronized (lock) {
            frameListeners.removeIf(entry -> entry.listener == listener);
        }
    }

    /**
     * Empty in this stub, like the scaling-type, hardware-scaler and clearImage methods below; the
     * real renderer applies these settings when it draws.
     */
    public void setMirror(boolean mirror) {
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
    }

    public void setScalingType(RendererCommon.ScalingType scalingTypeMatchOrientation,
            RendererCommon.ScalingType scalingTypeMismatchOrientation) {
    }

    public void setEnableHardwareScaler(boolean enabled) {
    }

    /** Limits the rendered frame rate; 0 pauses rendering, as in the real renderer. */
    public void setFpsReduction(float fps) {
        synchronized (lock) {
            if (fps <= 0) {
                minRenderPeriodMs = Long.MAX_VALUE;
            } else {
                minRenderPeriodMs = (long) (1000 / fps);
            }
            nextFrameTimeMs = SystemClock.uptimeMillis();
        }
    }

    public void clearImage() {
    }

    @Override
    public void onFrame(VideoFrame frame) {
        final List<FrameListenerAndParams> listeners;
        final boolean first;
        final boolean resized;
        synchronized (lock) {
            if (!initialized) {
                return;
            }
            long now = SystemClock.uptimeMillis();
            if (minRenderPeriodMs == Long.MAX_VALUE) {
                return;
            }
            if (minRenderPeriodMs > 0) {
                if (now < nextFrameTimeMs) {
                    return;
                }
                nextFrameTimeMs = Math.max(nextFrameTimeMs + minRenderPeriodMs, now);
            }
            first = !firstFrameRendered;
            firstFrameRendered = true;
            resized = rotatedFrameWidth != frame.getRotatedWidth()
                    || rotatedFrameHeight != frame.getRotatedHeight()
                    || frameRotation != frame.getRotation();
            rotatedFrameWidth = frame.getRotatedWidth();
            rotatedFrameHeight = frame.getRotatedHeight();
            frameRotation = frame.getRotation();
            // frame listeners are called once, for the next frame, and then dropped
            listeners = new ArrayList<>(frameListeners);
            frameListeners.clear();
        }
        if (first) {
            onFirstFrameRendered();
        }
        if (resized) {
            onFrameResolutionChanged(frame.getBuffer().getWidth(), frame.getBuffer().getHeight(), frame.getRotation());
        }
        for (FrameListenerAndParams entry : listeners) {
            int width = (int) (entry.scale * frame.getRotatedWidth());
            int height = (int) (entry.scale * frame.getRotatedHeight());
            entry.listener.onFrame(width == 0 || height == 0
                    ? null : Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }
    }

    @Override
    public void onFirstFrameRendered() {
        if (rendererEvents != null) {
            rendererEvents.onFirstFrameRendered();
        }
    }

    @Override
    public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
        if (rendererEvents != null) {
            rendererEvents.onFrameResolutionChanged(videoWidth, videoHeight, rotation);
        }
        uiHandler.post(this::requestLayout);
    }
}
