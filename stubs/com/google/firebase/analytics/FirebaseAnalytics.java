// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which no registry here serves.
// Sends nothing anywhere: it keeps the logged events and user properties in memory.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {

    /** One logged event: its name and parameters. */
    public static final class Evento {
        public final String nombre;
        public final Bundle parametros;

        Evento(String nombre, Bundle parametros) {
            this.nombre = nombre;
            this.parametros = parametros;
        }
    }

    private static FirebaseAnalytics instance;

    private final List<Evento> eventos = new ArrayList<>();
    private final Map<String, String> propiedades = new HashMap<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        eventos.add(new Evento(name, params));
    }

    public synchronized void setUserProperty(String name, String value) {
        propiedades.put(name, value);
    }
}
