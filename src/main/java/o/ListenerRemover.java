package o;

/** Setting handed out by a PlaceholderSource. */
interface ListenerRemover {
}
