/*
 * Writes fixed tag and message pairs to the Android system log through android.util.Log, at debug
 * level in a private method and at error, debug and verbose levels in a public one. Neither method
 * reads or changes any of the class's fields, so calls share no state and need no order.
 */
package app.diagnostics.logging;

import android.util.Log;

public class DiagnosticLogger {


    private static int sharedInt;
    private static char sharedChar;
    protected static char protectedChar;


    public byte firstByte;
    public byte secondByte;

    public byte thirdByte;
    private static byte sharedByte;

    public double doubleValue;
    private float firstFloat;
    private float secondFloat;
    protected float protectedFloat;


    private boolean privateFlagValue;
    public boolean firstFlag;
    public boolean secondFlag;
    protected static boolean protectedFlag;
    public static boolean sharedFlag;
    private static boolean privateFlag;

    public char charValue;
    private static char secondarySharedChar;

    private static short secondarySharedShort;
    private static short tertiarySharedShort;

    public float publicFloat;
    private static float sharedFloat;
    private static float secondarySharedFloat;
    public static short sharedShort;

    public long longValue;
    protected long protectedLongValue;
    public static long sharedLong;
    protected static long protectedLong;


    /**
     * Both tag and message are constant literals, so every call writes the same single debug
     * entry.
     */
    private void logTrace()
    {
        Log.d("zJvoFzdFIJObIiqHhI", "bAcwCdMbateNmRykxdvgeyDQHpRZWHNdGAgMLGygH");
    }

    /**
     * Writes three entries in a fixed order, error then debug then verbose, so a log view limited
     * to error level shows only the first.
     */
    public void logDiagnostics()
    {
        Log.e("laCMLEuyWSAkTJfDOijACzIovCWxvLHBHJdq", "SOGIo");
        Log.d("ZHOgbDGEDGAsFGiiHXNdMuGENODIrJDXZoHzdpBnm",
                "lHjWgVEuFYWZJmAGHjdJcbnJnHgmEkfHeXRgTRxFL");
        Log.v("RHhHmGmgWUKMbFkenmkNviaoqIDXHQHmCWUBIoT",
                "YWuvoRTQvVbSQImjWFRHAeSIZJsOElwYSDy");
    }
}
