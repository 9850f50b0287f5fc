// Stand-in for CircleProgressView (at.grabner.circleprogress), which no registry here serves.
// States the gauge reports to its AnimationStateChangedListener.
package at.grabner.circleprogress;

public enum AnimationState {
    IDLE, SPINNING, START_ANIMATING_AFTER_SPINNING, ANIMATING
}
