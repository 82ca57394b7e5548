package o;

/** Syntax kinds a message layout reports from bit 0 of its info flags. */
final class MessageSchema {
    private MessageSchema() {
    }

    static final class Kind {
        static final int UNFLAGGED = 0;
        static final int FLAGGED = 1;

        private Kind() {
        }
    }
}
