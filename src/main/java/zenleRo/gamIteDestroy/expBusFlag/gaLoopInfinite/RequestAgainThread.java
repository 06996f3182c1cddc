/*
 * A thread that, when started, calls doOnRequestAgain(true) on the application reached through
 * holder.parent.owner, so that work runs off the caller's thread.
 */
package zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite;

class RequestAgainThread extends  Thread{
    final RetryHolder holder;
    RequestAgainThread(RetryHolder holder){
        this.holder = holder;
    }
    @Override
    public void run() {
        holder.parent.owner.doOnRequestAgain(true);
    }
}
