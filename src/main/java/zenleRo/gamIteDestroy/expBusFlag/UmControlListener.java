/*
 * A callback interface with one method that takes a message string to upload.
 */
package zenleRo.gamIteDestroy.expBusFlag;

public interface UmControlListener {
    void uploadMsg(String msg);
}
