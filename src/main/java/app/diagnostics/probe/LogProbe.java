/*
 * Writes fixed text to the Android system log. Each method makes a hard-coded sequence of
 * android.util.Log calls at verbose, debug, info or error priority, one after another on the
 * caller's thread. No method takes arguments, reads or writes a field, or calls another member, so
 * calls can come in any order and leave all object and class state as it was. Static methods run
 * without an instance, and instance methods behave the same for every LogProbe. Four members have
 * empty bodies and return at once.
 */
package app.diagnostics.probe;

import android.util.Log;

/** Writes fixed messages to the Android log at various levels. */
public class LogProbe {
    /**
     * Static fields from here through maskByte are class-wide: one copy is shared by every
     * instance, and each holds the Java default (0, 0.0, false or the null char) until something
     * assigns it.
     */
    private static short reserveShort;
    protected static short lastShort;
    protected static int eventIndex;
    public static int sessionCount;
    public static double rateFactor;
    protected static long startTimeNanos;
    protected static long endTimeNanos;
    private static boolean trackingActive;
    public static boolean verboseEnabled;
    protected static int retryCount;
    public static byte sequenceByte;
    private static float weightValue;
    private static boolean debugEnabled;
    private static char separatorChar;
    private static float offsetValue;
    public static char markerChar;
    protected static float scaleValue;
    public static byte maskByte;
    /**
     * Instance fields from here down are per-object: each LogProbe gets its own copies, which also
     * start at their Java defaults.
     */
    protected float ratioValue;
    private byte flagByte;
    protected int stepCount;
    private float thresholdValue;
    protected float baseValue;
    protected short extraShort;
    public long durationMillis;
    public double ratio;
    private boolean keyFlag;
    public boolean ready;

    /**
     * Makes eight writes, six of them verbose; under a logcat filter at info level only the single
     * Log.i line shows, since verbose and debug fall below it.
     */
    private void logTraceBurst() {
        Log.d("VZ", "YspJHpHbaGMkKcFHT");
        Log.v("IFrfKAYuhHOINURdzQGPVNgJCrAADXfVHEuMeVUkj", "skKvE");
        Log.v("JQuoJyCdYySfCwzWhvUqCapGVE", "fPFGjleDRSqUSsYgDomfZwgFGKoOk");
        Log.i("AYKFGkjctuglIhFipLhNqIEDb", "XPdHstCxcVEyoWTYFXMDKdYnZUOXUirdNmRQJDMH");
        Log.v("AjRCNCOvxXkFEasmkIhVngkgTHPjmBjdMRaEAGHPh", "VwfRoiOlAlKUWjuJSREVCNDtUMTHUqwzpDHhDLqCX");
        Log.v("zQJfsDJkyTEhU", "NzlqsIamswRzhPaiUQPGU");
        Log.v("kaDDJaiDNrKGYG", "BOOLsVDMLAVEjQEWTbESGCJBWhYxEhx");
        Log.v("yRdSYpMpQzXISRYTFGKJFYzBxieYBiSNhIouBgVYy", "cFHSyDEHBrP");
    }

    /**
     * Opens with an error-priority entry, then four lower ones; Log.e gets no Throwable here, so
     * no stack trace is appended.
     */
    public void logErrorLead() {
        Log.e("O", "tHQbCFdNLTJZM");
        Log.v("HFUxeEMBDhJlHrmxDjIiBbTBCYUFCweAITgEjeJdI", "Jr");
        Log.d("BzfBXPIApJNpmEKRLbx", "EDxpkLExKAMDDHFkcBuJbBWgchNFYkoCLcsQXXScI");
        Log.v("TBndscYeMkvYG", "GRHGTDqDLcbARkEJD");
        Log.i("ErEGIEFjPwEvCBnEYHxDiNsuCzblJLdD", "JhrUyFsaFgFCaQmLHdyfbvuPrBIswFjdIOCxwqWwu");
    }

    /**
     * Makes five writes across four priorities; each Log call returns the byte count it wrote,
     * which is discarded, so the caller gets no result back.
     */
    private void logDebugSeries() {
        Log.d("vs", "WHSmelCZsLyqVaqYfBWXkVvpghVUDO");
        Log.i("qjdSQJABnRBhHJUzVApAjhxKjnjyUOdIscg", "UHCqEAnwbHgmtJiOBLlXHNDGSZ");
        Log.e("rxBBbfzkhGrBgIlgWCHJRzNliCGZxF", "TAEWqoFcFpBDWcPUberwOaaCFbfORmPFSxcamEjGF");
        Log.v("eQVAq", "EVeApADHqEJoCHBdZIrHIxgranCmrrsIjFCTZaapj");
        Log.d("IEBYxfdEsOoQimiqmVGJADjFEqHFuGSOAmBOaPKhy", "gZJcGZkFjsMMyDlIDGOKwoZlPIcOHTWvYdtuoDFDQ");
    }

    /**
     * Makes nine writes, five at info; entries from this thread appear in source order, though
     * lines from other threads may land between them in the log buffer.
     */
    public void logInfoBatch() {
        Log.i("DuR", "KVRXRSGnAYBwmHBSJKsTFCavCDnjjidAcukMgXFfJ");
        Log.i("w", "NflIOhxEUrCrxIixpGQCQRcLCBDCHAwUFzcTEICAy");
        Log.i("GZqEzVErYCDFPoAHgBhEAwdSLHJsGBSioBWwWnWmZ", "KHeDJBnACOIeIDkBOIFhznwJTAKUyHJdnOILCfTWc");
        Log.i("NEEqUtwjGCRhWrSGUYCvWyrGbTAJHwvTZShpdkdWi", "kjtqAvpRGiVJpYiMglHmzCAoGFcdTDJtWQHqWduGX");
        Log.v("iIbfhExLICytIxyCwznxfSJSiBXIgokosxDwQL", "AFEZhINfYZQbxrHdEAOkyCANKstJHCjzFHGWTGRMR");
        Log.i("AXfaTIQyGVoNDExkCKzOIjCmKMQEqNVBwqxFEpzjB", "DGTJnJGYxAJSzl");
        Log.d("BhzYagRUMVeastpIsXhCHMYzLuQoJPNccEJoEtUgE", "EyrmTscfVVmEeglgqGgAhBxvTkJrCXBDFeBHfbFPL");
        Log.v("lAdMBDCPidGdQLwCHDpfyBANleVJGxHVQBtHBVuwG", "lrLdZdYjvvIEBsPEDbdEO");
        Log.v("bSdVVZBoDJMpC", "rPdJDDGEybRLGyDsmjyyajyPizivAXmiJvESbl");
    }

    /**
     * Makes three writes in rising priority, verbose then debug then error, so a viewer filtering
     * at debug sees only the last two.
     */
    private static void logShortSequence() {
        Log.v("gIqsoOqMM", "NSIqIsbWoBXfPOT");
        Log.d("GPJrssRdJsIAelbiVkVxAHzWvBGO", "cGAK");
        Log.e("xedAYZpcbFwIlQXarGmprDgGjYKiOqtrMPkzkeIhn", "ccgCNZhGoeDhlenhvKjGJCvOmNCoNcTZJAyn");
    }

    /**
     * Makes eight writes, five at debug and two at info; each call is independent, so removing or
     * reordering one changes only that entry.
     */
    private void logDebugBatch() {
        Log.d("Hk", "ZIcHHIarlOQXBRGAJBYbPHDFsiJIEQErcJrxZiRDV");
        Log.v("IKJgowHRz", "mLrFOgdRsIXrFVYNGDVDELrVNlOEqHrGnNBRUeA");
        Log.d("DFogECjLXDVXadacJsEDftFWGYGJhmHmETGDDjoGe", "zOxDWW");
        Log.d("NzDUBmOLljZuxJIKGmBIrAV", "SpqrNAIpEvHFNIAbuCYKDesQJW");
        Log.d("dFrWCqEtSAZztABKFsiVKHGWXpjEnuhXYzYKtPJEg", "QUJBbqrbTmQLT");
        Log.i("IFfwKCCxcACVBYrWGXGxGWUAFSDYLzDIE", "nCIDfxoaFAjTqUSlDmrCKbYF");
        Log.d("SQGFSsyAQHWJBDeXEItxBKfVMbJCEDArRpDqGCXFF", "JfhDUiGDmCBSKPSPIbAINSjwlEpdyApCiFkVnkJDv");
        Log.i("hENp", "YYeOBXTDDEhZhALnoiCldIovZmQBxbdIYkGFT");
    }

    /**
     * Makes two error writes and two info writes, with one verbose between; it can be called on
     * the class itself without an instance.
     */
    protected static void logErrorPairs() {
        Log.e("tTJmYHEGR", "cwkQGEgGmFKwtpMHuTFqKFJpw");
        Log.i("EInnVdCDwppfDhlhsBTBJFjbzNHzGIhjOcMMoCCCE", "UIsJGnDlU");
        Log.e("EszvnmFvDVNxCAKadB", "CVYrHHFdGRyQCslDAtYeCQrCEqoJIJPA");
        Log.v("OOXpgEnIrOMGn", "vyHuSBVxKocEISuPrRajuyKYCIQMGZIEBjYxsrZIQ");
        Log.i("rKMxfDiHAUsGQCIHfVCGAQIvjRNIFPBBJKDGnoTRW", "ALBRGCICBgInYjiqUAmPWwhCDGdAHAullELKPKZmq");
    }

    /**
     * Makes nine writes spread over all four priorities, two of them errors; being public and
     * static, any code can emit the whole set without an object.
     */
    public static void logStatusReport() {
        Log.i("UbYaWaGIt", "WwzBzEVihHlDKaHaLKRvpiEUZCJrWptSsWBMCKjai");
        Log.e("GCEItswMsbHJHOTFtEiiXCgDHZZsmOYJ", "uBWfzIqDADoJx");
        Log.e("E", "y");
        Log.d("DwHowmYVEuhToIxKdagHZBJ", "oxJswBEjBIOQSmBkeQMEQGmgPhk");
        Log.v("lzjBS", "fkIDDMuQzRbvwUydBtmOPQjAQNIyeZ");
        Log.d("EukcrAECmCwhmYhDaGaFS", "GXJUDQsuzTSiX");
        Log.i("YyUCYgTAUtEMJeKzRyFV", "yNIAfBEFMALdEOyYDBDuDclZwHGFCoHKmksyHlLfj");
        Log.v("PwLluaFFZzJugPDGHSjGqOwGLeMOsEDvnTMAHEqJm", "UDrXOfAxsTPHEiTSVrPuGHPB");
        Log.v("CFQhybWLfVuaZdtzuHxakQQADBGeyAt", "VHLzAEdFIIVNd");
    }

    /**
     * Four of the nine writes are verbose, and only the three info lines survive an info-level
     * filter.
     */
    protected void logVerboseTrail() {
        Log.i("ngXAlKnEghEVGunGAjnPCbJ", "BBDBvtrDeEGoJNdBZGThjQDFUnijhpYhCIKwKnr");
        Log.d("wFJDi", "hqktBRBdS");
        Log.v("lO", "nP");
        Log.d("gHtzGIbkLhCGZrsQEyjZiRFSDrpgSgxbqAOAcIshz", "klUCrFGEDmDB");
        Log.v("nFQAEGtHCJHrICjYsNwiQCKJWtujoBjInzAgCGkHu", "phvuBZtMtqpvrTYoJFENZbHeYVJbyINCCJewOBHMw");
        Log.v("FFsoAzUtBlXxcP", "RNIWFHBojFGQZWoCpoCXJJNMnu");
        Log.i("LkkpOHJdLIW", "TxJDIRmfbzYdlhRDZCKqcGJCBAgAhBkuHsAsuFAJi");
        Log.i("RJHBYGeCZDwkCLLRNGYvgDZPuFPSZYWFsozwMlsAl", "ACpyJDggBPKhgBakGJNyJrWgfmAbJUQnivFiDCFgn");
        Log.v("EBO", "hrZFBPmUGqm");
    }

    /**
     * Makes five writes that begin and end at error priority, so under an error-only filter such
     * as *:E just those two outer entries remain.
     */
    protected void logErrorFrame() {
        Log.e("wIWrTFCpMcvGIvJLKWUxgBXKZKsVWGNEcOG", "WqGEJpOJXevFEhCgeaLDixxsQwnyEEsMEVeMygNn");
        Log.i("ZrraCOHWxFqoFpFpDwCESpBUN", "FMKCIopG");
        Log.v("B", "fXrQFeTxDIfybwDAy");
        Log.d("DvKI", "wiNjKzFzPGlgOESTGHXGrAnxwTfANVEBHXJJBreZE");
        Log.e("KSZJdUMKkdLLAiIGFHNTGHWdBUEmEDI", "OIxB");
    }

    /**
     * Makes eight writes ending with an error; logcat matches a filter against the exact tag
     * string, so filtering on one of these long tags needs the tag in full.
     */
    private void logMixedBlock() {
        Log.v("IAKoPeZTyIRHvuRsz", "pGtGluyjoDEYSFGknDsqDgesegqHtFlHXhCHxFGIH");
        Log.i("AeopPmZBSLoLfqVnGPDdZWgJWGDzpoyn", "GMEWtUnHnHIEUKVQjBhUKc");
        Log.e("YWjcFFVEOZIbLNL", "NJyaSnonWgstUvq");
        Log.i("eiGqCBFBs", "jEzWtzRwDJTGDQJFGjQqJLiiuACHrghdTBifGkpfv");
        Log.v("AsywYkgcFAmSIkHfsfVHeeUDbDBJYBdiAY", "OaIPQqMylOfmIDwvuKjqWbmGwxOmeZjcZyhUCTHPl");
        Log.d("jpFRNtVEGFutuombXAfnPJEuy", "CnsjMHJHFbDVGrGyLfEwSDDKMxAHljQhZIADeFrNX");
        Log.i("dFGmGNIYeOmNgowFK", "RbNWJDkISsDLeZHMBQpYUCArYGRDqmI");
        Log.e("RHKMFFMXhgrmGlPKCJYFbGmUtjp", "dJFjuABsTWdCWAOVNNjfpFpGxhABGEpVXxrbGTACO");
    }

    /**
     * Makes four writes: one error first, then two verbose and one debug.
     */
    public static void logErrorTrace() {
        Log.e("FdJwkGXHobatDVzC", "PHzCJEFWIUQRQEzvDrcKDOAhOHMFzJzCl");
        Log.v("rF", "TJbqCQkQfkkItxgEAOFyECIIZ");
        Log.v("ABDrbQuUMEAFmXrpIJCFfXFvXXKhLHSjCKEimiATw", "CYcDISGSESIPYxovaGpXnIrvGsPAAAnlBGhKCJFmD");
        Log.d("FHEXeEO", "blnrHxkyEUPtGIYCWQYyAmdHAAldCvxFvClSECWdJ");
    }

    /**
     * Makes a single verbose write, which is hidden whenever the viewer's minimum level is debug
     * or higher.
     */
    private void logSingleVerbose() {
        Log.v("eHJ", "tFBKCjDBIuxUDBj");
    }

    /**
     * Makes two errors first, then two debug writes and one info; an error-level filter keeps only
     * the first two of the five.
     */
    public static void logErrorDigest() {
        Log.e("saWmcHkuBEIgVECNJLpJsusJcsPDdABILSCDHEZj", "qiWnibqZyIHSljICnBlDRiEjj");
        Log.e("AYTjilbRLOZTuQEUQAeSovLTUDwPMSHImXEERuHN", "HYwHcNqcCnPHeyCCRSKbq");
        Log.d("kBMYwkTAdskGIWoWKAkvXmgDWoNDEG", "qStFOIBVmuuVEtNTuHXDSOmTfIhZVAQTBqrFkkilH");
        Log.d("nJoCUEqZDZneWKRjJeTBlNTAiQFyvDAWqCVzJnlNR", "pCAFMYOOQRXnIEHGHAIQCSLIDRKIvLDBVQwJYfEEF");
        Log.i("glNHIezyu", "rIIPUsjkCAXopYKWTFnQsUEGoVQlIkAcSTXNCYBj");
    }

    /**
     * Makes five writes, and the middle entry is the only error.
     */
    private static void logDiagnostics() {
        Log.d("ABBFxC", "qCNDwHgSKFYUUzFvcGlkzuKAWnbRXLtMGQnZoxiGB");
        Log.i("fZtczAleVMbHOmzdAUJkFAzKUcmU", "HGqfXlDBZuOFBtCsJCQFfTFBCxIjzCjRkTvfFwnoq");
        Log.e("rCgXYxVKFOIEnQIsjsugoAEIPXgIXhtFDEnAEBAEe", "oCcMjdWfhFknbWBZXdfVfVRijqLLdJslDPUofAAKG");
        Log.d("HOnqHHbbIKtlApu", "YgZAJzBObzBvmgJfKHy");
        Log.v("KPOkUsWnTWfGxIbIMEfFxNgdFXuRR", "UUZJDWBDHHnzyuPafhmyemDPSfzWRPJHhBEBIyjFy");
    }

    /**
     * Makes four writes that open and close with an error; whether the verbose and info lines
     * between them show depends on the viewer's filter.
     */
    private void logErrorSummary() {
        Log.e("NU", "xhDCTIdAHGZoBHGWwAWoHVxYLGIwaBafaCkAzAGGB");
        Log.v("FXIpBeTdPGijvaAxOARJTDDKYEhWBJiVTjKQtLBYq", "pDoH");
        Log.i("HipRqAejXQDspDOrkBm", "AobPzFcJGBYAtBJvijqvjAzNPrggdmMZ");
        Log.e("fReHDECAaThHVcyGdmvT", "IBYagcwJHSGpznnSxZDGcUJzBHJm");
    }

    /**
     * Makes one info write, so under a warn-level filter nothing from this method appears.
     */
    public static void logSingleInfo() {
        Log.i("DAFKDnCwGXMApPGHCVXESIVGvrcrorCzWdkItNfSI", "KoFlpFjAVMEHWPGTCEHxqxTDHsgnTluxzasBptzup");
    }

    /**
     * Six of the nine writes are info, followed near the end by one error and then a trailing
     * verbose write.
     */
    public void logInfoSeries() {
        Log.i("lJRc", "ebBMLHQQhwQfWbkqLuCbtWDACAI");
        Log.i("A", "PETEBhsiufNDAVWTyFDbsmZDHzLzLMdiDBqGDGXDd");
        Log.i("SBGchOLmwAuH", "TzNzmzjRPHxLOAOatZqzCREhZcaCCYBVymSKbrfiK");
        Log.i("XlPCXICzIEzLWIkVkhAVAngGaDt", "hXoJuGQxmwerAYFx");
        Log.d("iGFcGHcKkmTPLzcVCNteoCCATj", "hrHF");
        Log.i("PBLmNNQNIFAnAggxsAomTSNMmhSI", "Huw");
        Log.i("dYwCCrrncmbtIwOWTwWEMTqeE", "jIQxmgPBGPbMAsDdzCidHONCKRCLzsgHbJCCkzp");
        Log.e("XdJaOzSkTDifIVkbqaRFLBUBUFHwwsGABbSntpzrp", "yGTSkDjFyvxnXcBgwoGWJoPpHBIhNBgcuJDGEGDKD");
        Log.v("jrS", "HCKtUHIMAIlLFcICAfkCAeVLgiFmtkmphsApQaMsT");
    }

    /**
     * Makes eight writes mixing info, error, verbose and debug; the two errors are the second and
     * fifth entries.
     */
    public static void logMixedSeries() {
        Log.i("fftBsMGWEqFtGLYGoBWHjUrbudywQtrBtFtmoLDb", "ttEXpQPDynjGgFbQEt");
        Log.e("HACCMbbToYHiHECtwkaOKmUVVTZlGKXESKjCmumnY", "NMtCBWCEzUToXDDtxhFREzlhLEvtZesJojwuNKefv");
        Log.i("cWsSdNBqTyVVOEJvAwQpPuDBqwRKMZbVWPu", "SAIpOZaeQaLtEXWTBRGDkXzYkVqCpZWsskHixBJGu");
        Log.v("SeHVpvYNnJBONhmcIkEQfouhGaHvIOrtlKXfIYKVT", "TJgooQJBVDZORXUECdbarEwZYMdJHzBKzEIeimDSD");
        Log.e("PbeCBWDVdMoDTDEVTOslAsIjEnBGCZpqzJVOauCBI", "YrAQbVFXAFcUAFLPE");
        Log.v("FfSJfRysIPgPRXDoDGpuGyZCbBozhwcMAUCBNSYl", "fqHqRGOLnAqNMSrsieOzGJgQmJcrs");
        Log.v("mCCoFkAuJLUPtDJNdCAJkCjXpqIEbplvyEyCBJeya", "ZLeDfCPtOnzJhRwVjZHgrBNhjejEBQJknjBvJGXpJ");
        Log.d("FapHWYcFCfgBf", "wJoSuJBvyLTACjZrCBItnk");
    }

    /**
     * Makes two writes, verbose then debug; both vanish under an info-level filter, leaving no
     * visible trace of the call.
     */
    public static void logVerbosePair() {
        Log.v("yyHIlNwpQJfczRTCoAAMDuFwIYdBzNGuH", "BGtBExdaJiYCmAANoijRCIfhHwF");
        Log.d("wCrqGrAAHgGFrEFkiSSrvgdXVYECcoSPOtiHvmYWx", "DpYFzvJHChOuGLmBDIzEDInGBmTHsLqEVp");
    }

    /**
     * Makes four info writes, one verbose and a closing error, six entries in all.
     */
    public static void logInfoReport() {
        Log.i("XFXDFvOvdPZNPzJPRVFQSWKtEGBD", "ryWHWJjHEwnYdtXoQIZFoCVeoZackf");
        Log.i("iSHoEkcBLbjFPvBGqbRDUOdwKRJhsJBikfrOES", "Hjj");
        Log.v("FFAfuEnQOEeplOgLLpquWFjynxYzIsYTkhsPzApuG", "BkVzVEJBxHaPsh");
        Log.i("VttDlKUTPFskKkANjWKNGnOCoBXUjFkhP", "pIIfVanpQGIuBJLIthSgmIUJum");
        Log.i("EvHUB", "WCVAABpciBRLBIIVJILBYGEQE");
        Log.e("HiEJrJPOHaIqqABqsISkaGEoCYVJiIxuTrBCElIEB", "vEFFfMnEilfMVVBvElDYZClBJzscjDyzLhBlteuOz");
    }

    /**
     * Makes four writes that alternate verbose and error, so an error filter keeps the second and
     * fourth.
     */
    protected static void logVerboseErrors() {
        Log.v("DkjPa", "ddYpGdAtV");
        Log.e("AQUgEEueSYlkRDjQXvxfkHWDKLVyyglKDJxUebLDE", "XLfzAEJFPpCTBCObcYyhfGaVELqdNrhpImCETqAAA");
        Log.v("tTHolIhehVIHJVntOpTxHFeGAHBWdAxlPgPCutRve", "PrRIjsulWEAXWXtNgFSqYTnrVEMKnusABasGuZ");
        Log.e("zAAxUfREpTqlFfMmMHBPSrKdOXWAsefhmrWQEAIzf", "Z");
    }

    /**
     * Makes five writes, three at info, with one debug after the first and a verbose write at the
     * end.
     */
    public static void logInfoDigest() {
        Log.i("NlBbCjOpCsJgVWDV", "RVvMiaHpGCvZyhToY");
        Log.d("scJHTBYWCYzouIlq", "bDTtXFrBDXAmefwMBXRfarmLETMsAJGuDjzLIYnoc");
        Log.i("DznGwpAEDTGBjDuVVScQmKm", "KnCMNXibqPuXbElQzEFfZXHwAplsjlAQDXYHSCCoF");
        Log.i("yApDDIfeOQmPIPWaaMWlQssrIRsNAWOIDqfkEbY", "cJDPzCDesNHoHuUhmohNH");
        Log.v("pADwTJBHAdfgHdhZBFRVCSF", "VcHHFt");
    }

    /**
     * Makes one info write.
     */
    private void logInfoLine() {
        Log.i("ENGGWQjxiwzgjKFEGdoKzEzXwWhCJJEtrADXbGhWT", "isrNvJEQPvNhIanZrwbEvwWPYJhjESDcjqKCXWIQI");
    }

    /**
     * Makes two writes, debug then error.
     */
    public static void logDebugError() {
        Log.d("IAhsVOJVBcDJGDDclVIpRijdqOyzrZbLJHeXQKFbc", "etQ");
        Log.e("vwheXfDMDIfDiaZqKwuVnyoiHjrIV", "iGEQr");
    }

    /**
     * Makes five writes rising from verbose through two info entries to one error, then a final
     * debug.
     */
    public static void logInfoTrace() {
        Log.v("vIb", "vteqeGaBSmmVtbmmECciZHFSplyQqLohvoMvytUqF");
        Log.i("osDDLZrIFnValmVuLJpwbpAeFuDUvbJQoWJLajqJb", "BKDGXpIUqwqUDbDacMknKfgQisAkCuzwbklBWKWxD");
        Log.i("zsEuKSsHgci", "eFtATgyZKdTYPNsjMCyDRCOOvBEaBLCugNDmcmsbi");
        Log.e("RnICITXTHJPmDiEVaGHUhDIEWvJOShcsMIlIvCzEN", "bYvAsHnYenAHTAKESAnLMCsIbNORodcyqtINIvDDc");
        Log.d("JsQrGAO", "DIfpmkDuVItGcFniGwNFRJfYBxZCmC");
    }

    /**
     * Makes two writes, verbose then debug, and touches no instance state, so every LogProbe
     * yields the same output.
     */
    public void logVerboseDebug() {
        Log.v("HDekEceHycqoFbGIZPFnHYqIAtFxEprXyAy", "FACZSidMcewodAaZFbWgNzLyDHdSAD");
        Log.d("bTHZMEsVaEDbZrCSZqZomOSiTwXP", "TDDdrbaYjrAOfGZxDXFmcEmjwvIBEIlwCmOmtagIE");
    }

    /**
     * Makes nine writes, with three errors back to back after a verbose opener; the one-character
     * message still forms a full log entry.
     */
    protected static void logErrorBatch() {
        Log.v("CQAelKSrWuzAiVDGTxybWLqLXNxLjdlykDCdkFsDu", "FRDXoFAJDVPjdnOqJfJrcmSRJHxpYjqG");
        Log.e("StKiABUdFJ", "G");
        Log.e("ZtPEc", "vFJapdoFVEDKTwLvWdUjUTsIHNqBZUJsaBOKGEJVA");
        Log.e("a", "FxAGxEUkbMhDhG");
        Log.i("fRVMYMGlSTBZRTwVYxbkDFffHCdPMTSEA", "oFJDdrQEKCIEk");
        Log.v("kGinDf", "RFcODclNIABrdxEHFlIgCIPqqoyBffxuEMHlPCzJ");
        Log.d("kmiJwXELQusGycbZvKOSwQAGFSBhLotUfDvEHsTXy", "cNyvwGuYonsGixSCzwzanhsrtIFBwlnGIZeNF");
        Log.v("cvIocCIXEHGEjDkrhRDGGZEqCMelIsBNmeHObC", "mDDMLYGUEOVIAJtxAKpraXbHGUFSTHABZYvFJpATv");
        Log.i("HDDwlKQJAtJGJei", "GyBkvZzIBGAWEJCJiZhhpwhBwuLcZYcBqtCUGMQ");
    }

    /**
     * Makes nine writes: four info, two error, two verbose and one debug, with the errors second
     * and eighth.
     */
    private void logMixedReport() {
        Log.d("DqdSrsQUoAFGAPAKlPHqphIdmnzeFsKBQFAIJDCOy", "jGMATxMfAbVAyGES");
        Log.e("ONjgEJerFgsYGqtZ", "GKFgSIAzTIZXgkGQwaZmmPHyndLbCJBoTHGCCEKJL");
        Log.v("NDaGaIPOtFtDlZnRkxGSzrFfDoRpTeJEgBWPJcSGr", "kpaJBRxAfGnrtJIHMXyl");
        Log.i("VGQJuogWVkDPlhgEgaoGALDKNHCHmYKfMVAyXZ", "aaIDcGPmkckXIq");
        Log.i("HwQgNYqbjDjZUsGWvBAJNSaUPyhJJkZiCEvwxMPZr", "hhIIKgJ");
        Log.i("JJBatvUwsgxAFfbMRcDReDTIZFZzRGYFEkRoDsTKd", "r");
        Log.v("fOvXNqJZfhieFVAePsYd", "eXEHcYRijcDDBYBehrePmxQaLyoEPGHAKkGoDjK");
        Log.e("AVlgEEhAF", "ASgMkXDHkRacFhtcsIAF");
        Log.i("XMFJFJIFIlotOUgwPjoIDmRFzieWIKYNxoDOOrrvv", "rdAEZoQEgXyXfpXGNEkVaNuSHAuxAWZoQgqCYkXqB");
    }

    /**
     * Makes a single verbose write.
     */
    private static void logVerboseLine() {
        Log.v("iQDYwOfrtpRNosLFwStRCJepBopcPPAZFVEBZFGsh", "uAyCNlGsXFkUEakHQcuDTnrEkrwHMTKjerDDEFmGZ");
    }

    /**
     * Makes nine writes led by the only error; the rest are five info and three debug entries.
     */
    private void logInfoBlock() {
        Log.e("xWUIWGtSSxLJApoLCRuSzHBDcCfMLyBtrWhjlJWme", "fEwBeiVkF");
        Log.i("wjEOPB", "p");
        Log.d("HFQFJvjpIddSEQDrnEqJNkqFETFQRqIESOSGBne", "FaiEsiGFRMGuKEDciVhnAyQeXYAPLJAIcoHbqGaxC");
        Log.i("TIYGOTCRaZrndpXGUokHarqtUPEBFQQlyLI", "lutHGDp");
        Log.i("itFQljSXNruABRHDsWVbQGnHdUhCBJROoBmyJRAbF", "PIRGRqMUrLIofRmFjRFTos");
        Log.d("TomACjRfDiYkxHqaAQWVhIsVImPEiBuZyBhnHsrtr", "PJGVZKkAnJDgQjL");
        Log.i("mpH", "HvCWlJMAxIpuREmFhnPDcmItgApWoBGzDClemJasC");
        Log.i("lLRozlqPrAsBUhgMyHDBIAeHabrAYrMJgEGFQCGUP", "DGjobFHi");
        Log.d("XtAFzWbAKMFUEpICCXDFzGrsIjaCWdCAOPhkyFJoO", "KrVRFuEJ");
    }

    /**
     * Makes two info writes, then an error as the last entry.
     */
    public void logInfoErrorTail() {
        Log.i("HSEujBIXvwrwBRIyQjOdUOUBJrLFTgZiskHJcRsFF", "u");
        Log.i("QcDElEhcBsIVfsRMBQOCgH", "CwLGDlKJACkwmPFJA");
        Log.e("oBFeMAQhYHAVXDAOlIOpdmmHVBrXDBBaKaBPVgHFX", "DzxtSTYhSyqtLVQudkHNZCYIKbCpsBVVugfpbBUMF");
    }

    /**
     * Has an empty body, so it returns at once and changes no state.
     */
    private void idle() {}

    /**
     * Has an empty body, so calling it has no effect.
     */
    protected static void pause() {}

    /**
     * Has an empty body, so calling it has no effect.
     */
    private static void rest() {}

    /**
     * Has an empty body, so it returns at once and changes no state.
     */
    protected void standby() {}
}
