/*
 * Resolves the layout description for message classes derived from LiteMessage through one shared,
 * eagerly built instance. supports filters classes, and messageInfoFor asks the class's default
 * instance for its MessageLayout, wrapping any failure with the class name.
 */
package o;

final class LiteMessageInfoProvider implements MessageInfoProvider
{
	private static final LiteMessageInfoProvider INSTANCE;
	
	@Override
	public final boolean supports(final Class<?> clazz) {
		return LiteMessage.class.isAssignableFrom(clazz);
	}
	
	@Override
	public final MessageLayout messageInfoFor(final Class<?> clazz) {
		if (LiteMessage.class.isAssignableFrom(clazz)) {
			try {
				// Invokes the default instance with operation code 3 and two null arguments; a
				// result of another type fails the cast and lands in the catch below.
				return (MessageLayout)LiteMessage.defaultInstanceOf(clazz.asSubclass(LiteMessage.class)).invoke(3, null, null);
			}
			catch (Exception ex) {
				final String value = String.valueOf(clazz.getName());
				throw new RuntimeException((value.length() != 0) ? "Unable to get message info for ".concat(value) : new String("Unable to get message info for "), ex);
			}
		}
		final String value2 = String.valueOf(clazz.getName());
		throw new IllegalArgumentException((value2.length() != 0) ? "Unsupported message type: ".concat(value2) : new String("Unsupported message type: "));
	}
	
	public static LiteMessageInfoProvider getInstance() {
		return LiteMessageInfoProvider.INSTANCE;
	}
	
	static {
		INSTANCE = new LiteMessageInfoProvider();
	}
	
	private LiteMessageInfoProvider() {
		super();
	}
}
