package app.lib.support.lifecycle;

/** Told when the game's process ends. */
public interface AppExitListener {
}
