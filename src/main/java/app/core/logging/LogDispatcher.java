/*
 * Writes fixed tag and message pairs to the Android system log through android.util.Log, at error,
 * info, debug and verbose priority. Each logging method is a straight run of Log calls: it takes
 * no arguments, returns nothing, calls no other method of this class and reads or writes no field.
 * Because no shared state changes, the methods can be called in any order and any number of times
 * with the same output. The four methods named like lifecycle callbacks have empty bodies.
 */
package app.core.logging;

import android.util.Log;

/**
 * No constructor is declared, so the implicit no-argument one is used, and creating an instance
 * only gives the instance fields their default values.
 */
public class LogDispatcher {
 protected static int flushCount;
 public int notifyCount;
 protected double checkValue;
 protected double tickValue;
 protected float heartbeatRate;
 public double dumpValue;
 private boolean idle;
 public static char traceChar;
 public long eventTicks;
 private static char initCode;
 private byte closeMode;
 public long resumeTicks;
 protected char setupChar;
 protected static byte pingMode;
 protected static char eventMarker;
 protected static double stopRatio;
 private double syncValue;
 private static short writeOffset;
 public long statusTicks;
 private static short beginOffset;
 protected static byte summaryFlag;
 public double metricValue;
 public int refreshCount;
 private static int auditLevel;
 private static long probeTicks;
 public static int noticeCount;
 private static double rotateRatio;
 public float resumeRate;
 private float markRate;
 /**
  * Empty body, so calling it has no effect; an override in a subclass loses nothing by not calling
  * super.
  */
 protected void onStart() {
 }
 
 /**
  * Private and static, so only code inside this class can call it, and it needs no instance: two
  * lines go out at ERROR priority and one at VERBOSE.
  */
 private static void logInitErrors() {
   Log.e("G", "BzHyUOoBdhcqsCxCCMlNYvzVJKG");
   Log.e("nxEQbjDedtIlTFoueEkWWhasxjNHnOnAMzwP", "WpxAuhCgNCFRoDsBJGNcSagaexEWgSMMQJJlrwNBj");
   Log.v("CFHKBRSUWCKtZnLKPtrkvIOlENw", "GWfgRqHYPAoHDsBaJEDsAYENQSxJCwnDBqejFKCaG");
 }
 
 /**
  * Nine calls in a fixed order: four at ERROR, two at INFO, two at DEBUG and one at VERBOSE. Each
  * Log call returns a byte count, which is discarded here.
  */
 public void logSetup() {
   Log.i("ADaAjdQlCDLHdjLTLDsYfl", "exCzGDqDRFwJCIgWhDACjVks");
   Log.e("dUMMfMIyDuUAhAFRyCRBzYINDuUbUbDYDG", "nxxuYMBBVAJNXFDKSoNWJ");
   Log.e("zgYXzGYEZFBwJrtDfPsKtwZr", "rksFTYgrBj");
   Log.i("IrgnfVAYJZ", "AhFbZqkHN");
   Log.d("UNjFUjqyFFZGnhqfflZwyiHpnCJufGHaOlAgVuS", "bbyPBXmrjrlEACQLyzNHJIoIJPHJAfdoOuztFxzCK");
   Log.d("EZPecSOXoGSISOuIqEPwJzVRhsqCfADRIFBCGpxEB", "UiHySLCGhmJeEWXRAcxJNzKHBXPdQyA");
   Log.v("gGCVEosYHeHKEzUJoAbPAfIysJZYiHtoaCSGqICOF", "ApWVvCUjpBQdFKCMNfeu");
   Log.e("BjqqXDnrLRbaIGyevarC", "BZtROCXCGUXDcrfyb");
   Log.e("bvSXRRiPhmEJJvqieWCKwIcpEoBWfHStSl", "ggIcoACEJwV");
 }
 
 /**
  * A single DEBUG line, which logcat hides whenever its filter is set above debug level.
  */
 public void logPing() {
   Log.d("CjgbtqwE", "BYJVuBGdBARpJGXzJYXVrbdeUEnSVnbGkAFNIfCPI");
 }
 
 /**
  * Despite the name, the one line it writes is at ERROR priority, not WARN.
  */
 private static void logWarning() {
   Log.e("nNjFHGxgGjYEGDCiwdabtxsUCZHFA", "ZNUSEXMrHVqewCdfzBKGhBVIzQBLUsheWTnLAFFMb");
 }
 
 /**
  * Two DEBUG lines and then one VERBOSE line, both priorities that logcat filters commonly hide.
  */
 private static void logDebugTrace() {
   Log.d("vDtItUtEYmDFweOAwWyBFIJrOrIZfuRFAxD", "rEXKjDOFG");
   Log.d("BDdFgFfUlFtHjSGGLAbdW", "fcanATczZPqJAoxrJvfufLDEan");
   Log.v("BfIsrHcXsCnJsSjIFpYECbYbUPJuJydJceUCMfgoh", "rUYQyJdnJAUKjtTHZAfbjCcIhMbiHzhHJPIvaBsVC");
 }
 
 /**
  * Private instance method: it needs an object only to be called and reads nothing from it. It
  * writes two DEBUG lines, one INFO line and one VERBOSE line.
  */
 private void logInfoBatch() {
   Log.d("VwkCDjHUKjgwpwBISogFHRGTDXYhBDeCE", "lYCiFNpwHUJFQCeC");
   Log.d("DRwpgEaBuUkoJoBbkHmybAJEacVWIEvgsNF", "kAGvUAApsJIxuUQqBCJWqBGA");
   Log.i("EFxBoEmQGYKkOnIUOFAfCBIbQmdnipQVQOvBDWBna", "tnIOeRGMJr");
   Log.v("MFlgR", "HWCUmAFOGJMIDfTDKIwUHoAUGdGlubqSSuganFYVo");
 }
 
 /**
  * Static, so it can run before any instance exists; it writes two ERROR lines, one INFO line and
  * one VERBOSE line.
  */
 public static void logStatus() {
   Log.e("RDbxNZbhrsdIpsJoZBwHKojgZE", "FupPqhZCEgrGcCvoGSiaRyeOAFsG");
   Log.i("fNoMFTwbTvVCUFgyMjGVQDSGCjEgywlUhkpMtdeQk", "E");
   Log.e("ntPSVuAvtvsnOTWuvxKBAYFlJlDVAdiVPMHcSSpVI", "IYIIAipFwHxaqCdyPnFmXtDypaVeFEgBYKeYcsIbE");
   Log.v("kXJDVGZDOdUJGxDrzEmlyCTJCvCre", "fknLCHVRUFbIHmxANZLGRtyFktktcs");
 }
 
 /**
  * Two DEBUG lines, one VERBOSE line and one INFO line, with no state read or changed.
  */
 public void logRefresh() {
   Log.d("eBjHFTiElJVBRMskUFUYDAsJmQauZDLZ", "kzCVNeSATfkfYWBfXOVGqonMMyeZaURKRAqctYWAI");
   Log.v("GxiZJKrOoHIdurugfKQQleTiCa", "rAhJetIGdMXCfJUkQIHbMpBAhyxgCIyHwElfhLlRa");
   Log.i("WAppYwVPMjgvzonSlhmfJPENtrIgtnAEbbtmjqCSo", "eLXoNyAIMvXCMhdhGOHWOv");
   Log.d("aufDjLHptNDYpHaWIIUxrQifiIkNhWWCwVmFiJagH", "wbbDWUEmDSQGQcbZxIiGBsyaNMEBzSouJGDIDhkEi");
 }
 
 /**
  * Empty body, so it performs no resume work and its effect comes only from an override.
  */
 protected void onResume() {
 }
 
 /**
  * Six lines covering every priority the class uses: one INFO, two DEBUG, two VERBOSE and a final
  * ERROR.
  */
 protected void logTick() {
   Log.i("hmtJxISroAVEzEqoTWAJYAYEGtbeJpTB", "WIKpIAdBTduqVciXaPNECaNx");
   Log.d("rMGAJSheDBbeQJLDIjUkhGDNnhCtGmoPaqEuSjxOz", "wFrBxntAJ");
   Log.d("QtjLZUvBqjmVCTBBraSHMABVeTSJSNRJBBlNWFIWa", "LWroVlyAPwxufWehJIBtCQbKCrOHYAKAwPsUqbTBZ");
   Log.v("nJUFFOLFnIrzUfFtSPARbtJTJJlnxTqDOHACCKJtt", "JzTgxmDFtCJqGQbalGnhhVirQsLBPppOPxHCbFMDl");
   Log.v("GBObHAIzBVwaCoWBkkyLJBwtGqBBXOILWJURsBhTO", "iQIjUZiLasLHUy");
   Log.e("o", "DRwpIFEYwnHAlxZuHdWLOzYKvOYiJpQbP");
 }
 
 /**
  * Eight static calls: four DEBUG, two ERROR, one VERBOSE and one INFO. Output order follows the
  * call order, since each Log call writes its line before returning.
  */
 public static void logDump() {
   Log.d("lh", "EuIQdVZHuaJHNPAkKHHqSrdCaBtjHaO");
   Log.d("KzOGHvELUaZAFXVVfCkCPsPBXyfpZetAhQYUwLqhI", "BgXrhOC");
   Log.e("gDAGHflcIOAORvGhDPeGDDJ", "IInYMrHlTioFJyQYBGCIzdHtEOCfy");
   Log.v("rQNoUKCktuHAiGEMUjRrc", "JK");
   Log.d("sqFAegHsQ", "LzQCGcRwPxJEnXhsKBipIJCBTEUGkABHvckKBLFCF");
   Log.e("CkvvgauDKiBoqXKwQAGoJaRXxgTeFmk", "RHBBfzR");
   Log.d("bIpgOlzffVggBC", "DRF");
   Log.i("tFvzrADYYGaNglAgOIvPKRCizFMxOmjaCLBHmRIww", "FMktpKQfWqy");
 }
 
 /**
  * One ERROR line followed by one VERBOSE line; despite the name, it pushes no buffered data
  * anywhere.
  */
 protected static void logFlush() {
   Log.e("FnBEAJLDDDEHVAKIISgijfCVyJEAHcUsIQJglUvru", "tELFItcuqcbVWBSJkMwBb");
   Log.v("OEU", "PHJZkaPGDGohaccgbFtBpCVgJYASwtIREghqTcmec");
 }
 
 /**
  * One VERBOSE line and then four DEBUG lines, all in the priorities most often filtered out of
  * logcat.
  */
 private static void logDetails() {
   Log.v("MBkiBbFOtFqXHlFyEAHrvQPIjCFSsVSEPMKbtGVjZ", "TYNcuzXAAfFPDSILnCIorcjEgLvNrBMCNyeGjkWJM");
   Log.d("qo", "XFfKteHEGiIDKseQwwADTSyCrVqwFcISzWIEFfxIJ");
   Log.d("JaxpWAGzKzcowrjQhxAXzBJYF", "XFHIxRNdBlCvgUZBPrGKonzgTNEhIfxRGWEkDPFlB");
   Log.d("tZKlgwkHpSoClAVXbDAcRpFe", "mvINjdZDpBVhUjyPQACpIaFSWTaBIoegbKNthFbCA");
   Log.d("DCfWREcEHHgpyQYEQAQOHzKYdqbLBCwGgEvEUFoYz", "yfpKaAUYWfAF");
 }
 
 /**
  * Two VERBOSE lines; it stops nothing and changes no state.
  */
 public void logStop() {
   Log.v("OysEFAUFzqLHZeMwHbyftSovXuuGDwPehekGWGRoN", "tdhFGEJR");
   Log.v("tkjsAFhAvJgHCINsmv", "aIP");
 }
 
 /**
  * One VERBOSE line and one INFO line. It is a separate method from onResume, which stays empty
  * and does not call this one.
  */
 public void logResume() {
   Log.v("IKvIfjQGIHvZcvOzawCiwMBdBBemPntWdBrHrGUjU", "vVuLQXiFTDpJCCFejiPDIdnDuuzbywsvJHoXFwxyl");
   Log.i("ICcBFIIAHfAFjucOAJzptCIuVOhVDgEqrBCJw", "Z");
 }
 
 /**
  * Eight calls, the most varied mix in the class: three DEBUG, three INFO, one VERBOSE and one
  * ERROR.
  */
 private static void logCycle() {
   Log.d("yEETCVS", "ld");
   Log.i("sOHjStDGMMsIWUWpDWzIjpTWybGkAyJlvGXvOBpxP", "QxkEnkCJnJ");
   Log.v("H", "CrXgnAOgJFRWpjwksxwXFaBDIqDHpRDlfveLsJDdX");
   Log.e("CFJLYHArdyWwVp", "w");
   Log.d("Z", "wNOSWmFH");
   Log.d("mUALfARB", "CFEWEIeJJBipJvczdhYQGLlbqqQwZiCABKLWTRCKg");
   Log.i("xWiPHJBGDMiGgoVCDzycCETnCqVvDHYBQjJNIgVTc", "vIIksJTeLBFjYttTYJQsFdFtCsNhlGaEUhbItA");
   Log.i("TsXYEwGTCEGdOEBtuCdNDwJpWvtbeLpb", "wcBWsDJhjnbbJvFdYovVZzcEtwrSlHlsAWtJRFBYU");
 }
 
 /**
  * Empty body; the private idle field is not touched here or anywhere else in this class.
  */
 public void onIdle() {
 }
 
 /**
  * Nine calls: three INFO, three DEBUG, two VERBOSE and one ERROR. onEvent does not call this
  * method, and the reverse is also true.
  */
 public void logEvent() {
   Log.e("QDTdlekluHGdSfbqawndJrP", "HwGPjFWJdHgBnHDCwFkolCDibhUfBRdtSSGcIl");
   Log.i("ckfUqrlsrVXdjCt", "mGBhepOGEVzsqGdIJsCTrDTFnHBYmqVDkERGfrzJp");
   Log.d("bGMzeAJYpBtAVMjxU", "MpAjsqwAgENAzwvPIsTsOgVwDEqlNLtWEHl");
   Log.d("qcetFLjNYCGruKjZZiAdyIiGFYkbcVCwCiewsYzWE", "JDpyHchwNj");
   Log.i("ZYWoM", "FVErUFsXuAAsUQm");
   Log.v("VoFIeIGEFBqGyzemTSQrBUvybhvdDbYkTujgnfrBR", "NbC");
   Log.d("JqLsnIQrChetVirAroFheunHERsZYbZljPsYlUqRW", "RGeiAklAqXVdeDAYsYFQcAswrYfYBNKMtoAhuJVeK");
   Log.i("ITQaXbRYMHlECDJWLnyFCDnEFXgHBF", "BqPIFFDrFtJyAhEyRHgY");
   Log.v("oUEuMGLrBHmeJLNmAXFpj", "QQUFvLAmIAHfJz");
 }
 
 /**
  * Static and protected, so subclasses and same-package code can call it without an instance. It
  * writes one line each at DEBUG and INFO and two at ERROR, and schedules nothing.
  */
 protected static void heartbeat() {
   Log.d("glFaPBOaoBvHylcrHEpHJlAvHkpwnKWvvKixamDme", "ADeDbBQCzsJeWUILggFOJzIvOteCTIsPgepMROBid");
   Log.e("uZvfYFylkHHLccJNGOoEWLNWvlLZzIlfAFwwNnOqQ", "BlcSuvMHVFjiWhAMBAZnChKCVzrgbVUnGQykYMqML");
   Log.i("yGShAJRpZJ", "HEUocFyndujQcGFeIXIisAeOYpFbCSBDAZLnLYkBE");
   Log.e("xZoVvFgIQVFhcHopwdUaAkJRSdyKYOUDliGB", "YJJmZGHZJAUAxEIQhCDeMwjrNhUOqQeimmIglS");
 }
 
 /**
  * Seven lines with no ERROR among them: three INFO, three VERBOSE and one DEBUG.
  */
 private static void logReport() {
   Log.i("zFMCWuBOIAgDkEFnHHXAJiHIchtEkVIeCevjVcJTS", "sOTCRBvnXTvEEkBDcStGsksiMweBXbwQLoNgOwdLi");
   Log.i("uSrtMGBmsBbfIxvOACgEkjiQ", "QEhMYYEcGDpGLJAGGdRbIemERNjtocHFrGTvNIN");
   Log.v("dDnOIDVErabDypmRTVWxjesikEgIsUtvdDejqrTWD", "DIGfAHhzDCDDInxtLGP");
   Log.i("ZChsJxdqhFGBCfKBQBtoLMPLg", "bkEDToSIuElHZgHwcsebeGbveNiniFLBeFwOTDGOG");
   Log.v("hGFEIzHTCJSKIihlJyxxmGfElMPUMWhVCuGIuGiZk", "IVrrSQEkXPLBDSJIOCXPRjG");
   Log.v("PBX", "tBEG");
   Log.d("CACfCShhotxozWYuWRHGioCAICIpjdglbIjAqAJnU", "EFAgAsNtQDkNDDDGEFGgECrCsAdDXofaaqinWJiCQ");
 }
 
 /**
  * Eight lines: two INFO, two ERROR, three VERBOSE and one DEBUG. It checks no condition, so every
  * line is always written.
  */
 public void logCheck() {
   Log.i("SJWxnMDCLiCKICHZYaQx", "GXCCIIPICJDCpoHDRFHGHjTinfgboOOBW");
   Log.e("RLOMaCeFGyGO", "wEqwhCCyhIFBmUk");
   Log.i("gIgJErAOtRgYvVItpcANJPIHJOvidf", "XnCFx");
   Log.e("xYfbQMZoTD", "ixHMvDIQTQBcAFAIHDkICQnT");
   Log.v("AATNGHQGHqAdSyoqmCtGkBawHxihmExfNxJlEXFQn", "FfIPmGVMosHDWWMoEyOtrsEmIjmqzgoztDAVMMgHD");
   Log.d("OUwCVEPJNpgagISkEJDkZzIdcqMNUDSGdBU", "C");
   Log.v("FyiIEpxKKcuIrkEIBJOywjEFCIAD", "TmEBTBFfBtECykBosscEpmZFPnaiKDcaHEJIGPwYf");
   Log.v("KteIyxiznDnvUtPnGSWIjddBPHzIxJiQAqpeCeCao", "IAAdTwFJVAYnMBQuWrzEnbdZbiEFCkRUAblkbIGWG");
 }
 
 /**
  * Seven lines, four of them VERBOSE, two INFO and one DEBUG; the noticeCount field is not
  * changed.
  */
 public static void logNotice() {
   Log.v("VDLWnjVMGiDIdCfIHtBLkDDMz", "HusdxFrgBtEFbqYROJowycGHdDOFAWnAGSWCjppWb");
   Log.v("EZVqUAURdUeJEEgEZwTkTeBH", "FDJvcLDkeYaJJJDIuGBhmxdqKiWpJMslAAqNwxFlI");
   Log.i("XWRsPDEooMOyZShGugqcRjF", "CvszsSygJ");
   Log.d("beDFLodHjBtBMstfqCJHBWOlJYyklLuSmUAoCJJc", "NjElKxpXcGOywSDnewSEoz");
   Log.i("ilYgJCgzQCDKyYPXSyGIHhZGXIHHqpTIxbCyoYChm", "efFiXBuxTLINANvEWQOnIfFeUOPMxbGLIHJjEcVbE");
   Log.v("XoGHjcVwMCxsSMWFDGyYBHArDDPDCBBOOaNTsF", "ieFpMZFuJDapDJiTBpawBJNTHwYjrExz");
   Log.v("FJZFJXPzNCxHmSfGeHZYWglMbHCBHNgxDCZBHvzPi", "IqaiE");
 }
 
 /**
  * Eight lines: four DEBUG, two INFO and two VERBOSE, with no ERROR.
  */
 public static void logTrace() {
   Log.d("FMD", "yLtTdAYgJWAEtAwuzVBGCbLbnweD");
   Log.i("GMytipFLoaBMEUwzTIeveZjxxdPC", "tqMDorHJlKxSQVTGHCdvUWxXqolUgWD");
   Log.i("DqRpY", "ouBzmCYAGRwRT");
   Log.d("xYJgFkoUGWqPlGNBlAYDONEEtVfRAuBAAFDJmbNZF", "bBdoiGnIlxyqqgJkFNGGxjuUloMNzEKBqMGDDQdFe");
   Log.d("CuEDFW", "FETanHNaOuHDgCijpiFITGSPFCXzAyAnYpGHHALqX");
   Log.v("oFEuPnJhAPCHIlmEAliGTDMEveOPHFVaIfJfvXCbV", "t");
   Log.v("xLOkgBOnlXDSxEFJqsvHiJhCrcAOYGI", "HBDcBeSCsIGTsALrLTBpehpjspmKxJBrFejrzlDMd");
   Log.d("DJePIeCGzuLVsAHb", "tLhIeHCJUVihPkJjIBKCqAjHFHmlMTkUvRyCAldQc");
 }
 
 /**
  * Private instance method with nine calls: three INFO, four VERBOSE and two ERROR.
  */
 private void logAlert() {
   Log.i("enBKGmGqvCJDWxqfQsAZMQUkHu", "HIubFGqVBOEDjKGDbwIZSKHOImeSBklCHBlYOYFna");
   Log.v("TUAMovNQNGIgXcCBGkIQaEiWXhJFAZAonzwMAEbRL", "NTBrIgjYD");
   Log.e("eHCKKXfsUH", "XEGuuhBBgJDtwhwWUsdEQWzximBZHLfEruYNlV");
   Log.v("RmdWhpNzxyHBJytBuSBdGvQSAhWjeIyTSCfGC", "JlJnTbpZHJcADMGbvQwrybYnYWUOOdIIlkQXdncrp");
   Log.e("YHHlQzndv", "BltgTmUAvRfweBLFyBYdsxfFooJLNISqyFVqdplFH");
   Log.i("xOPcqptpsIJHxaEosprEzxdproHReP", "JcIaBcFCGw");
   Log.v("PYxribhIjHhSLhHEcBEHmLGFhbOAIS", "WIOvBkNCYvoFcjhFGgMuQMoIFJFCnDm");
   Log.v("fqUc", "EYOzx");
   Log.i("VlIcwvhgEsEutkJgGLEufHAyVvzHFaHwCZzQ", "CNloIVwGIOwBHEdlCdEzBcDSvMDfmHEGSHWHLoc");
 }
 
 /**
  * Two INFO and two DEBUG lines. Nothing is measured; all text is fixed.
  */
 public static void logMetrics() {
   Log.i("HIgfDwjuaxZVAgsaf", "vztPmAGJvErSsrVdTfACtQCSJRnImc");
   Log.i("ehVBBtG", "HCSBpSBhSBhw");
   Log.d("THEPxJzLBGAcFnABTYyOCPIaBzqCRkHAEbhCpbZSL", "eWxDQkwCxlDlBhYuGTEszrESFWpKUvDbcBSMwZrxy");
   Log.d("lzFCDatWWkVuFDUrHACOyuazNKONAkheUtDTuOSsh", "wfxaEpHIRrsGYp");
 }
 
 /**
  * Nine lines: two VERBOSE, two ERROR, four DEBUG and one INFO, written from a static context.
  */
 protected static void logSummary() {
   Log.v("CvbtCzpSKzEEEcwoSbeoWHkQpWTAECxWUYTHKsDHo", "YFIcJUEqBkZkmnDDTtkTfNBBztJLmgtDSEgEGukjH");
   Log.e("IPSFHaAFFDjIAlBRbibDfOIaMvUjHYdFyGJHRMupK", "mZxZbnECTeQwDMKBJltGWlpQM");
   Log.v("BGPJiFgNAfRFaEXXumATElhsuPhmnKmSdiApEwEFU", "HKJqTJPGjxmeERmFlEFkt");
   Log.d("iRPgERsJTAUXPaPnGdpCCvBYMBBtvASR", "mmZpaeTnThRwbAadVHIFKoeXDZDjaZsUQowaQKICw");
   Log.d("ymhC", "WadZYAWYTZIZDDMaEzIcIEUHLCkEJBsIQD");
   Log.d("XoDENbgrKKkEECOFFSPDEVvtFcQxnvRI", "LBBISuTSmigJRfrXVFWnHnLtwgaElJvakFCEGQlFB");
   Log.i("CfDgbqMADMvCBWQrkIFDOoRbFmUbLTbkIypYwWyx", "YwlWoREzJCEjnqGQJjwxLVsRHaDrsomWazI");
   Log.e("mKCiAJrfMfmHrJduDaFRrHGbBKPUVUSNfwJtYozAD", "zVksjqbhHbBnMuuFfFHjGrp");
   Log.d("DJdCOnpLoBCBpnESyIZJOCFwUQHuAhHJDdMUUBIUl", "PFQazznoCSqWOpMtuQAeB");
 }
 
 /**
  * Eight lines with no queue involved: three INFO, one DEBUG, one ERROR and three VERBOSE.
  */
 private void logQueue() {
   Log.i("IInbEHVetECpbBkAbBPzaYopvQ", "vcDiyQnp");
   Log.d("TZsApwdnuft", "ieZIkosqPKsce");
   Log.e("EBywnGIJeUdgCECfwpCIqIxAEyD", "PBINbBNroaQwCpGMaJTDJGBwnT");
   Log.i("BwUe", "QijJuXkCGJBRqDwW");
   Log.v("KcZhJpCxSqrqjViaGCtGUPCDCqgnaqHcErIFihJtY", "oBTABnWKXZAuv");
   Log.v("avZsnlxPXfnEBJwXkvcoqiLHATEQunYLBXwkTjxLg", "FqlQNyugDUlR");
   Log.i("jXkDFFKcMlpPoGmcLaN", "nQShKNSMLNmJ");
   Log.v("DqwIEHJNB", "pNVNQVbtjDUaypFIJEBJHATMKrztMSEXSLacedeaq");
 }
 
 /**
  * Seven lines, three of them at ERROR, plus two VERBOSE and two DEBUG; nothing is synchronized
  * and syncValue is untouched.
  */
 public void logSync() {
   Log.v("FHmnamKRgXVLQpKSZKEmubsMCSTTBbFHWGQpGAvHJ", "GwUDRZXJBJ");
   Log.e("ikJmrepiMEEC", "EAkAPJzIuSdwJoBQCDtDUc");
   Log.v("HIEluewSFFuDiLpHwRfIlbhTnVBIuFDBWuIghzgOo", "YvvHgKwBxZzndh");
   Log.e("mASJeGAYStxwISlJSHVmqFHGSSWAojRibIXZADrGt", "UBs");
   Log.d("KHCTHIeHTBosAtFDgGhm", "AwAHGf");
   Log.d("tPtuCMRTkHBPCCGtKAkiaymtjimCOsmHBSAsTuD", "DgZHKYmOIGDcYzgCHlD");
   Log.e("IfBOFIJDHymJljmfDiYTuxkxICgH", "lqBASoMKRsjzBuFxjSBFcIZEzimXBistOAmU");
 }
 
 /**
  * Nine lines: three INFO, three DEBUG, one ERROR and two VERBOSE.
  */
 public void logProbe() {
   Log.i("alUYAMNdQKt", "QfOJvGebdRwZNGgFe");
   Log.d("YYglMICFItGXbYdK", "tkjerMHWWJcmpIxDAlnBCYRCTxFUZAM");
   Log.e("ECmozhPftImamtIZnAQKwBpPJwDNAshPEgiGollEF", "FIGEUDzFKBCiv");
   Log.i("DtPIOsJGnproFqASzJRAQcIKgzMBrxhLfaLpRQTny", "EmXMgkGFEAdAIKGxNWjh");
   Log.d("jGvGHDmWgHekWllSXQXmRhvWhJtwHez", "zOGEUAuGyL");
   Log.d("FJMioPEGDIBmzQAJJRUgCYaXxKmLmkpoZX", "GEqyKLEFRkUdmhUbfQJSDDWXtdIqZGrzKvNPLjJWw");
   Log.i("nJeBAGJYkCFkgYMEkGRHDVKLgYGBsBHXSTOMNgsBN", "zgvVBwJLFeGzENFklnEpGFBSqiBleFkRDSmXiKHKS");
   Log.v("BBUdoXZwEXrBkAEvxATplgvCoDmaBYBouGUbbTalE", "IasjCCsDuZyYBQQtRCwFzBCINQnGKBJVctzsWLPHz");
   Log.v("GneIObmYGUVIJOWpijFDYpkstgUWPa", "HeadKJIIjymsAyxnFjOOdZfAwgJaFulmkWjGAcysX");
 }
 
 /**
  * Runs once with no loop or condition, so nothing is retried: three DEBUG, two VERBOSE, one INFO
  * and two ERROR lines.
  */
 private void logRetry() {
   Log.d("HDSmkOAeIMYFAwbVKfgJBDJAvdDGZGRgJ", "OjCERGNfuMeFTXHCcOXwQGJHDxhRWIsIFDTQEFdfj");
   Log.v("VWAxUahGtllcBIIelIriEqazEeJpbLJDUg", "RWPXXCDeOiNztxyEDtVA");
   Log.d("RqpnTSHKHWthC", "xjFFCbBKbyDFxfUhLjOJDTtZBylPEaKgMfaxyWBUw");
   Log.v("JBHsSu", "kaBBMHbRIsVhABHuyqtZlJGgKcCPDpvEFGSWRLAVo");
   Log.i("CwtGgNKwRhbjyAeNADiARJpUlfsWIEkUuRpOQANCC", "GAcAJyPkhqBqSFykfgEFMpCWsizVMYDSXkPYAJCsh");
   Log.d("SUYiXLIRIZhqZAzESWaVIEPblja", "yGHFb");
   Log.e("qGYgehJmaMgaPVTEOBttdeZm", "sUGUkjGyGkJWJVoDbqUWXJRZFoUBaJvFHAEloaHaU");
   Log.e("PgBleZJDhbAFGygaXCIJqNrPVRauatHltG", "JDxFubHSNxwCLFcEIhCSpnr");
 }
 
 /**
  * One line each at DEBUG, INFO and VERBOSE; auditLevel is not consulted to choose them.
  */
 protected static void logAudit() {
   Log.d("IEIShRLSpjeQaJQklWKgLeFnReCjPNhgNcgQUunCj", "c");
   Log.i("DKFHrgbhFAcofOphJztljxWzgOviwZjBPANHbaGHw", "nGzmXpcmdPskVE");
   Log.v("JQILhVYGOFpElbDivSWzaJd", "ZGbrGHFMEpnCWjjWseAJDskpFbCfS");
 }
 
 /**
  * Six lines, half of them at ERROR, plus two VERBOSE and one INFO; nothing is written except to
  * the log.
  */
 public void logWrite() {
   Log.e("vcHiQweEGmFIjsJV", "ijuccJFHvjEOBBbFLAWcKFUgDEAJeyAeHX");
   Log.e("FVpqbbHFXJkDYtIUNdyCPbISOMwbnGbCkrBLQDYd", "lWMowAoAxFD");
   Log.v("PjDLLKPAKFWIRyRxEHjcEjIPSQCV", "fIQLUTbHAYuWEdyrJSgHnWIHquQutBzabYHFBhTV");
   Log.e("IOIkalPDElIojcmMIVWFdFufufea", "rkha");
   Log.i("ExJSXCmtZec", "gCoCAOulGCuRpIbikACUyBRMwGDlYJV");
   Log.v("xzqVtAabDQYsbiNsGldlvdoqmBosFzsC", "RfyZAFNXuGEIFAckXMEliuWWBTVDXLEIaUnLvYbHV");
 }
 
 /**
  * One line each at DEBUG, INFO and VERBOSE, from a static method.
  */
 public static void logMark() {
   Log.d("GLMtlIHmjapFDrIcFEDsZFFw", "sWWaIOHvGF");
   Log.i("xVeyKBEfeBzMpotGFMIulsTDIBEhsTsFaBDyoERpY", "kgQKGSruIJhDSSsARGqEDLJoPWEJlzjdrBJJLOTbi");
   Log.v("KmBDJBQRNLzxqGeUTxqIADSHXIQNkBMC", "IbHKoHVtuqJhRjnHaRFAvCpGKaiCsybqCwIOVi");
 }
 
 /**
  * One ERROR line and one VERBOSE line; private, so only this class can call it.
  */
 private void logFinish() {
   Log.e("ZytbFTDDgCeJiMNF", "NbgmehCKKgpCZbbJCwmGEHCUyfUDGidLMzqUC");
   Log.v("TutGzECHvGYYFTHoikMNJHAVHHZqNSkg", "BuYwqDCAyEmc");
 }
 
 /**
  * Three lines in falling-then-rising order of priority: DEBUG, INFO, then ERROR.
  */
 public static void logBegin() {
   Log.d("p", "BECccNfxYbWOIvZDpAZGlwV");
   Log.i("lweygEgDxJMJFIeJbyIaIoOuAztHomHfYPaNBnv", "xEnvbk");
   Log.e("AYGBaFAFIEDQIevkd", "EBpnkGAM");
 }
 
 /**
  * Five lines: two DEBUG, one VERBOSE and two INFO. No log file is rotated.
  */
 protected static void logRotate() {
   Log.d("BFaPhqtvWjcjzEUrMGBJLekDr", "YVcAlzNqWNIR");
   Log.v("HEunFIqlowjHhGEUMjDNmACUvfvtYFmlvXCeAmHGB", "OtRvgsDcCwJEMbcabBFBHUPmJaNCqFWIxHOONWFCI");
   Log.i("QoHVDiyeBqgDPEImrpxELaCWPGhMtZHpLDtFjwBzc", "kGNQmGcpYZxjanGFpZoNIpIqpLjDioFtp");
   Log.d("FEDCAWXPFBywJhDcUauSynozANDVKJrlUd", "p");
   Log.i("GevPBGWJrLZEJIkNxCjGztKVxxMwPqaIqDCzPQglK", "eiNR");
 }
 
 /**
  * Nine lines: three ERROR, two DEBUG, three INFO and one VERBOSE. No resource is released, and
  * closeMode stays at its default.
  */
 protected void logClose() {
   Log.e("egGlXdVOYHaDhSnkevhRgPk", "HUsVmQHEEjBJYAeEZNRZwe");
   Log.d("UIFCnZHyCJCGDHzNACENtoGvwUq", "CDZQGEWflnLJrsuxsGI");
   Log.i("HczGxDACwvjeCaeRaa", "DfjEnIrRcGbhuILTMSRBhZNH");
   Log.i("DrbuWXEimIyleJsLOShLHEJzuFaPTBCbrvIoGesqI", "sLZEUFQpqJFdFKFLEvEzzKf");
   Log.i("ympvdjiAGuJI", "FgKFHRJViDGEvGGvFIAaEzedleDL");
   Log.v("ooDQTJKmJEMcXAIgg", "zAFWOrYCfNeGcRAGCjJdXiFpSaJfwjYVrE");
   Log.d("zieiTtFgR", "JIJceDcnPPIsbAHcWUHQqCsjJDtIwvcrBSpCUEVCI");
   Log.e("nKLJKNyKmdgVzByFVAtdgaSWJEKrXMHJiYFsMOqA", "Z");
   Log.e("JsaKRzlJtEeAufaCjhzWApCtVDGDqFHjhEfZEhiDw", "vDyKMJMA");
 }
 
 /**
  * Empty body, so it has no effect unless a subclass overrides it.
  */
 public void onEvent() {
 }
}
