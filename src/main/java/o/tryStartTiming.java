/*
 * Holds a findInterruptibleMethods and the looper taken from it when constructed.
 */
package o;

public final class tryStartTiming {
    public findInterruptibleMethods handler;
    public transitionService looper;

    public tryStartTiming(findInterruptibleMethods methods) {
        this.handler = methods;
        this.looper = methods.getLooper();
    }
}
