/*
 * Carries the UploadCallback whose request is to be retried, for RequestAgainThread.
 */
package zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite;

class RetryHolder {
    final UploadCallback parent;

    RetryHolder(UploadCallback parent) {
        this.parent = parent;
    }
}
