// Stand-in for org.webrtc.SdpObserver (Google WebRTC): same callbacks, called on the stand-in's signaling thread.
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
