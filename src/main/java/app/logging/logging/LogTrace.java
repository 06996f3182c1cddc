/*
 * Writes fixed tag and message pairs to the Android system log through android.util.Log, and
 * declares a set of primitive fields, some static and shared by the class and some held per
 * instance. Each method runs its log calls top to bottom and returns nothing, takes no arguments
 * and touches no field, so the system log is the only state the methods affect. No method calls
 * another, so they can be called in any order and any number of times; the methods with empty
 * bodies return at once.
 */
package app.logging.logging;

import android.util.Log;

// Holds fields that are never read and methods that only write fixed messages to the log.
public class LogTrace {
    /**
     * Protected, so subclasses and classes in this package can see it; like every instance field
     * here it starts at its type's default, 0 for this long, in each new object.
     */
    protected long deadline;
    /**
     * Static fields hold one value for the whole loaded class, shared by every instance, and start
     * at their type's default, 0 here.
     */
    private static long timestamp;
    private float weight;
    public short priority;
    public long counter;
    private int bufferSize;
    /**
     * Starts false; no method here checks it, so the Log.v calls below run whatever value it
     * holds.
     */
    public static boolean verbose;
    public short batchSize;
    public long lastSeen;
    private static int sequence;
    public static byte level;
    private float gain;
    protected static double ratio;
    private float threshold;
    public double bias;
    public short port;
    protected char prefix;
    protected static char marker;
    private static char separator;
    protected static float gradient;
    public short pollInterval;
    public static byte mask;
    /**
     * A plain static int, so increments from several threads without a lock can be lost; it starts
     * at 0.
     */
    public static int logCounter;
    public long startTime;
    private static float scale;
    private int window;
    /**
     * Starts false and, being public and static, any class can change it for all instances at
     * once.
     */
    public static boolean debugMode;
    private int retryCount;
    public static boolean active;

    /**
     * Writes one error entry and then one debug entry; the int that each Log call returns is
     * discarded.
     */
    private void logRetry() {
        Log.e("xCChxLIRhMLnVZvfF", "pUDeJvauVEZXgZIrCSCtTIBvXDJWqXILeHTuNXkwV");
        Log.d("ubAWqKRwFLcGHXyHavCzrERwAiPxRuXgUqOSRTEyr", "cBkRyNCUFU");
    }
    /**
     * Static, so it can be called as LogTrace.logHealth() without creating an object; its three
     * entries go out at debug, verbose and error level in that order.
     */
    public static void logHealth() {
        Log.d("AuOIovCJzmsvsNTVsPGtzpEaymaHGyuWPDEqHMLhN", "HFoJFBuyhDFjQLtGaxAfGAwACaoqRUZUNPgCCwdHO");
        Log.v("LSfRDOXGKgeMBILFNEwGaTCFJOkfi", "SdFfxbEVfvtPPAYQyIvJKIfDcetKGlDCQWHaCHQoe");
        Log.e("G", "QiBLzYgvdI");
    }
    /**
     * Writes nine separate entries; no lock is held, so entries from other threads can land
     * between them in the log.
     */
    public void logDetails() {
        Log.d("GdSClbEElgJwSqYHPzeRPNpebDPJHXME", "pPFnBKTAGjMUFARrEFQNpbNFoDvNBNEeMEOEaSQyR");
        Log.e("BZMcoBiziQETDeEGRgRnRAxhyzGRQEMFvRsnkDeqA", "hJCInhQk");
        Log.v("GGIwBMlznHvWWoDKhBWehlmuYjpUEBqtaFXhOZWOA", "HECJnZhVCbJYIPWVXbJUYHIEIkrKMVChCloBlWeeZ");
        Log.d("HILdGuwlGG", "gAiVSVCeTfJWSFYuIOuaQjxurQDRS");
        Log.i("EDZywHkEYvTgAjFoBMVCPPCjmZ", "CzmFoNZnjpFEbjVLqUCJQeUocCduVgpbImrGFxNkA");
        Log.e("mpBEIbGext", "kJBbAqHocmmCAsjcBSnafFqnDKw");
        Log.e("hpTz", "dHUvuwxBYUIhIyHAVSnQFwGKbZqRIEmygoKWxwlhO");
        Log.i("XRLYHlmCI", "gobPHCXvWXJbcByAExxOseaBMnfJvbExc");
        Log.i("UjXAIBPFcRHbDQQrPlGIVhxUpLGNSKztwBBR", "zOtXGvELFGZmQvQCoVdjTWbDROCUJKvfGWU");
    }
    /**
     * Protected and static, so subclasses and same-package classes can call it without an
     * instance; it writes eight entries at verbose, error, info and debug level.
     */
    protected static void logRelease() {
        Log.v("ywHumuDEGnLJRDyeiTOlV", "LlAXGKlxCVjF");
        Log.e("YRitCJsCjlHpuGeQDmGYxaZGxBHbL", "AHTFCwVTGTfOUwJFFEELMDsijMCTBTi");
        Log.i("HbFvDcCywfsITGCjDxwFLEHYIjpREtAtJMFBIEmRy", "CLqJMWumODyuDCjDuqZIPBuLyETULwCjBJgAUMKpX");
        Log.d("NrnHrBDFaCRXGZACdbJelwsvDxgHjAzFHHFHxFQDA", "tYBwUIXt");
        Log.d("aSimIAKbBBtxNJECKLYFQpdg", "EKVAdHFiftEBHgEhHMEasBGDBOYXGtgAENBBwCQMv");
        Log.d("gunZjZIIOYtAPHfSDlA", "gaqKADZAtWLFyUfsJzIoQLGKBMyzBEzICnGSBixbH");
        Log.v("ddZkhzRRTQtVJAhTIdAJFAglQAxFtjFokDVnYKRXx", "nbmQEBSSCIGzuNGKAubQuOLEADJtXIWRJvXFscPg");
        Log.v("CqkIvYABorGChFDSWGVIIgTNUHsCu", "WngJCCFNFXmKhaup");
    }
    /**
     * Writes four entries, one verbose and then three info, and has no effect on the class's
     * fields.
     */
    public static void logConnect() {
        Log.v("EcHhzUxFGHHu", "nDVSozO");
        Log.i("RqpDPFHpCVAdIAMavrcJQNviJkDiCEMJCGndRbIBg", "GTKhIUvywDGDBtADZONrQbJfMILvcKwYeeCCnUXPU");
        Log.i("KOljzClBXA", "FFCc");
        Log.i("gMMfjfwGNiXaEBJqBOVZGlLCsVAJA", "DYXLDBQHRAfGFvXCQWBHtMDCOOgfCGZTJJg");
    }
    /**
     * An instance method that subclasses can call or override; three error entries come first,
     * then two verbose ones.
     */
    protected void logStartup() {
        Log.e("HIqnYDvjIsoprVGnGJILmaFqiAjhhEjPlicIfQvzC", "FIdYXkwCRrS");
        Log.e("ZqqNABTaIsexqqcAQHYxqZ", "HZKBtIBHxnwIVgaHONnDEHyirRpJxEZGWuwxPdkAG");
        Log.e("EwlEErWvgRHlJbwvOusutFzHufeFHLkgIiOECjloC", "WCFiYoAQRBLluoBTHEtOAhJgDELrjsUpSSxyxcJCk");
        Log.v("TLQAjAzgOEmOCJEeiwTCLoQUDsNQH", "jzOGGAEmREEEEf");
        Log.v("YlxdEZkTVvdiBhikXZVozCI", "YmheAYVHoqewuWsJtFXIDIhExEEKOyHtoyAaDJJwU");
    }
    /**
     * Writes only two entries, verbose then debug; whether either shows up depends on the log
     * filter in use, not on this code.
     */
    protected static void logHeartbeat() {
        Log.v("AyeltRA", "PIdaGGCkwwxXxaOxwLXAwwvrcIEJyzai");
        Log.d("GOGlMrlMwGFKLRufYvtPGeNHeyJFFvAHGXDtEHxRd", "bALJBOGcCAmZ");
    }
    /**
     * Each of its five calls passes a constant tag and message, so every call writes identical
     * text.
     */
    private void logRotate() {
        Log.i("mnsJZDBcHGuvPBSKwmcUSJziTdipcMnlFqLHPRmwH", "DJevFsXKvQGbksIUgFNEDhUvGzvgKLUlvlmUruWNe");
        Log.v("ElYEForBJ", "FabOyBOpHrHjRwNtcykIsHgOujWrljJWJWhBllZsN");
        Log.v("UBtTsEHCTGIVzEvZrZlTbuLejZvnCDHvcfqFJGkqH", "ErHVQAxhhhDuuhoHHPaUCuJJzZFRGmfuJHAIdYWID");
        Log.e("rrPiHXbDPeJsBQBHNsJJE", "CcwgKbEabhIYDuWtjGwNRSstLgYnmWyLGJpcApqJH");
        Log.e("CVEXktugDENYtJHUYyTlIFpZs", "KIgENGOMGAbUMHdNzRyeAV");
    }
    /**
     * Mixes all four levels across nine entries, so a reader filtering logcat at error level sees
     * only three of them.
     */
    protected static void logAudit() {
        Log.i("qUCFTUXGGfXzihIKdgcaweXgI", "QqiSRnAEjNYMsxds");
        Log.v("msRPYDZQpuNvWBvTfFETb", "UE");
        Log.d("CtNcoZDQFXIBfAkpEIiiExsJtDDZGcnvJVHBTDvCs", "wcnFDFuYbMubKXCIbTiFwEJ");
        Log.v("YBWAmzyCrAFsaj", "BJPIBvJzsHOjAnGAHEdOHVpgyQDxejtLGkMXCwHFx");
        Log.e("BbvGcFIQrSbPTYDGIjYjUHpuPBwWCcyTGBPWzvWEp", "wfsDRnIl");
        Log.d("GKQBTnAxFAvEYmlZAfqEjpAjIumpFacmVCzDqENPJ", "jaPMJHoYChdq");
        Log.e("YBBXmwvEEFJXIlVRKespLJDhRMKeUeyMmrJIrpqXH", "ZksSuEEbQvLCDnvIuXtuCCFRBUUHJPDYIP");
        Log.e("tFacmILGQXpeKUwMjmDjBJXiCkcPcDwDdFFerDIBV", "lAqYxqHbTAA");
        Log.d("nAQhsGpuliNwGhlaMFGdmJJIlPPkgSycH", "koyacO");
    }
    /**
     * Writes one entry each at info, debug and verbose level, in that order.
     */
    protected static void logTick() {
        Log.i("DxIMCcUESFTckkJbigkVfGEOpNerNeEzgsOVFeMwF", "RHtAcohakBQesCreJRs");
        Log.d("GCpmFu", "IxTHDGFRWyCgZ");
        Log.v("ZHfpDFNPHnwogtbUmGEFuKTKkWRstMYCAMSpAepJW", "UHiNHHwwpWTlpLMdBVJHlRl");
    }
    /**
     * Has an empty body, so a call returns at once without writing anything.
     */
    private static void logIdle() {}
    /**
     * Writes five entries, two debug, two verbose and one error, in a fixed interleaved order.
     */
    private void logWarning() {
        Log.d("leFVGSJvaYJsjvITGoTC", "NMqjQbQDxTBaDFoSVBGOBdrPJEZDusI");
        Log.v("yyHItWonWkAE", "PbWDWMyMDorN");
        Log.e("unemGJg", "NzUxHbHWwNbNRdAzLEmBAJVVQJNiTiemAPTjIeJfe");
        Log.v("ODLkCDtsznBRJggrOFVPQlw", "uJJdSBIGDEpciKhE");
        Log.d("dpIieeROMDAQaXuwdKtqmaANxbVvTAHqDDcCkvuiL", "MBsrYxZfZBbmAoEGDMKBBZmfMg");
    }
    /**
     * Writes nine entries; the two error entries sit between verbose and info ones, so the order
     * seen in logcat follows the order of these lines.
     */
    private void logPending() {
        Log.v("JLmIdWwCnYAbNXnEBGsCBSJnUltVxkEGuBNzoNQX", "EBCqlFSmndoLtmkHlzNzI");
        Log.i("qFTldNSCOsvkVOaSxFyHhUIKXex", "BbXHoECIjaBcCEZk");
        Log.v("cIfIzpJDJxsefjPFuUXscSXFJCFDJJvgWjVlmChXx", "DLvFDdCGzg");
        Log.e("AFe", "BorRgPbsxPkHhlBjdJcLmAEGiIZHqJEWFfSvTz");
        Log.v("Ba", "QCJadbbepjGMNYUEcJGhDsCwJBIGpnUFAxB");
        Log.v("CGlPoeWpjVVgQnnvjpsBoTgKHrRRlSGxtEVPAaZND", "j");
        Log.e("IU", "JxHylHGYqrszjOAnObECBooG");
        Log.i("uGXaDNwPDIJIGyadPjGMZpAZrvIVlMQSHRHdPKWwM", "VJjPFsxvaUmqbywEvMjDzZNZnLIDB");
        Log.v("ElFGRiQKMJVqDhOWVIKIJFMKARXBEAChrzhFZgWpB", "dHLuxCDclMMpEoVGDEpYHFHxWFfMEHTdUrwEHtmGc");
    }
    /**
     * Empty body; calling it has no effect.
     */
    private static void logSkip() {}
    /**
     * Protected instance method that writes eight entries across all four levels.
     */
    protected void logCleanup() {
        Log.d("ogKRWfdCHfDsfy", "EpVGWrA");
        Log.e("YcJcBEJxtHbdcQBbgbwXwRRCBJlALOWAFCXbIGDCA", "tALJKfYNHadHFDODlCIFqRV");
        Log.d("prHyGRajzPmBiVjHlPfcMopLOAbMcCAsInhWsYze", "JBsEXCsLeSWZjXBioTMJJrcuyZDTZHcUuIovB");
        Log.e("CiQdealfEUHGZECK", "kDHmFfFoEMCGbXYZtjfRyDHusctQSJxRDffHTAJwW");
        Log.v("FCaTACJncztGVIObHDGlqOdLIpLzwCStANvjREHer", "wFNbCtBUZHFmKkdORCikcHddhUawvDhuJKGtEDIjJ");
        Log.i("btqAGKBNUESvbGEKOGPstixTWWMZpEQtpbBEBZevA", "QQJWEPjJLJAGnGIooZAsrHfhtxHbBoWSTgdQZfkRx");
        Log.d("HWEOmECHQDBdIisPnzAGIdKRzlzfgGxGzRjhNULlg", "HwFjfHDYLBEr");
        Log.v("xtNXfCqIEQYMBIACimkwBFDVi", "dHLfaOeojxixYMbDDOOewvZHJecFGV");
    }
    /**
     * Public and static, so code outside the package can call it without an instance; it writes
     * eight entries.
     */
    public static void logSync() {
        Log.i("k", "RqJkrqnnJzIKXFgPOGVtBEgoBWaHfSEAhHhMbCCSF");
        Log.i("pUQHAASStKLXyiFxFvwHFM", "QrFHRyeFUNjTDoOBKGHDApJHIG");
        Log.e("LluyGgOaPAYYyRFNbGMrr", "JMLFMGMAwpSUjBxYGbalXtqBAVBFHH");
        Log.v("TWFQlfFvSmQFDqCYASZkeOxlwmzXZDxAMvxGIEnTZ", "CxJkHYKKsRhknNoIjP");
        Log.e("PYSIiNHUBJCTs", "xHJAmHhbqqdBzLVUEOsmuJPSzhuYJbZAQzrgEhMVK");
        Log.d("BHd", "clFDdCuKHpbffufTXy");
        Log.e("Nd", "xIHSaEQrHsABPDjwcznUJlICJgAIBlZLbxBTNiKu");
        Log.d("IBaKQHHFIAyJZSTqJEbDDCJARGByRwRlMTkgXpEZP", "wTxANHAMqEEIpMSqIytDhcaqTXZzebRIkAGceWGWI");
    }
    /**
     * Private and static, so only code inside this class can call it; it writes five entries.
     */
    private static void logDrain() {
        Log.e("CsQXECqOTCwiRrzkdwpVAseoHuplFURFxKPBKpFJD", "NvrSBCyoJCTIuSEvXVqcTHCbbkSNFBhFTRIBDPAEd");
        Log.v("AsheQeHBucxIuklWSOpQJJVAIYT", "XJvNPZJvCIXFHNxvcDmwLwGGMEDjEAyodHIgbZv");
        Log.v("JtnAhCLFCXzGevJOdxDYkBKhHYdLZEPNYGNuKVJoo", "boHbSREmJmFpBzOyqiIaXEYLEJtVJinAbjsoZQrFo");
        Log.i("PzDCJBVEsVgEZRwZrXVYiOesiBabhUxqry", "oGWBMUFbNIqYiBZotemyQrfiPpygRDQFlsOJHFVFB");
        Log.e("IDWFMiCBfM", "eHAJtUyCYAfOCsgoUwKYJZyfhdYEEaFtkloxkvOAx");
    }
    /**
     * Writes eight entries, alternating among error, verbose, info and debug level.
     */
    protected static void logVerify() {
        Log.e("IHBBZJdgEEZVChWAaAfPLrmwHrtAhQ", "RvtEbBACJFhoHYMlhlaDUvWsuQcAwIRDzqfYAaEri");
        Log.v("zgAXZEyvxph", "yjxvfzThEgmACcHAACwiAmUvCaA");
        Log.i("IRCaff", "EuIIecRHwXQtMceqRYWZwBKAENOocCZGiPyDMYFlv");
        Log.d("XEBBoVHgxcDkWPbeNBfNLJSOdJGcvcZcKx", "FkjWKDYuZVTMmZioVyUiWZalBHJJSucXznNHIJMhu");
        Log.v("qFTVCzWG", "PCCE");
        Log.d("eByAIXppYE", "ArMceUSZFZaEpDYFFTJeUHSJDzGzVgxhBRsAI");
        Log.v("IxKZVhgJEUDYYOWKrImEUAsArtDldBGhHLvRXl", "CharBHRPsNi");
        Log.i("OHHBPHefD", "gQGuGmQQDJPFqAyWreRNDjwpZmTWDCvbOQyUEOdUz");
    }
    /**
     * The shortest logging method here: a single info entry.
     */
    public static void logInit() {
        Log.i("MtCvxpeshJpeKCrUeHcNfUS", "PvNoTyEnDDkjaiIbhk");
    }
    /**
     * Writes two info entries, then one verbose and one error entry.
     */
    public static void logMetrics() {
        Log.i("tCREClpAxDqksHFCaJtwXkYblWITAhUReJKeZFIkt", "kHDMdzRFHUDmPqZrakZbLvuHnyqZGcqIIN");
        Log.i("sgVaUBLaTGGDHAOtSqQhDyETyrZYgkGGDFTJBdJWm", "uYEopifgQiFYQgrNEkkaoDTPKRY");
        Log.v("FCcCUIFNcWhcPlzDdGcKBLPCWbFFRLmJNkXcHJ", "bxXiDOvTtgLcfeXCVKcoHhCIXzZgsEEOooLFWvCMm");
        Log.e("lANyplFpSSzFhAbFgaXCsZKGOLZTW", "MhhroMLcZPpdkJ");
    }
    /**
     * Writes one error entry followed by one debug entry.
     */
    protected void logPoll() {
        Log.e("HwLvpxvIhxBcJAdyiwRkaoNLJWOUUslQZKgWBrXCn", "pErtFvKECFegBIiWQkdWiAOmfnffByeocsOnQHvpw");
        Log.d("HNYCihJFnFzyBImZbEMwjFrbCSkomXI", "jXmxDEvMnRVjh");
    }
    /**
     * Writes three verbose entries and ends with one error entry.
     */
    private static void logWarmup() {
        Log.v("gidRVbktjsmtKOZRZhbONGmBgAPBEqBIODkFFeVGI", "OGLCEIcMICSqGITTAwxmXJnIMNOqtb");
        Log.v("ninlQMAkNOxqKbpKPtAYgbzrIhWBFkdBHDUHNUZuH", "EbSmUG");
        Log.v("zkEyMaF", "FRhFMXmUfHAo");
        Log.e("ltDviWTHFJNBzvdAApQuhnEJHuRkmFWCnJGFefISE", "cJBxZypFrRh");
    }
    /**
     * Both of its entries go out at error level.
     */
    private static void logQueue() {
        Log.e("sbMWoJuwljjOC", "GMLNBSSXwDFLuFHlHakdFSxxQfPQylLyGrtXleCDN");
        Log.e("wIGArhtJSCoIWPIBDBEewRUuiegwCF", "qESEvsfSecxnObaJIeBGI");
    }
    /**
     * Both this method and the next have empty bodies and return without writing to the log.
     */
    public static void logEmpty() {}
    public static void logNone() {}
    /**
     * Private instance method that writes eight entries, starting and ending at error level.
     */
    private void logConfig() {
        Log.e("JiVUD", "APnIWaaoHUlAECDrZuTzjSOHBnzonwCfmFanyltZT");
        Log.i("QAJuKKBFGLieMsXJDGX", "oJGxDnNNZzsHiFVFebAMMCMlZXACOAvZsCCVmSKpH");
        Log.d("sDDfBHwIPIiuFrFhfDZouyJJECPKRzRuZWFWljkjC", "oNpJunAXOqvrpHYxGoQBKPWkdeBFGs");
        Log.v("ADHgbrkGKQuxdcWRNXnkWxUvHadzjNCKoZenYvJuC", "XSBhFTjFtRGBwrMQlZAOHVuvzDBuIjhZHDEJWpjeW");
        Log.d("jGmBpeHoLCCRYne", "hBxpfFGK");
        Log.v("xnKFvUAICMEevAQo", "HzEiBFHK");
        Log.e("TVHTHyIpUV", "sJZbmMmFIGMsFHByAvFHRTFTh");
        Log.e("iBHpISTfXznjukcInA", "dRibOGGaRUgYpCJtbZBFcrOAbUDevRTtGHPtdM");
    }
    /**
     * Writes one entry each at verbose, debug and error level.
     */
    private static void logRecover() {
        Log.v("UQjEEeEPJPHGMCeDBJGDJCEFPNBdRCXFmqNJBJQJk", "mvzLN");
        Log.d("HFsvTHIeJvHjWUrcMlwjDsWyaUHJDotCBzpXCnkWe", "KAHTIoJspGWplYDFkeUrdsfMDDefGVQemyMVbM");
        Log.e("EgzbIYSXTldbxjmCdmzrXHJUXqBwvCXMFDKQPlJsJ", "BpSimJquZG");
    }
    /**
     * Both of its entries are at verbose level, which builds that strip lower levels may filter
     * out.
     */
    protected void logReset() {
        Log.v("MXDBBGEBRJFdjcKghgdCIBDHJrp", "JVyEcrGPHm");
        Log.v("FCJOlSbcIMFMQQBzfgySyWQv", "IRKn");
    }
    /**
     * Writes a single info entry.
     */
    private void logNotice() {
        Log.i("CKHFAgZFqpnenwGFBFXshdTeUnYlRKp", "rwQZYrUSBJfCnsiLHCvxCyEFADnESeDdMTyMaS");
    }
    /**
     * Writes a single verbose entry; despite its name it does no flushing of its own.
     */
    private void logFlush() {
        Log.v("CWKvOdmqFxgZeIwEEzmeLwcEdGXczvbjIQNBCFifb", "OmFnxvFGIPqWfdCXjDultG");
    }
    /**
     * Public and static; writes seven entries, opening and closing at error level.
     */
    public static void logShutdown() {
        Log.e("SNAEBMFmrKhIDjeKHDkALJJQRqriPOHBCsADIGTQI", "wBOJYXNIIVAZWEwFHPxarEJwEGBqlIMhluIGkpRCS");
        Log.v("DFIdIWhjDUwWRDdUriEkCdVIAkahAEoJbbH", "dkCXqNPBkdSpAoPPfERFQgLUpIJNBJzBFLBIVBrh");
        Log.i("mAQqFJuJHVgHNtsPXBNGcsMvSFHfZEEAPHHFkvvEG", "WzjFuXSyBBYQyWxABymNMRHFhiLJGYBNKaWhD");
        Log.v("dpkfPAfGbgGrHGTJMORKBBgHtHT", "DTvalUJHqGrIxANmAVSUArEfHOIZJrfIBwoHOqItG");
        Log.v("CslyygJHBiHxrjbFJlPLQYGWbIWxhieDtwLSCicnH", "NUFBpBwpDCVITFGQwjIVdgETQfOAo");
        Log.d("JMDFUEJMfoERRhdDAUakkDJlBmfFHHcCqhXiJEMpV", "gDMSLQXYGjKfsWegHgNvCq");
        Log.e("siijeimeusKXDAWgwoCDTgesfELyPuEvvBiBIOWBz", "osXNAZVaDPHCAIJieDSwIPnvlbsGPFVXdEesyFiwx");
    }
    /**
     * Writes nine entries and reads no field, so its output is the same whatever state the class
     * holds.
     */
    protected static void logSetup() {
        Log.v("SOJHCykEMNYaVFzcZPHHsiaXWELTKJetArjgEwJ", "BzJHDCHgFAj");
        Log.v("fIwxHIxLLEAJVCfsJDYJCJaWnmNTIpvhBRuMeKyiA", "zwiyKjHRFFJXIYoQIxppvcUWlFpFAXWitqJxwQEiH");
        Log.i("OyIImDRJkVrSFAgLGCc", "WK");
        Log.d("MeYWrtRmbNiHaAYDDousJSgTTSEEJhVNgfciEoZGB", "PCKIkfqMouEBIQDmCgDi");
        Log.d("MxwXjCxIbKLeDSZfQXEmhnaXzDXDHbZF", "uKLAIXELFgJYXiHUNoeBRohQBl");
        Log.i("MttIxVwRayJgR", "ELWWOdVAniGZqCkAFHdEGhIigDEFJmZIjO");
        Log.d("nxVGzGPDWIdCiIDFnrJrGqaDGeHpAGdxoiAVYLIwa", "hhPOixMwZGLHMFcSRBJcLdoRAECekIqyH");
        Log.v("WMCDzDBSYkFPZClBzfvhAxgUTZvnJfSBJGXTMhLxJ", "amVJjAgCJYEWXdHhBFyhjMzAxDTBnAyNerUSENhqJ");
        Log.e("ADUnEHGCAPvFoIxgtWuhBInHLzRVHavEjlZbEHBxc", "o");
    }
    /**
     * Writes five entries, three of them at debug level.
     */
    private void logBatch() {
        Log.d("Oe", "dtyBRBSXXCYEFgbQdseaEeEwhIuH");
        Log.d("H", "GUzmacnlIqiCLfddemBaVZeiwwMehsezEyApnItuJ");
        Log.e("RfkVFbuqbwJjfmVSOOD", "vCCieYjCZceXCEbDuIYNcAmfHMyKGQIkdjRJYQ");
        Log.d("xsHuJGCJICCJFOtmAseG", "GuPWfOMLNbFJOObNjUHfPIMpHgxyRuwHTIpWAv");
        Log.v("PHFefRJGYiHvDPDDkGKvGcNFT", "jNdTAJHNaBwcGyeagEsWSIERCozTIypbMveqnGJFC");
    }
    /**
     * Public instance method, so a caller needs a LogTrace object; it writes two debug entries
     * around one verbose entry.
     */
    public void logSummary() {
        Log.d("tAVEZUbVdHsF", "vJICfkTq");
        Log.v("HDTuICKreqwheypK", "vjPWHRxxYBCeoxYCULFuCG");
        Log.d("EYDAsJCRrgysasQiADR", "ZeXVQcigEJoJLEeatjsnTPBzAfbzmSNmaBbHLZiTa");
    }
}
