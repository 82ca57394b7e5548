/*
 * Gives each thread its own SecureRandom, drawing one long at creation so seeding happens before
 * the first caller uses it.
 */
package o;

import java.security.SecureRandom;

final class SecureRandomThreadLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        SecureRandom threadLocalRandom;
        threadLocalRandom = new SecureRandom();
        threadLocalRandom.nextLong();
        return threadLocalRandom;
    }
}
