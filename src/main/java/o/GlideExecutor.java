/*
 * A MessageInfoProvider that supports no class; asking it for message info always throws.
 */
package o;

final class GlideExecutor implements MessageInfoProvider {
	@Override
	public final MessageInfo messageInfoFor(Class<?> cls) {
		throw new IllegalStateException("This should never be called.");
	}

	@Override
	public final boolean supports(Class<?> cls) {
		return false;
	}
}
