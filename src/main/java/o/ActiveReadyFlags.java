package o;

public interface ActiveReadyFlags {
    boolean isActive();

    boolean isReady();
}
