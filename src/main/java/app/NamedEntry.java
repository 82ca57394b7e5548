/*
 * Declares a deprecated message type with a version, an enabled flag and three string fields,
 * built on ProtoMessage with a registered default instance. No accessors are declared here, so the
 * fields are reached through the message machinery that dynamicMethod serves.
 */
package app;

@Deprecated
public final class NamedEntry extends ProtoMessage<NamedEntry, CustomVersionedParcelable> {
	static final NamedEntry DEFAULT_INSTANCE = new NamedEntry();
	private int version;
	private boolean enabled;
	private String name = "";
	private String value = "";
	private String label = "";

	private NamedEntry() {
	}

	@Override
	protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
		// The selector is shifted down by one; cases 3 and 4 create an empty entry and a
		// CustomVersionedParcelable builder, and any other selector yields null.
		switch (method - 1) {
			case 0: {
				return (byte) 1;
			}
			case 2: {
				Object[] objects = {"", "", "", "", ""};
				return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 3: {
				return new NamedEntry();
			}
			case 4: {
				return new CustomVersionedParcelable(null);
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
			default:
				return null;
		}
	}

	static {
		ProtoMessage.registerDefaultInstance(NamedEntry.class, DEFAULT_INSTANCE);
	}
}
