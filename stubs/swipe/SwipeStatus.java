// Stands in for the audio-jack reader library's status holder (swipe.SwipeStatus).
package swipe;

public class SwipeStatus {
    public int mode;
}
