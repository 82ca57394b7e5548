/*
 * Declares a cloneable builder that exposes a Message through key and returns a builder from with.
 */
package o;

public interface MessageBuilder extends Cloneable, MessageSource {
    Message key();

    MessageBuilder with(Message message);
}
