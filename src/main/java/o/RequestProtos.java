package o;

/** Messages that a catalog lists as its requests. */
public final class RequestProtos {
    private RequestProtos() {
    }

    /** A request entry; no field of it is read in this app. */
    public static final class RequestItem extends LiteMessage<RequestItem, RequestItem.RequestItemBuilder> {
        private static final RequestItem DEFAULT_INSTANCE = new RequestItem();

        static {
            LiteMessage.registerDefault(RequestItem.class, DEFAULT_INSTANCE);
        }

        private RequestItem() {
        }

        public static RequestItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected final Object handleMethod(int method, Object arg0, Object arg1) {
            switch (MethodSwitch.indexes[method - 1]) {
                case 1:
                    return new RequestItem();
                case 2:
                    return new RequestItemBuilder();
                case 3:
                    return buildInfo(DEFAULT_INSTANCE, "", new Object[0]);
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    return new LiteMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class RequestItemBuilder extends LiteMessage.GeneratedBuilder<RequestItem, RequestItemBuilder> {
            private RequestItemBuilder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
