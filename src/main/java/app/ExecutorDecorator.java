/*
 * Defines one operation that takes an Executor and returns an Executor to use in its place.
 */
package app;

import java.util.concurrent.Executor;

public interface ExecutorDecorator {

    Executor decorate(Executor executor);
}
