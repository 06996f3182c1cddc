/*
 * Writes fixed tag and message pairs to the Android system log through android.util.Log at info,
 * error, verbose and debug priority. Each method takes no arguments, returns nothing, and issues
 * its calls top to bottom, so its lines reach the log in source order. No method reads or writes a
 * field, so no state passes between calls and they may run in any order. Static methods need no
 * instance; instance methods need an object from the implicit no-argument constructor.
 */
package app.logging.logging;

import android.util.Log;

public class LogHelper {

	/**
	 * Public static, so a single value is shared by every instance and caller; no method here
	 * assigns it, so it stays 0 unless other code writes it.
	 */
	public static int count;
	public static float ratio;
	public static short priority;
	/**
	 * Private static flag that no method here consults; logging happens whether it is true or
	 * false, and it starts false.
	 */
	private static boolean enabled;

	/**
	 * Instance fields such as this one belong to each object separately and start at Java
	 * defaults: 0 for numbers, false for booleans and the null character for char.
	 */
	private short code;
	private char symbol;
	/**
	 * Static, so unlike the instance fields around it, one value is shared across all objects; it
	 * starts at 0.0.
	 */
	private static double weight;

	private char prefix;
	private char suffix;
	private short flagBits;

	private static char tagChar;

	/**
	 * Protected static, visible to subclasses and to classes in the same package, shared by all of
	 * them, and initially the null character.
	 */
	protected static char marker;
	protected static boolean verbose;

	private static int counter;
	private static long lastTime;
	private static char separator;
	/**
	 * A byte holds -128 to 127, so values written from outside wrap past that range on narrowing
	 * casts.
	 */
	public static byte flags;
	protected static short depth;
	public static int sequence;

	/**
	 * Emits five lines: two at info, two at error and one at verbose; the int byte counts returned
	 * by each Log call are discarded.
	 */
	public static void logInfoBatch() {
		Log.i("LArPDHFOAFoVaMEHgTscVh", "xKJPJDJfp");
		Log.e("OLxDENVqBiBc", "XIRtDAYBS");
		Log.v("FQTtBgLXnzSBLWHXBSskXMHeec", "KNLCuCHGDOOhlBHELAlvFJADZ");
		Log.i("mIpEMQRlIqCiuGUlZsZQEMbiTVUUNUAUijvBrBhOD", "uHZkgIa");
		Log.e("aMWIhTwUJFKfRHQZTcBGgACyQDrjnFEZUlVbyKF", "gAdCDEMLjHZGijnfSkGVfoKeGmnQexJNFzJZMCPAT");
	}

	/**
	 * Needs an instance and writes a single info line.
	 */
	public void logStart() {
		Log.i("hkqNgcAJWQktkJckRWWKNPbgfTfHywIpnK", "nNptZzXOAYCat");
	}

	/**
	 * Private, so only code in this class can call it; writes three error lines and one debug
	 * line.
	 */
	private void logFourLines() {
		Log.e("rIArCLzPSltZACUSImG", "IIkbVNuJtQpZPFk");
		Log.d("sFonywWYkfioGBHJJKIXyGKLOFzZHJFzQkewEmdJp", "RITFXoEPrOQZyZGGgOhrVCBHBGM");
		Log.e("zDkAWijAHlXGRHUOCBjIE", "gPjFzYeBAYMMcpqFItxkHhAJCLVmVMC");
		Log.e("fVCHtyiLZaUIaHDAeyaZaxEYnBB", "nhIpf");
	}

	protected short index;

	/**
	 * Private static helper writing one error, two verbose and one debug line, in that interleaved
	 * order.
	 */
	private static void logMixed() {
		Log.e("PfLaYEUJmynsHBIBszpDpWyJeWmMKCWLfKwticPCg", "fA");
		Log.v("qQfFCDHAcFKi", "KwbbIEyqIpwBXccRCSBhIXFWGwp");
		Log.d("igMHIWK", "wznbJWCnZfrvyGQaYHgieeCHTcHOSQDcIBVBLzDMz");
		Log.v("RNOFNTXqUKGBs", "QlPIInMAmQIFlbyCBfjKKakDroBeWnKFZmSANGBzf");
	}

	private boolean active;
	public boolean ready;
	protected byte kind;

	/**
	 * Has an empty body, so calling it has no effect.
	 */
	public static void logNothing() { }

	/**
	 * Private static and writes one debug line.
	 */
	private static void logSingle() {
		Log.d("VKHlLdNJvqxkAxYuBKrppxpJtBdMEkJCN", "JVWgzXsynbIZHrDUCbrNFEf");
	}

	/**
	 * Eight calls: four error, two debug and two info, ending on an error line.
	 */
	protected void logFlow() {
		Log.e("FpsiHCdfAxDaGuBvXogwgISLBDYBnCynhGWquAmIG", "oIEvNBJMaCFqgPAQpRpzzADiMFtTYNqCgGjdZFoFM");
		Log.d("DEflPFCEKLOHBnXFPtpBsxwGRWlLFhQjghTCImUAV", "eUAlAmQiSBonQVONpCFNBzKyHyfzALtBseJqi");
		Log.d("GEjOJvmCa", "BGvuYzVEKfRHeXBCdIoFdPDUtzyYqJnGFiXYJgIdG");
		Log.e("qFbpSOSDEfOeyEwQAfmNFLRkKZELBYH", "JpxAITGAZlAzIjmhPhVhCSVGXAYviJEGCBidyEfla");
		Log.e("nCPqkI", "OWSOxlffIMpZALCaoxKGDBIF");
		Log.i("wEXZqLgkfjodfL", "yeAHcjSTYKuREKLVCxQliQulTVeiPWfAyAJhJNFnA");
		Log.i("KRJVwrfGqxRfIHIMFU", "hzFRmqnqBIJEYdrDtsjjXAhlYJgNVUtaoIpBZDHHY");
		Log.e("vGJTUIcoIEHKSFsKJASoEUaXkSaefLDG", "CSWSepITNLaIVOerDEQHbsSCmBwnfIk");
	}

	/**
	 * Eight calls covering all four priorities: three debug, two verbose, two info and one error.
	 */
	protected void logMisc() {
		Log.e("uXEpmeCECLSZIDzFEatvlpjg", "JuLZfxlCXbPwfboHEugVqTEEfpqHyEhHJRDOFkqJG");
		Log.d("EulFmroWEgZCevoHjpTbfJEFjD", "DSBSWXFHEssVXUyCbDPfGhPPNsILEsfHrzHSBPaiL");
		Log.v("ydKuJLBkuYxdubOFGqeXEloDg", "QUcmFhkipkjfZUQTfNKNhhONFsIuGseIbSEABaUfX");
		Log.i("oFVwwETDJjCUo", "EA");
		Log.v("F", "CUPMmwVteLvBenmBOKlpBDusGjJYNBjuCgIEwXneK");
		Log.i("TStFfCF", "dMAvybchzjBcVvvJNGFHnIFDudDw");
		Log.d("ALfBdW", "IzumDMEHWHlCwcabRE");
		Log.d("EEBfHfLouGFHPRAxISfhvHzmzQyyZBleWWLHJVmRB", "BaAeYGwmxoISZLmGcGqIGOcvVJzdYUGDPFSQ");
	}

	/**
	 * Despite the name, only two of its nine calls are debug; the rest are three info, three error
	 * and one verbose.
	 */
	public static void logDebugAll() {
		Log.i("Jn", "DSGY");
		Log.i("CCVcGh", "DflWMya");
		Log.v("RpCKICHHlbxM", "nZSRpvwCvdAAIMKrxADizJrAszKyJFIlFIFjfnFFh");
		Log.e("mvdxGPDCyHDnE", "FBWIFHvaPARCspevgAjlHqiCYZxUfnmkHqYtupjiN");
		Log.d("hiWWHID", "VJbCFFLGIyNEIrIfAmnJ");
		Log.i("SWhpSTIEIHADBhGJWFCQuvzBASoiNGPnluPZtVefy", "Kr");
		Log.e("AGVIxaODYNHuHJrpKEJaELUmNIUEvCBHxqGlsezFr", "kqgQaNIEqCRrNBDCPrBGFvSGhXSWBoDseFxIKHTuh");
		Log.e("IOAjWdIcSBL", "wKwBHJjKckUhLEeGCXHMJtYKQmzlvIIesaRbfiIO");
		Log.d("GZCDTYZhDKcakDESPmEwJEmGFmkltKXArtFKoRcni", "EkHGgisZBBzBeYMBvpiRKSic");
	}

	/**
	 * Eight calls with two at each of the four priorities.
	 */
	private void logVerbose() {
		Log.v("wgHzGzet", "IaNKDBCDdEcploflFygysBFvVIEBcNhweVEdBIunT");
		Log.e("qoiDexUJKSoEROYHGEFTBY", "YLodWVLRSnuXmNoIMDHwEExxHrZGGa");
		Log.i("BXRxmSnaiuHDKbtRjUclprBGPgRmIywLGIXAu", "UFaPOGotiADmwjCJgCoaAXkOuZQctFpqloHgZzB");
		Log.d("wEmXJufDfaxfv", "GOxxgItEHWAoFDvEQq");
		Log.d("LYGhdBvIzezrHTEBLBWHAHjJEEyoyBgPZghvclBqs", "IVsTHFFyOzaPMzbGIhzj");
		Log.e("xFhtGcOQxdJizuMoGFUUFQKeMmADwzLHNVONhukVR", "W");
		Log.v("VuIDKxnoDotKXLbUmaEEa", "IcITmvHmXgAevVNIFnrFt");
		Log.i("r", "RreedbDsuxHMxqxfTKEHAwDkICJHNIZjZQAzBohuv");
	}

	/**
	 * Writes exactly one info line.
	 */
	private static void logInfoMultiple() {
		Log.i("CjBRJBQCryQCTHXzHSwoqxIOGcIkdJFANV", "BXWvGKTbfHpAd");
	}

	/**
	 * Six calls, four of them info, followed by one debug and one verbose line.
	 */
	public void logSixInfo() {
		Log.i("JRhzBWzbNRCdkBebqxFzQhLUrAwk", "HUkLGbmUfoylk");
		Log.i("jswOHFURGxJOUvxJyYTysZrNCjLBXmODBvhgKtqLH", "BCHFDInoysjCYTOgyWhBvXAbGZVsacUo");
		Log.i("yWEfrHoNgY", "oZrICKKzSYNRvDAxTAMNTXfjq");
		Log.i("PxocQGpHbWNvUomLoLfFBAJaFtxLtEKEAQbVYjJJk", "JHyTPtJsJqEEwlqGqPrrqAcOjzkrIpqlHBvwKOokq");
		Log.d("HGGIJgeJUPEkcjiVAFAlbFPORlpqXYKwbGDFGxaQO", "LQVHnbHBoRGGaQGExuXWZkMCsKRIXJxHaFTjAnJBx");
		Log.v("EQetwRdHhFSZHYJcHJjCrj", "SfAkYdMTzwPEDAnDXlQcxDcTFBgDjyvBvGDFRDXHe");
	}

	protected long elapsed;
	public byte status;

	private float scale;
	private short mode;

	/**
	 * Three calls in the order debug, info, debug.
	 */
	public static void logTriple() {
		Log.d("HAqGDLTgW", "xIwtFdgORiyXYxtOQGSpG");
		Log.i("kZJUCNIzLGmDDdCWMxRvqGDKyvDljEjPDkyuTeDez", "rEVf");
		Log.d("WQba", "GbHIRy");
	}

	/**
	 * Two error lines followed by one verbose line.
	 */
	protected static void logErrors() {
		Log.e("bockHLQOuLImDTHKPUrFh", "XDFNeNGaQHqjV");
		Log.e("kOKDlhTJYJoJeBIEIQmCHqHDAeKJFCReVwDLBIC", "mRIEoAmWVnECZedVtDqCbPgthWtxMZcgSfOUxbIFG");
		Log.v("yyFEOEjlBKcKSeUdPQwCPrDfGBcodAClAPZVAJKgC", "CaGSmCLOEAyCosGEiamBFpfQnLYqOJLLczmHGLHDR");
	}

	/**
	 * Empty body; calling it writes nothing.
	 */
	protected static void logEmpty() { }

	protected int total;

	private short mask;

	/**
	 * Static, writes one info line.
	 */
	public static void logSingle2() {
		Log.i("ATlGAUyTpLIgMktsnqZYxdXLfGNBM", "WsMBejFDgpwDjlIYwEDLRPbDWEwVEQbifCngXvdJe");
	}

	/**
	 * Six calls: one info, one verbose, three debug and a final error line.
	 */
	protected void logDetails() {
		Log.i("xhJICThprDmrFZBtiEeQQioELnKqbyCbVOIYkoFFF", "hskI");
		Log.v("tDmQHZbjMfbBBIXPyJolbGFUKHEDHiAMZWDHFocEg", "JSlJBgwlEUvUhFtSUSI");
		Log.d("wwDdCIMCPImfZAMOQEGReNDJGfGaJ", "BJGISIBDFiKHkz");
		Log.d("jQxFhOAVPdOIFKlMxeKLjZJxUjnOSQvuyGqGSGkvw", "WbgnooMC");
		Log.d("GHDhbBGdtWnVcIoCHTRHshRJNiJoNIdJPVhFEOrID", "Ht");
		Log.e("Wsyty", "qlwuWJatyChugmNMhuTjBQWpcMrYsEADd");
	}

	/**
	 * Five calls: one info, two verbose and two debug, with no error line.
	 */
	protected static void logPlain() {
		Log.i("LANOUGREIOOJkzMYDrMhCFUHDkaLMKjPEVZApPibb", "DTDjXknthJPOChEJBhWJzcuWkoGFSjjPoFlHeuOxd");
		Log.v("IaBGHdhxsiuambeeKXHHYbyKjTNHRGTjxDlhkBCTh", "kCXoBxPzzphhoDasLEDbpJMoIqFG");
		Log.d("BUKIfXywWpCcbEH", "VCx");
		Log.v("mgDwzmpNBwuAeNnEbAkWfdkFcvXwedWAcWWZQIHEP", "qVjeDZkIBGiadhVKiXVFRjyPoadMyaTrCtZyxQIDz");
		Log.d("DinzHUkZHbUtyFWWzlrJFSGEUZmGVwIYtGjGoC", "trqnmMUXSlmUzaHNHuQwBZDAtwhulQKRwYZrSSHsz");
	}

	/**
	 * Nine calls, four of them debug; the tag of the first call is a single character.
	 */
	protected static void logBatch() {
		Log.e("x", "EpXpArGJOwbYMejvBOoblJHOW");
		Log.d("FiBxIxehVoSkdjz", "CPiAzwdRPDaXvfJBHALrVgTvHAxkREpiXoIAywuWH");
		Log.d("qDJYFDiFGElCJOSsABUIzjbGgOEmbAGAqevYMyYDY", "IijDHAuEDeSrrqGGb");
		Log.i("bYALGwiTUNvDXDdzQYWgQcHBdLvBZHdGpBEWLZlrl", "fAfVGBCiJFDpCZFANCVjTTPEkGzuoTYdjZAbnsXgI");
		Log.v("yAVvCoKtdYEBEAjAIIIhXGENuvBFVAtYeRjXJqEAc", "PnBFUXaRDPJxdncmuDFxnvIBakKDAIJAIbIeVwBJh");
		Log.d("sXYUCMDFfPkXMWJIhLCDAvJCJCZJGQHqPaqJl", "EQA");
		Log.i("IYSICGTZBfwDEus", "lbDNBWer");
		Log.d("rLGqGyXMatbkhvBjUtDAboBdEwWEAGxvDXuIGccDU", "AaGIcTJAnJyaAYgdZmyTEY");
		Log.v("fDuBHLwZRjsAJVTYoGQTkBBICouBvPcLhmLqsUEyI", "XHBWAxIIcUCMfnHHnexEIRCNjiPSDcNnYDxzgfiXN");
	}

	/**
	 * Needs an instance and writes one debug line.
	 */
	protected void logOne() {
		Log.d("MWovOkxQDBuCWwjgBiBJHEtjsOvKNzidGcyNazFJj", "FuqDDwjDFEcSAjIBjaoJzQEUcJBQHQsvCPFeBzzXA");
	}

	/**
	 * Two debug lines followed by one info line.
	 */
	public void logDebugPair() {
		Log.d("OUKDIlwDZpaJbOhDertZpQqdCOGVMldNQBEPbHUIa", "eCidgoEtMxOVZDfEwEG");
		Log.d("eDxykijxJFnMcg", "hGZQAAIqMQJZjBueJzzOZImRHI");
		Log.i("FUupHw", "I");
	}

	/**
	 * Six calls: four error and two verbose lines, starting and ending with error.
	 */
	public static void logErrorSeries() {
		Log.e("gEHPKJVFP", "vNIrGHKdYEYCiwA");
		Log.v("WwlbGjRPRCRfrwAARGrqBAQyFGDHaEIPaBkDsTt", "IBPqqfuntHPBZqJBjnXTOXDpWI");
		Log.v("vPtRgpXRKJYAoHFvrpsbsrjZEwllZPGityGBalcIZ", "CAkmuEWCQJsopSieB");
		Log.e("AORfYYrMMYbDzqOayCIWBAJHHDmOACByfJtAyQyEp", "XKlbrAKMnbOtlSZwHoCiQziEwEbOSJxsDQDjvCLVN");
		Log.e("UcpzIGALIVGsglkhkhApCxGBYtqErBFHTOiTxWlRJ", "SYCAFKuePYVHNRPJUDlLIdKKSqqYAYsIgoEDuezns");
		Log.e("SYTGuK", "HmyYcUyAVlPgAYDFxY");
	}

	/**
	 * Private, six calls: two error, two info, one verbose and one debug line.
	 */
	private void logSix() {
		Log.e("LHehKCAXJiIFPErkHMDuAhCqbHWwADGEQYTYJecFq", "vrulHE");
		Log.v("LaRYCtJAPzymwCl", "CbBPaAbGFDOosbKBJHojXNvMDFmdgZXvGBlDRycGL");
		Log.d("FihtFBBBncBmBHbfubnfBiLOINJHcRe", "dNfKIEsuXYyTIUVWEIiriPGuQtSDoAcDISDCVCJKF");
		Log.e("CXPDKfBddBfRZSKyIyFDaIfTCyENrqeTfIbGIvrCm", "fOdGCBiNGBRbpK");
		Log.i("wrKuODAFyDczBBKKPdeuyqOFAVEHvhItCWhGFpzPF", "vsWndDiFsBTHpxrFlRDAvd");
		Log.i("FZNfvAwdDqPMiFxoyHVOhEGPPGEMFVJcUJscg", "u");
	}

	/**
	 * One line at each of debug, info and error, in that order.
	 */
	protected void logTrio() {
		Log.d("RKKzjnVNIfBEBZxFTIyjsvwIDD", "UxVOKfGBFvLx");
		Log.i("F", "nQyFFvbzUUELhtiJCFIeOHbrJtgfiD");
		Log.e("iyLdgQwUBcqwquNfBWbVvaavOEvW", "OUhCqOUACLnCjDuICTtXIQUAzFrPwMJbnoHFvCjUu");
	}

	/**
	 * Eight calls: three debug, three verbose and two error lines.
	 */
	public static void logSequence() {
		Log.d("rEimzpIqLGYHRMLEGJaDhmJgomVPCxeEYOC", "pEvBDoBygRYopEnjVcCkOooHvYMOVHGGitCMwdCdb");
		Log.v("nlBHLApGfyTjCl", "PZFeRsEM");
		Log.d("GDuohNSeyhOZJpAEAjPxhTHXfjHBIBsMPDrdjLZKB", "DprgKUmTAstWGJqxELlDpDIRoCGabXDLOZmTL");
		Log.v("T", "nyXVBHihRRbxlFbXANHtAIdPHpF");
		Log.e("hxwAynrjYVEHWftx", "dDUlGHDqewuTyBVkqXKpzeqLpJYfTKMsbboACGCgB");
		Log.d("QZUHIrJbgIVnMYVOGSjbvHneSWP", "xhcYZxrQelbBDypcWvAdSMJEChmlFRnzTsHzYidCt");
		Log.v("aSJpDXgOHxxqEoJirCZGEgJCwuYY", "AFCaBGSQhKDGAKsvFXrBxRgTrVhCZHBRVrDQFdGH");
		Log.e("aGIJxJSelPmjrHKkFslF", "oZ");
	}

	/**
	 * Eight calls: two verbose, three debug and three error lines.
	 */
	protected void logSeries() {
		Log.v("zhgfhQejxAyQEDshRq", "IxbOofFPqys");
		Log.d("nVkFIVFgmQPTVPJeFyBXWGFJwuWdNYIRP", "xHrBAetzKiMcCBdIwjAubAStilofuUbGdHAAcBBhe");
		Log.e("WzmhFxfADCIkCQBwfLjlDUSIaLkgKJHxIytuHAYoc", "GFFPCSWxyhFnJEfaryWQQMHBGEIGrouXIDAnuLZim");
		Log.d("CUXACof", "XOeoDxHAWKZyHcjIRFOlHJMIGzIIGBNhIV");
		Log.d("tdCYzEGsaFkBnlNXfJCwMdYIwJJaSjAfInLyPGaKs", "JJkYzcD");
		Log.e("igJqYefPNuXXVNFZaIisFlGWAIpqICRHGhRBXYUpF", "IAaKQTnLqGjhabheSqM");
		Log.v("gFGYdjQkDqbRkMihQdwBqMYh", "vEPhBjtgBkJrDvUBpZGRbCEqaXjGSIECFDENzJw");
		Log.e("EpyHnLucWGRaJBAFUvJXcXtWAzpnWaEvjGpXz", "HdZcHQXq");
	}

	/**
	 * One info line then one verbose line.
	 */
	protected static void logTwo() {
		Log.i("MsDiepcRqWCHUCqDldqlBzHPHUQZBKWwBetbJrZj", "DCJDKBjogrIrTxMlloqmndkWoAILCYDwbxJJAFY");
		Log.v("oUiMdFzFGyDwMgF", "IpVBnLcJhR");
	}

	/**
	 * Writes one debug line.
	 */
	protected static void logDebugOnly() {
		Log.d("hw", "fhIWkMA");
	}

	/**
	 * Four calls: two debug, one error and one verbose line.
	 */
	protected static void logDebugAllAgain() {
		Log.d("jNCEWmv", "xNGDFrjJEvUzSEHFodJ");
		Log.e("E", "YHDaKOIbXppQWiEIAAXRhkHTEPJSLFGDOjBgKVNEp");
		Log.v("AirToPzbFPIoCAmgXJRLklOOCHTzO", "uSc");
		Log.d("FeIqAyGPMGItCapdWFYmwJOFLhbQhKRTxGEIQqTCo", "ILuNDkyQrHEJxlpH");
	}

	/**
	 * Private, writes two debug lines.
	 */
	private void logDebugShort() {
		Log.d("yyMPFFmICBeSQUEpKdvATREHcEqf", "wlKjeHpQdNSBIaegJozbGillPHqfN");
		Log.d("phRLmUHxHrzDWJYjaYFzFFDqpYIuHFGHUhfYIWyac", "hIMJOqhe");
	}

	/**
	 * One verbose line then one error line.
	 */
	protected static void logPair() {
		Log.v("qCDncBVPK", "SyAPtnEqnap");
		Log.e("HLCCtHZbgFRtHanBZNbesnsvGOhzYudJAVpskCAGY", "exwMsbBEf");
	}

	/**
	 * Nine calls, the most in any instance method alongside none larger: three verbose, three
	 * debug, two error and one info line.
	 */
	protected void logSummary() {
		Log.e("GlhZsMXkPcsARKGQGcxBbAmEpjIGbfsKISIAmNJQj", "v");
		Log.v("IAxJEuMBSGIXe", "LcDQtWLIJJZnRDpVrFTiDCW");
		Log.d("XCGdHzxfb", "AKHPEQzWvfTyiEXFPWrDEQCZSjkRRCPCHJOZFGgAE");
		Log.i("DLCDyIBNHDDiDekvoUjgKwdoqDffC", "icNHxiCiTuwufKMCsadFyJsDJEhtdZFmwIjGZtcId");
		Log.v("fGDbzuiKvHFeLC", "BCtLauZwvcbIQZPIhXJpunplhUmDlGoUzAiisllsm");
		Log.e("jrUh", "EExIVoFnAyCFiehurxSDjgYIiGGh");
		Log.d("JAJvPmaXWBTBXRaJkElqsocCfHpa", "WyDjaA");
		Log.v("BNJozHKHbOSMIGLVPogIdBnHONMgJZKGQMRFIMc", "HEHIpTeogcEunEdJhAIlSVHFanIGEbUzHHmJtmDjf");
		Log.d("zuWaXjVjJNxhNIKIfdKXESzAsPGpxZbCoAZJGmng", "BNF");
	}
}
