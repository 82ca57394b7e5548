// Stands in for the audio-jack reader library's packet builder (swipe.SwipePacket); no device here.
package swipe;

public final class SwipePacket {
    private static byte command;
    private static byte[] payload = new byte[0];

    private SwipePacket() {
    }

    public static void setCommand(byte value) {
        command = value;
    }

    public static void setPayload(byte[] value) {
        payload = value == null ? new byte[0] : value.clone();
    }

    /** A mode-change command for the reader: the command byte, then the mode. */
    public static byte[] buildPacket(int mode) {
        return new byte[]{command, (byte) mode};
    }
}
