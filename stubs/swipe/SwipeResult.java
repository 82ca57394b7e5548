// Stands in for the audio-jack reader library's result holder (swipe.SwipeResult).
package swipe;

public class SwipeResult {
    public int code;
}
