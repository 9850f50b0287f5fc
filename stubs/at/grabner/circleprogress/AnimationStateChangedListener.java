// Stand-in for CircleProgressView (at.grabner.circleprogress), which no registry here serves.
// Told each time the gauge changes its AnimationState.
package at.grabner.circleprogress;

public interface AnimationStateChangedListener {

    void onAnimationStateChanged(AnimationState _animationState);
}
