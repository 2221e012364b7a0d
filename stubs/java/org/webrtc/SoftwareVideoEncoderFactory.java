// Stand-in for org.webrtc.SoftwareVideoEncoderFactory (Google WebRTC): the software codecs VP8 and VP9.
package org.webrtc;

import java.util.HashMap;

public class SoftwareVideoEncoderFactory implements VideoEncoderFactory {
    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        return new VideoCodecInfo[] {
                new VideoCodecInfo("VP8", new HashMap<>()), new VideoCodecInfo("VP9", new HashMap<>())};
    }
}
