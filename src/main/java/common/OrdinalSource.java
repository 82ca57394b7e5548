package common;

/** The operations a generated message's dispatch answers, in the order the switch maps index them. */
public enum OrdinalSource {
    GET_MEMOIZED_IS_INITIALIZED,
    SET_MEMOIZED_IS_INITIALIZED,
    BUILD_MESSAGE_INFO,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER;

    public static OrdinalSource[] valueArray() {
        return values();
    }
}
