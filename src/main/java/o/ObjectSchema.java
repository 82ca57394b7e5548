package o;

/** Schema that lays out the fields of one message type. */
interface ObjectSchema {
}
