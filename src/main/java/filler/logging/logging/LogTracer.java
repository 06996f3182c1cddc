/*
 * Writes fixed tag and message pairs to the Android system log through android.util.Log at
 * verbose, debug, info and error priority. Each method takes no arguments, returns nothing and
 * makes its calls in source order, so entries from one call of a method appear in that order. No
 * method reads or changes any field, so the methods share no state and may run in any order, any
 * number of times, with each call repeating the same entries. Static methods need no instance, and
 * the instance methods need an object but never use it.
 */
package filler.logging.logging;

import android.util.Log;

// Writes fixed messages to the Android log at various levels
public class LogTracer {

    /**
     * Static fields have one copy shared by every LogTracer instance. With no initializer, each
     * starts at its Java default: zero for numbers, false for booleans and the null character for
     * chars.
     */
    protected static byte byteValue;
    public static char publicChar;
    protected static float sampleFloat;
    protected static char sampleChar;
    public static byte publicByte;
    public static int publicInt;
    /**
     * Instance fields get their own copy in each object and start at the same defaults when it is
     * constructed, since no constructor or initializer sets them.
     */
    public boolean publicFlag;
    private static long longValue;
    private byte privateByte;
    private static short shortCounter;
    public short publicShortA;
    public short publicShortB;
    private char privateChar;
    private float privateFloat;
    private boolean privateFlag;
    private boolean privateFlagB;
    protected double protectedDouble;
    protected byte protectedByte;
    protected int protectedInt;
    protected static char reservedChar;
    private static float reservedFloat;
    private static short shortTotal;
    protected static boolean sampleFlag;
    protected static char auxChar;
    public char publicChar2;
    public boolean publicFlagB;

    /**
     * Private, so it can only be reached from inside this class. It writes five entries: two info,
     * two error and one verbose. The int each Log call returns, the number of bytes written, is
     * dropped here and in every other method.
     */
    private void logFirstBatch() {
        Log.i("eREHLXzDOWLUFqWLqHIGGjuTKGdnefWMpnPBIlFGB", "jGODAYBpKmidHEXSeTEYuJ");
        Log.e("mxjcFv", "EM");
        Log.i("gqaHdEaGoHDMMLxyPAAJORzBqsGGKHUJFky", "jFkuDkHlCKkyaFCNNoaGGDc");
        Log.v("ZniIlkDLVUadlDoWIcpcSpJsJfUSbBFmBgBlxQIpQ", "GtfKEIsLagyiyqOGsqPEXlfdDQOGfiLLI");
        Log.e("DIbJEdhoKojqfyuLZ", "UnISqQBBgaxIAqkdHwPhJiTIdApDfYDFFJEZEfgLm");
    }
    /**
     * Writes two info entries and then two error entries. It is callable only from within this
     * class.
     */
    private void logSecondBatch() {
        Log.i("mBoNCLWJEdUlTmrAhMFWuxIOoZpwQN", "TZCTWJlFiARDIHHvuZyxJJDRYOFDJaBNHIEOLAFAP");
        Log.i("vBAAJeQiycsEIWRJwYhqJKabBkTXyegROrFABiCpZ", "jmLGBKMqOsNB");
        Log.e("GUELcAgWhbQFwkpxDwJrCVFYGwFADHJW", "XOq");
        Log.e("UMZzkSLGmcLnQdeEJhrkyeLppWfoYvnGrRECAvx", "eYL");
    }
    /**
     * Public, so any caller holding an instance can trigger it. It writes two verbose entries and
     * one error entry, then four debug entries that share no tag.
     */
    public void logThirdBatch() {
        Log.v("rAqcZnomytrDlWgDopDJHWpsEGuIXbAnleBxyxIAs", "iHfXsCgYCSfJKF");
        Log.v("BCqOXAfVoEGCeI", "ETnqpEqVdwktCAKasRpCPSaWDODbkYzBDeXIcHwba");
        Log.e("YDkEBWmVJBEDDJLJLRBHGSzQFbLgNfeCvCFYoFXYX", "WhvzqMDTJnPDCIcAZCjRDnWfrWCDEYZmykMxGBpuB");
        Log.d("CAWohAhCiBdtHhDyRzXoZnKgfqzTnADmgQE", "QRxVZjGKylnJlrnDFBCqqFdZEEGJWqmAYH");
        Log.d("pCmuSCCxGmCrIcdRX", "soJijdeOsCAUtdlwFnPcBkrUHYXcUvmmUECEWKJG");
        Log.d("KvWefnOnWGf", "ssmDvAFDXnQISEnvGiGMZFotpCDMdwUEAdcIxFnsN");
        Log.d("Ds", "GAJGWDcTwJjGGgkssWYdxbiAChu");
    }
    /**
     * Writes verbose, error, verbose. The error entry sits between the two verbose ones, so a
     * logcat filter set to error shows only that one line.
     */
    public void logFourthBatch() {
        Log.v("yEPRaZKbrkQeDHYSJtwDLmpAqDpNDW", "WnDwWFBIEAbZg");
        Log.e("GwEaNDH", "qhuUBxJxZxuDNkOjeEOObYWBgUTHljVA");
        Log.v("onBEKbYYjmXJmkgFPuvAEKPQKrfHJbjZD", "ZHzyssXdUzBmEGiXnIWbGIWfCxtJIRRGMibyhkwbv");
    }
    /**
     * Public single info entry, so each call adds exactly one log line.
     */
    public void logFifthBatch() {
        Log.i("HwConcPvjZaAGGBuX", "UWRZZfHMGCMchBMGnPIIsZPTaCaNGVHsfDIVimCPg");
    }

    /**
     * Static, so it runs without an instance, and it writes one debug entry.
     */
    protected static void logSixthBatch() {
        Log.d("bnBQFHfHNPqAxGNRGPfgGcfptDLexVGtSUoBXZAfu", "rIeAnBkBpCWIkPHLlAhABHxrypOSIHmBLFshXVQGC");
    }
    /**
     * Eight entries, mostly debug, with one verbose and one info among them. Several tags are one
     * or two characters long, and logcat filters by exact tag, so they must be matched exactly.
     */
    public void logSeventhBatch() {
        Log.d("QJZcNYeiYEMnsEkPUmitdiUJIpFjWXvJQOiiCuOsC", "WcSTNGASCf");
        Log.d("WIcKPSFgYjIeQGHVsflQy", "WWBArwEJaKuuTLdBQyRBmaDJWxSlJA");
        Log.v("ptvrs", "IlDcpgOgHrsrCalDmukWGgScyFktYgeKvfSSdYFIg");
        Log.d("F", "acXF");
        Log.d("XIKxzmeaWAwvbUecIoDuWBGEFpqEBrid", "OfCIauBIoDAPHlBH");
        Log.i("lytAlBakEeqAfxTSvSUimFeZIAiefYCQJRCsOYYmT", "CFCLYdVldlTMAWgIxGulRhOhcWcLzBIYBU");
        Log.d("Fd", "yjPyLbjoKtuxncxOnIIU");
        Log.d("l", "cDwBAzMNqEDzAJAILDHCUODHQlyHOYaYYPCFGVAs");
    }

    /**
     * Static and private. It writes eight entries that span all four priorities used in this
     * class, in the mixed order shown.
     */
    private static void logEighthBatch() {
        Log.d("zECdEkAamBVuCDXnbHyGeZbrAILOfcLxJKA", "fNkCqj");
        Log.i("tCRWkC", "winGFDSvrUsGUkgoDJ");
        Log.v("BCBkRYCyJOzm", "lTBBIZovJdJysYNpDtONJXAFjTPHQzTNF");
        Log.v("ACcRAzKkZhYBkcZEWXgFchQDvchoBBeSUtUiELEBF", "hIRIAjvTAcNCzNmsInKrN");
        Log.e("bmblHxdGWHGBeiTNdMBBzdtihSOLYWHSEAjBAhqgL", "IIgjPmrssqGXAmvCSifCbGCUGAzIDTBNhWKMBSJCH");
        Log.d("yGonFfBzXatBOAFNcVCCdhHOVDMJzwbaOxPZTIHxl", "gQMlaCGEGRkjHVanQANVPqjRClJaMXeDZjZiGCFDv");
        Log.d("OQvRDVoACgOEbRVIHzGLsDCLWq", "aHdGEYANEvIVvdAJHegWziCmiZnjPHxWfXleRu");
        Log.v("knxT", "XdqltD");
    }
    /**
     * One debug entry, reachable only from static or instance code within this class.
     */
    private static void logNinthBatch() {
        Log.d("CFyGzUSuHGcgFbrlDulOOFPowvJXaDyJAeLEIIlVs", "IayGRTDYwcxcSs");
    }
    /**
     * Two verbose entries. At the lowest priority, these are the first to be hidden when a reader
     * raises its minimum level.
     */
    private void logTenthBatch() {
        Log.v("AqFDFICahJJWmBAH", "FJLj");
        Log.v("EIRsIyCSvZMvOilXAFeDpOArGENSfyaGrHjlLHD", "IsArSCnBTADEvmmJmtAP");
    }
    /**
     * One error entry, written from a static context.
     */
    private static void logEleventhBatch() {
        Log.e("zBDrQcsupRKSGBIpdKAhqLkWeJjiRngzqtKBJyQJQ", "yxdFMYvtCZnxCxCLFpiEKFFn");
    }
    /**
     * Static and visible to subclasses and the same package. It writes one verbose entry, then one
     * info entry.
     */
    protected static void logTwelfthBatch() {
        Log.v("CDbBRIyVvzibcuqgiFwOwWbnzJHRegUOlYqZekFoW", "LnpypLkBdEXQSTojZiFBXIfiKteohALpZD");
        Log.i("TephaRqUdUhrxPrvCoLsDLt", "IKACNLjhFmrjrovKZnQ");
    }
    /**
     * Debug, verbose, then two info entries. The first message is a single character.
     */
    protected void logThirteenthBatch() {
        Log.d("DjDKJXsDBqfwLzHBtUSsVkPlfeURIEiJuFJAT", "Q");
        Log.v("DACSQCzGIy", "nFWVoGThXHyhvXnHD");
        Log.i("YGigrJmBkYvFbgVIXIqZTBJHsEk", "THrJYrcIayJjFoyHgJtFwimFOAKCQVZkkHsgV");
        Log.i("gSkAqHAAwIiWZ", "GCCHtPCKmZLuGwgxUZJCExCXuqHsGoFBsJHDNEpqg");
    }
    /**
     * The longest private instance sequence, with nine entries. Info and verbose entries come
     * first, then debug and error entries alternate toward the end.
     */
    private void logFourteenthBatch() {
        Log.i("HkoYBSiEQCrbFZHeYoeFJFLkEGliYGMPLsoMAPCvK", "gAhMpQIlOiCAzdbGTr");
        Log.v("FwdIfhIBDpk", "IrlGEYVdXFPAJytNqUDBuiiHVECfxCLmDGCpJQZRw");
        Log.i("BDrcWBYXwuVWQZWgDACMLAClQcZEyIcaTUSQGcKHt", "FibOFYFjBfvXATaQvJhKkJETMvAiOrBDkHIO");
        Log.d("mBrscxGJYBDYTWfEjVjQKHIjebMIOYfBEgrTcfhnF", "BHxZGvmjnXuOm");
        Log.d("ywJSrVGudXeAEHjiDIIlyBpyNwioSCCDGGEEoIDAG", "BTQEfcbHXVpCBiFIVGzIDBqmTFjAHmkulwPNJyiyi");
        Log.e("cHNMACrwBGEelAqLqEbLPL", "ZVXjMDOYMFA");
        Log.d("QOrKLmjciIBCWE", "WdCAyHUr");
        Log.e("mDtEA", "BcHmMnFjLsGBIq");
        Log.e("hDFJIwUEuGYFzDxMzLa", "AXCnPkwEJajwuBHNhZKvCBvUXZYAdWKQTuIrhRRkh");
    }

    /**
     * Static. It opens with an error entry and then writes two debug entries and a one-character
     * verbose message.
     */
    protected static void logFifteenthBatch() {
        Log.e("TjerRgopjtxNPWcDxlDvEgeYUIadYDiYLbJ", "YmSiPxCCNpRHLWAYshfTQDfBWuckHvPdeMFGCExfV");
        Log.d("vHNajdYGDJCCPMyHEUufeszij", "fkZwSnBBzJVWQHGBGomqBAe");
        Log.d("IMDFMoDzJNYS", "WfFciQfADWEhcYrbcEYthCsNuiEBBVCbAGjCuDHkP");
        Log.v("YbQBtPeenGCKIkjGwmwGkEeGQG", "d");
    }
    /**
     * Error, verbose, then two debug entries, all from a private instance method.
     */
    private void logSixteenthBatch() {
        Log.e("GUzABHYx", "yXOnsYEYcliytHPHmsifbUFNZApMBleJlwdAzKCCI");
        Log.v("IWEziCDHKQIiDEHALoHBoerPwihWYQHEpAMyCqwXL", "N");
        Log.d("qIjABDVXemeVYSZjHWGzCAOAFwSSsdeBJByAncJyM", "VyspZRQLGKrqKIwsUnCyKyMGdI");
        Log.d("DsOnOGdgsuJsSCfFIMyYEfDUKhEWIrqPzQFPptDDP", "AcupPUYPIAJHCmAwPtoLCyuGxVqomNotJSPgNgzDB");
    }
    /**
     * Public static, so callers need no object. It writes an info entry followed by a debug entry.
     */
    public static void logSeventeenthBatch() {
        Log.i("cFKykcMeiMebOJKqEqPRbISFBJPIUqpTcLQsGWlsD", "wS");
        Log.d("oKiiCygiJVqQdaHnQwQvyJfWmeXUUtaSaQUEAyJCL", "wDctdOaEHJO");
    }
    /**
     * Public instance method writing verbose, info, verbose. The middle entry uses the one-letter
     * tag that also appears in two other methods here, so filtering by that tag mixes entries from
     * all three.
     */
    public void logEighteenthBatch() {
        Log.v("oHRSySOdqDAJcAJdWnQwFd", "VDpXCrIaEjJCJFKLmil");
        Log.i("F", "NVAoADLxIkFEGJVrYHwkktJyZIOJAJvvCPBrWSEO");
        Log.v("vMJKthSHiXmSDYjHcBEbUIfzrbBFneiFoCKWvgeVu", "FdJWFAUEEBwABJBBuVktjqBzJpwuupODyHHYOxvHG");
    }
    /**
     * Static. It writes debug, error and info entries in that order.
     */
    private static void logNineteenthBatch() {
        Log.d("yNcBGivcEfHsEAdDZNDUiUYZdl", "uDxNMzvZTLmRfTJXUCFmwcNfJWjQyICxirczxVapK");
        Log.e("KQJtpyINRTHGDnK", "EPKKOmagbaHcXBKVlznVEQxwXNIIjaLcCHlYHLsRG");
        Log.i("qsFtPpFatwcQKgCEphfRXBJHvG", "EPgHpJYfBDmARtZHFIECjGLecBMASIxCKnUEHuLAE");
    }

    /**
     * Nine entries from a static method, covering all four priorities. Some tags and messages are
     * a single character.
     */
    protected static void logTwentiethBatch() {
        Log.v("wAOccNwJTAlBgDaygvEhBFBkPZNei", "WUXapgfOHaJ");
        Log.i("hInQjFnEvFCEHVKdyEGAEumwZkDSDtGkECImJQuJA", "IEy");
        Log.d("DlJGRDBDbAofgXEHGCNFKKEpjYJCnGzFTYBSwbRiX", "izxuZwmHXkQprnTgVUiDGgVGtJnOYfcMEtoFRHsdC");
        Log.i("LHCts", "Z");
        Log.d("LUZcbdwBACjVLqkKOpFMBjNHdWAHXOxEvUAU", "NoCHJfdcGfNowSFOcjDCHXBDdHtEBylIJhf");
        Log.e("m", "UORBIpfHMMtBFKGEjXDqQiCgmBDOWBOxa");
        Log.e("CvirNJJ", "HwHSWiLUWqVdFDruiRXbACslnzutIpXygxVXbocLt");
        Log.v("IeNlUffJk", "F");
        Log.i("sHJUJNICrWVSXJDokYnDBUIFNDDSJxFueXkETtUHE", "qDJfduFGViKELmHBYqAEAjoJmvWbbcBgWIyCADCsy");
    }

    /**
     * Seven entries. Three are at error priority, so this method has the most error lines of any
     * private instance method here.
     */
    private void logTwentyFirstBatch() {
        Log.v("KRoHBEhsTHMzLkRwyikIgFCwBJcfuuTcRycBEYafp", "xCriDNFQqIlhqRbJVfEt");
        Log.e("konsCsVvnUIGJpuNJFsWqJWwIDmhSgzrMVlRaE", "GIFHtbbXAFzADvWmfjgewvEAttBEapVHEhRCwHxrE");
        Log.d("bLYXNzDsxbpXDrSQWDnPmGCxJxwUrEGGeIqJfZEBo", "foCoKoUnYK");
        Log.v("CzHbnrCPqCUkjRjrADCDtTeyAiGmS", "GNPMgBlwzIupQnLcHCImfbkCcWByPJLWAwFNnNMkg");
        Log.e("pHNAKIVcWULTFfCENwADCEHEFjVgsRBJ", "iimbGOjHHfcxEAGvHsUtQBIxDOOsRXQ");
        Log.e("JVIMrObFvXIPJNetFADqtIrMnBjM", "ZXXgmTwBfRoHPqmUZvaIiNXiBfYEfQCiHQILngubp");
        Log.i("jGNlFhYEAQvBKOGYBjIjfIByn", "bRAGFGCBtWgvSBqHARmkFbsGMssHmH");
    }
    /**
     * Six entries alternating across verbose, debug, error and info. It is visible to subclasses.
     */
    protected void logTwentySecondBatch() {
        Log.v("jgDEhrgzCJrRuvaoRENfaLYiqqNXHNFxEPt", "BGDcZYVcB");
        Log.d("vVtEZGIBbMtErODUkkZWJNDnIobbIeHJtPHYXLPkU", "thIfEIavwJEIWTwVowvfNLcaZICDVCBZDPjTJMldA");
        Log.e("OXTHaagYeNpFJtQyoIykZJtaFmARTIByXNVMIcFRJ", "B");
        Log.v("EgJjCsKGlBHonMxsSBOxmQCECETFAEMobnXuBYJPZ", "SGKxQsDIZbIGNBFSHAQxikiDcoZaxYt");
        Log.e("vGbGuoWxCaBQjCMkHOCUFLXBVFFLwsJSHYxKkBzEz", "tJRBWGAmEBnoBcRvQBTuSutweCWqUaYJxvDfCaHcE");
        Log.i("CABdyPHCpHEIvPSGJgo", "KJmMal");
    }
    /**
     * One verbose entry, callable from anywhere without an instance.
     */
    public static void logTwentyThirdBatch() {
        Log.v("EPDI", "HafGEhuQmBWgTuTAN");
    }
    /**
     * Two debug entries, callable from anywhere without an instance.
     */
    public static void logTwentyFourthBatch() {
        Log.d("nBaGrEIzE", "cPFYHpsoRocGFjSmGVpFKeYNzL");
        Log.d("COMW", "hvDMelfMFZUUTYsrMFdyJKUTKdwRXdhkfMJFkJjKJ");
    }
    /**
     * Six entries opening and closing with debug. One error message is a single character.
     */
    protected void logTwentyFifthBatch() {
        Log.d("rAdBIvhyBOLLvDrAIiQDCEvRIWzAmHVHrgKvHgVRe", "CAV");
        Log.v("cFfqDHZFFtgZMPgzxiwFkshJcOSZS", "FTLytYYBWnPhhqxMaWSOAZHxrRIcBn");
        Log.i("ArbyBIDTtgFEOECtJjCWEXxvAFjGbNcnCwlWyyNAH", "ClwVjohxRkDZ");
        Log.e("LZCdMHOnDjWdDfUAbDuDiNCBLEYeqIvPJfNFaSoYo", "D");
        Log.e("uHEkSHMohGOBUqBECEglgXrVBdeYHtXFQPPGxtsEz", "OpzAqMhbOAViggygfcISIVggKWDfqvnIsaIiAggrh");
        Log.d("oNFNugvLfookysqdxUOI", "GWLsNqcBYgDFCCVwTEybkbFxYe");
    }
    /**
     * Three verbose entries followed by one info entry, from a static method.
     */
    protected static void logTwentySixthBatch() {
        Log.v("MokmAaqkArDxciXXLrintqgHGxxDstxwAdzzsSMeF", "sWRzEOIjUdaBDyFvLHsGuVDylqC");
        Log.v("COrDMkQvyHdOsdmrJmIFfZKYoJIRAAEJwtmazxKmd", "tbEPFNwPMJxHBfwjOCkbQwqDMmVSJw");
        Log.v("xiqOfKhGAvrHTbHFvA", "HEweLvUQLBiWJBVChecDEhWElDhaTaEEOIJJD");
        Log.i("spce", "hapd");
    }
    /**
     * Two error entries come first, then one verbose and one debug.
     */
    protected void logTwentySeventhBatch() {
        Log.e("EODDCOboMwDVEVkGTfxESeHBXojAwHpoNXACAtdIi", "YKTTUOXIkwgbyjndPWHEFHhtAGbZp");
        Log.e("wWJxaZpuIjrFVdDLfnDgZhFxRCAxyiKHSIvEU", "H");
        Log.v("HOnCyFAvEHuJvIHtUMCTDYXa", "Gre");
        Log.d("PzkDIBsCIqzCtNSHyBeYvcDHWBAhtwxMGJkEQRJNG", "wAkJbDGAzFAgBrCHLHiWOgYIVJKifbCEdEpaGzcJq");
    }
    /**
     * Static. Six of its nine entries are error priority, the most of any method here, so it
     * dominates an error-only log view.
     */
    protected static void logTwentyEighthBatch() {
        Log.i("rDWEOkBaKlBRUcwCktrHnmLJXqqDaVkHEaCAHGkFO", "ERfhyiJVZASwwKaPBcIAXzmhcFvnSncXoAb");
        Log.i("onQYqRKvBDClMDmCWYIVMOZDLVY", "JVcwpGJIaexswGAuBpKOIcXJZpJEBHDF");
        Log.e("vNCEIaxb", "gWNbAjBJBKIcRYviMFZZsSxvP");
        Log.e("v", "uDAopUGWQkgHj");
        Log.v("kwjKKgxtxtvFIiCURHJUGtPVJJLDpBzcDjbrmZeHj", "YWafWnxTbDUpuOMInKwqsTFzBTZMzyuIdyhGMK");
        Log.e("BwaEBGSwCnbICDFLKBnqGZnfznNKxLYXsaHKmJsvM", "DPlOdXOEBGzeRcEBjxqlzBDI");
        Log.e("Zp", "VPvTUfIXkoHSFkqEg");
        Log.e("lNJCFnCtSdEhYLhEDGpvAECJAuCDJb", "vDHNvdGH");
        Log.e("WsWsIECJIHGKFXnXvNcJZxGUtxJEXkQxhyrwQdZIG", "N");
    }
    /**
     * A single verbose entry from an instance method.
     */
    protected void logTwentyNinthBatch() {
        Log.v("JOGHd", "gsrJaCJ");
    }
    /**
     * Debug followed by error.
     */
    protected void logThirtiethBatch() {
        Log.d("TJrnKskYMYJFJHKeGNsKIZACzMUgCe", "MiGmJrBAMNfFD");
        Log.e("qPsmMJDDy", "AGxliBfyJMVGfbJvdStmiIBacudpJzlGqJFpq");
    }
    /**
     * Public with seven entries, ending in two consecutive error lines.
     */
    public void logThirtyFirstBatch() {
        Log.d("ftudncEvYXFTaJtWFkqyy", "kChlFnrPJPPTOkAYtbDxwHEuECpAAPCtyHWEvDrVz");
        Log.i("FcAKtRJixXRRovqEuBroIYLjOb", "cLbJVVedeoLIZPMCZWpKFaBlTyhvzIBGeqICxWtlJ");
        Log.v("hxgdEsHatqJNBECAkAwjCjDPwYVnBrxhFh", "ZuYnxeMciYkcZvzNaZIUDvCzjEQRjmPXInHwJkFJp");
        Log.d("F", "ACpbETunHvDGCCpVpEBErVreBlSBXLZEIXyHhUOwA");
        Log.i("kzxVaERoGYBxfZIkyEgYgJR", "McCvQYJFXJfSZzTgHQVExCBWtLoQBHgZZuYSGJFZN");
        Log.e("pmJXDoNOXJHoUHTIetEHvJwEBcqAZptEqi", "GGFAqJvPUHouBGmWoJIPuyqcjyCgntAEhrGmPWQCC");
        Log.e("JlGCSCXXFzQBxoOnoDHLTjCEHjkQV", "BtYVlPXHsmmIgiRPFucHgYHdGZtUVezbTuYYFfABf");
    }
    /**
     * Private static. It writes two info entries, then one verbose entry.
     */
    private static void logThirtySecondBatch() {
        Log.i("AGNyfHuRDEmcfEqqtERTDjC", "VZkELsKFDXDmMGCHjBcouMLBGuDEM");
        Log.i("vAFtYKIcvGYoQGkWmmJviaOFEsf", "slEPpsDcWAsSCROWMGQwyjBrjidtFAClhDMRlJoKI");
        Log.v("AtApZQMqHJBnRyTwBtpheYhUZJPgADnFNIjxikoUt", "BsHJXZdGTneXOIChahCPQABCLVVCGM");
    }
    /**
     * One error entry, visible to subclasses and the same package.
     */
    protected void logThirtyThirdBatch() {
        Log.e("jYHtAKQQnLk", "zMunAUefHpjtvAMhTEoJcZdWAVuqAyoPB");
    }
    /**
     * One verbose entry, public and static.
     */
    public static void logThirtyFourthBatch() {
        Log.v("LynLQkbuHcJaytEEADgvFEiBZHfGdyIb", "UqDCIleHfCYuOBmiIdOAgRdodwpKFBLdCaKgC");
    }
    /**
     * Six entries, mainly info and debug, with one error entry in the fifth position.
     */
    protected void logThirtyFifthBatch() {
        Log.i("ozYDIlRyJhDKHFlknAPXCVTZ", "zgSzOELsoGAnmbomlBGyhrdjsDroqtrUHnLIFRKaW");
        Log.d("QCDUCsHXBtEmGyPMADWLGcmYujCyExgCgxq", "DUsExlAHfJHKwBnhWZIhJAABxF");
        Log.d("JVofPQbSGCUEGldbBrEpYhdhYyVjABLZOrb", "YgPlJdwtCFnPIyRBotuxvxnPCkXvzFGCQDVCQECDu");
        Log.i("EnBsWkhdTFhhX", "CJvIPFTzCDJEVw");
        Log.e("BpDMsHpZGwFEEHzfJqAESzfzAHUKottjoArQBQeZD", "ECejFDI");
        Log.i("bjePEAlAkweXCqDBxGIvBwJyIKamepEEKaYWVCGIN", "ICJVGoktbUAPHyIHThTeFQezEWvMYYEBo");
    }
    /**
     * An error entry, then a short debug entry.
     */
    private static void logThirtySixthBatch() {
        Log.e("JREZCLN", "yjgnzzgyzrVtTlWiElsUmMUhPqVgNEQcYHhGNVckr");
        Log.d("ecZB", "vWKF");
    }
    /**
     * Public static debug entry followed by an error entry, so any code can produce both lines
     * without an object.
     */
    public static void logThirtySeventhBatch() {
        Log.d("dRsTpjsYeHBZFXxIdDSRGFOsHKHuTzJQLBhBAJyXA", "GzLSXRoqzHJgHQkpCWshGBfBEBaEWXhjrayIZOCKR");
        Log.e("GcpSBzfzBVJQiPvEHIXgGgbCAAVLjQKZAqSkRfDqA", "bMfDGoRXjN");
    }

    /**
     * The body is empty, so a call has no effect and leaves no log entry.
     */
    private void emptyPrivate() {
    }

    /**
     * The body is empty, so calling it without an instance does nothing.
     */
    public static void emptyStatic() {
    }

}
