/*
 * Defines four int constants, 0 through 3, used as line type codes.
 */
package zalradex.com.vacuno.view;

public class LineType {
	public static final int NORMAL = 0;
	public static final int BEGIN = 1;
	public static final int END = 2;
	public static final int ONLYONE = 3;
}
