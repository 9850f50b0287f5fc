package standin.billing;

import zalradex.com.vacuno.util.billing.IabResult;
import zalradex.com.vacuno.util.billing.Purchase;

/**
 * Stand-in for Google Play in-app billing and PayPal, neither of which is part of this build.
 * Every purchase answers "unpaid" (null), so the app shows its own not-paid path with
 * {@link #NO_PAGADO}. Only tests may set {@link #pagado} to true; a purchase then answers with a
 * Purchase for the product, so the app's own paid path runs.
 */
public final class BillingStandIn {

    /** Unpaid unless a test flips it. */
    public static boolean pagado = false;

    /** What the app shows when the purchase is not paid (IAB code 3: billing unavailable). */
    public static final IabResult NO_PAGADO = new IabResult(3, "Pago no disponible: la compra no se ha realizado");

    private BillingStandIn() {
    }

    /**
     * Buys idProduct for packageName. Returns null while unpaid.
     */
    public static Purchase comprar(final String packageName, final String idProduct) {
        if (!pagado) {
            return null;
        }
        final long hora = System.currentTimeMillis();
        return new Purchase() {
            @Override
            public String getOrderId() {
                return "standin." + idProduct + "." + hora;
            }

            @Override
            public String getPackageName() {
                return packageName;
            }

            @Override
            public long getPurchaseTime() {
                return hora;
            }
        };
    }
}
