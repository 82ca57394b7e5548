/*
 * Defines a message that holds state flags and an optional timing function, with a shared default
 * instance used for parsing, building and the fallback for an unset field. The static setters
 * write directly on the record passed in. getTimingFunction returns the TimingFunction default
 * when the field was never set, so it does not return null for an unset field.
 */
package app;

public final class TimingRecord extends ProtoMessage<TimingRecord, TimingRecordBuilder> {
	static final TimingRecord DEFAULT_INSTANCE = new TimingRecord();
	int stateFlags;
	private int bits;
	TimingFunction timingFunction;

	private TimingRecord() {
	}

	public final TimingFunction getTimingFunction() {
		return timingFunction == null ? TimingFunction.getDefaultInstance() : timingFunction;
	}

	public static TimingRecord parse(ByteData byteString, ParseRegistry extensionRegistryLite) {
		// Delegates to ProtoMessage.parseFrom, passing the default instance as the type template
		// and the registry for extensions.
		return ProtoMessage.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
	}

	public final int getStateFlags() {
		return stateFlags;
	}

	// always stores 32; the passed value is not used
	static void setStateFlags(TimingRecord record, int value) {
		record.stateFlags = 32;
	}

	static void setTimingFunction(TimingRecord record, TimingFunction value) {
		// throws NullPointerException for a null value
		value.getClass();
		record.timingFunction = value;
	}

	public static TimingRecordBuilder newBuilder() {
		return (TimingRecordBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static TimingRecord getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
		// Selector 1 maps to case 0 and returns 1; cases 3 to 5 give a new record, a new builder
		// and the default instance, and any selector without a case returns null.
		switch (method - 1) {
			case 0: {
				return (byte) 1;
			}
			case 2: {
				Object[] objects = {"", "", ""};
				return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 3: {
				return new TimingRecord();
			}
			case 4: {
				return new TimingRecordBuilder(null);
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
			default:
				return null;
		}
	}

	static {
		ProtoMessage.registerDefaultInstance(TimingRecord.class, DEFAULT_INSTANCE);
	}
}
