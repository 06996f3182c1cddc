package zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite;

import android.content.Context;

/** Looks for the device ID off the main thread; uploads once it is there, else tries again later. */
class IdfaFetchThread extends Thread {
    private static final int TRY_MAX_NUM = 10;
    private static final long TRY_INTERVAL_MS = 200;
    final immeBest owner;
    final Context context;

    IdfaFetchThread(immeBest owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void run() {
        if (owner.getLaunchRetryReportInfo(context) != null) {
            owner.createUploadTask(context);
        } else if (owner.m_iOaidTryNum < TRY_MAX_NUM) {
            owner.handler.postDelayed(() -> owner.tryGetIDFA(context, true), TRY_INTERVAL_MS);
        }
    }
}
