// Stand-in for org.webrtc.PeerConnectionFactory (Google WebRTC): no native library is loaded. It makes the
// stand-in peer connections, media streams, sources and tracks; the encoder factory's codecs are what its
// peer connections offer for video.
package org.webrtc;

import android.content.Context;
import android.util.Log;

/**
 * initialize only sets a flag, and createPeerConnectionFactory throws until it has been called;
 * the factory reads the encoder factory's codec list once, giving an empty array when none was
 * set, and passes that same array to each peer connection it makes.
 */
public class PeerConnectionFactory {
    private static volatile boolean initialized;

    public static class InitializationOptions {
        private InitializationOptions() {
        }

        public static Builder builder(Context applicationContext) {
            return new Builder();
        }

        public static class Builder {
            private Builder() {
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions();
            }
        }
    }

    public static class Builder {
        private VideoEncoderFactory videoEncoderFactory;

        private Builder() {
        }

        public Builder setVideoEncoderFactory(VideoEncoderFactory videoEncoderFactory) {
            this.videoEncoderFactory = videoEncoderFactory;
            return this;
        }

        public Builder setVideoDecoderFactory(VideoDecoderFactory videoDecoderFactory) {
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            if (!initialized) {
                throw new IllegalStateException(
                        "PeerConnectionFactory.initialize was not called before creating a PeerConnectionFactory.");
            }
            return new PeerConnectionFactory(videoEncoderFactory != null
                    ? videoEncoderFactory.getSupportedCodecs() : new VideoCodecInfo[0]);
        }
    }

    public static void initialize(InitializationOptions options) {
        initialized = true;
    }

    public static Builder builder() {
        return new Builder();
    }

    private final VideoCodecInfo[] videoCodecs;

    private PeerConnectionFactory(VideoCodecInfo[] videoCodecs) {
        this.videoCodecs = videoCodecs;
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig,
            PeerConnection.Observer observer) {
        if (observer == null) {
            return null;
        }
        return new PeerConnection(rtcConfig, observer, videoCodecs);
    }

    public MediaStream createLocalMediaStream(String label) {
        return new MediaStream(label);
    }

    public VideoSource createVideoSource(boolean isScreencast) {
        return new VideoSource();
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        VideoTrack track = new VideoTrack(id);
        source.addTrack(track);
        return track;
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource();
    }

    /**
     * The source is ignored here; the real factory builds the track on the given audio source.
     */
    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack(id);
    }

    /** Logs the stack of the stand-in's signaling thread (the real one prints its native threads). */
    public void printInternalStackTraces(boolean printNativeStackTraces) {
        for (java.util.Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            if ("signaling_thread".equals(entry.getKey().getName())) {
                for (StackTraceElement element : entry.getValue()) {
                    Log.i("PeerConnectionFactory", "signaling_thread: " + element);
                }
            }
        }
    }
}
