package zalradex.com.modelovespa.util;

import android.content.Context;

import zalradex.com.modelovespa.ZalraDexApplication;

/**
 * Single instance that gives the storage module a Context when Db4oHelper has none of its own.
 */
public class Singleton {
    private static Singleton instance;
    private Context context;

    private Singleton() {
        context = ZalraDexApplication.getAppContext();
    }

    public static synchronized Singleton getInstance() {
        if (instance == null) {
            instance = new Singleton();
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
