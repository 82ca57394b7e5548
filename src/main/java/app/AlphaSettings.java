/*
 * Holds a message with a nested alpha value, two enum fields stored as their wire numbers, and a
 * count, on top of ProtoMessage with a shared default instance. The static setters write fields
 * directly on the instance passed in. The getters map stored numbers back to enum constants and
 * fall back to UNRECOGNIZED when a number has no match.
 */
package app;

public final class AlphaSettings extends ProtoMessage<AlphaSettings, AlphaSettingsBuilder> {
	/**
	 * Registered in the static block and returned by dynamicMethod; newBuilder creates its
	 * builders from it.
	 */
	static final AlphaSettings DEFAULT_INSTANCE = new AlphaSettings();
	int rootAlpha;
	AlphaValue alpha;
	int factory;
	int count;

	private AlphaSettings() {
	}

	public static AlphaSettingsBuilder newBuilder() {
		return (AlphaSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public final AlphaValue getAlpha() {
		// An unset alpha reads as the AlphaValue default rather than null, so use hasAlpha to tell
		// the two cases apart.
		return alpha == null ? AlphaValue.getDefaultInstance() : alpha;
	}

	public final RootAlphaMode getRootAlpha() {
		RootAlphaMode result = RootAlphaMode.forNumber(rootAlpha);
		return result == null ? RootAlphaMode.UNRECOGNIZED : result;
	}

	public final FactoryKind getFactory() {
		FactoryKind result = FactoryKind.forNumber(factory);
		return result == null ? FactoryKind.UNRECOGNIZED : result;
	}

	static void setFactory(AlphaSettings settings, FactoryKind value) {
		settings.factory = value.getNumber();
	}

	static void setRootAlpha(AlphaSettings settings, RootAlphaMode value) {
		settings.rootAlpha = value.getNumber();
	}

	static void setAlpha(AlphaSettings settings, AlphaValue value) {
		// throws NullPointerException for a null value
		value.getClass();
		settings.alpha = value;
	}

	public final boolean hasAlpha() {
		return alpha != null;
	}

	public final int getCount() {
		return count;
	}

	@Override
	protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
		// The selector is shifted down by one, so method 1 lands on case 0; a selector without a
		// case, such as method 2, returns null.
		switch (method - 1) {
			case 0: {
				return (byte) 1;
			}
			case 2: {
				Object[] objects = {"", "", "", ""};
				return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 3: {
				return new AlphaSettings();
			}
			case 4: {
				return new AlphaSettingsBuilder(null);
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
			default:
				return null;
		}
	}

	static {
		ProtoMessage.registerDefaultInstance(AlphaSettings.class, DEFAULT_INSTANCE);
	}
}
