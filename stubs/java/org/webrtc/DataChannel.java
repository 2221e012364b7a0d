// Stand-in for org.webrtc.DataChannel (Google WebRTC): a channel paired with its counterpart on the connected
// peer connection of this process; what one side sends, the other side's observer receives.
package org.webrtc;

import java.nio.ByteBuffer;

/**
 * In this stub a channel talks only to the channel it is paired with in the same process. Unlike
 * the native channel, close skips CLOSING and sets both ends to CLOSED, and onBufferedAmountChange
 * is never called.
 */
public class DataChannel {
    public static class Init {
        public boolean ordered = true;
        public boolean negotiated;
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        void onMessage(Buffer buffer);
    }

    public enum State { CONNECTING, OPEN, CLOSING, CLOSED }

    private final String label;
    private volatile State state = State.CONNECTING;
    private volatile Observer observer;
    private volatile DataChannel remote;

    DataChannel(String label) {
        this.label = label;
    }

    public void registerObserver(Observer observer) {
        this.observer = observer;
    }

    public void unregisterObserver() {
        observer = null;
    }

    public String label() {
        return label;
    }

    public State state() {
        return state;
    }

    public boolean send(Buffer buffer) {
        final DataChannel other = remote;
        if (state != State.OPEN || other == null) {
            return false;
        }
        ByteBuffer source = buffer.data.duplicate();
        byte[] bytes = new byte[source.remaining()];
        source.get(bytes);
        final Buffer copy = new Buffer(ByteBuffer.wrap(bytes), buffer.binary);
        PeerConnection.post(() -> {
            Observer receiver = other.observer;
            if (other.state == State.OPEN && receiver != null) {
                receiver.onMessage(copy);
            }
        });
        return true;
    }

    public void close() {
        final DataChannel other = remote;
        PeerConnection.post(() -> {
            setState(State.CLOSED);
            if (other != null) {
                other.setState(State.CLOSED);
            }
        });
    }

    public void dispose() {
        unregisterObserver();
        close();
    }

    /** Called on the signaling thread when both peer connections are connected. */
    static void pair(DataChannel a, DataChannel b) {
        a.remote = b;
        b.remote = a;
    }

    /** Called on the signaling thread. */
    void setState(State newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        Observer current = observer;
        if (current != null) {
            current.onStateChange();
        }
    }
}
