// Stand-in for org.webrtc.EglBase (Google WebRTC): no EGL context is made, the object only stands for the
// shared GL context that encoders, decoders and renderers of one call are given.
package org.webrtc;

public interface EglBase {
    interface Context {
    }

    static EglBase create() {
        final Context context = new Context() {
        };
        return new EglBase() {
            @Override
            public Context getEglBaseContext() {
                return context;
            }

            @Override
            public void release() {
            }
        };
    }

    Context getEglBaseContext();

    void release();
}
