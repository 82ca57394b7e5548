package zp.msm2000ksnet.library;

/** Listener types of the reader driver (ZepeNdk): connection state, and each reply or a timeout. */
public final class ZepeConstants {
    private ZepeConstants() {
    }

    public interface CardReaderInitListener {
        void onInitReaderState(boolean isConnected);
    }

    public interface CardReaderResultListener {
        void onCardReaderResult(String result);

        void onErrorTimeOut();
    }
}
