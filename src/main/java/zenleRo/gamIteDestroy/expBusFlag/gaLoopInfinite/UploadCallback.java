/*
 * Handles one upload response on an OkHttp thread. A network failure or a status outside 2xx calls
 * doOnRequestAgain(false). A 2xx body that doOnRequestSuccess rejects starts a RequestAgainThread
 * instead.
 */
package zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** The answer to one source request: retry on failure, apply the answer on success. */
class UploadCallback implements Callback {
    final ReportUploader owner;
    final long threadId;

    UploadCallback(ReportUploader owner, long threadId) {
        this.owner = owner;
        this.threadId = threadId;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        owner.doOnRequestAgain(false);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() reads the whole body and closes it, and the body can be read only once.
        String body = response.body().string();
        if (!response.isSuccessful()) {
            owner.doOnRequestAgain(false);
        } else if (!owner.doOnRequestSuccess(body)) {
            new RequestAgainThread(new RetryHolder(this)).start();
        }
    }
}
