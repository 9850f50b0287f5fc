package zalradex.com.modelovespa;

import android.content.Context;

/**
 * Static holder for the storage module: the application context and the name of the database of
 * the current module. The app's own Application (zalradex.com.vacuno.ZalraDexApplication) fills it.
 */
public class ZalraDexApplication {
    private static Context appContext;
    private static String nameBDDModule;

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        ZalraDexApplication.appContext = context;
    }

    public static String getNameBDDModule() {
        return nameBDDModule;
    }

    public static void setNameBDDModule(String nameBDDModule) {
        ZalraDexApplication.nameBDDModule = nameBDDModule;
    }
}
