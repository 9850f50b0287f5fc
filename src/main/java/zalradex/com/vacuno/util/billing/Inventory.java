package zalradex.com.vacuno.util.billing;

/**
 * Owned items of the billing account. Only held by Singleton; the app makes no purchases.
 */
public class Inventory {
}
