package o;

/** Supplies the layout of the message classes it supports (also named MessageInfoFactory and MessageLayoutFactory). */
public interface MessageInfoProvider {
    boolean supports(Class<?> cls);

    MessageInfo messageInfoFor(Class<?> cls);
}
