package zenleRo.gamIteDestroy.expBusFlag;

import android.os.Process;

/** Leaves the game: tells the exit listener, closes the current activity and ends the process. */
class ExitGameTask implements Runnable {
    @Override
    public void run() {
        if (equDebug.exitListener != null) {
            equDebug.exitListener.onExit();
        }
        CurrentActivityHolder.getCurrentActivity().finish();
        Process.killProcess(Process.myPid());
    }
}
