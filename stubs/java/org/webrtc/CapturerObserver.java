// Stand-in for org.webrtc.CapturerObserver (Google WebRTC): what a VideoCapturer reports to its source.
package org.webrtc;

public interface CapturerObserver {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();

    void onFrameCaptured(VideoFrame frame);
}
