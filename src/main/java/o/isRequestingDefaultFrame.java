package o;

public interface isRequestingDefaultFrame {
    boolean isActive();

    boolean isReady();
}
