package zalradex.com.vacuno.util;

/**
 * Módulo (animal o cultivo) con el que trabaja la aplicación.
 * El orden de declaración es fijo: ordinal() coincide con el valor "environment" del manifest
 * (ZalraDexApplication) y con los valores que guarda Singleton.setPreferencesEnvironmentModule.
 */
public enum Environment {
    Suite,      // 0
    Vacuno,     // 1
    Caprino,    // 2
    Ovino,      // 3
    Gallinas,   // 4
    Porcino,    // 5
    Pesca,      // 6
    Caza,       // 7
    Equidos,    // 8
    Citricos,   // 9
    Liquidos,   // 10
    Conejos,    // 11
    Hamster,    // 12
    Crops,      // 13
    Caracoles   // 14
}
