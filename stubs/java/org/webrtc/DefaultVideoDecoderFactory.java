// Stand-in for org.webrtc.DefaultVideoDecoderFactory (Google WebRTC): the codecs the real factory can receive;
// nothing is decoded.
package org.webrtc;

import java.util.HashMap;

public class DefaultVideoDecoderFactory implements VideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
    }

    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        return new VideoCodecInfo[] {new VideoCodecInfo("VP8", new HashMap<>()),
                new VideoCodecInfo("VP9", new HashMap<>()),
                new VideoCodecInfo("H264", DefaultVideoEncoderFactory.h264Params("42e01f"))};
    }
}
