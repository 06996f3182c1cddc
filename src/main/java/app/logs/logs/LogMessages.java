/*
 * Writes fixed tag and message pairs to the Android system log through android.util.Log. Each
 * method emits its own batch of entries in source order, with the priority (verbose, debug, info
 * or error) fixed per call. The methods take no arguments, return nothing and read or write none
 * of the fields, so they can be called in any order and any number of times, and every call
 * repeats the same entries. Static methods run without an object, instance methods need one, and
 * private ones can be reached only from inside this class.
 */
package app.logs.logs;

import android.util.Log;

/**
 * Declares no constructor, so only the implicit no-argument one exists, and new LogMessages()
 * yields an object whose instance fields hold default values.
 */
public class LogMessages {
    /**
     * Static fields are one shared slot per class, seen by every instance and every static method;
     * with no initializers they start at zero, false or the zero char until some code assigns
     * them.
     */
    private static char sampleChar;
    protected static float sampleFloat;
    protected static int sampleInt;
    private static short sampleShort;
    protected static double sampleDouble;
    /**
     * Public, static and not final, so any class can overwrite this flag, and the new value is
     * what every other reader then sees.
     */
    public static boolean sampleFlag;
    private static short otherShort;
    private static int otherInt;
    private static double otherDouble;
    public static float otherFloat;
    protected static char otherChar;
    private static boolean otherFlag;
    protected static char thirdChar;
    /**
     * Instance fields exist separately in each object, and each starts at 0, 0L, 0.0, false or the
     * zero char because nothing in the class sets them.
     */
    public byte secondByte;
    public long instanceLong;
    public byte thirdByte;
    protected char secondChar;
    protected double instanceDouble;
    protected long secondLong;
    private boolean instanceFlag;
    protected int instanceInt;
    protected int secondInt;
    public short secondShort;
    public byte instanceByte;
    private char instanceChar;
    protected short instanceShort;
    protected long thirdLong;

    /**
     * Private and static, so only code in this class can call it, and no object is needed; its
     * eight calls run top to bottom, so the entries reach the log in that order unless another
     * thread logs between them.
     */
    private static void logBatchOne() {
        // Log.e takes the tag first and the message second and returns a byte count that is
        // discarded here; no isLoggable check guards the call, so it is made every time the method
        // runs.
        Log.e("EFHrFJgYKCQJTvZiO", "SbNjffvHDPTUJrXtc");
        Log.v("gIueOMIJ", "ObyJvMJJkKMQEHktIhmKfPyUWQXqqhZwDEiskGEih");
        Log.v("AavAixJOEuiHIAQAAWaFQroxoeRxNWhdOUJCmOzb", "QBEm");
        Log.e("YOarqcnVdxfc", "AeGEWybpHDkeGWFAXcdSdBffEaCgTaEEO");
        Log.v("CuAsVSyvHAOJxt", "UeNOEbzBmCIEFAHpHRcRRRBKyXIECMEB");
        // Log.d writes at DEBUG, which ranks above VERBOSE (Log.v) and below INFO (Log.i), so a
        // logcat filter at INFO hides this entry but still shows the Log.e lines.
        Log.d("YbKXpKPZAcqhDgEJXuixRBJUkMspHJidcGFGtvCEm", "MGgQIrlCgrHwvSBQqSQBOAfzsenHwuCIyBGIB");
        Log.d("PGFBEMTCvMLwCJGuQXcjNemtjRpc", "IJZA");
        Log.v("GUyRGxDBSrGVyFRoEmsGlntqYgVPDAMUNYiHXkwpg", "eKRANFKvPJJpAIGBeWjdrGmDrsKARx");
    }

    /**
     * Protected static, so it can be called without an object from subclasses and from classes in
     * app.logs.logs; it writes one verbose, one error and one info entry.
     */
    protected static void logBatchTwo() {
        Log.v("ICAmJYYVONw", "eConbFbcxEZqKMDJqMsQwiutLKLPGxGbjUndwRzvf");
        Log.e("VfqCwfYaMxotgLbEGhyHZDfUHUUVmNlo", "FeVbgChBI");
        Log.i("IoxxKnGNRBTekELaICylwuIYgEBNkfYVQOkhtuxDA", "RxBqwGuSUyZEsEmBMMOyU");
    }

    /**
     * Needs a LogMessages object even though the body reads no instance state, and the single INFO
     * entry is the same on every call.
     */
    protected void logBatchThree() {
        Log.i("MHhkhuRJeGB", "BEJjDCuNCCczEGPyGrIEHGMAbmFvnueYSGCBaTJiH");
    }

    /**
     * The level is fixed by which Log method each line calls, not by a parameter, so changing an
     * entry's priority means changing the call itself, for example Log.e to Log.i.
     */
    protected static void logBatchFour() {
        Log.e("PAXYTGmkCSJEWGKZvrDnuCLyBiPHtb", "FmZdHAOUBvnfsiJQBwPyIOsJPjLxBZDGBds");
        Log.e("AHENFKhiSASkQDAGBVKIxjNxDeIZwFyxwjzkxkVFo", "LaUBleGVGFopfRPLQkABCQbhQysEuABEcoCVdDDvB");
        Log.i("YUjuCDQUSpAorEGIVeRWyuMIsCIEwapABmrZrDoeU", "BICmMrpyL");
        Log.v("IYiJUMBtDEfANycmnSbCFJrDhllrWbTZT", "NGLGESjDcWFtBB");
        Log.e("BCLZYEAhHjBSuUDIYINplbrLUkeIZXHAAh", "hYlDEFIArAD");
        Log.d("veLDTlDJPgzUuaBrAtyHdtHENJhdr", "FymTpSODYhtUOFNkBoDsJEtDeCVNsoXSYBfCFEuuw");
        Log.v("cmAnsUatFPGBCIHIBbPTkRTczHECcwmJlH", "gFAIcHtGPDEypklMfJBIEgnDdOaVRfHKHpxKu");
    }

    /**
     * Private instance method, callable only from other instance code of this class.
     */
    private void logBatchFive() {
        Log.i("gXoNDVJESRCOYFfAIPovEOgBGXtKfSJ", "EIyaGGBUqkXREQNArcQHbUfJCVGGPNhaQPCTpdCPx");
        Log.i("hLfrXKXySncZGznOBDcEBHTGpKKzpqnKVLDnQJghC", "wlJ");
        Log.v("XaRQWgOFNSzCpSihH", "OUsBFuopsWXmHBeOfrJfcGbYENVVLmoeEBoSjCDJG");
    }

    /**
     * Public static, so any class can call LogMessages.logBatchSix() directly; logcat can filter
     * on the one-letter tag like any longer tag.
     */
    public static void logBatchSix() {
        Log.d("S", "AnbMwVhHaDpA");
    }

    /**
     * Writes one INFO and one VERBOSE entry, so a logcat filter at DEBUG shows only the first.
     */
    protected static void logBatchSeven() {
        Log.i("OzUZzNEzpZJoJCtFCIlctMHAkbra", "wDnctrZFxEeJhjSwfEipaBLoQsAPIAgOGxCTyrkUU");
        Log.v("JSAgyEagkJExCaVrDAaLGmswVQQMuRGE", "RSnFCrOoJNYMFITuqHztAbuOxJlryFFCHGBFep");
    }

    protected void logBatchEight() {
        Log.v("MKDpEIIuGoJGYgwoKMUMCptWAEsM", "KTQPTHVSFFiHVxfQBMIeiKdqLGIoUIsIsMySnwUYS");
    }

    /**
     * Of its eight entries, four are errors, on the second, third, fifth and sixth calls, so a
     * filter at ERROR shows exactly 4 of 8.
     */
    protected static void logBatchNine() {
        Log.d("iF", "QJQeGI");
        Log.e("rPJHpcneJbYatcErdcaAeqKERzpHsJWaDHuXjgEjF", "eAPJUZpAFAChphSgnRZfkOYB");
        Log.e("Exz", "WIxJVqZTjAITSaHpOOvcWHWdWxzVGAfZNzZXjybGW");
        Log.v("oouCUIIXIBwYiWFopTAFQcOJGGAINirDpDEyHXFCy", "FZajJiudFzYVeoqtnzYJrUd");
        Log.e("mzBsWZIBvIrIsRybzHMAPEV", "lYeRtgxXqJHEAhVesvfrnMiJpUkngPJsEHtqHHSqs");
        Log.e("ylupJKYQHITdWbjHzvsHolheaayHROGinbHYEdfZj", "qaEWPtfgfzyEBNCwvSJAGYKAKWzpBkvWbaLKopDJa");
        Log.v("AiCBxhFcNBXSvFXIEJIVCeXGH", "EwMALEFzDNeuUdQYzVHxafGZHKjvJkB");
        Log.v("hbGsKCjPXgOfsmSXgCEIJGUADjGWlBnBMFMIBCgaJ", "FVGDbZqJuFHbsyis");
    }

    /**
     * Public instance method; it writes a DEBUG entry followed by an INFO entry.
     */
    public void logBatchTen() {
        Log.d("INV", "pqbwPDRFFTYITBrKboGja");
        Log.i("GDzctDJahmbMxClmlYSMenMDKeLsDBKonhhnAFPG", "GIFxGUuhQYoFPEEkWmQkdFRFEAPEJTCBxIGWaBxHR");
    }

    /**
     * Six entries, four at INFO and two at DEBUG, so a filter at INFO keeps 4 of the 6.
     */
    public void logBatchEleven() {
        Log.d("jERFTFagKDuaALS", "LUJEhJXPVGbx");
        Log.i("OGzxvOBErFHwOjOSFVLKMTrMkmIsl", "CciLXfuFcCFTTvNntGMQPtoIHHdmAxcRJoiTBydBD");
        // Both tag and message are single characters, and Log passes them through unchanged.
        Log.i("XCbCZC", "X");
        Log.d("NPGIwUbmHhuAtVdvGDz", "FYqzvdwLLkcsDVNzvm");
        Log.i("zGiYHcRiAiYHPbyOtzUxZEMDFJXDpjEHvJWyJd", "WvAaWIuMeJCJclCy");
        Log.i("cPBCAeuwLqdECWHlpenTFwAzHB", "LQlxqoFTzNyzFesBlptFcJETgEHJjtIOBVbRFJnIC");
    }

    private void logBatchTwelve() {
        Log.d("jXgnaebePXzJctpoQIQzhjJSwNbfANUEuEGZFDkJ", "GEkAHQkWDwBA");
    }

    /**
     * Public static; it writes two INFO entries and then two ERROR entries.
     */
    public static void logBatchThirteen() {
        Log.i("ILKKhKrCiAHsCFJXzbtzdtEIeJIgACEgAepHGIaMD", "kvqEvqmIlHPDBqeIoDCEn");
        Log.i("QzmqtOYtkXDMhNlZAsIQRUVTZKsM", "RPaJJHFeWkmaf");
        Log.e("r", "jcqbNuvzmBmHTxGIayEnZFBBAAvlOzQAEZnE");
        Log.e("wrRL", "fIyfHWirEEcxVcVEAxwK");
    }

    /**
     * Eight entries at all four levels; a filter at ERROR keeps 2 of 8, the first and third.
     */
    public void logBatchFourteen() {
        Log.e("WohexmJySkwsAWGTaKbwJ", "QDMGEETAEBcHKVTWQlqkhRaJGeXgaMihEJAQCEJHu");
        Log.d("QGdqsvPDZUecvOEIGdoUfKdgsYCBH", "NngRSEkrBnrXbDxrFIHwZiEWHXuEPVfz");
        Log.e("FmfMSEjGfOzxkIpDyEQIvHOHTIjBQJCTwAjZQMrVa", "cFIQbDThsemtcvSQgByzSkvabKBInECgjobrfBppc");
        Log.v("pqsqRaPxeEJVBCBQoFIbOiDzIyrCpfrkqRDc", "tHhMEoueVwXjDZXDXTzSxswlBDEnWnIeZVOnsENJx");
        Log.d("CZEeJszSaSDAHpElnGCSzboDJcClZzLnlYcCzGGbi", "FKmaocKlaCuJHDzKZUGCGXEEHiwEEjITIGIDyXQqG");
        Log.d("BKnStyeFEPwEDkZCSCvvbHtwwzxRerbvoQEgel", "lSQBvPKuKuoKJYGGKwZcNIexaKDNAuwf");
        Log.v("Pjq", "FQKzHfMACpeZwkDsGZcZEJBtIVimlCoYeiqtYHqip");
        Log.v("GCyYrGvWhDVwIWXNOhoUy", "GBLshaNFxVHQCkNyBjChZrLNGwUjEWXRBaCTvEIwT");
    }

    /**
     * Nine entries: 5 INFO, 2 DEBUG and 2 ERROR, so a filter at INFO shows 7 and one at ERROR
     * shows 2.
     */
    public void logBatchFifteen() {
        Log.i("QSDFeDMZXrAJxWhKeCeIpaUDDJtVqHqORBaRnIfcF", "meezrdRqcpGZpmSNJmwusLnDD");
        Log.i("teguvoRDaRAxjJWjcCmHSBDsdEAya", "ZfiYASBICz");
        Log.d("HHrJVmIQfidVBobqSKBsTCLZD", "CfECEmtLGhyiNySIlLOh");
        Log.i("k", "nQsGfsIiWQixsXewfQglZOKBCcUPZSFWKJ");
        Log.e("CvMQatUJlZJGnwDFbmiaMiTGmUUZNHMEmGNCeGsFv", "xwMPnbEqZfGHjXXvIIdiQicnaFjHjuhrrSserVfpA");
        Log.i("AwuuDOuIhACrdnfNCQylDfQYWbAHFOnqzQJHHktzA", "EIEDkHUFyaapSwPHdYNKdceJysggpIUSALfJBWICl");
        Log.d("EpvXJySv", "iZvLvPtpvsCJBGOHkDnEUlteCKgqrfauZRNtDm");
        Log.e("OgLcLIrWJRJhEFzdqABlZyDHFMwNTcDfPw", "KoBYMHBNxiEOCHZKnAuFDWwPMBjwVkuRbrfwFnhMc");
        Log.i("RgkVql", "ZupSGjzXaXCRHWLLQuCfoClagKxJJxSjvTnDONbqS");
    }

    /**
     * Private instance method that writes a VERBOSE entry followed by an ERROR entry.
     */
    private void logBatchSixteen() {
        Log.v("tbQNhSLiJbNDtGDDPNsiJuPHUKCuOtfEMJk", "eJEFeQcPGBTsupEzAkuAEhFnxGBnHsnhTWq");
        Log.e("dTQIbDyiEOHCH", "OzGkCoQ");
    }

    /**
     * Six entries ending in two ERROR calls apart from the fourth; a filter at ERROR shows 2 of
     * the 6.
     */
    public static void logBatchSeventeen() {
        Log.i("FaNiXGWZTeTwPWuqgXECBy", "pFayGcuEJqAXmaOKQJWSADmcHAroJtu");
        Log.v("HrAyHSPtnFZsweJwBpxQUQsFAizZFVufPZubgY", "DxSJGGKGhKPAJLiIqBhvnlrHEoUmTfEbFHhb");
        Log.d("DpavSJyjtqbczEDHZVGsBAsPYHzNBJkZqfJnEFJT", "n");
        Log.e("p", "IatPGFyMEiyJrlZOByHazZiZHhBFAFvDpbeYohXsV");
        Log.i("pzxWQUSg", "fHjEQCmGIIFWWoDNcdlHIbePQaDTBlioEXlWnZNGM");
        Log.e("yFYBZ", "SDBEAMxFjAEGEuLQdqHxGCPDwVeDfCTcmAaeiDXGQ");
    }

    /**
     * Five entries, with two at INFO, two at VERBOSE and one at DEBUG.
     */
    public void logBatchEighteen() {
        Log.i("NQbTiGdgxZIPzcCphufphOawYZRDZGAtODFc", "jdUDUDUxAUbrCMiTJfDyAuBCRrQEQsFvWZzAwvrN");
        Log.v("wFjMMTfUGFdaHzraBAQQBmjB", "CDjQFAHuHZIKuWCyvHLowYIRqBAaieggYsF");
        Log.i("QGyItIccHkHLhJFlDJPNnLroJzmIFBCM", "DBGYgGdofIEJPJBNImFMGiOqgBvpHkGLkdQWfJqqF");
        Log.d("BjqAKufDTGQJCtelQBJAEATlZb", "JZtBbSVVFHYxursBQdrfsm");
        Log.v("SNXPStKpARvDxvXhAfJojBITDVJVwNNFfLuaMHIeS", "hmEupOoqdJdxHJfBHe");
    }

    /**
     * All eight calls are Log.v or Log.d, so a logcat filter at INFO or stricter hides every entry
     * this method writes.
     */
    public static void logBatchNineteen() {
        Log.v("WovYdHCQnoYgHUZDEfUtFtwSajxHDPHcCjCEFoKld", "kbjRdtcGUkWQCNxD");
        Log.v("mnzFAJZXpSzygOlrHKZKHZobZidnOTDDzJcX", "HCMj");
        Log.d("AocyTj", "jAkPAwWAJPuVrIFnNPfVVJZccIHJBbITJBbJBvRkA");
        Log.v("sOXOQzqdcIgrZlSoFpGxRBhkyJxnFiADODTLUBIbd", "mhsoCTeKUDhQhIsvgBIqNplSXDaArYDFSNHP");
        Log.v("CbBziZoDdBD", "xOrVHQZLGOybbVIhJNdE");
        Log.v("eOFnJNEslHSiwHgztRIGAGRLFnIAHNHghCT", "zRWGehvEwOyxuwedxFuZasBItwOkLygvuRTrIEDCC");
        Log.d("DjxxwKLMVJVreWNJZobEIhYHIjaGmPdARpxQDuJdA", "rnDKX");
        Log.d("IAtJLdWGHAJsqFgaVNkNCQZDksCBBnFGspHjAwxpX", "sGabkSMFJLEcRkrfJDJTVwPErQyiuihIBFG");
    }

    /**
     * Two errors around one DEBUG entry; a filter at INFO shows 2 of the 3.
     */
    protected static void logBatchTwenty() {
        Log.e("jLRAFCECtIFWhAozTBhObnEImYfqCXJoGQIuxKHrB", "CgQHIokJpPJWvwGjbztC");
        Log.d("PRnBoOkxlo", "u");
        Log.e("AlGTmTBGBjh", "NCxcrlFaQTzqakALrEyuVRUzApPBXW");
    }

    /**
     * Six entries that cycle through all four levels, two of them errors.
     */
    public void logBatchTwentyOne() {
        Log.v("BlPBHKpMjtzHWA", "bnYpJkLHhC");
        Log.e("YEIqNmpFs", "ajAhUJEPBEDunHseIBnIKg");
        Log.d("tuuvVtzQNv", "dPPQcQjEJaTMKG");
        Log.i("mwXJsVFEsoHplMSLjmDOyTCJFSSRLJmKyvXSQbOlC", "XMGYIphFVbVCaHI");
        Log.v("GHxgFQtffHYqAFChHPnsuhu", "PHTBizaALCFkBrTYeAsEjLfHWQcKMPZBNDHrWdnFC");
        Log.e("iAEKxwUmyLbBBhATAkieBDPRExIPpPNBYHaeOyvns", "cxAGR");
    }

    /**
     * Writes INFO, then ERROR, then DEBUG.
     */
    public void logBatchTwentyTwo() {
        Log.i("JisPfHdOIDSLPtOnhCsoJrSqIlPGFzYuzcWshAGLh", "TBDBHINDMerbrDroCNytAcHBrVXHC");
        Log.e("eLctzaHCimQyGLCwSudrdIhmDIIgv", "tPkBBmuArDFpMzLKdBzjNFGJDDKQzdulaqdcpsmZl");
        Log.d("MwAJGQWtNUdSknWZTbCaKEznuvcgHLuQyYTmUbLmG", "FlgsjGapLhIbHeEsQCAGEnJ");
    }

    /**
     * Private instance method; it writes INFO, ERROR and VERBOSE entries in that order.
     */
    private void logBatchTwentyThree() {
        Log.i("hRuicuDUDsYTEgIpBUIghNLrMDlNLsvGBTMAjEOKF", "UJHcIvWHBJdcykJjpIrNZDFKbUgRAqCBGwBaYUfHC");
        Log.e("nnJnukqkvaB", "LnakgJKwuznGDefxGRodeUShpzouZyRDxJvAkuyOT");
        Log.v("aBWGgOf", "wcAaUpTzBNcyF");
    }

    /**
     * Single VERBOSE entry, the lowest priority, so it is the first entry hidden when the filter
     * is raised.
     */
    protected void logBatchTwentyFour() {
        Log.v("WUygtWPIEakEuyzpCWIIjPDuMEcEFcnJVHcAYEQZs", "BUeqldIRByZHNdxetwFuLAEjaEpdplTMDGuhQEIGR");
    }

    /**
     * The longest batch at nine entries: 4 INFO, 4 VERBOSE and 1 DEBUG, so a filter at INFO shows
     * 4 of 9, and none is an error.
     */
    protected static void logBatchTwentyFive() {
        Log.v("BgsrbobIaVlYoNEMGJtusJFAKxMDHVBwZSuaeECBs", "IEFBVxjgMFqrVrVuJUsCedkaXfFdHWpaCFwptyFzb");
        Log.v("PUEyBUCKeVdWLLkfEgcsycBdKlDrZEnIAlfJFmkAN", "DgBDPEjdFZDCqZDFxQAeXFGbBzHHRDuUHHIFeOA");
        Log.d("TdyAFTHQWlDtzABYUiOCHDIRxjsCIRjlljFGNIYiD", "kibxlenhOlGGiaqISoGyBGgisADvyFlLgKGwAiEtN");
        Log.i("IcEGJBsmIlXxI", "GtEFvgAEHxSAZBgDJEresHJnpcNymztvBjN");
        Log.i("asNphSIUZECpGusDlJoAREvZHpDLaFyW", "tMUKGlbonayGGHEzHHDWDEDNAYzTSAxBXEZokeHmg");
        Log.v("AFAymBOtuLeJBomloGkAvPGQVETFHBuifDfIgNwUH", "MQDFQwYCyLnjmAkkBkCYqtafBSRTkCFhRFIeyJElW");
        Log.i("qJpWDDrIFQQmHWtCIAzNBbPFDJfG", "JjItAmGxWt");
        Log.v("eEVFjllMBjHq", "Qf");
        Log.i("HPDHHcVDvGKuSngFwqWqKJibkozgXOpEWhJtkmxnB", "oPAnEFjLLdHJNkqWftOrHiGjDUdLGDZNXgBwqPsGF");
    }

    /**
     * All three entries are Log.d, so one filter level decides whether the whole batch shows.
     */
    public static void logBatchTwentySix() {
        Log.d("gPEJnNsBDSJbpFpnjzeDUemRvDBNCZKoRJLDtpZfS", "cXwnBBSiDYFBlJxRwMuNZTHNCTPYYAJTVVppVBzCX");
        Log.d("elgJPDmgDqjMzrXTzTOCkojLSoGoa", "GCWELwRtxJGxZSYnGaRiGecDK");
        Log.d("Cnc", "iiJCpAGIuHNnCRzVCwDuHIBDvGsXJuEFCHpCoC");
    }

    /**
     * Six entries, three at VERBOSE and three at DEBUG; the single-character tag and short
     * messages are passed through as they are.
     */
    public void logBatchTwentySeven() {
        Log.v("ZcSiFJHsmmWJVRNvREFFfHQwmMWUzHmjEgcPLEWYT", "AqoFToJVAzDkzGRBDTJGJGhCBlhenaZuxOrTWaF");
        Log.v("OsHNXTTxdgIjuFAOHpBzkitEtkVFZIEIHpEZGZZdC", "JXgFplqfZYoMJBDjHkQcSmtVHqyANFPFgfFBYBzVh");
        Log.d("HxgKtSumHxMbJwHjXHpqJibyVaEnumn", "MSRWpImQcdKxkAEQNJWqvJHUIV");
        Log.v("C", "EP");
        Log.d("ikGEuHDBiCrHFOJTGVfyNceJVDDqspmNhaJIExQec", "A");
        Log.d("IlUELWRpmBTabrAa", "zpih");
    }

    /**
     * Private instance method writing one INFO and one VERBOSE entry.
     */
    private void logBatchTwentyEight() {
        Log.i("lrdXbLJzbsiGHJgHqCfUkbUfzHDisGJJaQfoKoJWO", "vHkRLfYyjRsuWcIXYXrUKegFewOwoHaBFfgHDFk");
        Log.v("FQRHVJqVkAnIQrvEJjZpzmczDsaOJIAGiDZLswhTW", "FCxhlC");
    }

    /**
     * Eight entries, the last two at ERROR, so they are written after the six lower-priority
     * lines.
     */
    private void logBatchTwentyNine() {
        Log.v("FDwXJVGCDDBuqXHlDnBJVIydffqMNaHkphHTPTgEg", "ZMFaFdGDBgXm");
        Log.d("jfrsqQWEJACrAMzJNOxfAjVLxuFKDGvJynBNaeiir", "FqgGgAqHDAsJCKDmPbhAPAlUYcrgDDzOTOmSkhATJ");
        Log.i("szy", "SEfSYBHrwImoIjPnLXiQeBvpUEcIPwKmjgQwOajTt");
        Log.i("TWQADFBH", "XjssHLDBbEaDpMFcxyqCcrhzmrlDGFKOUwbCCmrl");
        Log.d("NdDfXDJNBWsYBFxzFa", "GAyMmTJuGIIFDCRsRoucf");
        Log.v("DDDFvHyGDJsoXYYaqJUlJFrCHOWnCNYADAifYGdiI", "DPUFBJjRzgNNzFmjfuHjgMINJojbFQWZFyhBkTSAX");
        Log.e("lCJHFGPsIjGqNIhFjKWEicAFdIymTBAAcLgycl", "rDCAUQ");
        Log.e("DApJJGZEBHieGHUeC", "koBEZZZHt");
    }

    /**
     * Seven entries, three of them DEBUG, two INFO and two VERBOSE, with no errors.
     */
    protected void logBatchThirty() {
        Log.i("CCYEIToEDrhofNfZIQaJwWfBg", "OEAuGtefvBOKGGr");
        Log.v("jIfWAFOakLMwFunSbGUqLhpovRkrtsJytEIsKNkFi", "HXwYFkRuIAIjpbKHdffSVVRRVHqy");
        Log.i("uMVqTw", "diaCDHAJGkBlFCtkMCHGkOAHCAziHICiLKIeQTT");
        Log.v("XCNPGBRPdDIHvdnjTBDhEDW", "YIMeHjrrsgZVHIGdBSIhwCcfpgxIfCNlTZaHuDchs");
        Log.d("BcmiFsidcKZoGBvPHXCpAfMltcAJTXoxqDREuVucN", "CSgIAZfCAJUmJMnNqADolpvZAWjyzWHxIhLBGovUb");
        Log.d("JWGYJGoGC", "AOsvz");
        Log.d("cGhiLzDCFnBEIDmD", "pDJqSGOmysOgSJHzmEgBELIksiXqDDFanG");
    }

    /**
     * Public static; five entries, two DEBUG, two VERBOSE and one INFO.
     */
    public static void logBatchThirtyOne() {
        Log.d("y", "Jp");
        Log.v("pzEymvcFMUEayEEIJIYuNMmIBOkcyFXM", "YzQhqFAv");
        Log.d("wFTRahuvAYDzJleQcRfATJVmakIIcXhMSrFqX", "IIdVVlPSCDlrIEFlCNvBHMvEBCBttFWCpBabAGIHE");
        Log.i("fDCHmQyzAdXFDaFsIMInmLIiGOPuuGsBYYTIuyIjF", "hulUeHdEwCcfeBzHprcJRvEOGDxoeZJhPtEiEYS");
        Log.v("GkBFpFsIpBjfKMEEEudJZCBH", "cipiaWpqvQFBnIBowkJiVEJDXnjfesAsttvJifKPn");
    }

    /**
     * Six entries, with one ERROR on the second call.
     */
    protected static void logBatchThirtyTwo() {
        Log.d("QSkKfXQnfQHFIEA", "eHhGvEvdEllQuDEbycFyCcptUBoPUmVmEBfFQGrSB");
        Log.e("oIvJeNLCII", "tpagCHEDeqKBmIvHOWLGVxZAerbEgtSOUBUvJGkbU");
        Log.v("HraaVXXiOHLQIGdWQCceIXNaUwBL", "BhUlsTJFycIHjdRJFAPSF");
        Log.i("zQZEyJcnDyDHABmDARwBnHNLCyRlSUEkoF", "EisRPcZVwJgdzGDxoIrkhmmfVHVJxBp");
        Log.i("TIIJdEBIGeBSGBJhOmDNHFFWDXYhEAiadCBibEtW", "mYKnj");
        Log.d("fDdBKSDQAEFXOHXXFDCLGjRpjDFHGsEDYigSjFopM", "tVOCICFPFElDICIpBB");
    }

    /**
     * Writes one ERROR, one VERBOSE and one INFO entry.
     */
    protected static void logBatchThirtyThree() {
        Log.e("vakZXiYmIOLFALJBsLoYNOTHJQl", "iQAyHagMUUJJFhzLXFrDQJfbGybaCBQHpGOeGbasC");
        Log.v("ujhEuNKBmqBBCFPJLWwrvCHdSEiepqTxWyRrHxzEe", "xXJzo");
        Log.i("MlwfsbSZBkChSSIQdDGApopbXBogDZzKUn", "BBGzEvkDJm");
    }

    /**
     * Instance method with a single INFO entry.
     */
    protected void logBatchThirtyFour() {
        Log.i("QIZWmzIUHUYQfRCWS", "ssEZcZhBGtoHCFlFvTeLFOzHMQiXGQlwDyO");
    }

    /**
     * Private static; two ERROR entries come before one INFO entry.
     */
    private static void logBatchThirtyFive() {
        Log.e("hoLeKVEBklSEGGGcNToZSAw", "qnTWew");
        Log.e("IlvkiSgYkCYjYEDFkgEDkjfAyjEECBJ", "WVlnxjyNcAtAgVFhCDnbpQSZdVzkIKqvFRWzzGPVT");
        Log.i("MvvFmWNvAAoKEfCFHBGGFGQBpCQnVeMIAhCFjisDI", "MxDAQFTDGlmLdiWACAJbwHvJAZdYllhRKaGJICCeu");
    }

    /**
     * Empty body, so calling it has no effect.
     */
    private void doNothing() {}

    /**
     * Static counterpart with an empty body.
     */
    private static void doNothingStatic() {}

    /**
     * Empty body.
     */
    private void skip() {}

    /**
     * Public empty method; any caller can invoke it without changing state or writing to the log.
     */
    public void noOp() {}
}
