package zenleRo.recoBracket.dialBinary;

/** The longest wait for a startup splash is over: the flow ends whether or not one was shown. */
final class SplashTimeoutTask implements Runnable {
    final StartupSplashAdManager owner;

    SplashTimeoutTask(StartupSplashAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.doOnShowSplashAdAfter();
    }
}
