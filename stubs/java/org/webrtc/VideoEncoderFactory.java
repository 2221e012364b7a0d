// Stand-in for org.webrtc.VideoEncoderFactory (Google WebRTC): the codecs offered in a video section; the
// stand-in engine encodes nothing.
package org.webrtc;

public interface VideoEncoderFactory {
    VideoCodecInfo[] getSupportedCodecs();
}
