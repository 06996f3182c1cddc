package zenleRo.gamIteDestroy.expBusFlag;

/** Told when the player leaves the game through the exit dialog or {@link equDebug#exitGame}. */
public interface ExitListener {
    void onExit();
}
