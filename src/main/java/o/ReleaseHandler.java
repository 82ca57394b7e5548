package o;

/** Handler kept by DecodeJob$ReleaseManager. */
public interface ReleaseHandler {
}
