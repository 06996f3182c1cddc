/*
 * A Runnable that calls the owner's doStartupSplashPlayLogic, so that step can be posted or
 * delayed on a handler.
 */
package zenleRo.recoBracket.dialBinary;

final class SplashInitTask implements Runnable {
    final StartupSplashAdManager owner;

    SplashInitTask(StartupSplashAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.doStartupSplashPlayLogic();
    }
}
