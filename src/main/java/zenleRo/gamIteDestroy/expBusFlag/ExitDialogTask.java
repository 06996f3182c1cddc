package zenleRo.gamIteDestroy.expBusFlag;

import android.app.AlertDialog;

/** Asks the player on the current activity whether to leave the game. */
class ExitDialogTask implements Runnable {
    @Override
    public void run() {
        new AlertDialog.Builder(CurrentActivityHolder.getCurrentActivity())
                .setTitle(equDebug.getTitle())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> equDebug.exitGameForCurrent())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
