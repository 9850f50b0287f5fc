package zalradex.com.vacuno.util.billing;

/**
 * An in-app purchase. Plain data type; the app makes no purchases, so none is ever built here.
 */
public class Purchase {
    String mOrderId;
    String mPackageName;
    long mPurchaseTime;

    public String getOrderId() {
        return mOrderId;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public long getPurchaseTime() {
        return mPurchaseTime;
    }
}
