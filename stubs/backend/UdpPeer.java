/*
 * Stand-in for the UDP peer that the app's netty client (com/module/base/netty, NettyHelper) talks
 * to on 127.0.0.1:9727; nothing here provides it otherwise. It speaks the client's frame format,
 * one frame per datagram, big-endian: int magic | int deviceLength | device (UTF-8) | body, where
 * the body is an int for Handshake (status), Ping and Pong (code), and int length + UTF-8 JSON for
 * Payload. It answers a Handshake with a Handshake (same status) and a Ping with a Pong (same
 * code), keeps every frame it receives for whoever wants to look, and can send a Payload or a Ping
 * to the last client heard from.
 *
 * Start: UdpPeer.start() (port from -Dudppeer.port, default 9727) or UdpPeer.start(port); close().
 */
package backend;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

public final class UdpPeer implements AutoCloseable {

    public static final int DEFAULT_PORT = 9727;
    public static final int HANDSHAKE = 1060851295, PAYLOAD = 1060851294, PING = 1060851390, PONG = 1060851376;
    private static final String DEVICE = "udppeer";

    /** One decoded frame: value is the status or code (0 for Payload), json the Payload's text. */
    public static final class Frame {
        public final int magic, value;
        public final String device, json;
        public final SocketAddress from;

        Frame(int magic, String device, int value, String json, SocketAddress from) {
            this.magic = magic;
            this.device = device;
            this.value = value;
            this.json = json;
            this.from = from;
        }

        @Override
        public String toString() {
            return "Frame{" + magic + ", " + device + ", " + value + ", " + json + " from " + from + "}";
        }
    }

    private final DatagramSocket socket;
    private final BlockingQueue<Frame> received = new LinkedBlockingQueue<>();
    private volatile SocketAddress client;

    public static UdpPeer start() throws IOException {
        return start(Integer.getInteger("udppeer.port", DEFAULT_PORT));
    }

    public static UdpPeer start(int port) throws IOException {
        return new UdpPeer(port);
    }

    private UdpPeer(int port) throws IOException {
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        Thread t = new Thread(this::loop, "udp-peer");
        t.setDaemon(true);
        t.start();
        Backend.LOG.info("udp peer on 127.0.0.1:" + port());
    }

    public int port() {
        return socket.getLocalPort();
    }

    /** The next frame received, waiting up to the timeout; null if none came. */
    public Frame poll(long timeout, TimeUnit unit) throws InterruptedException {
        return received.poll(timeout, unit);
    }

    public void sendPayload(String json) throws IOException {
        byte[] text = json.getBytes(StandardCharsets.UTF_8);
        send(frame(PAYLOAD, ByteBuffer.allocate(4 + text.length).putInt(text.length).put(text).array()), client());
    }

    public void sendPing(int code) throws IOException {
        send(frame(PING, ByteBuffer.allocate(4).putInt(code).array()), client());
    }

    @Override
    public void close() {
        socket.close();
    }

    private SocketAddress client() {
        if (client == null) throw new IllegalStateException("no client has been heard from yet");
        return client;
    }

    private void loop() {
        byte[] buf = new byte[65535];
        while (!socket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buf, buf.length);
            try {
                socket.receive(packet);
                Frame f = decode(ByteBuffer.wrap(packet.getData(), 0, packet.getLength()), packet.getSocketAddress());
                Backend.LOG.fine("udp peer got " + f);
                client = f.from;
                received.add(f);
                if (f.magic == HANDSHAKE) send(frame(HANDSHAKE, ByteBuffer.allocate(4).putInt(f.value).array()), f.from);
                else if (f.magic == PING) send(frame(PONG, ByteBuffer.allocate(4).putInt(f.value).array()), f.from);
            } catch (IOException | RuntimeException e) {
                if (!socket.isClosed()) Backend.LOG.log(Level.WARNING, "udp peer: bad datagram", e);
            }
        }
    }

    private static Frame decode(ByteBuffer in, SocketAddress from) throws IOException {
        int magic = in.getInt();
        long deviceLength = in.getInt() & 0xFFFFFFFFL;
        if (deviceLength > in.remaining()) throw new IOException("invalid device length " + deviceLength);
        byte[] device = new byte[(int) deviceLength];
        in.get(device);
        String name = new String(device, StandardCharsets.UTF_8);
        if (magic == HANDSHAKE || magic == PING || magic == PONG) return new Frame(magic, name, in.getInt(), null, from);
        if (magic != PAYLOAD) throw new IOException("unknown magic " + magic);
        byte[] json = new byte[in.getInt()];
        in.get(json);
        return new Frame(magic, name, 0, new String(json, StandardCharsets.UTF_8), from);
    }

    private static byte[] frame(int magic, byte[] body) throws IOException {
        byte[] device = DEVICE.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(magic);
        out.writeInt(device.length);
        out.write(device);
        out.write(body);
        return bytes.toByteArray();
    }

    private void send(byte[] frame, SocketAddress to) throws IOException {
        socket.send(new DatagramPacket(frame, frame.length, to));
    }
}
