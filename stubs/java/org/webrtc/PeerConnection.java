// Stand-in for org.webrtc.PeerConnection (Google WebRTC). No network, no media engine: a peer connection
// writes its session descriptions and ICE candidates from its own state (its ICE user fragment, its tracks,
// its data channels, the factory's codecs) and reads the other side's from what the app relays. Two peer
// connections of this process that have exchanged offer, answer and a candidate are paired: their ICE state
// becomes CONNECTED, received tracks carry the sender's frames and data channels deliver each other's messages.
// Callbacks come on one "signaling" thread, as in the real engine.
package org.webrtc;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;

/**
 * In this stub nothing leaves the process. Descriptions are written from the connection's own
 * ufrag, streams, channels and codecs. Two connections find each other through BY_UFRAG once each
 * holds both descriptions and a remote candidate. Unlike the real engine, ICE never reaches FAILED
 * when no such partner exists, and audio tracks carry nothing, since only video sinks are linked.
 * onIceConnectionReceivingChange, onIceCandidatesRemoved and onRemoveStream are never called.
 */
public class PeerConnection {
    private static final String TAG = "PeerConnection";

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum TlsCertPolicy { TLS_CERT_POLICY_SECURE, TLS_CERT_POLICY_INSECURE_NO_CHECK }

    public enum TcpCandidatePolicy { ENABLED, DISABLED }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        default void onConnectionChange(PeerConnectionState newState) {
        }

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;
        public final TlsCertPolicy tlsCertPolicy;

        private IceServer(List<String> urls, String username, String password, TlsCertPolicy tlsCertPolicy) {
            this.urls = urls;
            this.username = username;
            this.password = password;
            this.tlsCertPolicy = tlsCertPolicy;
        }

        public static Builder builder(String uri) {
            return new Builder(Collections.singletonList(uri));
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";
            private TlsCertPolicy tlsCertPolicy = TlsCertPolicy.TLS_CERT_POLICY_SECURE;

            private Builder(List<String> urls) {
                if (urls == null || urls.isEmpty()) {
                    throw new IllegalArgumentException("urls == null || urls.isEmpty(): " + urls);
                }
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public Builder setTlsCertPolicy(TlsCertPolicy tlsCertPolicy) {
                this.tlsCertPolicy = tlsCertPolicy;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password, tlsCertPolicy);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    // ---- the stand-in engine ----

    private static final ExecutorService SIGNALING = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "signaling_thread");
        thread.setDaemon(true);
        return thread;
    });
    private static volatile Thread signalingThread;
    /**
     * Takes the place of the network: the ufrag read from a remote description is looked up here
     * to find the partner connection, and close removes the entry.
     */
    private static final Map<String, PeerConnection> BY_UFRAG = new ConcurrentHashMap<>();
    private static final AtomicLong COUNTER = new AtomicLong();

    /** Runs a task on the signaling thread, after the ones already queued. */
    static void post(Runnable task) {
        SIGNALING.execute(() -> {
            signalingThread = Thread.currentThread();
            try {
                task.run();
            } catch (RuntimeException e) {
                Log.e(TAG, "signaling task failed", e);
            }
        });
    }

    /** Runs a task on the signaling thread and waits for it (inline when already on it). */
    private static void invoke(Runnable task) {
        if (Thread.currentThread() == signalingThread) {
            task.run();
            return;
        }
        Future<?> done = SIGNALING.submit(() -> {
            signalingThread = Thread.currentThread();
            task.run();
        });
        try {
            done.get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private final RTCConfiguration configuration;
    private final Observer observer;
    private final VideoCodecInfo[] videoCodecs;
    private final long sessionId = COUNTER.incrementAndGet() * 1_000_003L + System.nanoTime() % 1_000_000L;
    private final String ufrag = Long.toString(sessionId, 36);
    private final String icePwd = Long.toString(sessionId * 31 + 7, 36) + "pwd";
    private final List<MediaStream> localStreams = new ArrayList<>();
    private final List<DataChannel> localChannels = new ArrayList<>();
    private final List<DataChannel> pairedChannels = new ArrayList<>();
    private final Map<String, MediaStream> remoteStreams = new LinkedHashMap<>();
    private final Map<String, MediaStreamTrack> remoteTracks = new LinkedHashMap<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private volatile SessionDescription localDescription;
    private volatile SessionDescription remoteDescription;
    private volatile boolean remoteDescriptionGiven;
    private SignalingState signalingState = SignalingState.STABLE;
    private IceConnectionState iceConnectionState = IceConnectionState.NEW;
    private IceGatheringState iceGatheringState = IceGatheringState.NEW;
    private int sdpVersion = 1;
    private String remoteUfrag;
    private PeerConnection peer;

    /**
     * Unlike the real PeerConnection, which the factory builds over a native object, this
     * constructor registers the connection by its ufrag at once, and the configuration's
     * iceServers are never read.
     */
    PeerConnection(RTCConfiguration configuration, Observer observer, VideoCodecInfo[] videoCodecs) {
        this.configuration = configuration;
        this.observer = observer;
        this.videoCodecs = videoCodecs;
        BY_UFRAG.put(ufrag, this);
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    /**
     * Always returns true, unlike the real call, which reports whether the native engine added the
     * stream.
     */
    public boolean addStream(MediaStream stream) {
        invoke(() -> {
            if (!localStreams.contains(stream)) {
                localStreams.add(stream);
                observer.onRenegotiationNeeded();
            }
        });
        return true;
    }

    public void removeStream(MediaStream stream) {
        invoke(() -> {
            if (localStreams.remove(stream)) {
                unlinkTracks(stream);
            }
        });
    }

    /**
     * The Init is ignored. The channel opens as soon as both connections are paired, and the other
     * side always gets onDataChannel, even for a negotiated channel, for which the real engine
     * announces nothing.
     */
    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        DataChannel channel = new DataChannel(label);
        invoke(() -> {
            localChannels.add(channel);
            if (peer != null) {
                openChannel(channel, this, peer);
            }
        });
        return channel;
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            if (signalingState == SignalingState.CLOSED) {
                sdpObserver.onCreateFailure("CreateOffer called when PeerConnection is closed.");
                return;
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, writeSdp(false)));
        });
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            if (signalingState != SignalingState.HAVE_REMOTE_OFFER) {
                sdpObserver.onCreateFailure(
                        "CreateAnswer called when PeerConnection is in a wrong state: " + signalingState);
                return;
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, writeSdp(true)));
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        post(() -> {
            SignalingState next = sdp == null ? null : nextState(sdp.type, true);
            if (next == null) {
                sdpObserver.onSetFailure("Failed to set local " + describe(sdp)
                        + " sdp: Called in wrong state: " + signalingState);
                return;
            }
            // Unlike the real engine, a local description whose ufrag is not this connection's own
            // is refused, so a description written by another connection cannot be set here.
            if (!ufrag.equals(readUfrag(sdp.description))) {
                sdpObserver.onSetFailure("Failed to set local " + describe(sdp)
                        + " sdp: the description was not created by this PeerConnection");
                return;
            }
            localDescription = sdp;
            changeSignalingState(next);
            sdpObserver.onSetSuccess();
            gatherCandidates();
            tryToConnect();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        if (sdp != null) {
            remoteDescriptionGiven = true;
        }
        post(() -> {
            SignalingState next = sdp == null ? null : nextState(sdp.type, false);
            if (next == null) {
                sdpObserver.onSetFailure("Failed to set remote " + describe(sdp)
                        + " sdp: Called in wrong state: " + signalingState);
                return;
            }
            // Only the ice-ufrag line and the a=ssrc msid lines of a remote description are read;
            // the rest is neither parsed nor checked.
            String otherUfrag = readUfrag(sdp.description);
            if (otherUfrag == null) {
                sdpObserver.onSetFailure("Failed to set remote " + describe(sdp)
                        + " sdp: Failed to parse SessionDescription: missing a=ice-ufrag");
                return;
            }
            remoteDescription = sdp;
            remoteUfrag = otherUfrag;
            changeSignalingState(next);
            readRemoteTracks(sdp.description);
            sdpObserver.onSetSuccess();
            tryToConnect();
        });
    }

    /** False when no remote description has been given yet: the candidate cannot be applied. */
    public boolean addIceCandidate(IceCandidate candidate) {
        if (!remoteDescriptionGiven || candidate == null) {
            return false;
        }
        post(() -> {
            if (signalingState == SignalingState.CLOSED) {
                return;
            }
            String candidateUfrag = readField(candidate.sdp, "ufrag");
            if (candidateUfrag != null && !candidateUfrag.equals(remoteUfrag)) {
                Log.w(TAG, "candidate of another ICE session ignored: " + candidate.sdp);
                return;
            }
            remoteCandidates.add(candidate);
            tryToConnect();
        });
        return true;
    }

    /**
     * Does nothing in this stub.
     */
    public void stopRtcEventLog() {
    }

    /**
     * A partner connection in the same process is moved to DISCONNECTED at once, inside this call.
     */
    public void close() {
        invoke(() -> {
            if (signalingState == SignalingState.CLOSED) {
                return;
            }
            PeerConnection other = peer;
            unlink();
            changeSignalingState(SignalingState.CLOSED);
            changeIceConnectionState(IceConnectionState.CLOSED);
            if (other != null) {
                other.changeIceConnectionState(IceConnectionState.DISCONNECTED);
            }
            BY_UFRAG.remove(ufrag);
        });
    }

    /**
     * Unlike the real dispose, which also disposes the local streams, this one only clears the
     * lists, so those streams and their tracks stay usable.
     */
    public void dispose() {
        close();
        invoke(() -> {
            localStreams.clear();
            localChannels.clear();
        });
    }

    // ---- signaling ----

    private static String describe(SessionDescription sdp) {
        return sdp == null ? "null" : sdp.type.canonicalForm();
    }

    private SignalingState nextState(SessionDescription.Type type, boolean local) {
        switch (type) {
            case OFFER:
                if (signalingState == SignalingState.STABLE
                        || signalingState == (local ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER)) {
                    return local ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER;
                }
                return null;
            case ANSWER:
                return signalingState == (local ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.HAVE_LOCAL_OFFER)
                        ? SignalingState.STABLE : null;
            default:
                return null;
        }
    }

    private void changeSignalingState(SignalingState next) {
        if (signalingState != next) {
            signalingState = next;
            observer.onSignalingChange(next);
        }
    }

    /**
     * The constraints given to createOffer and createAnswer are never read. Video codecs are
     * listed in the factory's order with payload types counted from 96, so the first codec gets 96
     * and the third gets 98.
     */
    private String writeSdp(boolean answer) {
        StringBuilder media = new StringBuilder();
        List<String> mids = new ArrayList<>();
        List<String> streamIds = new ArrayList<>();
        long ssrc = sessionId % 100_000_000L;
        for (MediaStream stream : localStreams) {
            streamIds.add(stream.getId());
            for (AudioTrack track : stream.audioTracks) {
                String mid = Integer.toString(mids.size());
                mids.add(mid);
                media.append("m=audio 9 UDP/TLS/RTP/SAVPF 111\r\n");
                appendTransport(media, mid, answer);
                media.append("a=rtpmap:111 opus/48000/2\r\n");
                media.append("a=ssrc:").append(++ssrc).append(" msid:").append(stream.getId())
                        .append(' ').append(track.id()).append("\r\n");
            }
            for (VideoTrack track : stream.videoTracks) {
                String mid = Integer.toString(mids.size());
                mids.add(mid);
                media.append("m=video 9 UDP/TLS/RTP/SAVPF");
                for (int i = 0; i < videoCodecs.length; i++) {
                    media.append(' ').append(96 + i);
                }
                media.append("\r\n");
                appendTransport(media, mid, answer);
                for (int i = 0; i < videoCodecs.length; i++) {
                    media.append("a=rtpmap:").append(96 + i).append(' ').append(videoCodecs[i].name).append("/90000\r\n");
                    if (!videoCodecs[i].params.isEmpty()) {
                        media.append("a=fmtp:").append(96 + i).append(' ');
                        boolean first = true;
                        for (Map.Entry<String, String> param : videoCodecs[i].params.entrySet()) {
                            media.append(first ? "" : ";").append(param.getKey()).append('=').append(param.getValue());
                            first = false;
                        }
                        media.append("\r\n");
                    }
                }
                media.append("a=ssrc:").append(++ssrc).append(" msid:").append(stream.getId())
                        .append(' ').append(track.id()).append("\r\n");
            }
        }
        boolean offeredData = remoteDescription != null && remoteDescription.description.contains("m=application");
        if (!localChannels.isEmpty() || (answer && offeredData)) {
            String mid = Integer.toString(mids.size());
            mids.add(mid);
            media.append("m=application 9 UDP/DTLS/SCTP webrtc-datachannel\r\n");
            appendTransport(media, mid, answer);
            media.append("a=sctp-port:5000\r\n");
        }
        StringBuilder sdp = new StringBuilder();
        sdp.append("v=0\r\n");
        sdp.append("o=- ").append(sessionId).append(' ').append(sdpVersion++).append(" IN IP4 127.0.0.1\r\n");
        sdp.append("s=-\r\nt=0 0\r\n");
        // The BUNDLE group is written only under MAXBUNDLE, while the real engine also offers it
        // under BALANCED.
        if (configuration.bundlePolicy == BundlePolicy.MAXBUNDLE && !mids.isEmpty()) {
            sdp.append("a=group:BUNDLE ").append(String.join(" ", mids)).append("\r\n");
        }
        sdp.append("a=msid-semantic: WMS ").append(String.join(" ", streamIds)).append("\r\n");
        if (mids.isEmpty()) {
            // a description without media still names its ICE session
            sdp.append("a=ice-ufrag:").append(ufrag).append("\r\n");
        }
        return sdp.append(media).toString();
    }

    private void appendTransport(StringBuilder media, String mid, boolean answer) {
        media.append("c=IN IP4 0.0.0.0\r\n");
        media.append("a=ice-ufrag:").append(ufrag).append("\r\n");
        media.append("a=ice-pwd:").append(icePwd).append("\r\n");
        media.append("a=setup:").append(answer ? "active" : "actpass").append("\r\n");
        media.append("a=mid:").append(mid).append("\r\n");
        if (configuration.rtcpMuxPolicy == RtcpMuxPolicy.REQUIRE) {
            media.append("a=rtcp-mux\r\n");
        }
    }

    private static String readUfrag(String sdp) {
        if (sdp == null) {
            return null;
        }
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("a=ice-ufrag:")) {
                return line.substring("a=ice-ufrag:".length()).trim();
            }
        }
        return null;
    }

    private static String readField(String candidateLine, String name) {
        String[] parts = candidateLine.split(" ");
        for (int i = 0; i + 1 < parts.length; i++) {
            if (parts[i].equals(name)) {
                return parts[i + 1];
            }
        }
        return null;
    }

    /** Announces the tracks that the remote description sends (a=ssrc ... msid:stream track). */
    private void readRemoteTracks(String sdp) {
        String kind = null;
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("m=")) {
                kind = line.substring(2, line.indexOf(' ') > 0 ? line.indexOf(' ') : line.length());
            }
            int msid = line.indexOf(" msid:");
            if (!line.startsWith("a=ssrc:") || msid < 0) {
                continue;
            }
            String[] ids = line.substring(msid + " msid:".length()).trim().split(" ");
            if (ids.length < 2 || remoteTracks.containsKey(ids[1])) {
                continue;
            }
            MediaStream stream = remoteStreams.get(ids[0]);
            boolean newStream = stream == null;
            if (newStream) {
                stream = new MediaStream(ids[0]);
                remoteStreams.put(ids[0], stream);
            }
            MediaStreamTrack track;
            if ("video".equals(kind)) {
                VideoTrack videoTrack = new VideoTrack(ids[1]);
                stream.addTrack(videoTrack);
                track = videoTrack;
            } else {
                AudioTrack audioTrack = new AudioTrack(ids[1]);
                stream.addTrack(audioTrack);
                track = audioTrack;
            }
            remoteTracks.put(ids[1], track);
            if (newStream) {
                observer.onAddStream(stream);
            }
            observer.onAddTrack(new RtpReceiver(track), new MediaStream[] {stream});
        }
    }

    // ---- ICE ----

    private void gatherCandidates() {
        if (iceGatheringState != IceGatheringState.NEW) {
            return;
        }
        iceGatheringState = IceGatheringState.GATHERING;
        observer.onIceGatheringChange(iceGatheringState);
        // Unlike the real engine, which gathers from network interfaces and ICE servers, the only
        // candidate here is one loopback host candidate, delivered about 100 ms later. Under
        // GATHER_CONTINUALLY the state stays GATHERING.
        int port = 50_000 + (int) (sessionId % 10_000);
        IceCandidate host = new IceCandidate("0", 0, "candidate:" + (sessionId % 1_000_000_000L)
                + " 1 udp 2122260223 127.0.0.1 " + port + " typ host generation 0 ufrag " + ufrag
                + " network-id 1");
        // gathering takes a moment, as in the real engine: the candidate follows the description that started it
        GATHERING.schedule(() -> post(() -> {
            if (signalingState == SignalingState.CLOSED) {
                return;
            }
            observer.onIceCandidate(host);
            if (configuration.continualGatheringPolicy == ContinualGatheringPolicy.GATHER_ONCE) {
                iceGatheringState = IceGatheringState.COMPLETE;
                observer.onIceGatheringChange(iceGatheringState);
            }
        }), 100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private static final java.util.concurrent.ScheduledExecutorService GATHERING =
            Executors.newSingleThreadScheduledExecutor(r -> {
                Thread thread = new Thread(r, "ice_gathering");
                thread.setDaemon(true);
                return thread;
            });

    private boolean readyToConnect() {
        return signalingState != SignalingState.CLOSED && localDescription != null && remoteDescription != null
                && !remoteCandidates.isEmpty();
    }

    private void changeIceConnectionState(IceConnectionState next) {
        if (iceConnectionState == next) {
            return;
        }
        iceConnectionState = next;
        observer.onIceConnectionChange(next);
        switch (next) {
            case CHECKING:
                observer.onConnectionChange(PeerConnectionState.CONNECTING);
                break;
            case CONNECTED:
                observer.onConnectionChange(PeerConnectionState.CONNECTED);
                break;
            case DISCONNECTED:
                observer.onConnectionChange(PeerConnectionState.DISCONNECTED);
                break;
            case CLOSED:
                observer.onConnectionChange(PeerConnectionState.CLOSED);
                break;
            default:
                break;
        }
    }

    /**
     * Pairing needs both sides ready, each with a remote ufrag that names the other. The first
     * side to get here stays CHECKING; the later caller moves both sides to CONNECTED and opens
     * the channels of both.
     */
    private void tryToConnect() {
        if (peer != null || !readyToConnect()) {
            return;
        }
        changeIceConnectionState(IceConnectionState.CHECKING);
        PeerConnection other = BY_UFRAG.get(remoteUfrag);
        if (other == null || other.peer != null || !ufrag.equals(other.remoteUfrag) || !other.readyToConnect()) {
            return;
        }
        peer = other;
        other.peer = this;
        linkTracks(this, other);
        linkTracks(other, this);
        changeIceConnectionState(IceConnectionState.CONNECTED);
        other.changeIceConnectionState(IceConnectionState.CONNECTED);
        for (DataChannel channel : new ArrayList<>(localChannels)) {
            openChannel(channel, this, other);
        }
        for (DataChannel channel : new ArrayList<>(other.localChannels)) {
            openChannel(channel, other, this);
        }
    }

    /** The receiver's remote video tracks get the frames of the sender's local tracks with the same id. */
    private static void linkTracks(PeerConnection sender, PeerConnection receiver) {
        for (MediaStream stream : sender.localStreams) {
            for (VideoTrack track : stream.videoTracks) {
                MediaStreamTrack remote = receiver.remoteTracks.get(track.id());
                if (remote instanceof VideoTrack) {
                    track.addSink(((VideoTrack) remote).input);
                }
            }
        }
    }

    private void unlinkTracks(MediaStream stream) {
        if (peer == null) {
            return;
        }
        for (VideoTrack track : stream.videoTracks) {
            MediaStreamTrack remote = peer.remoteTracks.get(track.id());
            if (remote instanceof VideoTrack) {
                track.removeSink(((VideoTrack) remote).input);
            }
        }
    }

    private static void openChannel(DataChannel channel, PeerConnection owner, PeerConnection other) {
        DataChannel counterpart = new DataChannel(channel.label());
        DataChannel.pair(channel, counterpart);
        owner.pairedChannels.add(channel);
        other.pairedChannels.add(counterpart);
        other.observer.onDataChannel(counterpart);
        channel.setState(DataChannel.State.OPEN);
        counterpart.setState(DataChannel.State.OPEN);
    }

    private void unlink() {
        PeerConnection other = peer;
        if (other == null) {
            return;
        }
        for (MediaStream stream : localStreams) {
            unlinkTracks(stream);
        }
        for (MediaStream stream : other.localStreams) {
            other.unlinkTracks(stream);
        }
        for (DataChannel channel : pairedChannels) {
            channel.setState(DataChannel.State.CLOSED);
        }
        for (DataChannel channel : other.pairedChannels) {
            channel.setState(DataChannel.State.CLOSED);
        }
        pairedChannels.clear();
        other.pairedChannels.clear();
        peer = null;
        other.peer = null;
    }
}
