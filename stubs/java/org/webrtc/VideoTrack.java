// Stand-in for org.webrtc.VideoTrack (Google WebRTC): hands every frame of its source (or, for a received track,
// of the sending peer's track) to the sinks added to it while it is enabled. No decoding or encoding.
package org.webrtc;

import java.util.concurrent.CopyOnWriteArrayList;

public class VideoTrack extends MediaStreamTrack {
    private final CopyOnWriteArrayList<VideoSink> sinks = new CopyOnWriteArrayList<>();
    final VideoSink input = this::deliver;

    VideoTrack(String id) {
        super(id);
    }

    public void addSink(VideoSink sink) {
        if (sink == null) {
            throw new IllegalArgumentException("The VideoSink is not allowed to be null");
        }
        sinks.addIfAbsent(sink);
    }

    public void removeSink(VideoSink sink) {
        sinks.remove(sink);
    }

    @Override
    public String kind() {
        return VIDEO_TRACK_KIND;
    }

    @Override
    public void dispose() {
        sinks.clear();
        super.dispose();
    }

    void deliver(VideoFrame frame) {
        if (!enabled()) {
            return;
        }
        for (VideoSink sink : sinks) {
            sink.onFrame(frame);
        }
    }
}
