// Stand-in for org.webrtc.AudioSource (Google WebRTC): no microphone is opened.
package org.webrtc;

public class AudioSource extends MediaSource {
    AudioSource() {
    }
}
