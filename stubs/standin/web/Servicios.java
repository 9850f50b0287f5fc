// Stand-in for the app's web services: answers each PHP script by its name (host and module path
// are ignored) from rows held in memory, seeded from seed/*.json, grown by the insertar_*
// writes (an actualizar_* one replaces the row with its key) and shrunk by the eliminar_* ones
// (the rows their query parameters select); plus the third-party APIs (weather, tides,
// elevation, places, ChipFox) from seed files.
package standin.web;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Tables are lists of JSON objects keyed by name. A seed file holding an array seeds the table of
 * its name; one holding an object is a fixed answer (third-party APIs). Reads filter a table by
 * the query parameters (each names a row field, or the field given in the route) and wrap the
 * result in the envelope the app parses: {"estado":"1", key:[...]} or {"estado":"2","mensaje":...}.
 */
public class Servicios {

    private enum Modo { LISTA, UNO, CONTAR, AGRUPAR, MONTE, FIJO }

    private static class Ruta {
        final String tabla, clave, campo, salida;
        final Modo modo;
        final Map<String, String> alias = new HashMap<>();

        Ruta(String tabla, String clave, Modo modo, String campo, String salida, String... alias) {
            this.tabla = tabla;
            this.clave = clave;
            this.modo = modo;
            this.campo = campo;
            this.salida = salida;
            for (String a : alias) {
                this.alias.put(a.split("=")[0], a.split("=")[1]);
            }
        }
    }

    /** Parameters that page or authorise a request instead of filtering rows. */
    private static final List<String> SIN_FILTRO = List.of("top", "bottom", "key", "lat", "lon", "lng", "appid", "cnt", "days");

    private final Map<String, Ruta> rutas = new HashMap<>();
    private final Map<String, List<JsonObject>> tablas = new LinkedHashMap<>();
    private final Map<String, JsonObject> fijos = new HashMap<>();

    public Servicios(File semillas) throws IOException {
        File[] ficheros = semillas.listFiles((d, n) -> n.endsWith(".json"));
        for (File f : ficheros) {
            String nombre = f.getName().replace(".json", "");
            JsonElement contenido = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            if (contenido.isJsonArray()) {
                for (JsonElement fila : contenido.getAsJsonArray()) {
                    tabla(nombre).add(fila.getAsJsonObject());
                }
            } else {
                fijos.put(nombre, contenido.getAsJsonObject());
            }
        }

        // Rows the app stores through insertar_* and reads back.
        lista("obtener_sesion_por_imei", "sesion", "sesion");
        lista("obtener_sesion_por_usuario", "sesion", "sesion");
        lista("obtener_sesiones_suite", "sesion", "sesiones");
        lista("obtener_timeline_por_usuario", "timeline", "timeline");
        lista("obtener_timelines_suite", "timeline", "timelines");
        lista("obtener_usuarios", "usuario", "usuarios");
        rutas.put("obtener_usuario_por_usuario", new Ruta("usuario", "usuarios", Modo.UNO, null, null));
        rutas.put("obtener_usuario_por_usuario_e_imei", new Ruta("usuario", "usuarios", Modo.UNO, null, null));
        lista("obtener_explotacion_por_usuario", "explotacion", "explotaciones");
        lista("obtener_explotaciones_suite_velutina", "explotacion", "explotaciones");
        lista("obtener_asentamiento_por_usuario", "asentamiento", "asentamientos");
        lista("obtener_comentario_por_id", "comentario", "comentarios");
        lista("obtener_tiempo_por_usuario", "tiempo", "tiempos");
        lista("obtener_muestra_por_usuario", "muestra", "muestras");
        lista("obtener_pesaleche_por_usuario", "pesa_leche", "pesas");
        lista("obtener_kilometros_por_usuario", "kilometro", "kilometros");
        lista("obtener_diagnostico_por_usuario", "diagnostico", "diagnosticos");
        rutas.put("obtener_modo_monte_por_usuario", new Ruta(null, null, Modo.MONTE, null, null));

        // Read-only catalogues from the seed files.
        lista("obtener_categorias_por_language", "categoria", "categorias", "lang=languageCategory");
        lista("obtener_modulos_por_suite", "modulo", "modulos", "lang=languageModule");
        lista("obtener_grupos_por_name", "grupo", "grupos");
        lista("obtener_versiones_suite", "version", "versiones");
        lista("obtener_errores_suite", "error", "errores");
        lista("obtener_advs_suite", "adv", "advs");
        lista("obtener_adv_suite", "adv", "advs");
        lista("obtener_advs_suite_by_name", "adv", "advs");
        lista("obtener_markets", "market", "markets");
        lista("obtener_markets_by_category", "market", "markets");
        lista("obtener_markets_by_category_and_country_code", "market", "markets");
        lista("obtener_categorias", "market_categoria", "categorias");
        lista("obtener_movies", "movie", "movies");
        lista("obtener_movies_por_categoria", "movie", "movies");
        lista("obtener_recetas", "receta", "recetas");
        lista("obtener_lista_peces", "pez", "peces");
        lista("obtener_ccaa", "ccaa", "ccaa");
        lista("obtener_actualizaciones", "actualizacion", "actualizaciones");

        // Aggregates computed from the stored sessions and timeline.
        for (String s : new String[]{"", "_by_imei", "_by_user"}) {
            rutas.put("obtener_num_sesiones_suite" + s, new Ruta("sesion", "total", Modo.CONTAR, null, null));
        }
        for (String s : new String[]{"", "_by_user"}) {
            rutas.put("obtener_porcentajes_sesiones_by_device" + s, new Ruta("sesion", "devices", Modo.AGRUPAR, "dispositivo", "dispositivo"));
            rutas.put("obtener_porcentajes_sesiones_by_audiencia" + s, new Ruta("sesion", "audiencia", Modo.AGRUPAR, "pais", "pais"));
            rutas.put("obtener_porcentajes_ocupaciones_by_module" + s, new Ruta("sesion", "ocupaciones", Modo.AGRUPAR, "ocupacion", "ocupacion"));
            rutas.put("obtener_count_interactions_user_suite" + s, new Ruta("sesion", "interactions", Modo.AGRUPAR, "usuario", "usuario"));
            rutas.put("obtener_count_task_by_module_suite" + s, new Ruta("timeline", "tasks", Modo.AGRUPAR, "action", "nameTask"));
        }

        // Third-party APIs, keyed by the last path segment (the one before "json" for Google).
        fijo("weather", "owm_weather");
        fijo("daily", "owm_forecast");
        fijo("v2", "worldtides");
        fijo("elevation", "google_elevation");
        fijo("nearbysearch", "google_places");
        fijo("details", "google_place_details");
        fijo("app", "chipfox");
    }

    private void lista(String script, String tabla, String clave, String... alias) {
        rutas.put(script, new Ruta(tabla, clave, Modo.LISTA, null, null, alias));
    }

    private void fijo(String segmento, String semilla) {
        rutas.put(segmento, new Ruta(semilla, null, Modo.FIJO, null, null));
    }

    private synchronized List<JsonObject> tabla(String nombre) {
        return tablas.computeIfAbsent(nombre, k -> new ArrayList<>());
    }

    /** Rows of a table as they are now (seeded plus written). */
    public synchronized List<JsonObject> filas(String tabla) {
        return new ArrayList<>(tabla(tabla));
    }

    public synchronized String responder(String metodo, String ruta, Map<String, String> consulta, String cuerpo) {
        String[] partes = ruta.split("/");
        String script = partes.length == 0 ? "" : partes[partes.length - 1].replace(".php", "");
        if (script.equals("json") && partes.length > 1) {
            script = partes[partes.length - 2];
        }

        if (script.startsWith("insertar_") || script.startsWith("actualizar_")) {
            return escribir(script, cuerpo);
        }
        if (script.startsWith("eliminar_")) {
            // eliminar_explotacion drops the rows of "explotacion" that the query parameters select.
            String nombre = script.replaceFirst("^eliminar_", "").replaceFirst("(v\\d+|_ios|_android)$", "");
            tabla(nombre).removeAll(filtrar(new Ruta(nombre, null, Modo.LISTA, null, null), consulta));
            return sobre("1", "mensaje", "Eliminado");
        }
        if (script.startsWith("send_email")) {
            // The mails sent are kept as rows of "email" (to, from, subject, message).
            tabla("email").add(cuerpo.isEmpty() ? new JsonObject() : JsonParser.parseString(cuerpo).getAsJsonObject());
        }
        if (script.startsWith("upload") || script.startsWith("send_email")) {
            return sobre("1", "mensaje", "Recibido");
        }
        Ruta r = rutas.get(script);
        if (r == null) {
            return sobre("2", "mensaje", "Servicio desconocido: " + script);
        }
        switch (r.modo) {
            case FIJO:
                return String.valueOf(fijos.get(r.tabla));
            case MONTE:
                return monte(consulta.get("usuario"));
            case CONTAR: {
                JsonObject o = new JsonObject();
                o.addProperty("estado", "1");
                o.addProperty(r.clave, filtrar(r, consulta).size());
                return o.toString();
            }
            case AGRUPAR:
                return envolver(r.clave, agrupar(r, filtrar(r, consulta)));
            case UNO: {
                List<JsonObject> filas = filtrar(r, consulta);
                if (filas.isEmpty()) {
                    return sobre("2", "mensaje", "Usuario o contrase\u00f1a incorrectos");
                }
                JsonObject o = new JsonObject();
                o.addProperty("estado", "1");
                o.add(r.clave, filas.get(0));
                return o.toString();
            }
            default:
                return envolver(r.clave, filtrar(r, consulta));
        }
    }

    /**
     * insertar_muestrav20 and actualizar_muestrav15 both land in "muestra": the verb, a version
     * suffix and _ios/_android are dropped from the script name.
     */
    private String escribir(String script, String cuerpo) {
        String nombre = script.replaceFirst("^(insertar|actualizar)_", "").replaceFirst("(v\\d+|_ios|_android)$", "");
        // insertar_marketplace writes the rows that obtener_markets* read
        nombre = nombre.equals("marketplace") ? "market" : nombre;
        JsonElement fila = cuerpo.isEmpty() ? new JsonObject() : JsonParser.parseString(cuerpo);
        if (!fila.isJsonObject()) {
            return sobre("2", "mensaje", "Se esperaba un objeto JSON");
        }
        JsonObject objeto = fila.getAsJsonObject();
        if (!objeto.has("id" + capital(nombre))) {
            objeto.addProperty("id" + capital(nombre), String.valueOf(tabla(nombre).size() + 1));
        }
        if (script.startsWith("actualizar_")) {
            // An update replaces the stored rows with the same key: "id", or the entity's ...PK.
            for (String campo : objeto.keySet()) {
                if (campo.equals("id") || campo.endsWith("PK")) {
                    tabla(nombre).removeIf(f -> objeto.get(campo).equals(f.get(campo)));
                    break;
                }
            }
        }
        tabla(nombre).add(objeto);
        return sobre("1", "mensaje", "Creado");
    }

    private List<JsonObject> filtrar(Ruta r, Map<String, String> consulta) {
        List<JsonObject> resultado = new ArrayList<>();
        for (JsonObject fila : tabla(r.tabla)) {
            boolean vale = true;
            for (Map.Entry<String, String> p : consulta.entrySet()) {
                if (SIN_FILTRO.contains(p.getKey())) {
                    continue;
                }
                JsonElement valor = fila.get(r.alias.getOrDefault(p.getKey(), p.getKey()));
                if (valor == null || valor.isJsonNull() || !valor.isJsonPrimitive() || !valor.getAsString().equalsIgnoreCase(p.getValue())) {
                    vale = false;
                    break;
                }
            }
            if (vale) {
                resultado.add(fila);
            }
        }
        return resultado;
    }

    /**
     * One row per value of the grouping field: the first row of the group plus the count (as
     * "sesiones" and "count") and its share of all rows as "porcentaje".
     */
    private List<JsonObject> agrupar(Ruta r, List<JsonObject> filas) {
        Map<String, JsonObject> grupos = new LinkedHashMap<>();
        Map<String, Integer> cuentas = new HashMap<>();
        for (JsonObject fila : filas) {
            JsonElement v = fila.get(r.campo);
            String valor = v == null || v.isJsonNull() ? "" : v.getAsString();
            grupos.putIfAbsent(valor, fila.deepCopy());
            cuentas.merge(valor, 1, Integer::sum);
        }
        List<JsonObject> resultado = new ArrayList<>();
        for (Map.Entry<String, JsonObject> g : grupos.entrySet()) {
            JsonObject o = g.getValue();
            int n = cuentas.get(g.getKey());
            o.addProperty(r.salida, g.getKey());
            o.addProperty("sesiones", String.valueOf(n));
            o.addProperty("count", String.valueOf(n));
            o.addProperty("porcentaje", Math.round(n * 1000.0f / filas.size()) / 10.0f);
            resultado.add(o);
        }
        return resultado;
    }

    /** Every written table, restricted to the user's rows, each under its own name. */
    private String monte(String usuario) {
        JsonObject o = new JsonObject();
        int total = 0;
        for (Map.Entry<String, List<JsonObject>> t : tablas.entrySet()) {
            JsonArray filas = new JsonArray();
            for (JsonObject fila : t.getValue()) {
                JsonElement u = fila.get("usuario");
                if (u != null && u.isJsonPrimitive() && u.getAsString().equalsIgnoreCase(usuario)) {
                    filas.add(fila);
                }
            }
            if (filas.size() > 0) {
                o.add(t.getKey(), filas);
                total += filas.size();
            }
        }
        if (total == 0) {
            return sobre("2", "mensaje", "No hay datos para " + usuario);
        }
        o.addProperty("estado", "1");
        return o.toString();
    }

    private static String envolver(String clave, List<JsonObject> filas) {
        if (filas.isEmpty()) {
            return sobre("2", "mensaje", "No hay datos");
        }
        JsonObject o = new JsonObject();
        o.addProperty("estado", "1");
        o.add(clave, new Gson().toJsonTree(filas));
        return o.toString();
    }

    private static String sobre(String estado, String clave, String texto) {
        JsonObject o = new JsonObject();
        o.addProperty("estado", estado);
        o.addProperty(clave, texto);
        return o.toString();
    }

    private static String capital(String s) {
        return s.isEmpty() ? s : s.substring(0, 1).toUpperCase(Locale.ROOT) + s.substring(1);
    }
}
