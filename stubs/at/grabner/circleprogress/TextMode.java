// Stand-in for CircleProgressView (at.grabner.circleprogress), which no registry here serves.
// What the gauge shows in its centre: its text, or the value as a percentage.
package at.grabner.circleprogress;

public enum TextMode {
    TEXT, PERCENT
}
