/*
 * Declares a receiver that takes ResultData through dispatch and has a release method.
 */
package o;

public interface ResultDispatcher {
    void dispatch(ResultData resultData);

    void release();
}
