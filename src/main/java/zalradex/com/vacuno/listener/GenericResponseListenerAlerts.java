/*
 * Callback pair that reports either success with string data or failure with a code and a
 * description.
 */
package zalradex.com.vacuno.listener;

public interface GenericResponseListenerAlerts {

    void success(String data);

    void fail(int code, String description);
}
