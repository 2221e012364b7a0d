// Stand-in for org.webrtc.VideoSink (Google WebRTC): receives video frames.
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
