package zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite;

/** Runs once the user source from the server is saved (ReportUploader keeps it in the prefs): marks it as got. */
class SaveUserSourceRunnable implements Runnable {
    final immeBest owner;
    final String appID;
    final String channel;
    final boolean havePlayStore;
    final String userGroup;

    SaveUserSourceRunnable(immeBest owner, String appID, String channel, boolean havePlayStore, String userGroup) {
        this.owner = owner;
        this.appID = appID;
        this.channel = channel;
        this.havePlayStore = havePlayStore;
        this.userGroup = userGroup;
    }

    @Override
    public void run() {
        owner.setM_bIsGetChannelInfo(true);
    }
}
