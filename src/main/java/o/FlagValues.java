package o;

/** Three measurement switches, read through GlideUrl's static checks. */
public interface FlagValues {
    boolean isPrimary();

    boolean isSecondary();

    boolean isTertiary();
}
