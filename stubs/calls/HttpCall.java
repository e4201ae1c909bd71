// Stands in for OkHttp's RealCall under its obfuscated name: new HttpCall(client, request, forWebSocket).enqueue(callback)
// hands the request on to the served okhttp3 3.14.9 client, which calls back on its own thread.
package calls;

import http.EmptyHelper;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;

public final class HttpCall {
    private final Call call;

    public HttpCall(EmptyHelper client, Request request, boolean forWebSocket) {
        call = client.newCall(request);
    }

    public void enqueue(Callback callback) {
        call.enqueue(callback);
    }
}
