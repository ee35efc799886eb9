/*
 * Captures a request list and a batch at construction so that run, on whatever thread executes it,
 * can pass both to GraphRequest.Companion.b.
 */
package facebook.callbacks;

import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;

import java.util.ArrayList;

public final class ExecuteBatchRunnable implements Runnable {
    /**
     * Holds the list reference it was given, so changes made to that list before run is called are
     * visible to it.
     */
    public final ArrayList requests;
    public final GraphRequestBatch batch;

    public ExecuteBatchRunnable(ArrayList arrayList, GraphRequestBatch graphRequestBatch) {
        this.requests = arrayList;
        this.batch = graphRequestBatch;
    }

    @Override
    public final void run() {
        GraphRequest.Companion.b(this.requests, this.batch);
    }
}
