/*
 * Holds permission name strings for the application package as constants, grouped in a nested
 * permission class.
 */
package zalradex.com.vacuno;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest
{
    public static final class permission
    {
        public static final java.lang.String MAPS_RECEIVE = "zalradex.com.biocrops.permission.MAPS_RECEIVE";
        public static final java.lang.String C2D_MESSAGE = "zalradex.com.biocrops.permission.C2D_MESSAGE";
    }
 }
