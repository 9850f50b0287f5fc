package zalradex.com.vacuno.util.billing;

/**
 * Result of a billing operation: response code and message. Plain data type; the app makes no
 * purchases.
 */
public class IabResult {
    int mResponse;
    String mMessage;

    public IabResult(int response, String message) {
        mResponse = response;
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
