/*
 * Marker event that MessageBus posts when an event has no listeners.
 */
package o;

public final class UnhandledEvent {}
