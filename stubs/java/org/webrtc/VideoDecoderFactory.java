// Stand-in for org.webrtc.VideoDecoderFactory (Google WebRTC): the codecs that can be received; the stand-in
// engine decodes nothing.
package org.webrtc;

public interface VideoDecoderFactory {
    VideoCodecInfo[] getSupportedCodecs();
}
