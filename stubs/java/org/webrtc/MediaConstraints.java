// Stand-in for org.webrtc.MediaConstraints (Google WebRTC): the stand-in engine reads no constraints.
package org.webrtc;

public class MediaConstraints {
    public MediaConstraints() {
    }
}
