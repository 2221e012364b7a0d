// Stand-in for org.webrtc.DefaultVideoEncoderFactory (Google WebRTC): hardware and software codecs as the real
// factory lists them (H264 high profile only when enabled); nothing is encoded.
package org.webrtc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike the real factory, which looks up the device's hardware encoders, this stub returns a
 * fixed list and ignores eglContext and enableIntelVp8Encoder.
 */
public class DefaultVideoEncoderFactory implements VideoEncoderFactory {
    private final boolean enableH264HighProfile;

    public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder,
            boolean enableH264HighProfile) {
        this.enableH264HighProfile = enableH264HighProfile;
    }

    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        List<VideoCodecInfo> codecs = new ArrayList<>();
        codecs.add(new VideoCodecInfo("VP8", new HashMap<>()));
        codecs.add(new VideoCodecInfo("VP9", new HashMap<>()));
        if (enableH264HighProfile) {
            codecs.add(new VideoCodecInfo("H264", h264Params("640c1f")));
        }
        codecs.add(new VideoCodecInfo("H264", h264Params("42e01f")));
        return codecs.toArray(new VideoCodecInfo[0]);
    }

    static Map<String, String> h264Params(String profileLevelId) {
        Map<String, String> params = new HashMap<>();
        params.put("level-asymmetry-allowed", "1");
        params.put("packetization-mode", "1");
        params.put("profile-level-id", profileLevelId);
        return params;
    }
}
